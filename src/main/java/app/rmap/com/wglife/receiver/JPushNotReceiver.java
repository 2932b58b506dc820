/*
 * Handles JPush broadcasts by their action. Registration, custom-message and notification-received
 * events are only logged. When the user opens a notification, the receiver parses the JSON held in
 * the EXTRA string and maps its "type" to one of the app's list screens, or to the fee detail
 * screen. It then starts that screen in a new task. Actions it does not know are logged as
 * unhandled. bundleToString, logNotification and logJsonExtras only build or write log text and
 * have no effect on which screen opens.
 */
package app.rmap.com.wglife.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.rmap.com.wglife.mvp.decoration.DecListActivity;
import app.rmap.com.wglife.mvp.fee.FeeDetailActivity;
import app.rmap.com.wglife.mvp.view.ComplainMineListActivity;
import app.rmap.com.wglife.mvp.view.HelpMineListActivity;
import app.rmap.com.wglife.mvp.view.HouseHoldMineListActivity;
import app.rmap.com.wglife.mvp.view.ProxyApplyListActivity;
import app.rmap.com.wglife.mvp.view.ProxyMineListActivity;
import app.rmap.com.wglife.mvp.view.RepairMineListActivity;
import app.rmap.com.wglife.mvp.view.ShopMineListActivity;
import app.rmap.com.wglife.mvp.view.SmartSpaceMineListActivity;
import app.rmap.com.wglife.utils.LogUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushNotReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushNotReceiver";

    /**
     * This is fetched from the Context on the first broadcast and then reused for later broadcasts
     * handled by the same receiver instance.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // Every broadcast, whether its action matches or not, is logged with all of its extras.
        // The extras are formatted by bundleToString.
        LogUtil.logDebug(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtil.logDebug(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.logDebug(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.logDebug(TAG, "接受到推送下来的通知");
            logNotification(context,bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.logDebug(TAG, "用户点击打开了通知");
            try {
                // A missing EXTRA defaults to "". org.json rejects an empty string with
                // JSONException, so in that case no screen starts. The same happens when the JSON
                // has no "type" key.
                JSONObject obj      = new JSONObject(bundle.getString("cn.jpush.android.EXTRA", ""));
                // This intent starts without a component. Any type that is not listed below leaves
                // it that way, and the component check after the switch then skips startActivity.
                Intent     intentNew = new Intent();
                // Several types lead to the same screen. The three proxy_ types open
                // ProxyMineListActivity and the three _precontract types open
                // ProxyApplyListActivity, with no extra that tells the cases apart.
                switch (obj.getString("type")) {
                    //报修
                    case "apply_repair":
                        intentNew = new Intent(context, RepairMineListActivity.class);
                        break;
                    //住户
                    case "apply_house":
                        intentNew = new Intent(context, HouseHoldMineListActivity.class);
                        break;
                    //求助
                    case "apply_help":
                        intentNew = new Intent(context, HelpMineListActivity.class);
                        break;
                    //投诉
                    case "apply_complain":
                        intentNew = new Intent(context, ComplainMineListActivity.class);
                        break;
                    //智能空间
                    case "apply_space":
                        intentNew = new Intent(context, SmartSpaceMineListActivity.class);
                        break;
                    //代理 - 代理住户
                    case "proxy_house":
                        intentNew = new Intent(context, ProxyMineListActivity.class);
                        break;
                    //代理 - 代理车位
                    case "proxy_carport":
                        intentNew = new Intent(context, ProxyMineListActivity.class);
                        break;
                    //代理 - 代理商铺
                    case "proxy_shop":
                        intentNew = new Intent(context, ProxyMineListActivity.class);
                        break;
                    //预约房源代理申请
                    case "proxy_house_precontract":
                        intentNew = new Intent(context, ProxyApplyListActivity.class);
                        break;
                    //预约车位代理申请
                    case "proxy_carport_precontract":
                        intentNew = new Intent(context, ProxyApplyListActivity.class);
                        break;
                    //预约商铺代理申请
                    case "proxy_shop_precontract":
                        intentNew = new Intent(context, ProxyApplyListActivity.class);
                        break;
                    //货物申报
                    case "cargo":
                        intentNew = new Intent(context, ShopMineListActivity.class);
                        break;
                    //装修申请
                    case "apply_dec":
                        intentNew = new Intent(context, DecListActivity.class);
                        break;
                    //月账单,
                    case "apply_fee":
                        //forewarn 是预覽不需要點擊
                        if (obj.getString("action").equals("forewarn")){
                        }else {
                            intentNew = new Intent(context, FeeDetailActivity.class);
                            intentNew.putExtra("FeeDetailActivity", obj.getString("id"));
                        }
                        break;
                }
                if (intentNew.getComponent() != null) {
                    // This flag is needed because the activity is started from a receiver's
                    // Context, not from an Activity.
                    intentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentNew);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This runs after the try block, so the extras are logged even when parsing or routing
            // failed.
            logJsonExtras(context,bundle);

        } else {
            LogUtil.logDebug(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * @method 解析Notification
     */
    private void logNotification(Context context, Bundle bundle) {
        // The context argument is not read here. Only the title, the alert text and the EXTRA
        // string are written to the debug log.
        LogUtil.logDebug(TAG," title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        LogUtil.logDebug(TAG,"message : " + bundle.getString("cn.jpush.android.ALERT"));
        LogUtil.logDebug(TAG,"extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    /**
     * @method 解析Json字段
     */
    private void logJsonExtras(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");

        try {
            // A null or malformed EXTRA throws here. The broad catch turns that into a warning log
            // line.
            JSONObject jsonObject = new JSONObject(extra);
            LogUtil.logDebug("TAG Json",jsonObject.toString());
        } catch (Exception e) {
            LogUtil.logWarn(TAG, e.toString());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter for its known type: NOTIFICATION_ID as an int,
        // CONNECTION_CHANGE as a boolean, EXTRA as JSON and every other key as a String.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // When EXTRA is empty, it adds no line to the result and only an info log is
                // written.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.logInfo(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // This writes one line per JSON key, each labelled with the EXTRA key. For
                        // example, {"type":"cargo","id":"7"} yields two lines.
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA is logged as an error, and the loop still appends the
                    // remaining bundle keys.
                    LogUtil.logError(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
