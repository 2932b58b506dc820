/*
 * Drives a house-verification form. The user picks a city, a project, a building with unit and a
 * house number through radio dialogs, enters owner and user names, a card type and number and an
 * SMS code, then submits through RegisterPresenter. Project data from loadProjects is grouped by
 * district code, and house data from loadHouses feeds the building and number pickers. Each pick
 * clears the later picks through resetFields and the owner inputs through resetOwnerFields. Dialog
 * results return through onItemSelected, onRadioSelected and onSingleButtonClick, keyed by the
 * REQUEST_ constants, while SMS events and a background Countdown thread report to the handler,
 * which shows errors and drives the send-code button's timer text.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.bean.MobBean;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.RegisterFlowContract;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.RegisterPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioDialog;
import app.rmap.com.wglife.widget.RadioTwoDialogFragment;
import app.rmap.com.wglife.widget.SingleRadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterHouseActivity extends BaseActivity implements View.OnClickListener,
        RegisterFlowContract.RegisterFlowPresenter,
        RadioDialog.SingleButtonListener,
        SingleRadioDialog.ItemSelectListener,
        RadioTwoDialogFragment.OnRadioSelectedListener{

    /**
     * Evaluates to 109, kept apart from the 1 to 4 used by the location pickers so
     * onSingleButtonClick can recognise the card-type dialog's result.
     */
    public static final int REQUEST_CARD_TYPE = 200 - 91;

    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.m_iv_city)
    ImageView mIvCity;
    @BindView(R.id.m_city)
    TextView mCity;
    @BindView(R.id.m_ll_project)
    LinearLayout mLlProject;
    @BindView(R.id.m_iv_project)
    ImageView mIvProject;
    @BindView(R.id.m_project)
    TextView mProject;
    @BindView(R.id.m_ll_building)
    LinearLayout mLlBuilding;
    @BindView(R.id.m_iv_building)
    ImageView mIvBuilding;
    @BindView(R.id.m_building)
    TextView mBuilding;
    @BindView(R.id.m_ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.m_iv_number)
    ImageView mIvNumber;
    @BindView(R.id.m_number)
    TextView mNumber;
    @BindView(R.id.m_et_owner)
    EditText mEtOwner;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.m_et_phone)
    EditText mEtPhone;
    @BindView(R.id.m_et_code)
    EditText mEtCode;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_send_code)
    TextView mSendCode;
    @BindView(R.id.m_ll_cardtype)
    LinearLayout mLlCardtype;
    @BindView(R.id.m_iv_cardtype)
    ImageView mIvCardtype;
    @BindView(R.id.m_cardtype)
    TextView mCardtype;
    @BindView(R.id.m_ll_cardnumber)
    LinearLayout mLlCardnumber;
    @BindView(R.id.m_cardnumber)
    EditText mCardnumber;

    public static final String TAG = "RegisterHouseActivity";

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_UPDATE = "update";

    public static final int REQUEST_CITY = 1;
    public static final int REQUEST_PROJECT = 2;
    public static final int REQUEST_BUILDING = 3;
    public static final int REQUEST_NUMBER = 4;

    /**
     * Project lists per district code, rebuilt by loadProjects; the city picker shows these keys,
     * and city holds the chosen key, not a display name.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> projectsByCity;

    /**
     * Building, unit and number tree for the chosen project, replaced on each loadHouses callback;
     * the building and number pickers read it and open empty while it is null.
     */
    List<RegisterHouseModelBean> houses;

    /**
     * Transaction begun by the remove methods and then handed to the matching show call, so a
     * remove call must run right before each show to supply a fresh transaction.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Current picks; resetFields clears them from a given level downward so an id never outlives
     * the choice above it.
     */
    String city;
    String project;
    String projectId;
    String building;
    String unit;
    String numberId;
    String selectedNumber;
    String owner;
    String userName;
    /**
     * Set by the owner callbacks and cleared only through resetOwnerFields, which resets
     * ownerLocked but leaves ownerMatched as it was.
     */
    boolean ownerLocked;
    boolean ownerMatched;
    String cardCode;
    String cardType;
    String cardNumber;
    EventHandler smsEventHandler;

    /**
     * The running timer, kept so startCountdown can stop it before starting another.
     */
    private Countdown countdown;
    String type;
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_registerhouse);
        ButterKnife.bind(this);
        setupUI(mParent);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        // Defaulting to an empty string keeps the equals call in the SMS handler off null, and any
        // value other than "update" skips onStepTwoDone there.
        if (TextUtils.isEmpty(type)) {
            type = new String();
        }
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
                .setMiddleText(getString(R.string.userinfo_housevalidation));

        mLlCity.setOnClickListener(this);
        mLlProject.setOnClickListener(this);
        mLlBuilding.setOnClickListener(this);
        mLlNumber.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mLlCardtype.setOnClickListener(this);
        mSendCode.setOnClickListener(this);
        // Reacts to SMSSDK results for both requesting and submitting a code; failures are
        // forwarded to the handler as message 2.
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        Log.d(TAG, "提交验证码成功");
                        // Only the update flow tells the presenter step two is done; otherwise a
                        // verified code has no further effect here.
                        if (type.equals(TYPE_UPDATE)) {
                            ((RegisterPresenter) presenter).onStepTwoDone();
                        }
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        Log.d(TAG, "获取验证码成功");
                        // onCodeSent also starts the timer, and startCountdown stops any earlier
                        // timer first, so only the newest one keeps running.
                        startCountdown();
                    }
                } else {
                    // Errors are passed to the UI thread as the SDK's JSON message
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                    // Posted through handler, which was created with the activity, so the dialog
                    // and progress changes run on that handler's thread.
                    Message message = new Message();
                    message.what = 2;
                    message.obj = throwable.getMessage();
                    handler.sendMessage(message);
                }

            }
        };
        // Paired with the unregister call in onDestroy.
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to RegisterPresenter, so newPresenter must return that
        // type.
        return newPresenter();
    }

    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void loadData() {
        ((RegisterPresenter) presenter).loadProjects();
    }

    @Override
    public void onClick(View view) {
        // Repeated taps that ClickUtils rejects are ignored before any branch runs.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_ll_project:
                ArrayList<String> projectNames = new ArrayList<>();
                // Lists only active projects (isActive "1") of the chosen city; with no projects
                // loaded or no city chosen the dialog opens empty.
                if (projectsByCity != null && city != null) {
                    for (RegisterProjectModelBean.ProjectsEntity projectsEntity : projectsByCity.get(city)) {
                        if (projectsEntity.getIsActive().equals("1")) {
                            projectNames.add(projectsEntity.getName());
                        }
                    }
                }
                showSingleRadioDialog(projectNames, REQUEST_PROJECT,
                        getString(R.string.register_select_project));
                break;
            case R.id.m_ll_city:
                ArrayList<String> cityNames = new ArrayList<>();
                if (projectsByCity != null) {
                    ArrayList<String> keys = new ArrayList<>();
                    keys.addAll(projectsByCity.keySet());
                    // A district is offered if at least one of its projects is active; the break
                    // stops at the first active one so the key is added once.
                    for (String key: keys) {
                        for (RegisterProjectModelBean.ProjectsEntity projectsEntity : projectsByCity.get(key)) {
                            if (projectsEntity.getIsActive().equals("1")) {
                                cityNames.add(key);
                                break;
                            }
                        }
                    }
                }
                showSingleRadioDialog(cityNames, REQUEST_CITY,
                        getString(R.string.register_select_city));
                break;
            case R.id.m_ll_building:
                FragmentDialogRadioTwoBean fragmentDialogRadioTwoBean = new FragmentDialogRadioTwoBean();
                List<String> keys = new ArrayList<>();
                Map<String, List<String>> values = new HashMap<>();
                // Builds the two-level dialog data: keys are building names and each maps to its
                // unit names, in the order houses gives them.
                if (houses != null) {
                    for (RegisterHouseModelBean houseModelBean: houses) {
                        keys.add(houseModelBean.getBuilding());
                        List<String> value = new ArrayList<>();
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity : houseModelBean.getUnits()) {
                            value.add(unitsEntity.getUnit());
                        }
                        values.put(houseModelBean.getBuilding(), value);
                    }
                }
                fragmentDialogRadioTwoBean.setKey(keys);
                fragmentDialogRadioTwoBean.setValue(values);
                showRadioTwoDialog(fragmentDialogRadioTwoBean, REQUEST_BUILDING,
                        getString(R.string.register_select_build));
                break;
            case R.id.m_ll_number:
                ArrayList<String> numbers = new ArrayList<>();
                if (houses != null) {
                    if (building != null && unit != null) {
                        // found lets the nested loops stop after the first building and unit that
                        // match; with no building or unit picked the list stays empty.
                        boolean found = false;
                        for (RegisterHouseModelBean houseModelBean: houses) {
                            if (houseModelBean.getBuilding().equals(building)) {
                                for (RegisterHouseModelBean.UnitsEntity unitsEntity :
                                        houseModelBean.getUnits()) {
                                    if (unitsEntity.getUnit().equals(unit)) {
                                        for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numbersEntity :
                                                unitsEntity.getNumbers()) {
                                            numbers.add(numbersEntity.getNumber());
                                        }
                                        found = true;
                                    }
                                    if (found) {
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                break;
                            }
                        }
                    }
                }
                showSingleRadioDialog(numbers, REQUEST_NUMBER,
                        getString(R.string.register_select_house));
                break;
            case R.id.m_tv_save:
                // Reads all inputs; the phone text is read but not stored here.
                owner = mEtOwner.getText().toString().trim();
                userName = mEtUsername.getText().toString().trim();
                cardNumber = mCardnumber.getText().toString().trim();
                mEtPhone.getText().toString().trim();
                cardCode = mEtCode.getText().toString().trim();
                // Checks run in the order project, house, owner, user name, and the first failure
                // shows its message and stops; card type, card number and code go to the presenter
                // as they are, even empty or null.
                if (projectId == null || projectId.isEmpty() ) {
                    showDialog(true, getString(R.string.project_notnull));
                    break;
                }
                if (numberId == null || numberId.isEmpty()) {
                    showDialog(true, getString(R.string.house_notnull));
                    break;
                }
                if (owner == null || owner.isEmpty()) {
                    showDialog(true, getString(R.string.owner_notnull));
                    break;
                }
                if (userName == null || userName.isEmpty()) {
                    showDialog(true, getString(R.string.register_name_notnull));
                    break;
                }
                // Progress is shown before the call; the handler's error branch hides it.
                showProgress(true, "");
                ((RegisterPresenter) presenter).registerAccount(this.owner, this.userName, projectId, cardType, cardNumber, numberId, cardCode);
                break;
            case R.id.m_ll_cardtype:
                ArrayList<String> cardTypes = new ArrayList<>();
                ArrayList<String> cardTypeValue = new ArrayList<>();
                // Labels and values are paired by position, so the first label goes with "1" and
                // the second with "2"; onSingleButtonClick maps the value back to its label.
                cardTypes.add("身份证");
                cardTypes.add("军官证");
                cardTypeValue.add("1");
                cardTypeValue.add("2");
                showRadioDialog(cardTypes, REQUEST_CARD_TYPE, cardTypeValue,
                        getString(R.string.userinfo_select_card_type),
                        true,
                        getString(R.string.save),
                        null);
                break;
            case R.id.m_send_code:
                String phoneNumber = mEtPhone.getText().toString().trim();
                // An empty number is rejected before the pattern check, so only a number matching
                // PHONE_PATTERN reaches sendPhoneCode.
                if (TextUtils.isEmpty(phoneNumber)) {
                    showDialog(true, getString(R.string.contact_phone_notnull));
                    break;
                }
                if(!RegexUtils.PHONE_PATTERN.matcher(phoneNumber).matches()) {
                    showDialog(true, getString(R.string.contact_phone_notright));
                    break;
                }
                ((RegisterPresenter) presenter).sendPhoneCode(phoneNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadProjects(List<RegisterProjectModelBean> response) {
        Log.d(TAG, response.toString());
        // Rebuilt from scratch on each load; two entries with the same district code leave only
        // the later project list in the map.
        projectsByCity = new HashMap<>();
        for (RegisterProjectModelBean project: response) {
            projectsByCity.put(project.getDistrict_code(), project.getProjects());
        }
        Log.d(TAG, projectsByCity.toString());
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> response) {
        houses = response;
    }

    @Override
    public void removeSingleRadioDialog() {
        // Starts a fresh transaction in the shared field and queues removal of any earlier
        // single-choice dialog; the show call that follows adds the new dialog in this same
        // transaction.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (null != prev) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showSingleRadioDialog(ArrayList<String> dataset, int requestCode, String title) {
        removeSingleRadioDialog();
        SingleRadioDialog.newInstance(dataset, requestCode, title)
                .show(fragmentTransaction, "radiodialogone");
    }

    public void startCountdown() {
        // Flags the old timer to leave its loop at the next check, so two timers do not keep
        // writing to the button.
        if (countdown != null) {
            countdown.finished = true;
        }
        countdown = new Countdown(60);
        new Thread(countdown).start();
    }

    public void resetSendCodeButton() {
        // Used when the timer reaches zero: the button becomes tappable again with the resend
        // label and theme color.
        mSendCode.setClickable(true);
        mSendCode.setText(getString(R.string.register_send_code_resend));
        mSendCode.setTextColor(ContextCompat.getColor(this, R.color.theme));
    }

    public void disableSendCodeButton() {
        // Used on the timer's first tick so the code cannot be requested again while counting
        // down.
        mSendCode.setClickable(false);
        mSendCode.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
    }

    @Override
    public void removeRadioTwoDialog() {
        // Same pattern as removeSingleRadioDialog, for dialogs tagged "radiodialogtwo".
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (null != prev) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void onOwnerHasAccount() {
        // Lock owner information
        ownerLocked = true;
        mEtOwner.setEnabled(false);
        ownerMatched = true;
    }

    @Override
    public void onOwnerHasNoAccount() {
        ownerLocked = true;
        mEtOwner.setEnabled(false);
        ownerMatched = false;
    }

    @Override
    public void loadRegister(RegisterModelBean responseBean) {
    }

    @Override
    public void removeResponse(ResponeBean response) {
    }

    @Override
    public void onRegisterSuccess() {
        // Clears owner inputs and all picks below the city, and marks the house as verified in the
        // session.
        showDialog(true, getString(R.string.register_success));
        resetOwnerFields();
        resetFields(REQUEST_CITY);
        SessionHelper.getInstance().setVerifyHouse(true);
        // Closes the screen 2000 ms later so the success dialog can be seen first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onHouseVerifySubmitted(ResponeBean response) {
        // Opens the hint screen and closes this one so back navigation does not return to the
        // form.
        Intent intent = new Intent();
        intent.setClass(this, RegisterHouseHintActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void updateResponse(ResponeBean response) {
        // Shows the remote-exception message whatever the response holds.
        showDialog(true, getString(R.string.remote_exception));
    }

    @Override
    public void onCodeSent(ResponeBean response) {
        startCountdown();
        showToast("验证码已发送");
    }

    @Override
    public void showRadioTwoDialog(FragmentDialogRadioTwoBean dataset, int requestCode, String title) {
        removeRadioTwoDialog();
        RadioTwoDialogFragment.newInstance(dataset, requestCode, title)
                .show(fragmentTransaction, "radiodialogtwo");
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeSingleRadioDialog();
    }

    @Override
    public void onItemSelected(int requestCode, String value) {
        Log.d(TAG, value);
        switch (requestCode) {
            case REQUEST_CITY:
                // Clearing at city level also empties project, building, unit and number state;
                // the lines below clear the matching labels and show their arrow icons again.
                resetFields(REQUEST_CITY);
                resetOwnerFields();
                // Store city
                city = value;
                mCity.setText(city);
                mIvCity.setVisibility(View.GONE);

                projectId = null;
                mProject.setText("");
                mIvProject.setVisibility(View.VISIBLE);

                mBuilding.setText("");
                mIvBuilding.setVisibility(View.VISIBLE);

                mNumber.setText("");
                mIvNumber.setVisibility(View.VISIBLE);
                numberId = null;
                break;
            case REQUEST_PROJECT:
                resetFields(REQUEST_PROJECT);
                resetOwnerFields();
                // Store project
                project = value;
                mProject.setText(project);
                mIvProject.setVisibility(View.GONE);
                // Takes the id of the first project in the chosen city whose name equals the pick;
                // if none matches, projectId stays null from resetFields and loadHouses is called
                // with null.
                for (RegisterProjectModelBean.ProjectsEntity projectsEntity : projectsByCity.get(city)) {
                    if (projectsEntity.getName().equals(project)) {
                        projectId = projectsEntity.getId();
                        break;
                    }
                }
                ((RegisterPresenter) presenter).loadHouses(projectId);

                mBuilding.setText("");
                mIvBuilding.setVisibility(View.VISIBLE);

                mNumber.setText("");
                mIvNumber.setVisibility(View.VISIBLE);
                numberId = null;
                break;
            case REQUEST_NUMBER:
                // Only owner inputs are reset; building and unit stay as picked.
                resetOwnerFields();
                selectedNumber = value;
                mNumber.setText(String.format("%s", selectedNumber));
                mIvNumber.setVisibility(View.GONE);
                boolean found = false;
                // Walks to the picked building and unit and takes the id of the first number whose
                // text equals the pick; found ends all three loops.
                for (RegisterHouseModelBean houseModelBean : houses) {
                    if (houseModelBean.getBuilding().equals(building)) {
                        for (RegisterHouseModelBean.UnitsEntity unitsEntity :
                                houseModelBean.getUnits()) {
                            if (unitsEntity.getUnit().equals(unit)) {
                                for (RegisterHouseModelBean.UnitsEntity.NumbersEntity numbersEntity :
                                        unitsEntity.getNumbers()) {
                                    if (numbersEntity.getNumber().equals(selectedNumber)) {
                                        numberId = numbersEntity.getId();
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                break;
                            }
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRadioSelected(int requestCode, String value1, String value2) {
        Log.d(TAG, value1 + ":" + value2);
        switch (requestCode) {
            case REQUEST_BUILDING:
                resetFields(REQUEST_BUILDING);
                resetOwnerFields();
                building = value1;
                unit = value2;
                // Building and unit are shown run together, for example building "A" and unit "1"
                // show as "A1".
                mBuilding.setText(String.format("%s%s", building, unit));
                mIvBuilding.setVisibility(View.GONE);

                mNumber.setText("");
                mIvNumber.setVisibility(View.VISIBLE);
                numberId = null;
                break;
            default:
                break;
        }
    }

    /**
     * Each case falls through to the ones below it: REQUEST_CITY clears project, building, unit
     * and number, REQUEST_PROJECT clears building, unit and number, REQUEST_BUILDING clears only
     * the number, and the city is never cleared here.
     */
    private void resetFields(int type) {
        switch (type) {
            case REQUEST_CITY:
                project = null;
                projectId = null;
            case REQUEST_PROJECT:
                building = null;
                unit = null;
            case REQUEST_BUILDING:
                selectedNumber = null;
                numberId = null;
                break;
            default:
                break;
        }
    }

    /**
     * Unlocks and empties the owner and user-name inputs, clears their stored values, and sets the
     * save button back to the owner-verification label.
     */
    private void resetOwnerFields() {
        // Unlock owner name information
        mEtOwner.setEnabled(true);
        mEtOwner.setText(new String());
        mEtUsername.setText(new String());
        mTvSave.setText(getString(R.string.verification_owner));
        userName = null;
        owner = null;
        ownerLocked = false;
    }

    @Override
    public void onSingleButtonClick(int requestCode, String value) {
        switch (requestCode) {
            case REQUEST_CARD_TYPE:
                // An empty value shows the not-null message and changes nothing; otherwise "1"
                // shows the first label and any other value the second.
                if (TextUtils.isEmpty(value)) {
                    showDialog(true, getString(R.string.not_null));
                } else {
                    cardType = value;
                    mCardtype.setText(value.equals("1") ? "身份证" : "军官证");
                    mIvCardtype.setVisibility(View.GONE);
                }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops SMSSDK from calling back into this closing activity.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }

        super.onDestroy();
    }

    /**
     * Ticks once per second on its own thread, posting the remaining seconds as message 1.
     * Starting at 60, the first tick posts 59 and the sixtieth posts 0; the next tick sees 0, sets
     * finished and posts 0 again, so the loop ends after 61 messages.
     */
    class Countdown implements Runnable {
        int seconds;
        boolean finished;
        public Countdown(int seconds) {
            this.seconds = seconds;
        }
        @Override
        public void run() {
            while (!finished) {
                try {
                    Thread.sleep(1000);
                    int lastSeconds = seconds;
                    if (seconds <= 0) finished = true;
                    if (seconds > 0) seconds -= 1;
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = seconds;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // An interrupted sleep restarts the loop without counting down or posting.
                    continue;
                }
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MobBean mobBean;
            switch (msg.what) {
                case 2:
                    // Error text from the SMS callback is read as JSON into MobBean and its detail
                    // is shown; progress from the save path is hidden as well.
                    String errorResponse = (String) msg.obj;
                    mobBean = new Gson().fromJson(errorResponse, MobBean.class);
                    showDialog(true, mobBean.getDetail());
                    hideProgress();
                    break;
                case 1:
                    // Shows the count, for example "45s"; a timer starting at 60 posts 59 only on
                    // its first tick, which disables the button, and 0 re-enables it with the
                    // resend label.
                    mSendCode.setText(msg.arg1 + "s");
                    if (msg.arg1 <= 0) {
                        resetSendCodeButton();
                    }
                    if (msg.arg1 >= 59) {
                        disableSendCodeButton();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
