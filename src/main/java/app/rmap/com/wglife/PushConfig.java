/*
 * Holds the custom push-message permission name, built from the application identifier.
 */
package app.rmap.com.wglife;

public final class PushConfig {

    public static final class PushPermission {
        //自定义的JPush接收权限
        public static final String MESSAGE_PERMISSION = AppConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
    }
}
