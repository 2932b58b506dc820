/*
 * Runs the invite screen. A phone number is checked against RegexUtils.PHONE_PATTERN, and only a
 * matching number lets the submit button toggle a bottom sheet of share targets. Each target calls
 * share with a code from 1 to 5. Code 5 opens RegisterInviteQRCodeActivity for a result; the other
 * codes send a web page for RegisterInviteQRCodeActivity.INVITE_URL through UMShareAPI once the
 * needed app is found installed. mShareListener reports each outcome with a toast, and
 * onActivityResult collapses the sheet and passes results on to UMShareAPI.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class RegisterInviteActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String TAG = "LoginActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.phone)
    EditText mPhone;

    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Controls llBottomSheet. It is created in initView, so onClick and onActivityResult depend on
     * initView having run.
     */
    BottomSheetBehavior mBottomSheetBehavior;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_local_sheet)
    ImageView mLocalSheet;
    @BindView(R.id.m_local_sheet_spcae)
    View mLocalSheetSpace;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;


    @Override
    public void initParams() {
        setContentView(R.layout.activity_registerinvite);
        setupUI(findViewById(R.id.parent));
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // BottomSheetBehavior.from needs llBottomSheet to be bound already and to sit in a
        // CoordinatorLayout with a bottom-sheet behavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // The QR-code option and its spacer are made visible here, whatever the layout sets by
        // default.
        mLocalSheet.setVisibility(View.VISIBLE);
        mLocalSheetSpace.setVisibility(View.VISIBLE);

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.registerinvite_title));
        mSubmit.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mLocalSheet.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.submit:
                    // Trimmed before matching. Only the match result is used: the number is
                    // neither stored nor sent.
                    String phone = mPhone.getText().toString().trim();
                    if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                        showDialog(true, getString(R.string.contact_phone_notright));
                        return;
                    } else {
                        // A valid number toggles the sheet: an expanded sheet collapses, and any
                        // other state expands.
                        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                    break;
                case R.id.m_cancel_sheet:
                    // Cancel only collapses an expanded sheet and leaves any other state alone.
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
                case R.id.m_wx_sheet:
                    share(1);
                    break;
                case R.id.m_friends_sheet:
                    share(2);
                    break;
                case R.id.m_qq_sheet:
                    share(3);
                    break;
                case R.id.m_qqspace_sheet:
                    share(4);
                    break;
                case R.id.m_local_sheet:
                    share(5);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result collapses the sheet, including the one from the QR screen started
        // with request code 123. The result is then forwarded so UMShareAPI can complete its share
        // callbacks.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享回调
     */
    private UMShareListener mShareListener = new UMShareListener() {
        // Shared by all four platform shares. Success shows a toast and finishes the activity
        // after 2000 ms; onStart does nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(RegisterInviteActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },
                    2000);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // When the throwable has no message, string concatenation appends the text "null".
            Toast.makeText(RegisterInviteActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(RegisterInviteActivity.this, "取消分享", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    /**
     * 分享方式
     *
     * @param type 1 微信, 2 朋友圈, 3 QQ, 4 QQ空间, 5 二维码
     */
    private void share(int type) {

        // Code 5 does not use the share API; its result, with request code 123, returns through
        // onActivityResult.
        if (type == 5) {
            Intent shareintent = new Intent();
            shareintent.setClass(this, RegisterInviteQRCodeActivity.class);
            startActivityForResult(shareintent, 123);
        } else {
            // The same web page with title, thumbnail and description is built for every code
            // other than 5. A code outside 1 to 5 builds it and then shares nothing.
            UMWeb webpage = new UMWeb(RegisterInviteQRCodeActivity.INVITE_URL);

            webpage.setTitle(getString(R.string.registerinvite_share_title));
            webpage.setThumb(new UMImage(this, R.drawable.icon_login_y));
            webpage.setDescription(getString(R.string.registerinvite_share_des));
            switch (type) {
                case 1:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(mShareListener).withMedia(webpage).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 2:
                    // Timeline sharing goes through the same app, so this case checks that WEIXIN
                    // is installed before using WEIXIN_CIRCLE; the QZONE case likewise checks QQ.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(mShareListener).withMedia(webpage).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(mShareListener).withMedia(webpage).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
                case 4:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).setCallback(mShareListener).withMedia(webpage).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
            }
        }
    }

}
