/*
 * Static helper that registers the JPush alias for the logged-in user.
 */
package com.brivinor.location.jpush;

import android.app.Activity;

import com.solneto.xbqcore.utils.CacheUtils;

import cn.jpush.android.api.JPushInterface;

public class MyJpushManager {
    /**
     * 以登录的用户名为别名绑定本机，后台按用户名推送
     */
    public static void registerJpushManager(Activity activity) {
        // The 1 is the sequence number JPush hands back with the alias result for this call.
        JPushInterface.setAlias(activity, 1, CacheUtils.getLoginData().getUserName());
    }
}
