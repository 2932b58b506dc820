/*
 * Shows the lost-and-found list in a RecyclerView inside a pull-to-refresh layout, with
 * LostListPresenter fetching pages and calling back into this view. loadData asks for the first
 * page with TYPE_INIT, pull-down asks for TYPE_REFRESH, and pull-up asks for TYPE_LOAD_MORE.
 * Results come back through showLost, refreshLost or showMoreLost, and each gesture is ended with
 * finishRefresh, finishLoadMore or showLoadMoreEnd. initListener uses the views found in initView,
 * so initView must run first.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.LostAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.LostContract;
import app.rmap.com.wglife.mvp.model.bean.LostModelBean;
import app.rmap.com.wglife.mvp.presenter.LostListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 失物招领列表
 */
public class LostActivity extends BaseActivity implements View.OnClickListener, LostContract.View {

    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    /**
     * Created in initListener, and every show, refresh and more callback changes it, so none of
     * them may arrive before initListener has run.
     */
    LostAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new LostListPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_lost);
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
        adapter = new LostAdapter(this);
        recyclerView.setAdapter(adapter);
        // Added once here; each addItemDecoration call adds another decoration, so calling it
        // again would stack dividers.
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));
        // The refresh header keeps spinning until finishRefresh is called, so the presenter's
        // reply must end with that call.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((LostListPresenter) presenter).loadPage(ApiClient.TYPE_REFRESH);
            }
        });
        // The footer stays in its loading state until finishLoadMore or showLoadMoreEnd is called.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((LostListPresenter) presenter).loadPage(ApiClient.TYPE_LOAD_MORE);
            }
        });
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("失物招领")
                .setLeftClickListener(this);
    }

    /**
     * The initial load uses its own type, TYPE_INIT, so it is kept apart from the two pull
     * gestures.
     */
    @Override
    public void loadData() {
        ((LostListPresenter) presenter).loadPage(ApiClient.TYPE_INIT);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the left toolbar container is ignored.
        if (view.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    /**
     * Always clears the list first, so a null bean leaves the list empty, while refreshLost keeps
     * the old rows on null.
     */
    @Override
    public void showLost(LostModelBean bean) {
        adapter.clearItems();
        if (bean != null) {
            adapter.addItems(bean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshLost(LostModelBean bean) {
        // 下拉刷新：重新填充第一页
        if (bean != null) {
            // A refresh starts paging again from the first page, so this turns load-more back on
            // after showLoadMoreEnd has turned it off.
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreLost(LostModelBean bean) {
        // 上拉加载：追加下一页
        if (bean != null) {
            // Appends without clearing, so a page of 20 added to 20 rows gives 40. A null bean
            // changes nothing.
            adapter.addItems(bean.getData());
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
        // Ends the pull-up and puts the footer into its no-more-data state. Load-more stays
        // blocked until refreshLost calls setNoMoreData(false).
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoading(boolean active, String msg) {
        showProgress(active, msg);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Reports how many rows the adapter holds through the contract, for example 20 after a first
     * page of 20 rows.
     */
    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }
}
