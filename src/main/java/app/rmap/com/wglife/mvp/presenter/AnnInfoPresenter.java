/*
 * Loads one item's details: loadAnnInfo passes the key string to the model, and the model's
 * onAnnInfoLoaded callback hands the bean to the view. Both steps do nothing when no view is
 * attached, and a failed request only checks for the view.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.AnnInfoContract;
import app.rmap.com.wglife.mvp.model.AnnInfoModel;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;

public class AnnInfoPresenter extends BasePresenter<AnnInfoContract.View2> implements AnnInfoContract.Presenter {

    private AnnInfoModel model = new AnnInfoModel(this);

    @Override
    public void onRequestFailed() {
        if (!isViewAttached()) {
            return;
        }
    }

    @Override
    public void onAnnInfoLoaded(AnnInfoModelBean value) {
        if (!isViewAttached()) {
            return;
        }
        getView().showAnnInfo(value);
    }
    @Override
    public void loadAnnInfo(String value){
        if (!isViewAttached()) {
            return;
        }
        model.loadAnnInfo(value);
    }
}
