/*
 * Declares a detail exchange for one FactorSpreadInfoModelBean keyed by a String id. Unlike most
 * sibling contracts, its view names the progress calls showLoadStatus and hideLoading.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoModelBean;

public interface FactorSpreadInfoContract {
    interface Presenter {
        void onRequestFailed();
        void onInfoLoaded(FactorSpreadInfoModelBean factorSpreadInfoModelBean);
        void loadFactorSpreadInfo(String id);
    }

    interface View2 {
        void showInfo(FactorSpreadInfoModelBean factorSpreadInfoModelBean);

        void showLoadStatus(boolean success, String message);
        void hideLoading();
    }
}
