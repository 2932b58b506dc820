/*
 * Declares the interfaces for a paged open-history list. OpenHistoryView loads a page for a
 * projectId and userId and receives the bean with its loadType. OpenHistoryPresenter exposes
 * refresh, append, load-more completion, no-more-data and list-size methods.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;

public interface OpenHistoryContract {

    interface OpenHistoryView {

        void onRequestFailed();

        void onPageLoaded(int loadType, OpenHistoryModelBean data);

        /**
         * Both identifiers are Strings, so the contract imposes no format on them.
         */
        void loadPage(int loadType, String projectId, String userId);
    }

    interface OpenHistoryPresenter {

        void addHistory(OpenHistoryModelBean data);

        void finishRefresh();

        void refreshHistory(OpenHistoryModelBean data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreHistory(OpenHistoryModelBean data);

        void showNoMoreData();

        int getListSize();

        void hideProgress();
    }
}
