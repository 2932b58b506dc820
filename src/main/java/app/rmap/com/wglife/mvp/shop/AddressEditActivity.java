/*
 * Edits one shipping address. A caller starts it for a result with an AddressBean. initContentView
 * binds the views and reads that bean, and initListener then pre-fills the form from it, so it
 * relies on initContentView running first. On submit, the three trimmed fields and the bean's id
 * go to SaveAddressPresenterImpl.saveAddress. When the presenter calls showResult, the screen
 * reports result code 2000 and closes two seconds later.
 */
package app.rmap.com.wglife.mvp.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AddressEditActivity extends BaseActivity implements View.OnClickListener, SaveAddressContract.SaveAddressView {
    public static final String TAG = "AddressEditActivity";

    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.parent)
    CoordinatorLayout mParent;
    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.telephone)
    EditText mTelephone;
    @BindView(R.id.m_submit)
    TextView mSubmit;

    String addressId;
    String inputName;
    String inputAddress;
    String inputTelephone;

    /**
     * Holds the address being edited, as passed by start; stays null when start was given null.
     */
    AddressBean addressBean;


    public SaveAddressPresenterImpl newPresenter() {
        return new SaveAddressPresenterImpl();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Uses request code 1000 so the caller's onActivityResult can match this screen, and stores
     * the bean under "data", which initContentView reads back.
     */
    public static void start(Activity activity,AddressBean data) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,1000);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_address_edit_activity);
        ButterKnife.bind(this);
        setupUI(mParent);

        // When the passed bean is null, addressId stays null, and that null is what saveAddress
        // receives on submit.
        addressBean = (AddressBean) getIntent().getExtras().getSerializable("data");
        if (addressBean!=null){
           addressId = addressBean.getId();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);

        // Pre-fills only when a bean arrived; with no bean the three fields start empty and must
        // all be typed in.
        if (addressBean!=null){
            mName.setText(addressBean.getTrueName());
            mAddress.setText(addressBean.getArea_info());
            mTelephone.setText(addressBean.getTelephone());
        }
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this);
        mToolbar.setMiddleText("编辑地址");

        mSubmit.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        // Both the back button and submit act only when ClickUtils.isValidClick() returns true;
        // otherwise the click is dropped.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.m_submit:
                    inputName = mName.getText().toString().trim();
                    inputAddress = mAddress.getText().toString().trim();
                    inputTelephone = mTelephone.getText().toString().trim();
                    // Each field must be non-empty after trimming; for example a name of three
                    // spaces trims to "" and shows the incomplete-information dialog instead of
                    // saving.
                    if (TextUtils.isEmpty(inputName) || TextUtils.isEmpty(inputAddress) || TextUtils.isEmpty(inputTelephone)){
                        showDialog(true,"信息不完整");
                    }else{
                        ((SaveAddressPresenterImpl) presenter).saveAddress(addressId,inputName,inputAddress,inputTelephone);
                    }
                    break;
            }
        }
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        // Result code 2000 goes back to the caller started with request 1000; the Handler posts to
        // the looper of the thread that calls showResult and finishes after 2000 ms.
        setResult(2000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },2000);
    }

}
