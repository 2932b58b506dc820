/*
 * Lists houses in a RecyclerView with pull-to-refresh and load-more, fetched by
 * ProxyOneFragmentPresenter using three filter strings and the session's project id. loadData2
 * requests the first page with TYPE_1, pull-down requests TYPE_2, and pull-up requests TYPE_3.
 * Each request uses the filters stored at that moment. The presenter answers through the add,
 * refresh and show-more callbacks and ends gestures with finishRefresh, finishLoadMore or
 * showNoMoreData. A tap on a row opens ProxyMineActivity for that house.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProxyOneAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyOneFragmentContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyOneFragmentPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 代理页：房屋列表（类型、户型、租赁方式三个筛选）
 */
public class ProxyOneFragment extends BaseFragment implements ProxyOneFragmentContract.ProxyOneFragmentPresenter {
    /**
     * Kept so that initParams can find the views, so onCreateView must run before initParams.
     */
    private View rootView;

    RecyclerView recyclerView;
    ProxyOneAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    /**
     * Null until a setter runs, and passed unchanged to every request.
     */
    String filterOne, filterTwo, filterThree;

    @Override
    public BasePresenter createPresenter() {
        return new ProxyOneFragmentPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proxy_two, container, false);
        return rootView;
    }

    @Override
    public void initParams() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProxyOneAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(
                getContext(), 1, 20, ContextCompat.getColor(getContext(), R.color.theme_background)));
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProxyMineActivity.class);
                // The item is cast to ProxyOneFragmentModelBean, so the adapter must supply that
                // type. Its id is sent together with action "2".
                intent.putExtra("id", ((ProxyOneFragmentModelBean) item).getId());
                intent.putExtra("action", "2");
                startActivity(intent);
            }
        });

        // All three requests pass "1" as the second argument and differ only in the type constant.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ProxyOneFragmentPresenter) presenter).loadPage(ApiClient.TYPE_2, "1", filterOne, filterTwo, filterThree, SessionHelper.getInstance().getProjectId());
            }
        });
        //底部上拉加载
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ProxyOneFragmentPresenter) presenter).loadPage(ApiClient.TYPE_3, "1", filterOne, filterTwo, filterThree, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    /**
     * The setters only store a value. Nothing reloads until loadData2 or a pull gesture runs.
     */
    public void setFilterOne(String s) {
        this.filterOne = s;
    }

    public void setFilterTwo(String s) {
        this.filterTwo = s;
    }

    public void setFilterThree(String s) {
        this.filterThree = s;
    }

    /**
     * Requests the first page with whatever filters are set, possibly null.
     */
    @Override
    public void loadData2() {
        ((ProxyOneFragmentPresenter) presenter).loadPage(ApiClient.TYPE_1, "1", filterOne, filterTwo, filterThree, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void addOneFragmentItems(List<ProxyOneFragmentModelBean> list) {
        // Replaces all rows and, unlike the refresh and more callbacks, does not check the list
        // for null.
        adapter.clear();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshOneFragmentItems(List<ProxyOneFragmentModelBean> list) {
        if (list != null) {
            // Turns load-more back on after showNoMoreData has turned it off, since paging
            // restarts.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreOneFragmentItems(List<ProxyOneFragmentModelBean> list) {
        // A null list keeps the current rows; otherwise the new rows are appended to the end.
        if (list != null) {
            adapter.addItems(list);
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
        // Blocks further pull-up until refreshOneFragmentItems calls setNoMoreData(false).
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * The current row count, for example 40 after two appended pages of 20.
     */
    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }
}
