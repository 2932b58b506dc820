package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyMineListModelBean;

import java.util.List;

public interface ProxyMineListContract {

    interface ProxyMineListView {

        void getProxyMineList(int type, String projectId);

        void showMineListPage(int reqId, List<ProxyMineListModelBean> data);

        void onRefreshComplete();
    }

    interface ProxyMineListPresenter {

        void addMineItems(List<ProxyMineListModelBean> data);

        void hideLoading();

        void removeMineItems(List<ProxyMineListModelBean> data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updateMineItems(List<ProxyMineListModelBean> data);

        void resetPaging();

        int getPageCount();

        void hideProgress();
    }
}
