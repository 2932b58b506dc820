/*
 * Shows the current user's history list in a pull-to-refresh RecyclerView and switches an
 * empty-state view on or off. The presenter is asked for a page with ApiClient.TYPE_1 on first
 * load, TYPE_2 on pull-to-refresh and TYPE_3 on load-more, each time with the session's project id
 * and user id. Results come back through addHistory, refreshHistory or showMoreHistory, which
 * replace or append adapter rows. The finish and no-more-data callbacks end the refresh layout's
 * states. initView must find the views before initListener and initData use them.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.OpenHistoryAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.OpenHistoryContract;
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wglife.mvp.presenter.OpenHistoryPresenter;
import app.rmap.com.wglife.widget.OkToolBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implements the contract interface whose name ends in Presenter, so the presenter's results reach
 * the overridden methods below.
 */
public class OpenHistoryActivity extends BaseActivity implements View.OnClickListener, OpenHistoryContract.OpenHistoryPresenter {
    public final static String TAG = "OpenHistoryActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayout emptyView;
    OpenHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_openhistory);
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
        // The toolbar has to become the support action bar here, before initData attaches it
        // through getSupportActionBar().
        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OpenHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The left image's clicks go to onClick, which finishes the screen when the id is the left
        // view container.
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.con_list)).setLeftClickListener(this);

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((OpenHistoryPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((OpenHistoryPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
            }
        });
    }

    public OpenHistoryPresenter newPresenter() {
        return new OpenHistoryPresenter();
    }

    @Override
    public void loadData() {
        ((OpenHistoryPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId(), SessionHelper.getInstance().getUserId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void addHistory(OpenHistoryModelBean temp) {
        // A null bean, null data and an empty list all count as nothing to show, so each of them
        // makes the empty view visible.
        if (temp != null && temp.getData() != null && temp.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Rows are replaced only for a non-null bean, so a null result keeps the old rows even
        // though the empty view is shown.
        if (temp != null) {
            adapter.clear();
            adapter.addItems(temp.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshHistory(OpenHistoryModelBean temp) {
        if (temp != null && temp.getData() != null && temp.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (temp != null) {
            // Clears the state set by showNoMoreData, so load-more works again after the list is
            // refreshed.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(temp.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreHistory(OpenHistoryModelBean temp) {
        // Appends after the existing rows and leaves the empty view as it is.
        if (temp != null) {
            adapter.addItems(temp.getData());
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
        // Ends the current load-more and marks the list as exhausted until refreshHistory clears
        // that mark.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Row count held by the adapter, including pages appended by showMoreHistory.
        return adapter.getItemCount();
    }

}
