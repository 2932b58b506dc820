/*
 * Declares the interfaces for another paged, filtered proxy list. Its loadPage takes the same five
 * String filters as ProxyOneFragmentContract, and results return as a List with the loadType. The
 * presenter has refresh, append, load-more completion, no-more-data and size methods.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;

import java.util.List;

public interface ProxyTwoFragmentContract {

    interface ProxyTwoFragmentView {

        void onPageLoaded(int loadType, List<ProxyTwoFragmentModelBean> data);

        /**
         * The filter order is typeProxy, type, household, rentType, projectId, and all are
         * Strings.
         */
        void loadPage(int loadType, String typeProxy, String type, String household, String rentType, String projectId);

        void onRequestFailed();
    }

    interface ProxyTwoFragmentPresenter {

        void finishRefresh();

        void addTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        void finishLoadMore();

        void refreshTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        /**
         * Returns the implementer's current item count as an int.
         */
        int getListSize();

        void hideProgress();
    }
}
