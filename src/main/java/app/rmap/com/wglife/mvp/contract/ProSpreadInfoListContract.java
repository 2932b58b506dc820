package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProSpreadInfoListModelBean;

public interface ProSpreadInfoListContract {

    interface ProSpreadInfoListView {

        void onRefreshComplete();

        void showSpreadInfoPage(int reqId, ProSpreadInfoListModelBean data);

        void loadSpreadInfoList(int refreshType, String projectId);
    }

    interface ProSpreadInfoListPresenter {

        void addSpreadInfos(ProSpreadInfoListModelBean data);

        void hideLoading();

        void removeSpreadInfo(ProSpreadInfoListModelBean data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updateSpreadInfo(ProSpreadInfoListModelBean data);

        void resetPaging();

        int getPageCount();

        void hideProgress();
    }
}
