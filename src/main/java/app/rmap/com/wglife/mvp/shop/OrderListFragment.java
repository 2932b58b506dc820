/*
 * Shows a list of shop orders for one order type, filled page by page, and turns row actions into
 * presenter calls or screen launches. newInstance puts the type and a request code into the
 * arguments. initParams reads them back and finds the views, so it must run after onCreateView has
 * set rootView. The initial load, pull-to-refresh and load-more all call requestOrders with the
 * same orderType and different ApiClient type constants. The presenter answers through
 * showOrderPage, showRefreshedOrders or showMoreOrders, which replace or append adapter items.
 * Confirming receipt leads to showBaseResult, which reloads the first page.
 */
package app.rmap.com.wglife.mvp.shop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OnItemEventListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的订单：某一状态（orderType，null 为全部）的订单列表
 */
public class OrderListFragment extends BaseFragment implements OrderContract.OrderView {

    /**
     * newInstance and initParams both use these argument keys, so changing one side alone loses
     * the value.
     */
    private static final String ARG_ORDER_TYPE = "orderType";
    private static final String ARG_REQUEST_CODE = "requestCode";

    private View rootView;
    RecyclerView mBody;
    RefreshLayout mRefreshLayout;
    OrderListAdapter adapter;

    private String orderType;
    /**
     * Only forwarded to ShopStarActivity in the TYPE_FOUR branch; nothing else in this fragment
     * reads it.
     */
    private int requestCode;

    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle rather than constructor parameters because the Bundle
     * survives fragment recreation, while the required empty constructor takes nothing.
     */
    public static OrderListFragment newInstance(String orderType, int requestCode) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_TYPE, orderType);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.shop_order_list_fragment, container, false);
        return rootView;
    }

    @Override
    public void initParams() {
        // Without arguments, orderType stays null and requestCode stays 0.
        if (getArguments() != null) {
            orderType = getArguments().getString(ARG_ORDER_TYPE);
            requestCode = getArguments().getInt(ARG_REQUEST_CODE);
        }
        // rootView is set in onCreateView, so these lookups depend on initParams being called
        // after it.
        mBody = (RecyclerView) rootView.findViewById(R.id.rv_body);
        mRefreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        mBody.setLayoutManager(new LinearLayoutManager(getContext()));
        mBody.addItemDecoration(new DividerItemDecoration2(getContext(), 1, 20,
                ContextCompat.getColor(getContext(), R.color.gray_cc)));
        adapter = new OrderListAdapter(getContext());
        mBody.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemEventListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int pos, Object t, int type) {
                // The adapter hands the clicked OrderBean in t, and the type code picks the
                // action: open detail, pay, confirm receipt, or rate.
                OrderBean order = (OrderBean) t;
                switch (type) {
                    case OnItemEventListener.TYPE_ONE:
                        OrderDetailActivity.start(getContext(), order.getOrder_id());
                        break;
                    case OnItemEventListener.TYPE_TWO:
                        ((OrderPresenterImpl) presenter).requestAliPay(order.getOrder_id());
                        break;
                    case OnItemEventListener.TYPE_THREE:
                        ((OrderPresenterImpl) presenter).confirmOrder(order.getOrder_id());
                        break;
                    case OnItemEventListener.TYPE_FOUR:
                        // 评价成功后 ShopStarActivity 以本页的 requestCode 作结果码，OrderListActivity 据此刷新本页
                        OrderBean.GcsBean.GoodsBean goods = order.getGcs().get(0).getGoods();
                        // The first goods group's goods is shown. Its photo URL is the server base
                        // plus photo path plus file name. A missing photo or store becomes an
                        // empty string, so ShopStarActivity never receives null for either.
                        ShopStarActivity.start(getActivity(), goods.getGoods_main_photo() == null ? "" : ApiClient.server("http://203.0.113.10:8080/shop/")
                                        + goods.getGoods_main_photo().getPath() + goods.getGoods_main_photo().getName(),
                                goods.getGoods_store() == null ? "" : goods.getGoods_store().getStore_name(), order.getOrder_id(), requestCode);
                        break;
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The three request kinds differ only in the constant: TYPE_1 for the initial load, TYPE_2
        // for refresh, TYPE_3 for load-more.
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((OrderPresenterImpl) presenter).requestOrders(ApiClient.TYPE_3, orderType);
            }
        });
    }

    @Override
    public void loadData2() {
        ((OrderPresenterImpl) presenter).requestOrders(ApiClient.TYPE_1, orderType);
    }

    @Override
    public void showBaseResult(BaseResponse result) {
        // 确认收货成功，刷新列表
        showToast("已确认收货");
        // Reloading the first page makes the list show the order's state as returned after
        // confirmation.
        refresh();
    }

    /** 重新加载第一页 */
    public void refresh() {
        ((OrderPresenterImpl) presenter).requestOrders(ApiClient.TYPE_2, orderType);
    }

    @Override
    public void showAliPayInfo(AliPayBean bean) {
        // 本应用没有支付组件，订单保持待支付
        showDialog(true, "支付未完成，订单仍为待支付");
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * Gives the presenter, through the view contract, the number of rows the adapter holds right
     * now.
     */
    @Override
    public int getOrderCount() {
        return adapter.getItemCount();
    }

    @Override
    public void showOrderPage(PageBean<OrderBean> page) {
        // Replaces rather than appends; a null page leaves the list empty.
        adapter.clearItems();
        if (page != null) {
            adapter.appendItems(page.getItems());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * First resets the no-more-data state, so load-more works again after an earlier page ended
     * the list, then refills through showOrderPage.
     */
    @Override
    public void showRefreshedOrders(PageBean<OrderBean> page) {
        // 下拉刷新：重新填充第一页
        mRefreshLayout.setNoMoreData(false);
        showOrderPage(page);
    }

    @Override
    public void showMoreOrders(PageBean<OrderBean> page) {
        // A null page keeps the existing rows unchanged.
        if (page != null) {
            adapter.appendItems(page.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }
}
