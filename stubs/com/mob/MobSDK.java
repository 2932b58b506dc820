// Stand-in for MobSDK (com.mob.MobSDK): only records the init; the SMS service itself is cn.smssdk.SMSSDK.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx, String appKey, String appSecret) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        Log.i("MobSDK", "init, appKey: " + appKey);
    }
}
