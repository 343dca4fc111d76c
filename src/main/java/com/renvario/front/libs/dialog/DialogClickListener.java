package com.renvario.front.libs.dialog;

import android.view.View;

/**
 * Receives clicks on the views of a PopupDialog's content that have an id.
 */
public interface DialogClickListener {
    void onClick(PopupDialog dialog, View view);
}
