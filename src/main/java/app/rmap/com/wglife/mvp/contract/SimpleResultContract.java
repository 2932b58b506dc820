/*
 * Declares a single submission, submitFeedback with a content and a city. Its result type is a
 * ResponeBean, taken by onResponse and by the view's showResponse.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ResponeBean;

public interface SimpleResultContract {
    interface Presenter {
        void submitFeedback(String content,String city);

        void onRequestFailed();

        void onResponse(ResponeBean responeBean);
    }

    interface View2 {
        void showResponse(ResponeBean responeBean);
        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
