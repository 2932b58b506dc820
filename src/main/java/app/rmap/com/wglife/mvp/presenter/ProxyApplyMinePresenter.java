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
            getView().loadApplyMine(proxyApplyMineModelBean);
        }
    }

    @Override
    public void onRefreshComplete() {
        if(isViewAttached()){

        }
    }

    @Override
    public void showMessage(String proxyRegionId) {
        if(isViewAttached()){

            model.loadProxyApplyMine(proxyRegionId);
        }
    }
}
