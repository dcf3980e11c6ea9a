package com.solneto.xbqcore.utils;

import android.util.Log;

/**
 * Logs an error-level message under one fixed tag.
 */
public class ViLogUtils {
    public static void e(String message) {
        Log.e("ViLogUtils", message);
    }
}
