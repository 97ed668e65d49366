package com.telvivo.gakit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telvivo.gakit";
  public static final String BUILD_TYPE = "release";
  public static final boolean HAS_BEAUTIFY_MODULE = false;
}
