/*
 * Declares the interfaces for a paged spread-info list. ProSpreadInfoListView loads by an int
 * refreshType and a projectId, and receives the bean with a loadType. ProSpreadInfoListPresenter
 * offers refresh, append, load-more completion, no-more-data and a size query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;

public interface ProSpreadInfoListContract {

    interface ProSpreadInfoListView {

        void onRequestFailed();

        void onPageLoaded(int loadType, ProSpreadInfoListModelBean data);

        /**
         * The load starts with refreshType, while onPageLoaded's parameter is named loadType; both
         * are plain ints with no fixed values.
         */
        void loadSpreadInfoList(int refreshType, String projectId);
    }

    interface ProSpreadInfoListPresenter {

        void addSpreadInfos(ProSpreadInfoListModelBean data);

        void finishRefresh();

        void refreshSpreadInfos(ProSpreadInfoListModelBean data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreSpreadInfos(ProSpreadInfoListModelBean data);

        void showNoMoreData();

        int getListSize();

        void hideProgress();
    }
}
