/*
 * Submits a cargo purchase with its paging and filter values and passes the resulting
 * ShopModelBean to the ShopPresenter. The presenter's loadShop is called instead of a result
 * callback when the call fails or when neither the body nor the error body yields a bean.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ShopModelBean;
import app.rmap.com.wglife.mvp.presenter.ShopPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopModel2 {
    ShopPresenter view;

    public ShopModel2(ShopPresenter view) {
        this.view = view;
    }

    /**
     * The six arguments are forwarded in order. page and h are boxed Integers, so a null can be
     * passed through to ApiClient unchanged.
     */
    public void loadShop(String body, Integer page, String w, Integer h, String t, String id) {
        ApiClient.getInstance().submitCargoPurchase(new Callback<ShopModelBean>() {
            @Override
            public void onResponse(Call<ShopModelBean> call, Response<ShopModelBean> response) {
                ShopModelBean shopModelBean = response.body();
                // A null body, as on a non-2xx status, triggers one attempt to parse the error
                // body into the same bean.
                if (shopModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        shopModelBean = gson.fromJson(response.errorBody().string(), ShopModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Both parses produced nothing, so loadShop serves as the error path and
                    // onShopLoaded never receives null.
                    if (shopModelBean == null) {
                        view.loadShop();
                        return;
                    }
                }
                view.onShopLoaded(shopModelBean);
            }

            @Override
            public void onFailure(Call<ShopModelBean> call, Throwable t) {
                view.loadShop();
            }
        }, body, page,w,h, t, id);
    }
}
