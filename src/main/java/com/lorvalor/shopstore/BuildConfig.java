package com.lorvalor.shopstore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorvalor.shopstore";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 116;
  public static final String VERSION_NAME = "1.3.2";
  public static final String BASE_URL = "http://127.0.0.1:18080/prod/";
}
