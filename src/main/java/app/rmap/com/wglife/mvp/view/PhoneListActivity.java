/*
 * Shows a pull-to-refresh list of phone entries for the session's project, with divider lines
 * between rows. The presenter is asked for a page with ApiClient.TYPE_1 on first load and whenever
 * any activity result arrives, TYPE_2 on pull-to-refresh and TYPE_3 on load-more. Results come
 * back as lists through addPhones, refreshPhones or showMorePhones, which replace or append
 * adapter rows. The finish and no-more-data callbacks end the refresh layout's states.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.PhoneListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.PhoneListContract;
import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;
import app.rmap.com.wglife.mvp.presenter.PhoneListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Implements the contract interface named PhoneListPresenter, so the presenter's results reach the
 * overridden methods below.
 */
public class PhoneListActivity extends BaseActivity implements View.OnClickListener, PhoneListContract.PhoneListPresenter {

    public final static String TAG = "PhoneListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    PhoneListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_phonelist);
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
        adapter = new PhoneListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2,
                ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText("便民生活").setLeftClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object it) {
                PhoneListBean item = (PhoneListBean) it;
            }
        });

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((PhoneListPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((PhoneListPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity, whatever its request or result code, triggers a full first-page
        // reload.
        loadData();
    }

    public PhoneListPresenter newPresenter() {
        return new PhoneListPresenter();
    }

    @Override
    public void loadData() {
        ((PhoneListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void addPhones(List<PhoneListBean> temp) {
        // Replaces all rows without touching the refresh layout's no-more-data state.
        adapter.clear();
        adapter.addItems(temp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPhones(List<PhoneListBean> temp) {
        if (temp != null) {
            // Clears the state set by showNoMoreData, so load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(temp);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMorePhones(List<PhoneListBean> temp) {
        // Appends the next page after the existing rows.
        if (temp != null) {
            adapter.addItems(temp);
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
        // Ends the current load-more and marks the list as exhausted until refreshPhones clears
        // it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Row count held by the adapter, including appended pages, read through the contract.
        return adapter.getItemCount();
    }
}
