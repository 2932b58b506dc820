/*
 * Shows one housekeeping order's progress as a timeline of up to five steps and lets the user rate
 * a finished order. The id passed in the launching intent drives loadData, which asks the
 * presenter for the order. The presenter answers through showHouseholdMine, whose status switch
 * decides how many step rows appear and whether the rating bar and comment box can be edited or
 * are read-only. Pressing save sends the rating through submitStar. showStarSubmitted then locks
 * the button and reloads, so the screen is redrawn from the order's new status.
 */
package app.rmap.com.wglife.mvp.view;

import android.graphics.Bitmap;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.HouseholdMineContract;
import app.rmap.com.wglife.mvp.presenter.HouseHoldMinePresenter;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.TimeLineCoreView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * @description 家政保洁 个人中心 详情
 **/
public class HouseHoldMineActivity extends BaseActivity<HouseholdMineContract.View, HouseHoldMinePresenter> implements View.OnClickListener, HouseholdMineContract.View {
    /**
     * Intent extra key under which callers, such as the list screen, pass the order id.
     */
    public static final String EXTRA_ID = "id";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_1_date)
    TextView m1Date;


    /**
     * The five timeline markers, one per step; the step methods pass each of the first four
     * markers the flag chosen by the status switch.
     */
    @BindView(R.id.m_icon_1)
    TimeLineCoreView mIcon1;
    @BindView(R.id.m_icon_2)
    TimeLineCoreView mIcon2;
    @BindView(R.id.m_icon_3)
    TimeLineCoreView mIcon3;
    @BindView(R.id.m_icon_4)
    TimeLineCoreView mIcon4;
    @BindView(R.id.m_icon_5)
    TimeLineCoreView mIcon5;

    @BindView(R.id.m_order)
    TextView mOrder;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_type)
    TextView mType;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_2_time)
    TextView m2Time;
    @BindView(R.id.house_2_1)
    TextView house21;

    @BindView(R.id.m_3_date)
    TextView m3Date;
    @BindView(R.id.m_3_time)
    TextView m3Time;


    @BindView(R.id.m_4_date)
    TextView m4Date;
    @BindView(R.id.m_4_time)
    TextView m4Time;


    @BindView(R.id.m_5_date)
    TextView m5Date;
    @BindView(R.id.m_5_time)
    TextView m5Time;

    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.ratingBar)
    RatingBar mStar;// 星级
    @BindView(R.id.m_star_hint_score)
    LinearLayout mStarHintScore;
    @BindView(R.id.m_ll_score)
    LinearLayout mLLScore;
    @BindView(R.id.m_ll_save)
    LinearLayout mLLSave;
    @BindView(R.id.m_star_content)
    EditText mStarContent;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.dispose_icon)
    ImageView mdisposeIcon;


    /**
     * Order id read from EXTRA_ID; it stays null when the extra is absent, and loadData then sends
     * no request.
     */
    String householdId;


    @Override
    public HouseHoldMinePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        this.setContentView(R.layout.activity_householdmine);
        ButterKnife.bind(this);
        setupUI(mParent);
        // The id is read right after binding the views, so it is in place before loadData uses it.
        householdId = getIntent().getStringExtra(EXTRA_ID);
    }


    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }


    @Override
    public void initData() {
        // The toolbar's left view reports its clicks to this activity's onClick, where the
        // container id closes the screen.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.detail_household));
        mSave.setOnClickListener(this);
    }

    public HouseHoldMinePresenter newPresenter() {
        return new HouseHoldMinePresenter();
    }

    @Override
    public void loadData() {
        if (householdId != null) {
            presenter.loadMine(householdId);
        }
    }

    @Override
    public void onClick(View v) {
        // Both actions go through ClickUtils.isValidClick first, so a click it rejects does
        // nothing.
        if (ClickUtils.isValidClick()) {
            int i = v.getId();
            if (i == R.id.header_layout_leftview_container) {
                this.finish();

            } else if (i == R.id.m_save) {
                // The rating is sent as the RatingBar's float in text form, e.g. four stars
                // becomes "4.0", together with the trimmed comment.
                presenter.submitStar(householdId, String.valueOf(mStar.getRating()), mStarContent.getText().toString().trim());
            }
        }
    }

    @Override
    public void showStarFailed(StarModleBean model) {

    }

    @Override
    public void showStarSubmitted(StarModleBean model) {
        // Making the button unclickable stops a second submit. Reloading then lets the returned
        // status pick the layout; e.g. any status outside "1" to "5" shows the rating read-only.
        mSave.setClickable(false);
        loadData();
    }

    @Override
    public void showHouseholdMineDetail(HouseHoldMineModelBean model) {


    }

    @Override
    public void showHouseholdMine(HouseHoldMineModelBean model) {
        mStartTime.setText(model.getStartTime());
        mEndTime.setText(model.getEndTime());
        mOrder.setText(String.format("%s %s", getString(R.string.order_number), model.getOrderNumber()));
        mTime.setText(model.getRecordDate());
        mContent.setText(model.getContent());
        mType.setText(model.getClassify() == null ? "" : model.getClassify());

        // Each status from "1" to "4" draws the steps up to that number, passing true for earlier
        // steps and false for the current one. For example, "3" draws steps one and two with true
        // and step three with false, and leaves rows four and five as the layout had them.
        switch (model.getStatus()) {
            case "1":
                showStepOne(model, false);
                break;
            case "2":
                showStepOne(model, true);
                showStepTwo(model, false);
                break;
            case "3":
                showStepOne(model, true);
                showStepTwo(model, true);
                showStepThree(model, false);
                break;
            case "4":
                showStepOne(model, true);
                showStepTwo(model, true);
                showStepThree(model, true);
                showStepFour(model, false);
                break;
            // Status "5" draws all five steps and opens the rating bar, comment box and save row
            // for input.
            case "5":// 可提交评价
                showStepOne(model, true);
                showStepTwo(model, true);
                showStepThree(model, true);
                showStepFour(model, true);
                showStepFive(model);
                mStar.setIsIndicator(false);
                mLLSave.setVisibility(View.VISIBLE);
                mLLScore.setVisibility(View.VISIBLE);
                mStarContent.setEnabled(true);
                break;
            // Any other status also draws all five steps, but it fills in the stored comment and
            // rating and locks both.
            default: // 只读显示评价
                showStepOne(model, true);
                showStepTwo(model, true);
                showStepThree(model, true);
                showStepFour(model, true);
                showStepFive(model);
                mLLSave.setVisibility(View.GONE);
                mLLScore.setVisibility(View.VISIBLE);
                mStarContent.setEnabled(false);
                mStarContent.setText(model.getStarContent());
                // Only the first character of the star number is parsed, so "4.5" gives a rating
                // of 4 and "5" gives 5.
                mStar.setRating(Integer.parseInt(TextUtils.substring(model.getStarNumber(), 0, 1)));
                mStar.setIsIndicator(true);
                break;
        }
    }

    /**
     * Step one sets only its date and marker; it never changes a row's visibility.
     */
    private void showStepOne(HouseHoldMineModelBean model, boolean sign) {
        m1Date.setText(model.getRecordDate());
        mIcon1.setLineTop(sign);
    }

    private void showStepTwo(HouseHoldMineModelBean model, boolean state) {
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(model.getManageDate());
        m2Time.setText(model.getManageTime());
        mIcon2.setLineTop(state);
        // The handler's avatar is loaded only when its URL is non-empty.
        if (!model.getDisposeUserIcon().isEmpty()) {
            Glide.with(this).asBitmap().load(model.getDisposeUserIcon())
                    .apply(GlideOptions.getDefaultOptions()).into(new BitmapImageViewTarget(mdisposeIcon){
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    circularBitmapDrawable.getPaint().setAntiAlias(true);
                    mdisposeIcon.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        // The label, handler name and phone number are joined with no separator between them.
        house21.setText(String.format("%s%s%s", getString(R.string.houose_2_1), model.getDisposeUserName(), model.getDisposeUserPhone()));
    }

    private void showStepThree(HouseHoldMineModelBean model, boolean state) {
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(model.getCallDate());
        m3Time.setText(model.getCallTime());
        mIcon3.setLineTop(state);
    }

    private void showStepFour(HouseHoldMineModelBean model, boolean state) {
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(model.getWorkDate());
        m4Time.setText(model.getWorkTime());
        mIcon4.setLineTop(state);
    }

    /**
     * The last step takes no flag and does not touch its marker.
     */
    private void showStepFive(HouseHoldMineModelBean model) {
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(model.getOverDate());
        m5Time.setText(model.getOverTime());
    }


    @Override
    public void initView() {

    }
}
