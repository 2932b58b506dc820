/*
 * Shows one shop order's details. start passes the order id, and loadData asks the presenter to
 * load that order when the id is present. The presenter delivers the result to showOrder, which
 * fills the status, store name, total, order number, time, delivery mode and address. showOrder
 * then inflates one row per line item into the goods container, loading each item's photo with
 * Glide.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderDetailContract.OrderDetailView {


    @BindView(R.id.toolbar)
    OkToolBar mToolbar;

    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.cart_goods)
    LinearLayout mCartGoods;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.order_fetch)
    TextView mOrderFetch;
    @BindView(R.id.order_address_user)
    TextView mOrderAddressUser;
    @BindView(R.id.order_address_name)
    TextView mOrderAddressName;

    private String orderId;

    public OrderDetailPresenterImpl newPresenter() {
        return new OrderDetailPresenterImpl();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The id travels as the "id" extra, read back in initContentView.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_order_detail_activity);
        ButterKnife.bind(this);
        // orderId is null when the extra is missing, and loadData then requests nothing.
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);

    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("易购订单详情");
    }

    @Override
    public void loadData() {
        if (orderId != null) {
            ((OrderDetailPresenterImpl) presenter).loadOrderDetail(orderId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showOrder(OrderBean data) {

        // Maps numeric status codes to labels: 0, 10, 20, 30 and 40 each get their own text, and
        // any other code shows the same text as 40.
        switch (data.getOrder_status()){
            case 0:
                //已取消
                mStatus.setText("订单已取消");
                break;
            case 10:
                //未支付
                mStatus.setText("待支付");
                break;
            case 20:
                //已支付
                mStatus.setText("待发货");
                break;
            case 30:
                //已发货
                mStatus.setText("配送中");
                break;
            case 40:
                //已收货
                mStatus.setText("订单已完成");
                break;
            default:
                mStatus.setText("订单已完成");
                break;
        }

        //店铺名字
        OrderBean.GcsBean.GoodsBean.GoodsStoreBean goods_store = data.getGcs().get(0).getGoods().getGoods_store();

        mStoreName.setText(goods_store.getStore_name());
        // For example a total of "12.5" is shown as "共计: ¥ 12.5".
        mMoney.setText(String.format("共计: ¥ %s",data.getTotalPrice()));
        mOrderNum.setText(data.getOrder_id());
        mOrderTime.setText(data.getAddTime());
        // Name and telephone are joined by two spaces on one line.
        mOrderAddressUser.setText(String.format("%s  %s",data.getAddr().getTrueName(),data.getAddr().getTelephone()));
        mOrderAddressName.setText(data.getAddr().getArea_info());

        // Only the exact string "0" shows the delivery label; any other value shows the in-store
        // pickup label.
        if (data.getFetch_self().equals("0")){
            mOrderFetch.setText("配送");
        }else{
            mOrderFetch.setText("到店自取");
        }


        // index counts rows built so far so the last row can be recognised; with three items it
        // reaches 3 on the third row, and 3 >= 3 hides that row's divider.
        int index=0;
        for (final OrderBean.GcsBean gcs:data.getGcs()) {
            index+=1;
            // Inflated without attaching so the container's layout params apply, then added
            // explicitly; rows are appended to whatever the container already holds.
            View v = LayoutInflater.from(this).inflate(R.layout.shop_order_detail_item,mCartGoods,false);
            mCartGoods.addView(v);
            TextView mTitle = (TextView) v.findViewById(R.id.m_title);
            TextView mCount = (TextView) v.findViewById(R.id.m_count);
            // This local mMoney shadows the activity's total-price field inside the loop.
            TextView mMoney = (TextView) v.findViewById(R.id.m_money);
            mTitle.setText(gcs.getGoods().getGoods_name());
            mCount.setText("x"+gcs.getCount());
            mMoney.setText("¥ "+gcs.getPrice());
            OrderBean.GcsBean.GoodsBean goods = gcs.getGoods();
            // The image URL is the ApiClient.server result followed by the photo's path and then
            // its file name, concatenated with no separator added.
            Glide.with(this).load(ApiClient.server("http://203.0.113.10:8080/shop/")+ goods.getGoods_main_photo().getPath() + goods.getGoods_main_photo().getName()).into((ImageView) v.findViewById(R.id.imageView));
            if (index >= data.getGcs().size()){
                v.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            }
        }
    }
}
