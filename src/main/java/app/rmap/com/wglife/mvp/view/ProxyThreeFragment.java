/*
 * Shows a paged, pull-to-refresh list of ProxyThreeFragmentModelBean rows and opens
 * ProxyMineActivity when a row is tapped. Every request goes through
 * ProxyThreeFragmentPresenter.loadPage with a load type, the fixed value "3", the three filter
 * fields and the session project id. loadData2 sends TYPE_1, pull-down sends TYPE_2 and pull-up
 * sends TYPE_3. The presenter answers through the contract callbacks at the end of the class,
 * which replace or append adapter rows and stop the refresh layout's spinners. The filters are
 * fields that are read when each request is built, so a setter only affects the next request.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.ProxyThreeAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.ProxyThreeFragmentContract;
import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;
import app.rmap.com.wglife.mvp.presenter.ProxyThreeFragmentPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OnItemClickListener;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ProxyThreeFragment extends BaseFragment implements View.OnClickListener,ProxyThreeFragmentContract.ProxyThreeFragmentPresenter {
    private static final String TAG = "ProxyThreeFragment";
    private static final String paramKeyOne = "param1";
    private static final String paramKeyTwo = "param2";
    private View rootView;
    private String paramOne;
    private String paramTwo;
    RecyclerView recyclerView;
    ProxyThreeAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;
    /**
     * These are read at the moment each request is built. They stay null until their setter is
     * called, and null is passed on to loadPage as it is.
     */
    String firstFilter,secondFilter, thirdFilter ;
    @Override
    public BasePresenter createPresenter() {
        // Every load call casts the inherited presenter field to ProxyThreeFragmentPresenter, so
        // this method must keep returning that type.
        return newPresenter();
    }

    @Override public void onClick(View v) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance. Otherwise both
        // params stay null.
        if (getArguments() != null) {
            paramOne = getArguments().getString(paramKeyOne);
            paramTwo = getArguments().getString(paramKeyTwo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proxy_three, container, false);
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void initParams() {
        // This reads rootView, so it can only run after onCreateView. initView and initListener
        // then use these two views, so calling them before this method fails on null.
        recyclerView = (RecyclerView)rootView.findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout)rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // initListener attaches its click listener to this adapter, so initView has to run before
        // initListener.
        adapter = new ProxyThreeAdapter(getContext());
        recyclerView.setAdapter(adapter);
        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(
                getContext(), 1, 20, ContextCompat
                .getColor(getContext(), R.color.theme_background));
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProxyMineActivity.class);
                // The cast assumes the adapter hands back ProxyThreeFragmentModelBean items. The
                // value "2" is passed to ProxyMineActivity unchanged under the key "action".
                intent.putExtra("id",((ProxyThreeFragmentModelBean) item).getId());
                intent.putExtra("action", "2");
                startActivity(intent);
            }
        });

        // The refresh request and the load-more request differ only in their load type (TYPE_2
        // versus TYPE_3). Both pass the same "3" value, the current filters and the project id.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ProxyThreeFragmentPresenter) presenter).loadPage(ApiClient.TYPE_2,"3",firstFilter, secondFilter, thirdFilter, SessionHelper.getInstance().getProjectId());
            }
        });
        //底部上拉加载
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ProxyThreeFragmentPresenter) presenter).loadPage(ApiClient.TYPE_3,"3",firstFilter, secondFilter, thirdFilter, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public ProxyThreeFragmentPresenter newPresenter() {
        return new ProxyThreeFragmentPresenter();
    }

    public void setFirstFilter(String s){
       this.firstFilter = s;
    }
    public void setSecondFilter(String s){
         this.secondFilter = s;
    }
    public void setThirdFilter(String s){
       this.thirdFilter = s;
    }

    /**
     * The first load uses TYPE_1 with whatever filters have been set so far.
     */
    @Override  public void loadData2() {

        ((ProxyThreeFragmentPresenter) presenter).loadPage(ApiClient.TYPE_1,"3",firstFilter, secondFilter, thirdFilter, SessionHelper.getInstance().getProjectId());
    }

    public static ProxyThreeFragment newInstance(String one, String two) {
        // Both strings are stored under param1 and param2 in the arguments Bundle so that onCreate
        // can read them back. Android also restores a fragment's arguments when it recreates the
        // fragment.
        ProxyThreeFragment fragment = new ProxyThreeFragment();
        Bundle args = new Bundle();
        args.putString(paramKeyOne,one);
        args.putString(paramKeyTwo,two);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addThreeFragmentItems(List<ProxyThreeFragmentModelBean> list) {
        // This replaces every row. Unlike refreshThreeFragmentItems, it does not skip a null list
        // and does not clear the no-more-data mark.
        adapter.clear();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshThreeFragmentItems(List<ProxyThreeFragmentModelBean> list) {
        if (list != null) {
            // This clears the mark left by showNoMoreData, so pull-up loading works again on the
            // new first page. A null list leaves both the rows and that mark as they were.
            refreshLayout.setNoMoreData(false);
            adapter.clear();
            adapter.addItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMoreThreeFragmentItems(List<ProxyThreeFragmentModelBean> list) {
        if (list != null) {
            // The new rows are appended without clearing, so earlier pages stay above them. A null
            // list is ignored.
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
        // This stops the load-more spinner and marks the list as exhausted. The mark stays until
        // refreshThreeFragmentItems resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // This returns the rows the adapter holds now: every page appended since the last clear.
        return adapter.getItemCount();
    }
}
