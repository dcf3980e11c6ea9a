/*
 * Features checked through CacheUtils.canUse; location is the only one.
 */
package com.solneto.xbqcore.constants;

public enum FeatureEnum {
    LOCATION
}
