/*
 * Lazily builds one process-wide wrapper around LocalBroadcastManager and passes intents to it, so
 * the broadcasts stay inside this app.
 */
package app.rmap.com.wglife.utils.push;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 应用内广播：把推送的自定义消息转发给前台页面
 */
public class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;
    private final LocalBroadcastManager manager;

    private LocalBroadcastHelper(Context context) {
        // The application context is kept instead of the caller's, so this long-lived singleton
        // does not hold on to an activity.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that two first callers cannot build two instances. The context passed on
     * later calls is ignored.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context);
        }
        return instance;
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
