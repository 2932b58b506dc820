/*
 * Loads pages of the user's cargo orders and submits a buyer audit, reporting both to the
 * ShopMineListPresenter. The list call passes its body on unchecked. The audit call recovers a
 * bean from the error body and falls back to onRequestFailed when none can be read. Transport
 * failures from either call go to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.model.bean.ShopMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.ShopMineListPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopMineListModel {
    ShopMineListPresenter view;

    public ShopMineListModel(ShopMineListPresenter view) {
        this.view = view;
    }

    /**
     * loadType is not sent to the server. It is kept in the closure and returned with the page, so
     * the presenter knows which load the result answers.
     */
    public void loadShopMineList(final int loadType,String projectId, String userId, String start, String pageSize) {
        ApiClient.getInstance().requestCargoOrderList(new Callback<ShopMineListModelBean>() {
            @Override
            public void onResponse(Call<ShopMineListModelBean> call, Response<ShopMineListModelBean> response) {
                // The body is forwarded as a raw List, and a null body reaches onPageLoaded as
                // null.
                List shopMineListModelBean = (List) response.body();
                view.onPageLoaded(loadType ,shopMineListModelBean);
            }

            @Override
            public void onFailure(Call<ShopMineListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        },projectId, userId, start, pageSize);
    }

    /**
     * Sends the buyer audit with the single value x. A parsed body or error body goes to
     * onResponse, otherwise onRequestFailed runs.
     */
    public void updateShop(String x) {
        ApiClient.getInstance().submitCargoBuyerAudit(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean repairModelBean = response.body();
                if (repairModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        // Reading errorBody().string() consumes the stream, so it happens only
                        // once per response.
                        repairModelBean = gson.fromJson(response.errorBody().string(), ResponeBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // When both parses fail, onResponse is skipped, so it never receives null.
                    if (repairModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onResponse(repairModelBean);
            }

            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, x);

    }
}
