/*
 * Lists complaints for the project id held by SessionHelper and opens ComplainMineActivity for a
 * tapped row. Views are looked up in initView and wired in initListener and initData. loadData
 * then asks ComplainMineListPresenter for the first page. Pages are requested with a type: TYPE_1
 * for the first load, TYPE_2 for pull-to-refresh and TYPE_3 for load-more. Results come back
 * through showList, refreshList or showMoreList. The finish and no-more-data callbacks close the
 * RefreshLayout's indicators.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ComplainMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ComplainMineListContract;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.ComplainMineListPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ComplainMineListActivity extends BaseActivity implements View.OnClickListener, ComplainMineListContract.View2 {

    public static final String TAG = "ComplainMineListActivity";

    /**
     * These fields are filled by findViewById in initView, so initView must run before
     * initListener and initData use them.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    ComplainMineListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    LinearLayout emptyView;

    @Override public ComplainMineListPresenter createPresenter() {
        return new ComplainMineListPresenter();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void initContentView() {
        setContentView(R.layout.activity_complainminelist);
    }

    @Override public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Shown in place of the list when a load returns no entries.
        emptyView = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ComplainMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.complainminlist_title))
                .setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent();
                intent.setClass(ComplainMineListActivity.this, ComplainMineActivity.class);
                // Only the complaint id travels; the detail screen loads everything else itself.
                intent.putExtra(ComplainMineActivity.EXTRA_ID, ((ComplainMineListModelBean) object).getId());
                startActivity(intent);
            }
        });
        // Both listeners send the same project id; only the request type separates refresh
        // (TYPE_2) from load-more (TYPE_3).
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                ((ComplainMineListPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                ((ComplainMineListPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override public void loadData() {
        ((ComplainMineListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    /**
     * A null list shows the empty view but leaves the current rows in place; a non-null list
     * replaces all rows.
     */
    @Override public void showList(List<ComplainMineListModelBean> list) {
        if (list != null && list.size() > 0) {
            //正常显示
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void refreshList(List<ComplainMineListModelBean> list) {
        if (list != null && list.size() > 0) {
            //正常显示
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            // Clears the no-more-data state that showNoMoreData sets, so load-more works again
            // after a refresh.
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends without touching the empty view, so an empty extra page changes nothing on screen.
     */
    @Override public void showMoreList(List<ComplainMineListModelBean> list) {
        if (list != null) {
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Ends the load-more indicator and blocks further loads until refreshList resets it.
     */
    @Override public void showNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Counts the rows the adapter holds now, including every appended page.
     */
    @Override public int getListSize() {
        return adapter.getItemCount();
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's back button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
            default:
                break;
        }
    }
}
