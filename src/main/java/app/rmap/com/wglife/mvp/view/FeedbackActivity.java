package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseSmallActivity implements View.OnClickListener {

    public static final String TAG = "FeedbackActivity";

    OkToolBar mToolbar;
    EditText mContent;

    @Override
    public void initParams() {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.header_layout_rightview_container:
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                String content = mContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showDialog(true, "请输入反馈内容");
                } else {
                    submit(content);
                }
                break;
            default:
                break;
        }
    }

    private void submit(String content) {
        showProgress(true, "");
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddFeedbackService.class)
                .addFeedback(content, SessionHelper.getInstance().getProjectCity())
                .enqueue(new Callback<ResponeBean>() {
                    @Override
                    public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                        hideProgress();
                        ResponeBean bean = response.body();
                        if (bean != null && bean.getCode() == 200) {
                            mToolbar.setRightClickable(false);
                            showDialog(true, "感谢您的反馈");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            showServerError();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponeBean> call, Throwable t) {
                        hideProgress();
                        showNetworkError();
                    }
                });
    }
}
