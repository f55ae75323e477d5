/*
 * Static wrapper over one private SharedPreferences file: init stores the handle, and every commit
 * and get method goes through it. Calling any of them before init throws NullPointerException.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的偏好设置，都存在同一个 SharedPreferences 文件里；BaseApp.onCreate 先调用 init。
 */
public class MyPreferenceManager {
    private static final String NAME = "ntocc";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context keeps the static handle from holding on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void commitString(String key, String value) {
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored.
        preferences.edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void commitInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void commitLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
}
