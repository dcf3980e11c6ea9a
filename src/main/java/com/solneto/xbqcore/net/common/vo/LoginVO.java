/*
 * Login reply, which CacheUtils also stores as JSON and reads back for feature checks. Config
 * lookups fall back to the caller's default when the map is absent or lacks the key.
 */
package com.solneto.xbqcore.net.common.vo;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private String userName;
    private String token;
    private Map<String, String> configs;
    private List<UserFeatureVO> userFeatures;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    /**
     * containsKey decides, so a key mapped to null returns null, not the default.
     */
    public String getConfig(String key, String defaultValue) {
        return configs != null && configs.containsKey(key) ? configs.get(key) : defaultValue;
    }

    public boolean getConfigBoolean(String key, boolean defaultValue) {
        // Boolean.parseBoolean gives true only for a case-insensitive "true", so a stored "1"
        // yields false; the default applies only to a missing key.
        return configs != null && configs.containsKey(key) ? Boolean.parseBoolean(configs.get(key)) : defaultValue;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
