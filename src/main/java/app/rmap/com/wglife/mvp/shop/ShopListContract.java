/*
 * Declares the contract for the store goods-list screen: the presenter loads a store's goods and
 * cart and adds, removes and re-counts cart items, and each result has a matching view method.
 * goodsNum and cartId travel as strings, and deleteCartItem takes storeId as well as cartId.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.GoodsBean;

/**
 * 店铺列表
 */

public interface ShopListContract {

    interface ShopListPresenter {

        void showGoodsList(PageBean<GoodsBean> page);

        void showCartItemAdded(BaseResponse result);

        void showCartList(PageBean<CartBean> page);

        void showCartItemRemoved(BaseResponse result);

        void showCartCountUpdated(BaseResponse result);

        void hideLoading();

        void loadGoodsList(String storeId);

        void loadCartList(String storeId);

        void addToCart(String goodsNum, String goodsId);

        void deleteCartItem(String cartId, String storeId);

        /**
         * Changes the count on an existing cart line; unlike addToCart, it takes a cart id rather
         * than a goods id.
         */
        void updateCart(String cartId, String goodsNum);

    }

    interface ShopListView {

        void showProgress(boolean cancelable, String message);

        void showGoodsPage(PageBean<GoodsBean> page);

        void showCartPage(PageBean<CartBean> page);

        void hideProgress();

        void showDialog(boolean cancelable, String message);

        void showCartItemAdded(BaseResponse result);

        void showCartItemRemoved(BaseResponse result);

        void showCartCountUpdated(BaseResponse result);

    }

}
