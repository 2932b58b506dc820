/*
 * Collects a listing (title, rent or sale price, area, number, description, contact) and validates
 * it. It then hands the fields to ProxyCarPresenter.submitCar and, once onCarPublished returns the
 * new record, uploads any chosen photos against that record's id. Two radio groups drive shared
 * state: rentalType decides whether the rent input or the price input is live, and rentMode picks
 * the rent unit and its label. Photos are held in selectedImages and mirrored into a four-column
 * grid whose trailing empty string acts as the add tile. Picker and preview results come back
 * through onActivityResult, which rebuilds the grid and sets imageFlag, the value that later
 * decides whether onCarPublished uploads anything.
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
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyCarContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyCarPresenter;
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
 * Implements ProxyCarContract.ProxyCarPresenter so the presenter can call back onCarPublished and
 * onCarPublishFailed; the inherited presenter field is cast to ProxyCarPresenter before each call,
 * so createPresenter must keep returning that type.
 */
public class ProxyCarActivity extends BaseActivity implements View.OnClickListener ,ProxyCarContract.ProxyCarPresenter {
    public static final String TAG="ProxyCarActivity";
    /**
     * Request code for the preview screen; onActivityResult only accepts a RESULT_CHANGED result
     * when it arrives with this code.
     */
    public static final int REQUEST_CODE_PREVIEW = 105;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.m_save)
    TextView mSave;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_project)
    TextView mProject;
    @BindView(R.id.m_title)
    EditText mTitle;
    @BindView(R.id.m_rent)
    TextView mRent;
    @BindView(R.id.m_rent_edit)
    EditText mRentEdit;
    @BindView(R.id.m_rent_extra)
    TextView mRentExtra;
    @BindView(R.id.m_mode)
    TextView mMode;
    @BindView(R.id.m_rg_rental)
    RadioGroup mRgRental;
    @BindView(R.id.m_rb_rentneed)
    RadioButton mRbRentneed;
    @BindView(R.id.m_rb_rent)
    RadioButton mRbRent;
    @BindView(R.id.m_rb_sellneed)
    RadioButton mRbSellneed;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_rg_mode)
    RadioGroup mRgMode;
    @BindView(R.id.m_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.m_price_extra)
    TextView mPriceExtra;
    @BindView(R.id.m_rb_month)
    RadioButton mRbMonth;
    @BindView(R.id.m_rb_day)
    RadioButton mRbDay;
    @BindView(R.id.m_rb_hour)
    RadioButton mRbHour;
    @BindView(R.id.m_post_area)
    EditText mPostArea;
    @BindView(R.id.m_post_number)
    EditText mPostNumber;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_post_des)
    EditText mPostDes;
    @BindView(R.id.m_user_name)
    EditText mUserName;
    @BindView(R.id.m_user_phone)
    EditText mUserPhone;
    @BindView(R.id.m_rb_sell)
    RadioButton mRbSell;
    //图片上传标志，默认不上传图片
    String imageFlag="2";
    //传递的租售类型,默认是租
    int rentalType=1;
    //租的模式,默认是按月
    int rentMode=1;
    /**
     * Written by removeExistingDialog and consumed by showRadioDialog, so the two must run in that
     * order or show would get a stale or null transaction.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Holds every path in selectedImages plus, when there are fewer than 8, one trailing empty
     * string that the click listener treats as the add-photo tile.
     */
    private PhotoFourAdapter photoAdapter;
    /**
     * Local file paths of the chosen photos, in display order; the upload loop numbers the parts
     * by their index here.
     */
    private ArrayList<String> selectedImages=new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so the type the save click casts to is decided there.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxycar);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because mParent is null until binding fills the @BindView
        // fields.
        setupUI(mParent);
    }

    @Override
    public void initView() {
        // Registers the toolbar so initData can read it back through getSupportActionBar and
        // attach it.
        setSupportActionBar(mToolbar);
        mProject.setText(SessionHelper.getInstance().getProjectName());

        //设置适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(gridLayoutManager);
        // Spaces the grid cells with a white divider whose width comes from the small_padding_big
        // dimension.
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, 1, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));

        photoAdapter = new PhotoFourAdapter(this);
        photoAdapter.addAll(selectedImages);
        // On first display selectedImages is empty, so the grid shows only the add tile; once 8
        // photos exist the tile is left out and no more can be added.
        if (selectedImages.size()<8) {
            photoAdapter.add(new String());
        }
        mRvImage.setAdapter(photoAdapter);

        // Greys out and disables the sale price because the default rentalType of 1 is a rent
        // type, matching what the rental listener does for that button.
        mPrice.setTextColor(ContextCompat.getColor(this,R.color.text_gray));
        mPriceEdit.setEnabled(false);
        mPriceExtra.setTextColor(ContextCompat.getColor(this,R.color.text_gray));
        // Prefills contact fields from the session; they stay editable and are still checked as
        // non-empty and against the phone pattern on save.
        mUserName.setText(SessionHelper.getInstance().getEmpName());
        mUserPhone.setText(SessionHelper.getInstance().getEmpPhone());
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.pjm_ex_houseadd_car));
        mSave.setOnClickListener(this);
        mPostNumber.setOnClickListener(this);

        //房东租售类型
        mRgRental.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the rental buttons to rentalType: rent need 1, buy 2, rent out 3, sell 4.
                // Types 1 and 3 use the rent field and rent mode, while types 2 and 4 use the
                // price field.
                switch (checkedId){
                    case R.id.m_rb_rentneed://我要租
                        rentalType=1;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        // Clears the disabled price so a value typed under a sale type does not
                        // linger hidden and get read on save.
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mMode.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbMonth.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbDay.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbHour.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbMonth.setClickable(true);
                        mRbDay.setClickable(true);
                        mRbHour.setClickable(true);
                        break;
                    case R.id.m_rb_rent://我要出租
                        rentalType=3;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mMode.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbMonth.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbDay.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbHour.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRbMonth.setClickable(true);
                        mRbDay.setClickable(true);
                        mRbHour.setClickable(true);
                        break;
                    case R.id.m_rb_sell://我要售
                        rentalType=4;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        // Clears the rent amount that is about to be disabled, for the same reason
                        // the rent branches clear the price.
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        // Resets the unit label to monthly because the mode selection is cleared
                        // on the next lines and no unit is shown as chosen.
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        mMode.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        // clearCheck fires the mode listener with -1; no case matches, so rentMode
                        // keeps whatever it last held.
                        mRgMode.clearCheck();
                        mRbMonth.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRbDay.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRbHour.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        // Making the mode buttons unclickable stops a unit being picked while a
                        // sale type is active; the rent branches make them clickable again.
                        mRbMonth.setClickable(false);
                        mRbDay.setClickable(false);
                        mRbHour.setClickable(false);
                        break;
                    case R.id.m_rb_sellneed://我想买
                        rentalType=2;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        mMode.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRgMode.clearCheck();
                        mRbMonth.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRbDay.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRbHour.setTextColor(ContextCompat.getColor(ProxyCarActivity.this,R.color.text_gray));
                        mRbMonth.setClickable(false);
                        mRbDay.setClickable(false);
                        mRbHour.setClickable(false);
                        break;
                }
            }
        });
        //租的模式
        mRgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets rentMode to 1, 2 or 3 for month, day or hour and swaps the unit label
                // beside the rent amount to match.
                switch (checkedId){
                    case R.id.m_rb_month://按月
                        rentMode=1;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        break;

                    case R.id.m_rb_day://按天
                        rentMode=2;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_day));
                        break;

                    case R.id.m_rb_hour://按小时
                        rentMode=3;
                        mRentExtra.setText(getString(R.string.pjm_ex_money_hour));
                        break;
                }
            }
        });
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, Object data) {
                // An empty string marks the add tile. Any other item is a photo path and opens the
                // preview.
                if (TextUtils.isEmpty((String)data)) {//选择图片
                    // The picker opens only when the storage permission check returns true;
                    // otherwise this tap does nothing here.
                    if (StoragePermissionUtil.checkStoragePermission(ProxyCarActivity.this)) {
                        // Passes the limit 8 and the current count; with 3 photos chosen the call
                        // receives 8 and 3.
                        PictureSelectUtil.openMultiPicker(8, selectedImages.size(), ProxyCarActivity.this);
                    }
                }else{
                    //预览图片
                    Intent mIntent = new Intent(ProxyCarActivity.this, PlayPhotoActivity.class);
                    // Sends the whole list and the tapped index. With EXTRA_DELETABLE set the
                    // preview may remove photos and report back with RESULT_CHANGED under
                    // REQUEST_CODE_PREVIEW.
                    mIntent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS, selectedImages);
                    mIntent.putExtra(PlayPhotoActivity.EXTRA_POSITION, pos);
                    mIntent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE, true);
                    startActivityForResult(mIntent, REQUEST_CODE_PREVIEW);
                }
            }
        });
    }

    public ProxyCarPresenter newPresenter() {
        return new ProxyCarPresenter();
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that ClickUtils judges too fast, which also guards against double
        // submission before the save button is disabled.
        if (ClickUtils.isNotFastClick()) {
            switch (v.getId()) {
                // The toolbar's left container carries this id, and initData registered this
                // activity as its click listener.
                case R.id.header_layout_leftview_container://返回
                    finish();
                    break;
                case R.id.m_save:
                    String title=mTitle.getText().toString().trim();
                    String projectId= SessionHelper.getInstance().getProjectId();
                    String houseId=SessionHelper.getInstance().getHouseId();
                    // rentalType and rentMode are sent to the presenter as decimal strings, for
                    // example "3" and "2" for renting out by the day.
                    String rentType=String.valueOf(rentalType);
                    String rentModeType=String.valueOf(rentMode);
                    String rentPrice=mRentEdit.getText().toString().trim();
                    String price=mPriceEdit.getText().toString().trim();
                    String postArea=mPostArea.getText().toString().trim();

                    String postNumber=mPostNumber.getText().toString().trim();
                    String postDescription=mPostDes.getText().toString().trim();
                    String userName=mUserName.getText().toString().trim();
                    String userPhone=mUserPhone.getText().toString().trim();

                    String flag=imageFlag;

                    // Checks run in this order and only the first failure shows a dialog. For
                    // example, rentalType 4 with an empty price stops at the price message even if
                    // later fields are empty too.
                    if (TextUtils.isEmpty(title)) {
                        showDialog(true, getString(R.string.pjm_ex_title_notnull));
                    } else if ((rentalType==1||rentalType==3)&&TextUtils.isEmpty(rentPrice)) {
                        showDialog(true, getString(R.string.pjm_ex_rent_notnull));
                    } else if ((rentalType==2||rentalType==4)&&TextUtils.isEmpty(price)) {
                        showDialog(true, getString(R.string.pjm_ex_price_notnull));
                    } else if (TextUtils.isEmpty(postNumber)) {
                        showDialog(true, getString(R.string.pjm_ex_houselocal_notnull));
                    } else if (TextUtils.isEmpty(postArea)) {
                        showDialog(true, getString(R.string.pjm_ex_area_notnull));
                    } else if (TextUtils.isEmpty(postDescription)) {
                        showDialog(true, getString(R.string.pjm_ex_des_notnull));
                    } else if (TextUtils.isEmpty(userName)) {
                        showDialog(true, getString(R.string.pjm_ex_user_notnull));
                    } else if (TextUtils.isEmpty(userPhone)) {
                        showDialog(true, getString(R.string.pjm_ex_phone_notnull));
                    } else if (!RegexUtils.PHONE_PATTERN.matcher(userPhone).matches()) {
                        showDialog(true, getString(R.string.phone_notright));
                    } else {
                        // Blanks whichever amount does not apply to the chosen type, so only
                        // rentPrice or price reaches submitCar with content.
                        if (rentalType==2||rentalType==4){
                            rentPrice=new String();
                            rentMode=0;
                        }
                        if (rentalType==1||rentalType==3){
                            price=new String();
                        }
                        ((ProxyCarPresenter)presenter).submitCar(title,projectId,houseId,rentType,rentModeType,rentPrice,price,
                                postNumber,postArea,postDescription,userName,userPhone,flag);
                    }
                    break;
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCarPublished(ProxyCarModelBean bean) {
        // "1" is set only by onActivityResult when at least one photo is selected; with "2" the
        // listing is published without images.
        if (imageFlag.equals("1")){//需要传递图片
            LogUtil.logDebug(TAG,"图片上传触发");
            Map<String, RequestBody> params = new HashMap<>();
            // Every file is sent with the image/png media type, whatever its real format.
            MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
            for (int i=0;i<selectedImages.size();i++){
                File file = new File(selectedImages.get(i));
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                // The key closes the quoted part name and appends a filename parameter. A part
                // header built from it reads as name imgs with the photo's index as the filename,
                // e.g. 0, 1, 2 for three photos.
                String key="imgs\"; filename=\"" + String.format("%d", i);
                params.put(key,requestBody);
            }
            RequestBody Ftype = RequestBody.create(null, "proxy");
            // The id from the published bean ties the uploaded images to the record just created;
            // the other two plain-text parts carry fixed values.
            RequestBody id = RequestBody.create(null, bean.getId());
            RequestBody tbName = RequestBody.create(null, "apply_complain");
            ((ProxyCarPresenter)presenter).uploadImages( params,Ftype,id,tbName);
        }
        // Disabling save stops a second submission during the two-second wait before the screen
        // closes.
        mSave.setClickable(false);
        //两秒后关闭该页面
        new Handler(). postDelayed(new Runnable(){
            public void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onCarPublishFailed(ProxyCarModelBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A preview result replaces the whole photo list with what the preview kept. A picker
        // result is added to the existing list instead.
        if (resultCode == PlayPhotoActivity.RESULT_CHANGED){//预览删除图片
            if (requestCode == REQUEST_CODE_PREVIEW) {
                // Reads the extras straight from data, so this branch assumes the preview always
                // returns an intent with RESULT_CHANGED.
                ArrayList<String> previewImages = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (previewImages != null) {
                    selectedImages.clear();
                    for (String imgUrl : previewImages) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + imgUrl);
                        selectedImages.add(imgUrl);
                    }
                    // Rebuilds the adapter from scratch so it stays in step with selectedImages,
                    // re-adding the add tile when fewer than 8 remain.
                    photoAdapter.clear();
                    photoAdapter.addAll(selectedImages);
                    if (selectedImages.size()<8) {
                        photoAdapter.add(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    // Deleting every photo in the preview sets the flag back to "2", so
                    // onCarPublished skips the upload.
                    if (selectedImages.size()>0){
                        imageFlag="1";
                    }else {
                        imageFlag="2";
                    }
                }
            }
        }else if (resultCode == RESULT_OK){//选择图片
            // Only the picker's CHOOSE_REQUEST is handled under RESULT_OK; other request codes
            // fall through untouched.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mLocalMedia!=null){
                    for (LocalMedia media: mLocalMedia ) {
                        LogUtil.logDebug(TAG,media.getCompressPath());
                        // Appends the compressed file path, which is what the upload later reads
                        // from disk; the flag is only ever raised here, never reset.
                        selectedImages.add(media.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addAll(selectedImages);
                    if (selectedImages.size()<8) {
                        photoAdapter.add(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    if (selectedImages.size()>0){
                        imageFlag="1";
                    }
                }
            }

        }
    }

    /**
     * Begins a transaction and queues removal of any dialog tagged radiodialogone, but does not
     * commit it; the caller must commit the transaction.
     */
    public void removeExistingDialog(){
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment existedFrament = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (existedFrament != null) {
            fragmentTransaction.remove(existedFrament);
        }
    }
    //弹出单选对话框
    public void showRadioDialog(ArrayList<String>  IDS,int checkedId,String title){
        removeExistingDialog();
        SingleRadioDialog mRadioDialog=SingleRadioDialog.newInstance(IDS,checkedId,title);
        // DialogFragment.show with a transaction adds the dialog and commits, so the queued
        // removal of the old dialog and the new add apply together.
        mRadioDialog.show(fragmentTransaction,"radiodialogone");
    }
}
