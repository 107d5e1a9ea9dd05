/*
 * Compile-time build constants for the logging package: a debug flag fixed at false, package
 * names, build type, flavor and version values.
 */
package com.bytedance.applog.log;

public final class AppLogConstants {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.bytedance.applog.log";
  @Deprecated public static final String LEGACY_PACKAGE_NAME = "com.bytedance.applog.log";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1000190;
  public static final String VERSION_NAME = "1.0.1";
}
