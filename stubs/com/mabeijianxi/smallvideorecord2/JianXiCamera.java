// Stand-in for SmallVideoRecord2 (com.mabeijianxi.smallvideorecord2.JianXiCamera): where recordings are kept.
package com.mabeijianxi.smallvideorecord2;

import android.util.Log;

/**
 * Stores only the cache path, and initialize merely logs, unlike the library's own setup.
 */
public class JianXiCamera {
    private static String videoCachePath;

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    public static void initialize(boolean isDebug, String logPath) {
        Log.i("JianXiCamera", "initialize, video cache: " + videoCachePath);
    }
}
