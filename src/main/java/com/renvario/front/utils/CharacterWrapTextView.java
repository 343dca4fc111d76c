package com.renvario.front.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replaces every plain space so line breaking never happens at a word boundary.
 */
public class CharacterWrapTextView extends AppCompatTextView {

    public CharacterWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharacterWrapTextView(Context context) {
        super(context);
    }

    public CharacterWrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Non-breaking spaces remove the word-break points, so lines wrap at any character.
        // toString() drops spans; null text is passed on unchanged.
        super.setText(text == null ? null : text.toString().replace(" ", "\u00A0"), type);
    }
}
