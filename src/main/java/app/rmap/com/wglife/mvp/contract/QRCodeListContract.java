package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;

import java.util.List;

public interface QRCodeListContract {

    interface QRCodeListView {

        void showQRCodeListPage(int reqId, List<QRCodeListModelBean> data);

        void showQRCodeListError(int code, String msg, String tag);

        void onRefreshComplete();
    }

    interface QRCodeListPresenter {

        void addQRCodes(List<QRCodeListModelBean> data);

        void finishRefresh();

        void refreshQRCodes(List<QRCodeListModelBean> data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMoreQRCodes(List<QRCodeListModelBean> data);

        void showNoMoreData();

        int getListSize();

        void hideProgress();
    }
}
