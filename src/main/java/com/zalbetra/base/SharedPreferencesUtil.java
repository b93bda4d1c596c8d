/*
 * Wraps one private SharedPreferences file opened by name. When a key is absent, reads fall back
 * to an empty string for strings and false for booleans.
 */
package com.zalbetra.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file with the load and save calls the screens use.
 */
public class SharedPreferencesUtil {
    private SharedPreferences preferences;

    public SharedPreferencesUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String loadStringSharedPreference(String key) {
        return preferences.getString(key, "");
    }

    public boolean loadBooleanSharedPreference(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the new value, but a crash before the write may lose it.
     */
    public void saveSharedPreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveSharedPreferences(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
