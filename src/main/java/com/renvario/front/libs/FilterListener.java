/*
 * Callbacks that pass the tapped view to a plain filter handler and a right-side one.
 */
package com.renvario.front.libs;

import android.view.View;

public interface FilterListener {
    void onFilter(View view);
    void onFilterRight(View view);
}
