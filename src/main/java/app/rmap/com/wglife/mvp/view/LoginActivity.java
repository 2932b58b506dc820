/*
 * Signs the user in with account and password, then sets up session-dependent services and opens
 * the main screen. initData pre-fills the account field from SharedPrefs. A tap on the login text
 * checks both fields before calling LoginPresenter2.login. On success the presenter calls
 * showLogin, which requests the service-user list, connects RongIM with the stored token, sets the
 * JPush alias to the user id, and starts MainActivity before finishing. Login errors arrive
 * through showLoginError as a dialog.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.LoginContract;
import app.rmap.com.wglife.mvp.model.bean.LoginModelBean;
import app.rmap.com.wglife.mvp.presenter.LoginPresenter2;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.widget.OkToolBar;

import cn.jpush.android.api.JPushInterface;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 登录：账号 + 密码，成功后保存会话并进入主页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.View2 {

    OkToolBar mToolbar;
    CoordinatorLayout mParent;
    EditText mEtUsername;
    EditText mEtPassword;
    TextView mTvLogin;
    TextView mTvRegister;
    TextView mTvForget;

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter2();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mParent = (CoordinatorLayout) findViewById(R.id.parent);
        mEtUsername = (EditText) findViewById(R.id.m_et_username);
        mEtPassword = (EditText) findViewById(R.id.m_et_password);
        mTvLogin = (TextView) findViewById(R.id.m_tv_save);
        mTvRegister = (TextView) findViewById(R.id.m_tv_register);
        mTvForget = (TextView) findViewById(R.id.m_tv_forget);
        setupUI(mParent);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mTvLogin.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mTvForget.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("登录");
        // 上次登录的账号
        String account = SharedPrefs.getInstance().fromDefault().getString("2");
        if (!TextUtils.isEmpty(account)) {
            mEtUsername.setText(account);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        // The throttle check runs before the switch, so a rejected tap is dropped for every
        // button, including back.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        // One Intent serves both the register and forgot-password branches; only the target class
        // differs.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_tv_save:
                // Both fields are trimmed and the account is checked first, so only the first
                // missing field is reported. Whitespace-only input counts as empty.
                String account = mEtUsername.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showDialog(true, getString(R.string.username_notnull));
                } else if (TextUtils.isEmpty(password)) {
                    showDialog(true, getString(R.string.password_notnull));
                } else {
                    ((LoginPresenter2) presenter).login(account, password);
                }
                break;
            case R.id.m_tv_register:
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.m_tv_forget:
                intent.setClass(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoginError(boolean singleBtn, String msg) {
        // Forwards the presenter's flag and message to showDialog unchanged.
        showDialog(singleBtn, msg);
    }

    @Override
    public void showLogin(LoginModelBean model) {
        // 客服列表、融云连接、推送别名，与启动页自动登录后相同
        ((LoginPresenter2) presenter).loadServiceUsers(SessionHelper.getInstance().getProjectId());
        // The project id, Rong token and user id are all read from SessionHelper, so showLogin
        // relies on the session having been saved before it is called.
        RongIM.connect(SessionHelper.getInstance().getRongToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            // onSuccess and onError do nothing; only an incorrect token leads to refreshRongToken
            // on the presenter.
            @Override
            public void onTokenIncorrect() {
                ((LoginPresenter2) presenter).refreshRongToken();
            }
        });
        // The alias is the user id, and both tag arguments are null.
        JPushInterface.setAliasAndTags(getApplicationContext(), SessionHelper.getInstance().getUserId(), null, null);

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing the
        // activities above it instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing login keeps Back on the main screen from returning here.
        finish();
    }
}
