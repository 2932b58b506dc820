/*
 * Shows a paged list of the user's own bookings for the current project, and tapping a row opens
 * SmartSpaceMineActivity with that row's id. loadData asks the presenter for data with TYPE_1,
 * pull-to-refresh with TYPE_2 and load-more with TYPE_3, and each passes the session's current
 * project id. The presenter answers through showList, refreshList or showMoreList and stops the
 * refresh layout's indicators through finishRefresh, finishLoadMore or showNoMoreData. initView
 * finds the views, initListener builds the adapter, and initData wires listeners onto both.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.SmartSpaceMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.SmartSpaceMineListContract;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceMineListPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SmartSpaceMineListActivity extends BaseActivity
        implements View.OnClickListener, SmartSpaceMineListContract.View2 {
    public static final String TAG = "SmartSpaceMineListActivity";

    /**
     * These views are found by id in initView rather than bound by annotation.
     */
    OkToolBar                      toolbar;
    RecyclerView                   recyclerView;
    SmartSpaceMineListAdapter      adapter;
    LinearLayoutManager            layoutManager;
    RefreshLayout                              refreshLayout;

    LinearLayout                   emptyView;

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_smartspaceminelist);
    }

    @Override
    public void initView() {
        // Each cast assumes the layout's view class, and a mismatch throws ClassCastException
        // here.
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
        // The adapter is created here, and initData attaches the row click listener to it, so
        // initListener has to run first.
        adapter = new SmartSpaceMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // 初始化ToolBar
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.smart_space_mine))
                .setLeftClickListener(this);

        // The data argument is cast to SmartSpaceMineListModelBean, so the adapter has to pass the
        // row's bean as data.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(SmartSpaceMineListActivity.this, SmartSpaceMineActivity.class);
                // The row's id becomes EXTRA_ID for the detail screen, and a null id means that
                // screen makes no request.
                intent.putExtra(SmartSpaceMineActivity.EXTRA_ID,((SmartSpaceMineListModelBean) data).getId());
                startActivity(intent);
            }
        });

        // A pull-down asks again with TYPE_2. The constants' meanings are defined in ApiClient.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((SmartSpaceMineListPresenter) presenter).loadPage(
                        ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId()
                );
            }
        });
        // A pull-up asks with TYPE_3. The project id is read from the session on each call, so it
        // follows the current project.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((SmartSpaceMineListPresenter) presenter).loadPage(
                        ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId()
                );
            }
        });
    }

    public SmartSpaceMineListPresenter newPresenter() {
        return new SmartSpaceMineListPresenter();
    }

    @Override
    public void loadData() {
        ((SmartSpaceMineListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            this.finish();
        }
    }

    @Override
    public void showList(List<SmartSpaceMineListModelBean> list) {
        // The empty view is shown when the list is null or has no items. A null list still leaves
        // the old rows in the adapter under that view.
        if(list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            // The whole content is replaced, not appended. For example, 3 old rows followed by a
            // 5-item list leaves 5 rows.
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<SmartSpaceMineListModelBean> list) {
        if(list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            // Resetting this clears the no-more-data state that showNoMoreData latches, so
            // load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreList(List<SmartSpaceMineListModelBean> list) {
        // New items are appended after the existing rows. The empty view and no-more state stay as
        // they are, and null is ignored.
        if (list != null) {
            adapter.addItems(list);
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
        // Ends the load-more animation and marks the list as complete until refreshList resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // This count covers every row the adapter holds, including pages appended by showMoreList.
        return adapter.getItemCount();
    }
}
