// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): there are no WeChat/QQ clients here; a platform counts as
// installed once PlatformConfig holds its key, and no share leaves the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PlatformConfig.isConfigured(platform);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 分享在本机内完成，没有第三方页面的返回结果
    }

    public void release() {
    }
}
