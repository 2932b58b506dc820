/*
 * Shows the community bulletin list in a RecyclerView that AnnInfoListPresenter fills through the
 * View2 callbacks. Pages are requested with loadPage and the session's project id: TYPE_1 from
 * loadData, TYPE_2 on pull-to-refresh and TYPE_3 on load-more. showItem and refreshItem replace
 * the adapter's rows, while showMoreItem appends to them. finishRefresh, finishLoadMore and
 * showNoMoreData end the refresh layout's spinners. Tapping a row opens AnnInfoActivity with that
 * row's primary key.
 */
package app.rmap.com.wglife.mvp.view;

import static app.rmap.com.wglife.config.LoadType.TYPE_1;
import static app.rmap.com.wglife.config.LoadType.TYPE_2;
import static app.rmap.com.wglife.config.LoadType.TYPE_3;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.AnnInfoAdapter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.AnnInfoListContract;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.AnnInfoListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 社区公告列表
 */
public class AnnInfoListActivity extends BaseActivity implements View.OnClickListener, AnnInfoListContract.View2 {

    OkToolBar toolbar;
    RecyclerView recyclerView;
    AnnInfoAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    public static final String TAG = "AnnInfoListActivity";

    @Override
    public BasePresenter createPresenter() {
        // The casts of presenter to AnnInfoListPresenter elsewhere in this class depend on this
        // returning that type.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_anninfolist);
    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        // The toolbar must be the support action bar before initData passes getSupportActionBar()
        // to attachActionBar.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AnnInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        // Draws a gray_cc divider between the vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar
                .attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.community_bulletin))
                .setLeftClickListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(AnnInfoListActivity.this, AnnInfoActivity.class);
                // The item is assumed to be a ListEntity, and its primary key is sent as a String
                // extra under "id".
                intent.putExtra("id", String.valueOf(((AnnInfoListModelBean.ListEntity) item)
                        .getPrimaryKey()));
                startActivity(intent);
            }
        });
//设置上拉下拉监听
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((AnnInfoListPresenter) presenter).loadPage(TYPE_2, SessionHelper.getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((AnnInfoListPresenter) presenter).loadPage(TYPE_3, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public AnnInfoListPresenter newPresenter() {
        return new AnnInfoListPresenter();
    }

    @Override
    public void loadData() {
        ((AnnInfoListPresenter) presenter).loadPage(TYPE_1, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_layout_leftview_container) {
            // Only the toolbar's left container, registered through setLeftClickListener in
            // initData, closes the screen.
            finish();
        }
    }

    @Override
    public void showItem(AnnInfoListModelBean entries) {
        // Rows are replaced wholesale: earlier entries are cleared before the new list is added,
        // then every row is rebound.
        adapter.clearEntries();
        adapter.addEntries(entries.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(AnnInfoListModelBean entries) {
        if (entries.getList() != null) {
            // Clears any earlier no-more-data state so load-more works again after a refresh. When
            // the list is null, nothing changes, including that flag.
            refreshLayout.setNoMoreData(false);
            adapter.clearEntries();
            adapter.addEntries(entries.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreItem(AnnInfoListModelBean data) {
        if (data.getList() != null) {
            // Appends without clearing, so the adapter grows with each page. For example, two
            // pages of 10 give 20 rows.
            adapter.addEntries(data.getList());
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
        // Ends the load-more spinner and marks the list as exhausted, which blocks further
        // load-more until refreshItem resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // The count covers every appended page, not only the last one received.
        return adapter.getItemCount();
    }

}
