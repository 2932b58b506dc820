package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;

public interface SmartSpaceContract {
    interface Presenter {
        void loadSmartSpace();

        void onSpaceLoaded(SmartSpaceModelBean smartSpaceModelBean);

        void submitSmartSpace(String paraReserveNo, String paraContactNo, String paraBookDate, String paraBookTime,
                              String paraTaskCode, String paraTaskDesc, String paraRemark);
    }

    interface View2 {
        void showSpace(SmartSpaceModelBean smartSpaceModelBean);

        void showSpaceItem(SmartSpaceModelBean smartSpaceModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
