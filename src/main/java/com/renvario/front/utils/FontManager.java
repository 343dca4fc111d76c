/*
 * Loads two typefaces from the app's assets once, through getInstance, and applies one or the
 * other to a TextView; the context only supplies the AssetManager and is not kept.
 */
package com.renvario.front.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/***********************************************************************************************************************
 *   FontManager
 **********************************************************************************************************************/
public class FontManager {

    private static FontManager instance;

    private static Typeface styleTypeface, regularTypeface;

    public static FontManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public and writes the static fields, so each direct new FontManager
     * reloads both files and replaces the typefaces every instance hands out.
     */
    public FontManager(Context context) {
        styleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DroidSans.ttf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/DINProRegular.otf");
    }

    public void setStyle(TextView textView) {
        textView.setTypeface(styleTypeface);
    }

    public void setRegular(TextView textView) {
        textView.setTypeface(regularTypeface);
    }
}
