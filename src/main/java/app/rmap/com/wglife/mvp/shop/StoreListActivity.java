/*
 * Lists stores in a pull-to-refresh RecyclerView and opens StoreDetailActivity for the tapped
 * store. Views are looked up in initView, and the layout manager and adapter are attached in
 * initListener. initData then configures the toolbar, the item click and the refresh listeners, so
 * it needs the adapter made earlier. The presenter's loadStoreList gets TYPE_1 on first load,
 * TYPE_2 on pull-down and TYPE_3 on load-more, and the StoreListView callbacks replace or extend
 * the list and close the refresh header or footer.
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
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.StoreListBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

public class StoreListActivity extends BaseActivity implements View.OnClickListener, StoreListContract.StoreListView{

    public static final String LOG_TAG = "StoreListActivity";

    OkToolBar toolbar;

    RecyclerView recyclerView;

    /**
     * Created in initListener; initData and every list callback dereference it.
     */
    StoreListAdapter adapter;

    LinearLayoutManager layoutManager;

    /**
     * Typed as the refresh library's interface; it is cast from the view found under
     * R.id.refreshLayout.
     */
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    LinearLayout emptyView;

    @Override
    public BasePresenter createPresenter() {
        return createStoreListPresenter();
    }

    /**
     * Opens the store list with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StoreListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.shop_storelist_activity);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (com.scwang.smartrefresh.layout.api.RefreshLayout) findViewById(R.id.refreshLayout);
        emptyView = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
        // initData later reads getSupportActionBar, which depends on this call having set the
        // toolbar.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StoreListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The left button's click listener is this activity, handled in onClick.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.shop_yigou))
                .setLeftClickListener(this);

        // Each item is cast to StoreListBean and its id is passed to StoreDetailActivity.start.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                StoreDetailActivity.start(StoreListActivity.this,((StoreListBean)item).getId());
            }
        });

        // Pull-down reloads the list with TYPE_2; the cast requires the presenter to be a
        // StoreListPresenter.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((StoreListPresenter) presenter).loadStoreList(ApiClient.TYPE_2);
            }
        });
        // Load-more requests more stores with TYPE_3.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((StoreListPresenter) presenter).loadStoreList(ApiClient.TYPE_3);
            }
        });
    }

    public StoreListPresenter createStoreListPresenter() {
        return new StoreListPresenter();
    }

    /**
     * First load uses TYPE_1.
     */
    @Override
    public void loadData() {
        ((StoreListPresenter) presenter).loadStoreList(ApiClient.TYPE_1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the toolbar's left container is handled, and it closes the activity; other
            // clicks are ignored.
            case R.id.header_layout_leftview_container: {
                this.finish();
                break;
            }
        }
    }

    @Override
    public void showLoadedStores(PageBean<StoreListBean> pb) {
        // A null or empty page keeps the current list.
        if(pb!= null && pb.getItems()!= null && pb.getItems().size()>0){
            adapter.clearItems();
            adapter.appendItems(pb.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRefreshedStores(PageBean<StoreListBean> pb) {
        if(pb!= null && pb.getItems()!= null && pb.getItems().size()>0){
            // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, since a refresh
            // starts paging again.
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.appendItems(pb.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendStores(PageBean<StoreListBean> pb) {
        // Only the page is null-checked; a null item list leaves the list unchanged.
        if(pb!= null){
            adapter.appendItems(pb.getItems());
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
     * Counts every store the adapter holds, across all pages appended so far.
     */
    @Override
    public int getStoreCount() {
        return adapter.getItemCount();
    }
}
