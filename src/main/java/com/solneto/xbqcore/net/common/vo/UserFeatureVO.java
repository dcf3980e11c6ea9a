package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

/**
 * One paid feature grant; CacheUtils.canUse compares its expireTime with System.currentTimeMillis
 * to tell whether it is still valid.
 */
public class UserFeatureVO {
    private FeatureEnum feature;
    // 到期时间, 毫秒
    private long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
