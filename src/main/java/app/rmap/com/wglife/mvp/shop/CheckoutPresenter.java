/*
 * Drives the checkout screen: loading the store's cart and the delivery address, changing the
 * address on a cart, creating an order and fetching Alipay payment info. Each request method
 * checks that the view is attached, calls one ShopModel endpoint with the session's shop token,
 * parses the raw body with GsonUtil and hands the result to a handle method that updates the view.
 * selectAddress and loadCart use Retrofit callbacks, while the other three requests use RxJava
 * observers. Network failures in all five end in onCheckoutError; read failures do too, except in
 * loadCart and loadAddress, which pass null on.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.AddressBean;
import app.rmap.com.wglife.data.shop.AliPayBean;
import app.rmap.com.wglife.data.shop.CartBean;
import app.rmap.com.wglife.data.shop.OrderAddBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 结算 - 表示层
 */

public class CheckoutPresenter extends BasePresenter<CheckoutContract.CheckoutView>
        implements CheckoutContract.CheckoutPresenter {

    /**
     * A single model per presenter; all five requests go through it.
     */
    private ShopModel shopModel = new ShopModel();

    /**
     * 显示提示
     */
    @Override
    public void handleBaseResponse(BaseResponse result) {
        // Re-checks attachment because it runs from the network callback, when the view may
        // already be gone. On success the view gets both the result and a dialog with the server
        // message; on failure it gets only the dialog. Progress is hidden either way, closing the
        // indicator that selectAddress opened.
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showBaseResult(result);
                getView().showDialog(true, result.getMessage());
            } else {
                getView().showDialog(true, result.getMessage());
            }

            getView().hideProgress();
        }
    }

    /**
     * 显示购物车列表
     */
    @Override
    public void handleCartList(PageBean<CartBean> page) {
        // loadCart shows no progress, so nothing is hidden here; page is null when reading the
        // body failed.
        if (isViewAttached()) {
            getView().showCartList(page);
        }
    }

    /**
     * 显示收货地址
     */
    @Override
    public void handleAddressResult(DataResponse<AddressBean> data) {
        // loadAddress also shows no progress; data is null when reading the body failed.
        if (isViewAttached()) {
            getView().showAddress(data);
        }
    }

    /**
     * 显示订单号
     */
    @Override
    public void handleOrderCreated(DataResponse<OrderAddBean> data) {
        // Only the unwrapped OrderAddBean reaches the view on success, while failure shows the
        // server message. Progress from createOrder is hidden in both branches.
        if (isViewAttached()) {
            if (data.isSuccess()) {
                getView().showOrderCreated(data.getData());
            } else {
                getView().showDialog(true, data.getMessage());
            }

            getView().hideProgress();
        }
    }

    /**
     * 显示支付信息
     */
    @Override
    public void handleAliPayInfo(DataResponse<AliPayBean> data) {
        // Success hands the unwrapped AliPayBean to launchAliPay, while failure shows the server
        // message. Progress from payOrder is hidden in both branches.
        if (isViewAttached()) {
            if (data.isSuccess()) {
                getView().launchAliPay(data.getData());
            } else {
                getView().showDialog(true, data.getMessage());
            }

            getView().hideProgress();
        }
    }

    /**
     * 异常
     */
    @Override
    public void onCheckoutError() {
        // Common end for failed requests: it only hides the progress indicator, so the user sees
        // no message.
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    /**
     * 更换订单地址
     */
    @Override
    public void selectAddress(String cartId, String addressId) {
        if (isViewAttached()) {
            // Progress is shown before the call so that handleBaseResponse or onCheckoutError has
            // something to close.
            getView().showProgress(true, "");
            shopModel.updateCart(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    BaseResponse result = null;
                    // Retrofit leaves body() null for unsuccessful HTTP responses, so a non-2xx
                    // reply is treated like a network failure.
                    if (response.body() == null) {
                        onCheckoutError();
                        return;
                    }
                    try {
                        // string() reads and consumes the whole body, so it is read only once and
                        // the text goes straight to the parser.
                        result = (BaseResponse) GsonUtil
                                .fromJson(response.body().string(), BaseResponse.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        onCheckoutError();
                        return;
                    }

                    handleBaseResponse(result);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onFailure covers transport problems such as no connection or a timeout,
                    // where no HTTP response exists.
                    Log.e("其他异常", String.valueOf(t.getMessage()));
                    onCheckoutError();
                }
            }, SessionHelper.getInstance().getShopToken(), cartId, addressId);
        }
    }

    /**
     * 获取本店的购物车列表
     */
    @Override
    public void loadCart(String storeId) {
        // No progress indicator is shown for the cart load, unlike selectAddress, createOrder and
        // payOrder.
        if (isViewAttached()) {
            shopModel.getCartList(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() == null) {
                        onCheckoutError();
                        return;
                    }
                    PageBean<CartBean> page = null;
                    try {
                        // A read failure is only logged: page stays null and still goes to
                        // handleCartList.
                        page = GsonUtil.fromJsonListResponse(response.body().string(), CartBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                    }

                    handleCartList(page);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("其他异常", String.valueOf(t.getMessage()));
                    onCheckoutError();
                }
            }, SessionHelper.getInstance().getShopToken(), storeId);
        }
    }

    /**
     * 查询收货地址
     */
    @Override
    public void loadAddress() {
        if (isViewAttached()) {
            // onNext delivers the single response body and onError the failure; onSubscribe and
            // onComplete do nothing here.
            shopModel.getAddress(new Observer<ResponseBody>() {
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
                    onCheckoutError();
                }

                @Override
                public void onComplete() {

                }

                // Helper on the anonymous observer, called only from onNext. Unlike createOrder,
                // it does not stop on a read failure, so handleAddressResult can receive null.
                public void parseBody(ResponseBody body) {
                    DataResponse<AddressBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), AddressBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                    }

                    handleAddressResult(result);
                }
            }, SessionHelper.getInstance().getShopToken());
        }
    }

    /**
     * 创建订单
     */
    @Override
    public void createOrder(String cartIds, String addressId, String payMode, String memo) {
        if (isViewAttached()) {
            // The progress opened here is closed by handleOrderCreated or onCheckoutError.
            getView().showProgress(true, "");
            shopModel.addOrder(new Observer<ResponseBody>() {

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
                    onCheckoutError();
                }

                @Override
                public void onComplete() {

                }

                // A read failure ends at onCheckoutError and returns, so handleOrderCreated is
                // never reached after a failed read.
                public void parseBody(ResponseBody body) {
                    DataResponse<OrderAddBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), OrderAddBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        onCheckoutError();
                        return;
                    }

                    handleOrderCreated(result);
                }

            }, SessionHelper.getInstance().getShopToken(), cartIds, addressId, payMode, memo);
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void payOrder(String ordertype) {
        if (isViewAttached()) {
            getView().showProgress(true, "");
            // ordertype is the only argument besides the token; the parsed reply leads to
            // launchAliPay through handleAliPayInfo.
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
                    onCheckoutError();
                }

                @Override
                public void onComplete() {

                }

                // Same shape as createOrder's parser: a read failure stops at onCheckoutError
                // instead of passing null on.
                public void parseBody(ResponseBody body) {
                    DataResponse<AliPayBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), AliPayBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        onCheckoutError();
                        return;
                    }

                    handleAliPayInfo(result);
                }
            }, SessionHelper.getInstance().getShopToken(), ordertype);
        }
    }

}
