/*
 * Shows one store's goods: a category list on the left, and on the right the goods with their cart
 * counts, a total price and a go-to-pay button. Data flows through a chain of calls. loadData2
 * asks the presenter for the goods of the host activity's storeId. showGoodsPage keeps those goods
 * and then requests the cart. showCartPage merges each cart line into its goods by goods id, sets
 * the total and refills the right list. Every cart change (add, remove, count update) calls
 * loadData2 again, so counts and total always come back from the presenter. The host must be a
 * StoreDetailActivity, since storeId is read through a cast.
 */
package app.rmap.com.wglife.mvp.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.GoodsBean;
import app.rmap.com.wglife.data.shop.StoreBean;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDetailGoodsFragment extends BaseFragment implements View.OnClickListener, ShopListContract.ShopListView {
    private static final String TAG = "StoreDetailGoodsFragment";
    @BindView(R.id.left)
    RecyclerView mLeftBody;
    @BindView(R.id.right)
    RecyclerView mRightBody;
    @BindView(R.id.total_price)
    TextView mTotalPrice;
    @BindView(R.id.gotopay)
    TextView mGotoPay;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View rootView;
    StoreDetailGoodsLeftFragmentAdapter leftAdapter;
    StoreDetailGoodsRightFragmentAdapter rightAdapter;
    /**
     * Goods from the last showGoodsPage; showCartPage attaches cart lines to these same objects
     * before handing them to the right adapter.
     */
    private List<GoodsBean> goods;

    @Override
    public void initParams() {

    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is always a GoodsCartPresenter; every later call casts presenter to that
        // type.
        return newPresenter();
    }

    public StoreDetailGoodsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_storedetailgoods_fragment, container, false);
        // Fills the @BindView fields used by initView, initListener and showCartPage.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView() {
        mLeftBody.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new StoreDetailGoodsLeftFragmentAdapter(getContext());
        mLeftBody.setAdapter(leftAdapter);
        mRightBody.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new StoreDetailGoodsRightFragmentAdapter(getContext());
        mRightBody.setAdapter(rightAdapter);
    }

    @Override
    public void initListener() {
        // Tapping a goods row opens its detail screen by goods id.
        rightAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                GoodsBean goodsBean = (GoodsBean) data;
                ShopGoodsDetailActivity.start(getActivity(), goodsBean.getId());
            }
        });
        rightAdapter.setCountListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int position, Object item, int action) {
                GoodsBean goodsBean = (GoodsBean) item;
                if (action == 1) {//减
                    // At count 1 or less, the whole cart line is deleted by its id and the store
                    // id instead of being set to 0.
                    if (goodsBean.getGcsBean().getCount() <= 1) {
                        ((GoodsCartPresenter) presenter).deleteCartItem(goodsBean.getGcsBean().getId(), goodsBean.getGoods_store().getId());
                    } else {
                        changeGoodsCount(goodsBean, -1);
                    }

                } else {//加
                    // A goods item with no cart line is added with quantity "1"; otherwise its
                    // existing line is incremented.
                    if (goodsBean.getGcsBean() == null) {
                        ((GoodsCartPresenter) presenter).addToCart("1", goodsBean.getId());
                    } else {
                        changeGoodsCount(goodsBean, 1);
                    }
                }

            }
        });

        mGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the order screen for the host activity's store.
                OrderFreshActivity.start(getActivity(), ((StoreDetailActivity)getActivity()).storeId);
            }
        });
    }
    /**
     * Sends the new absolute count, not the delta: count 3 with delta -1 sends "2", and count 3
     * with delta 1 sends "4". A decrement is sent only from 2 upward, so this never sends 0; the
     * caller handles deletion.
     */
    private void changeGoodsCount(GoodsBean goodsBean, int delta) {
        int count = goodsBean.getGcsBean().getCount();
        if (delta == -1 && count >= 2) {
            ((GoodsCartPresenter) presenter).updateCart(goodsBean.getGcsBean().getId(), String.valueOf(count + delta));
        }
        if (delta == 1) {
            ((GoodsCartPresenter) presenter).updateCart(goodsBean.getGcsBean().getId(), String.valueOf(count + delta));
        }
    }

    public GoodsCartPresenter newPresenter() {
        return new GoodsCartPresenter();
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Starts the reload chain: goods first, then cart through showGoodsPage.
     */
    @Override
    public void loadData2() {
        ((GoodsCartPresenter) presenter).loadGoodsList(((StoreDetailActivity) getActivity()).storeId);
    }

    /**
     * Stores both strings in the arguments bundle under the ARG_PARAM keys.
     */
    public static StoreDetailGoodsFragment newInstance(String param1, String param2) {
        StoreDetailGoodsFragment fragment = new StoreDetailGoodsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showGoodsPage(PageBean<GoodsBean> goodsBeanPageBean) {
        // The cart is requested only after goods arrive, so showCartPage always has a list to
        // merge into.
        if (goodsBeanPageBean != null) {
            goods = goodsBeanPageBean.getItems();
            ((GoodsCartPresenter) presenter).loadCartList(((StoreDetailActivity) getActivity()).storeId);
        }
    }

    @Override
    public void showCartPage(PageBean<CartBean> cartBeanPageBean) {
        // Without goods or cart items, the total shows zero and pay is made unclickable, but the
        // right list is still refilled below.
        if (goods != null && cartBeanPageBean != null && cartBeanPageBean.getItems() != null) {
            CartBean cartBeantemp = null;
            // Takes the first cart whose store id equals this store's; carts of other stores are
            // ignored.
            for (CartBean cartBean : cartBeanPageBean.getItems()) {
                if (((StoreDetailActivity) getActivity()).storeId.equals(cartBean.getStore().getId())) {
                    cartBeantemp = cartBean;
                    break;
                }
            }
            if (cartBeantemp != null) {
                // %d requires an integral value, so getTotal_price must return an integer type or
                // format throws.
                mTotalPrice.setText(String.format("¥ %d", cartBeantemp.getTotal_price()));
                // Indexes cart lines by goods id, so each goods item needs one lookup; if two
                // lines share a goods id, the later one wins.
                Map<String, CartBean.GcsBean> gcsBeanMap = new HashMap<>();
                for (CartBean.GcsBean gcsBean : cartBeantemp.getGcs()) {
                    gcsBeanMap.put(gcsBean.getGoods().getId(), gcsBean);
                }
                for (GoodsBean g : goods) {
                    CartBean.GcsBean gcsBean = gcsBeanMap.get(g.getId());
                    // Only goods found in the cart receive a line; the rest stay as showGoodsPage
                    // delivered them.
                    if (gcsBean != null)
                        g.setGcsBean(gcsBean);
                }
                // Pay becomes clickable only when this store has a cart.
                mGotoPay.setClickable(true);
            } else {
                mTotalPrice.setText(String.format("¥ %s", "0"));
                mGotoPay.setClickable(false);
            }
        } else {
            mTotalPrice.setText(String.format("¥ %s", "0"));
            mGotoPay.setClickable(false);
        }
        // Clear then add replaces the whole list; a null goods list becomes empty inside addItems.
        rightAdapter.clearItems();
        rightAdapter.addItems(goods);
        rightAdapter.notifyDataSetChanged();
        hideProgress();
    }

    @Override
    public void showCartItemAdded(BaseResponse result) {
        // Reloads goods and cart so the list reflects the presenter's state after the change.
        loadData2();
    }

    @Override
    public void showCartItemRemoved(BaseResponse result) {
        loadData2();
    }

    @Override
    public void showCartCountUpdated(BaseResponse result) {
        loadData2();
    }

    /**
     * Appends categories without clearing, so each call adds to what the left list already holds.
     */
    public void showCategories(StoreBean storeBean) {
        if (storeBean != null && storeBean.getGoods_ugcs() != null) {
            leftAdapter.addItems(storeBean.getGoods_ugcs());
            leftAdapter.notifyDataSetChanged();
        }
    }
}
