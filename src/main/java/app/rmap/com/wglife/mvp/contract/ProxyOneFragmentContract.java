/*
 * Declares the interfaces for a paged, filtered proxy list. ProxyOneFragmentView loads with a
 * loadType and five String filters and receives the List with the loadType.
 * ProxyOneFragmentPresenter exposes refresh, append, load-more completion, no-more-data and a size
 * query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;

import java.util.List;

public interface ProxyOneFragmentContract {

    interface ProxyOneFragmentView {

        void onPageLoaded(int loadType, List<ProxyOneFragmentModelBean> data);

        /**
         * The filters typeProxy, type, household, rentType and projectId are all Strings, and how
         * an empty filter is treated is left to the implementer.
         */
        void loadPage(int loadType, String typeProxy, String type, String household, String rentType, String projectId);

        void onRequestFailed();
    }

    interface ProxyOneFragmentPresenter {

        void finishRefresh();

        void addOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void finishLoadMore();

        void refreshOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        /**
         * Returns the implementer's current item count.
         */
        int getListSize();

        void hideProgress();
    }
}
