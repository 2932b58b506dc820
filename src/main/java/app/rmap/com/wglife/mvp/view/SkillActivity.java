/*
 * Shows a pull-to-refresh list of skill entries and opens the tapped entry's page in WebActivity.
 * A SkillPresenter is driven through loadPage with an init, refresh or load-more type. The
 * contract methods showItem, refreshItem and showMoreItem fill the adapter, and finishRefresh,
 * finishLoadMore and showNoMoreData end the refresh layout's animations. initView must run before
 * initListener and initData, because both use the views it looks up. initListener must also run
 * before initData, which sets a click listener on the adapter that initListener creates.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.SkillAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SkillContract;
import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;
import app.rmap.com.wglife.mvp.presenter.SkillPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SkillActivity extends BaseActivity implements View.OnClickListener, SkillContract.View2 {
    public static final String TAG = "SkillActivity";

    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    SkillAdapter adapter;
    LinearLayoutManager layoutManager;


    /**
     * The casts in the listeners and in loadData assume the presenter is a SkillPresenter, so this
     * has to keep returning one.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_skill);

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
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SkillAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.phs_life_skills))
                .setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(SkillActivity.this, WebActivity.class);
                // The cast assumes every adapter item is a SkillModelBean.DataEntity; its url and
                // title are passed under the "url" and "title" keys, so the receiving activity
                // must read those exact names.
                SkillModelBean.DataEntity entity = (SkillModelBean.DataEntity) item;
                intent.putExtra("url", entity.getUrl());
                intent.putExtra("title", entity.getTitle());
                startActivity(intent);

            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            // Pull-down asks for a fresh first page with TYPE_REFRESH; refreshItem is the view
            // method that replaces the rows with that result.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((SkillPresenter) presenter).loadPage(ApiClient.TYPE_REFRESH);
            }


        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            // Asks for the next page with TYPE_LOAD_MORE; showMoreItem is the view method that
            // appends it.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((SkillPresenter) presenter).loadPage(ApiClient.TYPE_LOAD_MORE);
            }
        });
    }

    public SkillPresenter newPresenter() {
        return new SkillPresenter();
    }

    /**
     * First load on entering the screen, using TYPE_INIT; showItem is the matching method that
     * fills the empty list.
     */
    @Override
    public void loadData() {
        ((SkillPresenter) presenter).loadPage(ApiClient.TYPE_INIT);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;

            default:
                break;
        }
    }




    @Override
    public void showItem(SkillModelBean data) {
        // Replaces rather than appends: the adapter is cleared first and a full
        // notifyDataSetChanged redraws every row; unlike refreshItem, data is not checked for null
        // here.
        adapter.clear();
        adapter.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(SkillModelBean data) {
        if (data != null) {
            // Clears any earlier no-more-data state so load-more works again after a refresh;
            // without it, a list that once reached its end would stay locked.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreItem(SkillModelBean data) {
        if (data != null) {
            // Appends the next page after the rows already shown; a null page leaves the list as
            // it is.
            adapter.addAll(data.getData());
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
        // Ends the load-more animation and marks the list as complete, a state that only
        // refreshItem resets.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Counts every row the adapter currently holds, across the first page and all appended
        // pages.
        return adapter.getItemCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
