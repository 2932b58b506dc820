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

        void hideLoading();

        void removeHistory(OpenHistoryModelBean data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updateHistory(OpenHistoryModelBean data);

        void resetPaging();

        int getPageCount();

        void hideProgress();
    }
}
