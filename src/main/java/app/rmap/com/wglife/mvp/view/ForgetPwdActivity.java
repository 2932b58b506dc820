/*
 * Lets a user reset a password by picking a house through a city, project, building/unit and
 * number chain of dialogs, then entering owner, username and two passwords. Project data arrives
 * in showProjects and is grouped by district code into projectsByCity. Choosing a project stores
 * projectId and asks the presenter for houses, which come back through showHouses. Each pick in
 * onItemSelected or onRadioSelected first clears the lower levels through clearSelectionsFrom, so
 * stale ids do not survive a change higher up. Save checks the fields in a fixed order and calls
 * submitForgetPwd only when both projectId and houseId are set.
 */
package app.rmap.com.wglife.mvp.view;

import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.mvp.contract.RegisterContract2;
import app.rmap.com.wglife.mvp.model.bean.ForgetPwdModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.presenter.RegisterPresenter2;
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

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener,
        RegisterContract2.View2, SingleRadioDialog.ItemSelectListener,
        RadioTwoDialogFragment.OnRadioSelectedListener {

    public static final String TAG = "ForgetPwdActivity";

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
    @BindView(R.id.m_tv_hint)
    TextView mTvHint;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    @BindView(R.id.m_et_owner)
    EditText mEtOwner;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    @BindView(R.id.m_et_password2)
    EditText mEtPassword2;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;

    /**
     * Shared by the remove and show dialog methods. Each remove method begins a new transaction
     * here and queues removal of any old dialog with its tag. The show call that follows passes
     * this same transaction to DialogFragment.show, which commits removal and display together.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Keyed by each project group's district code, as filled in showProjects; the city dialog
     * lists these keys.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> projectsByCity;
    List<RegisterHouseModelBean> houses;

    /**
     * Level codes passed to each dialog and returned in its callback to tell which selection it
     * answers. Their ascending order is also the order of clearSelectionsFrom's fall-through.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_PROJECT = 2;
    public static final int TYPE_BUILDING = 3;
    public static final int TYPE_NUMBER = 4;

    /**
     * projectId is set when a project is picked and houseId when a number is picked. Save submits
     * only when both are non-empty.
     */
    String projectId;
    String houseId;

    String selectedCity;
    String selectedProject;
    String selectedBuilding;
    String selectedUnit;
    String selectedNumber;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_forgetpwd);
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
                .setMiddleText(getString(R.string.forget_pwd));

        mLlCity.setOnClickListener(this);
        mLlProject.setOnClickListener(this);
        mLlBuilding.setOnClickListener(this);
        mLlNumber.setOnClickListener(this);

        mTvSave.setOnClickListener(this);


    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public RegisterPresenter2 newPresenter() {
        return new RegisterPresenter2();
    }

    @Override
    public void loadData() {
        ((RegisterPresenter2) presenter).loadProjects();
    }

    @Override
    public void onClick(View v) {

        // Taps that ClickUtils.isValidClick rejects end here, before any dialog opens or any
        // submit runs.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_ll_city:
                ArrayList<String> citys = new ArrayList<>();
                // Before showProjects has run, the map is null and the dialog opens with an empty
                // list.
                if (projectsByCity != null){
                    List<String> keys = new ArrayList<>();
                    keys.addAll(projectsByCity.keySet());
                    // only cities that have at least one active project
                    for (String k : keys) {
                        List<RegisterProjectModelBean.ProjectsEntity> p = projectsByCity.get(k);
                        for (RegisterProjectModelBean.ProjectsEntity pe : p) {
                            if (pe.getIsActive().equals("1")) {
                                citys.add(k);
                                // Stopping at the first active project adds each city exactly
                                // once, however many active projects it has.
                                break;
                            }
                        }
                    }
                }
                showOptions(citys, TYPE_CITY, getString(R.string.register_select_city));
                break;
            case R.id.m_ll_project:
                ArrayList<String> projects = new ArrayList<>();
                // With no city chosen, the project list stays empty. Project names are filtered by
                // the same active flag of "1" as cities.
                if (projectsByCity != null && selectedCity != null){
                    List<RegisterProjectModelBean.ProjectsEntity> projects1 = projectsByCity.get(selectedCity);
                    for (RegisterProjectModelBean.ProjectsEntity p : projects1) {
                        if (p.getIsActive().equals("1")) {
                            projects.add(p.getName());
                        }
                    }
                }
                showOptions(projects, TYPE_PROJECT, getString(R.string.register_select_project));
                break;
            case R.id.m_ll_building:
                // Builds a two-level choice, with buildings as keys and each building's unit names
                // as values, so one dialog returns building and unit together to onRadioSelected.
                FragmentDialogRadioTwoBean radioTwoBean = new FragmentDialogRadioTwoBean();
                List<String> buildings = new ArrayList<>();
                Map<String, List<String>> units = new HashMap<>();
                if (houses != null) {
                    for (RegisterHouseModelBean house : houses) {
                        buildings.add(house.getBuilding());
                        List<String> temp = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity : house.getUnits()){
                            temp.add(unitsEntity.getUnit());
                        }
                        // If a building name appears twice in houses, its later unit list replaces
                        // the earlier one in the map, while the name is still listed twice in
                        // buildings.
                        units.put(house.getBuilding(), temp);
                    }
                }

                radioTwoBean.setKey(buildings);
                radioTwoBean.setValue(units);

                showRadioDialog(radioTwoBean, TYPE_BUILDING, getString(R.string.register_select_build));
                break;
            case R.id.m_ll_number:
                ArrayList<String> numbers = new ArrayList<>();
                // Numbers are listed only once building and unit are both chosen. The labeled
                // break stops at the first building and unit that match.
                if (houses != null && selectedBuilding != null && selectedUnit != null) {
                    outer:for (RegisterHouseModelBean house : houses){
                        if (house.getBuilding().equals(selectedBuilding)){
                            for (RegisterHouseModelBean.UnitsEntity unitsEntity : house.getUnits()){
                                if (unitsEntity.getUnit().equals(selectedUnit)){
                                    for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numbersEntity : unitsEntity.getNumbers()){
                                        numbers.add(numbersEntity.getNumber());
                                    }
                                    break outer;
                                }
                            }
                        }
                    }
                }
                showOptions(numbers, TYPE_NUMBER, getString(R.string.register_select_house));
                break;
            case R.id.m_tv_save:
                // trim() makes input of only spaces count as empty in the checks below.
                String owner = mEtOwner.getText().toString().trim();
                String username = mEtUsername.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String password2 = mEtPassword2.getText().toString().trim();

                // Checks run username, both passwords, owner, password match, then house
                // selection, and only the first failure is shown. For example, an empty username
                // with mismatched passwords reports only the username.
                if (username == null || username.isEmpty()) {
                    showDialog(true, getString(R.string.username_notnull));
                } else if (password == null || password2 == null || password.isEmpty() || password2.isEmpty()) {
                    showDialog(true, getString(R.string.password_notnull));
                } else if (owner == null || owner.isEmpty()) {
                    showDialog(true, getString(R.string.owner_notnull));
                } else if (!password.equals(password2)) {
                    showDialog(true, getString(R.string.forget_not_same));
                } else if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(houseId)) {
                    showDialog(true, getString(R.string.house_notnull));
                } else {
                    // 请求忘记密码接口
                    ((RegisterPresenter2) presenter).submitForgetPwd(houseId, owner, username, password);
                }

                break;

            case R.id.header_layout_leftview_container:
                // setLeftClickListener(this) in initData routes toolbar left taps into this
                // method, and this case closes the screen.
                finish();
                break;
        }

    }

    @Override
    public void showForgetPwd(ForgetPwdModelBean modelBean) {
        // Only blocks further save taps; the fields and selections keep their values.
        mTvSave.setClickable(false);
    }

    @Override
    public void showProjects(List<RegisterProjectModelBean> projects) {
        Log.d(TAG, projects.toString());
        // The map is rebuilt on every call, so a later load replaces rather than merges. A
        // district code seen twice keeps only its last project list.
        projectsByCity = new HashMap<>();
        for (RegisterProjectModelBean p : projects) {
            projectsByCity.put(p.getDistrict_code(), p.getProjects());
        }
        Log.d(TAG, projectsByCity.toString());
    }

    @Override
    public void showHouses(List<RegisterHouseModelBean> houses) {
        this.houses = houses;
    }

    @Override
    public void removeSingleRadioDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The tag must match the one used in showOptions, or an open dialog is not found and a
        // second one is stacked on top.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showOptions(ArrayList<String> options, int type, String hint) {
        // Must run first, because it creates the transaction that show() below commits.
        removeSingleRadioDialog();
        SingleRadioDialog newFragment = SingleRadioDialog.newInstance(options, type, hint);
        newFragment.show(fragmentTransaction, "radiodialogone");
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
    public void showPasswordResetSuccess() {
        showDialog(true, getString(R.string.forget_change_password_success));
        clearInputFields();
        // Clearing from TYPE_CITY drops project, building, unit, number and both ids, while
        // selectedCity itself keeps its value.
        clearSelectionsFrom(TYPE_CITY);
        // The 2000 ms delay keeps the success dialog on screen before the activity closes. The
        // no-argument Handler posts to the looper of the thread that calls this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showRadioDialog(FragmentDialogRadioTwoBean fragmentDialogRadioTwoBean, int type, String hint) {
        removeRadioTwoDialog();
        RadioTwoDialogFragment newFragment = RadioTwoDialogFragment.newInstance(fragmentDialogRadioTwoBean, type, hint);
        newFragment.show(fragmentTransaction, "radiodialogtwo");
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }

    @Override
    public void onItemSelected(int type, String value) {
        Log.d(TAG, value);

        switch (type) {
            case TYPE_CITY:
                // Clearing before assigning resets everything under the city even when the same
                // city is picked again.
                clearSelectionsFrom(TYPE_CITY);
                selectedCity = value;
                mTvAddress.setText(selectedCity);
                break;
            case TYPE_PROJECT:
                clearSelectionsFrom(TYPE_PROJECT);
                selectedProject = value;
                mTvAddress.setText(String.format("%s%s", selectedCity, selectedProject));
                // Maps the chosen name back to an id by first match within the selected city. If
                // no name matches, projectId stays null from the clear above, and that null is
                // what loadHouses receives.
                List<RegisterProjectModelBean.ProjectsEntity> tempProjects = projectsByCity.get(selectedCity);
                for (RegisterProjectModelBean.ProjectsEntity project : tempProjects) {
                    if (project.getName().equals(selectedProject)) {
                        projectId = project.getId();
                        break;
                    }
                }
                ((RegisterPresenter2) presenter).loadHouses(projectId);
                break;
            case TYPE_NUMBER:
                // Nothing lies below number, so nothing is cleared first. houseId changes only on
                // a match; if no number matches, houseId keeps its previous value.
                selectedNumber = value;
                // The address line is the plain concatenation of all five parts with no
                // separators, for example city, project, building, unit, number run together.
                mTvAddress.setText(String.format("%s%s%s%s%s", selectedCity, selectedProject, selectedBuilding, selectedUnit, selectedNumber));
                // flag carries the match out of the three nested loops, and each loop checks it to
                // break in turn.
                boolean flag = false;
                for (RegisterHouseModelBean house : houses) {
                    if (house.getBuilding().equals(selectedBuilding)) {
                        List<RegisterHouseModelBean.UnitsEntity> units = house.getUnits();
                        for (RegisterHouseModelBean.UnitsEntity unit : units) {
                            if (unit.getUnit().equals(selectedUnit)) {
                                List<RegisterHouseModelBean.UnitsEntity.NumbersEntity> numbers = unit.getNumbers();
                                for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : numbers) {
                                    if (number.getNumber().equals(selectedNumber)) {
                                        houseId = number.getId();
                                        flag = true;
                                        break;
                                    }
                                }
                                if (flag) {
                                    break;
                                }
                            }
                        }
                    }
                    if (flag) {
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onRadioSelected(int type, String building, String unit) {
        Log.d(TAG, building + ":" + unit);
        switch (type) {
            case TYPE_BUILDING:
                // Building and unit both come from one two-level dialog, so a new pick clears only
                // the number and houseId below them.
                clearSelectionsFrom(TYPE_BUILDING);
                selectedBuilding = building;
                selectedUnit = unit;
                mTvAddress.setText(String.format("%s%s%s%s", selectedCity, selectedProject, selectedBuilding, selectedUnit));
                break;
        }
    }

    // clears every selection below the given level; the cases fall through on purpose
    private void clearSelectionsFrom(int parent) {
        switch (parent) {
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
    }

    private void clearInputFields() {
        mEtOwner.setText(new String());
        mEtUsername.setText(new String());
        mEtPassword.setText(new String());
        mEtPassword2.setText(new String());
    }
}
