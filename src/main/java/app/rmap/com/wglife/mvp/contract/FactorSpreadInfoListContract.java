/*
 * Declares a paged list exchange in which each page is a single FactorSpreadInfoListModelBean. The
 * page is passed with the int loadType from loadPage to onPageLoaded, and the view has show,
 * append and refresh methods for it.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;

public interface FactorSpreadInfoListContract {
    interface Presenter {
        void onRequestFailed();
        void onPageLoaded(int loadType,FactorSpreadInfoListModelBean factorSpreadInfoListModelBean);
        void loadPage(int loadType, String projectId);
    }

    interface View2 {
        void showItem(FactorSpreadInfoListModelBean factorSpreadInfoListModelBean);
        void showMoreItem(FactorSpreadInfoListModelBean factorSpreadInfoListModelBean);
        void refreshItem(FactorSpreadInfoListModelBean factorSpreadInfoListModelBean);
        int getListSize();
        void finishLoadMore();
        void showNoMoreData();
        void finishRefresh();

        /**
         * Takes a success flag with a message, the same shape as showProgress in the other
         * contracts, under a different name.
         */
        void showLoadStatus(boolean success, String message);

        void hideLoading();
    }
}
