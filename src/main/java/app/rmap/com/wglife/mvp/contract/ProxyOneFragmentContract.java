package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyOneFragmentModelBean;

import java.util.List;

public interface ProxyOneFragmentContract {

    interface ProxyOneFragmentView {

        void showOneFragmentPage(int reqId, List<ProxyOneFragmentModelBean> data);

        void showOneFragmentResult(int code, String msg, String banners, String topNews, String mainNews, String subNews);

        void onRefreshComplete();
    }

    interface ProxyOneFragmentPresenter {

        void loadData();

        void addOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void hideLoading();

        void removeOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updateOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        int getCurrentPage();

        void hideProgress();
    }
}
