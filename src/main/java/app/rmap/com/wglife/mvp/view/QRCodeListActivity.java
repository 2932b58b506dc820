/*
 * Paged list of QR-code applications for the current project, shown in a RecyclerView inside a
 * pull-to-refresh layout. Loading goes through QRCodeListPresenter.loadPage with one ApiClient
 * type per trigger: TYPE_1 for the first load, TYPE_2 for pull-to-refresh and TYPE_3 for
 * load-more. Each call always passes REQUEST_TYPE_APPLY and the session's project id. Results come
 * back through the contract methods below, which replace or extend the adapter's items and end the
 * refresh or load-more animation. Tapping a row opens QRCodeDetailActivity with that row's bean
 * under the "data" extra.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.QRCodeListAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.QRCodeListContract;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.mvp.presenter.QRCodeListPresenter;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Besides the toolbar click handler, the class implements the callbacks declared in
 * QRCodeListContract.QRCodeListPresenter, through which loaded pages reach the list.
 */
public class QRCodeListActivity extends BaseActivity implements View.OnClickListener, QRCodeListContract.QRCodeListPresenter {

    public static final String TAG = "QRCodeListActivity";
    /**
     * Sent as the second argument of every loadPage call from this screen.
     */
    public static final String REQUEST_TYPE_APPLY = "2";
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    QRCodeListAdapter adapter;
    RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        // Every loadPage call below casts presenter to QRCodeListPresenter, so whatever
        // newPresenter returns must be of that type.
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_qrcodelist);
    }

    @Override
    public void initView() {
        // Views are looked up by hand here rather than through ButterKnife, so the ids must exist
        // in activity_qrcodelist.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QRCodeListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Adds a divider item decoration configured with the constant 1, the com_padding dimension
        // and the gray_cc colour.
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, 1, getResources().getDimensionPixelSize(R.dimen.com_padding), ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.qrcode_history_list))
                .setLeftClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object object) {
                // The clicked item is passed as a Serializable under "data", the key
                // QRCodeDetailActivity reads. The cast requires the adapter to hand back a
                // QRCodeListModelBean.
                Intent intent = new Intent();
                intent.setClass(QRCodeListActivity.this, QRCodeDetailActivity.class);
                intent.putExtra("data", (QRCodeListModelBean) object);
                startActivity(intent);
            }
        });
        // Pull-to-refresh requests a fresh page with ApiClient.TYPE_2.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((QRCodeListPresenter) presenter).loadPage(ApiClient.TYPE_2, REQUEST_TYPE_APPLY, SessionHelper.getInstance().getProjectId());
            }
        });
        // Scrolling to the end requests the next page with ApiClient.TYPE_3.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((QRCodeListPresenter) presenter).loadPage(ApiClient.TYPE_3, REQUEST_TYPE_APPLY, SessionHelper.getInstance().getProjectId());
            }
        });
    }

    public QRCodeListPresenter newPresenter() {
        return new QRCodeListPresenter();
    }

    /**
     * The first load uses ApiClient.TYPE_1, with the same request type and project id as refresh
     * and load-more.
     */
    @Override
    public void loadData() {
        ((QRCodeListPresenter) presenter).loadPage(ApiClient.TYPE_1, REQUEST_TYPE_APPLY, SessionHelper.getInstance().getProjectId());
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's left container is handled. Clicks from any other view are ignored.
        if (v.getId() == R.id.header_layout_leftview_container) {
            finish();
        }
    }

    @Override
    public void addQRCodes(List<QRCodeListModelBean> qrcodes) {
        // Replaces whatever the adapter held with this page, then redraws the whole list.
        adapter.clear();
        adapter.addItems(qrcodes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshQRCodes(List<QRCodeListModelBean> cleanQrcodes) {
        // Clears the no-more-data flag set by showNoMoreData, so load-more works again after a
        // refresh.
        refreshLayout.setNoMoreData(false);
        adapter.clear();
        adapter.addItems(cleanQrcodes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreQRCodes(List<QRCodeListModelBean> qrcodes) {
        // Appends without clearing, so the same items delivered twice would appear twice.
        adapter.addItems(qrcodes);
        adapter.notifyDataSetChanged();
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
        // Ends the current load-more and blocks further ones until refreshQRCodes calls
        // setNoMoreData(false).
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getListSize() {
        // Reports the adapter's current item count, which counts rows from every page loaded so
        // far.
        return adapter.getItemCount();
    }

}
