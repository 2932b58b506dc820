/*
 * Declares the contract for the my-orders screen: the presenter fetches order pages, Alipay
 * payment info and order confirmation, and routes each result to the view. requestType selects
 * whether a page is shown as the first page, a refreshed list or an appended page.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.OrderBean;

/**
 * 我的订单
 */

public interface OrderContract {

    interface OrderPresenter {

        void showBaseResult(BaseResponse result);

        void showAliPay(DataResponse<AliPayBean> result);

        void requestOrders(int requestType, String orderType);

        void showOrders(int requestType, PageBean<OrderBean> page);

        void hideLoading();

        void requestAliPay(String orderNum);

        void confirmOrder(String orderNum);

    }

    interface OrderView {

        void showBaseResult(BaseResponse result);

        void showProgress(boolean show, String message);

        void showDialog(boolean cancelable, String message);

        void hideProgress();

        void finishRefresh();

        /**
         * Returns how many orders the view currently holds; the presenter compares it with the
         * page size times the page index.
         */
        int getOrderCount();

        void showOrderPage(PageBean<OrderBean> page);

        void showRefreshedOrders(PageBean<OrderBean> page);

        void showMoreOrders(PageBean<OrderBean> page);

        void finishLoadMore();

        void showAliPayInfo(AliPayBean bean);

    }

}
