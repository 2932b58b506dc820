/*
 * Loads one help item by id and shows it. loadHelpMine asks HelpMineModel, which is built with
 * this presenter and answers through onHelpMineLoaded. A code of 0 shows the item; any other code
 * shows the item view plus a dialog with the server message.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.HelpMineContract;
import app.rmap.com.wglife.mvp.model.HelpMineModel;
import app.rmap.com.wglife.mvp.model.bean.HelpMineModelBean;

public class HelpMinePresenter extends BasePresenter<HelpMineContract.View2>
        implements HelpMineContract.Presenter {

    private HelpMineModel model = new HelpMineModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void onHelpMineLoaded(HelpMineModelBean data) {
        if (isViewAttached()) {
            // Success here is code 0, not the 200 used by the submit replies in this package.
            if (data.getCode() == 0) {
                getView().showHelpMine(data);
            } else {
                getView().showHelpMineItem(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void loadHelpMine(String id) {
        if (isViewAttached()) {
            model.loadHelpMine(id);
        }
    }
}
