// Stand-in for lib_zxing (com.uuzuche.lib_zxing) over zxing core: only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ZXingLibrary {

    /** 屏幕宽高（px），扫码时按它选相机预览尺寸 */
    static int screenWidth;
    static int screenHeight;

    private ZXingLibrary() {
    }

    /** 记下屏幕尺寸，在 Application 里调用一次 */
    public static void initDisplayOpinion(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
