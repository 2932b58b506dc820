/*
 * Personal-profile screen: it shows the icon, name, sex, phone and project stored in the
 * SessionHelper singleton and lets the user change them. Sex and the current house are picked in a
 * RadioDialog, and the phone number is entered in an EditDialogFragment. The choices come back
 * through the dialog listener callbacks, which either call UserInfoPresenter (updateSex,
 * updatePhone, uploadIcon) or, for a house switch, write the new selection straight into
 * SessionHelper and SharedPrefs. The presenter reports back through showSex, showPhone,
 * showIconUpload and showSaveStatus, which re-read SessionHelper to refresh the views. A new icon
 * is picked with PictureSelector, and the cropped file path from the result is uploaded. A house
 * that is awaiting verification, or having no house at all, takes priority over the project picker
 * both on entry and on tap.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.DialogNotHouse;
import app.rmap.com.wglife.widget.EditDialogFragment;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.RadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:个人信息
 */
public class UserInfoActivity extends BaseActivity
        implements View.OnClickListener, UserInfoContract.View2, CommonDialogFragment.ComDialogListener
        , EditDialogFragment.SingleEditDialogListener, RadioDialog.DoubleButtonListener, RadioDialog.SingleButtonListener {
    /**
     * Tag string identifying this activity.
     */
    public static final String TAG = "UserInfoActivity";
    @BindView(R.id.toolbar)
    OkToolBar toolbar;
    @BindView(R.id.m_userinfo_iv_icon)
    ImageView mUserinfoIvIcon;
    @BindView(R.id.m_userinfo_tv_name)
    TextView mUserinfoTvName;
    @BindView(R.id.m_userinfo_tv_sex)
    TextView mUserinfoTvSex;
    @BindView(R.id.m_userinfo_tv_phone)
    TextView mUserinfoTvPhone;
    @BindView(R.id.m_userinfo_ll_change_password)
    LinearLayout mUserinfoLlChangePassword;
    @BindView(R.id.m_userinfo_ll_sex)
    LinearLayout mUserinfoLlSex;
    @BindView(R.id.m_userinfo_ll_phone)
    LinearLayout mUserinfoLlPhone;
    @BindView(R.id.m_userinfo_tv_change_password)
    TextView mUserinfoTvChangePassword;
    @BindView(R.id.m_userinfo_ll_icon)
    LinearLayout mUserinfoLlIcon;
    @BindView(R.id.m_userinfo_ll_name)
    LinearLayout mUserinfoLlName;
    @BindView(R.id.m_userinfo_ll_project)
    LinearLayout mUserinfoLlProject;
    @BindView(R.id.m_userinfo_tv_project)
    TextView mUserinfoTvProject;
    @BindView(R.id.registered_invite)
    TextView mRegisteredInvite;
    /**
     * These constants serve as request codes for the dialogs. The radio dialog callbacks compare
     * against TYPE_SEX and TYPE_PROJECT, and the edit dialog callback compares against TYPE_PHONE,
     * so a code only has to be distinct among dialogs of the same kind.
     */
    public final static int TYPE_SEX = 1;
    public final static int TYPE_PROJECT = 2;
    public final static int TYPE_PHONE = 2;
    /**
     * Holds the cropped image path from the latest picker result, which is also the path handed to
     * uploadIcon.
     */
    private String cutPicturePath;

    @Override
    public void initView() {
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calls the dismiss helpers for the common dialog and the edit dialog when the screen
        // stops.
        removeCommonDialog();
        removeEditDialog();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_userinfo);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout that setContentView just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        // The icon is loaded only when a URL is stored. The custom target turns the bitmap into an
        // anti-aliased circular drawable instead of showing it square.
        if (!TextUtils.isEmpty(SessionHelper.getInstance().getEmpIcon()))
            Glide.with(this).asBitmap().load(SessionHelper.getInstance().getEmpIcon()).apply(GlideOptions.getDefaultOptions()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mUserinfoIvIcon) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    circularBitmapDrawable.getPaint().setAntiAlias(true);
                    mUserinfoIvIcon.setImageDrawable(circularBitmapDrawable);
                }
            });
        mUserinfoTvName.setText(SessionHelper.getInstance().getEmpName());
        // The stored sex code "1" shows as man and any other value shows as woman, matching the
        // "1" and "2" values that the sex dialog offers.
        mUserinfoTvSex.setText(SessionHelper.getInstance().getEmpSex().equals("1") ? getString(R.string.man) : getString(R.string.woman));
        mUserinfoTvPhone.setText(SessionHelper.getInstance().getEmpPhone());
        mUserinfoTvProject.setText(SessionHelper.getInstance().getProjectName());
        // A house that is awaiting verification takes precedence. The no-house dialog appears only
        // when nothing is pending and no house is registered.
        if (SessionHelper.getInstance().isVerifyHouse()) {
            showHouseRequestDialog();
        } else if (!SessionHelper.getInstance().isHaveHouse()) {
            showNoHouseDialog();
        }
    }

    @Override
    public void onOkClick(int requestCode) {
        // 120 is the request code that showHouseRequestDialog passes. Confirming it opens the
        // not-house dialog, whose click starts RegisterHouseActivity with type "update".
        if (requestCode == 120) {
            showNotHouseDialog(new DialogNotHouse.OnClickDialogNotHouseListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent();
                    intent.setClass(UserInfoActivity.this, RegisterHouseActivity.class);
                    intent.putExtra("type", "update");
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initData() {
        toolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.mine_info))
                .setLeftClickListener(this);
        // Each of these views routes to onClick. The toolbar's back view was registered through
        // setLeftClickListener just above.
        mUserinfoIvIcon.setOnClickListener(this);
        mUserinfoLlSex.setOnClickListener(this);
        mUserinfoLlPhone.setOnClickListener(this);
        mUserinfoLlChangePassword.setOnClickListener(this);
        mUserinfoLlProject.setOnClickListener(this);
        mRegisteredInvite.setOnClickListener(this);
    }

    public UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // Opens UserInfoDetailActivity for a result under request code 100.
            case R.id.m_des_image:
            case R.id.m_des_text:
                Intent intent = new Intent();
                intent.setClass(this, UserInfoDetailActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.m_userinfo_iv_icon:
                // The picked image comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectUtil.openSinglePicker(this);

                break;
            case R.id.m_userinfo_ll_sex:
                // Labels and values are parallel lists: man pairs with "1" and woman with "2". The
                // chosen value arrives in onSingleButtonClick with requestCode TYPE_SEX.
                ArrayList array = new ArrayList<String>();
                array.add(getString(R.string.man));
                array.add(getString(R.string.woman));
                ArrayList arrayWhere = new ArrayList<String>();
                arrayWhere.add(String.valueOf(1));
                arrayWhere.add(String.valueOf(2));
                showRadioDialog(array, TYPE_SEX, arrayWhere, getString(R.string.sex_alter_ask), true, getString(R.string.save), null);
                break;
            case R.id.m_userinfo_ll_phone:
                // Builds a one-field edit dialog. The three lists are parallel, one entry per
                // field: no initial text, field type TYPE_PHONE and the number 12 for that field.
                // The entered text arrives in onSingleClick.
                ArrayList arrayString = new ArrayList<String>();
                arrayString.add(null);
                ArrayList arrayType = new ArrayList<Integer>();
                arrayType.add(TYPE_PHONE);
                ArrayList arrayCount = new ArrayList<Integer>();
                arrayCount.add(12);
                showEditDialog(arrayString, TYPE_PHONE, getString(R.string.phone_alter_ask), true, getString(R.string.save), null, arrayType, arrayCount);
                break;
            case R.id.m_userinfo_ll_project:
                // Uses the same precedence as on entry: a house awaiting verification blocks the
                // picker, and having no house shows the no-house dialog instead.
                if (SessionHelper.getInstance().isVerifyHouse()) {
                    showHouseRequestDialog();
                    return;
                }
                if (SessionHelper.getInstance().isHaveHouse()) {
                    ArrayList array2 = new ArrayList<String>();
                    ArrayList array2Where = new ArrayList<String>();
                    // Each label is project name, building, unit and number joined with no
                    // separator, and each value is the house id. For example, "A", "3", "2" and
                    // "101" give the label "A32101".
                    for (SessionHelper.HousesEntity entity : SessionHelper.getInstance().getHouseList()) {
                        array2.add(String.format("%s%s%s%s", entity.getProject_name(), entity.getBuilding(),
                                entity.getUnit(), entity.getNumber()));
                        array2Where.add(entity.getId());
                    }
                    // No single OK button is shown. The first button ("add new address") reaches
                    // onFirstButtonClick, and the second ("confirm") reaches onSecondButtonClick
                    // with the selected house id.
                    showRadioDialog(array2, TYPE_PROJECT, array2Where, getString(R.string.select_address),
                            false, getString(R.string.add_new_address), getString(R.string.confirm));
                } else {
                    showNoHouseDialog();
                }

                break;
            case R.id.m_userinfo_ll_change_password:
                intent = new Intent();
                intent.setClass(this, PasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.registered_invite:
                intent = new Intent();
                intent.setClass(this, RegisterInviteActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Opens RegisterHouseActivity without the "type" extra, unlike the onOkClick path, which adds
     * type "update".
     */
    public void showNoHouseDialog() {
        showNotHouseDialog(new DialogNotHouse.OnClickDialogNotHouseListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent();
                intent.setClass(UserInfoActivity.this, RegisterHouseActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Request code 120 is what sends the confirm button to onOkClick.
     */
    public void showHouseRequestDialog() {
        showDialog(false, getString(R.string.hint_house_request), 120, R.string.button_okstr_update, R.string.button_canel);
    }

    @Override
    public void showAllList(AllListModelBean bean) {
    }

    @Override
    public void showResponse(ResponeBean bean) {
    }

    @Override
    public void showUpdateResult(UpdateUserInfoModelBean bean) {
    }

    @Override
    public void showSex() {
        // Uses the same "1" → man, otherwise woman mapping as initListener, re-read from
        // SessionHelper after the presenter's update.
        mUserinfoTvSex.setText(SessionHelper.getInstance().getEmpSex().equals("1") ? getString(R.string.man) : getString(R.string.woman));
    }

    @Override
    public void showPhone() {
        // Re-reads the phone number from SessionHelper after the presenter has saved it.
        mUserinfoTvPhone.setText(SessionHelper.getInstance().getEmpPhone());
    }

    @Override
    public void showSaveStatus(boolean flag, String content) {
        // Passes straight through to the base activity's dialog with the presenter's flag and
        // message.
        showDialog(flag, content);
    }

    @Override
    public void showLoginPrompt() {
        // Only dismisses the common dialog.
        removeCommonDialog();
    }


    @Override
    public void removeRadioDialog() {
        // Starts a fresh transaction in the shared field and stages removal of any existing
        // "radiodialog" fragment. showRadioDialog then shows the new dialog on this same
        // transaction, and DialogFragment.show commits it, so the old dialog's removal and the new
        // one's addition happen together.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("radiodialog");
        if (prev != null)
            fragmentTransaction.remove(prev);
    }

    @Override
    public void showRadioDialog(ArrayList array, int type, ArrayList array1, String title, boolean showOk, String okText, String cancelText) {
        removeRadioDialog();
        RadioDialog.newInstance(array, type, array1,
                title, showOk, okText, cancelText)
                .show(fragmentTransaction, "radiodialog");
    }

    /**
     * Shared by the remove and show helpers for both dialog kinds. Each show method relies on its
     * remove method having just assigned a new transaction.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    public void removeEditDialog() {
        // Works like removeRadioDialog but for the "editdialog" tag. showEditDialog reuses this
        // transaction.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("editdialog");
        if (prev != null)
            fragmentTransaction.remove(prev);
    }

    @Override
    public void showEditDialog(ArrayList<String> dataList, int type, String title, boolean showOk,
                                   String okText, String cancelText, ArrayList<Integer> label, ArrayList<Integer> des) {
        removeEditDialog();
        EditDialogFragment.newInstance(dataList, type, title, showOk, okText, cancelText, label, des).show(fragmentTransaction, "editdialog");
    }

    @Override
    public void showIconUpload(IconUploadBean bean) {
        // Refreshes RongIM's cached user info with the session's user id, name and icon URI, so
        // chat views pick up the new icon. The icon is then reloaded into the image view as a
        // center-cropped circle.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(SessionHelper.getInstance().getUserId(),
                SessionHelper.getInstance().getEmpName(), Uri.parse(SessionHelper.getInstance().getEmpIcon())));
        Glide.with(this).asBitmap().load(SessionHelper.getInstance().getEmpIcon()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mUserinfoIvIcon) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                circularBitmapDrawable.getPaint().setAntiAlias(true);
                mUserinfoIvIcon.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void onSingleButtonClick(int requestCode, String value) {
        // value is the selected option's value, "1" or "2" from the sex dialog.
        if (requestCode == TYPE_SEX) {
            ((UserInfoPresenter) presenter).updateSex(value);
        }
    }

    @Override
    public void onSingleClick(int requestCode, List<String> list) {
        // The phone dialog has a single field, so list.get(0) is its text. Empty input and input
        // that fails RegexUtils.PHONE_PATTERN each show a message, and only valid input goes to
        // the presenter.
        if (requestCode == TYPE_PHONE) {
            String phone = list.get(0);
            if (TextUtils.isEmpty(phone)) {
                showSaveStatus(true, getString(R.string.contact_phone_notnull));
            } else if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                showSaveStatus(true, getString(R.string.contact_phone_notright));
            } else {
                ((UserInfoPresenter) presenter).updatePhone(list.get(0));
            }
        }
    }

    @Override
    public void onFirstButtonClick(int requestCode, String value) {
        // The "add new address" button opens AddAddressActivity.
        if (requestCode == TYPE_PROJECT) {
            startActivity(new Intent(this, AddAddressActivity.class));
        }
    }

    @Override
    public void onSecondButtonClick(int requestCode, String value) {
        // value is the selected house id. Choosing the current house returns at once. Otherwise
        // the matching entry is looked up, and only when it belongs to another project are the
        // project name and id changed and the three refresh flags set. For example, another house
        // in the same project leaves the flags untouched. In every matched case, the shown
        // project, the SharedPrefs entry under key "4", and the session's house id and name
        // (building, unit and number joined) are updated.
        if (requestCode == TYPE_PROJECT) {
            List<SessionHelper.HousesEntity> houseList = SessionHelper.getInstance().getHouseList();
            if (value.equals(SessionHelper.getInstance().getHouseId())) {
                return;
            }
            for (SessionHelper.HousesEntity entity : houseList) {
                if (entity.getId().equals(value)) {
                    if (!entity.getProject_id().equals(SessionHelper.getInstance().getProjectId())) {
                        SessionHelper.getInstance().setProjectName(entity.getProject_name());
                        SessionHelper.getInstance().setProjectId(entity.getProject_id());
                        SessionHelper.getInstance().setIsOneRefresh(true);
                        SessionHelper.getInstance().setIsTwoRefresh(true);
                        SessionHelper.getInstance().setIsThreeRefresh(true);

                    }
                    mUserinfoTvProject.setText(entity.getProject_name());

                    SharedPrefs.getInstance().putString2("4", entity.getId());
                    SessionHelper.getInstance().setHouseId(entity.getId());
                    SessionHelper.getInstance().setHouseName(String.format("%s%s%s", entity.getBuilding(), entity.getUnit(), entity.getNumber()));

                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with CHOOSE_REQUEST and exactly one selected image goes further. For each
        // non-null original, cropped and compressed path, the image's height and width and its
        // file size in KB are logged, using integer division (153600 bytes gives "150k"). Each
        // bitmap is recycled right away because it is decoded only for logging. The cropped path
        // is then uploaded.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> selectList;
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && selectList.size() == 1) {
                            if (selectList.get(0).getPath() != null) {
                                Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getPath());
                                LogUtil.logInfo("bt1", "高" + bt.getHeight() + "宽" + bt.getWidth());
                                bt.recycle();
                                LogUtil.logInfo("原图", new File(selectList.get(0).getPath()).length() / 1024 + "k");
                            }
                            if (selectList.get(0).getCutPath() != null) {
                                Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getCutPath());
                                LogUtil.logInfo("bt2", "高" + bt.getHeight() + "宽" + bt.getWidth());
                                bt.recycle();
                                LogUtil.logInfo("裁剪", new File(selectList.get(0).getCutPath()).length() / 1024 + "k");
                            }
                            if (selectList.get(0).getCompressPath() != null) {
                                Bitmap bt = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                                LogUtil.logInfo("bt3", "高" + bt.getHeight() + "宽" + bt.getWidth());
                                bt.recycle();
                                LogUtil.logInfo("压缩", new File(selectList.get(0).getCompressPath()).length() / 1024 + "k");
                            }
                            cutPicturePath = selectList.get(0).getCutPath();
                            ((UserInfoPresenter) presenter).uploadIcon(cutPicturePath);
                            //上传裁剪图片
                        }
                        break;
                }
                break;
        }
    }
}
