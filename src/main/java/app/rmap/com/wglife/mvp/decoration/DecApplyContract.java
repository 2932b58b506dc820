/*
 * Pairs the presenter operations for submitting a fitment application with the View2 callbacks the
 * presenter drives: progress shown and hidden, a dialog with text, and the returned DecInfoBean.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.data.decoration.DecInfoBean;

public interface DecApplyContract {

    interface Presenter {

        void applyFitment(String projectId, String houseId, String typeIds, String title,
                          String content, String startTime, String endTime);

        void handleApplyResult(DecInfoBean bean);

        void handleApplyFailure();
    }

    interface View2 {

        void showProgress(boolean flag, String text);

        void showDialog(boolean flag, String text);

        void showApplyResult(DecInfoBean bean);

        void hideProgress();
    }
}
