/*
 * Loads one record's details: loadFactorSpreadInfo sends the key string to the model, and
 * onInfoLoaded passes the returned bean to the view's showInfo. Nothing happens when no view is
 * attached, and a failed request only checks for the view.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.FactorSpreadInfoContract;
import app.rmap.com.wglife.mvp.model.FactorSpreadInfoModel;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;

public class FactorSpreadInfoPresenter extends BasePresenter<FactorSpreadInfoContract.View2> implements FactorSpreadInfoContract.Presenter {

    private FactorSpreadInfoModel model = new FactorSpreadInfoModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onInfoLoaded(FactorSpreadInfoModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().showInfo(value);
    }
    @Override
    public void loadFactorSpreadInfo(String value){
        if (!isViewAttached()) {
            return;
        }
        model.loadFactorSpreadInfo(value);
    }
}
