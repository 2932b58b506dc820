/*
 * Loads the page named by the intent's url extra into a WebView under a toolbar. When the type
 * extra is share, it also offers a bottom sheet that shares the page to WeChat, Moments, QQ or
 * Qzone through the UMeng share SDK. Intent values are read into fields first, and the views,
 * WebView clients and toolbar build on them. The toolbar's left button and the back key both step
 * back through page history before closing, and the sheet is toggled from the toolbar and
 * collapsed after a share.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 网页：打开 intent 传入的 url（标题 title）；type 为 share 时可分享，分享图片为 image
 */
public class WebActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_IMAGE = "image";
    public static final String TYPE_SHARE = "share";

    OkToolBar mToolbar;
    ProgressBar mProgress;
    WebView mWebView;
    LinearLayout llBottomSheet;
    ImageView mWxSheet, mFriendsSheet, mQQSheet, mQQspaceSheet;
    TextView mCancelSheet;
    BottomSheetBehavior mBottomSheetBehavior;

    String url;
    String title;
    String image;
    boolean shareable;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_web);
        // The url extra is passed through ApiClient.server before loading, but share reads the raw
        // extra again, so the shared link is the intent value as given.
        url = ApiClient.server(getIntent().getStringExtra(EXTRA_URL));
        title = getIntent().getStringExtra(EXTRA_TITLE);
        image = getIntent().getStringExtra(EXTRA_IMAGE);
        // Putting the constant first means a missing type extra simply leaves sharing off, as does
        // any value other than exactly share.
        shareable = TYPE_SHARE.equals(getIntent().getStringExtra(EXTRA_TYPE));
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mProgress = (ProgressBar) findViewById(R.id.m_web_progress);
        mWebView = (WebView) findViewById(R.id.m_webview);
        llBottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);
        mWxSheet = (ImageView) findViewById(R.id.m_wx_sheet);
        mFriendsSheet = (ImageView) findViewById(R.id.m_friends_sheet);
        mQQSheet = (ImageView) findViewById(R.id.m_qq_sheet);
        mQQspaceSheet = (ImageView) findViewById(R.id.m_qqspace_sheet);
        mCancelSheet = (TextView) findViewById(R.id.m_cancel_sheet);
        // BottomSheetBehavior.from requires the sheet layout to be a child of a CoordinatorLayout
        // with a bottom sheet behaviour, or it throws.
        mBottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage let script-driven pages run, and wide viewport with overview
        // mode zooms pages out to fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接在本页打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links are reloaded here through ApiClient.server, and
                // returning true cancels the WebView's own navigation; other schemes return false
                // and the WebView handles them itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(ApiClient.server(url));
                    return true;
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again for any lower value,
                // e.g. 40 shows it and 100 hides it.
                mProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // 没有传标题时用网页标题
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    mToolbar.setMiddleText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A null title becomes empty middle text, which onReceivedTitle can later replace with the
        // page title.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(title == null ? "" : title);
        if (shareable) {
            mToolbar.setRightText("分享").setRightClickListener(this);
        }
        // An empty url skips loading and leaves only the toolbar on screen.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                // Steps back through page history first and closes the screen only when no earlier
                // page exists, the same rule as onBackPressed.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.header_layout_rightview_container:
                // Any state other than expanded, such as collapsed or settling, expands the sheet,
                // so the button toggles it.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.m_cancel_sheet:
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.m_wx_sheet:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.m_friends_sheet:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.m_qq_sheet:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.m_qqspace_sheet:
                share(SHARE_MEDIA.QZONE);
                break;
            default:
                break;
        }
    }

    private void share(SHARE_MEDIA platform) {
        // Both WeChat targets need the WeChat app and both QQ targets need the QQ app, so QZONE is
        // checked against QQ.
        SHARE_MEDIA app = (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE)
                ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ;
        if (!UMShareAPI.get(this).isInstall(this, app)) {
            // Without the app, only a toast appears and the sheet stays open.
            showToast(app == SHARE_MEDIA.WEIXIN ? "未安装微信" : "未安装手机QQ");
            return;
        }
        UMWeb web = new UMWeb(getIntent().getStringExtra(EXTRA_URL));
        web.setTitle(title);
        // A null image becomes an empty thumbnail path, and the title is used as both heading and
        // description.
        web.setThumb(new UMImage(this, image == null ? "" : image));
        web.setDescription(title);
        new ShareAction(this).setPlatform(platform).withMedia(web).share();
        // The sheet collapses as soon as the share is started, not when it finishes.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can handle what the launched platform
        // app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, so nothing may touch
        // mWebView after this point.
        mWebView.destroy();
        super.onDestroy();
    }
}
