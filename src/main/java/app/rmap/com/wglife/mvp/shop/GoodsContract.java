/*
 * Declares the two sides of the goods detail screen: the presenter loads a single goods item and
 * adds it to the cart, and the view shows the loading state, the goods, errors and cart results.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.data.shop.GoodsBean;

/**
 * 商品详情
 */

public interface GoodsContract {

    interface GoodsPresenter {

        void showGoodsDetail(DataResponse<GoodsBean> result);

        void loadGoodsDetail(String goodsId);

        void addToCart(String goodsId);

        void hideLoading();
    }

    interface GoodsView {

        void showLoading(boolean show, String message);

        void showError(boolean cancelable, String message);

        void showGoods(GoodsBean bean);

        void showBaseResult(BaseResponse result);

        void hideLoading();

    }

}
