/*
 * Hosts a lib_zxing QR scanner inside this screen, reads the scanned text, and passes a serial
 * number and an action to the presenter for review. initView puts a CaptureFragment with a custom
 * camera layout into fl_my_container and attaches scanCallback. The callback either splits the
 * text and calls reviewQRCode with the fixed operation "unlock", or shows the raw text in a
 * dialog. A failed decode, a successful review and a failed review each close the screen two
 * seconds later through a delayed Handler post. The back image closes it at once.
 */
package app.rmap.com.wglife.mvp.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.QRCodeReviewContract;
import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wglife.mvp.presenter.QRCodeReviewPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class QRCodeReviewActivity extends BaseActivity implements View.OnClickListener, QRCodeReviewContract.QRCodeReviewPresenter {


    public static final String TAG = "QRCodeReviewActivity";


    @BindView(R.id.m_left)
    ImageView mLeft;


    /**
     * scanCallback links the capture fragment to the presenter. Field initialisation runs in the
     * constructor, so the callback already exists when initView attaches it.
     */
    com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback scanCallback = new com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback() {


        // 扫描二维码回调
        @Override
        public void onAnalyzeSuccess(Bitmap newBitmap, String result) {

            // the code carries a serial number after "sn=" and an "rt" parameter
            int start = result.indexOf("sn=") + 3;
            // start is computed before the contains check, so when "sn=" is absent it becomes -1 +
            // 3 = 2, and the check below rejects that case. Example: "x?sn=ABC&rt=open" gives
            // start 5 and end 8.
            int end = result.indexOf("&rt=", start);
            // end is -1 when "&rt=" is missing, so end >= start also fails when "sn=" is present
            // but no "&rt=" follows it.
            if (result.contains("sn=") && end >= start) {
                // For the example the serial number is substring(5, 8) = "ABC". The action is
                // everything after the four characters of "&rt=", here "open".
                String serialNumber = result.substring(start, end);
                String action = result.substring(end + 4, result.length());
                ((QRCodeReviewPresenter) presenter).reviewQRCode(serialNumber, "unlock", action);
            } else {
                // Any other text is shown as it is in a dialog, and no close is scheduled on this
                // path.
                showDialog(true, result);
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // 提示解析二维码失败
            showDialog(true, getString(R.string.projectmana_qrcode_analyze_failed));
            // The error dialog stays visible for two seconds before the activity finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    };


    @Override
    public BasePresenter createPresenter() {
        // The concrete RegisterPresenter-style type returned here is what scanCallback casts
        // presenter to when it calls reviewQRCode.
        return newPresenter();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_qrcodereview);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        com.uuzuche.lib_zxing.activity.CaptureFragment captureFragment = new com.uuzuche.lib_zxing.activity.CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        com.uuzuche.lib_zxing.activity.CodeUtils.setFragmentArgs(captureFragment, R.layout.qrcode_camera);
        captureFragment.setAnalyzeCallback(scanCallback);
        // replace swaps out whatever fl_my_container holds, so running this again puts in a new
        // scanner rather than stacking one on another.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    public void initData() {

        // Only the back image gets a listener, and onClick finishes the activity for it.
        mLeft.setOnClickListener(this);

    }

    @Override
    public void loadData() {

    }

    public QRCodeReviewPresenter newPresenter() {
        return new QRCodeReviewPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_left) {
            finish();
        }
    }

    @Override
    public void onReviewSucceeded(QRCodeReviewModelBean model) {

        // Closes the screen two seconds after the presenter reports success. onReviewFailed ends
        // the same way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onReviewFailed(QRCodeReviewModelBean model) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
