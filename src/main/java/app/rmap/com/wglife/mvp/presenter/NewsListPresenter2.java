/*
 * Pages a news list, 20 items per request. Requests are issued from onNewsError: TYPE_1 and TYPE_2
 * restart at page 0, and TYPE_3 asks for the next page only when the shown list fills every page
 * so far. Replies arrive in onNewsItem and are routed by the same type to showNews, appendNews or
 * refreshNews. loadNewsList makes no request itself and only calls showLoadMoreEnd.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.NewsListFragmentContract;
import app.rmap.com.wglife.mvp.model.NewsListModel2;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;

public class NewsListPresenter2 extends BasePresenter<NewsListFragmentContract.View> implements NewsListFragmentContract.Presenter {

    private NewsListModel2 model = new NewsListModel2(this);
    /**
     * Index of the last requested page, not a row offset. TYPE_1 and TYPE_2 reset it to 0, and
     * each TYPE_3 request raises it by 1.
     */
    private int pageIndex;

    @Override
    public void loadNewsList() {
        if (isViewAttached()) {
            getView().showLoadMoreEnd();
        }
    }

    @Override
    public void onNewsItem(int type, NewsListModelBean data) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().showNews(data);
                getView().showRefreshing();
            } else if (type == ApiClient.TYPE_2) {
                getView().appendNews(data);
                getView().showRefreshing();
            } else {
                // Every type other than TYPE_1 and TYPE_2 lands here, and refreshNews is followed
                // by showEmpty.
                getView().refreshNews(data);
                getView().showEmpty();
            }
        }
    }

    @Override
    public void onNewsError(int type, String projectId) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                pageIndex = 0;
                model.loadNewsList(type, projectId, String.valueOf(pageIndex),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_2) {
                pageIndex = 0;
                model.loadNewsList(type, projectId, String.valueOf(pageIndex),
                        String.valueOf(20));
            } else if (type == ApiClient.TYPE_3) {
                // here the page number is sent, not an offset
                if (getView().getListSize() >= (pageIndex * 20 + 20)) {
                    // Example: at pageIndex 0 with 20 items shown, 20 >= 20 holds, so page 1 is
                    // requested. With 35 items after that, 35 >= 40 fails and only hideRefresh is
                    // called.
                    pageIndex += 1;
                    model.loadNewsList(type, projectId, String.valueOf(pageIndex),
                            String.valueOf(20));
                } else {
                    getView().hideRefresh();
                }
            }
        }
    }
}
