/*
 * Reads facts about this app and other packages from the PackageManager through UtilInitial's
 * application context. A missing package gives null, an empty string or false instead of an
 * exception.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PublicUtils {
    /**
     * 读取清单文件里的meta-data，没有时返回null
     */
    public static String metadata(String key) {
        Context context = UtilInitial.getContext();
        try {
            // GET_META_DATA is needed; without it the metaData bundle is not filled in.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Non-string values come back through toString, so an integer 5 reads as "5".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppName() {
        Context context = UtilInitial.getContext();
        // Uses the label that the package manager resolves, so a label given as a string resource
        // comes back as its text.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName() {
        Context context = UtilInitial.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string, not null, when the own package cannot be found.
            return "";
        }
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean checkApkExist(String packageName) {
        try {
            // Flag 0 only tests that the package exists; NameNotFoundException means it is not
            // installed.
            UtilInitial.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
