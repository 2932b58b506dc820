/*
 * Declares the interfaces for a paged list built from PhsModelBean. Besides the refresh, append
 * and no-more-data methods, PhsPresenter adds a removal, a dialog toggle and resetPaging. Unlike
 * the other list contracts here, it declares no getListSize or finishLoadMore.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PhsModelBean;

public interface PhsContract {

    interface PhsView {

        void onRequestFailed();

        void onPageLoaded(int loadType, PhsModelBean data);

        void loadPage(int loadType, String projectId);
    }

    interface PhsPresenter {

        void addPhs(PhsModelBean data);

        void showDialog(boolean show, String tag);

        void finishRefresh();

        void removePhs(PhsModelBean data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void refreshPhs(PhsModelBean data);

        /**
         * Takes no arguments, so how paging is reset is left to the implementer.
         */
        void resetPaging();

        void showMorePhs(PhsModelBean data);

        void hideProgress();
    }
}
