/*
 * Shows the detail of one repair report and lets the user act on it according to its status. It
 * reads a report id, an isAss flag and a view type from the launching intent, and sets up a tabbed
 * pager for that type plus a bottom-sheet category list. It then asks the presenter for the
 * detail. Presenter callbacks pass the detail to the pager and set the submit button and the
 * toolbar's right action by status. Most action results call loadData again, and every activity
 * result does too.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.BottomSheetAdapter;
import app.rmap.com.wglife.adapter.RepairDetailPagerAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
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
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.PlanDialog;
import app.rmap.com.wglife.widget.SingleEditDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 报事详情
 */
public class RepairDisposeActivity extends BaseActivity<RepairHandleContract.View2, RepairDisposePresenter> implements View.OnClickListener,
        RepairHandleContract.View2, SingleEditDialogFragment.OnEditConfirmListener {
    public static final String TAG = "RepairDisposeActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_submit)
    TextView mSubmit;
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_IS_ASS = "isAss";
    /**
     * Request codes passed to SingleEditDialogFragment; onConfirm gets them back and uses them to
     * pick the presenter call that receives the typed text. REQUEST_CODE_EDIT_FIELD is accepted
     * but does nothing.
     */
    public static final int REQUEST_CODE_EDIT_REMARK = 10;
    public static final int REQUEST_CODE_EDIT_FIELD = 11;
    public static final int REQUEST_CODE_EDIT_SUPPLEMENT = 12;
    /**
     * Set as the activity result when a pending status-5 action completes, just before the screen
     * closes.
     */
    public static final int RESULT_DISPOSED = 100;
    public static final int REQUEST_CODE_STAR = 101;
    public static final int REQUEST_CODE_PLAN_EDIT = 102;
    /**
     * Intent key for the tab set. Its value goes to RepairDetailPagerAdapter, and a missing or
     * empty value falls back to TYPE_DISPOSE.
     */
    public static final String EXTRA_TYPE="type";
    public static final String TYPE_DISPOSE="dispose";
    public static final String TYPE_HISTORY="history";
    public static final String TYPE_UNCLOSED="unclosed";
    public static final String TYPE_ASS="ass";
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    /**
     * Created in initView from llBottomSheet. Both a category item click and action code 100
     * toggle it between expanded and collapsed.
     */
    BottomSheetBehavior bottomSheetBehavior;
    RepairDetailPagerAdapter pagerAdapter;
    @BindView(R.id.m_list_title)
    TextView mListTitle;
    @BindView(R.id.m_list_body)
    RecyclerView mListBody;
    BottomSheetAdapter listAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Shared by the dismiss and show dialog helpers: each dismiss call starts a new transaction
     * here, and the matching show call uses it.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Code of the action last started from handleStatusAction. showDisposeDispute reads it to
     * decide whether to only reload or also close the screen.
     */
    String pendingStatus;
    String repairId;
    String assFlag;
    String disposeType;
    List<TypeBean> categories;
    /**
     * Null until the first showDispose. The submit click checks for null, and showDispose assigns
     * this only after its status switch.
     */
    RepairDisposeModelBean repairDetail;
    private TabLayout tabLayout;
    ViewPager viewPager;
    int pageIndex = 0;
    boolean hasLoaded = false;

    @Override
    public RepairDisposePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_repairdispose);
        ButterKnife.bind(this);
        setupUI(mParent);
        // Loading needs this id: with no EXTRA_ID, loadData does nothing.
        repairId = getIntent().getStringExtra(EXTRA_ID);
        assFlag = getIntent().getStringExtra(EXTRA_IS_ASS);
        disposeType = getIntent().getStringExtra(EXTRA_TYPE);
        // Read here because initPagerAdapter passes the type to the pager adapter, so this must
        // run before initView.
        if (TextUtils.isEmpty(disposeType)) {
            disposeType = TYPE_DISPOSE;
        }

    }


    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        initPagerAdapter();
        tabLayout.setupWithViewPager(viewPager);
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);

    }

    private void initPagerAdapter() {
        pagerAdapter = new RepairDetailPagerAdapter(getSupportFragmentManager(), disposeType);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between them
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initListener() {
        // 设置Toolbar
        setSupportActionBar(mToolbar);
        mListTitle.setText(getString(R.string.repair_category_hint));
        // listAdapter is created here and used by initData, so initListener must run before
        // initData.
        layoutManager = new LinearLayoutManager(this);
        mListBody.setLayoutManager(layoutManager);
        listAdapter = new BottomSheetAdapter(this);
        mListBody.setAdapter(listAdapter);

    }

    @Override
    public void initData() {
        mToolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.repair_detail))
                .setRightClickListener(this);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                // A category tap toggles the sheet and at once asks the presenter to move the
                // report to that category's primary key, sent as text, together with its classify
                // value.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                TypeBean type = (TypeBean) data;
                presenter.transferRepair(repairId, String.valueOf(type.getPrimaryKey()), type.getClassify());
            }
        });
        mSubmit.setOnClickListener(this);
    }

    public RepairDisposePresenter newPresenter() {
        return new RepairDisposePresenter();
    }

    @Override
    public void loadData() {
        // Both requests need a report id. rateRepair sends the session's project id with the fixed
        // value "4".
        if (repairId != null) {
            presenter.loadDetail(repairId);
            presenter.rateRepair(SessionHelper.getInstance().getProjectId(), "4");
        }
    }

    @Override
    public void onClick(View v) {
        // Every click, including back, is dropped while ClickUtils.canClick() returns false.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.m_submit:
                    // The button acts only after a detail has arrived, and only for statuses 4 and
                    // 5. showDispose shows it for those two and hides it for 1, 2, 3 and 6.
                    if (repairDetail != null) {
                        switch (repairDetail.getStatus()) {
                            case "4"://修理完成，完成维修
                                // Status 4 asks the presenter to move the report to status 5 and
                                // sets result code 232 for the caller before the presenter
                                // replies.
                                presenter.loadByIds(repairId, "5");
                                setResult(232);
                                break;
                            case "5"://待回执，进入评价
                                // Status 5 opens StarActivity for this id; its result comes back
                                // through onActivityResult, which reloads.
                                Intent intent = new Intent(this, StarActivity.class);
                                intent.putExtra(EXTRA_ID, repairId);
                                startActivityForResult(intent, REQUEST_CODE_STAR);
                                break;
                        }
                    }
                    break;
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.header_layout_rightview_container:
                    // Opens RepairAddActivity for this id. showDispose enables this action only
                    // for statuses 1 to 4 and only when isHaveSupplement is "2".
                    Intent intent = new Intent();
                    intent.setClass(this, RepairAddActivity.class);
                    intent.putExtra(EXTRA_ID, repairId);
                    startActivityForResult(intent, 123);
                    break;
            }
        }
    }

    /**
     * Maps a status or action code to one step; codes not listed do nothing. Codes 5 and 102 read
     * repairDetail, so they need a loaded detail.
     */
    public void handleStatusAction(String status) {
        switch (status) {
            // Asks the presenter to move the report to status 3 and records 3 as pending, so the
            // reply in showDisposeDispute only reloads.
            case "2":
                presenter.cancelAssignment(repairId, "3");
                pendingStatus = "3";
                break;
            case "5"://待回执
                // Rating opens only when no service star time is recorded yet; otherwise code 5
                // does nothing.
                if (TextUtils.isEmpty(repairDetail.getStarTimeService())) {
                    pendingStatus = "5";
                    Intent intent = new Intent(this, StarActivity.class);
                    intent.putExtra(EXTRA_ID, repairId);
                    startActivityForResult(intent, REQUEST_CODE_STAR);
                }
                break;
            case "102"://查看或编辑维修方案
                Intent intent = new Intent();
                intent.setClass(RepairDisposeActivity.this, RepairPlanActivity.class);
                intent.putExtra(RepairPlanActivity.EXTRA_ID, repairId);
                intent.putExtra(RepairPlanActivity.EXTRA_CONTENT, repairDetail.getRepairPlan().getContentX());
                intent.putExtra(RepairPlanActivity.EXTRA_START_TIME, repairDetail.getRepairPlan().getStartTimeX());
                intent.putExtra(RepairPlanActivity.EXTRA_END_TIME, repairDetail.getRepairPlan().getEndTimeX());
                intent.putExtra(RepairPlanActivity.EXTRA_MONEY, repairDetail.getRepairPlan().getMoneyX());
                // Editable only when both flags equal "1". For example, isHavePlan "1" with
                // isEditable "0" opens the plan read-only.
                if (repairDetail.getIsHavePlan().equals("1") && repairDetail.getRepairPlan().getIsEditable().equals("1")) {
                    intent.putExtra(RepairPlanActivity.EXTRA_IS_EDIT, RepairPlanActivity.VALUE_YES);
                } else {
                    intent.putExtra(RepairPlanActivity.EXTRA_IS_EDIT, RepairPlanActivity.VALUE_NO);
                }
                // The plan screen's result also arrives in onActivityResult, which reloads
                // whatever the code.
                startActivityForResult(intent, REQUEST_CODE_STAR);
                break;
            case "100"://展开或收起分类列表
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores both the request code and the result code, so returning from any screen launched
        // here reloads the detail, as long as repairId is set.
        loadData();
    }

    private void resetState() {
    }

    public void refreshViews() {
    }

    @Override
    public void showTypes(List<TypeBean> data) {
        categories = data;
        // Replaces the entries instead of appending, so repeated deliveries do not duplicate
        // categories.
        listAdapter.clearEntries();
        listAdapter.addEntries(data);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCancelResult(ResponeBean data) {
        // After a category change succeeds, shows a confirmation dialog, reloads, and sets result
        // code 3*770 (2310) for the caller.
        showDialog(true, "分类设置成功");
        loadData();
        setResult(3*770);
    }

    @Override
    public void showDispose(RepairDisposeModelBean data) {
        // Statuses 1 to 4 allow the right toolbar action only when isHaveSupplement equals "2",
        // and 5 and 6 disable it. Statuses outside 1 to 6 leave the toolbar and the button as they
        // were.
        switch (data.getStatus()) {
            case "1"://新报事
            case "2"://待接单
                if (data.getIsHaveSupplement().equals("2")) {
                    mToolbar.setRightClickable(true);
                } else {
                    mToolbar.setRightClickable(false);
                }
                mSubmit.setVisibility(View.GONE);
                break;
            case "6"://已取消
                mToolbar.setRightClickable(false);
                mSubmit.setVisibility(View.GONE);
                break;
            case "3"://维修中
                if (data.getIsHaveSupplement().equals("2")) {
                    mToolbar.setRightClickable(true);
                } else {
                    mToolbar.setRightClickable(false);
                }
                mSubmit.setVisibility(View.GONE);
                break;
            case "4"://已维修
                if (data.getIsHaveSupplement().equals("2")) {
                    mToolbar.setRightClickable(true);
                } else {
                    mToolbar.setRightClickable(false);
                }
                // Status 4 shows the submit button with the repair_over2 text; a click on it then
                // moves the report to status 5 in onClick.
                mSubmit.setText(getString(R.string.repair_over2));
                mSubmit.setVisibility(View.VISIBLE);
                break;
            case "5"://待回执
                mSubmit.setText(getString(R.string.post_apply_star));
                mSubmit.setVisibility(View.VISIBLE);
                mToolbar.setRightClickable(false);
                break;
        }
        repairDetail = data;
        pagerAdapter.updateDetail(repairDetail);
        refreshViews();
    }

    @Override
    public void showRecallList(List<RepairRecallBean> data) {
        pagerAdapter.updateRecall(data);
    }


    @Override
    public void showActionResult(ResponeBean data) {
    }

    @Override
    public void showResponse(ResponeBean data) {
    }

    @Override
    public void showDisposeDispute(RepairDisposeDisModelBean data) {
        // Pending 3 only reloads. Pending 5 sets RESULT_DISPOSED, reloads, and closes the screen
        // 2000 ms later. Any other pending value does nothing.
        if (pendingStatus.equals("3")) {
            loadData();
        } else if (pendingStatus.equals("5")) {
            setResult(RESULT_DISPOSED);
            loadData();
            // new Handler() binds to the calling thread's looper, so finish runs on that thread
            // after the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void showDisposeSchedule(RepairDisposeScheduleModelBean data) {
        loadData();
    }

    @Override
    public void showDisposeHelp(RepairDisposeHelpModelBean data) {
        assFlag = "1";
        loadData();
    }


    @Override
    public void showBaseResult(BaseBean data) {
    }


    @Override
    public void showStar(StarModleBean data) {
    }

    @Override
    public void showFinishResult(ResponeBean data) {
        refreshViews();
    }

    @Override
    public void showAuditResult(RepairAuditModleBean data) {
        loadData();
    }

    private String formatDuration(long duration) {
        // Formats milliseconds as the minutes and seconds of a clock time in the default zone, so
        // hours are dropped. In a zone with a whole-hour offset, 65000 gives "01:05" and 3725000
        // (1 h 2 min 5 s) gives "02:05".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        return format.format(duration);
    }

    @Override
    public void showAuditDetail(RepairAuditModleBean data) {
    }

    @Override
    public void showDisputeDetail(RepairDisposeDisModelBean data) {
    }

    @Override
    public void showHelpDetail(RepairDisposeHelpModelBean data) {
    }

    @Override
    public void showDisposeDetail(RepairDisposeModelBean data) {
    }

    @Override
    public void showScheduleDetail(RepairDisposeScheduleModelBean data) {
    }

    @Override
    public void showStarDetail(StarModleBean data) {
    }

    public void dismissEditDialog() {
        // Starts a fresh transaction and queues removal of any dialog tagged SingleEditDialog.
        // Nothing commits it here, so showEditDialog has to follow and hand the same transaction
        // to the new dialog's show call.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("SingleEditDialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    public void showEditDialog(String defaultText, int requestCode) {
        dismissEditDialog();
        SingleEditDialogFragment menuDialog = SingleEditDialogFragment.newInstance(defaultText, requestCode);
        menuDialog.show(fragmentTransaction, "SingleEditDialog");
    }

    public void dismissPlanDialog() {
        // Same pattern as dismissEditDialog, with the plandialog tag; showPlanDialog uses the
        // transaction left in fragmentTransaction.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("plandialog");
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
    }

    public void showPlanDialog(String expense, String agent, String cycle, String workdetail) {
        dismissPlanDialog();
        PlanDialog fragment = PlanDialog.newInstance(expense, agent, cycle, workdetail);
        fragment.show(fragmentTransaction, "plandialog");
    }

    @Override
    public void onConfirm(int requestCode, String input) {
        // Remark text goes to reviewRepair with repairId. Supplement text goes to reassignRepair
        // with the id of the loaded detail, so that case needs repairDetail set. Field edits are
        // dropped.
        switch (requestCode) {
            case REQUEST_CODE_EDIT_REMARK:
                presenter.reviewRepair(repairId, input);
                break;
            case REQUEST_CODE_EDIT_FIELD:
                break;
            case REQUEST_CODE_EDIT_SUPPLEMENT:
                presenter.reassignRepair(repairDetail.getId(), input);
                break;
        }
    }
}
