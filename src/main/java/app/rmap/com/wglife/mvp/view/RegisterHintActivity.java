/*
 * Runs a cascading housing picker: district, then project, then building and unit, then room.
 * loadData asks RegisterPresenter for projects, which loadProjects groups by district code;
 * picking a project resolves its id from that map and asks the presenter for houses, which the
 * room step searches to resolve a room id. Changing an upstream choice clears every downstream
 * choice through resetFromStep, and each choice also clears the transient hint state. The dialogs
 * come back through onItemSelected and onRadioSelected with a step constant as their tag.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.mvp.contract.RegisterFlowContract;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.RegisterPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioTwoDialogFragment;
import app.rmap.com.wglife.widget.SingleRadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterHintActivity extends BaseActivity implements
        View.OnClickListener,
        RegisterFlowContract.RegisterFlowPresenter,
        SingleRadioDialog.ItemSelectListener,
        RadioTwoDialogFragment.OnRadioSelectedListener
{
    public static final String TAG = "RegisterActivity";

    /**
     * These step values are the tags the dialogs return and the levels resetFromStep accepts.
     * Their order follows the selection chain.
     */
    public static final int STEP_DISTRICT     = 1;
    public static final int STEP_PROJECT      = 2;
    public static final int STEP_BUILDING_UNIT = 3;
    public static final int STEP_ROOM         = 4;

    @BindView(R.id.toolbar)      OkToolBar        mToolbar;
    @BindView(R.id.parent)       CoordinatorLayout parent;

    @BindView(R.id.m_tv_save)       TextView mTvSave;
    @BindView(R.id.m_ll_save)       LinearLayout mLlSave;

    /**
     * This transaction is shared between the remove and show dialog methods. A remove method
     * begins the transaction and stages removal of the old dialog, and show then runs it together
     * with the new one, so remove must come first.
     */
    FragmentTransaction fragmentTransaction;

    // 按区分组的项目表（key = 区域code）
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> districtProjects;
    /**
     * Set by loadHouses and searched by building, unit and number in the STEP_ROOM branch.
     */
    List<RegisterHouseModelBean> houses;

    // 已选中项
    String districtCode;
    /**
     * These are filled from the top of the chain down, and resetFromStep clears everything below
     * the level that changed.
     */
    String projectName;
    String projectId;
    String buildingName;
    String unitName;
    String roomNumber;
    String roomId;
    String phoneNumber;

    // 表单状态标记
    boolean hasPendingSelection;
    /**
     * True after onOwnerHasAccount and false after onOwnerHasNoAccount. Both callbacks also set
     * hasPendingSelection.
     */
    boolean selectAll;
    String pendingTag;
    String pendingKey;
    String pendingName;
    String pendingCode;
    String lastHint;
    String lastMessage;

    @Override
    public BasePresenter createPresenter() {
        // Returns a RegisterPresenter, so loadData and onItemSelected can cast presenter to that
        // type.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_registerhint);
        ButterKnife.bind(this);
        setupUI(parent);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        // The left image's click goes to onClick, which handles it under
        // header_layout_leftview_container by closing the screen.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this)
                .setMiddleText(getString(R.string.register_info));
        mLlSave.setOnClickListener(this);
    }

    @Override
    public void initView() {
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void loadData() {
        ((RegisterPresenter) presenter).loadProjects();
    }

    @Override
    public void onClick(View v) {
        // Clicks are only acted on when ClickUtils.canClick() returns true.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    this.finish();
                    break;
                case R.id.m_ll_save:
                    // Save opens LoginActivity and closes this screen without using the current
                    // selections.
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    this.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadProjects(List<RegisterProjectModelBean> data) {
        Log.d(TAG, data.toString());
        // Each call builds a fresh map. If two beans share a district code, the later bean's
        // project list replaces the earlier one.
        districtProjects = new HashMap<>();
        for (RegisterProjectModelBean bean : data) {
            districtProjects.put(bean.getDistrict_code(), bean.getProjects());
        }
        Log.d(TAG, districtProjects.toString());
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> data) {
        this.houses = data;
    }

    @Override
    public void loadRegister(RegisterModelBean data) {
    }

    @Override
    public void removeSingleRadioDialog() {
        // Only stages the removal; nothing is executed until a show call runs the same
        // transaction. Also called from onStop.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showSingleRadioDialog(ArrayList<String> items, int selectedIndex,String title) {
        removeSingleRadioDialog();
        SingleRadioDialog singleRadioDialog = SingleRadioDialog.newInstance(items, selectedIndex,title);
        singleRadioDialog.show(fragmentTransaction, "radiodialogone");
    }

    @Override
    public void removeRadioTwoDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void onOwnerHasAccount() {
        hasPendingSelection = true;
        selectAll = true;
    }

    @Override
    public void onOwnerHasNoAccount() {
        hasPendingSelection = true;
        selectAll = false;
    }

    @Override
    public void onRegisterSuccess() {
        // After success, every choice from the project down and the transient state are cleared,
        // then the screen closes 2000 ms later.
        showDialog(true, getString(R.string.register_success));
        // 重置表单状态
        resetTransientState();
        resetFromStep(STEP_DISTRICT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RegisterHintActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    public void showRadioTwoDialog(FragmentDialogRadioTwoBean bean, int selectedIndex, String title) {
        removeRadioTwoDialog();
        RadioTwoDialogFragment radioTwoDialogFragment = RadioTwoDialogFragment.newInstance(bean, selectedIndex, title);
        radioTwoDialogFragment.show(fragmentTransaction, "radiodialogtwo");
    }

    @Override
    public void onHouseVerifySubmitted(ResponeBean data) {

    }

    @Override
    public void removeResponse(ResponeBean data) {

    }

    @Override
    public void updateResponse(ResponeBean data) {

    }

    @Override
    public void onCodeSent(ResponeBean data) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }

    @Override
    public void onItemSelected(int tag, String key) {
        Log.d(TAG,key);
        // The tag names the dialog's step and the key is the chosen item.
        switch (tag) {
            case STEP_DISTRICT:
                // Downstream values are cleared before the new district code is stored, so an old
                // project or room can't outlive a district change.
                resetFromStep(STEP_DISTRICT);
                resetTransientState();
                districtCode = key;
                break;
            case STEP_PROJECT:
                resetFromStep(STEP_PROJECT);
                resetTransientState();
                projectName = key;
                // The project id comes from the first project with a matching name in the chosen
                // district's list. With no match, projectId stays null after the reset above.
                List<RegisterProjectModelBean.ProjectsEntity> projects = districtProjects.get(districtCode);
                for (RegisterProjectModelBean.ProjectsEntity p : projects) {
                    if (p.getName().equals(projectName)) {
                        projectId = p.getId();
                        break;
                    }
                }
                ((RegisterPresenter) presenter).loadHouses(projectId);
                break;
            // The room step is the last level, so nothing downstream is reset. The found flag
            // breaks out of all three nested loops at the first building, unit and number match.
            case STEP_ROOM:
                resetTransientState();
                roomNumber = key;
                boolean found = false;
                for (RegisterHouseModelBean house : houses) {
                    if (house.getBuilding().equals(buildingName)) {
                        for (RegisterHouseModelBean.UnitsEntity unit : house.getUnits()) {
                            if (unit.getUnit().equals(unitName)) {
                                for (RegisterHouseModelBean.UnitsEntity.NumbersEntity room : unit.getNumbers()) {
                                    if (room.getNumber().equals(roomNumber)) {
                                        roomId = room.getId();
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) break;
                            }
                        }
                    }
                    if (found) break;
                }
                break;
        }
    }

    /**
     * 两级选单（楼栋/单元）的选择回调
     */
    @Override
    public void onRadioSelected(int tag, String building, String unit) {
        Log.d(TAG,building+":"+unit);
        switch (tag) {
            // Building and unit arrive together from the two-level dialog, so the room choice is
            // cleared before both are stored.
            case STEP_BUILDING_UNIT:
                resetFromStep(STEP_BUILDING_UNIT);
                resetTransientState();
                buildingName = building;
                unitName = unit;
                break;
            default:
                break;
        }
    }

    /**
     * 重置自「指定层级」起所有已选内容，确保用户修改上游选择后，
     * 下游旧值不会残留。
     */
    private void resetFromStep(int fromStep) {
        // Each level clears only the fields below it, and districtCode is never cleared here. For
        // example, resetFromStep(STEP_BUILDING_UNIT) keeps district, project, building and unit
        // and clears roomNumber and roomId, while any other value clears nothing.
        switch (fromStep) {
            case STEP_DISTRICT:
                projectName = null;
                projectId = null;
                buildingName = null;
                unitName = null;
                roomNumber = null;
                roomId = null;
                break;
            case STEP_PROJECT:
                buildingName = null;
                unitName = null;
                roomNumber = null;
                roomId = null;
                break;
            case STEP_BUILDING_UNIT:
                roomNumber = null;
                roomId = null;
                break;
        }
    }

    /**
     * 重置临时表单状态（每次重新选择前清理旧数据）
     */
    private void resetTransientState() {
        // selectAll and the selected values are left as they are.
        lastHint = null;
        lastMessage = null;
        hasPendingSelection = false;
    }

}
