/*
 * Declares the store detail screen contract: the presenter loads a store by id and unwraps the
 * response, and the view shows progress, an error dialog or the store info.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.data.shop.StoreBean;

/**
 * 店铺详情
 */

public interface StoreContract {

    interface StorePresenter {

        void showStore(DataResponse<StoreBean> result);

        void loadStore(String storeId);

        void hideLoading();
    }

    interface StoreView {

        void showProgress(boolean cancelable, String message);

        void showDialog(boolean cancelable, String message);

        void showStoreInfo(StoreBean bean);

        void hideProgress();

    }

}
