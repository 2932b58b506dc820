package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public interface HouseholdMineContract {
    interface Presenter {
        void loadData();
        void submitMine(String projectId, String houseId, String remark);
        void onHouseholdMineLoaded(HouseHoldMineModelBean mineBean);
        void onStarModelLoaded(StarModleBean starBean);
        void loadMine(String visitorPhone);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showHouseholdMine(HouseHoldMineModelBean mineBean);
        void showHouseholdMineDetail(HouseHoldMineModelBean mineBean);
        void showStarModel(StarModleBean starBean);
        void showStarModelDetail(StarModleBean starBean);
        void showDialog(boolean show, String message);
    }
}
