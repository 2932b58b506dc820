package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.HouseholdMineContract;
import app.rmap.com.wglife.mvp.model.HouseHoldMineModel;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public class HouseHoldMinePresenter extends BasePresenter<HouseholdMineContract.View> implements HouseholdMineContract.Presenter {

    private HouseHoldMineModel model = new HouseHoldMineModel(this);

    @Override
    public void loadData() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void loadMine(String houseId) {
        if (isViewAttached()) {
            model.loadHouseHoldMine(houseId);
        }
    }

    @Override
    public void onHouseholdMineLoaded(HouseHoldMineModelBean data) {
        if (isViewAttached()) {
            if (data.getCode() == 0) {
                getView().showHouseholdMine(data);
            } else {
                getView().showHouseholdMineDetail(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void submitMine(String projectId, String houseId, String id) {
        if (isViewAttached()) {
            getView().showProgress(true, null);
            model.loadStarInfo(projectId, houseId, id, "apply_house");
        }
    }

    @Override
    public void onStarModelLoaded(StarModleBean data) {
        if (isViewAttached()) {
            getView().hideProgress();
            if (data.getCode() == 200) {
                getView().showStarModel(data);
                getView().showDialog(true, data.getMessage());
            } else {
                getView().showStarModelDetail(data);
                getView().showDialog(true, data.getMessage());
            }
        }
    }
}
