package com.renvario.front.dialog;

import android.content.Context;
import android.view.View;

/**
 * Two-button confirm popup: the dialog_popup message dialog with both buttons labelled.
 */
public class ConfirmDialog extends PopupDialog {

    public ConfirmDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText, String rightText, boolean html) {
        super(context, message, leftListener, rightListener, leftText, rightText, html);
    }
}
