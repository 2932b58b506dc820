/*
 * Pages alert records 20 at a time and routes each returned page to the attached view by the load
 * type that requested it. loadPage resets or advances the shared offset and asks AlertInfoModel
 * for a page. The model reports back through onAlertsLoaded with that same type, which decides
 * whether the view replaces, refreshes or appends its list. markAlertsRead passes the requested
 * types to the model's clear call.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.AlertInfoContract;
import app.rmap.com.wglife.mvp.model.AlertInfoModel;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoClearModelBean;
import app.rmap.com.wglife.mvp.model.bean.AlertInfoListModelBean;

import java.util.List;

public class AlertInfoListPresenter extends BasePresenter<AlertInfoContract.View2>
        implements AlertInfoContract.Presenter {

    private AlertInfoModel model;
    /**
     * Index of the first record of the most recent page request. It is reset to 0 on TYPE_1 and
     * TYPE_2 loads and advanced by 20 on each TYPE_3 load that is sent.
     */
    private int offset;

    public AlertInfoListPresenter() {
        model = new AlertInfoModel(this);
    }

    @Override
    public void onAlertsLoaded(int pageType, List<AlertInfoListModelBean> beanList) {
        if (isViewAttached()) {
            if (pageType == ApiClient.TYPE_1) {
                getView().showAlerts(beanList);
                getView().finishRefresh();
            } else if (pageType == ApiClient.TYPE_2) {
                getView().refreshAlerts(beanList);
                getView().finishRefresh();
            } else {
                getView().showMoreAlerts(beanList);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestFailed() {
        isViewAttached();
    }

    @Override
    public void loadPage(int loadType, String alertType) {
        if (isViewAttached()) {
            if (loadType == ApiClient.TYPE_1) {
                // TYPE_1 and TYPE_2 both restart from the first record, so a fresh load always
                // asks for records 0 to 19.
                offset = 0;
                model.loadAlertList(loadType, String.valueOf(offset), String.valueOf(20), alertType);
            } else if (loadType == ApiClient.TYPE_2) {
                offset = 0;
                model.loadAlertList(loadType, String.valueOf(offset), String.valueOf(20), alertType);
            } else if (loadType == ApiClient.TYPE_3) {
                // A further page is requested only when the view already holds at least offset +
                // 20 items, which means the last page came back full. For example, with offset 20
                // and 40 items shown, offset becomes 40 and the next page is requested. With 35
                // items shown, the view is told there is no more data and offset stays at 20.
                if (getView().getListSize() >= offset + 20) {
                    offset += 20;
                    model.loadAlertList(loadType, String.valueOf(offset), String.valueOf(20), alertType);
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }

    @Override
    public void markAlertsRead(String types) {
        if (isViewAttached()) {
            model.clearAlerts(types);
        }
    }

    @Override
    public void onClearResult(AlertInfoClearModelBean bean) {

    }
}
