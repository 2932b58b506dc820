/*
 * Runs a form screen that collects a shop or housing listing and submits it through a presenter. A
 * radio group sets the listing mode in rentType, and each mode enables either the rent and date
 * fields or the price field. The save click reads every field and checks it in a fixed order, then
 * calls submitShop. When onShopPublished fires, any photos are uploaded against the returned
 * record id and the screen closes. Photo paths are shared state: imagePaths is mirrored into the
 * grid adapter by initView, onActivityResult and the click handlers.
 */
package app.rmap.com.wglife.mvp.view;

import android.app.Activity;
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
import app.rmap.com.wglife.mvp.contract.ProxyShopContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyShopPresenter;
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
 * 发布铺位
 */
public class ProxyShopActivity extends BaseActivity implements View.OnClickListener , ProxyShopContract.ProxyShopPresenter , SingleRadioDialog.ItemSelectListener {

    /**
     * TAG labels the debug logs written while picking, previewing and uploading photos.
     */
    public static final String TAG = "ProxyShopActivity";
    /**
     * REQUEST_POST_NUMBER and REQUEST_POST_ORIEN are not activity request codes; they are passed
     * as the dialog type and come back in onItemSelected to decide which field the choice fills.
     */
    public static final int REQUEST_POST_NUMBER = 100;
    public static final int REQUEST_POST_ORIEN = 101;
    /**
     * Request code for the photo preview screen; its RESULT_CHANGED reply is handled in
     * onActivityResult.
     */
    public static final int REQUEST_PREVIEW_PHOTOS = 105;
    //是否上传图片(1:上传 2：不上传)
    String imageFlag = "2";
    //模式(1租2售3整租4整售－)
    int rentType = 1;
    /**
     * Both stay null until a value is picked in the choice dialog, so the save checks reject them
     * until then.
     */
    String orientation = null;
    String houseType = null;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.m_project)
    TextView mProject;
    @BindView(R.id.m_title)
    EditText mTitle;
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
    @BindView(R.id.m_date)
    TextView mDate;
    @BindView(R.id.m_date_edit)
    EditText mDateEdit;
    @BindView(R.id.m_date_extra)
    TextView mDateExtra;
    @BindView(R.id.m_price)
    TextView mPrice;
    @BindView(R.id.m_price_edit)
    EditText mPriceEdit;
    @BindView(R.id.m_price_extra)
    TextView mPriceExtra;
    @BindView(R.id.m_post_number)
    TextView mPostNumber;
    @BindView(R.id.m_post_area)
    EditText mPostArea;
    @BindView(R.id.m_post_orien)
    TextView mPostOrien;
    @BindView(R.id.m_post_des)
    EditText mPostDes;
    @BindView(R.id.m_rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.m_user_name)
    EditText mUserName;
    @BindView(R.id.m_user_phone)
    EditText mUserPhone;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_save)
    TextView mSave;
    /**
     * The adapter holds a copy of imagePaths, plus one trailing empty string that acts as the "add
     * photo" tile.
     */
    private PhotoFourAdapter photoAdapter;
    /**
     * The list of photo paths that will be uploaded, capped at 8 by the picker call and the
     * placeholder logic.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // The base class stores this object as presenter; later code casts it back to
        // ProxyShopPresenter to call submitShop and uploadImages.
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxyshop);
        // Binding must follow setContentView, or the views behind the @BindView fields would not
        // yet exist.
        ButterKnife.bind(this);
        setupUI(mParent);
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        SessionHelper helper = SessionHelper.getInstance();
        mProject.setText(helper.getProjectName());
        // The photos are laid out in a vertical grid of 4 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRvImage.setLayoutManager(gridLayoutManager);
        mRvImage.addItemDecoration(new DividerItemDecoration2(this, 1, (int) getResources().getDimension(R.dimen.small_padding_big), ContextCompat.getColor(this, R.color.white)));
        photoAdapter = new PhotoFourAdapter(this);
        photoAdapter.addAll(imagePaths);
        // The empty-string "add" tile is appended only while there are fewer than 8 photos, so a
        // full set of 8 shows no add tile.
        if (imagePaths.size() < 8) {
            photoAdapter.add(new String());
        }
        mRvImage.setAdapter(photoAdapter);
        // The starting UI matches the initial rentType of 1: the price row is greyed and disabled,
        // leaving rent and date editable.
        mPrice.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        mPriceEdit.setEnabled(false);
        mPriceExtra.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        // Contact name and phone are prefilled from the session but stay editable and are checked
        // on save.
        mUserName.setText(helper.getEmpName());
        mUserPhone.setText(helper.getEmpPhone());
    }

    @Override
    public void initListener() {
        // The toolbar's left button uses this activity as its listener; onClick handles it through
        // the header_layout_leftview_container id and finishes.
        mToolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setLeftClickListener(this).setMiddleText(getString(R.string.pjm_ex_houseadd_shop));
        mSave.setOnClickListener(this);
        mPostOrien.setOnClickListener(this);
        mPostNumber.setOnClickListener(this);
        // Maps the checked button to rentType 1 to 4. Modes 1 and 3 enable rent and date and
        // disable and clear price. Modes 2 and 4 do the reverse, and also reset the rent unit
        // label to the per-month text.
        mRgRental.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId){
                    case R.id.m_rb_rentneed:
                        rentType = 1;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mDate.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mDateEdit.setEnabled(true);
                        mDateExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        break;
                    case R.id.m_rb_sellneed:
                        rentType = 2;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        mDate.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mDateEdit.setEnabled(false);
                        mDateEdit.setText(new String());
                        mDateExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        break;
                    case R.id.m_rb_rent:
                        rentType = 3;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mPriceEdit.setEnabled(false);
                        mPriceEdit.setText(new String());
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRent.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mRentEdit.setEnabled(true);
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mDate.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mDateEdit.setEnabled(true);
                        mDateExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        break;
                    case R.id.m_rb_sell:
                        rentType = 4;
                        mPrice.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mPriceEdit.setEnabled(true);
                        mPriceExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_black));
                        mRent.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRentEdit.setEnabled(false);
                        mRentEdit.setText(new String());
                        mRentExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mRentExtra.setText(getString(R.string.pjm_ex_money_month));
                        mDate.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        mDateEdit.setEnabled(false);
                        mDateEdit.setText(new String());
                        mDateExtra.setTextColor(ContextCompat.getColor(ProxyShopActivity.this, R.color.text_gray));
                        break;
                }
            }
        });
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The adapter passes the tile's path string; an empty string marks the add tile
                // and any other value marks an existing photo.
                String flag = (String) data;
                if (TextUtils.isEmpty(flag)){
                    // The picker opens only if storage permission is already granted. It receives
                    // the cap of 8 and the current count, for example 8 and 3 when three photos
                    // are already chosen.
                    if (StoragePermissionUtil.checkStoragePermission(ProxyShopActivity.this)){
                        PictureSelectUtil.openMultiPicker(8 , imagePaths.size(), ProxyShopActivity.this);
                    }
                }else {
                    // Tapping a photo opens a deletable preview of the whole list at that
                    // position. Any edits come back as RESULT_CHANGED with the updated path list.
                    Intent intent = new Intent(ProxyShopActivity.this , PlayPhotoActivity.class);
                    intent.putStringArrayListExtra(PlayPhotoActivity.EXTRA_PATHS , imagePaths);
                    intent.putExtra(PlayPhotoActivity.EXTRA_POSITION , position);
                    intent.putExtra(PlayPhotoActivity.EXTRA_DELETABLE , true);
                    startActivityForResult(intent , REQUEST_PREVIEW_PHOTOS);
                }
            }
        });
    }

    public ProxyShopPresenter newPresenter() {
        return new ProxyShopPresenter();
    }

    @Override
    public void onClick(View view) {
        // 防止重复点击
        if (ClickUtils.isNotFastClick()){
            switch (view.getId()){
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_post_orien:
                    // Eight compass directions (E, W, S, N, SE, NE, SW, NW); the chosen text is
                    // stored and submitted exactly as shown.
                    ArrayList<String> orins = new ArrayList<>();
                    orins.add("东");
                    orins.add("西");
                    orins.add("南");
                    orins.add("北");
                    orins.add("东南");
                    orins.add("东北");
                    orins.add("西南");
                    orins.add("西北");
                    showChoiceDialog(orins , REQUEST_POST_ORIEN  , getString(R.string.pjm_select_orien));
                    break;
                case R.id.m_post_number:
                    // Room-layout options ending with "other"; the selected label becomes
                    // houseType unchanged.
                    ArrayList<String> numbers = new ArrayList<>();
                    numbers.add("一室一厅");
                    numbers.add("二室一厅");
                    numbers.add("三室一厅");
                    numbers.add("三室二厅");
                    numbers.add("其他");
                    showChoiceDialog(numbers , REQUEST_POST_NUMBER  , getString(R.string.pjm_select_number));
                    break;
                case R.id.m_save:
                    // Text inputs are trimmed, so input made only of spaces counts as empty in the
                    // checks below. houseType and orientation are copied from the fields set by
                    // the dialogs.
                    String title = mTitle.getText().toString().trim();
                    String projectId = SessionHelper.getInstance().getProjectId();
                    String houseId = SessionHelper.getInstance().getHouseId();
                    String rentTyp = String.valueOf(rentType);
                    String rent = mRentEdit.getText().toString().trim();
                    String price = mPriceEdit.getText().toString().trim();
                    String houseType = this.houseType;
                    String area = mPostArea.getText().toString().trim();
                    String orientation = this.orientation;
                    String desc = mPostDes.getText().toString().trim();
                    String userName = mUserName.getText().toString().trim();
                    String userPhone = mUserPhone.getText().toString().trim();
                    String imgFlag = this.imageFlag;
                    String address = mAddress.getText().toString().trim();
                    String yearTime = mDateEdit.getText().toString().trim();
                    // Validation stops at the first failure, shows a message dialog and returns
                    // without submitting. The order is fixed: title, rent (modes 1 and 3), title
                    // length over 32, price (modes 2 and 4), orientation, area, description, name,
                    // phone, phone format, house type, address, year (modes 1 and 3). For example,
                    // a 40-character title with empty rent in mode 1 reports the missing rent.
                    if (TextUtils.isEmpty(title)){
                        showDialog(true , getString(R.string.pjm_ex_title_notnull));
                        return;
                    }
                    if ((rentType == 1 || rentType == 3) && (TextUtils.isEmpty(rent))){
                        showDialog(true , getString(R.string.pjm_ex_rent_notnull));
                        return;
                    }
                    if (title.length() > 32){
                        showDialog(true , getString(R.string.pjm_ex_title_overlong));
                        return;
                    }
                    if ((rentType == 2 || rentType == 4) && (TextUtils.isEmpty(price))){
                        showDialog(true , getString(R.string.pjm_ex_price_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(orientation)){
                        showDialog(true , getString(R.string.pjm_ex_face_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(area)){
                        showDialog(true , getString(R.string.pjm_ex_area_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(desc)){
                        showDialog(true , getString(R.string.pjm_ex_des_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(userName)){
                        showDialog(true , getString(R.string.pjm_ex_user_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(userPhone)){
                        showDialog(true , getString(R.string.pjm_ex_phone_notnull));
                        return;
                    }
                    // The phone must match RegexUtils.PHONE_PATTERN in full, not just contain a
                    // match.
                    if (!RegexUtils.PHONE_PATTERN.matcher(userPhone).matches()) {
                        showDialog(true, getString(R.string.phone_notright));
                        return;
                    }
                    if (TextUtils.isEmpty(houseType)){
                        showDialog(true , getString(R.string.pjm_ex_housetype_notnull));
                        return;
                    }
                    if (TextUtils.isEmpty(address)){
                        showDialog(true , getString(R.string.pjm_ex_address_notnull));
                        return;
                    }
                    // An empty year value blocks saving only in the rent modes; in sale modes it
                    // is sent as the empty string.
                    if (TextUtils.isEmpty(yearTime)){
                        if (rentType == 1 || rentType == 3) {
                            showDialog(true, getString(R.string.pjm_ex_year_notnull));
                            return;
                        }
                    }
                    // The field that does not apply to the mode is sent empty: sale modes send no
                    // rent and rent modes send no price.
                    if (rentType == 2 || rentType == 4){
                        rent = new String();
                    }
                    if (rentType == 1 || rentType == 3){
                        price = new String();
                    }
                    ((ProxyShopPresenter) presenter).submitShop(title , projectId , houseId, rentTyp , rent , price , houseType , area , orientation , desc , userName , userPhone , imgFlag , yearTime ,address);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShopPublished(ProxyShopModelBean modelBean) {
        // Photos are uploaded only when imageFlag is "1", which is set whenever at least one path
        // was added or kept.
        if (imageFlag.equals("1")){
            LogUtil.logDebug(TAG , "图片上传触发");
            //上传图片
            Map<String, RequestBody> imageParts = new HashMap<>();
            for (int i=0; i<imagePaths.size(); i++) {
                File file = new File(imagePaths.get(i));
                RequestBody mFileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // The map key ends the part name's quote and appends a filename attribute, so each
                // part gets the name imgs and its index as the filename. For i = 2 the key is
                // imgs"; filename="2.
                imageParts.put(String.format("imgs\"; filename=\"%d" , i), mFileBody);
            }
            RequestBody  uploadType = RequestBody .create(null, "proxy");
            // The photos are linked to the listing through the id in the publish response.
            RequestBody  attachId = RequestBody .create(null, modelBean.getId());
            RequestBody  category = RequestBody .create(null, "apply_complain");
            ((ProxyShopPresenter) presenter).uploadImages(imageParts ,uploadType , attachId ,category);
        }
        // Save is made unclickable so the listing cannot be submitted twice during the 2000 ms
        // before finish. The close timer is not tied to the upload.
        mSave.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        } , 2000);
    }

    @Override
    public void onShopPublishFailed(ProxyShopModelBean modelBean) {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Preview results replace the whole list, so deletions made there take effect. imageFlag
        // is then reset to match whether any photos remain, and a null list leaves everything
        // unchanged.
        if (resultCode == PlayPhotoActivity.RESULT_CHANGED) {
            if (requestCode == REQUEST_PREVIEW_PHOTOS){
                ArrayList<String> lists = data.getStringArrayListExtra(PlayPhotoActivity.EXTRA_RESULT_PATHS);
                if (lists != null){
                    imagePaths.clear();
                    for (String list : lists) {
                        LogUtil.logDebug(TAG, "预览后返回的图片url:" + list);
                        imagePaths.add(list);
                    }
                    // The adapter is rebuilt from imagePaths, and the add tile is restored when
                    // the count drops below 8.
                    photoAdapter.clear();
                    photoAdapter.addAll(imagePaths);
                    if (imagePaths.size() < 8){
                        photoAdapter.add(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    //说明要上传图片
                    if (imagePaths.size() > 0){
                        imageFlag = "1";
                    }else {
                        imageFlag = "2";
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Picker results are appended using each item's compressed path, not the original file
            // path.
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                List<LocalMedia> localImages = PictureSelector.obtainMultipleResult(data);
                if (localImages != null) {
                    for (LocalMedia localMedia : localImages) {
                        LogUtil.logDebug(TAG, localMedia.getCompressPath());
                        imagePaths.add(localMedia.getCompressPath());
                    }
                    photoAdapter.clear();
                    photoAdapter.addAll(imagePaths);
                    if (imagePaths.size() < 8){
                        photoAdapter.add(new String());
                    }
                    photoAdapter.notifyDataSetChanged();
                    //说明要上传图片
                    if (imagePaths.size() > 0){
                        imageFlag = "1";
                    }
                }
            }
        }
    }
    
    /**
     * Holds a transaction begun by clearChoiceDialog and used by showChoiceDialog, so
     * clearChoiceDialog must run first each time.
     */
    FragmentTransaction choiceDialogTransaction;
    /**
     * Queues removal of any dialog already shown under the tag "radiodialogone", so only one
     * choice dialog exists at a time.
     */
    public void clearChoiceDialog() {
        choiceDialogTransaction = getSupportFragmentManager().beginTransaction();
        Fragment preDialog = getSupportFragmentManager().findFragmentByTag("radiodialogone");
        if (preDialog != null) {
            choiceDialogTransaction.remove(preDialog);
        }
    }

    public void showChoiceDialog(ArrayList<String> list , int type , String title) {
        clearChoiceDialog();
        // The type passed here comes back in onItemSelected. Showing the dialog with the prepared
        // transaction commits the removal and the add together.
        SingleRadioDialog dialog = SingleRadioDialog.newInstance(list , type , title);
        dialog.show(choiceDialogTransaction, "radiodialogone");
    }

    @Override
    public void onItemSelected(int type, String info) {
        // The dialog type decides which field receives the selected text: room layout sets
        // houseType and orientation sets orientation, each with its label. Any other type is
        // ignored.
        switch (type){
            case REQUEST_POST_NUMBER:
                houseType = info;
                mPostNumber.setText(info);
                break;
            case REQUEST_POST_ORIEN:
                orientation = info;
                mPostOrien.setText(info);
                break;
        }
    }
}
