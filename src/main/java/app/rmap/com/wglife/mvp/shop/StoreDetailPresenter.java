/*
 * Fetches one store's details by id through ShopModel and shows them. On a successful DataResponse
 * the view receives the StoreBean. An unsuccessful response shows its message in a dialog. When
 * the body is missing, the read fails or the request fails, control goes to hideLoading instead of
 * showStore.
 */
package app.rmap.com.wglife.mvp.shop;

import android.util.Log;

import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.shop.ShopModel;
import app.rmap.com.wglife.data.shop.StoreBean;
import app.rmap.com.wglife.utils.GsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailPresenter extends BasePresenter<StoreContract.StoreView> implements StoreContract.StorePresenter {
    private ShopModel shopModel;

    public StoreDetailPresenter() {
        this.shopModel = new ShopModel();
    }

    /**
     * Requires a non-null result; loadStore calls this only after a parse has produced one.
     */
    @Override
    public void showStore(DataResponse<StoreBean> result) {
        if (isViewAttached()) {
            if (result.isSuccess()) {
                getView().showStoreInfo(result.getData());
            } else {
                getView().showDialog(true, result.getMessage());
            }
        }
    }

    @Override
    public void hideLoading() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void loadStore(String storeId) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other shop calls in this package, this request carries only the store id and
        // no session token.
        shopModel.getStoreDetail(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> body) {
                DataResponse<StoreBean> bean = null;
                try {
                    // The body is null for non-2xx responses, which leaves bean null and leads to
                    // hideLoading.
                    if (body.body() != null) {
                        bean = GsonUtil.fromJsonResponse(body.body().string(), StoreBean.class);
                    }
                } catch (IOException e) {
                    Log.e("解析异常", String.valueOf(e.getMessage()));
                }
                if (bean != null) {
                    showStore(bean);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("其他异常", String.valueOf(t.getMessage()));
                hideLoading();
            }
        }, storeId);
    }


}
