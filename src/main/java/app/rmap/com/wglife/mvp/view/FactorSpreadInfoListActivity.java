/*
 * Lists merchant promotions for the session's current project, with pull-to-refresh and load-more,
 * and opens FactorSpreadInfoActivity for a tapped row. loadData, refresh and load-more call
 * loadPage with the project id and TYPE_INIT, TYPE_REFRESH or TYPE_LOAD_MORE. The presenter
 * answers with showItem, refreshItem or showMoreItem. It ends the refresh and load-more states
 * through finishRefresh, finishLoadMore, showNoMoreData or hideLoading, and reads the row count
 * through getListSize.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.FactorSpreadAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.FactorSpreadInfoListContract;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.FactorSpreadInfoListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 商家推广列表
 */
public class FactorSpreadInfoListActivity extends BaseActivity implements View.OnClickListener,
        FactorSpreadInfoListContract.View2 {

    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    FactorSpreadAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new FactorSpreadInfoListPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_factorspreadinfolist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initData sets the click listener on this adapter, so it relies on initListener having
        // created it first.
        adapter = new FactorSpreadAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("商家推广")
                .setLeftClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                FactorSpreadInfoListModelBean.ListEntity bean = (FactorSpreadInfoListModelBean.ListEntity) obj;
                Intent intent = new Intent();
                intent.setClass(FactorSpreadInfoListActivity.this, FactorSpreadInfoActivity.class);
                // The primary key is converted to a string because FactorSpreadInfoActivity reads
                // it with getStringExtra.
                intent.putExtra("id", String.valueOf(bean.getPrimaryKey()));
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((FactorSpreadInfoListPresenter) presenter).loadPage(ApiClient.TYPE_REFRESH,
                        SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((FactorSpreadInfoListPresenter) presenter).loadPage(ApiClient.TYPE_LOAD_MORE,
                        SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    public void loadData() {
        ((FactorSpreadInfoListPresenter) presenter).loadPage(ApiClient.TYPE_INIT,
                SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void showItem(FactorSpreadInfoListModelBean bean) {
        // Replaces all rows; a null bean leaves the list empty.
        adapter.clearEntries();
        if (bean != null) {
            adapter.addEntries(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A null bean leaves the rows and the no-more-data state as they were. Otherwise the flag is
     * cleared first so load-more works again, then the rows are replaced.
     */
    @Override
    public void refreshItem(FactorSpreadInfoListModelBean bean) {
        // 下拉刷新：重新填充第一页
        if (bean != null) {
            refreshLayout.setNoMoreData(false);
            adapter.clearEntries();
            adapter.addEntries(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreItem(FactorSpreadInfoListModelBean bean) {
        // 上拉加载：追加下一页
        if (bean != null) {
            // A null bean leaves the current rows unchanged.
            adapter.addEntries(bean.getList());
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

    /**
     * Ends load-more and marks the list as complete, which blocks further load-more until
     * refreshItem clears the flag.
     */
    @Override
    public void showNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // The presenter reads this count through the view contract.
        return adapter.getItemCount();
    }

    @Override
    public void showLoadStatus(boolean success, String message) {
        showDialog(true, message);
    }

    /**
     * Ends both the refresh and load-more states, whichever is active; this screen shows no
     * progress dialog here.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
