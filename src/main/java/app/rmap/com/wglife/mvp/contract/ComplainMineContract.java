/*
 * Declares the exchange for one complaint record: loadComplainMine takes a String id, and
 * onComplainMineLoaded takes a ComplainMineModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ComplainMineModelBean;

public interface ComplainMineContract {
    interface Presenter {
        void onRequestFailed();

        void onComplainMineLoaded(ComplainMineModelBean complainMineModelBean);

        void loadComplainMine(String id);
    }

    interface View2 {
        void showComplainMine(ComplainMineModelBean complainMineModelBean);

        /**
         * Shares its parameter type with showComplainMine, so one bean can feed both view methods.
         */
        void showComplainMineItem(ComplainMineModelBean complainMineModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
