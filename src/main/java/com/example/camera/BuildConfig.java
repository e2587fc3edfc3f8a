package com.example.camera;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalnovo.lishiguang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lishiguang";
  public static final int VERSION_CODE = 252;
  public static final String VERSION_NAME = "2.4.9.3";
}
