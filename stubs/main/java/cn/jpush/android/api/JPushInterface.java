// Stand-in for JPush's Android client (a push service, not served here): a plain stand-in with no connection.
// Messages reach the app's receiver only when a run or test hands them over, as the service would.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Does nothing here; JPush's init starts its connection to the push service.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
