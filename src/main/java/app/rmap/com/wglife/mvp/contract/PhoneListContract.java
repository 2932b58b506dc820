package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;

import java.util.List;

public interface PhoneListContract {

    interface PhoneListView {

        void onRefreshComplete();

        void showPhonePage(int reqId, List<PhoneListBean> data);

        void showErrorCode(int code, String msg);
    }

    interface PhoneListPresenter {

        void addPhones(List<PhoneListBean> data);

        void hideLoading();

        void removePhones(List<PhoneListBean> data);

        void showProgress(boolean show, String tag);

        void loadNextPage();

        void updatePhones(List<PhoneListBean> data);

        void resetPaging();

        int getPageCount();

        void hideProgress();
    }
}
