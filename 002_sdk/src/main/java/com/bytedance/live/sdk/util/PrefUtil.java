/*
 * Reads and writes strings in one private SharedPreferences file.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;

/**
 * String values kept in the SDK's own SharedPreferences file.
 */
public class PrefUtil {

    private static final String PREF_NAME = "byte_live_sdk";

    /**
     * Null when the key was never set.
     */
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setValue(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
