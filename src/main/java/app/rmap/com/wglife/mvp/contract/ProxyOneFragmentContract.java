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

        void finishRefresh();

        void addOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void finishLoadMore();

        void refreshOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        void showProgress(boolean show, String tag);

        void showNoMoreData();

        void showMoreOneFragmentItems(List<ProxyOneFragmentModelBean> data);

        int getListSize();

        void hideProgress();
    }
}
