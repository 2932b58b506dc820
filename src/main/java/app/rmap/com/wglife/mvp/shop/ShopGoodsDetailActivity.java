/*
 * Shows one goods item fetched by id and lets the user add it to the cart. start() launches it for
 * result with the id in the "id" extra. initContentView reads that extra back, loadData asks the
 * presenter for the detail, and showGoods fills the views. The submit button calls addToCart, and
 * showBaseResult shows the server's reply message as a toast.
 */
package app.rmap.com.wglife.mvp.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.GoodsBean;
import app.rmap.com.wglife.utils.ClickUtils;
import app.rmap.com.wglife.widget.OkToolBar;

import com.bumptech.glide.Glide;

/**
 * 商品详情：加入购物车后返回商家详情时刷新购物车
 */
public class ShopGoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsContract.GoodsView {
    OkToolBar mToolbar;
    ImageView imageView;
    TextView mTitle;
    TextView mMoney;
    TextView mDes;
    TextView mSubmit;
    String goodsId;

    public static void start(Activity activity, String goodsId) {
        Intent starter = new Intent(activity, ShopGoodsDetailActivity.class);
        starter.putExtra("id", goodsId);
        // The caller receives request code 1000 in onActivityResult, which is why start needs an
        // Activity rather than a plain Context.
        activity.startActivityForResult(starter, 1000);
    }

    @Override
    public BasePresenter createPresenter() {
        return new GoodsPresenterImpl();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_goods_detail_activity);
        // Without the extra, goodsId is null and is still passed to the presenter by loadData and
        // addToCart.
        goodsId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        imageView = (ImageView) findViewById(R.id.imageView);
        mTitle = (TextView) findViewById(R.id.m_title);
        mMoney = (TextView) findViewById(R.id.m_money);
        mDes = (TextView) findViewById(R.id.m_des);
        mSubmit = (TextView) findViewById(R.id.m_submit);
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        mSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("商品详情")
                .setLeftClickListener(this);
    }

    @Override
    public void loadData() {
        ((GoodsPresenterImpl) presenter).loadGoodsDetail(goodsId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // initData wires the toolbar's left container to this listener, so back taps arrive
            // here.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_submit:
                // A tap that ClickUtils.isValidClick rejects is ignored, with no message.
                if (ClickUtils.isValidClick()) {
                    ((GoodsPresenterImpl) presenter).addToCart(goodsId);
                }
                break;
        }
    }

    @Override
    public void showLoading(boolean show, String message) {
        showProgress(show, message);
    }

    @Override
    public void showError(boolean cancelable, String message) {
        showDialog(cancelable, message);
    }

    @Override
    public void showGoods(GoodsBean bean) {
        mTitle.setText(bean.getGoods_name());
        // The price is prefixed with "¥ "; for example, a store price of 12.5 displays as "¥
        // 12.5".
        mMoney.setText("¥ " + bean.getStore_price());
        mDes.setText(bean.getGoods_details());
        // Without a main photo the image view keeps its layout content; otherwise the URL is
        // server base plus path plus name.
        if (bean.getGoods_main_photo() != null)
            Glide.with(this).load(ApiClient.server("http://203.0.113.10:8080/shop/") + bean.getGoods_main_photo().getPath() + bean.getGoods_main_photo().getName()).into(imageView);
    }

    @Override
    public void showBaseResult(BaseResponse result) {
        showToast(result.getMessage());
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
