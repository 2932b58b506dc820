package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;

public interface OpenHistoryContract {

    interface OpenHistoryView {

        void onRefreshComplete();

        void showHistoryPage(int reqId, OpenHistoryModelBean data);

        void showHistoryError(int code, String msg, String tag);
    }

    interface OpenHistoryPresenter {

        void addHistory(OpenHistoryModelBean data);

        void finishRefresh();

        void refreshHistory(OpenHistoryModelBean data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreHistory(OpenHistoryModelBean data);

        void showNoMoreData();

        int getListSize();

        void hideProgress();
    }
}
