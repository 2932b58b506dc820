/*
 * Runs a form for publishing a house listing. The user picks one of four deal types, fills in the
 * title, price, layout, orientation, area, description and contact details, and may attach up to
 * eight photos. The deal-type radio group decides whether the rent field or the sale price field
 * is editable. The save handler checks the fields in a fixed order before handing them to the
 * presenter's submitHouse. Photos are kept in imagePaths, which the grid adapter mirrors with an
 * extra empty entry acting as the add button, and imageUploadFlag records whether any photos
 * exist. When onHousePublished reports success, the photos are uploaded against the returned id
 * and the screen closes two seconds later.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhotoFourAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyHouseContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyHousePresenter;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.PictureSelectUtil;
import app.rmap.com.wglife.utils.RegexUtils;
import app.rmap.com.wglife.utils.StoragePermissionUtil;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.SingleRadioDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own click listener for the toolbar back button, save and the two choice fields. It
 * is also the callback target of ProxyHouseContract.ProxyHousePresenter and the receiver of
 * SingleRadioDialog choices.
 */
public class ProxyHouseActivity extends BaseActivity implements View.OnClickListener, ProxyHouseContract.ProxyHousePresenter, SingleRadioDialog.ItemSelectListener {
    public static final String TAG = "ProxyHouseActivity";
    /**
     * Grid adapter whose list is rebuilt from imagePaths. While there are fewer than eight photos
     * it also holds one empty string, which the item click listener treats as the add-photo cell.
     */
    private PhotoFourAdapter photoAdapter;
    /**
     * Local file paths of the chosen photos in display order; this list is sent to the preview
     * screen and uploaded after publishing.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_project)
    TextView mProject;
    @BindView(R.id.m_rb_rentneed)
    RadioButton mRbRentneed;
    @BindView(R.id.m_rb_sellneed)
    RadioButton mRbSellneed;
    @BindView(R.id.m_rb_rent)
    RadioButton mRbRent;
    @BindView(R.id.m_rb_sell)
    RadioButton mRbSell;
    @BindView(R.id.m_rg_rental)
    RadioGroup mRgRental;
    @BindView(R.id.m_rent)
    TextView mRent;
    @BindView(R.id.m_rent_edit)
    EditText mRentEdit;
    @BindView(R.id.m_rent_extra)
    TextView mRentExtra;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.m_price_extra)
    TextView mPriceExtra;
    /**
     * Bound as a TextView and tapped to open the house-type choice dialog; its shown text is set
     * from onItemSelected.
     */
    @BindView(R.id.m_post_number)
    TextView mPostNumber;
    @BindView(R.id.m_post_orien)
    TextView mPostOrien;
    @BindView(R.id.m_post_area)
    EditText mPostArea;
    @BindView(R.id.m_post_des)
    EditText mPostDes;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_user_name)
    EditText mUserName;
    @BindView(R.id.m_user_phone)
    EditText mUserPhone;
    @BindView(R.id.m_save)
    TextView mSave;
    /**
     * Request codes: the first two are passed into SingleRadioDialog and come back as valueCode in
     * onItemSelected, and the last one tags the photo preview result.
     */
    public static final int REQUEST_HOUSE_NUMBER = 100;
    public static final int REQUEST_ORIENTATION = 101;
    public static final int REQUEST_PREVIEW = 105;
    /**
     * Transaction opened by removeExistingDialog and then used by showSelectDialog to show the
     * dialog; it is only meant to live between those two calls.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Holds "2" while no photos are attached and "1" once at least one is; onHousePublished
     * uploads only when it is "1".
     */
    String imageUploadFlag = "2";
    /**
     * 1 is rent intention, 2 sale intention, 3 vacant for rent and 4 vacant for sale. It starts at
     * 1, which matches the greyed price field set up in initListener.
     */
    int dealType = 1;
    /**
     * Set only from onItemSelected; save refuses to submit while either this or houseNumber is
     * still null.
     */
    String orientation = null;
    String houseNumber = null;

    /**
     * The base class receives this presenter, and later calls cast the presenter field back to
     * ProxyHousePresenter, so the two types must stay in step.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ProxyHousePresenter newPresenter() {
        return new ProxyHousePresenter();
    }

    /**
     * The layout must be set before ButterKnife.bind, since binding looks the ids up in the
     * content view.
     */
    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxyhouse);
        ButterKnife.bind(this);
        setupUI(mParent);


    }

    @Override
    public void initView() {

    }

    /**
     * Builds a four-column photo grid and greys out the sale price field to match the initial
     * dealType of 1. The contact name and phone are prefilled from the session.
     */
    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mProject.setText(SessionHelper.getInstance().getProjectName());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(layoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, 1,
                (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoFourAdapter(this);
        photoAdapter.addAll(imagePaths);
        // On first display imagePaths is empty, so the grid holds just the add cell.
        if (imagePaths.size() < 8) {
            photoAdapter.add(new String());
        }
        mRvImage.setAdapter(photoAdapter);
        mPrice.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        mPriceEdit.setEnabled(false);
        mPriceExtra.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        mUserName.setText(SessionHelper.getInstance().getEmpName());
        mUserPhone.setText(SessionHelper.getInstance().getEmpPhone());

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // The toolbar's left view uses this activity as its listener; its tap is handled in
        // onClick under header_layout_leftview_container.
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.pjm_ex_houseadd_title2));
        mSave.setOnClickListener(this);
        mPostOrien.setOnClickListener(this);
        mPostNumber.setOnClickListener(this);
        // Each choice sets dealType and enables exactly one of the two price inputs, clearing the
        // disabled one so a stale value is not submitted. Cases 1 and 3 behave alike, as do cases
        // 2 and 4.
        mRgRental.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.m_rb_rentneed://租赁意向
                        dealType = 1;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        break;
                    case R.id.m_rb_sellneed://买卖意向
                        dealType = 2;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        break;
                    case R.id.m_rb_rent://空置出租
                        dealType = 3;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        break;
                    case R.id.m_rb_sell://空置出售
                        dealType = 4;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyHouseActivity.this, R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        break;
                    default:
                        break;
                }
            }
        });
        // The empty string marks the add cell; any other value is a photo path.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                String url = (String) data;
                //打开图片管理器
                if (TextUtils.isEmpty(url)) {
                    // The picker opens only when the storage permission check passes; otherwise
                    // nothing more happens in this handler.
                    if (StoragePermissionUtil.checkStoragePermission(ProxyHouseActivity.this)) {
                        // Passes the cap of eight and how many photos are already chosen; the
                        // chosen media are read back in onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelectUtil.openMultiPicker(8, imagePaths.size(), ProxyHouseActivity.this);
                    }
                } else {//进入预览界面
                    // The preview gets the full list and the tapped index and is allowed to
                    // delete; a changed list comes back with RESULT_CHANGED.
                    Intent intent = new Intent(ProxyHouseActivity.this, PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, imagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION, position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(intent, REQUEST_PREVIEW);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that isValidClick rejects are dropped before any case runs, including save.
        if (!ClickUtils.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                this.finish();
                break;
            case R.id.m_post_number://户型
                ArrayList<String> listNumber = new ArrayList<>();
                listNumber.add("一室一厅");
                listNumber.add("二室一厅");
                listNumber.add("三室一厅");
                listNumber.add("三室二厅");
                listNumber.add("其他");
                // The chosen option text itself becomes houseNumber and is submitted as houseType.
                showSelectDialog(listNumber, REQUEST_HOUSE_NUMBER, getString(R.string.pjm_select_number));
                break;
            case R.id.m_post_orien://朝向
                ArrayList<String> listOrien = new ArrayList<>();
                listOrien.add("东");
                listOrien.add("西");
                listOrien.add("南");
                listOrien.add("北");
                listOrien.add("东南");
                listOrien.add("东北");
                listOrien.add("西南");
                listOrien.add("西北");
                showSelectDialog(listOrien, REQUEST_ORIENTATION, getString(R.string.pjm_select_orien));
                break;
            // Reads every field first, then checks them in order. The first failure shows its
            // message and returns, so only one error is reported per tap.
            case R.id.m_save:
                String title = mTitle.getText().toString().trim();
                String projectId = SessionHelper.getInstance().getProjectId();
                String housePoolId = SessionHelper.getInstance().getHouseId();
                String dealWay = String.valueOf(dealType);
                String rentPrice = mRentEdit.getText().toString().trim();
                String salsePrice = mPriceEdit.getText().toString().trim();
                String houseType = houseNumber;
                String area = mPostArea.getText().toString().trim();
                String face = orientation;
                String des = mPostDes.getText().toString().trim();
                String name = mUserName.getText().toString().trim();
                String phone = mUserPhone.getText().toString().trim();
                String uploadFlag = imageUploadFlag;
                if (TextUtils.isEmpty(title)) {
                    showDialog(true, getString(R.string.pjm_ex_title_notnull));
                    return;
                }
                // Only the price that matches the current deal type is required: rent for types 1
                // and 3, sale price for types 2 and 4.
                if ((dealType == 1 || dealType == 3) && TextUtils.isEmpty(rentPrice)) {
                    showDialog(true, getString(R.string.pjm_ex_rent_notnull));
                    return;
                }
                // The length check comes after the rent check, so an empty rent is reported before
                // an overlong title. For example, a 33-character title with rent filled in gets
                // the overlong message.
                if (title.length() > 32) {
                    showDialog(true, getString(R.string.pjm_ex_title_overlong));
                    return;
                }
                if ((dealType == 2 || dealType == 4) && TextUtils.isEmpty(salsePrice)) {
                    showDialog(true, getString(R.string.pjm_ex_price_notnull));
                    return;
                }
                if (TextUtils.isEmpty(face)) {
                    showDialog(true, getString(R.string.pjm_ex_face_notnull));
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    showDialog(true, getString(R.string.pjm_ex_area_notnull));
                    return;
                }
                if (TextUtils.isEmpty(des)) {
                    showDialog(true, getString(R.string.pjm_ex_des_notnull));
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showDialog(true, getString(R.string.pjm_ex_user_notnull));
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showDialog(true, getString(R.string.pjm_ex_phone_notnull));
                    return;
                }
                // A phone number that is not empty must also match RegexUtils.PHONE_PATTERN in
                // full.
                if (!RegexUtils.PHONE_PATTERN.matcher(phone).matches()) {
                    showDialog(true, getString(R.string.phone_notright));
                    return;
                }
                if (TextUtils.isEmpty(houseType)) {
                    showDialog(true, getString(R.string.pjm_ex_housetype_notnull));
                    return;
                }
                // Blanks the price that does not belong to the deal type, so the presenter always
                // gets an empty string for the inactive price.
                if (dealType == 2 || dealType == 4) {
                    rentPrice = new String();
                }
                if (dealType == 1 || dealType == 3) {
                    salsePrice = new String();
                }
                ((ProxyHousePresenter) presenter).submitHouse(title, projectId, housePoolId, dealWay, rentPrice, salsePrice, houseType, area, face, des, name, phone, uploadFlag);
                break;
        }
    }

    @Override
    public void onHousePublished(ProxyHouseModelBean result) {
        // The upload runs only after the listing exists, because the returned id is sent as the
        // attachment id.
        if (imageUploadFlag.equals("1")) {//需要上传图片
            LogUtil.logDebug(TAG, "图片上传触发");
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));//图片地址
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The key for i = 0 is imgs"; filename="0. When a writer wraps it as name="…" in a
                // form-data header, the quotes close the name and add a filename, so each part is
                // sent as imgs with its own filename.
                params.put(String.format("imgs\"; filename=\"%d", i), requestBody);
            }
            // Three text parts with no media type carry the upload kind, the new listing's id and
            // a category label.
            RequestBody uploadType = RequestBody.create(null, "proxy");
            RequestBody attachId = RequestBody.create(null, result.getId());
            RequestBody category = RequestBody.create(null, "apply_complain");
            ((ProxyHousePresenter) presenter).uploadImages(params, uploadType, attachId, category);
        }
        // Save is disabled so that a tap during the two-second wait before finishing cannot start
        // a second submitHouse.
        mSave.setClickable(false);
        // Closes the screen after 2000 ms; it does not wait for the upload call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProxyHouseActivity.this.finish();
            }
        }, 2000);

    }

    @Override
    public void onHousePublishFailed(ProxyHouseModelBean result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two sources. The preview returns RESULT_CHANGED with the full remaining list,
        // which replaces imagePaths. The picker returns RESULT_OK with new items, which are
        // appended.
        if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {
            if (requestCode == REQUEST_PREVIEW) {
                ArrayList<String> result = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (result != null) {
                    imagePaths.clear();
                    for (String url : result) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + url);
                        imagePaths.add(url);
                    }
                    photoAdapter.clear();
                    photoAdapter.addAll(imagePaths);
                    // Example: three paths give four adapter items, three photos plus the add
                    // cell; eight paths give eight items and no add cell.
                    if (imagePaths.size() < 8) {
                        photoAdapter.add(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    // Deleting every photo in the preview resets the flag to "2", so nothing is
                    // uploaded.
                    if (imagePaths.size() > 0) {
                        imageUploadFlag = "1";
                    } else {
                        imageUploadFlag = "2";
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
            if (selectMedia != null) {
                for (LocalMedia media : selectMedia) {
                    LogUtil.logDebug(TAG, media.getCompressPath());
                    // Stores the compressed file path, which is the file uploaded later.
                    imagePaths.add(media.getCompressPath());
                }
                photoAdapter.clear();
                photoAdapter.addAll(imagePaths);
                if (imagePaths.size() < 8) {
                    photoAdapter.add(new String());
                }
                photoAdapter.notifyDataSetChanged();
                // This branch only raises the flag, since it only adds photos.
                if (imagePaths.size() > 0) {
                    imageUploadFlag = "1";
                }
            }
        }
    }

    /**
     * Starts a new transaction and queues removal of any dialog still attached under the shared
     * tag. The transaction is left open for showSelectDialog to use.
     */
    public void removeExistingDialog() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (dialog != null) {
            fragmentTransaction.remove(dialog);
        }
    }

    /**
     * Removal and show go through the same transaction, so opening a new choice dialog replaces
     * any previous one under the tag. removeExistingDialog must run first, since it sets
     * fragmentTransaction.
     */
    public void showSelectDialog(ArrayList<String> contents, int requestCode, String title) {
        removeExistingDialog();
        SingleRadioDialog dialog = SingleRadioDialog.newInstance(contents, requestCode, title);
        dialog.show(fragmentTransaction, "radiodialogone");
    }

    /**
     * valueCode is the request code given to showSelectDialog and tells which field the choice
     * belongs to; other codes are ignored.
     */
    @Override
    public void onItemSelected(int valueCode, String valueText) {
        switch (valueCode) {
            case REQUEST_ORIENTATION:
                orientation = valueText;
                mPostOrien.setText(valueText);
                break;
            case REQUEST_HOUSE_NUMBER:
                houseNumber = valueText;
                mPostNumber.setText(valueText);
                break;
        }
    }
}
