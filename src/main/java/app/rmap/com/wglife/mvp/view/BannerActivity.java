/*
 * Shows a fixed banner page: one image and one text, both passed as resource ids in the "image"
 * and "text" intent extras, plus a back button that closes the screen. initParams sets the layout,
 * binds the views and reads the extras. initData then loads the image with Glide and resolves the
 * text.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.utils.ClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class BannerActivity extends BaseSmallActivity implements View.OnClickListener {

    public final static String EXTRA_IMAGE = "image";
    public final static String EXTRA_TEXT = "text";
    @BindView(R.id.m_context)
    TextView mContext;
    @BindView(R.id.imageview)
    ImageView mImageView;
    @BindView(R.id.header_layout_leftview_container)
    RelativeLayout mLeft;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    int imageRes;
    int textRes;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_banner);
        // Binding must come before setupUI because mParent stays null until ButterKnife assigns
        // it.
        ButterKnife.bind(this);
        setupUI(mParent);
        // Both ids fall back to 0 when an extra is absent, so callers need to pass real drawable
        // and string resource ids.
        imageRes = getIntent().getIntExtra(EXTRA_IMAGE, 0);
        textRes = getIntent().getIntExtra(EXTRA_TEXT, 0);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(imageRes).into(mImageView);
        mContext.setText(getString(textRes));
    }

    @Override
    public void onClick(View v) {
        // A click is acted on only when ClickUtils.isValidClick returns true.
        if (ClickUtils.isValidClick()) {
            if (v.getId() == R.id.header_layout_leftview_container) {
                finish();
            }
        }
    }
}
