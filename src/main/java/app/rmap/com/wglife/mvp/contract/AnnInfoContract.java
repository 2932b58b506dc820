package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;

public interface AnnInfoContract {
    interface Presenter {
        void loadAnnInfo();
        void onAnnInfoLoaded(AnnInfoModelBean annInfoModelBean);
        void onMessage(String message);
    }

    interface View2 {
        void showAnnInfo(AnnInfoModelBean annInfoModelBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
