/*
 * Submits an application to book a space through ApiClient and reports the reply to onSpaceLoaded
 * on the presenter given at construction. When body() is null, as Retrofit returns for a non-2xx
 * status, the error body is decoded with Gson as the same bean. The server's error payload
 * therefore still reaches onSpaceLoaded. onRequestFailed is used when neither body can be
 * obtained, or when the call ends in onFailure.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpacePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceModel {
    SmartSpacePresenter presenter;
    public SmartSpaceModel(SmartSpacePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * All seven values are strings and are passed to ApiClient after the callback in this order.
     * peopleNum is sent as text, not as a number.
     */
    public void submitSpaceApply(String startTime, String endTime, String spaceId, String applyName, String applyPhone, String houseId, String peopleNum) {
        ApiClient.getInstance().submitSpaceApply(new Callback<SmartSpaceModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceModelBean> call, Response<SmartSpaceModelBean> response) {
                SmartSpaceModelBean body = response.body();
                // The error body is read and parsed as a SmartSpaceModelBean. A read or parse
                // error is printed and leaves body null.
                if(body==null){
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), SmartSpaceModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // If both attempts gave nothing, the presenter gets onRequestFailed and the
                    // method returns before onSpaceLoaded.
                    if(body==null){
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onSpaceLoaded(body);
            }

            @Override
            public void onFailure(Call<SmartSpaceModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },startTime,endTime,spaceId,applyName,applyPhone,houseId,peopleNum);

    }

}
