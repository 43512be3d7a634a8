package com.gardebex.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gardebex.mobile";
  public static final String APPLICATION_ID_WITHOUT_SUFFIX = "com.gardebex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gardebex";
  public static final int VERSION_CODE = 2023110220;
  public static final String VERSION_NAME = "8.18.0";
  public static final boolean isVersionRelease = true;
}
