/*
 * Lists the user's housekeeping orders for the current project, with pull-to-refresh and
 * load-more, and opens the detail screen for a tapped row. loadData, the refresh listener and the
 * load-more listener all call the presenter's loadPage with the session's project id and a
 * different ApiClient type constant. The presenter answers through showList, refreshList or
 * showMoreList, and ends the spinner with finishRefresh, finishLoadMore or showLoadMoreEnd. The
 * adapter is the only store of loaded rows, and its size is read back through getListSize.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.HouseHoldMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HouseholdMineListContract;
import app.rmap.com.wglife.mvp.presenter.HouseHoldMineListPresenter;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @description 家政保洁 个人中心 列表
 **/
public class HouseHoldMineListActivity extends BaseActivity<HouseholdMineListContract.View, HouseHoldMineListPresenter> implements View.OnClickListener, HouseholdMineListContract.View {
    public static final String TAG = "HouseHoldMineListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    HouseHoldMineListAdapter adapter;
    RefreshLayout refreshLayout;

    LinearLayout noDataLayout;


    @Override
    public HouseHoldMineListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        this.setContentView(R.layout.activity_householdminelist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        noDataLayout = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
        // Uses the toolbar and recycler view found in initView, so it throws NullPointerException
        // if it runs before that method.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Every show method fills this one adapter; replacing it would drop the rows already
        // loaded.
        adapter = new HouseHoldMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.household_mine_list))
                .setLeftClickListener(this);
        /** 条目点击事件 */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, Object item) {
                Intent intent = new Intent();
                intent.setClass(HouseHoldMineListActivity.this, HouseHoldMineActivity.class);
                intent.putExtra(HouseHoldMineActivity.EXTRA_ID, ((HouseHoldMineListModelBean) item).getId());
                startActivity(intent);
            }
        });
        /** 刷新数据 */
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // TYPE_2 marks a pull-to-refresh request, while loadData uses TYPE_1 for the first
                // load and load-more uses TYPE_3.
                presenter.loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        /** 加载更多 */
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public HouseHoldMineListPresenter newPresenter() {
        return new HouseHoldMineListPresenter();
    }

    @Override
    public void loadData() {
        presenter.loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.header_layout_leftview_container) {
            this.finish();
        }
    }

    @Override
    public void showList(List<HouseHoldMineListModelBean> list) {
        // A null or empty list shows the empty view. A null list leaves the old rows in place,
        // while an empty list clears them.
        if (list != null && list.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<HouseHoldMineListModelBean> list) {
        if (list != null && list.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            // Resetting the no-more-data flag turns load-more back on after an earlier
            // showLoadMoreEnd turned it off.
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreList(List<HouseHoldMineListModelBean> list) {
        // Rows are appended without touching the empty view, so a page of zero rows changes
        // nothing on screen.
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
    public void showLoadMoreEnd() {
        // Ends the load-more spinner and marks that no further pages exist, until refreshList
        // resets the flag.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }
}
