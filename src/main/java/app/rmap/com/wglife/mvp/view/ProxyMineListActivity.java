/*
 * Shows the user's own proxy entries in a pull-to-refresh list and forwards each load to a
 * ProxyMineListPresenter, which calls back into this activity to fill the list. The init methods
 * share fields and must run in order: initView finds the views, initListener builds the adapter on
 * the found RecyclerView, and initData attaches the toolbar and listeners to them. An initial
 * load, pull-to-refresh and load-more each call getProxyMineList with a different ApiClient type
 * and the session's project id. The presenter's answer arrives through addMineItems,
 * refreshMineItems or showMoreMineItems, and finishRefresh, finishLoadMore or showNoMoreData end
 * the refresh layout's spinner.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProxyMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyMineListContract;
import app.rmap.com.wglife.mvp.presenter.ProxyMineListPresenter;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ProxyMineListActivity extends BaseActivity implements View.OnClickListener, ProxyMineListContract.ProxyMineListPresenter {
    public static final String TAG = "ProxyMineListActivity";
    OkToolBar toolBar;
    RecyclerView recyclerView;
    ProxyMineListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    LinearLayout emptyLayout;


    /**
     * The base class keeps the returned object in presenter, which later calls cast back to
     * ProxyMineListPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ProxyMineListPresenter newPresenter() {
        return new ProxyMineListPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_proxyminelist);
    }

    @Override
    public void initView() {
        toolBar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        emptyLayout = (LinearLayout) findViewById(R.id.content_not_data);

    }

    /**
     * Needs recyclerView from initView; the adapter made here must exist before initData sets its
     * click listener.
     */
    @Override
    public void initListener() {
        setSupportActionBar(toolBar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProxyMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolBar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.percenter_proxy_apply))
                .setLeftClickListener(this)
                .setRightText(getString(R.string.proxy_count))
                .setRightClickListener(this);

        // Tapping an item opens ProxyMine2Activity with that item's id and an action extra of "1".
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                ProxyMineListModelBean proxyMineListModelBean = (ProxyMineListModelBean) item;
                Intent mIntent = new Intent();
                mIntent.setClass(ProxyMineListActivity.this, ProxyMine2Activity.class);
                mIntent.putExtra("id", proxyMineListModelBean.getId());
                mIntent.putExtra("action", "1");
                startActivity(mIntent);
            }
        });




        // Refresh and load-more both read the project id from SessionHelper at the moment of the
        // gesture, not once at startup.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ProxyMineListPresenter) presenter).getProxyMineList(ApiClient.TYPE_REFRESH, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                ((ProxyMineListPresenter) presenter).getProxyMineList(ApiClient.TYPE_LOAD_MORE, SessionHelper.getInstance().getProjectId());
            }
        });

    }

    @Override
    public void loadData() {
        ((ProxyMineListPresenter) presenter).getProxyMineList(ApiClient.TYPE_INIT, SessionHelper.getInstance().getProjectId());
    }

    /**
     * The toolbar's left container closes this screen and the right one opens
     * ProxyApplyListActivity; clicks from any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;

            case R.id.header_layout_rightview_container:
                Intent intent = new Intent();
                intent.setClass(this, ProxyApplyListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Used for the initial load. A null list shows the empty view and leaves the current rows as
     * they are. An empty list shows the empty view and also clears the adapter, so the screen ends
     * with zero rows.
     */
    @Override
    public void addMineItems(List<ProxyMineListModelBean> items) {
        if (items != null && items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        if (items != null) {
            adapter.clear();
            adapter.addItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as addMineItems, but also resets the no-more-data flag. Without that reset, a refresh
     * after showNoMoreData would leave load-more switched off.
     */
    @Override
    public void refreshMineItems(List<ProxyMineListModelBean> items) {
        if (items != null && items.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        if (items != null) {
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the existing rows and leaves the empty view untouched, so a page with zero items
     * changes nothing visible.
     */
    @Override
    public void showMoreMineItems(List<ProxyMineListModelBean> items) {
        if (items != null) {
            adapter.addItems(items);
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
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Reports the count of rows now held by the adapter, which grows with each appended page.
     */
    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }
}
