/*
 * Shows the user's detail profile (signature, birthday, blood type, education, car color, brand
 * and number, animal type and count, and animal card) and lets each row be edited. A row click
 * opens an edit dialog, a radio dialog, a date picker or a picker activity. The answer comes back
 * through onSingleButtonClick, dateSetListener or onActivityResult, and each passes its one
 * changed value to UserInfoPresenter.submitUserInfo with null in every other slot. Choice lists
 * come from allListData, which showAllList fills. When showUpdateResult arrives, the session is
 * updated and showUserInfo redraws the rows from SessionHelper.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.UserInfoContract;
import app.rmap.com.wglife.mvp.model.bean.AllListModelBean;
import app.rmap.com.wglife.mvp.model.bean.IconUploadBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.UpdateUserInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.UserInfoPresenter;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.utils.TimeUtils;
import app.rmap.com.wglife.widget.MultiEditDialog;
import app.rmap.com.wglife.widget.NonStopDatePickerDialog;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息 UserInfoDetail
 *
 */

public class UserInfoDetailActivity extends BaseActivity implements View.OnClickListener, UserInfoContract.View2, MultiEditDialog.SingleButtonListener, RadioDialog.SingleButtonListener {

    @BindView(R.id.m_ll_username)
    LinearLayout mLlUsername;
    /**
     * Blood type row. Its click builds a radio dialog from allListData.
     */
    @BindView(R.id.m_ll_bloodtype)
    LinearLayout mLlBloodtype;

    public static final String TAG = "UserInfoActivity";

    /*
    个性签名
     */
    public final static int SIGNATURE_REQUEST = 1;
    /*
    没用到
     */
    public final static int UNUSED_REQUEST = 2;
    /*
    血型
     */
    public final static int BLOODTYPE_REQUEST = 3;
    /*
    学历
     */
    public final static int EDUCATION_REQUEST = 4;
    /*
    车辆颜色
     */
    public final static int CARCOLOR_REQUEST = 6;

    /*
    车辆品牌
     */
    public final static int CARBRAND_REQUEST = 7;

    /*
    车牌号
     */
    public final static int CARNUMBER_REQUEST = 8;
    /*
    动物类型
     */
    public final static int ANIMALTYPE_REQUEST = 9;
    /*
    动物数量
     */
    public final static int ANIMALCOUNT_REQUEST = 10;
    /*
    有无动物证
     */
    public final static int ANIMALISHAVECARD_REQUEST = 11;

    /*
    返回信息
     */
    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    /**
     * Filled once in initListener from preferences, not from SessionHelper, so showUserInfo never
     * refreshes it.
     */
    @BindView(R.id.m_tv_username)
    TextView mTvUsername;
    /*
    个性签名
     */
    @BindView(R.id.m_ll_signature)
    LinearLayout mLlSignature;
    @BindView(R.id.m_tv_signature)
    TextView mTvSignature;
    /*
    生日
     */
    @BindView(R.id.m_ll_birthday)
    LinearLayout mLlBirthday;
    @BindView(R.id.m_tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.m_tv_bloodtype)
    TextView mTvBloodtype;

    @BindView(R.id.m_ll_education)
    LinearLayout mLlEducation;
    @BindView(R.id.m_tv_education)
    TextView mTvEducation;
    @BindView(R.id.m_ll_carcolor)
    LinearLayout mLlCarcolor;
    @BindView(R.id.m_tv_carcolor)
    TextView mTvCarcolor;
    @BindView(R.id.m_ll_carbrand)
    LinearLayout mLlCarbrand;
    @BindView(R.id.m_tv_carbrand)
    TextView mTvCarbrand;

    @BindView(R.id.m_ll_carnumber)
    LinearLayout mLlCarnumber;
    @BindView(R.id.m_tv_carnumber)
    TextView mTvCarnumber;
    @BindView(R.id.m_ll_animaltype)
    LinearLayout mLlAnimaltype;
    @BindView(R.id.m_tv_animaltype)
    TextView mTvAnimaltype;
    @BindView(R.id.m_ll_animalcount)
    LinearLayout mLlAnimalcount;
    @BindView(R.id.m_tv_animalcount)
    TextView mTvAnimalcount;
    @BindView(R.id.m_ll_animalishavecard)
    LinearLayout mLlAnimalishavecard;
    @BindView(R.id.m_tv_animalishavecard)
    TextView mTvAnimalishavecard;

    /**
     * Choice lists for blood type, education, car color, car brand and animal type. It stays null
     * until showAllList stores it, and the rows that read it ignore clicks until then.
     */
    AllListModelBean allListData;

    FragmentTransaction fragmentTransaction;

    private String unusedText;


    @Override
    public BasePresenter createPresenter() {
        // The base class holds this presenter, so every cast to UserInfoPresenter in this class
        // relies on newPresenter returning one.
        return newPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes any open common dialog when the screen stops. showPhone, called next, has an
        // empty body in this class.
        removeCommonDialog();
        showPhone();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_userinfodetail);
        // Binding must follow setContentView, because the lookup needs the inflated layout to find
        // the required views.
        ButterKnife.bind(this);
    }

    @Override
    public void showPhone() {


    }

    @Override
    public void initListener() {
        // The toolbar must be the support action bar before initData calls getSupportActionBar to
        // attach it.
        setSupportActionBar(toolbar);
        // Reads the username from the default preferences under key "2".
        mTvUsername.setText(SharedPrefs.getInstance().fromDefault().getString("2"));
        showUserInfo();
        // Seeds the date picker with today's year, month and day. dateSetListener replaces these
        // with each chosen date.
        year = TimeUtils.getInstance().getYear();
        month = TimeUtils.getInstance().getMonth();
        day = TimeUtils.getInstance().getDay();

    }

    /**
     * Copies each profile field from SessionHelper into its row. Only the signature falls back to
     * a default string when empty; the other rows show whatever the session holds, empty or not.
     */
    public void showUserInfo() {
        mTvSignature.setText(TextUtils.isEmpty(SessionHelper.getInstance().getIdiograph()) ? getString(R.string.userinfo_des_default) : SessionHelper.getInstance().getIdiograph());
        mTvBirthday.setText(SessionHelper.getInstance().getBirthday());
        mTvBloodtype.setText(SessionHelper.getInstance().getBloodType());
        mTvEducation.setText(SessionHelper.getInstance().getEducation());
        mTvCarcolor.setText(SessionHelper.getInstance().getCarColor());
        mTvCarbrand.setText(SessionHelper.getInstance().getCarBrand());
        mTvCarnumber.setText(SessionHelper.getInstance().getCarNumber());
        mTvAnimaltype.setText(SessionHelper.getInstance().getAnimalType());
        mTvAnimalcount.setText(SessionHelper.getInstance().getAnimalNumber());
        mTvAnimalishavecard.setText(SessionHelper.getInstance().getIsHaveAnimalCrad());


    }

    @Override
    public void initData() {
        // The left image's clicks reach onClick, where the left view container's id closes the
        // screen.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.mine_info))
                .setLeftClickListener(this);
        // All ten editable rows share this activity as click listener, and onClick tells them
        // apart by view id.
        mLlSignature.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
        mLlBloodtype.setOnClickListener(this);
        mLlEducation.setOnClickListener(this);
        mLlCarcolor.setOnClickListener(this);
        mLlCarbrand.setOnClickListener(this);
        mLlCarnumber.setOnClickListener(this);
        mLlAnimaltype.setOnClickListener(this);
        mLlAnimalcount.setOnClickListener(this);
        mLlAnimalishavecard.setOnClickListener(this);
    }

    public UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Asks the presenter to refresh. This class only sees the outcome through the View2 callbacks
     * it implements.
     */
    @Override
    public void loadData() {
        ((UserInfoPresenter) presenter).refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Dialog rows and picker rows differ in where their answer returns: dialogs to
        // onSingleButtonClick under the matching request code, activities to onActivityResult.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                this.finish();
                break;

            /*
            个性签名
             */
            case R.id.m_ll_signature:
                // Multi-edit dialogs take parallel lists with one entry per field: the initial
                // text (null here), the input type and an editTextlength value. Here that is one
                // multi-line field with 17.
                ArrayList<String> signature_data = new ArrayList<>();
                signature_data.add(null);
                ArrayList<Integer> signature_inputType = new ArrayList<>();
                signature_inputType.add(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                ArrayList<Integer> signature_editTextlength = new ArrayList<>();
                signature_editTextlength.add(17);
                // The entered text is handled under SIGNATURE_REQUEST in onSingleButtonClick(int,
                // List).
                showMultiEditDialog(signature_data, SIGNATURE_REQUEST, getString(R.string.userinfo_signature_dialog), true, getString(R.string.save)
                        , null, signature_inputType, signature_editTextlength);
                break;
            /*
            生日
             */
            case R.id.m_ll_birthday:
                // The picker opens on the last chosen date, or on today if none was chosen yet.
                // The date itself is submitted by dateSetListener.
                new NonStopDatePickerDialog(this, dateSetListener, year, month, day).show();
                break;
            /*
            血型
             */
            case R.id.m_ll_bloodtype:
                // Radio dialogs take display names and ids as parallel lists, so index i of
                // bloodtype_data names the id at index i of BloodTypeId.
                ArrayList<String> bloodtype_data = new ArrayList<>();
                ArrayList<String> BloodTypeId = new ArrayList<>();
                // Without the lists from showAllList the click does nothing.
                if (allListData == null) {
                    break;
                }
                for (AllListModelBean.BloodTypeListEntity e : allListData.getBloodTypeList()){
                    bloodtype_data.add(e.getBloodTypeName());
                    BloodTypeId.add(e.getBloodTypeId());
                }
                showRadioDialog(bloodtype_data, BLOODTYPE_REQUEST, BloodTypeId, getString(R.string.userinfo_bloodtype_dialog), true, getString(R.string.save), null);
                break;
            /*
            学历
             */
            case R.id.m_ll_education:
                ArrayList<String> education_data = new ArrayList<>();
                ArrayList<String> educationId = new ArrayList<>();
                if (allListData == null) {
                    break;
                }
                for (AllListModelBean.EducationListEntity e : allListData.getEducationList()){
                    education_data.add(e.getEducationName());
                    educationId.add(e.getEducationId());
                }
                showRadioDialog(education_data, EDUCATION_REQUEST, educationId, getString(R.string.userinfo_education_dialog), true, getString(R.string.save), null);
                break;
            /*
            车辆颜色
             */
            case R.id.m_ll_carcolor:
                ArrayList<String> carcolor_data = new ArrayList<>();
                ArrayList<String> CarcolorId = new ArrayList<>();
                if (allListData == null) {
                    break;
                }
                for (AllListModelBean.CarColorListEntity e : allListData.getCarColorList()){
                    carcolor_data.add(e.getHrmCarColorName());
                    // Concatenating with an empty string turns the id into text for the String id
                    // list.
                    CarcolorId.add(e.getHrmCarColorId() + "");
                }
                showRadioDialog(carcolor_data, CARCOLOR_REQUEST, CarcolorId, getString(R.string.userinfo_carcolor_dialog), true, getString(R.string.save), null);
                break;
                /*
                车辆品牌
                 */
            case R.id.m_ll_carbrand:
                if (allListData == null) {
                    break;
                }
                // Car brand uses a separate picker activity that receives the whole allListData.
                // Its choice returns to onActivityResult under CARBRAND_REQUEST.
                Intent intent_carbrand = new Intent();
                intent_carbrand.setClass(this, UserInfoDetailFlexActivity.class);
                intent_carbrand.putExtra(UserInfoDetailFlexActivity.TYPE, UserInfoDetailFlexActivity.CARBRAND);
                intent_carbrand.putExtra(UserInfoDetailFlexActivity.DATA, allListData);
                startActivityForResult(intent_carbrand, CARBRAND_REQUEST);

                break;
            /*
            车牌号
             */
            case R.id.m_ll_carnumber:
                // Car number is one plain text field with an editTextlength of 16. It needs no
                // allListData, so there is no null check.
                ArrayList<String> carnumber_data = new ArrayList<>();
                carnumber_data.add(null);
                ArrayList<Integer> carnumber_inputType = new ArrayList<>();
                carnumber_inputType.add(InputType.TYPE_CLASS_TEXT);
                ArrayList<Integer> carnumber_editTextlength = new ArrayList<>();
                carnumber_editTextlength.add(16);
                showMultiEditDialog(carnumber_data, CARNUMBER_REQUEST, getString(R.string.userinfo_carnumber_dialog), true, getString(R.string.save)
                        , null, carnumber_inputType, carnumber_editTextlength);
                break;
            /*
            动物类型
             */
            case R.id.m_ll_animaltype:
                if (allListData == null) {
                    break;
                }
                // Animal type uses a different picker activity from car brand, also fed the whole
                // allListData. Its result returns under ANIMALTYPE_REQUEST.
                Intent intent_animaltpye = new Intent();
                intent_animaltpye.setClass(this, UserInfoDetailFlexAllActivity.class);
                intent_animaltpye.putExtra(UserInfoDetailFlexAllActivity.TYPE, UserInfoDetailFlexAllActivity.ANIMALTYPE);
                intent_animaltpye.putExtra(UserInfoDetailFlexAllActivity.DATA, allListData);
                startActivityForResult(intent_animaltpye, ANIMALTYPE_REQUEST);
                break;
            /*
            动物数量
             */
            case R.id.m_ll_animalcount:
                ArrayList<String> animalcount_data = new ArrayList<>();
                animalcount_data.add(null);
                ArrayList<Integer> animalcount_inputType = new ArrayList<>();
                // TYPE_CLASS_NUMBER keeps the keyboard to digits, so the answer is normally text
                // that Long.parseLong can read in onSingleButtonClick.
                animalcount_inputType.add(InputType.TYPE_CLASS_NUMBER);
                ArrayList<Integer> animalcount_editTextlength = new ArrayList<>();
                animalcount_editTextlength.add(10);

                showMultiEditDialog(animalcount_data, ANIMALCOUNT_REQUEST, getString(R.string.userinfo_animalcount_dialog), true, getString(R.string.save)
                        , null, animalcount_inputType, animalcount_editTextlength);
                break;
            /*
            有无动物证
             */
            case R.id.m_ll_animalishavecard:
                ArrayList<String> animalishavecard_data = new ArrayList<>();
                ArrayList<String> isHaveAnimalCardId = new ArrayList<>();
                // A fixed pair that needs no allListData: "是" goes with id "1" and "否" with id
                // "2".
                animalishavecard_data.add("是");
                animalishavecard_data.add("否");
                isHaveAnimalCardId.add("1");
                isHaveAnimalCardId.add("2");
                showRadioDialog(animalishavecard_data, ANIMALISHAVECARD_REQUEST, isHaveAnimalCardId, getString(R.string.userinfo_animalishavecard), true, getString(R.string.save), null);
                break;
            default:
                break;
        }
    }

    /**
     * 服务器更新返回提示
     */
    @Override
    public void showSaveStatus(boolean isSuccess, String content) {
        // Validation failures in this class also come through here, with isSuccess true and the
        // not_null message.
        showDialog(isSuccess, content);
    }

    @Override
    public void showIconUpload(IconUploadBean data) {
    }

    @Override
    public void showSex() {

    }

    @Override
    public void showAllList(AllListModelBean data) {
        // Replaces any earlier lists. From now on the blood type, education, car color, car brand
        // and animal type rows respond to clicks.
        allListData = data;

    }

    @Override
    public void showResponse(ResponeBean data) {
        ((UserInfoPresenter) presenter).loadUserInfoDetail(SessionHelper.getInstance().getUserId());

    }

    @Override
    public void showUpdateResult(UpdateUserInfoModelBean data) {
        // The session must be updated first, since showUserInfo reads every row from
        // SessionHelper.
        SessionHelper.getInstance().setUserInfo(data);
        showUserInfo();
    }


    @Override
    public void showLoginPrompt() {

    }

    @Override
    public void removeEditDialog() {

    }


    @Override
    public void showEditDialog(ArrayList<String> subTitles, int requestCode, String title, boolean hasButton, String button1, String button2, ArrayList<Integer> inputTypes, ArrayList<Integer> editTextlength) {

    }

    @Override
    public void onSingleButtonClick(int requestCode, List<String> value) {
        switch (requestCode) {
            /*
            个性签名
             */
            case SIGNATURE_REQUEST:
                // Only the first value is read, because every edit dialog opened here has exactly
                // one field.
                String signature = value.get(0);
                // submitUserInfo takes ten positional values, and each caller fills only its own
                // slot: 1 signature, 2 birthday, 3 blood type, 4 education, 5 car color, 6 car
                // brand, 7 car number, 8 animal type, 9 animal count, 10 animal card.
                if (TextUtils.isEmpty(signature)) {
                    showSaveStatus(true, getString(R.string.not_null));
                } else {
                    ((UserInfoPresenter) presenter).submitUserInfo(signature, null, null, null, null, null, null,null,null,null);
                    // Result code 101 tells whoever started this screen that the signature was
                    // sent. It is set before the server answers.
                    setResult(101);
                }

                break;
            /*
            车牌号
             */
            case CARNUMBER_REQUEST:
                String carNumber_text = value.get(0);
                if (TextUtils.isEmpty(carNumber_text)) {
                    showSaveStatus(true, getString(R.string.not_null));
                } else {

                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, null, null, carNumber_text,null,null,null);
                }
                break;
            case ANIMALCOUNT_REQUEST:
                String animalcount_text = value.get(0);
                // Empty text stops the check before any parse. Otherwise the value must lie from 1
                // to Integer.MAX_VALUE: "0" or "3000000000" is rejected with the not_null message,
                // while "5" is submitted as 5.
                if (TextUtils.isEmpty(animalcount_text) || Long.parseLong(animalcount_text) <= 0 || Long.parseLong(animalcount_text) > Integer.MAX_VALUE) {
                    // Because the range check passed, Integer.parseInt in the submit call cannot
                    // overflow.
                    showSaveStatus(true, getString(R.string.not_null));
                } else {
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, null, null, null,null,Integer.valueOf(Integer.parseInt(animalcount_text)),null);
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onSingleButtonClick(int requestCode, String value) {
        // Each radio answer is the selected entry passed by RadioDialog. An empty one is rejected
        // with the not_null message instead of being submitted.
        switch (requestCode) {
            case BLOODTYPE_REQUEST:

                if (TextUtils.isEmpty(value)) {
                    showSaveStatus(true, getString(R.string.not_null));
                }else {
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, value, null, null, null, null,null,null,null);
                }
                break;
            case EDUCATION_REQUEST:

                if (TextUtils.isEmpty(value)) {
                    showSaveStatus(true, getString(R.string.not_null));
                }else {
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, value, null, null, null,null,null,null);
                }
                break;
            case CARCOLOR_REQUEST:
                if (TextUtils.isEmpty(value)) {
                    showSaveStatus(true, getString(R.string.not_null));
                } else {
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, value, null, null,null,null,null);
                }
                break;

            // Card status goes into the tenth and last slot of submitUserInfo.
            case ANIMALISHAVECARD_REQUEST:

                if (TextUtils.isEmpty(value)) {
                    showSaveStatus(true, getString(R.string.not_null));
                }else {
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, null, null, null,null,null,value);
                }
                break;
            default:
                break;

        }

    }

    /**
     * The date last chosen, or today's date until a choice is made. Month follows the picker's
     * zero-based numbering.
     */
    int year;
    int month;
    int day;
    String birthday;
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Stores the chosen date so the next picker opens on it.
            UserInfoDetailActivity.this.year = year;
            UserInfoDetailActivity.this.month = month;
            UserInfoDetailActivity.this.day = day;

            // 更新日期
            birthday = String.format("%d-%s-%s", UserInfoDetailActivity.this.year, (UserInfoDetailActivity.this.month + 1) < 10 ? ("0" + (UserInfoDetailActivity.this.month + 1)) : String.valueOf(UserInfoDetailActivity.this.month + 1),
                    UserInfoDetailActivity.this.day < 10 ? ("0" + UserInfoDetailActivity.this.day) : String.valueOf(UserInfoDetailActivity.this.day));

            if (birthday != null) {
                ((UserInfoPresenter) presenter).submitUserInfo(null, birthday, null, null, null, null,null,null,null,null);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 101 from the picker activities counts as a choice; any other result
        // changes nothing. The chosen value is read from each picker's own KEY extra.
        if (resultCode == 101) {
            switch (requestCode) {
                // Car brand fills slot 6 of submitUserInfo, and animal type below fills slot 8.
                case CARBRAND_REQUEST:
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, null,data.getStringExtra(UserInfoDetailFlexActivity.KEY),null,null,null,null);
                    break;
                case ANIMALTYPE_REQUEST:
                    ((UserInfoPresenter) presenter).submitUserInfo(null, null, null, null, null,null,null,data.getStringExtra(UserInfoDetailFlexAllActivity.KEY),null,null);
                    break;

                default:
                    break;
            }
        }
    }
}
