/*
 * Declares the interfaces for a second paged, filtered proxy list. ProxyThreeFragmentView loads
 * with a loadType and five String filters, with orientation in place of rentType, and receives a
 * List. ProxyThreeFragmentPresenter offers refresh, append, load-more completion, no-more-data and
 * a size query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;

import java.util.List;

public interface ProxyThreeFragmentContract {

    interface ProxyThreeFragmentView {

        void onPageLoaded(int loadType, List<ProxyThreeFragmentModelBean> data);

        /**
         * All filters are Strings passed in this fixed order, and the loadType comes back
         * unchanged with the data in onPageLoaded.
         */
        void loadPage(int loadType, String typeProxy, String type, String household, String orientation, String projectId);

        void onRequestFailed();
    }

    interface ProxyThreeFragmentPresenter {

        void finishRefresh();

        void addThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void finishLoadMore();

        void refreshThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        /**
         * Returns an int count from the implementer.
         */
        int getListSize();

        void hideProgress();
    }
}
