/*
 * Holds a compile-time DEBUG flag set to false and an empty init method.
 */
package app.rmap.com.wglife.utils;

public class DebugConfig {

    public static final boolean DEBUG = false;


    public static void init() {
    }
}
