/*
 * Shows the about screen. It inflates and binds the layout, fills in the version line and colours
 * part of the website and email texts. It then wires the toolbar back button and the feedback and
 * rate rows to one click handler. The layout must be set and bound in initParams before
 * initListener touches the bound views. initListener must run before initData, because initData
 * attaches the toolbar through getSupportActionBar, which returns it only after
 * setSupportActionBar. The click handler closes the screen, opens FeedbackActivity, or sends the
 * user to the app's store page.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.utils.AppInfo;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Description: 关于我们
 */

public class AboutOurActivity extends BaseSmallActivity implements View.OnClickListener {
    public static final String TAG = "AboutOurActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_version)
    TextView mVersion;
    @BindView(R.id.m_company)
    TextView mCompany;
    @BindView(R.id.m_describe)
    TextView mDescribe;
    @BindView(R.id.m_email)
    TextView mEmail;
    @BindView(R.id.m_url)
    TextView mUrl;
    @BindView(R.id.feedback)
    LinearLayout mFeedback;
    @BindView(R.id.star)
    LinearLayout mStar;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_aboutour);
        // Binding must follow setContentView, since ButterKnife looks the annotated views up in
        // the inflated content and fails if they are not there yet.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        //app version
        mVersion.setText(String.format("%s   %s", this.getString(R.string.about_version), AppInfo.getVersionName(this)));
        //url & email
        SpannableStringBuilder builder = new SpannableStringBuilder(this.getString(R.string.about_url));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.url));
        // Colours the text from index 3 to its end and leaves the first three characters in the
        // default colour; for a 20-character string the span covers indices 3 to 19.
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the colour too.
        builder.setSpan(colorSpan, 3, this.getString(R.string.about_url).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mUrl.setText(builder);
        SpannableStringBuilder builder2 = new SpannableStringBuilder(this.getString(R.string.about_email));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.url));
        // The email text follows the same pattern, coloured from index 6 onward.
        builder2.setSpan(colorSpan, 6, this.getString(R.string.about_email).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mEmail.setText(builder2);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(this.getString(R.string.about_title));
        mFeedback.setOnClickListener(this);
        mStar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the screen when the header's left container reports the click.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.feedback:
                Intent intent = new Intent();
                intent.setClass(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.star:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK opens the store in its own task rather than on top of
                    // this activity's task.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                } catch (Exception e) {
                    showToast("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
