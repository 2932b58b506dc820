/*
 * Requests one proxy apply record by id through a ProxyApplyMineModel constructed with this
 * presenter, and hands a received record to the view's loadApplyMine. Each method does nothing
 * while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProxyApplyMineContract;
import app.rmap.com.wglife.mvp.model.ProxyApplyMineModel;
import app.rmap.com.wglife.mvp.model.bean.ProxyApplyMineModelBean;

public class ProxyApplyMinePresenter extends BasePresenter<ProxyApplyMineContract.ProxyApplyMinePresenter>
        implements ProxyApplyMineContract.ProxyApplyMineView {

    private ProxyApplyMineModel model = new ProxyApplyMineModel(this);

    @Override
    public void showApplyMine(ProxyApplyMineModelBean proxyApplyMineModelBean) {
        if(isViewAttached()){
            // The record is forwarded without a null check.
            getView().loadApplyMine(proxyApplyMineModelBean);
        }
    }

    @Override
    public void onRequestFailed() {
        if(isViewAttached()){

        }
    }

    @Override
    public void loadDetail(String id) {
        if(isViewAttached()){

            model.loadProxyApplyMine(id);
        }
    }
}
