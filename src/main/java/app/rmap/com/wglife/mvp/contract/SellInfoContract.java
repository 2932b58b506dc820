/*
 * Declares a sale detail exchange: loadSellInfo takes a String id, and onSellInfoLoaded and
 * showSellInfo both take a SellInfoModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;

public interface SellInfoContract {
    interface Presenter {
        void onRequestFailed();
        void onSellInfoLoaded(SellInfoModelBean sellInfoModelBean);
        void loadSellInfo(String id);
    }

    interface View2 {
        void showSellInfo(SellInfoModelBean sellInfoModelBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
