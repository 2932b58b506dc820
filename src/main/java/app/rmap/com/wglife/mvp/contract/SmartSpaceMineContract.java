/*
 * Declares the exchange for one space booking record: loadSmartSpaceMine takes a String id, and
 * onItemLoaded, showItem and showItemDetail all take a SmartSpaceMineModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;

public interface SmartSpaceMineContract {
    interface Presenter {
        void onRequestFailed();
        void onItemLoaded(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void loadSmartSpaceMine(String id);
    }

    interface View2 {
        void showItem(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void showItemDetail(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void showDialog(boolean success, String message);
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
