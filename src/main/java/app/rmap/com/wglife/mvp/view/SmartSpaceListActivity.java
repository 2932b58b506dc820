/*
 * Lists the smart spaces of the current project with pull-to-refresh and load-more, and opens
 * SmartSpaceActivity for the tapped space. Each load call reads the project id from SessionHelper
 * when it runs, so a project change is used on the next refresh. A SmartSpaceListPresenter is
 * driven with init, refresh or load-more types. showList, refreshList and showMoreList fill the
 * adapter, and finishRefresh, finishLoadMore and showNoMoreData end the layout's animations.
 * initView must come before initListener and initData, and initListener must come before initData,
 * which uses the adapter that initListener creates.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.SmartSpaceListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.SmartSpaceListContract;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceListPresenter;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SmartSpaceListActivity extends BaseActivity implements View.OnClickListener, SmartSpaceListContract.View2 {
    public static final String TAG = "SmartSpaceListActivity";

    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    SmartSpaceListAdapter adapter;
    LinearLayoutManager layoutManager;


    /**
     * The casts in the listeners and in loadData rely on this returning a SmartSpaceListPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_smartspacelist);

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
        adapter = new SmartSpaceListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.smart_space))
                .setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(SmartSpaceListActivity.this, SmartSpaceActivity.class);
                // The bean goes under "data", the same key as SmartSpaceActivity.EXTRA_DATA, which
                // that screen reads back with getSerializableExtra.
                intent.putExtra("data", (SmartSpaceListModelBean) item);
                startActivity(intent);

            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            // Reloads from the start with TYPE_REFRESH, using the project id that is current at
            // the moment of the pull.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((SmartSpaceListPresenter) presenter).loadPage(ApiClient.TYPE_REFRESH, SessionHelper.getInstance().getProjectId());
            }


        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            // Asks for the next page of the same project; showMoreList is the view method that
            // appends it.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((SmartSpaceListPresenter) presenter).loadPage(ApiClient.TYPE_LOAD_MORE, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public SmartSpaceListPresenter newPresenter() {
        return new SmartSpaceListPresenter();
    }

    /**
     * First load on entering the screen, using TYPE_INIT and the session's current project id.
     */
    @Override
    public void loadData() {
        ((SmartSpaceListPresenter) presenter).loadPage(ApiClient.TYPE_INIT, SessionHelper.getInstance().getProjectId());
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
    public void showList(List<SmartSpaceListModelBean> data) {
        // Replaces the whole list with a full redraw; data is not checked for null here, unlike in
        // refreshList.
        adapter.clear();
        adapter.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList(List<SmartSpaceListModelBean> data) {
        if (data != null) {
            // Resets the end-of-list marker so load-more can fetch again after a refresh, then
            // replaces the rows; a null result leaves both the marker and the rows untouched.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreList(List<SmartSpaceListModelBean> data) {
        if (data != null) {
            // Appends the page after the existing rows and redraws them; a null page changes
            // nothing.
            adapter.addAll(data);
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
        // Stops the load-more animation and records that no further pages exist until refreshList
        // resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Counts all rows the adapter currently holds, across the first page and every appended
        // page.
        return adapter.getItemCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
