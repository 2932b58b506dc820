/*
 * Collects feedback text and submits it, together with the session's project city, through
 * AccountPresenter. The toolbar's right text acts as the submit button. Empty or whitespace-only
 * input shows a dialog instead of sending. On success the presenter calls showResponse, which
 * disables the submit button and closes the screen two seconds later.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.SimpleResultContract;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.AccountPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, SimpleResultContract.View2 {

    OkToolBar mToolbar;
    EditText mContent;

    @Override
    public BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_feedback);
        setupUI(findViewById(R.id.parent));
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mContent = (EditText) findViewById(R.id.m_feedback_content);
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
                .setMiddleText("意见反馈")
                .setRightText(getString(R.string.submit))
                .setRightClickListener(this);
    }

    /**
     * Nothing to fetch; the screen starts with an empty input.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                // Taps rejected by the throttle return before any input is read.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Trimming makes whitespace-only input count as empty, so it is never sent.
                String content = mContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showDialog(true, "请输入反馈内容");
                } else {
                    ((AccountPresenter) presenter).submitFeedback(content, SessionHelper.getInstance().getProjectCity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResponse(ResponeBean responeBean) {
        // 提交成功：提示框已由表示层弹出，稍后关闭本页
        mToolbar.setRightClickable(false);
        // Disabling the submit button before the 2000 ms delay stops a second submission while the
        // screen is still open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
