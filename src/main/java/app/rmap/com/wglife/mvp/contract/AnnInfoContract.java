/*
 * Declares an announcement detail exchange: loadAnnInfo takes a String id, while onAnnInfoLoaded
 * and the view's showAnnInfo both take an AnnInfoModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;

public interface AnnInfoContract {
    interface Presenter {
        void onRequestFailed();
        void onAnnInfoLoaded(AnnInfoModelBean annInfoModelBean);
        void loadAnnInfo(String id);
    }

    interface View2 {
        void showAnnInfo(AnnInfoModelBean annInfoModelBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
