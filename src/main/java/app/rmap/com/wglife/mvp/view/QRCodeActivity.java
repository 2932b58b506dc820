/*
 * Collects a visitor pass request (visitor name, phone, sex, reason and a start/end date-time
 * window), checks it, and passes it to QRCodePresenter.submitPass. When loadQRCode receives the
 * result, the form is hidden and a QR code of the pass's auth code is shown together with a bottom
 * sheet of share targets. The date and time pickers are chained: picking a date opens the matching
 * time picker. Start choices are copied into the end fields, and an end time that
 * TimeUtils.isStartBeforeEnd rejects is reset to the start. Sharing goes through Umeng ShareAction
 * and reads qrCodeBean, which only loadQRCode sets; onActivityResult and onDestroy hand Activity
 * events to UMShareAPI.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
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
import app.rmap.com.wglife.mvp.contract.QRCodeContract;
import app.rmap.com.wglife.mvp.presenter.QRCodePresenter;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.ViewImageSaver;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.NonStopTimePickerDialog;
import app.rmap.com.wglife.widget.QrCodeDialog;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Besides handling clicks, the Activity receives the QR dialog's share actions (onActionClick) and
 * the radio dialog's choice (onSingleButtonClick).
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener,
        QRCodeContract.QRCodePresenter, QrCodeDialog.ShareListener, RadioDialog.SingleButtonListener {

    public static final String TAG = "QRCodeActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_et_username) //被邀请人名称
            EditText mEtUsername;
    @BindView(R.id.m_et_phone) //手机号
            EditText mEtPhone;
    @BindView(R.id.m_start_time) //开始时间
            TextView mStartTime;
    @BindView(R.id.m_end_time) //结束时间
            TextView mEndTime;
    @BindView(R.id.m_end_date)
    TextView mEndDate;
    @BindView(R.id.m_start_date)
    TextView mStartDate;
    @BindView(R.id.textView4)
    TextView mTextView4;
    @BindView(R.id.m_ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.m_ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.m_userinfo_tv_sex)
    TextView mUserinfoTvSex;
    @BindView(R.id.m_img_sex_hint)
    ImageView mImgSexHint;
    @BindView(R.id.m_ll_sex)
    LinearLayout mLlSex;
    @BindView(R.id.m_content)
    EditText mContent;
    @BindView(R.id.m_ll)
    NestedScrollView mLl;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_share_save)
    TextView mShareSave;
    @BindView(R.id.m_share_qrcode)
    ImageView mShareQrcode;
    @BindView(R.id.m_share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_line)
    View mLine;
    /**
     * Share sheet driven through sheetBehavior; m_share_save toggles it, m_cancel_sheet and every
     * shareListener outcome only collapse it.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;

    //默认数据
    String startDate; //开始时间
    String endDate; //结束时间
    /**
     * Times are kept as "HH:mm" strings; m_save joins them with the date strings into the
     * timestamps it submits.
     */
    String startTime;
    String endTime;
    /**
     * Holds "1" or "2" from the sex dialog; it stays null until a choice is made, and m_save
     * refuses to submit while it is empty.
     */
    String sex;

    /**
     * These ints only seed the pickers; months are stored as the zero-based value DatePicker
     * reports, so every formatter adds 1 before printing.
     */
    int startYear, startMonth, startDay, endYear, endDay, endMonth;
    int startHour, startMinute, endHour, endMinute;

    /**
     * Created in initView, so it is null before that callback runs.
     */
    BottomSheetBehavior sheetBehavior;

    /**
     * Null until loadQRCode; shareToPlatform reads its auth code, so sharing from the sheet must
     * come after a pass has been loaded.
     */
    QRCodeModelBean qrCodeBean;

    /**
     * Picking a start date also resets the end date to the same day and then asks for the start
     * time.
     */
    private DatePickerDialog.OnDateSetListener startDateListener
            = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            startYear = year;
            startMonth = month;
            startDay = day;


            // Month and day are zero-padded, e.g. month index 2 and day 7 give "-03-07" after the
            // year.
            startDate = String.format("%d-%s-%s", startYear, (startMonth + 1) < 10
                    ? "0" + (startMonth + 1) : String.valueOf(startMonth + 1), startDay < 10
                    ? "0" + startDay : String.valueOf(startDay));

            mStartDate.setText(startDate);

            // The end date is pulled up to the start so a new start cannot leave the end on an
            // earlier day.
            endDate = startDate;
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
            mEndDate.setText(endDate);

            // Opening the time picker here chains date then time into one start selection,
            // starting from the last chosen start hour and minute.
            new NonStopTimePickerDialog(QRCodeActivity.this, startTimeListener,
                    startHour, startMinute, true)
                    .show();

        }
    };

    /**
     * No ordering check happens on the date alone; it is made in endTimeListener once the end time
     * is also picked.
     */
    private DatePickerDialog.OnDateSetListener endDateListener
            = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            endYear = year;
            endMonth = month;
            endDay = day;
            endDate = String.format("%d-%s-%s", endYear, (endMonth + 1) < 10 ? "0" + (endMonth + 1) : String.valueOf(endMonth + 1),
                    endDay < 10 ? "0" + endDay : String.valueOf(endDay));

            mEndDate.setText(endDate);

            // The end time picker opens seeded with the current end hour and minute, and its
            // result triggers the start/end comparison.
            new NonStopTimePickerDialog(QRCodeActivity.this, endTimeListener,
                    endHour, endMinute, true)
                    .show();
        }
    };

    /**
     * Sets the start time and copies it into the end time, so after a start pick the window is
     * zero length until the end is chosen.
     */
    private TimePickerDialog.OnTimeSetListener startTimeListener =
            new TimePickerDialog.OnTimeSetListener() {


                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {


                    startHour = hourOfDay;
                    startMinute = minute;

                    // The ternaries mix String and int, which %s accepts either way: hour 9 and
                    // minute 5 give "09:05", hour 14 and minute 30 give "14:30".
                    startTime = String.format("%s:%s",
                            startHour < 10 ? "0" + startHour : startHour,
                            startMinute < 10 ? "0" + startMinute : startMinute);

                    // Together with the date copy in startDateListener, this leaves end equal to
                    // start after a full start pick.
                    endTime = startTime;

                    mEndTime.setText(endTime);

                    endHour = startHour;
                    endMinute = startMinute;

                    mStartTime.setText(startTime);
                }
            };

    /**
     * Sets the end time, then compares the full start and end strings; a rejected end is replaced
     * by the whole start date and time.
     */
    private TimePickerDialog.OnTimeSetListener endTimeListener =
            new TimePickerDialog.OnTimeSetListener() {


                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                    endHour = hourOfDay;
                    endMinute = minute;

                    endTime = String.format("%s:%s",
                            endHour < 10 ? "0" + endHour : endHour,
                            endMinute < 10 ? "0" + endMinute : endMinute);

                    // 结束时间早于开始时间时，恢复为开始时间
                    if (!(TimeUtils.getInstance().isStartBeforeEnd(startDate, startTime, endDate, endTime))) {

                        // The error dialog is shown, then both end time and end date fields fall
                        // back to the start values.
                        showDialog(true, "开始时间大于结束时间");

                        endTime = startTime;
                        endHour = startHour;
                        endMinute = startMinute;

                        endDate = startDate;
                        endYear = startYear;
                        endMonth = startMonth;
                        endDay = startDay;

                    }

                    // Both labels are refreshed whether or not the end was reset, so the screen
                    // always matches the stored end strings.
                    mEndTime.setText(endTime);

                    mEndDate.setText(endDate);
                }
            };


    @Override

    public BasePresenter createPresenter() {
        // The m_save branch casts presenter to QRCodePresenter, so this must keep returning that
        // type.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        // ButterKnife.bind fills every @BindView field; each of them is null before this line.
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        setupUI(mParent);

    }

    @Override
    public void initView() {

        // Relies on llBottomSheet having been bound in initContentView.
        sheetBehavior = BottomSheetBehavior.from(llBottomSheet);

    }

    @Override
    public void initListener() {

        setSupportActionBar(mToolbar);

        // The address line is the project name followed directly by the house name, with no
        // separator.
        mAddress.setText(String.format("%s%s", SessionHelper.getInstance().getProjectName(),
                SessionHelper.getInstance().getHouseName()));

        // Start and end both default to the current moment taken from TimeUtils.
        this.startYear = TimeUtils.getInstance().getYear();
        this.startMonth = TimeUtils.getInstance().getMonth();
        this.startDay = TimeUtils.getInstance().getDay();

        this.startHour = TimeUtils.getInstance().getHour();
        this.startMinute = TimeUtils.getInstance().getMinute();

        this.endYear = TimeUtils.getInstance().getYear();
        this.endMonth = TimeUtils.getInstance().getMonth();
        this.endDay = TimeUtils.getInstance().getDay();

        this.endHour = TimeUtils.getInstance().getHour();
        this.endMinute = TimeUtils.getInstance().getMinute();

        //默认日期
        startDate = String.format("%d-%s-%s", startYear, (startMonth + 1) < 10 ? "0" + (startMonth + 1) : String.valueOf(startMonth + 1), startDay < 10 ? "0" + startDay : String.valueOf(startDay));

        // Since the end fields were read from the same source, the default start and end strings
        // come out equal.
        endDate = String.format("%d-%s-%s", endYear, (endMonth + 1) < 10 ? "0" + (endMonth + 1) : String.valueOf(endMonth + 1), endDay < 10 ? "0" + endDay : String.valueOf(endDay));

        startTime = String.format("%s:%s", startHour < 10 ? "0" + startHour : startHour,
                startMinute < 10 ? "0" + startMinute : startMinute);
        endTime = String.format("%s:%s", endHour < 10 ? "0" + endHour : endHour,
                endMinute < 10 ? "0" + endMinute : endMinute);

        // The labels are set from the same strings m_save will submit, so an untouched form
        // submits these defaults.
        mStartDate.setText(startDate);
        mEndDate.setText(endDate);
        mStartTime.setText(startTime);
        mEndTime.setText(endTime);

    }

    @Override
    public void initData() {

        // onClick tells the toolbar sides apart by the header_layout_leftview_container and
        // header_layout_rightview_container ids.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.qrcode_apply))
                .setRightText(getString(R.string.qrcode_history))
                .setRightClickListener(this);

        // Every form and share sheet control is routed to the single onClick switch below.
        mSave.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        mLlSex.setOnClickListener(this);
        mShareSave.setOnClickListener(this);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
    }

    /**
     * Used only by createPresenter; the returned object is the presenter the m_save branch casts.
     */
    public QRCodePresenter newPresenter() {
        return new QRCodePresenter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {

        // Nothing in the switch runs unless ClickUtils.canClick() returns true, so a refused click
        // is dropped.
        if (ClickUtils.canClick()) {
            switch (v.getId()) {
                // Left toolbar side closes the screen.
                case R.id.header_layout_leftview_container:

                    this.finish();

                    break;

                // Right toolbar side opens QRCodeListActivity; loadQRCode later clears this side's
                // text.
                case R.id.header_layout_rightview_container:
                    Intent intent = new Intent();
                    intent.setClass(this, QRCodeListActivity.class);
                    startActivity(intent);
                    break;

                // The date dialog opens on the stored start date; its listener then opens the
                // start time dialog.
                case R.id.m_ll_start_time:
                    new NonStopDatePickerDialog(this, startDateListener,
                            startYear, startMonth, startDay).show();


                    break;

                case R.id.m_ll_end_time:

                    new NonStopDatePickerDialog(this, endDateListener,
                            endYear, endMonth, endDay).show();

                    break;

                case R.id.m_ll_sex:

                    ArrayList<String> strSex = new ArrayList<>();
                    strSex.add(getString(R.string.man));
                    strSex.add(getString(R.string.woman));

                    ArrayList<String> sexValues = new ArrayList<>();
                    sexValues.add(String.valueOf(1));
                    sexValues.add(String.valueOf(2));

                    // Labels and values are parallel lists: the man label maps to "1" and the
                    // woman label to "2"; onSingleButtonClick treats selectType 1 as this sex
                    // choice.
                    showRadioDialog(strSex,1, sexValues,
                            getString(R.string.sex_alter_ask),
                            true,
                            getString(R.string.save),
                            null);


                    break;

                case R.id.m_save:
                    String name = mEtUsername.getText().toString().trim();
                    String phone = mEtPhone.getText().toString().trim();

                    // A date string ending "-03-07" with time "09:05" becomes that date followed
                    // by " 09:05:00".
                    String startT = String.format("%s %s%s", startDate, startTime, ":00");
                    String endT = String.format("%s %s%s", endDate, endTime, ":00");

                    String content = mContent.getText().toString().trim();

                    // Checks run in order (name and phone, phone format, content, sex) and the
                    // first failure shows its message and stops the submit.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {

                        showDialog(true, getString(R.string.qrcode_please_input_nameorphone));
                        return;
                    }
                    // The whole trimmed phone string must match RegexUtils.PHONE_PATTERN; a
                    // partial match is not enough.
                    if (!(RegexUtils.PHONE_PATTERN.matcher(phone).matches())) {
                        showDialog(true, getString(R.string.contact_phone_notright));
                        return;
                    }

                    if (TextUtils.isEmpty(content)) {
                        showDialog(true, getString(R.string.qrcode_content_notnull));
                        return;

                    }

                    // sex is null until the radio dialog has been answered, so TextUtils.isEmpty
                    // also catches the case where no choice was made.
                    if(TextUtils.isEmpty(sex)){
                        showDialog(true, getString(R.string.qrcode_sex_notnull));
                        return;
                    }

                    ((QRCodePresenter) presenter)
                            .submitPass(name, phone, startT, endT, sex, content);


                    break;

                case R.id.m_share_save:
                    // Toggles the sheet; any state other than expanded, collapsed included, leads
                    // to expanding.
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }


                    break;

                case R.id.m_cancel_sheet:


                    // Cancel only collapses; it does nothing when the sheet is not expanded.
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    break;

                case R.id.m_wx_sheet:
                    // Share type 1 (DEFAULT_SHARE_TYPE) is WEIXIN, 2 is WEIXIN_CIRCLE, 3 is QQ and
                    // 4 is QZONE in shareToPlatform.
                    shareToPlatform(DEFAULT_SHARE_TYPE);
                    break;

                case R.id.m_friends_sheet:
                    shareToPlatform(2);
                    break;

                case R.id.m_qq_sheet:
                    shareToPlatform(3);
                    break;

                case R.id.m_qqspace_sheet:
                    shareToPlatform(4);

                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void saveQRCode(QRCodeModelBean qrCodeModelBean) {

    }

    @Override
    public void loadQRCode(QRCodeModelBean qrCodeModelBean) {


        // Kept so later share clicks can build their link from the auth code.
        qrCodeBean = qrCodeModelBean;

        mToolbar.setMiddleText(getString(R.string.qrcode_title));
        // Encodes the auth code as a 320 by 320 QR bitmap; the null argument passes no logo
        // bitmap.
        Bitmap bitmap = CodeUtils.createImage(
                qrCodeModelBean.getAuthCode(),
                320,
                320,
                null
        );

        //默认显示二维码
        mShareQrcode.setImageBitmap(bitmap);

        // Swaps the form and submit button out for the QR share layout; the form stays hidden from
        // here on.
        mShareLl.setVisibility(View.VISIBLE);

        mLl.setVisibility(View.GONE);

        mSave.setVisibility(View.GONE);

        // Only the right toolbar text is cleared; its click listener set in initData stays
        // attached.
        mToolbar.setRightText("");


    }


    @Override
    public void onSingleButtonClick(int selectType, String data) {

        // 1：性别选择
        if (selectType == 1) {

            // data is the value string from sexValues, so "1" or "2" is what gets submitted.
            sex = data;

            mImgSexHint.setVisibility(View.GONE);

            // parseInt works because data is one of the numeric strings built in onClick; 1 shows
            // the man label and anything else the woman label.
            mUserinfoTvSex
                    .setText(getString(Integer.parseInt(data) == 1 ? R.string.man : R.string.woman));

        }

    }


    @Override
    public void onActionClick(View v, int actionType) {

        // Here 1 saves the view as an image, 2 shares that image to QQ and 3 to WEIXIN, unlike
        // shareToPlatform, where 3 means QQ.
        switch (actionType) {
            case 1:

                // The saved file path is shown as a toast and the screen closes right after.
                String path = ViewImageSaver.saveViewAsImage(v);

                showToast(path);
                this.finish();


                break;

            case 2:

                // The view is written to a file only when QQ is installed; otherwise just a toast
                // appears.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    String pathName = ViewImageSaver.saveViewAsImage(v);

                    File file = new File(pathName);
                    UMImage umImage = new UMImage(QRCodeActivity.this, file);
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(umImage)
                            .setCallback(shareListener)
                            .share();
                } else {
                    showToast("未安装手机QQ");
                }



                break;

            case 3:

                // Same flow as the QQ case, checking WEIXIN install and sharing the saved image
                // there.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    String path1 = ViewImageSaver.saveViewAsImage(v);

                    File file = new File(path1);
                    UMImage umImage2 = new UMImage(QRCodeActivity.this, file);

                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(umImage2)
                            .setCallback(shareListener)
                            .share();
                } else
                {
                    showToast("未安装微信");
                }


                break;

            default:

                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy and releases the UMShareAPI instance tied to this
        // Activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Matches case 1 of shareToPlatform, the WEIXIN target used by m_wx_sheet.
     */
    public static final int DEFAULT_SHARE_TYPE = 1;

    private void shareToPlatform(int type) {

        // Link is a fixed address with the auth code appended as the pin parameter; qrCodeBean
        // being null here would throw a NullPointerException.
        com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb
                ("http://www.opendoor.example/jsy/opendoor.jsp?pin=" + qrCodeBean.getAuthCode());

        web.setTitle(getString(R.string.qrcode_share_invite));

        // 缩略图
        String path1 = ViewImageSaver.saveViewAsImage(mShareQrcode);

        File file = new File(path1);

        UMImage umImage2 = new UMImage(QRCodeActivity.this, file);
        web.setThumb(umImage2);

        // Description is the session employee name directly followed by the invite description
        // text.
        web.setDescription(String
                .format("%s%s", SessionHelper.getInstance().getEmpName(),
                        getString(R.string.qrcode_share_invite_des)));

        // Types outside 1 to 4 build the web object but share nothing.
        switch (type) {
            case 1:

                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    showToast("未安装微信");
                }


                break;

            case 2:

                // The WEIXIN_CIRCLE target is gated on the WEIXIN app being installed, since both
                // go through it.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    showToast("未安装微信");
                }

                break;

            case 3:

                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } else {
                    showToast("未安装手机QQ");
                }



                break;

            case 4:

                // The QZONE target is gated on the QQ app being installed.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    new ShareAction(QRCodeActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }else {
                    showToast("未安装手机QQ");
                }





                break;

            default:
                break;


        }
    }

    /**
     * Every outcome is logged under TAG; result, error and cancel also collapse the sheet if it is
     * expanded.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            LogUtil.logError(TAG, "开始分享");
            LogUtil.logError(TAG, platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.logError(TAG, "分享成功");

            // Collapsing after a share returns the user to the QR view without pressing cancel.
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.logError(TAG, "分享失败");
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.logError(TAG, "分享取消");
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, then the same request, result and data are forwarded
        // unchanged to UMShareAPI.
        super.onActivityResult(requestCode, resultCode, data);
        // 如果需要分享，需要必加
        UMShareAPI.get(QRCodeActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
