package com.selrovel.preschool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selrovel.aforapple";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aforappleFree";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.6.0";
  // Fields from product flavor: aforapple
  public static final String FLAVOR_app = "aforapple";
  // Fields from product flavor: free
  public static final String FLAVOR_mode = "free";
}
