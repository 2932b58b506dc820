/*
 * Pages the proxy apply list for one region in blocks of 20 rows. loadApplies chooses the kind of
 * load and the row offset to send to the model. onPageLoaded sends each returned page to the
 * matching view update. The offset field is the only state kept between requests, and every method
 * does nothing while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyApplyListContract;
import app.rmap.com.wglife.mvp.model.ProxyApplyListModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;

import java.util.List;

public class ProxyApplyListPresenter extends BasePresenter<ProxyApplyListContract.ProxyApplyListPresenter>
        implements ProxyApplyListContract.ProxyApplyListView {

    private ProxyApplyListModel model = new ProxyApplyListModel(this);

    /**
     * Row offset of the most recently requested page. First load and refresh reset it to 0, and
     * each accepted load-more adds 20.
     */
    private int offset = 0;

    @Override
    public void onPageLoaded(int type, List<ProxyApplyListModelBean> listModelBeen) {
        if (isViewAttached()) {
            // TYPE_1 appends rows and TYPE_2 replaces them, and both end the refresh animation.
            // Any other type, including load-more, is shown as extra rows and ends the load-more
            // animation instead.
            if (type == ApiClient.TYPE_1) {
                getView().addApplies(listModelBeen);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshApplies(listModelBeen);
                getView().finishRefresh();
            } else {
                getView().showMoreApplies(listModelBeen);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadApplies(int type, String proxyRegionId) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                offset = 0;
                model.loadProxyApplyList(type, proxyRegionId,
                        String.valueOf(offset), String.valueOf(20));
            } else if(type == ApiClient.TYPE_2){
                offset = 0;
                model.loadProxyApplyList(type, proxyRegionId,
                        String.valueOf(offset), String.valueOf(20));
            } else if(type == ApiClient.TYPE_3){
                // More rows are requested only while every page so far came back full. With offset
                // 0 and 20 rows listed, 20 >= 20, so offset becomes 20. With 35 rows and offset
                // 20, 35 < 40, so the view shows no more data.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;

                    model.loadProxyApplyList(type, proxyRegionId,
                            String.valueOf(offset), String.valueOf(20));
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }
}
