// Stand-in for Kakao SDK v1 (com.kakao.util.helper.SharedPreferencesCache): a small key-value
// cache kept in SharedPreferences.
package com.kakao.util.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SharedPreferencesCache {

    private final SharedPreferences prefs;

    public SharedPreferencesCache(Context context, String cacheName) {
        prefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
    }

    /** The stored string, or null when the key is absent. */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /** Stores every String, int, long, float and boolean value of the bundle under its key. */
    public void save(Bundle bundle) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        editor.apply();
    }
}
