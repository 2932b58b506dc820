/*
 * Runs a registration screen: it sends an SMS verification code to a phone number, validates the
 * form and asks RegisterPresenter to create the account. loadData requests projects, and
 * loadProjects groups them by district. Dialog callbacks then walk through district, project,
 * building/unit and house number; each choice clears the choices below it and hides the account
 * form again. Both the SMSSDK event handler and onCodeSent start a 60-second countdown on a worker
 * thread, whose ticks reach uiHandler and drive the resend button. The agreement checkbox switches
 * the save button on and off.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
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

public class RegisterActivity extends BaseActivity implements View.OnClickListener,
        RegisterFlowContract.RegisterFlowPresenter, SingleRadioDialog.ItemSelectListener, RadioTwoDialogFragment.OnRadioSelectedListener {

    public static final String TAG = "RegisterActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_et_phone)
    EditText mEtPhone;
    @BindView(R.id.m_et_code)
    EditText mEtCode;
    @BindView(R.id.m_et_username)
    EditText mEtUsername;
    @BindView(R.id.m_et_password)
    EditText mEtPassword;
    @BindView(R.id.m_et_password2)
    EditText mEtPassword2;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_iv_save)
    ImageView mIvSave;
    @BindView(R.id.m_tv_save_parent)
    LinearLayout mTvSaveParent;
    @BindView(R.id.m_agree)
    CheckBox mAgree;
    @BindView(R.id.m_protocol)
    TextView mProtocol;
    @BindView(R.id.m_protocol_hint)
    TextView mProtocolHint;
    @BindView(R.id.parent)
    CoordinatorLayout parent;

    /**
     * Maps a district code to that district's project list. loadProjects fills it and the project
     * step of onItemSelected reads it.
     */
    Map<String, List<RegisterProjectModelBean.ProjectsEntity>> projectsByDistrict;
    /**
     * Holds the building, unit and number tree for the chosen project. loadHouses sets it and the
     * STEP_NUMBER search walks it.
     */
    List<RegisterHouseModelBean> houses;

    @BindView(R.id.m_send_code)
    TextView mSendCode;

    /**
     * Step codes passed to the dialogs and returned in onItemSelected and onRadioSelected, telling
     * which level was picked. resetSelections uses the same codes as clearing levels.
     */
    public static final int STEP_DISTRICT = 1;
    public static final int STEP_PROJECT = 2;
    public static final int STEP_BUILDING = 3;
    public static final int STEP_NUMBER = 4;

    String username;
    String password;
    String passwordConfirm;

    /**
     * These are the current location choices. resetSelections clears the ones below whichever
     * level changed.
     */
    String projectId;
    String projectName;
    String building;
    String unit;
    String number;
    String numberId;
    /**
     * The remove methods begin this transaction, and the dialog show call that follows commits it.
     */
    FragmentTransaction fragmentTransaction;

    String phone;
    String code;

    /**
     * The owner callbacks set these when they reveal the account form, and resetVerificationState
     * clears formShown and the pending values.
     */
    boolean formShown;
    boolean ownerAllowed;
    String pendingPhone;
    String pendingCode;

    String district;


    /**
     * Only the latest countdown is kept. startCountDown stops the previous one before replacing
     * it.
     */
    private CountDownTask countDownTask;

    /**
     * The handler is kept so onDestroy can unregister the same instance that was registered.
     */
    EventHandler smsEventHandler;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        setupUI(parent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        //把ToolBar设为ActionBar
        setSupportActionBar(mToolbar);

    }

    @Override
    public void initData() {

        // The toolbar's left click is routed to this activity's onClick.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.register_info));

        mTvSaveParent.setOnClickListener(this);
        mProtocol.setOnClickListener(this);
        mSendCode.setOnClickListener(this);

        smsEventHandler = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.d(TAG, "event:" + event + ",result:" + result + ",data:" + data);
                // On a completed result, only the get-code event does more than log: it starts the
                // countdown.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        //验证码验证成功
                        Log.d(TAG, "提交验证码成功");
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //发送成功
                        Log.d(TAG, "获取验证码成功");
                        startCountDown();

                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    // On any other result, data is treated as a Throwable. Its message goes to
                    // uiHandler as what 2, so the dialog and progress change run on the handler's
                    // thread.
                    Message message = new Message();
                    message.what = 2;
                    message.obj = ((Throwable) data).getMessage();
                    uiHandler.sendMessage(message);
                }
            }
        };

        SMSSDK.registerEventHandler(smsEventHandler);

        mAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While the box is checked, the save container is clickable and pink and its icon
                // is shown. Unchecking greys the container and hides the icon but leaves the hint
                // colour as it was.
                if (isChecked) {
                    mTvSaveParent.setClickable(true);
                    mTvSaveParent.setBackgroundResource(R.drawable.selector_roundrect_5dp_pink_pinkdark);
                    mIvSave.setVisibility(View.VISIBLE);
                    mProtocolHint.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.text_black));
                } else {
                    mTvSaveParent.setClickable(false);
                    mTvSaveParent.setBackgroundResource(R.drawable.roundrect_5dp_gray);
                    mIvSave.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void loadData() {
        ((RegisterPresenter) this.presenter).loadProjects();
    }

    @Override
    public void onClick(View v) {
        // The click is dropped whenever ClickUtils.isClickAllowed() returns false.
        if (!ClickUtils.isClickAllowed()) return;
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;

            case R.id.m_protocol:
                // 协议详情
                Intent intent = new Intent();
                intent.setClass(this, ProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.m_send_code:
                // The phone must be non-empty and match RegexUtils.PHONE_PATTERN before the
                // presenter is asked to send. The countdown only starts once sending is reported.
                String phoneToSend = mEtPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phoneToSend)) {
                    showDialog(true, getString(R.string.contact_phone_notnull));
                    return;
                }

                if (!RegexUtils.PHONE_PATTERN.matcher(phoneToSend).matches()) {
                    showDialog(true, getString(R.string.contact_phone_notright));
                    return;
                }

                ((RegisterPresenter) presenter).sendPhoneCode(phoneToSend);

                break;

            case R.id.m_tv_save_parent:
                // This repeats the checkbox rule on top of the container's clickable state.
                if (!mAgree.isChecked()) {
                    return;
                }
                // Every field is trimmed, so " secret1" and "secret1" later count as equal
                // passwords.
                phone = mEtPhone.getText().toString().trim();
                code = mEtCode.getText().toString().trim();
                username = mEtUsername.getText().toString().trim();
                password = mEtPassword.getText().toString().trim();
                passwordConfirm = mEtPassword2.getText().toString().trim();


                // Validation stops at the first failure, in this order: phone empty, phone
                // pattern, code, username empty, username under 6, passwords empty, passwords
                // under 6, mismatch. Example: username "abc" has length 3, so it stops with
                // username_short even if the passwords also differ.
                if (TextUtils.isEmpty(phone)) {
                    showDialog(true, getString(R.string.contact_phone_notnull));
                    return;
                }

                if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    showDialog(true, getString(R.string.contact_phone_notright));
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showDialog(true, getString(R.string.contact_code));
                    return;
                }


                if (username == null || username.isEmpty()) {
                    showDialog(true, getString(R.string.username_notnull));
                    return;
                }

                if (username.length() < 6) {
                    showDialog(true, getString(R.string.username_short));
                    return;
                }

                if (password == null || passwordConfirm == null || password.isEmpty() || passwordConfirm.isEmpty()) {
                    showDialog(true, getString(R.string.password_notnull));
                    return;
                }

                if (password.length() < 6 || passwordConfirm.length() < 6) {
                    showDialog(true, getString(R.string.password_passshort));
                    return;
                }

                if (!password.equals(passwordConfirm)) {
                    showDialog(true, getString(R.string.register_not_same));
                    return;
                }

                // Progress is shown before the request. registerUser receives
                // SessionHelper.PROJECTID rather than the projectId chosen in the dialogs, with
                // null for the other location arguments. Inside this class, only the SMS error
                // path (uiHandler what 2) hides the progress.
                showProgress(true, "");
                ((RegisterPresenter) presenter).registerUser(null, username, password, SessionHelper.PROJECTID, null, null, phone, code);
                break;
            default:
                break;
        }
    }


    public RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }


    @Override
    public void loadProjects(List<RegisterProjectModelBean> projects) {
        Log.d(TAG, projects.toString());
        // convert data to projects by districts
        projectsByDistrict = new HashMap<>();
        for (RegisterProjectModelBean data : projects) {
            projectsByDistrict.put(data.getDistrict_code(), data.getProjects());
        }
        Log.d(TAG, projectsByDistrict.toString());
    }

    @Override
    public void loadHouses(List<RegisterHouseModelBean> houses) {
        this.houses = houses;
    }

    @Override
    public void removeSingleRadioDialog() {
        // Starts a fresh transaction and queues removal of any open dialog tagged radiodialogone.
        // Nothing is committed here, so the caller passes fragmentTransaction to show, which adds
        // the new dialog and commits both changes together.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void showSingleRadioDialog(ArrayList<String> items, int step, String title) {
        removeSingleRadioDialog();
        // This must come after removeSingleRadioDialog, because it uses the transaction that
        // method started.
        SingleRadioDialog.newInstance(items, step, title).show(fragmentTransaction, "radiodialogone");
    }

    @Override
    public void removeRadioTwoDialog() {
        // Follows the same pattern as removeSingleRadioDialog, for the radiodialogtwo tag.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialogtwo");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
    }

    @Override
    public void onOwnerHasAccount() {
        // Both owner callbacks reveal the bottom form with the save label. They differ only in the
        // value of ownerAllowed.
        formShown = true;
        ownerAllowed = true;
        mTvSave.setText(getString(R.string.register_save));
        mLlBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOwnerHasNoAccount() {
        formShown = true;
        ownerAllowed = false;
        mTvSave.setText(getString(R.string.register_save));
        mLlBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterSuccess() {
        // After success the hint screen opens and this activity finishes, so going back does not
        // return to the form.
        Intent intent = new Intent();
        intent.setClass(this, RegisterHintActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCodeSent(ResponeBean model) {
        // The countdown restarts here even if the SMS handler already started one, because
        // startCountDown stops the old task first.
        startCountDown();
        showToast("验证码已发送");
    }

    @Override
    public void showRadioTwoDialog(FragmentDialogRadioTwoBean bean, int step, String title) {
        removeRadioTwoDialog();
        // Create and show the dialog
        RadioTwoDialogFragment.newInstance(bean, step, title).show(fragmentTransaction, "radiodialogtwo");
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
    protected void onStop() {
        super.onStop();
        // Queues removal of the single-choice dialog when the activity stops.
        removeSingleRadioDialog();
    }


    @Override
    public void onItemSelected(int step, String option) {
        Log.d(TAG, option);
        // For a house number, the search finds the entry whose building equals building, then the
        // unit equal to unit, then the number equal to option, and stores that number's id. gotId
        // carries the break out of all three loops. If nothing matches, numberId is not assigned
        // here.
        if (step == STEP_NUMBER) {
            // Nothing sits below the number level, so only the verification state is reset, not
            // the selections.
            resetVerificationState();
            number = option;
            boolean gotId = false;
            for (RegisterHouseModelBean data : houses) {
                if (data.getBuilding().equals(building)) {
                    for (RegisterHouseModelBean.UnitsEntity unit : data.getUnits()) {
                        if (unit.getUnit().equals(this.unit)) {
                            List<RegisterHouseModelBean.UnitsEntity.NumbersEntity> numbers = unit.getNumbers();
                            for (RegisterHouseModelBean.UnitsEntity.NumbersEntity number : numbers) {
                                if (number.getNumber().equals(this.number)) {
                                    numberId = number.getId();
                                    gotId = true;
                                    break;
                                }
                            }
                            if (gotId) {
                                break;
                            }
                        }
                    }
                }
                if (gotId) {
                    break;
                }
            }
        } else {
            switch (step) {
                case STEP_DISTRICT:
                    // A new district clears the project, building, unit and number before the
                    // district itself is stored.
                    resetSelections(STEP_DISTRICT);
                    resetVerificationState();
                    district = option;
                    break;
                case STEP_PROJECT:
                    resetSelections(STEP_PROJECT);
                    resetVerificationState();
                    projectName = option;
                    // get project id
                    List<RegisterProjectModelBean.ProjectsEntity> projectsEntityList = projectsByDistrict.get(district);
                    for (RegisterProjectModelBean.ProjectsEntity data : projectsEntityList) {
                        if (data.getName().equals(projectName)) {
                            projectId = data.getId();
                            break;
                        }
                    }
                    ((RegisterPresenter) presenter).loadHouses(projectId);
                    break;
            }
        }
    }

    @Override
    public void onRadioSelected(int step, String building, String unit) {
        Log.d(TAG, building + ":" + unit);
        // Only STEP_BUILDING is handled here. Building and unit arrive together from the
        // two-choice dialog.
        if (step == STEP_BUILDING) {
            resetSelections(STEP_BUILDING);
            resetVerificationState();
            this.building = building;
            this.unit = unit;
        }
    }

    /**
     * Clears every choice below the given level. Example: STEP_PROJECT clears building, unit,
     * number and numberId but keeps district, leaving projectName and projectId for the caller to
     * overwrite. Any other level, including STEP_NUMBER, clears nothing.
     */
    private void resetSelections(int level) {
        switch (level) {
            case STEP_DISTRICT:
                projectName = null;
                projectId = null;
                building = null;
                unit = null;
                number = null;
                numberId = null;
                break;
            case STEP_PROJECT:
                building = null;
                unit = null;
                number = null;
                numberId = null;
                break;
            case STEP_BUILDING:
                number = null;
                numberId = null;
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every location change. It hides the account form, empties the username and password
     * fields and sets the button label back to owner verification until an owner callback shows
     * the form again. The phone and code fields are kept.
     */
    private void resetVerificationState() {
        mLlBottom.setVisibility(View.INVISIBLE);
        mEtUsername.setText(new String());
        mEtPassword.setText(new String());
        mEtPassword2.setText(new String());
        mTvSave.setText(getString(R.string.verification_owner));
        pendingPhone = null;
        pendingCode = null;
        formShown = false;
    }


    public void startCountDown() {
        if (countDownTask != null) {
            countDownTask.stopped = true;
        }
        // Each count starts at 60 seconds on a new thread.
        countDownTask = new CountDownTask(60);
        new Thread(countDownTask).start();
    }

    /**
     * The handler is created while the activity is constructed, so it handles messages on the main
     * thread. what 1 is a countdown tick with the seconds left in arg1. what 2 is an SMS error
     * whose obj text is parsed as JSON into MobBean.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The first tick, 59, disables the button. A tick of 0 replaces the "0s" label
                    // with the resend text and makes the button clickable again.
                    mSendCode.setText(msg.arg1 + "s");
                    if (msg.arg1 <= 0) {
                        enableResend();
                    }
                    if (msg.arg1 >= 59) {
                        disableResend();
                    }
                    break;
                case 2:
                    String errorInfo = (String) msg.obj;
                    Log.d(TAG, errorInfo);
                    MobBean mob = new Gson().fromJson(errorInfo, MobBean.class);
                    showDialog(true, mob.getDetail());
                    hideProgress();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void enableResend() {
        mSendCode.setClickable(true);
        mSendCode.setText(getString(R.string.register_send_code_resend));
        mSendCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.theme));
    }

    public void disableResend() {
        mSendCode.setClickable(false);
        mSendCode.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.text_gray));
    }

    class CountDownTask implements Runnable {

        boolean stopped;
        int remainingSeconds;

        public CountDownTask(int remainingSeconds) {
            this.remainingSeconds = remainingSeconds;
        }

        @Override
        public void run() {

            // Trace for 60: each pass sleeps one second, decrements, then sends the new value, so
            // 59 down to 0 are sent. The next pass finds 0, sets stopped and sends 0 once more,
            // and then the loop ends.
            while (!stopped) {
                try {
                    Thread.sleep(1000);
                    int prevRemainingSeconds = remainingSeconds;
                    if (remainingSeconds <= 0) {
                        stopped = true;
                    }
                    if (remainingSeconds > 0) {
                        remainingSeconds--;
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = remainingSeconds;
                    uiHandler.sendMessage(msg);
                } catch (Exception e) {

                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so SMSSDK no longer holds this activity's handler.
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
        }
        super.onDestroy();
    }
}
