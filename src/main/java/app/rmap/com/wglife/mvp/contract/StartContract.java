/*
 * Declares a no-argument loadStarts request whose result type is a List of StartModelBean, taken
 * by onStartsLoaded and by the view's showStarts.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.StartModelBean;

import java.util.List;

public interface StartContract {
    interface Presenter {
        void onRequestFailed();
        void loadStarts();
        void onStartsLoaded(List<StartModelBean> startPageModelBeans);
    }

    interface View2 {
        void showStarts(List<StartModelBean> startPageModelBeans);
        void showProgress(boolean success, String message);
        void hideProgress();
    }
}
