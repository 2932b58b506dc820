/*
 * Pages a news list for a project in pages of 20. loadPage resets to page 0 for an initial or
 * refresh load, and asks NewsListModel for the next page only while every page so far came back
 * full. onPageLoaded then adds, replaces or appends the rows according to the refresh type.
 */
package app.rmap.com.wglife.mvp.presenter;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.mvp.contract.NewsListContract;
import app.rmap.com.wglife.mvp.model.NewsListModel;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;

public class NewsListPresenter extends BasePresenter<NewsListContract.NewsListPresenter>
        implements NewsListContract.NewsListView {

    private NewsListModel model;
    /**
     * Zero-based number of the last page requested; it is sent as the page argument, with a page
     * size of 20.
     */
    private int pageIndex;

    public NewsListPresenter() {
        model = new NewsListModel(this);
    }

    @Override
    public void onPageLoaded(int refreshType, NewsListModelBean data) {
        if (isViewAttached()) {
            if (refreshType == ApiClient.LOAD_INIT) {
                getView().addNews(data);
                getView().finishRefresh();
            } else if (refreshType == ApiClient.LOAD_REFRESH) {
                getView().refreshNews(data);
                getView().finishRefresh();
            } else {
                getView().showMoreNews(data);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestFailed() {
        isViewAttached();
    }

    @Override
    public void loadPage(int refreshType, String projectId) {
        if (isViewAttached()) {
            if (refreshType == ApiClient.LOAD_INIT) {
                pageIndex = 0;
                model.loadNews(refreshType, projectId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (refreshType == ApiClient.LOAD_REFRESH) {
                pageIndex = 0;
                model.loadNews(refreshType, projectId, String.valueOf(pageIndex), String.valueOf(20));
            } else if (refreshType == ApiClient.LOAD_MORE) {
                // Full pages so far hold pageIndex * 20 + 20 rows. For example, at page 0 with 20
                // rows shown, 20 >= 20, so page 1 is requested; with 15 rows the view is told
                // there is no more.
                if (getView().getListSize() >= pageIndex * 20 + 20) {
                    pageIndex = pageIndex + 1;
                    model.loadNews(refreshType, projectId, String.valueOf(pageIndex), String.valueOf(20));
                } else {
                    getView().showNoMoreData();
                }
            }
        }
    }
}
