/*
 * Lists help records for the project id held by SessionHelper, using a SmartRefresh layout for
 * pull-to-refresh and load-more. Each request goes through HelpMineListPresenter.loadPage:
 * ApiClient.TYPE_1 on first load, TYPE_2 on refresh and TYPE_3 on load more. The presenter answers
 * through showList, refreshList or showMoreList plus the finish and no-more callbacks. Tapping a
 * row opens HelpMineActivity with that row's id.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.HelpMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.HelpMineListContract;
import app.rmap.com.wglife.mvp.presenter.HelpMineListPresenter;
import app.rmap.com.wglife.mvp.model.bean.HelpMineListModelBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HelpMineListActivity extends BaseActivity implements View.OnClickListener, HelpMineListContract.View2 {
    public static final String TAG = "HelpMineListActivity";


    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_helpminelist);
    }

    @Override
    public void initView() {
        // Views are looked up by hand here, and initListener and initData dereference them, so
        // those must run after initView.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        emptyView = (LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // initData sets the adapter's click listener, so it relies on the adapter created here.
        adapter = new HelpMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.helpminlist_title)).setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                HelpMineListModelBean model = (HelpMineListModelBean) item;
                Intent it = new Intent();
                it.setClass(HelpMineListActivity.this, HelpMineActivity.class);
                // Only the id is passed; HelpMineActivity loads the full record itself.
                it.putExtra(HelpMineActivity.EXTRA_ID, model.getId());
                startActivity(it);
            }
        });
        // The project id is read from SessionHelper on each request, so a changed project is used
        // by the next refresh or load more.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((HelpMineListPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });//刷新
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((HelpMineListPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });//加载
    }

    public HelpMineListPresenter buildPresenter() {
        return new HelpMineListPresenter();
    }

    /**
     * The first load uses TYPE_1; refresh and load more use TYPE_2 and TYPE_3.
     */
    @Override
    public void loadData() {
        ((HelpMineListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * All filled in initView and initListener; they are null before those run.
     */
    OkToolBar toolbar;
    RecyclerView recyclerView;
    HelpMineListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    LinearLayout emptyView;

    @Override
    public void showList(List<HelpMineListModelBean> data) {
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            adapter.clearItems();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshList(List<HelpMineListModelBean> data) {
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            refreshLayout.setNoMoreData(false);
            adapter.clearItems();
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreList(List<HelpMineListModelBean> data) {
        if (data != null) {
            adapter.addItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The refresh and load-more indicators stay active until the presenter calls these.
     */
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
        // This stops the load-more indicator and blocks further load more until refreshList resets
        // the flag.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Gives the presenter, through the contract, the number of rows the adapter currently
        // holds.
        return adapter.getItemCount();
    }
}
