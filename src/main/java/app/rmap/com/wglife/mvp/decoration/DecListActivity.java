/*
 * Screen that lists fitment records in a RecyclerView inside a refresh layout, backed by
 * DecListPresenter. It fills in the base activity's hooks. loadData asks for the first page, a
 * pull-down asks for a refreshed first page, and a pull-up asks for the next page, each with its
 * own ApiClient type. The presenter answers through the View2 methods, which replace or extend the
 * adapter's rows and end the refresh or load-more animation. Tapping a row opens the detail screen
 * for that record's id, and returning from any started activity reloads the list.
 */
package app.rmap.com.wglife.mvp.decoration;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class DecListActivity extends BaseActivity implements View.OnClickListener, DecListContract.View2 {

    public static final String TAG = "FeeHouseListActivity";

    OkToolBar toolbar;

    RecyclerView recyclerView;

    String houseId;
    DecListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    /**
     * Other screens enter here. The house id travels as the "houseId" extra and is read back in
     * initContentView.
     */
    public static void start(Context context, String houseId) {
        Intent intent = new Intent(context, DecListActivity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.declist_activity);
        houseId = getIntent().getStringExtra("houseId");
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
        adapter = new DecListAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, 2,
                ContextCompat.getColor(this, R.color.gray_cc)));

    }

    @Override
    public void initData() {

        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText("装修列表")
                .setLeftClickListener(this);

        //点击列表事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                // The adapter passes the bean at the tapped position as the Object argument, so
                // this cast holds for rows from DecListAdapter.
                DecDetailActivity.start(DecListActivity.this, ((DecInfoBean) o).getId());
            }
        });

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            // A pull-down asks for page one again. The house id comes from SessionHelper, not from
            // the houseId field read from the intent.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((DecListPresenter) presenter).loadList(ApiClient.TYPE_2, SessionHelper.getInstance().getHouseId());
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            // A pull-up asks for the next page. The presenter may end it without a request and
            // mark that no more data is left.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((DecListPresenter) presenter).loadList(ApiClient.TYPE_3, SessionHelper.getInstance().getHouseId());
            }
        });

    }

    @Override
    public DecListPresenter createPresenter() {
        return new DecListPresenter();
    }

    /**
     * Requests the first page. It is also called again from onActivityResult.
     */
    @Override
    public void loadData() {
        ((DecListPresenter) presenter).loadList(ApiClient.TYPE_1, SessionHelper.getInstance().getHouseId());
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled; initData registered this activity as the
        // toolbar's left click listener.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void setData(List<DecInfoBean> data) {
        // A null list leaves the current rows untouched; the same holds in refreshData and
        // appendData.
        if (data != null) {
            adapter.clearData();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData(List<DecInfoBean> data) {
        if (data != null) {
            // Clearing the no-more-data flag lets pull-up loading work again after an earlier load
            // reached the end of the list.
            refreshLayout.setNoMoreData(false);
            adapter.clearData();
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendData(List<DecInfoBean> data) {
        if (data != null) {
            adapter.addData(data);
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
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getDataCount() {
        // The presenter compares this count with its offset to decide whether another page can
        // exist.
        return adapter.getItemCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads after any returning activity, whatever the request or result code.
        loadData();
    }
}
