/*
 * Lists the alerts of the type passed in the "type" extra, in a RecyclerView inside a layout that
 * supports pull-to-refresh and load-more. initContentView maps the type to a comma-terminated code
 * list. loadData then requests the first page with ApiClient.TYPE_1 and marks that code list read,
 * while pull and load-more request with TYPE_2 and TYPE_3. The results come back through
 * showAlerts, refreshAlerts and showMoreAlerts, plus the finish and no-more callbacks. Each
 * result's groups are flattened into one list in which an entry holding only a time heads each
 * group's items.
 */
package app.rmap.com.wglife.mvp.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.AlertAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.AlertInfoContract;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.AlertInfoListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AlertInfoListActivity extends BaseActivity implements View.OnClickListener, AlertInfoContract.View2 {
    public static final String TAG = "AlertInfoListActivity";
    /**
     * Intent key for the type string; AleartManageActivity sends one of the eleven values matched
     * in initContentView.
     */
    public static final String EXTRA_TYPE = "type";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    AlertAdapter adapter;
    LinearLayoutManager layoutManager;
    RefreshLayout refreshLayout;

    /**
     * Type from the intent; when it is null or empty, no page is loaded and nothing is marked
     * read.
     */
    String alertType;
    /**
     * Comma-terminated code list passed to markAlertsRead; it stays null for a type with no
     * matching case.
     */
    String typeCode;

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
        setContentView(R.layout.activity_alertinfolist);
        alertType = getIntent().getStringExtra(EXTRA_TYPE);
        // isEmpty also covers a missing extra, since getStringExtra then returns null, and a
        // switch on a null String throws NullPointerException.
        if(!TextUtils.isEmpty(alertType)){
            switch (alertType){
                case "apply_house":         //入住
                    typeCode = "2,";
                    break;
                case "apply_repair":        //报修
                    typeCode = "1,";
                    break;
                case "apply_space":
                    typeCode = "5,";
                    break;
                case "apply_help":          //求助
                    typeCode = "3,";
                    break;
                case "apply_complain":      //投诉
                    typeCode = "4,";
                    break;
                // Each proxy type maps to two codes, matching the two counts AleartManageActivity
                // adds up for these rows.
                case "proxy_house":         //房屋
                    typeCode = "6,9,";
                    break;
                case "proxy_carport":       //车位
                    typeCode = "7,10,";
                    break;
                case "proxy_shop":          //商铺
                    typeCode = "11,12,";
                    break;
                case "thirdannounce":
                    typeCode = "14,";
                    break;
                case "apply_dec":           //装修
                    typeCode = "15,";
                    break;
                case "apply_fee":           //缴费
                    typeCode = "16,";
                    break;
                default:
                    break;
            }
        }
       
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

        // The adapter must exist before any show callback runs, since each of them writes to it.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlertAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(this, R.color.gray_cc)));

    }

    @Override
    public void initData() {

        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.alert_title))
                .setLeftClickListener(this)
        ;

        // Pull-to-refresh reloads the same type with TYPE_2; nothing is requested when the type is
        // empty.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(alertType)){
                    ((AlertInfoListPresenter) presenter).loadPage(ApiClient.TYPE_2, alertType);
                }
            }
        });

        // Load-more requests with TYPE_3; showMoreAlerts appends its result instead of replacing
        // the list.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(alertType)){
                    ((AlertInfoListPresenter) presenter).loadPage(ApiClient.TYPE_3, alertType);
                }
            }
        });
    }

    public AlertInfoListPresenter newPresenter() {
        return new AlertInfoListPresenter();
    }

    @Override
    public void loadData() {
        if(!TextUtils.isEmpty(alertType)){
            AlertInfoListPresenter presenter = (AlertInfoListPresenter) this.presenter;
            presenter.loadPage(ApiClient.TYPE_1, alertType);
            // Only this first load marks alerts read; refresh and load-more never call
            // markAlertsRead.
            presenter.markAlertsRead(typeCode);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showAlerts(List<AlertInfoListModelBean> datas) {
        adapter.clear();
        List<AlertInfoListModelBean.DatasEntity> temp = new ArrayList<>();
        if (datas != null) {
            for (AlertInfoListModelBean alertBean : datas) {
                // This entity gets only the time, and it is placed ahead of its group's items.
                AlertInfoListModelBean.DatasEntity bean = new AlertInfoListModelBean.DatasEntity();
                bean.setTime(alertBean.getTime());
                temp.add(bean);
                temp.addAll(alertBean.getDatas());

            }
        }
        adapter.addItems(temp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAlerts(List<AlertInfoListModelBean> datas) {
        adapter.clear();
        List<AlertInfoListModelBean.DatasEntity> temp = new ArrayList<>();
        if (datas != null) {
            for (AlertInfoListModelBean alertBean : datas) {
                AlertInfoListModelBean.DatasEntity bean = new AlertInfoListModelBean.DatasEntity();
                bean.setTime(alertBean.getTime());
                temp.add(bean);
                temp.addAll(alertBean.getDatas());

            }
        }
        refreshLayout.setNoMoreData(false);
        adapter.addItems(temp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreAlerts(List<AlertInfoListModelBean> datas) {
        List<AlertInfoListModelBean.DatasEntity> temp = new ArrayList<>();

        for (AlertInfoListModelBean alertBean : datas) {
            AlertInfoListModelBean.DatasEntity bean = new AlertInfoListModelBean.DatasEntity();
            bean.setTime(alertBean.getTime());
            temp.add(bean);
            temp.addAll(alertBean.getDatas());

        }
        adapter.addItems(temp);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showClearResult(AlertInfoClearModelBean datas) {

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
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        return adapter.getItemCount();
    }
}
