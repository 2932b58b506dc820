/*
 * Declares the contract for a paged store list. The view reports its current store count and
 * offers load, refresh and append displays with their finish calls. The presenter loads by
 * operation type, routes results and handles errors.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.StoreListBean;

public interface StoreListContract {
    interface StoreListView {
        void finishLoadMoreWithNoMoreData();

        int getStoreCount();

        void showProgress(boolean b, String s);

        void showRefreshedStores(PageBean<StoreListBean> result);

        void hideProgress();

        void finishRefresh();

        void showLoadedStores(PageBean<StoreListBean> result);

        void finishLoadMore();

        void appendStores(PageBean<StoreListBean> result);
    }

    interface Presenter {
        void loadStoreList(int opType);

        void handleStoreListResult(int opType, PageBean<StoreListBean> data);

        void onStoreListError();
    }
}
