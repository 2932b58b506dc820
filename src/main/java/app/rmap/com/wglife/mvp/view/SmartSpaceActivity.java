/*
 * Books a space picked on the list screen by showing its price, hours, contact and capacity, then
 * collecting a date, start and end times, a contact name, a phone number and a head count. The
 * chosen SmartSpaceListModelBean arrives as the "data" extra in initContentView and has to be
 * present before initListener reads it. The date and time pickers write into the numeric fields
 * and into the formatted date, startTime and endTime strings, which the save handler joins into
 * start and end timestamps after validating the inputs. After a successful booking, showSpace
 * clears the form and closes the screen after two seconds.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.SmartSpaceContract;
import app.rmap.com.wglife.mvp.presenter.SmartSpacePresenter;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.NonStopTimePickerDialog;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SmartSpaceActivity extends BaseActivity implements View.OnClickListener, SmartSpaceContract.View2 {

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    /**
     * Key under which the caller puts the selected SmartSpaceListModelBean; the list screen uses
     * the same literal "data".
     */
    public static final String EXTRA_DATA = "data";
    @BindView(R.id.m_money)
    TextView mMoney;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_number)
    TextView mNumber;
    @BindView(R.id.m_contact)
    TextView mContact;
    @BindView(R.id.m_contact_phone)
    TextView mContactPhone;
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_start_time)
    TextView mStartTime;
    @BindView(R.id.m_end_time)
    TextView mEndTime;
    @BindView(R.id.m_people_number)
    EditText mPeopleNumber;
    @BindView(R.id.m_contact_et)
    EditText mContactEt;
    @BindView(R.id.m_contact_phone_et)
    EditText mContactPhoneEt;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;

    /**
     * Set once in initContentView; initListener and the save handler both dereference it, so this
     * screen cannot start without the extra.
     */
    SmartSpaceListModelBean spaceBean;

    /**
     * month follows DatePickerDialog's zero-based numbering (January is 0), so one is added
     * whenever it is formatted for display or submission.
     */
    int year, month, day, startHour, startMinute;
    int endHour;
    int endMinute;

    /**
     * date is kept as year-month-day and the two times as hour:minute, each part zero-padded, so
     * the save handler can join them as "date time".
     */
    String date, startTime, endTime, remark, note;


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {

        setContentView(R.layout.activity_smartspace);
        // Binding right after setContentView fills every @BindView field, which setupUI and all
        // later steps rely on.
        ButterKnife.bind(this);
        setupUI(mParent);
        spaceBean = (SmartSpaceListModelBean) getIntent().getSerializableExtra(EXTRA_DATA);


    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(this.mToolbar);
        mMoney.setText(String.format("%s%s%s", getString(R.string.smartspace_list_money), spaceBean.getMoney(), getString(R.string.smartspace_list_money2)));
        mTime.setText(String.format("%s%s%s%s", getString(R.string.smartspace_list_time), spaceBean.getStartTime(), getString(R.string.smartspace_list_time2), spaceBean.getEndTime()));
        mContact.setText(String.format("%s%s", getString(R.string.smartspace_list_contact), spaceBean.getContact()));
        mContactPhone.setText(String.format("%s%s", getString(R.string.smartspace_list_contact_phone), spaceBean.getContactPhone()));
        mNumber.setText(String.format("%s%s", getString(R.string.max_people), spaceBean.getPeopleMax()));


        // Start and end both begin at the current hour and minute, and the pickers open on these
        // values until the user changes them.
        year = TimeUtils.getInstance().getYear();
        month = TimeUtils.getInstance().getMonth();
        day = TimeUtils.getInstance().getDay();
        startHour = TimeUtils.getInstance().getHour();
        startMinute = TimeUtils.getInstance().getMinute();
        endHour = TimeUtils.getInstance().getHour();
        endMinute = TimeUtils.getInstance().getMinute();

        // Pads month and day to two digits: for month 2 and day 5, the month becomes "03" (2 + 1)
        // and the day "05", giving the year followed by "-03-05".
        date = String.format("%d-%s-%s", year, (month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1)), (day < 10 ? "0" + day : String.valueOf(day)));
        // Each ternary yields a String when padding is needed and an Integer otherwise, and %s
        // prints both, so hour 9 and minute 5 give "09:05" while 14 and 30 give "14:30".
        startTime = String.format("%s:%s", (startHour < 10 ? "0" + startHour : startHour), (startMinute < 10 ? "0" + startMinute : startMinute));
        endTime = String.format("%s:%s", (endHour < 10 ? "0" + endHour : endHour), (endMinute < 10 ? "0" + endMinute : endMinute));

        mDate.setText(date);
        mStartTime.setText(startTime);
        mEndTime.setText(endTime);

    }

    @Override
    public void initData() {

        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.location_request));
        mDate.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSave.setOnClickListener(this);
    }

    public SmartSpacePresenter newPresenter() {
        return new SmartSpacePresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ClickUtils.isValidClick() returns true; otherwise nothing
        // happens for any of the views.
        if (ClickUtils.isValidClick()) switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_save:
                // Both timestamps share the one chosen date, so a date d with start 09:00 and end
                // 11:30 yields "d 09:00" and "d 11:30".
                String startDateTime = String.format("%s %s", this.date, startTime);
                String endDateTime = String.format("%s %s", this.date, endTime);
                String contact = mContactEt.getText().toString().trim();
                String contactPhone = mContactPhoneEt.getText().toString().trim();
                String houseId = SessionHelper.getInstance().getHouseId();
                String num = mPeopleNumber.getText().toString().trim();
                // Checks run in this order and stop at the first failure, showing its message:
                // contact present, phone present, phone matching RegexUtils.PHONE_PATTERN, head
                // count present, head count within the space's maximum. Because each value is
                // trimmed, an entry of only spaces counts as empty.
                if (null == contact || contact.isEmpty()) {
                    showDialog(true, getString(R.string.contact_notnull));
                    return;
                }
                if (null == contactPhone || contactPhone.isEmpty()) {
                    showDialog(true, getString(R.string.contact_phone_notnull));
                    return;
                }
                if (!RegexUtils.PHONE_PATTERN.matcher(contactPhone).matches()) {
                    showDialog(true, getString(R.string.contact_phone_notright));
                    return;
                }
                if (null == num || num.isEmpty()) {
                    showDialog(true, getString(R.string.contact_people_max));
                    return;
                }

                // Both sides are parsed as whole numbers, so an entry of "12" against a maximum of
                // "10" is rejected, while "10" passes.
                if (Long.parseLong(num) > Long.parseLong(spaceBean.getPeopleMax())) {
                    showDialog(true, getString(R.string.people_max_overflow));
                    return;
                }

                ((SmartSpacePresenter) presenter).submitSmartSpace(startDateTime, endDateTime, spaceBean.getId(), contact, contactPhone, houseId, num);

                break;
            case R.id.m_date:
                // Each picker opens on the last chosen values, and the matching listener below
                // stores whatever the user picks.
                new NonStopDatePickerDialog(SmartSpaceActivity.this, dateSetListener, year, month, day).show();
                break;
            case R.id.m_start_time:
                new NonStopTimePickerDialog(SmartSpaceActivity.this, startTimeSetListener, startHour, startMinute, true).show();
                break;
            case R.id.m_end_time:
                new NonStopTimePickerDialog(SmartSpaceActivity.this, endTimeSetListener, endHour, endMinute, true).show();
                break;
        }
    }


    @Override
    public void showSpace(SmartSpaceModelBean data) {
        // Stops further saves while the screen waits to close, then empties the three input
        // fields.
        mSave.setClickable(false);
        mContactEt.setText(new String());
        mContactPhoneEt.setText(new String());
        mPeopleNumber.setText(new String());
        // The Handler posts to the looper of the thread this runs on; 2000 ms later the activity
        // finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void showSpaceItem(SmartSpaceModelBean data) {
        // Turns the save button back on through setEnabled.
        mSave.setEnabled(true);
    }

    /**
     * Stores the picked date and rebuilds date with the same padding as initListener, so the save
     * handler picks up the new value.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {
            year = y;
            month = m;
            day = d;
            date = String.format("%d-%s-%s", year, (month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1)), (day < 10 ? "0" + day : String.valueOf(day)));
            mDate.setText(date);
        }
    };

    /**
     * Updates the start hour, minute and startTime string; the end time is left unchanged.
     */
    private TimePickerDialog.OnTimeSetListener startTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int h, int m) {
            startHour = h;
            startMinute = m;
            startTime = String.format("%s:%s", (startHour < 10 ? "0" + startHour : startHour), (startMinute < 10 ? "0" + startMinute : startMinute));
            mStartTime.setText(startTime);
        }
    };

    /**
     * Works like startTimeSetListener but for the end hour, minute and endTime string.
     */
    private TimePickerDialog.OnTimeSetListener endTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int h, int m) {
            endHour = h;
            endMinute = m;
            endTime = String.format("%s:%s", (endHour < 10 ? "0" + endHour : endHour), (endMinute < 10 ? "0" + endMinute : endMinute));
            mEndTime.setText(endTime);
        }
    };


}
