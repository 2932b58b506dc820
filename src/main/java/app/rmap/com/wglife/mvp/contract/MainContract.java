/*
 * Declares a pair of callback interfaces for the main screen. MainPresenter accepts the list
 * items, the banner bean, a data request and a failure hook. MainView accepts the same bean types
 * for display, plus progress and refresh controls.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainTwoFragmentModelBean;

import java.util.List;

public interface MainContract {

    interface MainPresenter {

        void showMainList(List<MainTwoFragmentModelBean> items);

        void requestData();

        void showBanner(MainOneFgmtBannerBean bannerBean);

        void onRequestFailed();
    }

    interface MainView {
        void updateBanner(MainOneFgmtBannerBean bean);

        void updateMainList(List<MainTwoFragmentModelBean> items);

        /**
         * The tag String is passed along with the show flag, so one implementation can tell
         * several progress requests apart.
         */
        void showProgress(boolean show, String tag);

        void hideProgress();

        void finishRefresh();
    }
}
