/*
 * Drives a two-stage registration form. The user picks a city, a project, a building and unit, and
 * then a number through chooser dialogs. Each pick clears the choices below it and sends the form
 * back to owner verification. Picking a number resolves houseId. The save button first sends the
 * project id, house id and owner name for checking. One of two callbacks then switches the form to
 * the account stage, asking for a real name when the house already has a registered family member,
 * and save then validates and submits the account. Project and house lists arrive later through
 * loadProjects and loadHouses, and each dialog reads them only when it is opened.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import app.rmap.com.wglife.utils.RegexUtils;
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
 * 注册：选择房屋并验证业主，通过后填写手机号、登录名和密码；
 * 房屋已有家人注册时需填写本人真实姓名
 */
public class RegisterSwpActivity extends BaseActivity implements View.OnClickListener,
        RegisterFlowContract.RegisterFlowPresenter, SingleRadioDialog.ItemSelectListener,
        RadioTwoDialogFragment.OnRadioSelectedListener {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_tv_address)
    TextView mTvAddress;
    @BindView(R.id.m_ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.m_ll_project)
    LinearLayout mLlProject;
    @BindView(R.id.m_ll_building)
    LinearLayout mLlBuilding;
    @BindView(R.id.m_ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.m_et_owner)
    EditText mEtOwner;
    @BindView(R.id.m_tv_hint)
    TextView mTvHint;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_ll_realName)
    LinearLayout mLlRealName;
    @BindView(R.id.m_line_realName)
    View mLineRealName;
    @BindView(R.id.m_et_name)
    EditText mEtName;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    @BindView(R.id.m_et_password2)
    EditText mEtPassword2;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_protocol)
    TextView mProtocol;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_et_phone)
    EditText mPhone;

    /**
     * These type codes are passed into the chooser dialogs, handed back in onItemSelected and
     * onRadioSelected, and used as levels by clearSelectionsFrom.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_BUILDING = 3;
    public static final int TYPE_NUMBER = 4;

    /**
     * Holds the transaction most recently begun by a remove dialog method. The matching show
     * method commits it through DialogFragment.show.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Maps each district code to its project list. It stays null until loadProjects runs, so the
     * city and project choosers open empty before then.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> projectsByCity;
    /**
     * Holds the buildings of the current project, replaced whenever loadHouses delivers a new
     * list.
     */
    List<RegisterHouseModelBean> houses;

    String selectedCity;
    String selectedProject;
    String selectedBuilding;
    String selectedUnit;
    String selectedNumber;
    /**
     * projectId and houseId are the ids sent to the presenter. verifyOwner refuses to continue
     * while either is empty.
     */
    String projectId;
    String houseId;

    /**
     * Holds the owner name taken at verification and reused by register. The owner field is
     * disabled once verified, so this value cannot drift from what was checked.
     */
    String owner;
    // 业主已验证，显示账号信息
    boolean ownerVerified;
    // 房屋已有家人注册，需要本人真实姓名
    boolean needRealName;

    @Override
    public BasePresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_registerswp);
        ButterKnife.bind(this);
        setupUI(mParent);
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
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.register_info));
        mLlCity.setOnClickListener(this);
        mLlProject.setOnClickListener(this);
        mLlBuilding.setOnClickListener(this);
        mLlNumber.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mProtocol.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        ((RegisterPresenter) presenter).loadProjects();
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtils refuses the click, so none of the cases below run.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_protocol:
                Intent intent = new Intent();
                intent.setClass(this, ProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.m_ll_city:
                ArrayList<String> cities = new ArrayList<>();
                if (projectsByCity != null) {
                    // The options are the district-code keys in HashMap iteration order, so they
                    // are not sorted.
                    cities.addAll(projectsByCity.keySet());
                }
                showSingleRadioDialog(cities, TYPE_CITY, getString(R.string.register_select_city));
                break;
            case R.id.m_ll_project:
                ArrayList<String> projects = new ArrayList<>();
                if (projectsByCity != null && selectedCity != null) {
                    // Only projects whose isActive is "1" are offered.
                    for (RegisterProjectModelBean.ProjectsEntity p : projectsByCity.get(selectedCity)) {
                        if ("1".equals(p.getIsActive())) {
                            projects.add(p.getName());
                        }
                    }
                }
                showSingleRadioDialog(projects, TYPE_PROJECT, getString(R.string.register_select_project));
                break;
            case R.id.m_ll_building:
                FragmentDialogRadioTwoBean radioTwoBean = new FragmentDialogRadioTwoBean();
                List<String> buildings = new ArrayList<>();
                Map<String, List<String>> units = new HashMap<>();
                if (houses != null) {
                    // Builds the building list together with a map from building to its unit
                    // names. If two houses share a building name, the list repeats that name and
                    // the map keeps only the later unit list.
                    for (RegisterHouseModelBean house : houses) {
                        buildings.add(house.getBuilding());
                        List<String> temp = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unit : house.getUnits()) {
                            temp.add(unit.getUnit());
                        }
                        units.put(house.getBuilding(), temp);
                    }
                }
                radioTwoBean.setKey(buildings);
                radioTwoBean.setValue(units);
                showRadioTwoDialog(radioTwoBean, TYPE_BUILDING, getString(R.string.register_select_build));
                break;
            case R.id.m_ll_number:
                ArrayList<String> numbers = new ArrayList<>();
                // Numbers are only filled in once a building and unit have been picked and found
                // in houses; otherwise the dialog opens empty.
                RegisterHouseModelBean.UnitsEntity unit = findUnit();
                if (unit != null) {
                    for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : unit.getNumbers()) {
                        numbers.add(number.getNumber());
                    }
                }
                showSingleRadioDialog(numbers, TYPE_NUMBER, getString(R.string.register_select_house));
                break;
            case R.id.m_tv_save:
                // The same button verifies the owner until a verification callback sets
                // ownerVerified, and after that it submits the account.
                if (!ownerVerified) {
                    verifyOwner();
                } else {
                    register();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 第一步：验证房屋业主
     */
    private void verifyOwner() {
        owner = mEtOwner.getText().toString().trim();
        // Checks run in order, and only the first failure is shown. A house must be fully chosen,
        // since houseId is only set by a number pick, before the owner name is checked.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(houseId)) {
            showDialog(true, getString(R.string.house_notnull));
        } else if (TextUtils.isEmpty(owner)) {
            showDialog(true, getString(R.string.owner_notnull));
        } else {
            ((RegisterPresenter) presenter).checkHouseOwner(projectId, houseId, owner);
        }
    }

    /**
     * 第二步：创建账号
     */
    private void register() {
        String realName = mEtName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String username = mEtUsername.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        String password2 = mEtPassword2.getText().toString().trim();
        // The first failing check wins. For example, phone "13800000000" with username "abc12"
        // passes the phone checks but stops at username_short because the length is 5. Passwords
        // are trimmed before their length and equality are compared.
        if (needRealName && TextUtils.isEmpty(realName)) {
            showDialog(true, getString(R.string.register_name_notnull));
        } else if (TextUtils.isEmpty(phone)) {
            showDialog(true, getString(R.string.contact_phone_notnull));
        } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
            showDialog(true, getString(R.string.contact_phone_notright));
        } else if (TextUtils.isEmpty(username)) {
            showDialog(true, getString(R.string.username_notnull));
        } else if (username.length() < 6) {
            showDialog(true, getString(R.string.username_short));
        } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            showDialog(true, getString(R.string.password_notnull));
        } else if (password.length() < 6) {
            showDialog(true, getString(R.string.password_passshort));
        } else if (!password.equals(password2)) {
            showDialog(true, getString(R.string.register_not_same));
        } else {
            showProgress(true, "");
            ((RegisterPresenter) presenter).registerUser(owner, username, password, projectId, houseId,
                    needRealName ? realName : owner, phone, null);
        }
    }

    private RegisterHouseModelBean.UnitsEntity findUnit() {
        // Returns null if the houses have not loaded or no building or unit is picked. Otherwise
        // it returns the first unit whose building and unit strings both match exactly.
        if (houses == null || selectedBuilding == null || selectedUnit == null) {
            return null;
        }
        for (RegisterHouseModelBean house : houses) {
            if (house.getBuilding().equals(selectedBuilding)) {
                for (RegisterHouseModelBean.UnitsEntity unit : house.getUnits()) {
                    if (unit.getUnit().equals(selectedUnit)) {
                        return unit;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(int type, String value) {
        switch (type) {
            case TYPE_CITY:
                // Lower levels are cleared before the new value is stored, so an earlier project
                // or house never outlives a change of city.
                clearSelectionsFrom(TYPE_CITY);
                selectedCity = value;
                mTvAddress.setText(selectedCity);
                break;
            case TYPE_PROJECT:
                clearSelectionsFrom(TYPE_PROJECT);
                selectedProject = value;
                mTvAddress.setText(String.format("%s%s", selectedCity, selectedProject));
                // Finds the project id by name within the selected city. loadHouses then asks for
                // that project's buildings, which arrive later through the loadHouses callback.
                for (RegisterProjectModelBean.ProjectsEntity project : projectsByCity.get(selectedCity)) {
                    if (project.getName().equals(selectedProject)) {
                        projectId = project.getId();
                        break;
                    }
                }
                ((RegisterPresenter) presenter).loadHouses(projectId);
                break;
            case TYPE_NUMBER:
                // Clears only the number and houseId, and then sets them again. houseId stays null
                // when the chosen number is not found in the selected unit.
                clearSelectionsFrom(TYPE_BUILDING);
                selectedNumber = value;
                mTvAddress.setText(String.format("%s%s%s%s%s", selectedCity, selectedProject, selectedBuilding,
                        selectedUnit, selectedNumber));
                RegisterHouseModelBean.UnitsEntity unit = findUnit();
                if (unit != null) {
                    for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : unit.getNumbers()) {
                        if (number.getNumber().equals(selectedNumber)) {
                            houseId = number.getId();
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRadioSelected(int type, String one, String two) {
        if (type == TYPE_BUILDING) {
            // The two-level dialog returns building and unit together. Both are stored after the
            // previous number and houseId have been cleared.
            clearSelectionsFrom(TYPE_BUILDING);
            selectedBuilding = one;
            selectedUnit = two;
            mTvAddress.setText(String.format("%s%s%s%s", selectedCity, selectedProject, selectedBuilding, selectedUnit));
        }
    }

    // 清除下级选择，并回到验证业主这一步；case 依次贯穿
    private void clearSelectionsFrom(int level) {
        // Each case falls into the next. For example, TYPE_PROJECT clears building, unit, number
        // and houseId but keeps the city and projectId, while TYPE_BUILDING clears only the number
        // and houseId.
        switch (level) {
            case TYPE_CITY:
                selectedProject = null;
                projectId = null;
            case TYPE_PROJECT:
                selectedBuilding = null;
                selectedUnit = null;
            case TYPE_BUILDING:
                selectedNumber = null;
                houseId = null;
            default:
                break;
        }
        // Any change to the house invalidates the previous check. The owner field is therefore
        // re-enabled, the account section is hidden, and the save button goes back to
        // verification.
        ownerVerified = false;
        needRealName = false;
        mEtOwner.setEnabled(true);
        mLlBottom.setVisibility(View.INVISIBLE);
        mTvSave.setText(getString(R.string.verification_owner));
    }

    /**
     * Moves the form to the account stage. It locks the owner field so the verified name stays
     * fixed, and shows the real-name row only when realName is true.
     */
    private void showAccountForm(boolean realName) {
        ownerVerified = true;
        needRealName = realName;
        mEtOwner.setEnabled(false);
        mLlRealName.setVisibility(realName ? View.VISIBLE : View.GONE);
        mLineRealName.setVisibility(realName ? View.VISIBLE : View.GONE);
        mLlBottom.setVisibility(View.VISIBLE);
        mTvSave.setText(getString(R.string.register_save));
    }

    @Override
    public void onOwnerHasAccount() {
        // 房屋已有家人注册
        showAccountForm(true);
    }

    @Override
    public void onOwnerHasNoAccount() {
        // 业主首个账号
        showAccountForm(false);
    }

    @Override
    public void onRegisterSuccess() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterHintActivity.class);
        startActivity(intent);
        // Finishes the activity so that back navigation does not return to the filled-in form.
        finish();
    }

    @Override
    public void loadProjects(List<RegisterProjectModelBean> projects) {
        // Rebuilds the map from scratch on each call. A repeated district code keeps the last
        // project list seen.
        projectsByCity = new HashMap<>();
        for (RegisterProjectModelBean p : projects) {
            projectsByCity.put(p.getDistrict_code(), p.getProjects());
        }
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> houses) {
        this.houses = houses;
    }

    @Override
    public void removeSingleRadioDialog() {
        // Begins a fresh transaction and stages removal of any dialog already shown under this
        // tag. Nothing is committed here.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showSingleRadioDialog(ArrayList<String> options, int type, String title) {
        removeSingleRadioDialog();
        // DialogFragment.show adds the new dialog to the staged transaction and commits it, so any
        // old dialog is removed and the new one shown in a single commit.
        SingleRadioDialog.newInstance(options, type, title).show(fragmentTransaction, "radiodialogone");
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
    public void showRadioTwoDialog(FragmentDialogRadioTwoBean bean, int type, String title) {
        removeRadioTwoDialog();
        // Follows the same pattern as the single dialog, with a separate tag so the two kinds of
        // dialog do not replace each other.
        RadioTwoDialogFragment.newInstance(bean, type, title).show(fragmentTransaction, "radiodialogtwo");
    }

    @Override
    public void loadRegister(RegisterModelBean model) {

    }

    @Override
    public void onHouseVerifySubmitted(ResponeBean model) {

    }

    @Override
    public void updateResponse(ResponeBean model) {

    }

    @Override
    public void removeResponse(ResponeBean model) {

    }

    @Override
    public void onCodeSent(ResponeBean model) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }
}
