package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyTwoFragmentModelBean;

import java.util.List;

public interface ProxyTwoFragmentContract {

    interface ProxyTwoFragmentView {

        void showTwoFragmentPage(int reqId, List<ProxyTwoFragmentModelBean> data);

        void showTwoFragmentResult(int code, String msg, String banners, String topHouse, String mainHouse, String subHouse);

        void onRefreshComplete();
    }

    interface ProxyTwoFragmentPresenter {

        void finishRefresh();

        void addTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        void finishLoadMore();

        void refreshTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreTwoFragmentItems(List<ProxyTwoFragmentModelBean> data);

        int getListSize();

        void hideProgress();
    }
}
