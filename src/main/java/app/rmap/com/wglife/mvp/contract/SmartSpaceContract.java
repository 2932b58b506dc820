/*
 * Declares a booking exchange for one space: submitSmartSpace sends the request fields, and
 * onSpaceLoaded and both view show methods take a SmartSpaceModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;

public interface SmartSpaceContract {
    interface Presenter {
        void onRequestFailed();

        void onSpaceLoaded(SmartSpaceModelBean smartSpaceModelBean);

        /**
         * All seven fields, including peopleNum, are Strings, so this signature applies no numeric
         * or time typing.
         */
        void submitSmartSpace(String startTime, String endTime, String spaceId, String applyName,
                              String applyPhone, String houseId, String peopleNum);
    }

    interface View2 {
        void showSpace(SmartSpaceModelBean smartSpaceModelBean);

        void showSpaceItem(SmartSpaceModelBean smartSpaceModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
