// Stand-in for RongCloud IM (io.rong.imkit.RongIM): no IM server here; connect hands on to RongIMClient. There is no
// IMKit chat screen here that would ask for user info or show it, so init, the user-info provider and the user-info
// cache have nothing to do.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();

    public static RongIM getInstance() {
        return instance;
    }

    public static void init(Context context) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    public RongIMClientWrapper getRongIMClient() {
        return new RongIMClientWrapper();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public interface UserInfoProvider {

        /** 返回 null 时由 app 异步取得后调用 refreshUserInfoCache */
        UserInfo getUserInfo(String userId);
    }
}
