/*
 * Fixed build constants: debug flag off, the package name and the release build type.
 */
package app.build;

/**
 * Build-time constants describing the module.
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME ="io.antmedia.rtmp_client";
    public static final String BUILD_TYPE = "release";
}
