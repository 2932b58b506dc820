package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyThreeFragmentModelBean;

import java.util.List;

public interface ProxyThreeFragmentContract {

    interface ProxyThreeFragmentView {

        void showThreeFragmentPage(int reqId, List<ProxyThreeFragmentModelBean> data);

        void showThreeFragmentResult(int code, String msg, String banners, String opendoorCount, String shopList, String itemList);

        void onRefreshComplete();
    }

    interface ProxyThreeFragmentPresenter {

        void finishRefresh();

        void addThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void finishLoadMore();

        void refreshThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        int getListSize();

        void hideProgress();
    }
}
