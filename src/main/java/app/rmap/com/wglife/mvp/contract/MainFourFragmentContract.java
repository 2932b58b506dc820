/*
 * Declares a minimal contract: the presenter loads one bean with no arguments, and the view shows
 * it and has separate show and hide progress calls.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;

public interface MainFourFragmentContract {
    interface Presenter {
        void onRequestFailed();
        void onFourFragmentLoaded(MainFourFragmentModelBean bean);
        void loadFourFragment();
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showFourFragment(MainFourFragmentModelBean bean);
    }
}
