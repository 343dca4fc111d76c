/*
 * Callbacks for a sliding panel's reset, progress, end of progress and up/down mode changes.
 */
package com.renvario.front.libs;

public interface PanelSlideListener {
    void onAnimationReset();
    void onProgressUpdate(float percent);
    void onProgressUpdateEnd(float percent);
    void onModeChanged(boolean up);
}
