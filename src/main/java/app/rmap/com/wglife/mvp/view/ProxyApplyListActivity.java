/*
 * Lists the current project's proxy applications in a RecyclerView inside a SmartRefresh layout,
 * with an empty-state view. The initial load, pull-to-refresh and load-more each call loadApplies
 * on the presenter with the project id from SessionHelper, using ApiClient.TYPE_1, TYPE_2 and
 * TYPE_3 respectively. Results come back through the contract methods: addApplies and
 * refreshApplies replace the list, showMoreApplies appends to it, and finishRefresh,
 * finishLoadMore and showNoMoreData end the pull gestures. Tapping a row opens
 * ProxyApplyMineActivity for that row's id.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProxyApplyListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyApplyListContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyApplyListPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ProxyApplyListActivity extends BaseActivity implements View.OnClickListener, ProxyApplyListContract.ProxyApplyListPresenter {
    public static final String TAG = "ProxyApplyListActivity";

    OkToolBar toolbar;
    RecyclerView recyclerView;
    ProxyApplyListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    /**
     * Shown in place of rows whenever a full load or refresh returns nothing.
     */
    LinearLayout emptyView;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxyapplylist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        emptyView = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Created here so that initData can attach its item listener and the contract methods can
        // fill it.
        adapter = new ProxyApplyListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.proxy_count))
                .setLeftClickListener(this);

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast needs the adapter to hand over its ProxyApplyListModelBean rows as
                // item.
                ProxyApplyListModelBean bean = (ProxyApplyListModelBean) item;
                Intent intent = new Intent();
                intent.setClass(ProxyApplyListActivity.this, ProxyApplyMineActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("action", "1");
                startActivity(intent);
            }
        });

        // Pull-to-refresh asks again with TYPE_2; the gesture stays active until finishRefresh is
        // called.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ProxyApplyListPresenter) presenter).loadApplies(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });

        // Load-more uses TYPE_3; the result is expected through showMoreApplies and then
        // finishLoadMore or showNoMoreData.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ProxyApplyListPresenter) presenter).loadApplies(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });

    }

    public ProxyApplyListPresenter newPresenter() {
        return new ProxyApplyListPresenter();
    }

    /**
     * First load uses TYPE_1 for the session's current project; the cast needs presenter to hold
     * the object from newPresenter.
     */
    @Override
    public void loadData() {
        ((ProxyApplyListPresenter) presenter).loadApplies(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void addApplies(List<ProxyApplyListModelBean> beans) {
        // A null or empty list shows the empty view. A null list then leaves the rows as they are,
        // while an empty list clears them.
        if (beans != null && beans.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (beans != null) {
            adapter.clear();
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshApplies(List<ProxyApplyListModelBean> beans) {
        if (beans != null && beans.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (beans != null) {
            // Clearing the no-more-data state lets load-more work again after showNoMoreData
            // turned it off.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(beans);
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
    public void showNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Gives the contract the number of rows currently in the adapter.
        return adapter.getItemCount();
    }

    @Override
    public void showMoreApplies(List<ProxyApplyListModelBean> beans) {
        // Appends without clearing and without touching the empty view; a null list is ignored.
        if (beans != null) {
            adapter.addItems(beans);
            adapter.notifyDataSetChanged();
        }
    }
}
