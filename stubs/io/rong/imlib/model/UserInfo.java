// Stand-in for RongCloud IM (io.rong.imlib.model.UserInfo): a chat user as the app hands it to the IM cache.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    /**
     * The arguments are dropped here; the real class keeps them.
     */
    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
