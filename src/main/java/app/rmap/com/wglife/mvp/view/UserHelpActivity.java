/*
 * Shows a list of help entries in a RecyclerView inside a pull-to-refresh layout, and opens a
 * tapped entry's url and title in WebActivity. The activity passes ApiClient.TYPE_1 for the first
 * load, TYPE_2 for pull-to-refresh and TYPE_3 for load-more to UserHelpPresenter.loadPage. The
 * presenter answers through the View2 callbacks: showItem, refreshItem or showMoreItem fill the
 * adapter, and the finish and no-more-data callbacks end the refresh layout's animations. initData
 * relies on the toolbar action bar and the adapter that initListener sets up, so it has to run
 * after initListener.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.UserHelpAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.UserHelpContract;
import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wglife.mvp.presenter.UserHelpPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class UserHelpActivity extends BaseActivity implements View.OnClickListener,  UserHelpContract.View2 {
    public static final String TAG="UserHelpActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    UserHelpAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;


    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts presenter to UserHelpPresenter, so this factory
        // has to keep returning that type or those casts throw ClassCastException.
        return newPresenter();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_userhelp);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

    }

    @Override
    public void initListener() {
        // Registering the toolbar here is what makes getSupportActionBar() in initData return this
        // toolbar's action bar for attachActionBar.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserHelpAdapter(this);
        recyclerView.setAdapter(adapter);
        // Adds a divider decoration between rows, drawn in the gray_cc color resource.
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2,
                ContextCompat.getColor(this,R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.ushelp_title))
                .setLeftClickListener(this);
        // The adapter hands back the row's data as an Object, and this cast assumes every item
        // added through addItems is a UserHelpModelBean.DataEntity. The "url" and "title" extras
        // are the keys under which WebActivity receives the page.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                UserHelpModelBean.DataEntity entity=(UserHelpModelBean.DataEntity)data;
                Intent intent=new Intent();
                intent.setClass(UserHelpActivity.this, WebActivity.class);
                intent.putExtra("url",entity.getUrl());
                intent.putExtra("title",entity.getTitle());
                startActivity(intent);
            }
        });
        // Pull-to-refresh asks for TYPE_2, and the presenter is expected to reply through
        // refreshItem and finishRefresh.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((UserHelpPresenter)presenter).loadPage(ApiClient.TYPE_2);
            }
        });
        // Load-more asks for TYPE_3, and the presenter is expected to reply through showMoreItem
        // and then finishLoadMore or showNoMoreData.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((UserHelpPresenter)presenter).loadPage(ApiClient.TYPE_3);
            }
        });
    }
    public UserHelpPresenter newPresenter() {
        return new UserHelpPresenter();
    }
    /**
     * First load when the screen opens, using TYPE_1. Its result arrives in showItem.
     */
    @Override
    public void loadData() {
        ((UserHelpPresenter)presenter).loadPage(ApiClient.TYPE_1);
    }


    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled, and it closes the screen. The toolbar
        // receives this listener through setLeftClickListener in initData.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showItem(UserHelpModelBean bean) {
        // Replaces the whole list. Unlike refreshItem, there is no null check here, so bean must
        // not be null.
        adapter.clear();
        adapter.addItems(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(UserHelpModelBean bean) {
        if(bean!=null){
            // Clears an earlier finishLoadMoreWithNoMoreData state, so load-more works again after
            // a refresh has reloaded the list from the start.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreItem(UserHelpModelBean bean) {
        // Appends to the existing rows rather than replacing them. A null bean leaves the list
        // unchanged.
        if(bean!=null){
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
    public void showNoMoreData() {
        // Ends the load-more animation and marks the layout as having no further data, until
        // refreshItem resets that mark.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    public int getListSize() {
        // Reports how many rows the adapter currently holds, taken from getItemCount.
        return adapter.getItemCount();
    }

}
