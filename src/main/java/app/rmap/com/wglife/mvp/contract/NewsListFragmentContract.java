/*
 * Declares a news list contract with no plain failure callback. Errors come back through
 * onNewsError with the refresh type and a message. The view has separate states for refreshing,
 * loading, end of list and empty.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;

public interface NewsListFragmentContract {
    interface Presenter {
        void loadNewsList();
        void onNewsItem(int refreshType, NewsListModelBean bean);
        void onNewsError(int refreshType, String msg);
    }

    interface View {
        void setLoading(boolean active, String msg);
        void hideRefresh();
        void hideLoading();
        void showRefreshing();

        void showNews(NewsListModelBean bean);
        void refreshNews(NewsListModelBean bean);
        void appendNews(NewsListModelBean bean);
        int getListSize();
        void showLoadMoreEnd();
        void showEmpty();
    }
}
