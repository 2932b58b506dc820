/*
 * Shows the name, project and house from SessionHelper and a door-opening QR code. While the
 * activity exists, it also shows message text that arrives as a local broadcast. The text fields
 * are filled in initData, and the QR content is requested from MainPresenter in loadData and drawn
 * in onQRCode. The receiver is registered in initListener and unregistered in onDestroy. The
 * static isForeground flag is true only between onResume and onPause. The other two
 * MainActivityContract callbacks are empty here.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainActivityContract;
import app.rmap.com.wglife.mvp.model.bean.MainModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.MainPresenter;
import app.rmap.com.wglife.widget.OkToolBar;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 开门二维码：显示业主门禁二维码；在前台时接收推送转发的开门消息
 */
public class MainQRActivity extends BaseActivity implements View.OnClickListener, MainActivityContract.View {

    // 推送自定义消息的本地广播
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    /**
     * Extra key under which the broadcast carries the message text.
     */
    public static final String KEY_MESSAGE = "message";

    /**
     * Static, so it can be read without an instance, and it is shared by every instance: pausing
     * any instance sets it to false.
     */
    public static boolean isForeground = false;

    OkToolBar mToolbar;
    TextView mName;
    TextView mAddress;
    ImageView mQrImage;
    TextView mMessage;

    /**
     * Registered with LocalBroadcastManager, so it receives only intents sent inside this app's
     * process.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String message = intent.getStringExtra(KEY_MESSAGE);
                // Empty or missing text is ignored. Otherwise the text replaces the message line
                // and is also shown as a toast.
                if (!TextUtils.isEmpty(message)) {
                    mMessage.setText(message);
                    showToast(message);
                }
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_mainqr);
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mName = (TextView) findViewById(R.id.m_qr_name);
        mAddress = (TextView) findViewById(R.id.m_qr_address);
        mQrImage = (ImageView) findViewById(R.id.m_qr_image);
        mMessage = (TextView) findViewById(R.id.m_qr_message);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // Must stay paired with the unregister call in onDestroy; without it the receiver would
        // keep the destroyed activity reachable.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter(MESSAGE_RECEIVED_ACTION));
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("开门二维码");
        mName.setText(SessionHelper.getInstance().getEmpName());
        // Joins project name and house name with no separator, so "Park A" and "3-201" give "Park
        // A3-201".
        mAddress.setText(String.format("%s%s", SessionHelper.getInstance().getProjectName(),
                SessionHelper.getInstance().getHouseName()));
    }

    /**
     * Requests the QR content for the session's project id; the answer arrives in onQRCode.
     */
    @Override
    public void loadData() {
        ((MainPresenter) presenter).loadQRCode(SessionHelper.getInstance().getProjectId());
    }

    @Override
    protected void onResume() {
        // The flag is set before super.onResume, so it is already true while the base class
        // resumes.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void onQRCode(QRCodeModelBean bean) {
        // An empty qrcard leaves the image view as it is. Otherwise the string is encoded into a
        // 400 by 400 bitmap with no logo, which is the null argument.
        if (!TextUtils.isEmpty(bean.getQrcard())) {
            Bitmap bitmap = CodeUtils.createImage(bean.getQrcard(), 400, 400, null);
            mQrImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onMainList(List<MainModelBean> list) {

    }

    @Override
    public void onRespone(ResponeBean bean) {

    }
}
