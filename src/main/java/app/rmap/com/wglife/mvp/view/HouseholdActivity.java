/*
 * Books a housekeeping service. The address and contact fields are filled from SessionHelper, the
 * user picks a date and a start and end time in picker dialogs, and chooses a service type from a
 * list the presenter loads. The form is then checked and passed to HouseholdPresenter. The picker
 * listeners and onClick share the year/month/day and hour/minute fields and their formatted text
 * copies, and only the text copies are submitted. householdTypes stays null until showTypes runs,
 * and the type picker does nothing before then. A successful submit closes the screen after a
 * short delay.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HouseholdContract;
import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;
import app.rmap.com.wglife.mvp.presenter.HouseholdPresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.NonStopTimePickerDialog;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 家政管理界面
 */
public class HouseholdActivity extends BaseActivity implements View.OnClickListener, HouseholdContract.View, RadioDialog.SingleButtonListener {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_contact_et)
    EditText mContactEt;
    @BindView(R.id.m_contact_phone_et)
    EditText mContactPhoneEt;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_type_text)
    TextView mTypeText;
    @BindView(R.id.m_type_icon)
    ImageView mTypeIcon;
    @BindView(R.id.m_type_parent)
    LinearLayout mTypeParent;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Date picker state. month is zero-based, as DatePickerDialog expects, so every displayed or
     * submitted form adds 1.
     */
    int year;
    int month;
    int day;

    /**
     * Time picker state for both ends of the booking. Picking a start time, or picking an end time
     * that fails the order check, sets the end fields equal to the start fields.
     */
    int startHour;
    int startMinute;
    int endHour;
    int endMinute;

    /**
     * Formatted copies of the date and time fields. These strings, not the ints, are what the save
     * branch of onClick builds the submitted timestamps from, so they must be updated together
     * with the ints.
     */
    String dateText;
    String startTimeText;
    String endTimeText;

    /**
     * Transaction opened by removeRadioDialog and then handed to RadioDialog.show in
     * showRadioDialog.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Null until the presenter calls showTypes, so the type picker stays inert until types have
     * loaded.
     */
    public List<HouseholdTypeModelBean> householdTypes = null;
    /**
     * Primary key of the chosen type, as a string. It is set only in onSingleButtonClick, and
     * submit is refused while it is null or empty.
     */
    public String selectedTypeId = null;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so overriding newPresenter changes which presenter the base
        // class receives.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_household);
        // Binding must follow setContentView so the annotated views exist in the layout.
        ButterKnife.bind(this);
        // 初始化软件盘
        setupUI(mParent);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        // City, project name and house name are joined with no separator, and this same text is
        // later submitted as the address.
        mAddress.setText(String.format("%s%s%s", SessionHelper.getInstance().getProjectCity(), SessionHelper.getInstance().getProjectName(), SessionHelper.getInstance().getHouseName()));
        mContactEt.setText(SessionHelper.getInstance().getEmpName());
        mContactPhoneEt.setText(SessionHelper.getInstance().getEmpPhone());

        // Start and end are both seeded with the current time, so the initial booking range has
        // zero length until the user picks times.
        year = TimeUtils.getInstance().getYear();
        month = TimeUtils.getInstance().getMonth();
        day = TimeUtils.getInstance().getDay();
        startHour = TimeUtils.getInstance().getHour();
        startMinute = TimeUtils.getInstance().getMinute();
        endHour = TimeUtils.getInstance().getHour();
        endMinute = TimeUtils.getInstance().getMinute();

        // Zero-pads month+1 and day to two digits. For example, month 2 and day 7 produce the
        // suffix "-03-07".
        dateText = String.format("%d-%s-%s", year, month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1),
                day < 10 ? "0" + day : String.valueOf(day));
        // The ternary yields either a String or an Integer, and %s prints both. Hour 9 and minute
        // 5 give "09:05".
        startTimeText = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour,
                startMinute < 10 ? "0" + startMinute : startMinute);
        endTimeText = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour,
                endMinute < 10 ? "0" + endMinute : endMinute);

        mDate.setText(dateText);
        mStartTime.setText(startTimeText);
        mEndTime.setText(endTimeText);
    }

    @Override
    public void initData() {
        // The left toolbar image reports clicks to this activity, handled by the
        // header_layout_leftview_container case in onClick.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.housekeeping));
        mDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mTypeParent.setOnClickListener(this);
    }

    public HouseholdPresenter newPresenter() {
        return new HouseholdPresenter();
    }

    @Override
    public void loadData() {
        ((HouseholdPresenter) presenter).loadTypes();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils.isValidClick rejects are ignored entirely.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_date:
                    // Each picker opens at the currently stored values, and its listener writes
                    // the choice back.
                    NonStopDatePickerDialog datePickerDialog = new NonStopDatePickerDialog(this, dateSetListener, year, month, day);
                    datePickerDialog.show();
                    break;
                case R.id.m_start_time:
                    NonStopTimePickerDialog dialog = new NonStopTimePickerDialog(this,
                            startTimeSetListener, startHour, startMinute, true);
                    dialog.show();
                    break;
                case R.id.m_end_time:
                    NonStopTimePickerDialog timePickerDialog = new NonStopTimePickerDialog(this,
                            endTimeSetListener, endHour, endMinute, true);
                    timePickerDialog.show();
                    break;
                case R.id.m_save:
                    // Date and time text are joined with seconds appended. For example, dateText D
                    // with start "09:05" becomes "D 09:05:00".
                    String startTime = String.format("%s %s%s", dateText, startTimeText, ":00");
                    String endTime = String.format("%s %s%s", dateText, endTimeText, ":00");
                    String contact = mContactEt.getText().toString().trim();
                    String phone = mContactPhoneEt.getText().toString().trim();
                    String address = mAddress.getText().toString();
                    String project_id = SessionHelper.getInstance().getProjectId();
                    String content = mContent.getText().toString().trim();
                    // Checks run in a fixed order: contact, phone present, phone matching
                    // RegexUtils.PHONE_PATTERN, content, type. Only the first failure is shown,
                    // and submission happens only when all pass.
                    if (contact == null || contact.isEmpty()) {
                        showDialog(true, getString(R.string.contact_notnull));
                    } else if (phone == null || phone.isEmpty()) {
                        showDialog(true, getString(R.string.contact_phone_notnull));
                    } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                        showDialog(true, getString(R.string.contact_phone_notright));
                    } else if (content == null || content.isEmpty()) {
                        showDialog(true, getString(R.string.content_notnull));
                    } else if (selectedTypeId == null || selectedTypeId.isEmpty()) {
                        showDialog(true, getString(R.string.content_type_notnull));
                    } else {
                        ((HouseholdPresenter) presenter).submitHousehold(startTime, endTime, contact, phone, address, project_id, content, selectedTypeId);
                    }
                    break;
                case R.id.m_type_parent:
                    // 显示选择器的值
                    ArrayList<String> showList = new ArrayList<>();
                    ArrayList<String> backList = new ArrayList<>();
                    // Display names and primary keys are added at the same index, so a choice maps
                    // back to its key. pickerType 1 is what onSingleButtonClick checks for.
                    if (householdTypes != null) {
                        for (HouseholdTypeModelBean bean2 : householdTypes) {
                            showList.add(bean2.getClassify());
                            backList.add(String.valueOf(bean2.getPrimaryKey()));
                        }
                        showRadioDialog(showList, 1, backList, getString(R.string.input_contact_household),
                                true, null, null);
                    }
                    break;
            }
        }
    }

    /**
     * Updates the date fields and label only. Start and end times are not rechecked after a date
     * change.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            HouseholdActivity.this.year = year;
            HouseholdActivity.this.month = monthOfYear;
            HouseholdActivity.this.day = dayOfMonth;
            HouseholdActivity.this.dateText = String.format("%d-%s-%s", HouseholdActivity.this.year, HouseholdActivity.this.month + 1 < 10 ? "0" + (HouseholdActivity.this.month + 1) : String.valueOf(HouseholdActivity.this.month + 1),
                    HouseholdActivity.this.day < 10 ? "0" + HouseholdActivity.this.day : String.valueOf(HouseholdActivity.this.day));
            mDate.setText(dateText);
        }


    };

    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            HouseholdActivity.this.startHour = hourOfDay;
            HouseholdActivity.this.startMinute = minute;
            HouseholdActivity.this.startTimeText = String.format("%s:%s", HouseholdActivity.this.startHour < 10 ? "0" + HouseholdActivity.this.startHour : HouseholdActivity.this.startHour,
                    HouseholdActivity.this.startMinute < 10 ? "0" + HouseholdActivity.this.startMinute : HouseholdActivity.this.startMinute);
            // Choosing a start time moves the end time to the same value, which keeps end from
            // being left earlier than start.
            HouseholdActivity.this.endTimeText = HouseholdActivity.this.startTimeText;
            mEndTime.setText(endTimeText);
            HouseholdActivity.this.endHour = HouseholdActivity.this.startHour;
            HouseholdActivity.this.endMinute = HouseholdActivity.this.startMinute;
            mStartTime.setText(startTimeText);
        }

    };

    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            HouseholdActivity.this.endHour = hourOfDay;
            HouseholdActivity.this.endMinute = minute;
            HouseholdActivity.this.endTimeText = String.format("%s:%s", HouseholdActivity.this.endHour < 10 ? "0" + HouseholdActivity.this.endHour : HouseholdActivity.this.endHour,
                    HouseholdActivity.this.endMinute < 10 ? "0" + HouseholdActivity.this.endMinute : HouseholdActivity.this.endMinute);
            // When isBefore(start, end) returns false, the user is warned and the end time is
            // reset to the start time before the label is refreshed.
            if (!TimeUtils.getInstance().isBefore(startTimeText, endTimeText)) {
                showDialog(true, "开始时间大于结束时间");
                HouseholdActivity.this.endTimeText = HouseholdActivity.this.startTimeText;
                HouseholdActivity.this.endHour = HouseholdActivity.this.startHour;
                HouseholdActivity.this.endMinute = HouseholdActivity.this.startMinute;
            }
            mEndTime.setText(endTimeText);
        }

    };

    /**
     * @desc 显示家政项列表
     */
    @Override
    public void showTypes(List<HouseholdTypeModelBean> list) {
        // Keeps the list reference. The type picker and onSingleButtonClick both read it.
        this.householdTypes = list;
    }

    /**
     * @desc: 显示选择框
     */
    @Override
    public void showRadioDialog(ArrayList names, int pickerType, ArrayList id, String title, boolean singleType, String singleText, String rightTitle) {
        // Must run first: it opens the transaction that show uses and removes any earlier dialog
        // with the same tag.
        removeRadioDialog();
        RadioDialog radioDialog = RadioDialog.newInstance(names, pickerType, id, title, singleType, singleText, rightTitle);
        radioDialog.show(fragmentTransaction, "radiodialog");
    }

    /**
     * @desc: 清除所有弹框
     */
    @Override
    public void removeRadioDialog() {
        // A fresh transaction is opened on each call. It holds the removal of a stale
        // "radiodialog" fragment when one exists.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
    }

    /**
     * @desc: 单选控件，回调监听
     */
    @Override
    public void onSingleButtonClick(int pickerType, String typeId) {
        // Finds the type whose primary key, as a string, equals typeId. It shows its name,
        // switches the icon and text colour to the selected look, and stores the key for submit.
        if (pickerType == 1) {
            for (HouseholdTypeModelBean element : householdTypes) {
                if (String.valueOf(element.getPrimaryKey()).equals(typeId)) {
                    mTypeText.setText(element.getClassify());
                    mTypeIcon.setImageResource(R.drawable.radio_1_check);
                    mTypeText.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                    selectedTypeId = typeId;
                }
            }
        }

    }

    @Override
    public void showHouseholdSubmitted(HouseholdModelBean householdModelBean) {
        // Disabling save blocks a second submit during the delay. The form closes 2000 ms later
        // through a Handler on the calling thread's looper.
        mSave.setClickable(false);
        mContent.setText(new String());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * A failed submit has no effect on the screen.
     */
    @Override
    public void showHouseholdFailed(HouseholdModelBean householdModelBeans) {

    }

    @Override
    public void initListener() {

    }
}
