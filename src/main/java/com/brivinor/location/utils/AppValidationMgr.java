/*
 * Reports whether the location feature can be used by asking CacheUtils about
 * FeatureEnum.LOCATION.
 */
package com.brivinor.location.utils;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.utils.CacheUtils;

public class AppValidationMgr {
    /**
     * 是否购买了定位功能
     */
    public static boolean isVIP() {
        return CacheUtils.canUse(FeatureEnum.LOCATION);
    }
}
