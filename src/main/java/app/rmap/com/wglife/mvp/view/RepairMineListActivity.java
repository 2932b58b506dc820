/*
 * Shows the current project's repair records in a RecyclerView with pull-to-refresh and load-more,
 * and opens a record's detail screen when it is tapped. Every load goes through
 * RepairMineListPresenter.loadRepairList with a request type and the session's project id.
 * loadData() sends TYPE_1, a refresh sends TYPE_2 and load-more sends TYPE_3. The presenter
 * answers through the View2 callbacks, which replace or append adapter items and stop the refresh
 * or load-more indicators. Coming back from the detail screen reloads with TYPE_1.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.RepairMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.RepairMineListContract;
import app.rmap.com.wglife.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.RepairMineListPresenter;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class RepairMineListActivity extends BaseActivity implements View.OnClickListener,
     RepairMineListContract.View2{
    public static final String TAG = "RepairMineListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    RepairMineListAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // Each cast of presenter to RepairMineListPresenter in this class relies on this returning
        // that type.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_repairminelist);
    }

    @Override
    public void initView() {
        // initListener uses toolbar and recyclerView, so these lookups must run before it.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        // initData reads getSupportActionBar(), which returns the toolbar set here, so this must
        // run first.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created here and every list callback below writes into it.
        adapter = new RepairMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.repair_mine_list))
                .setLeftClickListener(this);


        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Only the record's id is passed, with the history type and the fixed EXTRA_IS_ASS
                // value "22". The clicked object must be a RepairMineListModelBean, or the cast
                // throws.
                Intent intent = new Intent();
                intent.setClass(RepairMineListActivity.this, RepairDisposeActivity.class);
                intent.putExtra(RepairDisposeActivity.EXTRA_ID, ((RepairMineListModelBean) object).getId());
                intent.putExtra(RepairDisposeActivity.EXTRA_TYPE,RepairDisposeActivity.TYPE_HISTORY);
                intent.putExtra(RepairDisposeActivity.EXTRA_IS_ASS, "22");
                startActivityForResult(intent, 100);
            }
        });
        // Results of this request arrive through refreshList and finishRefresh.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RepairMineListPresenter) presenter).loadRepairList(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RepairMineListPresenter) presenter).loadRepairList(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());

            }
        });
    }


    public RepairMineListPresenter newPresenter() {
        return new RepairMineListPresenter();
    }

    @Override
    public void loadData() {
        ((RepairMineListPresenter) presenter).loadRepairList(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showList(List<RepairMineListModelBean> data) {
        adapter.clear();
        adapter.addItems(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Null data keeps the current items. The no-more-data flag is still reset, so load-more works
     * again after any refresh.
     */
    @Override
    public void refreshList(List<RepairMineListModelBean> data) {
        if (data != null) {
            adapter.clear();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Appends to the current items; null leaves the list unchanged.
     */
    @Override
    public void showMoreList(List<RepairMineListModelBean> data) {
        if (data != null) {
            adapter.addItems(data);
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
    public int getListSize() {
        // Gives the presenter the adapter's current item count through the contract.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded after any return from a started activity, whatever the request or
        // result code, so changes made on the detail screen show up.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }
}
