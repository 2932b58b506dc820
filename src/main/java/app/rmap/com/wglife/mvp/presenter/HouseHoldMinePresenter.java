/*
 * Shows one household record and submits a star rating for it. loadMine asks HouseHoldMineModel
 * for the record, and onHouseholdMineLoaded shows it when the code is 0, or shows the detail view
 * plus a dialog otherwise. submitStar shows progress and sends the rating; onStarModelLoaded hides
 * that progress and treats code 200 as success.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.HouseholdMineContract;
import app.rmap.com.wglife.mvp.model.HouseHoldMineModel;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public class HouseHoldMinePresenter extends BasePresenter<HouseholdMineContract.View> implements HouseholdMineContract.Presenter {

    private HouseHoldMineModel model = new HouseHoldMineModel(this);

    @Override
    public void onRequestFailed() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void loadMine(String householdId) {
        if (isViewAttached()) {
            model.loadHouseHoldMine(householdId);
        }
    }

    @Override
    public void onHouseholdMineLoaded(HouseHoldMineModelBean data) {
        if (isViewAttached()) {
            // The load reply counts code 0 as success, while the star reply below uses 200.
            if (data.getCode() == 0) {
                getView().showHouseholdMine(data);
            } else {
                getView().showHouseholdMineDetail(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void submitStar(String householdId, String star, String content) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            // The fourth argument is fixed, so every rating sent from this presenter carries the
            // same "apply_house" value.
            model.submitStar(householdId, star, content, "apply_house");
        }
    }

    @Override
    public void onStarModelLoaded(StarModleBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            // Both branches show the server message in a dialog. They differ only in which view
            // method runs before it.
            if (data.getCode() == 200) {
                getView().showStarSubmitted(data);
                getView().showDialog(true, data.getMessage());
            } else {
                getView().showStarFailed(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }
}
