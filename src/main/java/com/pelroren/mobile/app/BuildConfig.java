package com.pelroren.mobile.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelroren.mobile.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 58;
  public static final String VERSION_NAME = "1.16.0";
}
