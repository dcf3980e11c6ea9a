package com.solneto.xbqcore.utils;

import android.widget.Toast;

/**
 * Shows a short toast through the application context, so no activity is needed.
 */
public class ToastUtils {
    public static void showToast(String message) {
        Toast.makeText(UtilInitial.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
