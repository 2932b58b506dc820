/*
 * Shows an HTML fragment from the intent in a WebView under a toolbar that carries the intent's
 * title, and closes the screen from the left button. The fragment is passed through
 * ApiClient.server, wrapped in a minimal page and loaded as inline data.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;
import android.webkit.WebView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 使用帮助详情：显示 intent 传入的 HTML 片段（html），标题为 title
 */
public class WebHtmlCodeActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_HTML = "html";

    OkToolBar mToolbar;
    WebView mWebView;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_webhtmlcode);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mWebView = (WebView) findViewById(R.id.m_webview);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(title == null ? "" : title);
        String html = ApiClient.server(getIntent().getStringExtra(EXTRA_HTML));
        // 帮助图片宽度适配屏幕
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\" />"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // With a null base URL, relative links and image paths in the fragment have nothing to
        // resolve against, so only absolute addresses load.
        mWebView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
