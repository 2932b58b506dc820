/*
 * Shows the details of one booking record. initContentView binds the views and reads the record id
 * from the launching Intent, and the other hooks depend on the fields it sets. loadData asks the
 * presenter to fetch that record. The presenter answers through showItem, which fills the text
 * views from the bean and picks a status label, colour and background. The toolbar's left button
 * closes the screen.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.SmartSpaceMineContract;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceMinePresenter;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 类简述 预约详情
 */
public class SmartSpaceMineActivity extends BaseActivity implements View.OnClickListener,
        SmartSpaceMineContract.View2 {
    /**
     * Intent extra key for the record id, which SmartSpaceMineListActivity sets when a row is
     * tapped and initContentView reads.
     */
    public static final String EXTRA_ID = "id";
    @BindView(R.id.toolbar)
    OkToolBar           mToolbar;

    @BindView(R.id.m_order)
    TextView       mOrder;
    @BindView(R.id.m_status)
    TextView       mStatus;
    @BindView(R.id.m_space)
    TextView       mSpace;
    @BindView(R.id.m_time)
    TextView       mTime;
    @BindView(R.id.m_date)
    TextView       mDate;
    @BindView(R.id.m_start_time)
    TextView       mStartTime;
    @BindView(R.id.m_end_time)
    TextView       mEndTime;
    @BindView(R.id.m_people_number)
    TextView       mPeopleNumber;
    @BindView(R.id.m_contact)
    TextView       mContact;
    @BindView(R.id.m_contact_phone)
    TextView       mContactPhone;


    /**
     * Record id from the Intent. It is null when the extra is missing, and then loadData sends no
     * request and every field stays as the layout left it.
     */
    String spaceId;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_smartspacemine);
        // Binding has to come after setContentView because it looks the views up in the inflated
        // layout, and every @BindView field is null until it runs.
        ButterKnife.bind(this);
        spaceId = getIntent().getStringExtra(EXTRA_ID);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The toolbar has to be the support action bar before initData calls getSupportActionBar
        // and attaches to it.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail_smart));

    }

    /**
     * The concrete type returned here is what loadData casts presenter to, so the two must stay in
     * step.
     */
    public SmartSpaceMinePresenter newPresenter() {
        return new SmartSpaceMinePresenter();
    }


    @Override
    public void loadData() {
        // With no id there is nothing to ask for, so the request is skipped.
        if (spaceId != null) {
            ((SmartSpaceMinePresenter) presenter).loadSmartSpaceMine(spaceId);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container closes the screen, and clicks on any other view are
        // ignored.
        if (v.getId() == R.id.header_layout_leftview_container) {
            this.finish();
        }
    }

    @Override
    public void showItem(SmartSpaceMineModelBean bean) {
        // The order line is the localized label, a space, then the number. The time line joins the
        // record date and time the same way.
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), bean.getOrderNumber()));
        mTime.setText(String.format("%s %s", bean.getRecordDate(), bean.getRecordTime()));
        mSpace.setText(bean.getSpace_name());
        String status = bean.getStatus();
        // Server status codes are mapped to display cases: "1" becomes 0 (applied), "2" becomes 1
        // (passed), and any other string keeps -1 and falls to the default, the not-passed style.
        // A null status throws NullPointerException from the string switch.
        int statusInt = -1;
        switch (status) {
            case "1":
                statusInt = 0;
                break;
            case "2":
                statusInt = 1;
                break;
        }
        // Each case sets three things together (text, text colour and outlined background), so a
        // new status needs all three.
        switch (statusInt) {
            case 0:
                mStatus.setText(getString(R.string.status_apply));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_green_light));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(this,
                        R.drawable.contour_rect_status_sowhit_stgreenlight));
                break;
            case 1:
                mStatus.setText(getString(R.string.status_pass));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_green_dark));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(this,
                        R.drawable.contour_rect_status_sowhit_stgreendark));
                break;
            default:
                mStatus.setText(getString(R.string.status_pass_no));
                mStatus.setTextColor(ContextCompat.getColor(this, R.color.status_red_dark));
                mStatus.setBackgroundDrawable(ContextCompat.getDrawable(this,
                        R.drawable.contour_rect_status_sowhit_streddark));
                break;
        }
        // The remaining fields are copied from the bean as they are, without formatting.
        mDate.setText(bean.getStartDate());
        mStartTime.setText(bean.getStartTime());
        mEndTime.setText(bean.getEndTime());
        mPeopleNumber.setText(bean.getPeopleNumber());
        mContact.setText(bean.getUserName());
        mContactPhone.setText(bean.getUserPhone());
    }

    /**
     * Part of the view contract, but it does nothing here, and only showItem updates this screen.
     */
    @Override
    public void showItemDetail(SmartSpaceMineModelBean bean) {

    }
}
