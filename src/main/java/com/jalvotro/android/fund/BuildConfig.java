package com.jalvotro.android.fund;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvotro.android.fund";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20211008;
  public static final String VERSION_NAME = "4.9.8";
}
