/*
 * Shows one repair work order as a vertical five-step progress timeline, with sections for the
 * repair plan and its payment, assistance, follow-ups, recall records, ratings and third-party
 * photos. After the views are bound, the host RepairDisposeActivity pushes data in through
 * bindDetail and setRecallList. bindDetail keeps the order in repairDetail, which onClick later
 * reads to choose the status action it sends back to the activity. The fragment must be hosted by
 * RepairDisposeActivity, because several methods cast getActivity() to it and read its
 * disposeType. recallList and recallCollapsed are shared state that toggleRecallList uses to
 * switch the recall list between showing the first record and showing all records.
 */
package app.rmap.com.wglife.mvp.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoAdapter;
import app.rmap.com.wglife.adapter.RepairExtrasAdapter;
import app.rmap.com.wglife.adapter.RepairRecallAdapter;
import app.rmap.com.wglife.base.BaseSimpleFragment;
import app.rmap.com.wglife.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wglife.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.ImageOptionsUtils;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.SingleEditDialogFragment;
import app.rmap.com.wglife.widget.TimeLineCore2View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 报修详情 Fragment
 */
public class RepairDisposeStatusFragment extends BaseSimpleFragment implements View.OnClickListener,
        SingleEditDialogFragment.OnEditConfirmListener {

    private static final String TAG = "RepairDisposeStatusFragment";

    /**
     * Bundle keys that newInstance writes and onCreate reads, so the two parameters survive when
     * the system recreates the fragment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    String repairType;
    String repairCode;
    /**
     * Taken from the order in bindDetail; together with the assistance content it decides whether
     * the assistance block is filled.
     */
    String isAssists;
    /**
     * Null until bindDetail runs; onClick switches on its status, so the save button must not be
     * clickable before the first bind.
     */
    RepairDisposeModelBean repairDetail;//报修工单详细
    /**
     * Full recall list set by setRecallList; the adapter may show only its first item while this
     * field still holds every record.
     */
    List<RepairRecallBean> recallList;//工作记录列表
    /**
     * Timeline markers for the five steps; bindStepOne to bindStepFive set their circle colours,
     * line visibility and centre offset.
     */
    @BindView(R.id.m_icon_1)
    TimeLineCore2View mIcon1;
    @BindView(R.id.m_icon_2)
    TimeLineCore2View mIcon2;
    @BindView(R.id.m_icon_3)
    TimeLineCore2View mIcon3;
    @BindView(R.id.m_icon_4)
    TimeLineCore2View mIcon4;
    @BindView(R.id.m_icon_5)
    TimeLineCore2View mIcon5;
    /**
     * One row per timeline step; each bindStep method makes its own row visible.
     */
    @BindView(R.id.m_ll_1)
    LinearLayout mLl1;
    @BindView(R.id.m_ll_2)
    LinearLayout mLl2;
    @BindView(R.id.m_ll_3)
    LinearLayout mLl3;
    @BindView(R.id.m_ll_4)
    LinearLayout mLl4;
    @BindView(R.id.m_ll_5)
    LinearLayout mLl5;
    /**
     * Expand/collapse control for the recall list; its text and visibility are set only by
     * toggleRecallList.
     */
    @BindView(R.id.m_o2c)
    TextView mO2c;
    /**
     * Main action button; bindDetail sets its label, colour and clickability from the order
     * status.
     */
    @BindView(R.id.m_save1)
    TextView mSave1;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_rv_recall)
    RecyclerView mRvRecall;
    @BindView(R.id.m_ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.m_ass)
    TextView mAss;
    @BindView(R.id.m_help_date)
    TextView mHelpDate;
    @BindView(R.id.m_help_time)
    TextView mHelpTime;
    @BindView(R.id.m_rv_schedule)
    RecyclerView mRvSchedule;
    @BindView(R.id.m_recall_content)
    TextView mRecallContent;
    @BindView(R.id.dispose_icon)
    ImageView disposeIcon;
    @BindView(R.id.house_2_1)
    TextView house21;
    @BindView(R.id.m_1_date)
    TextView m1Date;
    @BindView(R.id.m_1_time)
    TextView m1Time;
    @BindView(R.id.m_2_date)
    TextView m2Date;
    @BindView(R.id.m_2_hint)
    TextView m2Hint;
    @BindView(R.id.m_2_time)
    TextView m2Time;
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
    /**
     * Service rating block; bindStarScore fills it from the order's star fields.
     */
    @BindView(R.id.m_ll_score)
    LinearLayout mLlScore;
    @BindView(R.id.m_star_content)
    TextView mStarContent;
    @BindView(R.id.m_star1)
    CheckBox mStar1;
    @BindView(R.id.m_star2)
    CheckBox mStar2;
    @BindView(R.id.m_star3)
    CheckBox mStar3;
    @BindView(R.id.m_star4)
    CheckBox mStar4;
    @BindView(R.id.m_star5)
    CheckBox mStar5;
    @BindView(R.id.m_star_score)
    LinearLayout mStarScore;
    private String param1;
    private String param2;
    @BindView(R.id.m_recall_parent)
    LinearLayout mRecallParent;
    @BindView(R.id.m_recall_space)
    View mRecallSpace;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_money)
    TextView mMoney;
    @BindView(R.id.m_plan_date)
    TextView mPlanDate;
    @BindView(R.id.m_content)
    TextView mContent;
    @BindView(R.id.m_plan_des)
    TextView mPlanDes;
    @BindView(R.id.parent)
    FrameLayout mParent;
    @BindView(R.id.m_plan_parent)
    LinearLayout mPlanParent;
    @BindView(R.id.m_plan_hint_paren)
    LinearLayout mPlanHintParen;
    @BindView(R.id.m_third_parent)
    LinearLayout mThirdParent;
    @BindView(R.id.m_recall_hint)
    TextView mRecallHint;
    private View rootView;

    /**
     * Adapters created in initView, so bindDetail and toggleRecallList depend on initView having
     * already run.
     */
    private RepairExtrasAdapter scheduleAdapter;
    private RepairRecallAdapter recallAdapter;
    private PhotoAdapter photoAdapter;
    @BindView(R.id.pay_channel)
    TextView mPayChannel;
    @BindView(R.id.pay_status)
    TextView mPayStatus;
    /**
     * Second rating row, filled through setRepairStarRating.
     */
    @BindView(R.id.m_ll_score_repair)
    LinearLayout mLlScoreRepair;
    @BindView(R.id.m_star_content_repair)
    TextView mStarContentRepair;
    @BindView(R.id.m_star1_repair)
    CheckBox mStar1Repair;
    @BindView(R.id.m_star2_repair)
    CheckBox mStar2Repair;
    @BindView(R.id.m_star3_repair)
    CheckBox mStar3Repair;
    @BindView(R.id.m_star4_repair)
    CheckBox mStar4Repair;
    @BindView(R.id.m_star5_repair)
    CheckBox mStar5Repair;
    @BindView(R.id.m_star_score_repair)
    LinearLayout mStarScoreRepair;
    /**
     * Number of follow-up entries; it is updated only when the order has at least one extra, so an
     * empty list keeps the previous count.
     */
    int extrasCount = 0;//已跟进的次数
    /**
     * False means the next toggle collapses the list to its first record; true means the next
     * toggle shows every record again.
     */
    boolean recallCollapsed = false;//收起状态
    /**
     * Filenames of third-party photos, rebuilt on every bind and handed to photoAdapter.
     */
    private ArrayList<String> thirdpartyImages = new ArrayList<>();

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; arguments
     * arrive through newInstance instead.
     */
    public RepairDisposeStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both parameters in the arguments bundle instead of constructor fields, so they are
     * restored after the process is recreated.
     */
    public static RepairDisposeStatusFragment newInstance(String param1, String param2) {
        RepairDisposeStatusFragment fragment = new RepairDisposeStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and both params then
        // stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_repairdispose_status, container, false);
        // Binding has to happen before setupUI and before any @BindView field is touched;
        // otherwise those fields are still null.
        ButterKnife.bind(this, rootView);
        setupUI(mParent);
        return rootView;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void onConfirm(int type, String content) {

    }

    @Override
    public void initView() {
        // Third-party photos are laid out in a vertical grid with three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        mRvImage.setLayoutManager(layoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(getActivity(),
                1,
                (int) getResources().getDimension(R.dimen.small_padding_big),
                ContextCompat.getColor(getActivity(), R.color.white)));
        photoAdapter = new PhotoAdapter(getActivity());
        mRvImage.setAdapter(photoAdapter);

        // Follow-up (extras) list, filled by bindDetail through scheduleAdapter.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        mRvSchedule.setLayoutManager(layoutManager2);
        scheduleAdapter = new RepairExtrasAdapter(getActivity());
        mRvSchedule.setAdapter(scheduleAdapter);

        // Recall record list, filled only through toggleRecallList.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        layoutManager3.setOrientation(OrientationHelper.VERTICAL);
        mRvRecall.setLayoutManager(layoutManager3);
        recallAdapter = new RepairRecallAdapter(getActivity());
        mRvRecall.setAdapter(recallAdapter);
    }

    @Override
    public void initListener() {
        // setOnClickListener makes a view clickable again, so the setClickable(false) below must
        // come after it; the button stays inert until bindDetail enables it.
        mSave1.setOnClickListener(this);
        mSave1.setClickable(false);
        mO2c.setOnClickListener(this);
        // History and unclosed orders are read-only, so the action bar is hidden; bindDetail
        // repeats this check because it re-enables the button.
        if (((RepairDisposeActivity) getActivity()).disposeType.equals(RepairDisposeActivity.TYPE_HISTORY)) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }
        if (((RepairDisposeActivity) getActivity()).disposeType.equals(RepairDisposeActivity.TYPE_UNCLOSED)) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }
        // Tapping the plan description asks the activity for action "102".
        mPlanDes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that ClickUtils.isValidClick rejects are dropped entirely, including the recall
        // toggle.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.m_save1:
                    // Maps the order status to an action code: "2" sends "2", "3" or "4" sends
                    // "3", "5" or "6" sends "5"; any other status, such as "1", sends nothing.
                    switch (repairDetail.getStatus()) {
                        case "2":
                            ((RepairDisposeActivity) getActivity()).handleStatusAction("2");
                            break;
                        case "3":
                        case "4":
                            ((RepairDisposeActivity) getActivity()).handleStatusAction("3");
                            break;
                        case "5":
                        case "6":
                            ((RepairDisposeActivity) getActivity()).handleStatusAction("5");
                            break;
                    }
                    break;
                case R.id.m_plan_des:
                    ((RepairDisposeActivity) getActivity()).handleStatusAction("102");
                    break;
                case R.id.m_o2c:
                    toggleRecallList();
                    break;
            }
        }
    }

    /**
     * Handles three cases: a null or empty list does nothing; a single record is always shown in
     * full with the toggle hidden and the flag left unchanged; longer lists alternate between the
     * first record and all records. Example with 3 records and the flag false: one row is shown
     * with the repair_open text and the flag becomes true; the next call shows all 3 rows with
     * repair_close and sets the flag back to false.
     */
    public void toggleRecallList() {
        if (recallList == null || recallList.size() <= 0) {
            return;
        }
        if (recallList.size() == 1) {
            recallAdapter.clear();
            recallAdapter.addItems(recallList);
            recallAdapter.notifyDataSetChanged();
            mO2c.setVisibility(View.GONE);
        } else if (!recallCollapsed) {
            mO2c.setVisibility(View.VISIBLE);
            mO2c.setText(getString(R.string.repair_open));
            //1.先清除已有数据
            recallAdapter.clear();
            //2.然后要展示的数据，添加到列表
            List<RepairRecallBean> recallList1 = new ArrayList<RepairRecallBean>();
            // A fresh one-element list is built so the adapter receives only the first record,
            // while recallList itself stays whole.
            recallList1.add(recallList.get(0));
            recallAdapter.addItems(recallList1);
            //3.通知列表更新
            recallAdapter.notifyDataSetChanged();
            recallCollapsed = true;
        } else {
            mO2c.setVisibility(View.VISIBLE);
            mO2c.setText(getString(R.string.repair_close));
            recallAdapter.clear();
            recallAdapter.addItems(recallList);
            recallAdapter.notifyDataSetChanged();
            recallCollapsed = false;
        }
    }

    /**
     * Called by the host with each loaded order. It fills the plan and payment details, sets up
     * the action button, stores the order, fills the assistance and follow-up sections, binds
     * timeline steps up to the current status, applies the read-only rule and loads third-party
     * photos. Once isHavePlan is "1", the repair plan object is read without a null check.
     */
    public void bindDetail(RepairDisposeModelBean detail) {
        //是否有方案信息
        if (!TextUtils.isEmpty(detail.getIsHavePlan()) && detail.getIsHavePlan().equals("1")) {
            mPlanHintParen.setVisibility(View.VISIBLE);
            mPlanDes.setVisibility(View.VISIBLE);
            // An editable plan shows the repair_plan_dec3 text; a plan that is not editable shows
            // repair_plan_dec_life.
            if (detail.getIsHavePlan().equals("1") && detail.getRepairPlan().getIsEditable().equals("1")) {
                mPlanDes.setText(getString(R.string.repair_plan_dec3));
            } else {
                mPlanDes.setText(getString(R.string.repair_plan_dec_life));
            }
            mPlanDate.setText(TimeUtils.getInstance().formatDate(detail.getRepairPlan().getRecordDateX()));
            // 方案全部同意
            if (detail.getRepairPlan().getIsAgreeAll().equals("1")) {
                mPlanDes.setVisibility(View.GONE);
                mPlanParent.setVisibility(View.VISIBLE);
                mContent.setText(detail.getRepairPlan().getContentX());
                mStartTime.setText(TimeUtils.formatDate(detail.getRepairPlan().getStartTimeX()));
                mEndTime.setText(TimeUtils.formatDate(detail.getRepairPlan().getEndTimeX()));
                mMoney.setText(detail.getRepairPlan().getMoneyX());
                //支付渠道：线上缴费 线下缴费，不是线上缴费的一律按线下缴费显示
                String pay_cha = detail.getRepairPlan().getPayChannel();
                String pay_sta = detail.getRepairPlan().getPayStatus();
                // A payChannel of "1" shows online payment; every other value, null included,
                // shows offline payment.
                if(pay_cha !=null && pay_cha.equals("1")) {
                    pay_cha="在线缴费";
                }else {
                    pay_cha="线下缴费";
                }
                //支付状态为1时表示已付款，其他状态为未付款
                if (pay_sta != null && pay_sta.equals("1")) {
                    pay_sta = "已付款";
                } else {
                    pay_sta = "未付款";
                }
                mPayChannel.setText(pay_cha);
                mPayStatus.setText(pay_sta);
            }
        }
        // 按钮状态
        mSave1.setClickable(true);
        // Statuses "1" and "2" show the on-site label. Statuses "3" and "4" show the update label
        // and grey out at five or more follow-ups, so 4 extras still allow another while 5 disable
        // it. Any other status shows the rating label, switching to "already rated" and disabled
        // once getStarTimeService is non-empty.
        switch (detail.getStatus()) {
            case "1":
            case "2":
                mSave1.setText(getString(R.string.repairdis_godoor));
                break;
            case "3":
            case "4":
                mSave1.setText(getString(R.string.repairdis_update));
                if (detail.getExtras() != null && detail.getExtras().size() >= 5) {
                    mSave1.setBackgroundResource(R.color.gray_cc);
                    mSave1.setClickable(false);
                }
                break;
            default:
                //星标
                mSave1.setText(getString(R.string.repairdis_star));
                if (!TextUtils.isEmpty(detail.getStarTimeService())) {
                    mSave1.setText(R.string.repairdis_star_yes);
                    mSave1.setBackgroundResource(R.color.gray_cc);
                    mSave1.setClickable(false);
                }
                break;
        }
        //数据绑定
        repairDetail = detail;

        isAssists = detail.getIsAssists();
        // Only the else branch makes mAssLayout visible, so an isAssists of "2" with empty content
        // leaves that block as it was.
        if (isAssists.equals("2") && TextUtils.isEmpty(detail.getAssistsContent())) {

        } else {
            mAssLayout.setVisibility(View.VISIBLE);
            mAss.setText(String.format("%s", detail.getAssistsContent()));
            mHelpDate.setText(detail.getHelpDate());
            mHelpTime.setText(detail.getHelpTime());

        }

        if (detail.getExtras() != null && detail.getExtras().size() > 0) {
            extrasCount = detail.getExtras().size();
        }

        // With null or empty extras the schedule adapter is not cleared, so it keeps whatever it
        // held before.
        if (detail.getExtras() != null && detail.getExtras().size() > 0) {
            //1.先清除已有数据
            scheduleAdapter.clearExtras();
            //2.然后要展示的数据，添加到列表
            scheduleAdapter.addExtras(detail.getExtras());
            //3.通知列表更新
            scheduleAdapter.notifyDataSetChanged();
        }

        // Every step before the current one is bound as done, which draws its bottom line; the
        // current step is bound as not done. Example with status "3": steps 1 and 2 are done, step
        // 3 is current, and steps 4 and 5 are not touched. Status "5" and any unlisted value such
        // as "6" bind all five steps plus the service rating.
        switch (detail.getStatus()) {
            case "1":
                bindStepOne(detail, false);
                break;
            case "2":
                bindStepOne(detail, true);
                bindStepTwo(detail, false);
                break;
            case "3":
                bindStepOne(detail, true);
                bindStepTwo(detail, true);
                bindStepThree(detail, false);
                break;
            case "4":
                bindStepOne(detail, true);
                bindStepTwo(detail, true);
                bindStepThree(detail, true);
                bindStepFour(detail, false);
                break;
            case "5":
                bindStepOne(detail, true);
                bindStepTwo(detail, true);
                bindStepThree(detail, true);
                bindStepFour(detail, true);
                bindStepFive(detail, false);
                bindStarScore(detail);
                break;
            default:
                bindStepOne(detail, true);
                bindStepTwo(detail, true);
                bindStepThree(detail, true);
                bindStepFour(detail, true);
                bindStepFive(detail, false);
                bindStarScore(detail);
                break;
        }
        // Repeated here because the code above re-enabled the button; read-only orders must end
        // with the bar hidden.
        if (((RepairDisposeActivity) getActivity()).disposeType.equals(RepairDisposeActivity.TYPE_HISTORY)) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }
        if (((RepairDisposeActivity) getActivity()).disposeType.equals(RepairDisposeActivity.TYPE_UNCLOSED)) {
            mLlSave.setVisibility(View.GONE);
            mSave1.setClickable(false);
        }
        //第三方上传图片部分
        if (!TextUtils.isEmpty(detail.getIsHaveThirdpartyImg()) && detail.getIsHaveThirdpartyImg().equals("1")) {
            if (detail.getThirdpartyImg() != null && detail.getThirdpartyImg().size() > 0) {
                mThirdParent.setVisibility(View.VISIBLE);
                // Guards against the field having been cleared, so the list is always usable
                // before it is refilled.
                if (thirdpartyImages == null) {
                    thirdpartyImages = new ArrayList<>();
                }
                thirdpartyImages.clear();
                // Only each entry's filename is kept, because the photo adapter receives plain
                // strings.
                for (RepairDisposeModelBean.ThirdpartyImgEntity imageUrl : detail.getThirdpartyImg()) {
                    thirdpartyImages.add(imageUrl.getFilename());
                }
                photoAdapter.clear();
                photoAdapter.addItems(thirdpartyImages);
                photoAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 绑定评分
     */
    private void bindStarScore(RepairDisposeModelBean detail) {
        // The rating block appears only when a star date exists; the stars are set only when a
        // star number is present too.
        if (!TextUtils.isEmpty(detail.getStarDate())) {
            mLlScore.setVisibility(View.VISIBLE);
            //星标内容
            mStarContent.setText(detail.getStarContent());
            if (!TextUtils.isEmpty(detail.getStarNumber())) {
                setStarRating(detail.getStarNumber());
            }
        }
    }

    /**
     * 根据评分星星数 赋值selector
     *
     * @param num
     */
    private void setStarRating(String num) {
        // Checks the first n boxes and clears the rest, so "3" checks stars 1 to 3 and clears 4
        // and 5; a value outside "1" to "5" leaves every box unchanged.
        switch (num) {
            case "1":
                mStar1.setChecked(true);
                mStar2.setChecked(false);
                mStar3.setChecked(false);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
            case "2":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(false);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
            case "3":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(false);
                mStar5.setChecked(false);
                break;
            case "4":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(true);
                mStar5.setChecked(false);
                break;
            case "5":
                mStar1.setChecked(true);
                mStar2.setChecked(true);
                mStar3.setChecked(true);
                mStar4.setChecked(true);
                mStar5.setChecked(true);
                break;
        }
    }

    /**
     * 根据评分星星数 赋值selector
     *
     * @param num
     */
    private void setRepairStarRating(String num) {
        // Same mapping as setStarRating, applied to the repair rating row; a value outside "1" to
        // "5" changes nothing.
        switch (num) {
            case "1":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(false);
                mStar3Repair.setChecked(false);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
            case "2":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(false);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
            case "3":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(false);
                mStar5Repair.setChecked(false);
                break;
            case "4":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(true);
                mStar5Repair.setChecked(false);
                break;
            case "5":
                mStar1Repair.setChecked(true);
                mStar2Repair.setChecked(true);
                mStar3Repair.setChecked(true);
                mStar4Repair.setChecked(true);
                mStar5Repair.setChecked(true);
                break;
        }
    }

    /**
     * 第一步
     *
     * @param detail
     */
    private void bindStepOne(RepairDisposeModelBean detail, boolean isDone) {
        // The first step never gets a top line; its bottom line is drawn and coloured only when
        // isDone is true.
        mLl1.setVisibility(View.VISIBLE);
        m1Date.setText(detail.getRecordDate());
        //设置圆心 div圆心到mLl1中心的距离
        mIcon1.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) +
                getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon1.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon1.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon1.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle));
        mIcon1.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        if (isDone) {
            mIcon1.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        }
        mIcon1.setLineBottom(isDone);
    }

    /**
     * 第二步
     *
     * @param detail
     */
    private void bindStepTwo(RepairDisposeModelBean detail, boolean isDone) {
        //回访记录为空时隐藏
        if (TextUtils.isEmpty(detail.getRecallContent())) {
            mRecallHint.setVisibility(View.GONE);
            mRecallContent.setVisibility(View.GONE);
        } else {
            mRecallHint.setVisibility(View.VISIBLE);
            mRecallContent.setVisibility(View.VISIBLE);
            mRecallContent.setText(detail.getRecallContent());
        }
        mLl2.setVisibility(View.VISIBLE);
        m2Date.setText(detail.getManageDate());
        m2Time.setText(detail.getManageTime());

        // Steps two to five always draw a top line, because an earlier step always exists above
        // them.
        mIcon2.setLineTop(true);
        mIcon2.setLineBottom(isDone);

        mIcon2.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) +
                getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon2.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon2.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle));
        mIcon2.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        if (isDone) {
            mIcon2.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        }
        // The avatar is loaded as a bitmap and wrapped in a circular RoundedBitmapDrawable inside
        // setResource, so it is shown cropped to a circle instead of as a square.
        if (!detail.getDisposeUserIcon().isEmpty()) {
            Glide.with(this)
                    .asBitmap()
                    .load(detail.getDisposeUserIcon())
                    .apply(ImageOptionsUtils.defaultOptions())
                    .into(new BitmapImageViewTarget(disposeIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            disposeIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // Joins the prefix string, handler name and phone with no separator between them.
        house21.setText(String.format("%s%s%s", getString(R.string.pjm_repair_mine),
                detail.getDisposeUserName(),
                detail.getDisposePhone()));
    }

    /**
     * 第三步
     *
     * @param detail
     */
    private void bindStepThree(RepairDisposeModelBean detail, boolean isDone) {
        // Step three shows the call date and time; otherwise it is drawn like step four.
        mLl3.setVisibility(View.VISIBLE);
        m3Date.setText(detail.getCallDate());
        m3Time.setText(detail.getCallTime());

        mIcon3.setLineTop(true);
        mIcon3.setLineBottom(isDone);

        mIcon3.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) +
                getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon3.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon3.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon3.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle));
        mIcon3.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        if (isDone) {
            mIcon3.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        }

    }

    /**
     * 第四步
     *
     * @param detail
     */
    private void bindStepFour(RepairDisposeModelBean detail, boolean isDone) {
        // Step four shows the work date and time.
        mLl4.setVisibility(View.VISIBLE);
        m4Date.setText(detail.getWorkDate());
        m4Time.setText(detail.getWorkTime());
        mIcon4.setLineTop(true);
        mIcon4.setLineBottom(isDone);
        mIcon4.setCenterY(getResources().getDimension(R.dimen.repair_dispose_status_4top) +
                getResources().getDimension(R.dimen.repair_dispose_text_dp));
        mIcon4.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon4.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon4.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle));
        mIcon4.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        if (isDone) {
            mIcon4.setBottomLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        }
    }

    /**
     * 第五步
     *
     * @param detail
     */
    private void bindStepFive(RepairDisposeModelBean detail, boolean isDone) {
        // As the last step, step five never sets a bottom line; isDone only recolours the top
        // line, and bindDetail always passes false here.
        mLl5.setVisibility(View.VISIBLE);
        m5Date.setText(detail.getOverDate());
        m5Time.setText(detail.getOverTime());
        mIcon5.setLineTop(true);
        mIcon5.setMiddleFrontRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon5.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        mIcon5.setMidRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_middle));
        mIcon5.setSmallRoundColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        if (isDone) {
            mIcon5.setTopLineColor(ContextCompat.getColor(getActivity(), R.color.circle_small));
        }
    }

    /**
     * Assistance container, shown by bindDetail when there is assistance content to display.
     */
    @BindView(R.id.m_ass_layout)
    LinearLayout mAssLayout;

    /**
     * 根据传入的列表数据 进行回访布局显示
     * @param list
     */
    public void setRecallList(List<RepairRecallBean> list) {
        // Stores the list and shows the recall section only when the list is non-empty. The first
        // toggle then collapses a list of several records to its first record. recallCollapsed is
        // not reset here, so a later call can expand the list instead of collapsing it.
        this.recallList = list;
        if (recallList != null && recallList.size() > 0) {
            mRecallParent.setVisibility(View.VISIBLE);
            mRecallSpace.setVisibility(View.VISIBLE);
            //切换回访记录列表的展开状态
            toggleRecallList();
        }
    }



    /**
     * 转换为分:秒的格式
     * @param duration
     * @return
     */
    private String formatDuration(long duration) {
        // SimpleDateFormat treats the long as epoch milliseconds in the default time zone, so
        // 125000 gives "02:05" in any zone whose offset is a whole number of hours.
        return new SimpleDateFormat("mm:ss").format(duration);
    }

}
