/*
 * Loads one lost item by id and shows it. LostDetailModel is built with this presenter and replies
 * through onLostDetailLoaded. A null reply is ignored, code 200 shows the detail, and any other
 * code shows the extra view plus a dialog with the server message.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.LostDetailContract;
import app.rmap.com.wglife.mvp.model.LostDetailModel;
import app.rmap.com.wglife.mvp.model.bean.LostDetailModelBean;

public class LostDetailPresenter extends BasePresenter<LostDetailContract.View2> implements LostDetailContract.Presenter {

    private LostDetailModel model = new LostDetailModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            // Failure hides progress even though loadLostDetail shows none itself.
            getView().hideProgress();
        }
    }

    @Override
    public void loadLostDetail(String lostId) {
        if (isViewAttached()) {
            model.loadLostDetail(lostId);
        }
    }

    @Override
    public void onLostDetailLoaded(LostDetailModelBean data) {
        if (isViewAttached()) {
            if (data == null) {
                return;
            }
            if (data.getCode() == 200) {
                getView().showLostDetail(data);
            } else {
                getView().showLostDetailExtra(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }
}
