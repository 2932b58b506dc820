/*
 * Lists the user's shop orders with pull-to-refresh and load-more, leaving the fetching to
 * ShopMineListPresenter. loadData, refresh and load-more call loadPage with ApiClient.TYPE_1,
 * TYPE_2 and TYPE_3 along with the project and user ids from SessionHelper. The presenter answers
 * through showList, refreshList, showMoreList and the finish and no-more-data calls. Tapping an
 * order asks whether to cancel it; confirming passes its id to onMessage, and showResponse then
 * reloads the list.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ShopMineListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ShopMineListContract;
import app.rmap.com.wglife.mvp.presenter.ShopMineListPresenter;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.CommonDialogFragment;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopMineListActivity extends BaseActivity implements View.OnClickListener, ShopMineListContract.View2, CommonDialogFragment.ComDialogListener {
    public static final String TAG = "ShopMineListActivity";
   OkToolBar toolbar;
    RecyclerView recyclerView;
    ShopMineListAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    LinearLayout emptyView;
    /**
     * Set when an order is tapped and read by onOkClick; it stays null until the first tap.
     */
    String selectedOrderId;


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
        setContentView(R.layout.activity_shopminelist);
    }

    @Override
    public void initView() {
            // Views are looked up by hand here, and initListener and initData use them, so this
            // has to run first.
            toolbar=(OkToolBar) findViewById(R.id.toolbar);
            recyclerView=(RecyclerView) findViewById(R.id.rv_body);
            refreshLayout=(RefreshLayout) findViewById(R.id.refreshLayout);
            emptyView=(LinearLayout) findViewById(R.id.content_not_data);
    }

    @Override
    public void initListener() {
    // The toolbar becomes the action bar, which initData reads back through getSupportActionBar.
    setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShopMineListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
      ((ShopMineListPresenter) presenter).loadPage(ApiClient.TYPE_1, SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getUserId());
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar()).setLeftImage(R.drawable.btn_return_nor).setMiddleText(getString(R.string.shopminlist_title)).setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The id is stored right after the dialog is shown, before the user can confirm,
                // so onOkClick sees the tapped order.
                showDialog(false,"是否取消订单？");
                selectedOrderId=((ShopMineListModelBean)object).getId();
            }
        });
        // Pull-to-refresh reloads with TYPE_2.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((ShopMineListPresenter) presenter).loadPage(ApiClient.TYPE_2, SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getUserId());
            }
        });
        // Load-more asks for the next page with TYPE_3.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((ShopMineListPresenter) presenter).loadPage(ApiClient.TYPE_3, SessionHelper.getInstance().getProjectId(),SessionHelper.getInstance().getUserId());
            }
        });
    }

    @Override
    public void showList(List<ShopMineListModelBean> list) {
        // The empty view shows for a null or empty list; a null list leaves the current rows in
        // place.
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if(list!=null){
            adapter.clear();
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResponse(ResponeBean bean) {
        // After a cancel response the whole list is loaded again.
        loadData();
    }

    @Override
    public void refreshList(List<ShopMineListModelBean> list) {
        if (list != null && list.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (list != null) {
            // Clears a previous no-more-data state so load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public ShopMineListPresenter newPresenter() {
        return new ShopMineListPresenter();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's back container is handled.
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }


    @Override
    public void showMoreList(List<ShopMineListModelBean> list) {
        // Appends the page to the rows already shown, unlike showList and refreshList.
        if(list!=null){
            adapter.addAll(list);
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
        // The footer stays in no-more-data state until refreshList resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Gives the presenter the number of rows already loaded.
        return adapter.getItemCount();
    }

    @Override
    public void onOkClick(int position) {
        // Nothing is sent if no order has been tapped yet.
        if(selectedOrderId!=null)
        ((ShopMineListPresenter) presenter).onMessage(selectedOrderId);
    }
}
