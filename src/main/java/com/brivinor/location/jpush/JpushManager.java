/*
 * Single shared entry point for starting the JPush service and switching its debug logging.
 */
package com.brivinor.location.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushManager {
    /**
     * Created when the class loads, so getInstance always returns the same object without locking.
     */
    private static final JpushManager instance = new JpushManager();

    public static JpushManager getInstance() {
        return instance;
    }

    /**
     * 启动推送服务；activityClass是点击通知打开的界面，由推送服务的清单配置打开
     */
    public void init(Context context, Class<?> activityClass) {
        JPushInterface.init(context);
    }

    public void setDebugMode(boolean debugMode) {
        JPushInterface.setDebugMode(debugMode);
    }
}
