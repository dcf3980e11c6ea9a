/*
 * Decides from persisted flags and login config whether charging applies and whether an SMS code
 * is needed.
 */
package com.brivinor.location;

import com.brivinor.location.utils.SPUtils;
import com.solneto.xbqcore.utils.CacheUtils;

/**
 * App的各种配置
 */
public class AppConfig {
    /**
     * 是否收费
     * 开启免费模式后不收费
     */
    public static boolean isToll(){
        // Free mode defaults to true when the flag is unset, so charging stays off until it is
        // stored as false; only then is ischarge read, default false.
        if((boolean) SPUtils.getParam(Constants.SAVE_IS_CITY_FREE,true)){
            return false;
        }
        return CacheUtils.getLoginData().getConfigBoolean("ischarge",false);
    }

    public static boolean isNeedSmsCode(){
        return (boolean) SPUtils.getParam(Constants.SAVE_NEED_SMS_CODE,false);
    }
}
