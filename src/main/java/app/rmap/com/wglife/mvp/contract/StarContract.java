package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

public interface StarContract {
    interface Presenter {
        void loadStar();

        void onStarLoaded(StarModleBean starModleBean);

        void submitStar(String maintOrderNo, String maintServiceScore, String maintQosScore, String RoomId);
    }

    interface View2 {
        void showStar(StarModleBean starModleBean);

        void showDialog(boolean success, String message);

        void showStarItem(StarModleBean starModleBean);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
