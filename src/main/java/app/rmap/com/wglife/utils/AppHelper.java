/*
 * Singleton with a private constructor, created once through the holder class on first
 * getInstance; its init method does nothing with the given context.
 */
package app.rmap.com.wglife.utils;

import android.content.Context;

public class AppHelper {

    private AppHelper() {
    }

    public static AppHelper getInstance() {
        return AppHelper.InstanceHolder.INSTANCE;
    }

    public void init(Context context) {

    }

    private static class InstanceHolder {
        public static AppHelper INSTANCE = new AppHelper();
    }
}
