package com.renvario.front.libs;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource look-ups that use the context's theme where the platform allows it.
 */
public class ResourceCompat {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
