package com.renvario.front.libs.dialog;

import android.view.View;

/**
 * Holds the content view shown by a PopupDialog. Subclasses look up the views they need in their
 * constructor. The same holder may be given to several dialogs one after the other; each dialog
 * takes the content view over from the previous one.
 */
public class ContentHolder {

    private final View contentView;

    public ContentHolder(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
