/*
 * Lets the user add a house address by picking city, project, building with unit, and house number
 * in dialogs, then entering an owner name and saving. On load the presenter fetches projects,
 * which arrive in loadProjects and are grouped by district code. Choosing a project asks the
 * presenter for its houses, which arrive in loadHouses. Each pick comes back through
 * onItemSelected or onRadioSelected, clears the later picks via resetSelection and updates the
 * address text. Saving needs an owner, projectId and houseId; on success the house is added to
 * SessionHelper and the screen closes after two seconds.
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
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.RegisterContract;
import app.rmap.com.wglife.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.presenter.AddAddressPresenter;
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

public class AddAddressActivity extends BaseActivity implements View.OnClickListener, RegisterContract.RegisterView, SingleRadioDialog.ItemSelectListener, RadioTwoDialogFragment.OnRadioSelectedListener {
    public static final String TAG = "AddAddressActivity";
    public static final int REQUEST_CITY = 1;
    public static final int REQUEST_PROJECT = 2;
    public static final int REQUEST_BUILDING = 3;
    public static final int REQUEST_NUMBER = 4;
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
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Buildings of the chosen project with their units and numbers, as last delivered to
     * loadHouses; null until the first houses response.
     */
    List<RegisterHouseModelBean> houses;
    /**
     * Transaction started by the remove helpers and committed by the next dialog's show call, so
     * the old dialog's removal and the new dialog's display happen in one commit.
     */
    FragmentTransaction transaction2;
    /**
     * Current picks. city holds a district code that is a key of projectsByCity, and
     * resetSelection clears each later field when an earlier one changes.
     */
    String city;
    String project;
    String building;
    String unit;
    String number;
    /**
     * Id sent on save, found by matching the chosen project name in onItemSelected.
     */
    String projectId;
    /**
     * Project lists keyed by district code, rebuilt in loadProjects; null until the projects
     * response arrives, and while null the city and project dialogs open empty.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> projectsByCity;
    /**
     * Id sent on save, found only when a number is picked under the chosen building and unit.
     */
    String houseId;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_addaddress);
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
                .setMiddleText(this.getString(R.string.addaddress));
        mLlCity.setOnClickListener(this);
        mLlProject.setOnClickListener(this);
        mLlBuilding.setOnClickListener(this);
        mLlNumber.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the concrete presenter that the casts in loadData, onClick and onItemSelected
        // depend on.
        return newPresenter();
    }

    public AddAddressPresenter newPresenter() {
        return new AddAddressPresenter();
    }

    /**
     * Starts the flow by asking the presenter for the project list; the result comes back through
     * loadProjects.
     */
    @Override
    public void loadData() {
        ((AddAddressPresenter) presenter).requestProjects();
    }

    @Override
    public void onClick(View view) {
        // A click is handled only when ClickUtils.canClick allows it; clicks it rejects are
        // dropped.
        if (ClickUtils.canClick()) {
            switch (view.getId()) {
                case R.id.header_layout_leftview_container://返回按钮
                    finish();
                    break;
                case R.id.m_ll_city://选择城市
                    ArrayList<String> cities = new ArrayList<>();
                    // Before loadProjects has run, the dialog still opens, but with no options.
                    if (projectsByCity == null) {
                        this.selectOption(cities, REQUEST_CITY, getString(R.string.register_select_city));
                        break;
                    }
                    ArrayList<String> cityCodes = new ArrayList<>();
                    cityCodes.addAll(projectsByCity.keySet());
                    // Each district code is added once per active project under it, so a code with
                    // two active projects gives two entries and a code with none gives none. The
                    // chosen code later serves as the key into projectsByCity.
                    for (String code : cityCodes) {
                        List<RegisterProjectModelBean.ProjectsEntity> projects = projectsByCity.get(code);
                        for (RegisterProjectModelBean.ProjectsEntity project1 : projects) {
                            if (project1.getIsActive().equals("1")) {
                                cities.add(code);
                            }
                        }

                    }
                    this.selectOption(cities, REQUEST_CITY, getString(R.string.register_select_city));
                    break;
                case R.id.m_ll_project://选择项目
                    ArrayList<String> projects = new ArrayList<>();
                    // Needs both the project data and a chosen city; otherwise the dialog opens
                    // empty.
                    if (projectsByCity == null || city == null) {
                        this.selectOption(projects, REQUEST_PROJECT, getString(R.string.register_select_project));
                        break;
                    }
                    List<RegisterProjectModelBean.ProjectsEntity> projectses = projectsByCity.get(city);
                    for (RegisterProjectModelBean.ProjectsEntity project : projectses) {
                        // Only projects whose active flag equals "1" are offered, the same test
                        // used for the city list.
                        if (project.getIsActive().equals("1")) {
                            projects.add(project.getName());
                        }
                    }
                    this.selectOption(projects, REQUEST_PROJECT, getString(R.string.register_select_project));
                    break;
                case R.id.m_ll_building://选择楼栋
                    // Builds the two-column picker. The left column lists each building name, and
                    // the right maps a building name to its unit names. If houses has not arrived,
                    // the picker opens empty.
                    FragmentDialogRadioTwoBean dialogRadioTwoBean = new FragmentDialogRadioTwoBean();
                    List<String> leftKey = new ArrayList<>();
                    Map<String, List<String>> rightKey = new HashMap<>();
                    if (houses != null) {
                        for (RegisterHouseModelBean houseModelBean : houses) {
                            leftKey.add(houseModelBean.getBuilding());
                            List<String> rightValue = new ArrayList<>();
                            List<RegisterHouseModelBean.UnitsEntity> units = houseModelBean.getUnits();
                            for (RegisterHouseModelBean.UnitsEntity unit : units) {
                                rightValue.add(unit.getUnit());
                            }
                            rightKey.put(houseModelBean.getBuilding(), rightValue);
                        }
                    }
                    dialogRadioTwoBean.setKey(leftKey);
                    dialogRadioTwoBean.setValue(rightKey);
                    this.selectDialogOption(dialogRadioTwoBean, REQUEST_BUILDING, getString(R.string.register_select_build));
                    break;
                case R.id.m_ll_number://选择房号
                    ArrayList<String> numbers = new ArrayList<>();
                    if (houses == null) {
                        this.selectOption(numbers, REQUEST_NUMBER, getString(R.string.register_select_house));
                        break;
                    }
                    // The number list depends on both building and unit; without either it opens
                    // empty.
                    if (building == null || unit == null) {
                        this.selectOption(numbers, REQUEST_NUMBER, getString(R.string.register_select_house));
                        break;
                    }
                    // numberFlag stops the outer loop after the first building whose unit matched,
                    // so only that unit's numbers are listed. If no pair matches, the list stays
                    // empty.
                    boolean numberFlag = false;
                    for (RegisterHouseModelBean houseModelBean : houses) {
                        if (houseModelBean.getBuilding().equals(building)) {
                            List<RegisterHouseModelBean.UnitsEntity> units = houseModelBean.getUnits();
                            for (RegisterHouseModelBean.UnitsEntity unitz : units) {
                                if (unitz.getUnit().equals(unit)) {
                                    List<RegisterHouseModelBean.UnitsEntity.NumbersEntity> numbersz = unitz.getNumbers();
                                    for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numberz : numbersz) {
                                        numbers.add(numberz.getNumber());
                                    }
                                    numberFlag = true;
                                    break;
                                }
                            }
                        }
                        if (numberFlag) {
                            break;
                        }
                    }
                    this.selectOption(numbers, REQUEST_NUMBER, getString(R.string.register_select_house));
                    break;
                case R.id.m_tv_save:
                    // The owner is trimmed, so a name made only of spaces counts as empty.
                    String owner = mEtOwner.getText().toString().trim();
                    if (TextUtils.isEmpty(owner)) {
                        this.showDialog(true, getString(R.string.owner_notnull));
                        break;
                    }
                    // Any change of city, project or building clears houseId, so this check also
                    // requires every pick down to the number to be complete.
                    if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(houseId)) {
                        this.showDialog(true, getString(R.string.house_notnull));
                        break;
                    }
                    ((AddAddressPresenter) presenter).submitAddress(owner, projectId, houseId);

                    break;
            }
        }
    }

    @Override
    public void loadProjects(List<RegisterProjectModelBean> projectLists) {
        // Replaces the whole map on each response; if two entries share a district code, the later
        // one's projects win.
        projectsByCity = new HashMap<>();
        for (RegisterProjectModelBean project : projectLists) {
            this.projectsByCity.put(project.getDistrict_code(), project.getProjects());
        }
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> houses) {
        // Kept as given and replaced by each houses response; the building and number dialogs read
        // it when they open.
        this.houses = houses;
    }

    @Override
    public void addAddress(AddAddressModelBean addAddressModelBean) {

    }

    /**
     * Runs after a successful submit. It disables save so the address cannot be sent again during
     * the delay, copies the returned house into SessionHelper, clears the form and closes after
     * 2000 ms.
     */
    @Override
    public void showAddressAdded(AddAddressModelBean addAddressModelBean) {
        //提交成功
        mTvSave.setClickable(false);
        // Shows the add-address title and the success text joined with no separator.
        this.showDialog(true, String.format("%s%s", getString(R.string.addaddress), getString(R.string.succeed)));
        // The session record is built from the server's returned data rather than the local picks,
        // so its ids match the stored address.
        SessionHelper.HousesEntity entity = new SessionHelper.HousesEntity();
        entity.setId(addAddressModelBean.getData().getId());
        entity.setBuilding(addAddressModelBean.getData().getBuilding());
        entity.setUnit(addAddressModelBean.getData().getUnit());
        entity.setNumber(addAddressModelBean.getData().getNumber());
        entity.setProject_name(addAddressModelBean.getData().getProject_name());
        entity.setProject_id(addAddressModelBean.getData().getProject_id());
        SessionHelper.getInstance().addHouseInfo(entity);
        clearOwner();
        // Clears project through houseId; city itself stays as chosen.
        resetSelection(REQUEST_CITY);
        // new Handler() posts to the calling thread's Looper, so finish runs on that thread 2000
        // ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * Starts a new transaction in transaction2 and queues removal of any shown single-choice
     * dialog. It does not commit, so the caller must commit transaction2, as selectOption does
     * through show.
     */
    @Override
    public void removeSingleRadioDialog() {
        transaction2 = getSupportFragmentManager().beginTransaction();
        Fragment prev2 = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev2 != null) {
            transaction2.remove(prev2);
        }
    }

    @Override
    public void removeRadioTwoDialog() {
        // Works like removeSingleRadioDialog, but for the two-column dialog tagged radiodialogtwo.
        transaction2 = getSupportFragmentManager().beginTransaction();
        Fragment prev3 = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (prev3 != null) {
            transaction2.remove(prev3);
        }
    }

    @Override
    public void selectOption(ArrayList<String> options, int requestCode, String title) {
        removeSingleRadioDialog();
        SingleRadioDialog singleRadioDialog = SingleRadioDialog.newInstance(options, requestCode, title);
        // DialogFragment.show with a transaction adds the dialog and commits, so the queued
        // removal and the new dialog take effect together. The tag must match the one looked up in
        // removeSingleRadioDialog.
        singleRadioDialog.show(transaction2, "radiodialogone");
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }

    @Override
    public void onItemSelected(int requestCode, String value) {
        Log.d(TAG, value);
        // Dispatches a single-choice result by the request code the dialog was opened with;
        // REQUEST_BUILDING never comes here, because buildings use the two-column dialog.
        switch (requestCode) {
            case REQUEST_PROJECT://选择项目
                // Clears building, unit, number and houseId before storing the new project, so a
                // house from another project cannot be saved with it.
                resetSelection(REQUEST_PROJECT);
                this.project = value;
                mTvAddress.setText(String.format("%s%s", city, project));
                List<RegisterProjectModelBean.ProjectsEntity> projects = projectsByCity.get(city);
                // Looks the project up by name in the chosen city's list and takes the first
                // match; that id goes to requestHouses, whose answer arrives in loadHouses.
                for (RegisterProjectModelBean.ProjectsEntity projectEntity : projects) {
                    if (projectEntity.getName().equals(project)) {
                        this.projectId = projectEntity.getId();
                        break;
                    }
                }
                ((AddAddressPresenter) presenter).requestHouses(projectId);
                break;
            case REQUEST_CITY://选择城市
                // A new city clears every later pick, including projectId and houseId, so the
                // address text shows only the city.
                resetSelection(REQUEST_CITY);
                this.city = value;
                mTvAddress.setText(city);
                break;
            case REQUEST_NUMBER://选择房号
                this.number = value;
                // All five parts now appear, run together with no separators.
                mTvAddress.setText(String.format("%s%s%s%s%s", city, project, building, unit, number));
                boolean numberFlag = false;
                // Finds the id of the chosen number under the chosen building and unit; numberFlag
                // ends all three loops at the first match.
                for (RegisterHouseModelBean houseModelBean : houses) {
                    if (houseModelBean.getBuilding().equals(building)) {
                        List<RegisterHouseModelBean.UnitsEntity> units = houseModelBean.getUnits();
                        for (RegisterHouseModelBean.UnitsEntity unitz : units) {
                            if (unitz.getUnit().equals(unit)) {
                                List<RegisterHouseModelBean.UnitsEntity.NumbersEntity> numbersz = unitz.getNumbers();
                                for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numberz : numbersz) {
                                    if (numberz.getNumber().equals(number)) {
                                        this.houseId = numberz.getId();
                                        numberFlag = true;
                                        break;
                                    }
                                }
                                if (numberFlag) {
                                    break;
                                }
                            }
                        }
                    }
                    if (numberFlag) {
                        break;
                    }
                }
                break;
        }

    }

    @Override
    public void selectDialogOption(FragmentDialogRadioTwoBean dialogRadioTwoBean, int radioRequest, String title) {
        removeRadioTwoDialog();
        RadioTwoDialogFragment dialogFragment = RadioTwoDialogFragment.newInstance(dialogRadioTwoBean, radioRequest, title);
        dialogFragment.show(transaction2, "radiodialogtwo");
    }

    @Override
    public void onRadioSelected(int requestCode, String buildName, String unitName) {
        Log.d(TAG, buildName + ":" + unitName);
        // Only the building request is handled. It clears number and houseId, then stores the
        // picked building and unit together.
        switch (requestCode) {
            case REQUEST_BUILDING://选择楼栋
                resetSelection(REQUEST_BUILDING);
                this.building = buildName;
                this.unit = unitName;
                mTvAddress.setText(String.format("%s%s%s%s", city, project, building, unit));
                break;
        }
    }

    /**
     * 初始化选择项目
     */
    private void resetSelection(int step) {
        // Each step clears only the picks that depend on it: a city clears project onward, a
        // project clears building onward, and a building clears number and houseId. The caller
        // sets the chosen field itself afterward, and houses is not cleared.
        switch (step) {
            case REQUEST_CITY://初始化选择城市
                project = null;
                projectId = null;
                building = null;
                unit = null;
                number = null;
                houseId = null;
                break;
            case REQUEST_PROJECT://初始化选择项目
                building = null;
                unit = null;
                number = null;
                houseId = null;
                break;
            case REQUEST_BUILDING://初始化选择楼栋
                number = null;
                houseId = null;
                break;
        }
    }

    /**
     * 添加地址后清空业主
     */
    private void clearOwner() {
        // Empties the owner field so the form is blank after a successful add.
        mEtOwner.setText(new String());
    }

}
