/*
 * Shows the convenience-life page: a RecyclerView whose rows have several view types, filled from
 * one PhsModelBean. loadData, pull-down and pull-up each ask PhsPresenter for data with LOAD_INIT,
 * LOAD_REFRESH or LOAD_MORE plus the session's project id. Every data callback clears the adapter
 * and hands it the whole bean, so each callback replaces the content, a load-more included. A tap
 * on a news row opens WebActivity, a tap on a goods row opens SellInfoActivity, and taps on other
 * row types do nothing.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhsAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.PhsContract;
import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;
import app.rmap.com.wglife.mvp.presenter.PhsPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemChangeListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 便民生活：新闻资讯、生活服务（失物招领、生活技能）、二手交易
 */
public class PhsActivity extends BaseActivity implements View.OnClickListener, PhsContract.PhsPresenter {

    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    /**
     * Created in initListener. initData sets its click listener, so initData must run after
     * initListener.
     */
    PhsAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new PhsPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_phs);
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
        adapter = new PhsAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        // The refresh and load-more requests both read the project id from SessionHelper at the
        // moment of the gesture, not once at startup.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((PhsPresenter) presenter).loadPage(ApiClient.LOAD_REFRESH, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((PhsPresenter) presenter).loadPage(ApiClient.LOAD_MORE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("便民生活")
                .setLeftClickListener(this);
        // The item is cast according to the reported view type. A TYPE_NEWS row must pass a
        // List5Entity and a TYPE_GOODS row a List6Entity, or the cast throws ClassCastException.
        adapter.setOnItemClickListener(new OnItemChangeListener() {
            @Override
            public void onItemChange(View view, int pos, Object t, int viewType) {
                Intent intent = new Intent();
                if (viewType == PhsAdapter.TYPE_NEWS) {
                    PhsModelBean.List5Entity news = (PhsModelBean.List5Entity) t;
                    intent.setClass(PhsActivity.this, WebActivity.class);
                    intent.putExtra("url", news.getUrl());
                    // The title extra is filled from the news item's classify name.
                    intent.putExtra("title", news.getClassifyName());
                    intent.putExtra("type", "share");
                    intent.putExtra("image", news.getPreviewImage());
                    startActivity(intent);
                } else if (viewType == PhsAdapter.TYPE_GOODS) {
                    PhsModelBean.List6Entity goods = (PhsModelBean.List6Entity) t;
                    intent.setClass(PhsActivity.this, SellInfoActivity.class);
                    // Only the goods id is passed on.
                    intent.putExtra("id", goods.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void loadData() {
        ((PhsPresenter) presenter).loadPage(ApiClient.LOAD_INIT, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    /**
     * Shared by the add, refresh and more callbacks. clear followed by setData swaps in the new
     * bean, and notifyDataSetChanged then redraws every row.
     */
    private void showPhs(PhsModelBean data) {
        adapter.clear();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addPhs(PhsModelBean data) {
        showPhs(data);
    }

    @Override
    public void refreshPhs(PhsModelBean data) {
        // Clears any no-more-data state left by showNoMoreData, so pull-up works again after a
        // refresh.
        refreshLayout.setNoMoreData(false);
        showPhs(data);
    }

    @Override
    public void showMorePhs(PhsModelBean data) {
        showPhs(data);
    }

    /**
     * Empties the list whatever bean is passed.
     */
    @Override
    public void removePhs(PhsModelBean data) {
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * finishLoadMoreWithNoMoreData also ends the running load-more, so no separate finish call is
     * needed here.
     */
    @Override
    public void showNoMoreData() {
        // 整页一次返回，没有下一页
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Has the same effect as the first step of refreshPhs, but without replacing the data.
     */
    @Override
    public void resetPaging() {
        refreshLayout.setNoMoreData(false);
    }
}
