/*
 * Shows the user registration agreement from a static layout, with a toolbar whose back action
 * closes the screen.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 用户注册协议
 */
public class ProtocolActivity extends BaseSmallActivity implements View.OnClickListener {

    OkToolBar mToolbar;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_protocol);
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
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("用户注册协议");
    }

    @Override
    public void onClick(View v) {
        // The left container is the only click target handled, and it closes the screen.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
