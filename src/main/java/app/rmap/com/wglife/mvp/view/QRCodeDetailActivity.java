/*
 * Screen that shows one QR-code application passed in through the intent and lets the user share
 * it through a bottom sheet. initParams inflates the layout, binds views and reads the
 * Serializable "data" extra. initListener copies its fields into the text views, and initData
 * wires the toolbar and sheet buttons to the single onClick. The share button toggles the sheet,
 * and each platform icon calls shareTo. shareTo builds a web card whose thumbnail is a QR bitmap
 * of the auth code and hands it to ShareAction with shareListener. The listener collapses the
 * sheet once a share ends, and onActivityResult and onDestroy pass lifecycle events to UMShareAPI.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Every clickable view in this screen is routed to onClick, and its id selects the action.
 */
public class QRCodeDetailActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String TAG = "QRCodeDetailActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_apply_username)
    TextView mApplyUsername;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_apply_usersex)
    TextView mApplyUsersex;
    @BindView(R.id.m_apply_address)
    TextView mApplyAddress;
    @BindView(R.id.m_start_date)
    TextView mStartDate;
    @BindView(R.id.m_ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.m_end_date)
    TextView mEndDate;
    @BindView(R.id.m_ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_ll)
    NestedScrollView mLl;
    @BindView(R.id.m_share_save)
    TextView mShareSave;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    /**
     * Created in initView from llBottomSheet. onClick and shareListener read and set its state, so
     * it must exist before any click is handled.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Stays null when the intent carries no "data" extra. Only initListener guards against that
     * case.
     */
    QRCodeListModelBean qrCodeData;

    @Override
    public void initParams() {
        // The layout must be set before ButterKnife.bind, because binding looks up the @BindView
        // ids in the current content view. setupUI then receives the already bound mParent.
        setContentView(R.layout.activity_qrcodedetail);
        ButterKnife.bind(this);
        setupUI(mParent);
        // The cast assumes the extra was stored as a QRCodeListModelBean, which is what
        // QRCodeListActivity puts under "data".
        qrCodeData = (QRCodeListModelBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        // BottomSheetBehavior.from requires llBottomSheet's layout params to carry a
        // BottomSheetBehavior inside the CoordinatorLayout. Otherwise it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initListener() {
        // Makes the toolbar the support action bar, which initData then hands to
        // mToolbar.attachActionBar.
        setSupportActionBar(mToolbar);
        if (qrCodeData != null) {
            // The order number is appended directly after the label string with no separator, for
            // example a label "No." and number 123 give "No.123".
            mOrder.setText(String.format("%s%s", getString(R.string.qrcode_order_number), qrCodeData.getOrderNumber()));
            // The record, start and end times are all rendered through TimeUtils.formatDate. The
            // other fields are shown as stored.
            mTime.setText(TimeUtils.formatDate(qrCodeData.getRecordTime()));
            mApplyAddress.setText(qrCodeData.getAddress());
            mApplyUsername.setText(qrCodeData.getRecordName());
            mApplyUsersex.setText(qrCodeData.getSex());
            mStartDate.setText(TimeUtils.formatDate(qrCodeData.getStartTime()));
            mEndDate.setText(TimeUtils.formatDate(qrCodeData.getEndTime()));
            mContent.setText(qrCodeData.getContent());
        }
    }

    @Override
    public void initData() {
        // The left image's click is sent to this activity, where onClick recognises it by
        // header_layout_leftview_container.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.qrcode_apply_detail));
        // All six sheet controls share onClick, so a new button needs both a listener here and a
        // case below.
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        mShareSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils.canClick() returns false, the click is dropped entirely, including the
        // back button.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_share_save:
                    // The share button acts as a toggle: an expanded sheet collapses, and any
                    // other state (collapsed, dragging, settling) is set to expanded.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    break;
                case R.id.m_cancel_sheet:
                    // Cancel only collapses an expanded sheet. In any other state it does nothing.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
                case R.id.m_wx_sheet:// 微信
                    // The numbers 1 to 4 are the platform codes switched on in shareTo.
                    shareTo(1);
                    break;
                case R.id.m_friends_sheet:// 朋友圈
                    shareTo(2);
                    break;
                case R.id.m_qq_sheet:// QQ
                    shareTo(3);
                    break;
                case R.id.m_qqspace_sheet:// QQ空间
                    shareTo(4);
                    break;
            }
        }
    }

    /**
     * Shared callback for every ShareAction. Each outcome other than onStart collapses the sheet
     * if it is still expanded, so a finished, failed or cancelled share leaves it closed.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtil.logError(TAG, "开始分享");
            // Logs which platform the share started on.
            LogUtil.logError(TAG, share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.logError(TAG, "分享成功");
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtil.logError(TAG, "分享失败");
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtil.logError(TAG, "分享取消");
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy() so the share SDK drops its hold on this activity.
        UMShareAPI.get(QRCodeDetailActivity.this).release();
    }

    private void shareTo(int type) {
        // Builds the shared web card. Its link carries the record's pin as a query parameter, so
        // qrCodeData must be set before any share.
        UMWeb shareMedia = new UMWeb("http://www.gate.example/jsy/opendoor.jsp?pin=" + qrCodeData.getPin());
        shareMedia.setTitle(getString(R.string.qrcode_share_invite));
        // The thumbnail is a freshly rendered 320 by 320 pixel QR code of the record's auth code,
        // wrapped as a UMImage.
        Bitmap bitmap = CodeUtils.createImage(qrCodeData.getAuthCode(), 320, 320, null);
        UMImage image = new UMImage(QRCodeDetailActivity.this, bitmap);
        shareMedia.setThumb(image);
        // The description starts with the signed-in user's name from SessionHelper, followed by
        // the invite text with no separator.
        shareMedia.setDescription(String.format("%s%s", SessionHelper.getInstance().getEmpName(), getString(R.string.qrcode_share_invite_des)));
        // Types 1 to 4 pick the platform. Any other value builds the card but shares nothing.
        switch (type) {
            case 1:
                // Each case checks that the target app is installed before sharing, and shows a
                // toast instead when it is missing.
                if (UMShareAPI.get(QRCodeDetailActivity.this).isInstall(QRCodeDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(QRCodeDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(shareMedia)
                            .setCallback(shareListener).share();
                } else {
                    showToast("未安装微信");
                }
                break;
            case 2:
                // Posting to WEIXIN_CIRCLE is gated on the same WEIXIN install check as case 1.
                if (UMShareAPI.get(QRCodeDetailActivity.this).isInstall(QRCodeDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(QRCodeDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(shareMedia)
                            .setCallback(shareListener).share();
                } else {
                    showToast("未安装微信");
                }
                break;
            case 3:
                if (UMShareAPI.get(QRCodeDetailActivity.this).isInstall(QRCodeDetailActivity.this, SHARE_MEDIA.QQ)) {
                    new ShareAction(QRCodeDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(shareMedia)
                            .setCallback(shareListener).share();
                } else {
                    showToast("未安装手机QQ");
                }
                break;
            case 4:
                // Posting to QZONE is gated on the QQ install check, like case 3.
                if (UMShareAPI.get(QRCodeDetailActivity.this).isInstall(QRCodeDetailActivity.this, SHARE_MEDIA.QQ)) {
                    new ShareAction(QRCodeDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(shareMedia)
                            .setCallback(shareListener).share();
                } else {
                    showToast("未安装手机QQ");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI, which the share SDK uses to complete a share that
        // returned through another app.
        UMShareAPI.get(QRCodeDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }


}
