/*
 * Shows a QR code that encodes the fixed invite link, under a toolbar whose left button closes the
 * screen. The lifecycle hooks from BaseSmallActivity set the layout, find the two views, install
 * the toolbar as the support action bar, and then attach the toolbar and draw the code.
 * getSupportActionBar in initData returns this toolbar only if initListener has already run.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseSmallActivity;
import app.rmap.com.wglife.widget.OkToolBar;

import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 邀请注册：显示邀请链接的二维码，好友扫码注册
 */
public class RegisterInviteQRCodeActivity extends BaseSmallActivity implements View.OnClickListener {

    // 与邀请分享的链接相同
    public static final String INVITE_URL = "http://www.community-portal.example/app/m/doorTip.jsp?invitation=true";

    OkToolBar mToolbar;
    ImageView mQrImage;

    @Override
    public void initParams() {
        setContentView(R.layout.activity_registerinviteqrcode);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mQrImage = (ImageView) findViewById(R.id.m_qr_image);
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
                .setMiddleText(getString(R.string.registerinvite_title));
        // Encodes INVITE_URL into a 400 by 400 pixel bitmap and shows it in the image view.
        mQrImage.setImageBitmap(CodeUtils.createImage(INVITE_URL, 400, 400, null));
    }

    @Override
    public void onClick(View v) {
        // This is the id of the toolbar's left container, which receives the click set up in
        // initData.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }
}
