/*
 * Compile-time build constants for the app: its identifier, build type, version and feature
 * switches that follow DEBUG.
 */
package app.rmap.com.wglife;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.rymap.lhs";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "1.2.0";

    //config
    public static final boolean ENABLE_LOGGING = DEBUG;
    /**
     * Follows DEBUG, so update checks, like logging, are off in this release setup.
     */
    public static final boolean ENABLE_UPDATE_CHECK = DEBUG;
}
