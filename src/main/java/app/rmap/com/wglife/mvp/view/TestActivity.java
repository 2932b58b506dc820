/*
 * Shows a bare test screen whose toolbar carries a back label and a title, and closes the screen
 * when the toolbar's left area is tapped.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 测试页：社区娱乐页标题栏左侧进入，只能返回
 */
public class TestActivity extends BaseSmallActivity implements View.OnClickListener {

    OkToolBar mToolbar;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_test);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        // mToolbar must already be set by initView and installed by setSupportActionBar in
        // initListener, because this chain attaches to that action bar.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftText("回退")
                .setLeftClickListener(this)
                .setMiddleText("测试");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
