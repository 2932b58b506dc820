/*
 * Declares a paged exchange whose pages are a single UserHelpModelBean each, with the int loadType
 * passed from loadPage to onPageLoaded.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.UserHelpModelBean;

public interface UserHelpContract {
    interface Presenter {
        void onRequestFailed();
        /**
         * Takes only loadType, with no project or other id.
         */
        void loadPage(int loadType);
        void onPageLoaded(int loadType,UserHelpModelBean userHelpModelBean);
    }

    interface View2 {
        void showItem(UserHelpModelBean userHelpModelBean);
        void showMoreItem(UserHelpModelBean userHelpModelBean);
        void refreshItem(UserHelpModelBean userHelpModelBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
