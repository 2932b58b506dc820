/*
 * Acts as the launch screen. Once loaded, it asks for camera, audio and storage permissions on
 * Android M and later. It then has the LoginPresenter check the login state, whether or not the
 * permissions were granted. On success it loads service users, connects to RongIM with the session
 * token and queues a JPush alias for the user id. It then opens MainActivity, or the first-start
 * guide when redirectToGuide says so, and finishes. aliasCallback and aliasHandler work as a pair:
 * a timeout result posts a delayed message, and the handler sets the alias again.
 */
package app.rmap.com.wglife.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.OpenPageContract;
import app.rmap.com.wglife.mvp.model.bean.OpenPageModelBean;
import app.rmap.com.wglife.mvp.presenter.LoginPresenter;
import app.rmap.com.wglife.utils.AppInfo;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Set;

public class OpenPageActivity extends BaseActivity implements View.OnClickListener,
        OpenPageContract.OpenPageView {
    public final static String TAG = "OpenPageActivity";
    /**
     * Message code that the handler answers by setting the JPush alias carried in msg.obj.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final int retryCount = 1;
    /**
     * Receives JPush results: 0 is logged as success, 6002 is retried, and any other code is only
     * logged as an error.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.logInfo(TAG, "Set tag and alias success");
                    break;
                // The alias passed back is put into the retry message, so each 6002 result
                // schedules another attempt with the same alias.
                case 6002:
                    LogUtil.logInfo(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // delay 60 second to repeat.
                    aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias),
                            1000 * 60);
                    break;

                default:
                    LogUtil.logError(TAG, "Failed with errorCode = " + code);
                    break;
            }
        }

    };

    /**
     * Built as a field, so it is tied to the looper of the thread that creates the activity. Both
     * the first alias message and every delayed retry are handled here.
     */
    private final Handler aliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.logDebug(TAG, "Set alias in handler.");
                    // Tags are passed as null, and the outcome goes to aliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    LogUtil.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_openpage);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Checks all four permissions. If any is missing, it requests the whole set with request code
     * 1 and leaves checkLogin to onRequestPermissionsResult; otherwise it checks login at once.
     * Below Android M, no runtime check is made here.
     */
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean bPermission = true;
            for (String per : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    bPermission = false;
                }
            }

            if (!bPermission) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            } else
                ((LoginPresenter) presenter).checkLogin();
        } else
            ((LoginPresenter) presenter).checkLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Goes on to checkLogin for request code 1 without reading grantResults, so a denied
        // permission does not stop the launch.
        if (requestCode == 1)
            ((LoginPresenter) presenter).checkLogin();

    }

    public LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loadData() {
        // The permission step always comes before any login check.
        checkAndRequestPermissions();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public void setLoadingState(boolean loadingOrNot, String tip) {
        showDialog(loadingOrNot, tip);
    }

    @Override
    public void onLoginSuccess() {
        ((LoginPresenter) presenter).loadServiceUsers(SessionHelper.getInstance().getProjectId());
        connectRongIM(SessionHelper.getInstance().getRongToken());

        // The first alias attempt goes through the handler, so it and any timeout retry take the
        // same path.
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, SessionHelper.getInstance().getUserId()));
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // redirectToGuide may swap the target class to FirstStartActivity; otherwise MainActivity
        // is kept.
        intent = redirectToGuide(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNotLoggedIn() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent = redirectToGuide(intent);
        startActivity(intent);
        finish();
    }

    @Override
    public void loadOpenPage(OpenPageModelBean bean) {

    }

    /**
     * 是否需要跳转到新手向导页
     */
    public Intent redirectToGuide(Intent intent) {
        // The code sets preference "5" to true and stores the current version code under "6"
        // whenever it shows the guide. An empty "6" is read as 0.
        boolean showGuide = SharedPrefs.getInstance().fromDefault().getBoolean("5");
        // Long.parseLong throws if the version code string is not a number.
        long versionCode = Long.parseLong(AppInfo.getVersionCode(this));
        long showVersionCode = TextUtils.isEmpty(SharedPrefs.getInstance().fromDefault().getString("6")) ? 0 : Long.parseLong(SharedPrefs.getInstance().fromDefault().getString("6"));
        // Example: on first run "5" is false, so the guide opens and the stored values become true
        // and, say, 12. The next launch of version 12 keeps the given target. An update to 13
        // shows the guide again because 13 > 12.
        if (!showGuide || versionCode > showVersionCode) {
            SharedPrefs.getInstance().fromDefault().putBoolean2("5", true);
            SharedPrefs.getInstance().fromDefault().putString2("6", AppInfo.getVersionCode(this));
            intent.setClass(this, FirstStartActivity.class);
            return intent;
        }
        return intent;
    }


    private void connectRongIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            // A rejected token is handed to the presenter to refresh.
            @Override
            public void onTokenIncorrect() {
                ((LoginPresenter) presenter).refreshRongToken();
            }
        });
    }
}
