/*
 * Callback that receives the clicked MonthTag together with an int position.
 */
package com.renvario.front.libs.tagview;

public interface OnTagClickListener {
    void onClick(MonthTag monthTag, int position);
}
