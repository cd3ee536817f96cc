package com.belmevik.skool;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.scholarr.cbse.mathsncertclass10";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cbseMathsNcertClassTen";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "3.0";
}
