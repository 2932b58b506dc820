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

        void loadData();

        void addThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void hideLoading();

        void removeThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updateThreeFragmentItems(List<ProxyThreeFragmentModelBean> data);

        int getCurrentPage();

        void hideProgress();
    }
}
