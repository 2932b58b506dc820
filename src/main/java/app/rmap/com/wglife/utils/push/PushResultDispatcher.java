/*
 * Receives the outcomes of push tag, tag-check, alias and mobile-number operations and writes one
 * log line for each. Every callback only picks the value to report and hands it to log(), which
 * decides between success and failure from the error code. The context arguments are not used. One
 * shared instance is created lazily by a nested holder class.
 */
package app.rmap.com.wglife.utils.push;

import android.content.Context;

import app.rmap.com.wglife.utils.LogUtil;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送 标签/别名/手机号 操作结果的处理：记录结果，失败时记录错误码
 */
public class PushResultDispatcher {

    private static final String TAG = "PushResultDispatcher";

    private PushResultDispatcher() {
    }

    /**
     * The holder class is initialised on the first call, so the instance is built then, and class
     * initialisation makes that thread-safe.
     */
    public static PushResultDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        // String.valueOf prints a null tag set as the text "null" instead of throwing.
        log("tag", message, String.valueOf(message.getTags()));
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        log("check tag", message, message.getCheckTag() + " = " + message.getTagCheckStateResult());
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        log("alias", message, message.getAlias());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        log("mobile number", message, message.getMobileNumber());
    }

    private void log(String action, JPushMessage message, String value) {
        // Error code 0 counts as success and logs the value. Any other code logs only the sequence
        // and the error code, without the value.
        if (message.getErrorCode() == 0) {
            LogUtil.logInfo(TAG, action + " success, sequence " + message.getSequence() + ": " + value);
        } else {
            LogUtil.logError(TAG, action + " failed, sequence " + message.getSequence() + ", errorCode = " + message.getErrorCode());
        }
    }

    private static class InstanceHolder {
        public static PushResultDispatcher INSTANCE = new PushResultDispatcher();
    }
}
