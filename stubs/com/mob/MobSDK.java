// Stand-in for MobSDK (com.mob.MobSDK): only logs the init; the SMS service itself is cn.smssdk.SMSSDK.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    /**
     * appSecret is ignored.
     */
    public static void init(Context ctx, String appKey, String appSecret) {
        Log.i("MobSDK", "init, appKey: " + appKey);
    }
}
