/*
 * A test screen that drives four actions from one activity. The toolbar's left side sends an
 * account login request, and its right side uploads three PNG files with fixed form fields; each
 * shows its result in a Snackbar. The two buttons ask SMSSDK to send a verification code and then
 * to check the code the user typed. SDK results come back on the SDK's callback, are packed into a
 * Message and are handled by smsCallback on the UI thread. That handler makes the button clickable
 * again and reports the outcome. Choosing an item in the navigation drawer only closes the drawer.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.bean.ImgBean;
import app.rmap.com.wglife.utils.AppHelper;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.widget.OkToolBar;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Main2Activity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener {
    public static final String TAG = "Main2Activity";


    /**
     * Set to the activity itself in onCreate and passed to AppHelper.
     */
    public Context activityContext;

    OkToolBar toolbar;
    Button sendCodeButton;;
    EditText phoneEdit;;
    EditText codeEdit ;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        activityContext =this;
        // AppHelper is set up before any view or SDK work in this method.
        AppHelper.getInstance().init(activityContext);

        toolbar = (OkToolBar) findViewById(R.id.toolbar);

        sendCodeButton = (Button) findViewById(R.id.bt_duanxin);
        submitButton = (Button) findViewById(R.id.bt_duanxin2);
        phoneEdit = (EditText) findViewById(R.id.et_duanxin);
        codeEdit = (EditText) findViewById(R.id.et_duanxin2);

        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Registering here means every code request made from the buttons already has a receiver
        // for its result.
        registerSmsHandler();

        setSupportActionBar(toolbar);

        // Both side clicks arrive in onClick, which tells them apart by the toolbar container view
        // ids.
        toolbar.attachActionBar(getSupportActionBar())
               .setLeftText("左侧")
                .setRightText("右侧")
                .setMiddleText("标题")
                .setLeftClickListener(this)
                .setRightClickListener(this)

        ;

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only a closed drawer lets back fall through to the
        // default behaviour.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();

        // The selected item is not inspected: any selection closes the drawer, clears the check
        // mark, and returns true to mark the event as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        item.setChecked(false);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                // Sends fixed account and password strings; both outcomes are shown in a Snackbar
                // anchored on the submit button.
                ApiClient.getInstance().requestAccountLogin(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        Snackbar.make(submitButton, "成功", Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Snackbar.make(submitButton, t + "", Snackbar.LENGTH_SHORT).show();
                    }
                }, "test", "111111");

                break;
            case R.id.header_layout_rightview_container:

                // All three files are taken from the Download folder of external storage, and
                // their existence is not checked before the bodies are built.
                File icon = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + "/Download/", "icon.png");
                File icon1 = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + "/Download/", "icon1.png");
                File icon2 = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + "/Download/", "icon2.png");

                //创建提交的文件
                Map<String, RequestBody> photos = new HashMap<>();

                RequestBody icon_requestBody = RequestBody.create(MediaType.parse("image/png"), icon);
                RequestBody icon_requestBody1 = RequestBody.create(MediaType.parse("image/png"), icon1);
                RequestBody icon_requestBody2 = RequestBody.create(MediaType.parse("image/png"), icon2);
                // Each key carries a closing quote and a filename attribute, so a header built as
                // name="key" reads name="files"; filename="0" (then 1 and 2), which sends all
                // three parts under the one field files.
                photos.put("files\"; filename=\"0", icon_requestBody);
                photos.put("files\"; filename=\"1", icon_requestBody1);
                photos.put("files\"; filename=\"2", icon_requestBody2);

                // After the photo map come one text part "repairs" and six text parts "3", all
                // created with no media type; a response with no body (for example a non-2xx reply
                // in Retrofit) shows nothing.
                ApiClient.getInstance().uploadRepairRecord(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        ImgBean imgBean = (ImgBean) response.body();
                        if (imgBean != null) {
                            Snackbar.make(submitButton, "" + imgBean.toString(), Snackbar.LENGTH_SHORT).show();
                            LogUtil.logDebug("成功", imgBean.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Snackbar.make(submitButton, "" + t, Snackbar.LENGTH_SHORT).show();
                        LogUtil.logDebug("失败", "");
                    }
                }, photos, RequestBody.create(null, "repairs"), RequestBody.create(null, "3"), RequestBody.create(null, "3"), RequestBody.create(null, "3"), RequestBody.create(null, "3"), RequestBody.create(null, "3"), RequestBody.create(null, "3"));


                break;


            case R.id.bt_duanxin:
                // The country code is fixed at 86 and the phone is trimmed; the button stays
                // unclickable until smsCallback handles the event for this request.
                SMSSDK.getVerificationCode("86", phoneEdit.getText().toString().trim());
                sendCodeButton.setClickable(false);
                break;
            case R.id.bt_duanxin2:
                // Sends the same phone and the trimmed code; the submit button stays locked until
                // the submit event comes back.
                SMSSDK.submitVerificationCode("86", phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
                submitButton.setClickable(false);
                break;

            default:
                // Any other clicked view, anything that is neither a toolbar side nor one of the
                // two buttons, shows a generic "unknown" message.
                Snackbar.make(v, "未知", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * Set only once the SDK handler is registered, so onDestroy unregisters only after a
     * registration has happened.
     */
    boolean registered = false;

    public void registerSmsHandler() {
        // The Handler takes the looper of the thread calling this method (the UI thread from
        // onCreate), so SDK results are handled there; smsCallback is a field initialised at
        // construction, so it is already set here.
        final Handler handler = new Handler(smsCallback);

        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Event, result code and payload travel in arg1, arg2 and obj of a fresh Message.
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                handler.sendMessage(msg);
            }
        });

        registered = true;
    }


    /**
     * The matching button is re-enabled for any result, success or not. On RESULT_COMPLETE, a
     * submit event carries a map with country and phone keys, and a get-code event carries a
     * Boolean. Any other result carries a Throwable whose stack trace is printed. Returning false
     * lets the Handler's own handleMessage run afterwards.
     */
    Handler.Callback smsCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int event = msg.arg1;
            int result = msg.arg2;
            Object data = msg.obj;
            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                sendCodeButton.setClickable(true);
            } else if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                submitButton.setClickable(true);
            }
            if (result == SMSSDK.RESULT_COMPLETE) {
                switch (event) {
                    case SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE:
                        HashMap<String, Object> mPhoneMap = (HashMap<String, Object>) data;
                        String country = (String) mPhoneMap.get("country");
                        String phone = (String) mPhoneMap.get("phone");
                        Snackbar.make(sendCodeButton, "验证成功：" + country + phone, Snackbar.LENGTH_SHORT).show();
                        //提交验证码成功
                        break;
                    case SMSSDK.EVENT_GET_VERIFICATION_CODE:
                        //获取验证码成功
                        Snackbar.make(sendCodeButton, "获取到了验证码" + data, Snackbar.LENGTH_SHORT).show();
                        // 此时结果为 Boolean 类型
                        ((Boolean) data).booleanValue();
                        break;
                }
            } else {
                ((Throwable) data).printStackTrace();
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters SDK handlers only when registerSmsHandler has run.
        if (registered) {
            SMSSDK.unregisterAllEventHandler();
        }
        super.onDestroy();
    }

    public void doNothing() {
    }
}
