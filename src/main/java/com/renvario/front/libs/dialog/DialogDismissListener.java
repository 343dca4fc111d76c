package com.renvario.front.libs.dialog;

/**
 * Called once each time a PopupDialog closes, whether by dismiss() or by cancelling it.
 */
public interface DialogDismissListener {
    void onDismiss(PopupDialog dialog);
}
