/*
 * Receives JPush callbacks by extending the SDK's JPushMessageReceiver. When a notification is
 * opened, the receiver reads the "type" field of its extras JSON and starts the matching screen in
 * a new task, using the same mapping as JPushNotReceiver. Custom messages are rebroadcast through
 * LocalBroadcastHelper, but only while MainQRActivity is in the foreground. Tag, alias and
 * mobile-number results are passed to the PushResultDispatcher singleton before the base
 * implementation runs. The arrival, dismiss, register, connect and command callbacks only log.
 */
package app.rmap.com.wglife.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.rmap.com.wglife.mvp.decoration.DecListActivity;
import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.view.ComplainMineListActivity;
import app.rmap.com.wglife.mvp.view.HelpMineListActivity;
import app.rmap.com.wglife.mvp.view.HouseHoldMineListActivity;
import app.rmap.com.wglife.mvp.view.MainQRActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyListActivity;
import app.rmap.com.wglife.mvp.view.ProxyMineListActivity;
import app.rmap.com.wglife.mvp.view.RepairMineListActivity;
import app.rmap.com.wglife.mvp.view.ShopMineListActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceMineListActivity;
import app.rmap.com.wglife.utils.push.LocalBroadcastHelper;
import app.rmap.com.wglife.utils.push.PushResultDispatcher;
import app.rmap.com.wglife.utils.push.StringUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            // Null extras are replaced by "", which JSONObject rejects, so such a notification
            // opens nothing. A missing "type" key also ends in the catch block and opens nothing.
            JSONObject obj  = new JSONObject(message.notificationExtras == null ? "" : message.notificationExtras);
            // This intent has no component until a case matches. Unmatched types keep it empty,
            // and the check after the switch then skips startActivity.
            Intent     intent = new Intent();
            // The three proxy_ types share ProxyMineListActivity and the three _precontract types
            // share ProxyApplyListActivity, so the opened screen cannot tell which of them was
            // tapped.
            switch (obj.getString("type")) {
                //报修
                case "apply_repair":
                    intent = new Intent(context, RepairMineListActivity.class);
                    break;

                //住户
                case "apply_house":
                    intent = new Intent(context, HouseHoldMineListActivity.class);
                    break;

                //求助
                case "apply_help":
                    intent = new Intent(context, HelpMineListActivity.class);
                    break;

                //投诉
                case "apply_complain":
                    intent = new Intent(context, ComplainMineListActivity.class);
                    break;

                //智能空间
                case "apply_space":
                    intent = new Intent(context, SmartSpaceMineListActivity.class);
                    break;

                //代理 - 代理住户
                case "proxy_house":
                    intent = new Intent(context, ProxyMineListActivity.class);
                    break;

                //代理 - 代理车位
                case "proxy_carport":
                    intent = new Intent(context, ProxyMineListActivity.class);
                    break;

                //代理 - 代理商铺
                case "proxy_shop":
                    intent = new Intent(context, ProxyMineListActivity.class);
                    break;

                //预约房源代理申请
                case "proxy_house_precontract":
                    intent = new Intent(context, ProxyApplyListActivity.class);
                    break;

                //预约车位代理申请
                case "proxy_carport_precontract":
                    intent = new Intent(context, ProxyApplyListActivity.class);
                    break;

                //预约商铺代理申请
                case "proxy_shop_precontract":
                    intent = new Intent(context, ProxyApplyListActivity.class);
                    break;

                //货物申报
                case "cargo":
                    intent = new Intent(context, ShopMineListActivity.class);
                    break;

                //装修申请
                case "apply_dec":
                    intent = new Intent(context, DecListActivity.class);
                    break;

                case "apply_fee":
                    //forewarn 是预覽不需要點擊
                    if (obj.getString("action").equals("forewarn")){

                    }else {
                        intent = new Intent(context, FeeDetailActivity.class);
                        intent.putExtra("FeeDetailActivity", obj.getString("id"));
                    }
                    break;

            }
            if (intent.getComponent() != null) {
                // The flag is needed because this Context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The dispatcher is called first and the base implementation second. The same order holds
        // for the check-tag, alias and mobile-number results below.
        PushResultDispatcher.getInstance().onTagOperatorResult(context, jPushMessage);

        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onCheckTagOperatorResult(context, jPushMessage);

        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onAliasOperatorResult(context, jPushMessage);

        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onMobileNumberOperatorResult(context, jPushMessage);

        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    //forward the custom message as a local broadcast
    private void handleCustomMessage(Context context, CustomMessage customMessage) {
        // When MainQRActivity is not in the foreground, the message is dropped rather than kept
        // for later.
        if (MainQRActivity.isForeground) {
            String messageString = customMessage.message;
            String extrasString  = customMessage.extra;
            Intent msgIntent = new Intent(
                    MainQRActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra("message", messageString);
            // Extras are attached only when they parse as a non-empty JSON object. For example,
            // "{}" or malformed text leaves the intent with only "message". Parse errors are
            // ignored, so the message is still sent.
            if (!StringUtils.isEmpty(extrasString)) {
                try {
                    JSONObject extrasJson = new JSONObject(extrasString);
                    if (extrasJson.length() > 0) {
                        msgIntent.putExtra("extras", extrasString);
                    }
                } catch (JSONException e) {

                }

            }
            // The intent carries MainQRActivity.MESSAGE_RECEIVED_ACTION, so a listener has to
            // register for that action with LocalBroadcastHelper to receive it.
            LocalBroadcastHelper.getInstance(context).sendBroadcast(msgIntent);
        }
    }

}
