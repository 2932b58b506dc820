/*
 * Shows the house-verification hint screen, where the toolbar's back control and the save label
 * both close the activity. It also keeps the choices of a city, project, building/unit and
 * door-number flow. loadData asks the RegisterPresenter for projects, which arrive in loadProjects
 * and are indexed by district code. Choosing a project looks up its id in that index and asks the
 * presenter for houses, which arrive in loadHouses. Each picker callback first clears the later
 * choices and the owner check, then stores its choice, so choices are expected in the order city,
 * project, building, number.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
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

/**
 * 注册页面
 */
public class RegisterHouseHintActivity extends BaseActivity implements View.OnClickListener, RegisterFlowContract.RegisterFlowPresenter, SingleRadioDialog.ItemSelectListener, RadioTwoDialogFragment.OnRadioSelectedListener {


    public static final String TAG = "RegisterActivity";
    /**
     * Step codes passed back by the pickers. Their order matters because resetFromStep clears the
     * fields that belong to the steps after the one given.
     */
    public static final int STEP_CITY = 1;//更换城市
    public static final int STEP_PROJECT = 2;//更换小区
    public static final int STEP_BUILDING = 3;//更换楼号/单元
    public static final int STEP_NUMBER = 4;//更换门牌号

    String mProjectName;//小区名称
    String mBuilding;//楼号
    String mUnit;//单元/号
    String mNumber;//门牌号
    String mProjectId;//小区id
    String mHouseId;//房屋id
    String mDistrictCode;//城市编码
    /**
     * Set true only by the two owner-account callbacks. resetVerificationState sets it back to
     * false whenever a location choice changes.
     */
    boolean mFormReady;//表单状态
    /**
     * Set true by onOwnerHasAccount and false by onOwnerHasNoAccount.
     */
    boolean mResetForm;
    String mOwnerName;
    String mCardNumber;
    String mCardType;
    String mUserName;
    String mPhone;
    String mCode;
    String mHouseName;
    /**
     * Shared by each remove/show pair. The remove method begins the transaction and the matching
     * show call adds the dialog and commits through it, so a show must follow its remove.
     */
    FragmentTransaction mTransaction;
    /**
     * Maps a district code to that district's projects. It is rebuilt from scratch on each
     * loadProjects, so a later call drops districts absent from the new list, and a repeated code
     * keeps the last list.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> mProjectMap;//项目信息
    List<RegisterHouseModelBean> mHouses;//楼房信息
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout parent;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @Override
    public BasePresenter createPresenter() {
        // Creates the presenter through newPresenter. loadData and onItemSelected later cast it
        // back to RegisterPresenter.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_registerhousehint);
        // Binding must follow setContentView so the views exist; parent would still be null if
        // setupUI ran before bind.
        ButterKnife.bind(this);
        setupUI(parent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // initData reads getSupportActionBar to attach the toolbar, so it depends on this call
        // having run first.
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.userinfo_housevalidation));
        mTvSave.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        ((RegisterPresenter) presenter).loadProjects();
    }


    @Override
    public void onClick(View v) {
        // When ClickUtils.isValidClick rejects a click, nothing happens at all.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_tv_save:
                    finish();
                    break;
            }
        }
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void loadProjects(List<RegisterProjectModelBean> s) {
        Log.d(TAG, s.toString());
        // For example, entries for districts A and B give a map with two keys, each holding the
        // project list that came with its district.
        mProjectMap = new HashMap<>();
        for (RegisterProjectModelBean b : s) {
            mProjectMap.put(b.getDistrict_code(), b.getProjects());
        }
        Log.d(TAG, mProjectMap.toString());
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> houses) {
        // The list reference is stored as given. onItemSelected searches it when a door number is
        // picked.
        mHouses = houses;
    }



    @Override
    public void removeSingleRadioDialog() {
        mTransaction = getSupportFragmentManager().beginTransaction();
        // A dialog still present under the same tag is removed in the same transaction that adds
        // the new one, so the removal and the replacement commit together.
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (null != prev) {
            mTransaction.remove(prev);
        }
    }

    @Override
    public void showSingleRadioDialog(ArrayList<String> options, int selectIndex, String name) {
        removeSingleRadioDialog();
        // show adds the dialog to mTransaction and commits it, finishing the transaction begun by
        // removeSingleRadioDialog.
        SingleRadioDialog.newInstance(options, selectIndex, name).show(mTransaction, "radiodialogone");

    }

    @Override
    public void removeRadioTwoDialog() {
        mTransaction = getSupportFragmentManager().beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (null != prev) {
            mTransaction.remove(prev);
        }
    }

    @Override
    public void onOwnerHasAccount() {
        // Either owner callback marks the form ready and switches the button label from the
        // verification text to the save text.
        mFormReady = true;
        mResetForm = true;
        mTvSave.setText(getString(R.string.register_save));
    }

    @Override
    public void onOwnerHasNoAccount() {
        mFormReady = true;
        mResetForm = false;
        mTvSave.setText(getString(R.string.register_save));
    }

    @Override
    public void onRegisterSuccess() {
        // After a success, the choices are cleared back to the first step, and the message stays
        // up for 2000 ms before finish closes the screen.
        showDialog(true,getString(R.string.register_success));
        resetVerificationState();
        resetFromStep(STEP_CITY);
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },
                2000);
    }

    @Override
    public void showRadioTwoDialog(FragmentDialogRadioTwoBean datas, int selectIndex_city, String name) {
        removeRadioTwoDialog();
        RadioTwoDialogFragment.newInstance(datas, selectIndex_city, name).show(mTransaction, "radiodialogtwo");
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }

    @Override
    public void loadRegister(RegisterModelBean s) {

    }

    @Override
    public void onHouseVerifySubmitted(ResponeBean b) {

    }

    @Override
    public void removeResponse(ResponeBean b) {
        
    }

    @Override
    public void updateResponse(ResponeBean b) {

    }

    @Override
    public void onCodeSent(ResponeBean b) {

    }


    @Override
    public void onItemSelected(int step, String name) {
        Log.d(TAG, name);
        // The door-number step is handled before the switch and returns early. It calls no
        // resetFromStep because no step follows it, but it still clears the owner check.
        if (step == STEP_NUMBER) {
            resetVerificationState();
            mNumber = name;
            // Nested search: a building equal to mBuilding, then a unit equal to mUnit, then a
            // number equal to the picked name. The flag ends every loop once found. For example,
            // building 3, unit 2, number 101 sets mHouseId to that number's id. With no match,
            // mHouseId keeps whatever value it had.
            boolean un = false;
            for (RegisterHouseModelBean rhmb : mHouses) {
                if (rhmb.getBuilding().equals(mBuilding)) {
                    for (RegisterHouseModelBean.UnitsEntity un_u : rhmb.getUnits()) {
                        if (un_u.getUnit().equals(mUnit)) {
                            for (RegisterHouseModelBean.UnitsEntity.NumbersEntity un_n : un_u.getNumbers()) {
                                if (un_n.getNumber().equals(mNumber)) {
                                    mHouseId = un_n.getId();
                                    un = true;
                                    break;
                                }
                            }
                            // Leaves the unit loop; the matching check at the building level then
                            // ends the outer loop.
                            if (un) break;
                        }
                    }
                }
                if (un) break;
            }
            return;
        }
        switch (step) {
            case STEP_CITY:
                // Later choices are cleared before the new district is stored. mDistrictCode
                // itself is never cleared by any reset.
                resetFromStep(STEP_CITY);
                resetVerificationState();
                mDistrictCode = name;
                break;
            case STEP_PROJECT:
                resetFromStep(STEP_PROJECT);
                resetVerificationState();
                mProjectName = name;
                // Takes the first project in the chosen district whose name equals the selection.
                // If none matches, mProjectId keeps its earlier value, and that value is what
                // loadHouses receives.
                for (RegisterProjectModelBean.ProjectsEntity s : mProjectMap.get(mDistrictCode)) {
                    if (s.getName().equals(mProjectName)) {
                        mProjectId = s.getId();
                        break;
                    }
                }
                ((RegisterPresenter) presenter).loadHouses(mProjectId);
                break;
        }
    }

    @Override
    public void onRadioSelected(int step, String u, String v) {
        Log.d(TAG, u + ":" + v);
        // Building and unit arrive together from the two-column picker as u and v. Any other step
        // code is ignored here.
        if (step == STEP_BUILDING) {
            resetFromStep(STEP_BUILDING);
            resetVerificationState();
            mBuilding = u;
            mUnit = v;
        }
    }


    /**
     * Clears the choices that depend on step i and leaves step i's own value for the caller to
     * set; an unknown step clears nothing. For example, STEP_PROJECT keeps the city and project
     * but drops building, unit, number and house id.
     */
    private void resetFromStep(int i) {
        switch (i) {
            case STEP_CITY:
                mProjectName = null;
                mProjectId = null;
                mBuilding = null;
                mUnit = null;
                mNumber = null;
                mHouseId = null;
                break;
            case STEP_PROJECT:
                mBuilding = null;
                mUnit = null;
                mNumber = null;
                mHouseId = null;
                break;
            case STEP_BUILDING:
                mNumber = null;
                mHouseId = null;
                break;
        }
    }

    private void resetVerificationState() {
        mTvSave.setText(getString(R.string.verification_owner));
        // Only card number and owner name are cleared; card type, user name, phone and code keep
        // their values.
        mCardNumber = mOwnerName = null;
        mFormReady = false;
    }

}
