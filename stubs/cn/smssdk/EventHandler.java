// Stand-in for MobSDK SMS (cn.smssdk.EventHandler): receives the results of SMSSDK calls.
package cn.smssdk;

public class EventHandler {

    /**
     * @param event  SMSSDK.EVENT_...
     * @param result SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR
     * @param data   成功时为结果，失败时为 Throwable
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
