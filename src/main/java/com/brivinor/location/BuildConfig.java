package com.brivinor.location;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.qianxun.dw";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zhoulu";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.2.3";
}
