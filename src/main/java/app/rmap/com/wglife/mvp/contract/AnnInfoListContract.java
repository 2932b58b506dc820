/*
 * Declares a paged announcement list exchange in which each page is one AnnInfoListModelBean
 * rather than a List. The view offers show, append and refresh variants for it.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;

public interface AnnInfoListContract {
    interface Presenter {
        void onRequestFailed();
        /**
         * Takes the same int loadType parameter as loadPage, alongside the loaded bean.
         */
        void onPageLoaded(int loadType,AnnInfoListModelBean annInfoListModelBean);
        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showItem(AnnInfoListModelBean annInfoListModelBean);
        void showMoreItem(AnnInfoListModelBean annInfoListModelBean);
        void refreshItem(AnnInfoListModelBean annInfoListModelBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
