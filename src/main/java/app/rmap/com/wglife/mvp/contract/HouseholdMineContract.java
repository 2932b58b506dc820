/*
 * Declares a Presenter and View pair for one household record and its rating. The presenter loads
 * a record by household id, submits a star value with text, and receives both the record bean and
 * the rating result bean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public interface HouseholdMineContract {
    interface Presenter {
        void onRequestFailed();
        /**
         * The star value is passed as a string, not a number.
         */
        void submitStar(String householdId, String star, String content);
        void onHouseholdMineLoaded(HouseHoldMineModelBean mineBean);
        void onStarModelLoaded(StarModleBean starBean);
        void loadMine(String householdId);
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showHouseholdMine(HouseHoldMineModelBean mineBean);
        void showHouseholdMineDetail(HouseHoldMineModelBean mineBean);
        void showStarSubmitted(StarModleBean starBean);
        void showStarFailed(StarModleBean starBean);
        void showDialog(boolean show, String message);
    }
}
