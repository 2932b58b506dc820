/*
 * Declares the interfaces for a paged list of the user's own proxy items. ProxyMineListView
 * requests a page by type and projectId and receives a List with its loadType.
 * ProxyMineListPresenter handles refresh, append, load-more completion, no-more-data and a size
 * query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;

import java.util.List;

public interface ProxyMineListContract {

    interface ProxyMineListView {

        /**
         * Despite the get prefix, this returns void, so the results arrive later through
         * onPageLoaded.
         */
        void getProxyMineList(int type, String projectId);

        void onPageLoaded(int loadType, List<ProxyMineListModelBean> data);

        void onRequestFailed();
    }

    interface ProxyMineListPresenter {

        void addMineItems(List<ProxyMineListModelBean> data);

        void finishRefresh();

        void refreshMineItems(List<ProxyMineListModelBean> data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreMineItems(List<ProxyMineListModelBean> data);

        void showNoMoreData();

        int getListSize();

        void hideProgress();
    }
}
