/*
 * Submits an order review through ShopModel with the shop token and shows the outcome. The submit
 * shows progress first, and network and read failures only hide it. A parsed response goes to
 * handleBaseResult, which shows either the result or the server message.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.BaseResponse;
import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.shop.OrderBean;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.utils.GsonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 评价
 */

public class StarPresenterImpl extends BasePresenter<StarContract.StarView>
        implements StarContract.StarPresenter {

    /**
     * One ShopModel per presenter; submitStar is its only user here.
     */
    private ShopModel shopModel = new ShopModel();

    @Override
    public void hideLoading() {
        if (isViewAttached()) {
            getView().hideProgress();
        }
    }

    @Override
    public void handleBaseResult(BaseResponse result) {
        // handleBaseResult itself does not hide the progress indicator that submitStar opened; it
        // only picks between the result and an error dialog.
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showBaseResult(result);
            } else {
                getView().showDialog(true, result.getMessage());
            }
        }
    }

    @Override
    public void submitStar(String orderId, String content, int desScore, int shipScore, int serviceScore) {
        if (isViewAttached()) {
            // The progress message is null here, where the other presenters pass an empty string.
            getView().showProgress(true, null);
            shopModel.addShopStar(new Observer<ResponseBody>() {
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
                    DataResponse<OrderBean> result = null;
                    try {
                        result = GsonUtil
                                .fromJsonResponse(body.string(), OrderBean.class);
                    } catch (IOException e) {
                        Log.e("解析异常", String.valueOf(e.getMessage()));
                        // On a read failure the indicator is hidden and the method returns before
                        // handleBaseResult.
                        hideLoading();
                        return;
                    }

                    // The DataResponse<OrderBean> is passed where a BaseResponse is expected,
                    // which compiles only because DataResponse is assignable to BaseResponse; the
                    // order data itself is not used.
                    handleBaseResult(result);
                }

            }, SessionHelper.getInstance().getShopToken(), orderId, content,
                    desScore, shipScore, serviceScore);
        }
    }

}
