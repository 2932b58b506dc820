/*
 * Shows a repair plan whose content, start and end times and money arrive as intent extras, and
 * lets the user answer with one of three buttons. loadData fetches nothing, so everything shown
 * comes from the Intent. mNo sends loadRepairPage with "2" and null, mYes2 sends it with "1" and
 * "2", and mYes calls deleteRepair, all for the EXTRA_ID record. Of the View2 callbacks, only
 * showResponse and showBaseResult act. The first sets result 2401 and closes two seconds later;
 * the second sets 2302 and opens YjfPayActivity with the bean's message as the URL.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.BaseBean;
import app.rmap.com.wglife.mvp.contract.RepairHandleContract;
import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeDisModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeHelpModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeScheduleModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.model.bean.TypeBean;
import app.rmap.com.wglife.mvp.presenter.RepairDisposePresenter;
import app.rmap.com.wglife.mvp.shop.YjfPayActivity;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RepairPlanActivity extends BaseActivity implements View.OnClickListener,
        RepairHandleContract.View2{
    public static final String TAG = "RepairPlanActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_start_parent)
    LinearLayout mStartParent;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_end_parent)
    LinearLayout mEndParent;
    @BindView(R.id.m_money)
    TextView mMoney;
    @BindView(R.id.m_rent_extra)
    TextView mRentExtra;
    @BindView(R.id.m_no)
    TextView mNo;
    @BindView(R.id.m_yes)
    TextView mYes;
    @BindView(R.id.m_yes2)
    TextView mYes2;
    @BindView(R.id.m_plan_parent)
    LinearLayout mPlanParent;
    @BindView(R.id.m_audit_parent)
    LinearLayout mAuditParent;
    String editMode;
    /**
     * Intent extra keys read by this screen. EXTRA_IS_EDIT is compared with VALUE_YES.
     */
    public static final String EXTRA_ID="id";
    public static final String EXTRA_CONTENT="content";
    public static final String EXTRA_START_TIME="starttime";
    public static final String EXTRA_END_TIME="endtime";
    public static final String EXTRA_MONEY="money";
    public static final String EXTRA_IS_EDIT="isEdit";
    public static final String VALUE_YES="yes";
    public static final String VALUE_NO="no";

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_repairplan);
        // Binding must follow setContentView, because the @BindView lookups search the window's
        // views and throw when an id is missing.
        ButterKnife.bind(this);
        setupUI(mParent);
        // initView calls equals on this value, so the EXTRA_IS_EDIT extra must be present.
        editMode=getIntent().getStringExtra(EXTRA_IS_EDIT);
    }

    @Override
    public void initView() {
        // With "yes" the audit section is hidden. Any other value, "no" included, leaves it
        // visible.
        if(editMode.equals(VALUE_YES)){
            mAuditParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        // Both times are passed through TimeUtils.formatTime before display, while content and
        // money are shown as given.
        mStartTime.setText(TimeUtils.formatTime(getIntent().getStringExtra(EXTRA_START_TIME)));
        mEndTime.setText(TimeUtils.formatTime(getIntent().getStringExtra(EXTRA_END_TIME)));
        mMoney.setText(getIntent().getStringExtra(EXTRA_MONEY));
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_plan3));
        // The three buttons and the toolbar's left container all go through this activity's
        // onClick.
        mNo.setOnClickListener(this);
        mYes.setOnClickListener(this);
        mYes2.setOnClickListener(this);
    }


    public RepairDisposePresenter newPresenter() {
        return new RepairDisposePresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen without setting a result.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_no:
                ((RepairDisposePresenter)presenter).loadRepairPage(getIntent().getStringExtra(EXTRA_ID), "2",null);
                break;
            case R.id.m_yes:
                ((RepairDisposePresenter)presenter).deleteRepair(getIntent().getStringExtra(EXTRA_ID));
                break;
            case R.id.m_yes2:
                ((RepairDisposePresenter)presenter).loadRepairPage(getIntent().getStringExtra(EXTRA_ID), "1","2");
                break;
        }
    }

    @Override
    public void showResponse(ResponeBean bean) {
        // Result code 2401 is set at once, but the screen stays open for 2000 ms. The Handler
        // posts to the looper of the thread that created it, here the UI thread.
        setResult(2401);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * This and the following callbacks are required by the contract but do nothing on this screen.
     */
    @Override
    public void showAuditResult(RepairAuditModleBean bean) {

    }

    @Override
    public void showDisposeDispute(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDispose(RepairDisposeModelBean bean) {

    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean bean) {

    }

    @Override
    public void showStar(StarModleBean bean) {

    }

    @Override
    public void showTypes(List<TypeBean> types) {

    }

    @Override
    public void showAuditDetail(RepairAuditModleBean bean) {

    }

    @Override
    public void showDisputeDetail(RepairDisposeDisModelBean bean) {

    }

    @Override
    public void showHelpDetail(RepairDisposeHelpModelBean bean) {

    }

    @Override
    public void showDisposeDetail(RepairDisposeModelBean bean) {

    }

    @Override
    public void showScheduleDetail(RepairDisposeScheduleModelBean bean) {

    }

    @Override
    public void showActionResult(ResponeBean bean) {

    }

    @Override
    public void showStarDetail(StarModleBean bean) {

    }

    @Override
    public void showRecallList(List<RepairRecallBean> data) {

    }

    @Override
    public void showCancelResult(ResponeBean bean) {

    }

    @Override
    public void showFinishResult(ResponeBean bean) {

    }

    @Override
    public void showBaseResult(BaseBean bean) {
        // A BaseBean reply is handled as a payment request.
        launchPayment(bean);
    }

    /**
     * The message field is used as the payment URL. Result 2302 is set before YjfPayActivity opens
     * with a fixed title, and this activity is not finished here.
     */
    public void launchPayment(BaseBean bean) {
        String mPayUrl=bean.getMessage();
        setResult(2302);
        YjfPayActivity.start(this, "云缴费", mPayUrl);
    }
}
