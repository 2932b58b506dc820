/*
 * Shows the user's shipping addresses as a paged list that can be pulled to refresh and scrolled
 * to load more. loadData asks the presenter for the first page. The refresh and load-more
 * listeners ask for the matching page kinds. The presenter answers through the AddressListView
 * callbacks, which replace or extend the adapter's items and end the refresh layout's animations.
 */
package app.rmap.com.wglife.mvp.shop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

public class AddressListActivity extends BaseActivity implements View.OnClickListener, AddressListContract.AddressListView {
    public static final String TAG = "AddressListActivity";

    OkToolBar toolbar;

    RecyclerView recyclerView;

    AddressListAdapter adapter;

    LinearLayoutManager layoutManager;

    /**
     * The refresh layout drives both pull-to-refresh and load-more; its finish methods must be
     * called after each load or its animation keeps running.
     */
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    LinearLayout emptyView;

    public AddressListPresenterImpl newPresenter() {
        return new AddressListPresenterImpl();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_address_list_activity);
    }

    @Override
    public void initView() {
        // Views are looked up by id here rather than bound by ButterKnife, so these ids must exist
        // in shop_address_list_activity.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) findViewById(R.id.refreshLayout);
        emptyView = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);

        // The adapter is created here, so any callback that touches adapter must arrive after
        // initListener.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AddressListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("收货地址")
                .setLeftClickListener(this);

        // Rows get a click handler from the adapter only because this listener is non-null, even
        // though its body does nothing yet.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {

            }
        });
        // refresh listener
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((AddressListPresenterImpl) presenter).loadPage(ApiClient.LOAD_REFRESH);
            }
        });
        // load-more listener
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((AddressListPresenterImpl) presenter).loadPage(ApiClient.LOAD_MORE);
            }
        });
    }

    /**
     * The first page uses ApiClient.LOAD_INITIAL and is shown by showInitialAddresses.
     */
    @Override
    public void loadData() {
        ((AddressListPresenterImpl) presenter).loadPage(ApiClient.LOAD_INITIAL);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showInitialAddresses(PageBean<AddressBean> d) {
        // A null or empty page leaves the current list untouched instead of clearing it.
        if (d != null && d.getItems() != null && d.getItems().size() > 0) {
            adapter.clear();
            adapter.addItems(d.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRefreshedAddresses(PageBean<AddressBean> d) {
        if (d != null && d.getItems() != null && d.getItems().size() > 0) {
            // Resets the no-more-data flag so load-more works again after an earlier last page had
            // been reached.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(d.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendAddresses(PageBean<AddressBean> d) {
        // Only a null page is skipped; a page with null items adds nothing, because addItems
        // treats null as an empty list.
        if (d != null) {
            adapter.addItems(d.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Reports how many addresses the adapter holds.
     */
    @Override
    public int getAddressCount() {
        return adapter.getItemCount();
    }
}
