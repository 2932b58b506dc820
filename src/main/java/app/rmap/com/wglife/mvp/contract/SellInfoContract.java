package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SellInfoModelBean;

public interface SellInfoContract {
    interface Presenter {
        void loadSellInfo();
        void onSellInfoLoaded(SellInfoModelBean sellInfoModelBean);
        void onMessage(String message);
    }

    interface View2 {
        void showSellInfo(SellInfoModelBean sellInfoModelBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
