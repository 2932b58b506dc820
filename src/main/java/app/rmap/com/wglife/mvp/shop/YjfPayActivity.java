/*
 * Hosts a payment web page in a WebView inside this activity, opened by start with a title and a
 * URL as extras. onCreate runs four steps in a fixed order: initData sets the layout and reads the
 * extras, bindViews finds the toolbar and WebView, initWebView installs the toolbar as action bar
 * and then sets up and loads the page, and initToolbar fills that action bar. Links the page opens
 * are intercepted and either loaded in the WebView or handed to other apps through view intents.
 */
package app.rmap.com.wglife.mvp.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.widget.OkToolBar;

import java.util.HashMap;
import java.util.Map;

public class YjfPayActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HTML = "html";

    OkToolBar toolbar;
    WebView webView;
    private String pageTitle;
    private String pageHtml;

    /**
     * Starts the screen for a result with request code 3000; the activity sets result code 2000
     * when it sets up its web view.
     */
    public static void start(Activity context, String title, String url) {
        Intent intent = new Intent(context, YjfPayActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HTML, url);
        context.startActivityForResult(intent,3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        bindViews();
        initWebView();
        initToolbar();
    }

    /**
     * The layout is set here because bindViews needs it for its lookups; a missing title or URL
     * extra becomes an empty string.
     */
    public void initData() {
        setContentView(R.layout.shop_yjfpay_activity);
        pageTitle = getIntent().getStringExtra(EXTRA_TITLE);
        if(pageTitle==null)pageTitle=new String();
        pageHtml = getIntent().getStringExtra(EXTRA_HTML);
        if(pageHtml==null)pageHtml=new String();
    }

    public void bindViews() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        webView = (WebView) findViewById(R.id.webview);
    }

    @SuppressWarnings("deprecation")
    public void initWebView() {
        // Set before anything loads, so the caller receives this code however the screen finishes.
        setResult(2000);
        // Makes the toolbar the support action bar, which initToolbar reads later through
        // getSupportActionBar.
        setSupportActionBar(toolbar);
        if (pageHtml != null) {
            WebViewClient viewClient = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //在此处进行url拦截
                    final Activity activity = YjfPayActivity.this;
                    if (url.startsWith("http:") || url.startsWith("https:") ) {
                        //处理http和https开头的url
                        view.loadUrl(url);
                    }
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        //处理支付宝url
                        try {
                            // Hands payment-app links to the system; if no app can take them,
                            // startActivity throws and the dialog offers to open the download
                            // page.
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(activity)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    }else if(url.startsWith("weixin://wap/pay?")){
                        //处理微信url
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    }
                    else{
                        //处理其他url
                        Map extraHeaders = new HashMap();
                        // Every URL not taken by the payment branches is loaded with a fixed
                        // Referer header.
                        extraHeaders.put("Referer","https://yaoyao.cebbank.com");
                        view.loadUrl(url,extraHeaders);
                    }
                    // Returning true means the WebView never navigates on its own: every URL is
                    // loaded here or sent to another app.
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel();
                }
            };
            // Geolocation permissions are stored in an app-private directory for this page.
            String databasePath = getApplicationContext().getDir("databaseyjfpay", Context.MODE_PRIVATE).getPath();
            WebSettings settings = webView.getSettings();
            // JavaScript and DOM storage are turned on for the page's scripts.
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setGeolocationDatabasePath(databasePath);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setDefaultTextEncodingName("UTF-8");
            webView.setWebViewClient(viewClient);
            webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                    // Asks the user each time; the dialog cannot be dismissed without a choice,
                    // and the final false in invoke means the answer is not remembered.
                    new AlertDialog.Builder(YjfPayActivity.this)
                            .setMessage("是否允许该页面获取您的位置？")
                            .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.invoke(origin, true, false);
                                }
                            })
                            .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.invoke(origin, false, false);
                                }
                            })
                            .setCancelable(false)
                            .show();
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            });

            // Caching is off, so each visit fetches the page again.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Android 5.0 and later, HTTP resources inside an HTTPS page are blocked; this
                // setting does not exist on older versions.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            webView.loadUrl(pageHtml);
        }
    }

    public void initToolbar() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(pageTitle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first and leaves the screen only when there is no
        // history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container closes the screen.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
