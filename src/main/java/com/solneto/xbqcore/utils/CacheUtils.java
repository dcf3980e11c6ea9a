/*
 * Stores the login reply and the credentials as Gson JSON strings in a private SharedPreferences
 * file, and answers paid-feature checks from the cached login. The getters return null when
 * nothing was stored. Writers use apply, so the in-memory values change at once while the disk
 * write follows later. UtilInitial.init must have run first, since every access goes through its
 * application context.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.UserFeatureVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;

/**
 * 登录数据和账号密码的缓存，存为json，重启后仍在
 */
public class CacheUtils {
    private static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final Gson gson = new Gson();

    /**
     * Fetched on each access; Android returns the same instance for the same file name.
     */
    private static SharedPreferences preferences() {
        return UtilInitial.getContext().getSharedPreferences("xbq_cache", Context.MODE_PRIVATE);
    }

    public static LoginVO getLoginData() {
        // Gson returns null for a null string, so this is null until setLoginData runs.
        return gson.fromJson(preferences().getString(KEY_LOGIN_DATA, null), LoginVO.class);
    }

    public static void setLoginData(LoginVO loginData) {
        // Replaces the whole object each time, with configs and userFeatures as the server sent
        // them.
        preferences().edit().putString(KEY_LOGIN_DATA, gson.toJson(loginData)).apply();
    }

    public static UserPassword getUserPassword() {
        return gson.fromJson(preferences().getString(KEY_USER_PASSWORD, null), UserPassword.class);
    }

    public static void setUserNamePassword(String userName, String password) {
        // Wraps the pair in UserPassword so it round-trips through the same Gson path as the login
        // data.
        preferences().edit().putString(KEY_USER_PASSWORD, gson.toJson(new UserPassword(userName, password))).apply();
    }

    /**
     * 登录用户是否拥有该付费功能且未过期
     */
    public static boolean canUse(FeatureEnum feature) {
        // Reads from preferences on every check, so a login saved a moment ago counts at once.
        LoginVO loginData = getLoginData();
        if (loginData == null || loginData.getUserFeatures() == null) {
            return false;
        }
        for (UserFeatureVO userFeature : loginData.getUserFeatures()) {
            // Expiry is in milliseconds and exclusive: a feature expiring at 1000 is usable at
            // time 999 but not at 1000.
            if (userFeature.getFeature() == feature && userFeature.getExpireTime() > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }
}
