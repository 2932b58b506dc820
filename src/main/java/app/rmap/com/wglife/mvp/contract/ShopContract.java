/*
 * Declares a shop application exchange: loadShop takes no arguments and submitShop sends the shop
 * fields. Unlike most contracts here, the presenter has no onRequestFailed.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ShopModelBean;

public interface ShopContract {
    interface Presenter {
        void loadShop();
        void onShopLoaded(ShopModelBean shopModelBean);

        /**
         * paraType and paraAreaSize are boxed Integer, so they can be null, unlike a primitive
         * int.
         */
        void submitShop(String paraShopName, Integer paraType,String paraAddress,
                        Integer paraAreaSize,String paraContactPerson,String paraMobile);
    }

    interface View2 {
        void showShop(ShopModelBean shopModelBean);
        void showShopItem(ShopModelBean shopModelBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();
    }
}
