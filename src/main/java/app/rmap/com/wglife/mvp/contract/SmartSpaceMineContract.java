package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;

public interface SmartSpaceMineContract {
    interface Presenter {
        void loadSmartSpaceMine();
        void onItemLoaded(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void onMessage(String message);
    }

    interface View2 {
        void showItem(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void showItemDetail(SmartSpaceMineModelBean smartSpaceMineModelBean);
        void showDialog(boolean success, String message);
        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
