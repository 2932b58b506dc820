/*
 * Fetches the detail of one household record and submits a star rating, reporting both to
 * HouseHoldMinePresenter. Each request first uses the response body. When a non-success status
 * leaves the body null, it parses the error body into the same bean so server error replies still
 * reach the presenter. onRequestFailed is called when neither yields a bean or the request fails
 * outright. The two calls share no state besides the presenter and each answers through its own
 * presenter method.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;
import app.rmap.com.wglife.mvp.presenter.HouseHoldMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldMineModel {

    HouseHoldMinePresenter view;

    public HouseHoldMineModel(HouseHoldMinePresenter view){
        this.view = view;
    }


    public void loadHouseHoldMine(String householdId) {
        ApiClient.getInstance().requestHouseMineDetail(new Callback<HouseHoldMineModelBean>() {
            @Override
            public void onResponse(Call<HouseHoldMineModelBean> call, Response<HouseHoldMineModelBean> response) {
                HouseHoldMineModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), HouseHoldMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Reached only when the error body was unreadable or was not valid JSON for
                    // this bean; returning keeps onHouseholdMineLoaded from receiving null.
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onHouseholdMineLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<HouseHoldMineModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, householdId);
    }


    /**
     * All four values go to the server as strings in this order after the callback; star is not
     * validated or range-checked here.
     */
    public void submitStar(String attachId, String star, String content, String category) {
        ApiClient.getInstance().requestStarRating(new Callback<StarModleBean>() {
            @Override
            public void onResponse(Call<StarModleBean> call, Response<StarModleBean> response) {
                StarModleBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), StarModleBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onStarModelLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<StarModleBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, attachId, star, content, category);
    }
}
