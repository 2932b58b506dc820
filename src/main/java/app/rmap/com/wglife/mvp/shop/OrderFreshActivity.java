/*
 * Checkout screen for one store: it reads the store id from its Intent, asks CheckoutPresenter for
 * the delivery address and the cart, draws the cart lines for that store and submits an order with
 * the loaded address and a remark. Loaded data returns through the CheckoutView callbacks, and the
 * last address is kept in a field that the submit button depends on. After an order is created the
 * screen reports RESULT_OK, opens the order detail and closes; address edits and base results
 * trigger reloads of the address or the cart.
 */
package app.rmap.com.wglife.mvp.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.OrderAddBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

/**
 * 确认订单：店铺购物车 + 收货地址，提交后进入订单详情
 */
public class OrderFreshActivity extends BaseActivity implements View.OnClickListener, CheckoutContract.CheckoutView {

    OkToolBar mToolbar;
    LinearLayout mAddressLayout;
    TextView mAddressUser;
    TextView mAddressName;
    LinearLayout mCartGoods;
    EditText mText;
    TextView mTotalPrice;
    TextView mSubmit;
    String storeId;
    AddressBean address;

    /**
     * Opens with request code 1000; the caller sees RESULT_OK only after an order has been
     * created, since nothing else here sets a result.
     */
    public static void start(Activity activity, String storeId) {
        Intent starter = new Intent(activity, OrderFreshActivity.class);
        starter.putExtra("storeId", storeId);
        activity.startActivityForResult(starter, 1000);
    }

    @Override
    public BasePresenter createPresenter() {
        return new CheckoutPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_order_fresh_activity);
        // storeId is read here because loadCart, the cart filter and createOrder all use it.
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mAddressLayout = (LinearLayout) findViewById(R.id.ll_address);
        mAddressUser = (TextView) findViewById(R.id.order_address_user);
        mAddressName = (TextView) findViewById(R.id.order_address_name);
        mCartGoods = (LinearLayout) findViewById(R.id.cart_goods);
        mText = (EditText) findViewById(R.id.m_text);
        mTotalPrice = (TextView) findViewById(R.id.total_price);
        mSubmit = (TextView) findViewById(R.id.m_submit);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mAddressLayout.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("确认订单")
                .setLeftClickListener(this);
    }

    @Override
    public void loadData() {
        //loadAddress 查询收货地址，loadCart 按店铺查询购物车
        ((CheckoutPresenter) presenter).loadAddress();
        ((CheckoutPresenter) presenter).loadCart(storeId);
    }

    @Override
    public void onClick(View v) {
        // Every click, back included, is dropped unless ClickUtils.isValidClick() returns true.
        if (ClickUtils.isValidClick()) {
            switch (v.getId()) {
                case R.id.header_layout_leftview_container:
                    finish();
                    break;
                case R.id.ll_address:
                    AddressEditActivity.start(this, address);
                    break;
                case R.id.m_submit:
                    // address is set only once showAddress receives data, so submitting before the
                    // address loads, or with none saved, shows the prompt instead of ordering.
                    if (address == null) {
                        showDialog(true, "请添加收货地址");
                    } else {
                        //配送，不到店自取
                        ((CheckoutPresenter) presenter).createOrder(address.getId(), storeId, mText.getText().toString().trim(), "0");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen started from here that returns 2000
        // triggers an address reload, whose showAddress then replaces the stored address.
        if (resultCode == 2000) {
            ((CheckoutPresenter) presenter).loadAddress();
        }
    }

    @Override
    public void showAddress(DataResponse<AddressBean> result) {
        // A null reply or null data leaves the previous address and its text in place.
        if (result != null && result.getData() != null) {
            address = result.getData();
            mAddressUser.setText(String.format("%s  %s", address.getTrueName(), address.getTelephone()));
            mAddressName.setText(address.getArea_info());
        }
    }

    @Override
    public void showCartList(PageBean<CartBean> result) {
        // Clearing the rows and resetting the total first means a null reply, or a cart without
        // this store, shows an empty list at ¥ 0 rather than stale lines.
        mCartGoods.removeAllViews();
        mTotalPrice.setText(String.format("¥ %s", "0"));
        if (result == null || result.getItems() == null) {
            return;
        }
        for (CartBean cartBean : result.getItems()) {
            // Only cart groups whose store id equals storeId are drawn; if two groups matched, the
            // total would show the later one while the goods of both were added.
            if (storeId.equals(cartBean.getStore().getId())) {
                mTotalPrice.setText(String.format("¥ %d", cartBean.getTotal_price()));
                for (CartBean.GcsBean gcs : cartBean.getGcs()) {
                    View v = LayoutInflater.from(this).inflate(R.layout.shop_order_detail_item, mCartGoods, false);
                    mCartGoods.addView(v);
                    // The image slot of the shared row layout is hidden, so each row shows only
                    // name, count and price, for example x2 for a count of 2.
                    v.findViewById(R.id.imageView).setVisibility(View.GONE);
                    ((TextView) v.findViewById(R.id.m_title)).setText(gcs.getGoods().getGoods_name());
                    ((TextView) v.findViewById(R.id.m_count)).setText("x" + gcs.getCount());
                    ((TextView) v.findViewById(R.id.m_money)).setText("¥ " + gcs.getGoods().getStore_price());
                }
            }
        }
    }

    @Override
    public void launchAliPay(AliPayBean aliPayBean) {
        //本页只下单，支付在订单列表中进行
    }

    @Override
    public void showOrderCreated(OrderAddBean orderAddBean) {
        // The result is set before finish so the caller that used request 1000 receives RESULT_OK.
        setResult(RESULT_OK);
        OrderDetailActivity.start(this, orderAddBean.getId());
        finish();
    }

    @Override
    public void showBaseResult(BaseResponse response) {
        ((CheckoutPresenter) presenter).loadCart(storeId);
    }
}
