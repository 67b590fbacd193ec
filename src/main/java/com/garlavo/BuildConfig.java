package com.garlavo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garlavo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 202501128;
  public static final String VERSION_NAME = "7.2.9";
  public static final String HOST = "https://api.jobsite.example/api/v1";
  public static final String HOST2 = "https://program.miniapp.example/app";
}
