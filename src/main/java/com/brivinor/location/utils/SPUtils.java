/*
 * Stores and reads single values in the private share_data SharedPreferences file, choosing the
 * typed accessor from the runtime type of the value or of the default. A key must be written and
 * read with the same type: setParam picks its accessor by the value and getParam by the default.
 */
package com.brivinor.location.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivinor.location.BasicApp;

/**
 * SharedPreferences读写，类型跟随传入的值
 */
public class SPUtils {
    /**
     * Looked up through the application context on each call, so no preferences instance is kept
     * here.
     */
    private static SharedPreferences preferences() {
        return BasicApp.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Every type other than Boolean, Long and Integer, including null, reaches this String
            // cast.
            editor.putString(key, (String) value);
        }
        // apply writes to disk in the background, so the method returns before the value is
        // persisted, though reads in this process see it at once.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences preferences = preferences();
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        }
        // A null default, like any default that is not Boolean, Long or Integer, reads the key as
        // a String; the caller casts the returned Object back to its own type.
        return preferences.getString(key, (String) defaultValue);
    }
}
