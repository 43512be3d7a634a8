package com.gardebex.mobile.gia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
