/*
 * Shows one decoration application read-only, identified by the id passed in the launching intent.
 * When that id is non-null, loadData asks DecDetailPresenter for the record. showDetail then fills
 * the text views, maps the status code to a label, colour and background, and loads the contact's
 * icon through Glide as a circle. showDisposeResult reloads, sets result 888 and closes the screen
 * two seconds later.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.ImageOptions;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class DecDetailActivity extends BaseActivity implements View.OnClickListener, DecDetailContract.View2 {
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_app_icon)
    ImageView mAppIcon;
    @BindView(R.id.m_app_name)
    TextView mAppName;
    @BindView(R.id.m_app_time)
    TextView mAppTime;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_app_address)
    TextView mAppAddress;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.record_name)
    TextView mRecordName;
    @BindView(R.id.record_phone)
    TextView mRecordPhone;

    /**
     * Read from the intent in initContentView; it stays null when the activity is started without
     * the extra, and loadData then requests nothing.
     */
    String decorationId;
    public static final String EXTRA_ID = "id";

    public static void start(Activity activity, String decorationId) {
        Intent starter = new Intent(activity, DecDetailActivity.class);
        starter.putExtra(EXTRA_ID, decorationId);
        // The id travels as the EXTRA_ID string extra; request code 999 matches the one used by
        // DecApplyActivity.start.
        activity.startActivityForResult(starter,999);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.decdetail_activity);
        ButterKnife.bind(this);
        // The extra is read right after binding, so decorationId is set before any loadData call
        // that follows content setup.
        decorationId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        //设置toolbar
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("装修详情");
    }

    @Override
    public BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    public DecDetailPresenter createDetailPresenter() {
        return new DecDetailPresenter();
    }


    @Override
    public void loadData() {
        // Without an id there is nothing to query, so the presenter is not called and the fields
        // keep their layout defaults.
        if (decorationId != null) {
            ((DecDetailPresenter) presenter).loadDetail(decorationId);
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showDetail(DecInfoBean decInfoBean) {

        // A missing order number leaves the line empty instead of showing the prefix alone;
        // otherwise the prefix and the number are joined with no separator.
        mOrderNumber.setText(TextUtils.isEmpty(decInfoBean.getOrderNumber()) ? "" : "订单号" + decInfoBean.getOrderNumber());
        mTitle.setText(decInfoBean.getTitle());
        mContent.setText(decInfoBean.getContent());
        mAppTime.setText(decInfoBean.getRecordDate());
        // The address line is the phs_address_hint string followed directly by the house name.
        mAppAddress.setText(getString(R.string.phs_address_hint) + decInfoBean.getHouseName());
        mAppName.setText(decInfoBean.getRecordName());
        mStartTime.setText("开始时间: " + decInfoBean.getStarTime());
        mEndTime.setText("结束时间: " + decInfoBean.getEndTime());
        mRecordName.setText("联系人: " + decInfoBean.getRecordName());
        mRecordPhone.setText("电话: " + decInfoBean.getRecordPhone());
        // getStatus() must not be null, because a switch on a null String throws
        // NullPointerException. "1" and "2" get their own text, colour and background, and every
        // other value, including unknown ones, falls to the third style.
        switch (decInfoBean.getStatus()) {
            case "1":
                mStatus.setText(getString(R.string.status_apply));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_1));
                mStatus.setBackgroundResource(R.drawable.status_1);
                break;
            case "2":
                mStatus.setText(getString(R.string.status_pass2));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_5));
                mStatus.setBackgroundResource(R.drawable.status_5);
                break;
            default:
                mStatus.setText(getString(R.string.status_pass_no2));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_6));
                mStatus.setBackgroundResource(R.drawable.status_6);
                break;
        }
        // The icon is loaded only for a non-empty URL; otherwise mAppIcon keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(decInfoBean.getRecordIcon())) {
            // show the contact's icon cropped to a circle
            Glide.with(this)
                    .asBitmap()
                    .load(decInfoBean.getRecordIcon())
                    .apply(ImageOptions.getDefaultOptions())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mAppIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The bitmap is wrapped in a RoundedBitmapDrawable built with this
                            // activity's resources, and setCircular crops it to a circle.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(),
                                            resource);
                            circularBitmapDrawable.setCircular(true);
                            mAppIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void showDisposeResult(BaseBean baseBean) {
        // Reloads the record, sets result 888 for the caller, and finishes after a two-second
        // delay posted on a new Handler.
        loadData();
        setResult(888);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
