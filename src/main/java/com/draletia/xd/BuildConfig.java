package com.draletia.xd;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.draletia.xd";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1971;
  public static final String VERSION_NAME = "1.9.71";
  public static final boolean ISDEBUG = false;
  public static final String TIME = "2024.11.12.14.45";
}
