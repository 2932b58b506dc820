/*
 * Declares the interfaces for a paged QR code list filtered by status and projectId. The view
 * receives a List together with the loadType, and the presenter offers refresh, append, load-more
 * completion, no-more-data and a size query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;

import java.util.List;

public interface QRCodeListContract {

    interface QRCodeListView {

        void onPageLoaded(int loadType, List<QRCodeListModelBean> data);

        /**
         * status is a String filter passed together with projectId, and no set of values is fixed
         * here.
         */
        void loadPage(int loadType, String status, String projectId);

        void onRequestFailed();
    }

    interface QRCodeListPresenter {

        void addQRCodes(List<QRCodeListModelBean> data);

        void finishRefresh();

        void refreshQRCodes(List<QRCodeListModelBean> data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreQRCodes(List<QRCodeListModelBean> data);

        void showNoMoreData();

        /**
         * Returns an int count held by the implementer.
         */
        int getListSize();

        void hideProgress();
    }
}
