/*
 * Runs the my-orders screen: paged order loading, confirming an order and fetching Alipay info for
 * it. Each request calls ShopModel with the session's shop token, parses the body with GsonUtil
 * and passes the result to a show method that re-checks attachment before touching the view.
 * requestOrders keeps the current page in the pageIndex field across calls, so the page a
 * load-more fetches depends on the loads before it. Network errors, and read errors during
 * confirmation or payment, only hide the progress indicator.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 订单表示层实现接口
 */

public class OrderPresenterImpl extends BasePresenter<OrderContract.OrderView>
        implements OrderContract.OrderPresenter {

    private ShopModel shopModel = new ShopModel();

    /**
     * The page last requested: it starts at 0, first and refresh loads reset it to 1, and a
     * load-more increments it.
     */
    private int pageIndex;

    @Override
    public void showBaseResult(BaseResponse result) {
        if (isViewAttached()) {
            // Progress is hidden before the result is shown, closing the indicator that
            // confirmOrder opened.
            getView().hideProgress();

            if (result.isSuccess()) {
                getView().showBaseResult(result);
            } else {
                getView().showDialog(true, result.getMessage());
            }
        }
    }

    @Override
    public void showOrders(int requestType, PageBean<OrderBean> page) {
        if (isViewAttached()) {
            // Any requestType other than TYPE_1 and TYPE_2, including TYPE_3, is treated as a
            // load-more and appended. page is null if reading the body failed.
            if (requestType == ApiClient.TYPE_1) {
                getView().showOrderPage(page);
                getView().finishRefresh();
            } else if (requestType == ApiClient.TYPE_2) {
                getView().showRefreshedOrders(page);
                getView().finishRefresh();
            } else {
                getView().showMoreOrders(page);
                getView().finishLoadMore();
            }

        }
    }

    @Override
    public void showAliPay(DataResponse<AliPayBean> result) {
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showAliPayInfo(result.getData());
            } else {
                getView().showDialog(true, result.getMessage());
            }

            // Progress is hidden after either branch, closing the indicator that requestAliPay
            // opened.
            getView().hideProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void confirmOrder(String orderNum) {
        if (isViewAttached()) {
            // The progress opened here is closed by showBaseResult, or by hideLoading on a network
            // or read failure.
            getView().showProgress(true, "");
            shopModel.confirmOrder(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    parseBody(value);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("其他异常", String.valueOf(e.getMessage()));
                    hideLoading();
                }

                @Override
                public void onComplete() {

                }

                public void parseBody(ResponseBody body) {
                    BaseResponse result = null;
                    try {
                        result = (BaseResponse) GsonUtil
                                .fromJson(body.string(), BaseResponse.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        // A read failure hides progress and stops, so showBaseResult is not
                        // reached.
                        hideLoading();
                        return;
                    }

                    showBaseResult(result);
                }
            }, SessionHelper.getInstance().getShopToken(), orderNum);
        }
    }

    @Override
    public void requestOrders(final int requestType, String orderType) {
        if (isViewAttached()) {

            if (!isViewAttached()) {
                return;
            }

            // TYPE_1 and TYPE_2 both restart at page 1 and differ only in which view method shows
            // the result. Any other requestType leaves pageIndex as it is and requests that page
            // again.
            if (requestType == ApiClient.TYPE_1) {
                pageIndex = 1;
            } else if (requestType == ApiClient.TYPE_2) {
                pageIndex = 1;
            } else if (requestType == ApiClient.TYPE_3) {
                // 每页20条，已加载数量不足时没有更多数据
                if (getView().getOrderCount() < pageIndex * 20) {
                    // Example: with pageIndex 2 and 35 orders loaded, 35 < 40, so loading stops
                    // here without a request. With 40 loaded, pageIndex becomes 3 and page 3 is
                    // requested.
                    getView().finishLoadMore();
                    return;
                } else {
                    pageIndex += 1;
                }
            }

            // pageIndex is read when this call is made, so the value set above is the page
            // requested.
            shopModel.getOrderList(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    parseBody(value);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("其他异常", String.valueOf(e.getMessage()));
                    hideLoading();
                }

                @Override
                public void onComplete() {

                }

                public void parseBody(ResponseBody body) {
                    PageBean<OrderBean> page = null;
                    try {
                        page = GsonUtil
                                .fromJsonListResponse(body.string(), OrderBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                    }

                    // requestType is captured by the anonymous observer so that the page is routed
                    // the same way it was requested.
                    showOrders(requestType, page);
                }
            }, SessionHelper.getInstance().getShopToken(), orderType, pageIndex);
        }
    }

    @Override
    public void requestAliPay(String orderType) {
        if (isViewAttached()) {
            // The argument, named orderType here, is sent unchanged with the shop token to the
            // same payment call that CheckoutPresenter uses; showAliPay closes the progress.
            getView().showProgress(true, "");
            shopModel.getShopAboutAliPay(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    parseBody(value);
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("其他异常", String.valueOf(e.getMessage()));
                    hideLoading();
                }

                @Override
                public void onComplete() {

                }

                public void parseBody(ResponseBody body) {
                    DataResponse<AliPayBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), AliPayBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        hideLoading();
                        return;
                    }

                    showAliPay(result);
                }
            }, SessionHelper.getInstance().getShopToken(), orderType);
        }
    }

}
