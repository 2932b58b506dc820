/*
 * Declares the contract for a paged star list. The view reports how many stars it already holds
 * and offers load, refresh and append displays with their finish signals. The presenter loads a
 * page for an operation type and routes the parsed page back.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.StarBean;

public interface StarListContract {
    interface StoreDetailStarView {
        void finishLoadMoreWithNoMoreData();

        int getStarCount();

        void showProgress(boolean b, String s);

        void showRefreshedStars(PageBean<StarBean> result);

        void hideProgress();

        void finishRefresh();

        void showLoadedStars(PageBean<StarBean> result);

        void finishLoadMore();

        void appendStars(PageBean<StarBean> result);
    }

    interface Presenter {
        void onStarPageError();

        void loadStarPage(int opType, String storeId);

        void handleStarResult(int opType, PageBean<StarBean> data);
    }
}
