/*
 * Declares the interfaces for a paged phone list. PhoneListView loads a page by loadType and
 * projectId and gets a List of PhoneListBean back with the same loadType. PhoneListPresenter
 * offers refresh, append, load-more completion, no-more-data and a size query.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;

import java.util.List;

public interface PhoneListContract {

    interface PhoneListView {

        void onRequestFailed();

        void onPageLoaded(int loadType, List<PhoneListBean> data);

        void loadPage(int loadType, String projectId);
    }

    interface PhoneListPresenter {

        void addPhones(List<PhoneListBean> data);

        void finishRefresh();

        void refreshPhones(List<PhoneListBean> data);

        void showProgress(boolean show, String tag);

        void finishLoadMore();

        void showMorePhones(List<PhoneListBean> data);

        void showNoMoreData();

        /**
         * Returns the implementer's current count as an int.
         */
        int getListSize();

        void hideProgress();
    }
}
