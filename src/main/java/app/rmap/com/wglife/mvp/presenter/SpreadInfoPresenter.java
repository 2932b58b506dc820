/*
 * Requests one spread info record by id through ProSpreadInfoModel, and passes a received record
 * to the view's loadSpreadInfo. Each method does nothing while no view is attached.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.ProSpreadInfoContract;
import app.rmap.com.wglife.mvp.model.ProSpreadInfoModel;
import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoModelBean;

public class SpreadInfoPresenter extends BasePresenter<ProSpreadInfoContract.ProSpreadInfoPresenter>
        implements ProSpreadInfoContract.ProSpreadInfoView {

    private ProSpreadInfoModel model = new ProSpreadInfoModel(this);

    @Override
    public void showSpreadInfo(ProSpreadInfoModelBean proSpreadInfoModelBean) {
        if(isViewAttached()){
            // The record is forwarded without a null check.
            getView().loadSpreadInfo(proSpreadInfoModelBean);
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
            model.loadProSpreadInfo(id);
        }
    }
}
