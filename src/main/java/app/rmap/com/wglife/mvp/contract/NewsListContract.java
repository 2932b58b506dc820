/*
 * Declares the interfaces for a paged news list. NewsListView starts a page load for a projectId
 * and receives the loaded bean with the same int loadType. NewsListPresenter offers refresh,
 * append, no-more-data and list-size operations.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;

public interface NewsListContract {

    interface NewsListView {

        void onRequestFailed();

        void onPageLoaded(int loadType, NewsListModelBean data);

        void loadPage(int loadType, String projectId);
    }

    interface NewsListPresenter {

        void addNews(NewsListModelBean data);

        void finishRefresh();

        void refreshNews(NewsListModelBean data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreNews(NewsListModelBean data);

        void showNoMoreData();

        /**
         * Returns an int count from the implementer, and the contract fixes no range.
         */
        int getListSize();

        void hideProgress();
    }
}
