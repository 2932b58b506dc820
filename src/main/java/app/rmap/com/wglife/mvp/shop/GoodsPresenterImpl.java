/*
 * Loads one goods item and adds it to the cart for the goods detail screen. Both requests show a
 * loading indicator first and call ShopModel with the shop token. A network failure, a read
 * failure or a null parse result only hides that indicator. Successful parses become either view
 * content or an error dialog carrying the server message.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.GoodsBean;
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
 * 商品详情表示层
 */

public class GoodsPresenterImpl extends BasePresenter<GoodsContract.GoodsView>
        implements GoodsContract.GoodsPresenter {

    /**
     * Each presenter builds its own ShopModel, and both requests use it.
     */
    private ShopModel shopModel = new ShopModel();

    @Override
    public void showGoodsDetail(DataResponse<GoodsBean> result) {
        if (isViewAttached()) {
            // Loading is hidden before branching, so it closes whether the goods or an error
            // dialog follows.
            getView().hideLoading();

            if (result.isSuccess()) {
                getView().showGoods(result.getData());
            } else {
                getView().showError(true, result.getMessage());
            }
        }
    }

    @Override
    public void hideLoading() {
        // Checks attachment because the network callbacks may arrive after the view has detached.
        if (isViewAttached()) {
            getView().hideLoading();
        }
    }

    @Override
    public void loadGoodsDetail(String goodsId) {
        if (isViewAttached()) {
            // Shown before the request so that every outcome below has an indicator to hide.
            getView().showLoading(true, "");
            shopModel.getGoodsDetail(new Observer<ResponseBody>() {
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
                    DataResponse<GoodsBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), GoodsBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                    }

                    // A null result covers both a read failure and a parse that produced nothing.
                    // Either way the indicator is hidden and nothing else is shown.
                    if (result == null) {
                        hideLoading();
                        return;
                    }
                    showGoodsDetail(result);
                }
            }, SessionHelper.getInstance().getShopToken(), goodsId);
        }
    }

    /**
     * 加入购物车（数量 1）
     */
    @Override
    public void addToCart(String goodsId) {
        if (isViewAttached()) {
            getView().showLoading(true, "");
            // The cart call uses a Retrofit callback rather than an observer; the literal "1" goes
            // before goodsId in the argument list.
            shopModel.addCart(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    BaseResponse result = null;
                    try {
                        // Retrofit returns a null body for unsuccessful responses; that leaves
                        // result null, which is handled below the same way as a read failure.
                        if (response.body() != null) {
                            result = (BaseResponse) GsonUtil
                                    .fromJson(response.body().string(), BaseResponse.class);
                        }
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                    }

                    if (result == null) {
                        hideLoading();
                        return;
                    }
                    // Attachment is checked directly here because this branch calls the view
                    // itself instead of going through a presenter method.
                    if (isViewAttached()) {
                        getView().hideLoading();
                        if (result.isSuccess()) {
                            getView().showBaseResult(result);
                        } else {
                            getView().showError(true, result.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("其他异常", String.valueOf(t.getMessage()));
                    hideLoading();
                }
            }, SessionHelper.getInstance().getShopToken(), "1", goodsId);
        }
    }

}
