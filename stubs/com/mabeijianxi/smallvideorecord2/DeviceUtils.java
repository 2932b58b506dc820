// Stand-in for SmallVideoRecord2 (com.mabeijianxi.smallvideorecord2.DeviceUtils): device checks.
package com.mabeijianxi.smallvideorecord2;

import android.os.Build;

public class DeviceUtils {

    /** 中兴手机的外置存储路径不同 */
    public static boolean isZte() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("zte");
    }
}
