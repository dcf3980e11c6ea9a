// Stand-in for the Baidu map SDK (a renderer, not served here): a plain stand-in that lets the app's map code run.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
