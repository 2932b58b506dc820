/*
 * Shows a paged news list for the current project, loading through NewsListPresenter and opening
 * each item in WebActivity. loadData, pull-to-refresh and load-more call loadPage with TYPE_1,
 * TYPE_2 and TYPE_3 and the project id from SessionHelper. The contract methods below replace,
 * refresh or append adapter items and end the refresh or load-more indicators. Returning from any
 * started activity triggers loadData again.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.NewsListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.NewsListContract;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;
import app.rmap.com.wglife.mvp.presenter.NewsListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NewsListActivity extends BaseActivity implements View.OnClickListener, NewsListContract.NewsListPresenter {

    public static final String TAG = "NewsListActivity";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    NewsListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_newslist);
    }

    @Override
    public void initView() {
        // Views are looked up by id here; initListener and initData use them, so this must run
        // before both.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        // Installs the toolbar as the action bar; initData later attaches to getSupportActionBar,
        // which is null if this has not run first.
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Draws a gray divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));
    }


    @Override
    public void initData() {
        // The left image acts as a back button: its click reaches onClick, which finishes on the
        // left container id.
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.phs_news))
                .setLeftClickListener(NewsListActivity.this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The adapter hands over the clicked DataEntity as object; the cast throws
                // ClassCastException if it passes anything else.
                NewsListModelBean.DataEntity data = (NewsListModelBean.DataEntity) object;
                Intent intent = new Intent();
                intent.setClass(NewsListActivity.this, WebActivity.class);
                intent.putExtra("url", data.getUrl());//分享的地址
                intent.putExtra("title", data.getClassifyName());//分享的标题
                // Marks the page as shareable; url, title and image go to WebActivity under these
                // keys.
                intent.putExtra("type", "share");//进行webVIew的类型判定
                intent.putExtra("image", data.getPreviewImage());//分享的图片
                // Started for a result so onActivityResult can reload the list when the user comes
                // back.
                NewsListActivity.this.startActivityForResult(intent, 211);
            }
        });
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((NewsListPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper
                        .getInstance().getProjectId());
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((NewsListPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper
                        .getInstance().getProjectId());
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every returning result, whatever the request or result code.
        loadData(); //当结束以后进行  刷新
    }

    public NewsListPresenter newPresenter() {
        return new NewsListPresenter();
    }

    @Override
    public void loadData() {
        ((NewsListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper
                .getInstance().getProjectId());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void addNews(NewsListModelBean newsListModelBean) {
        adapter.clear();
        adapter.addItems(newsListModelBean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshNews(NewsListModelBean newsListModelBean) {
        if (newsListModelBean.getData() != null) {
            // Re-enables load-more after a refresh, since an earlier showNoMoreData turns it off;
            // a null data list leaves both items and state unchanged.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(newsListModelBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreNews(NewsListModelBean newsListModelBean) {
        // Appends to the items already shown; null data leaves the list as it is.
        if (newsListModelBean.getData() != null) {
            adapter.addItems(newsListModelBean.getData());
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
        // Ends loading and marks that no more data exists, so load-more stays off until
        // refreshNews resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Reports how many items the adapter currently shows.
        return adapter.getItemCount();
    }
}
