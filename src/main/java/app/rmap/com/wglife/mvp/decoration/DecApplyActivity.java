/*
 * Collects a new decoration application (title, content, start date and end date) and submits it
 * through ApplyPresenter together with the session's project and house ids. The two date labels
 * open pickers that store the chosen dates in startDate and endDate. Each picker rejects a date
 * that would put the start after the end, and it clears only the field that was just picked. The
 * save click checks the title, the content and both dates before calling applyFitment. The
 * presenter answers through showApplyResult, which on success sets result 888 and closes the
 * screen two seconds later.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.datetime.DateTimeValue;
import app.rmap.com.wglife.widget.datetime.PickerFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DecApplyActivity extends BaseActivity implements View.OnClickListener, DecApplyContract.View2 {


    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.m_ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.record_name)
    TextView mRecordName;
    @BindView(R.id.record_phone)
    TextView mRecordPhone;

    public static final String EXTRA_ID = "id";
    /**
     * The picked start and end dates as joined strings, or null while not chosen or after a
     * rejected pick; save is blocked unless both are non-empty.
     */
    String startDate;
    String endDate;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, DecApplyActivity.class);
        // Launched for a result with request code 999; after a successful submit the caller
        // receives result code 888 from showApplyResult.
        activity.startActivityForResult(starter,999);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.decapply_activity);
        // Binding must follow setContentView, because the generated binding looks each view up in
        // the layout that was just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        // Both date labels start as the label plus the "please select" text, and the pickers
        // restore that same text when they reject a date.
        mStartTime.setText(String.format("%s %s", getString(R.string.main_start_time),
                getString(R.string.main_please_selector)));
        mEndTime.setText(String.format("%s %s", getString(R.string.main_end_time),
                getString(R.string.main_please_selector)));

        // Contact name and phone are read from the session singleton and are only displayed, never
        // sent by the save click.
        mRecordName.setText(String.format("%s %s", getString(R.string.main_user),
                SessionHelper.getInstance().getEmpName()));
        mRecordPhone.setText(String.format("%s %s", getString(R.string.main_phone),
                SessionHelper.getInstance().getEmpPhone()));
    }

    @Override
    public void initData() {
        //设置toolbar
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("装修申请");

        // The save button and the toolbar's left button both go to this activity's onClick, which
        // tells them apart by view id.
        mSave.setOnClickListener(this);
        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerFactory.createDatePicker(DecApplyActivity.this, new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The three picked parts are joined into one date string, which is both
                        // stored and shown after the start label.
                        startDate = DateTimeValue.joinDateParts(null, year, month, day);
                        mStartTime.setText(String.format("%s %s",
                                getString(R.string.main_start_time), startDate));
                        // The order is checked only once an end date exists. Equal dates pass
                        // because the check is before-or-equal. If the picked start is later than
                        // the chosen end, the dialog is shown and the start is reset while endDate
                        // stays as it was.
                        if (!TextUtils.isEmpty(endDate) && !DateTimeValue.isBeforeOrEqual(startDate, endDate)) {
                            showDialog(true, "开始时间不能大于结束时间");
                            mStartTime.setText(String.format("%s %s",
                                    getString(R.string.main_start_time),
                                    getString(R.string.main_please_selector)));
                            // Clearing startDate keeps the save click on its "please select time"
                            // branch until a valid start is picked.
                            startDate = null;
                        }
                    }
                }).show();
            }
        });
        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerFactory.createDatePicker(DecApplyActivity.this, new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endDate = DateTimeValue.joinDateParts(null, year, month, day);
                        mEndTime.setText(String.format("%s %s",
                                getString(R.string.main_end_time), endDate));
                        // Mirrors the start picker: the order is compared only when a start
                        // exists, and on a conflict it is the end date that is cleared and
                        // relabelled.
                        if (!TextUtils.isEmpty(startDate) && !DateTimeValue.isBeforeOrEqual(startDate, endDate)) {
                            showDialog(true, "开始时间不能大于结束时间");
                            mEndTime.setText(String.format("%s %s",
                                    getString(R.string.main_end_time),
                                    getString(R.string.main_please_selector)));
                            endDate = null;
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // onClick casts presenter to ApplyPresenter, so any override of createApplyPresenter must
        // keep returning that type.
        return createApplyPresenter();
    }

    public ApplyPresenter createApplyPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public void onClick(View view) {
        // A click is handled only when ClickUtils.isValidClick returns true; otherwise it is
        // ignored.
        if (ClickUtils.isValidClick()) {

            switch (view.getId()) {
                // Id of the toolbar's left-button container, which gets this listener through
                // setLeftClickListener in initData.
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_save:
                    // Both texts are trimmed, so input that is only whitespace counts as empty and
                    // triggers the matching dialog.
                    String title = mTitle.getText().toString().trim();
                    String content = mContent.getText().toString().trim();
                    if (title == null || title.isEmpty()) {
                        showDialog(true, getString(R.string.hint_dialog_title_notnull));
                        return;
                    }
                    if (content == null || content.isEmpty()) {
                        showDialog(true, "内容不能为空");
                        return;
                    }
                    // Both dates must be set. The session's project and house ids, a null third
                    // argument, the title, the content and both dates go to applyFitment, and the
                    // reply arrives through showApplyResult.
                    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        ((ApplyPresenter) presenter).applyFitment(SessionHelper.getInstance().getProjectId(),
                                SessionHelper.getInstance().getHouseId(),null,title,content,
                                startDate, endDate);
                    } else {
                        // Reached when either date is still unset or was cleared by a rejected
                        // pick.
                        showDialog(true, "请选择时间");
                    }

                    break;
            }
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void showApplyResult(DecInfoBean bean) {

        // Code 0 is treated as success; any other code shows the server's message and leaves the
        // form open for another try.
        if (bean.getCode() == 0) {
            loadData();
            // Result 888 is set before the delay, so it is already in place when the screen
            // finishes two seconds later on the main thread's Handler.
            setResult(888);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        } else {
            showDialog(true, bean.getMessage());
        }
    }
}
