/*
 * Declares the interfaces for a paged list of proxy applications. ProxyApplyListView loads by an
 * int type and a projectId, and receives a List with its loadType. ProxyApplyListPresenter offers
 * refresh, append, load-more completion, no-more-data and a size query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyApplyListModelBean;

import java.util.List;

public interface ProxyApplyListContract {

    interface ProxyApplyListView {

        void onPageLoaded(int loadType, List<ProxyApplyListModelBean> data);

        void loadApplies(int type, String projectId);

        void onRequestFailed();
    }

    interface ProxyApplyListPresenter {

        void addApplies(List<ProxyApplyListModelBean> data);

        void finishRefresh();

        void refreshApplies(List<ProxyApplyListModelBean> data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreApplies(List<ProxyApplyListModelBean> data);

        void showNoMoreData();

        /**
         * Returns an int count held by the implementer.
         */
        int getListSize();

        void hideProgress();
    }
}
