/*
 * Lists promotion entries for the current session's project in a pull-to-refresh RecyclerView and
 * opens ProSpreadInfoActivity for a tapped entry. initView looks up the views, initListener wires
 * the list and adapter, and initData sets up the toolbar, item clicks and refresh listeners. The
 * initial load, pull-down and pull-up each call the presenter's loadSpreadInfoList with their own
 * ApiClient type constant and the session project id. The presenter answers through the add,
 * refresh, more and finish callbacks, which change the adapter's items and end the refresh
 * layout's animations.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProSpreadInfoAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProSpreadInfoListContract;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.ProSpreadInfoListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProSpreadInfoListActivity extends BaseActivity implements View.OnClickListener, ProSpreadInfoListContract.ProSpreadInfoListPresenter {
    public static final String TAG = "ProSpreadInfoListActivity";
    /**
     * Plain fields found with findViewById in initView; initListener and initData use them, so
     * initView must run first.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    ProSpreadInfoAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    @Override
    public ProSpreadInfoListPresenter createPresenter() {
        return new ProSpreadInfoListPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {

        setContentView(R.layout.activity_prospreadinfolist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) this.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) this.findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) this.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProSpreadInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        // Needs the action bar registered by setSupportActionBar in initListener.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.property_promotion))
                .setLeftClickListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // The adapter passes the tapped entry as obj.
                ProSpreadInfoListModelBean.ListEntity bean = (ProSpreadInfoListModelBean.ListEntity) obj;
                Intent intent = new Intent();
                intent.setClass(ProSpreadInfoListActivity.this, ProSpreadInfoActivity.class);
                // The key is sent as a String because the detail page reads it with
                // getStringExtra, which would return null for a numeric extra, so the page would
                // load nothing.
                intent.putExtra("id", String.valueOf(bean.getPrimaryKey()));
                startActivity(intent);
            }
        });
        // Pull-down and pull-up send the same project id and differ only in the type constant.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((ProSpreadInfoListPresenter) presenter).loadSpreadInfoList(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((ProSpreadInfoListPresenter) presenter).loadSpreadInfoList(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    public void loadData() {
        ((ProSpreadInfoListPresenter) presenter).loadSpreadInfoList(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void addSpreadInfos(ProSpreadInfoListModelBean bean) {
        // Replaces all items without checking for a null list, then ends any refresh animation.
        adapter.clear();
        adapter.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshSpreadInfos(ProSpreadInfoListModelBean bean) {
        // A null list keeps the shown items, but the refresh animation is ended either way so the
        // header does not stay spinning.
        if (bean.getList() != null) {
            // A successful refresh re-enables load-more after an earlier showNoMoreData.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMoreSpreadInfos(ProSpreadInfoListModelBean bean) {
        if (bean.getList() != null) {
            // Load-more appends to the end instead of replacing the items.
            adapter.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadMore();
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
        // Ends the load-more animation and marks that no more data exists, so pull-up stays off
        // until refreshSpreadInfos resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Current number of adapter items, exposed to the presenter through the contract.
        return adapter.getItemCount();
    }
}
