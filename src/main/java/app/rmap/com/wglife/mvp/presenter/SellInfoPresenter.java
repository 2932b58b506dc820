/*
 * Loads one sell-info record by id through SellInfoModel and passes the loaded bean straight to
 * the attached view.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.SellInfoContract;
import app.rmap.com.wglife.mvp.model.SellInfoModel;
import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;

public class SellInfoPresenter extends BasePresenter<SellInfoContract.View2>
        implements SellInfoContract.Presenter {

    private SellInfoModel model;

    public SellInfoPresenter() {
        model = new SellInfoModel(this);
    }

    @Override
    public void onSellInfoLoaded(SellInfoModelBean modelBean) {
        if (isViewAttached()) {
            getView().showSellInfo(modelBean);
        }
    }

    @Override
    public void onRequestFailed() {
        isViewAttached();
    }

    @Override
    public void loadSellInfo(String id) {
        if (isViewAttached()) {
            // The id is passed to the model unchanged. The result arrives in onSellInfoLoaded.
            model.loadSellInfo(id);
        }
    }
}
