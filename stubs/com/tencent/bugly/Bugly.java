// Stand-in for Bugly upgrade (com.tencent.bugly.Bugly): only logs the init. It does not hand on to
// CrashReport.initCrashReport, which would report to Bugly's servers; there is no network here.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug, CrashReport.UserStrategy strategy) {
        // The strategy is ignored.
        Log.i("Bugly", "init, appId: " + appId + ", debug: " + isDebug);
    }
}
