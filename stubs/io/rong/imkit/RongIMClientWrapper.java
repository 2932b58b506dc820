// Stand-in for RongCloud IM (io.rong.imkit.RongIMClientWrapper): IMKit's access to RongIMClient.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIMClientWrapper {

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }
}
