/*
 * Loads one space application by id through ApiClient and passes the reply to onItemLoaded on the
 * presenter given at construction. If Retrofit gives no body, which it does for a non-2xx status,
 * the error body is decoded with Gson as the same bean. This lets the server's error payload reach
 * the presenter. onRequestFailed follows only when no bean can be obtained, or when the call ends
 * in onFailure.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceMineModel {
    SmartSpaceMinePresenter presenter;
    public SmartSpaceMineModel(SmartSpaceMinePresenter presenter) {
        this.presenter = presenter;
    }
    public void loadSmartSpaceMine(String id) {
        ApiClient.getInstance().requestSpaceApplyDetail(new Callback<SmartSpaceMineModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceMineModelBean> call, Response<SmartSpaceMineModelBean> response) {

                SmartSpaceMineModelBean body = response.body();
                // On a missing success body, the error body's text is parsed. IO and parse errors
                // are printed and leave body null.
                if(body==null){
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), SmartSpaceMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // This covers both the exception path and a parse that yields null. The
                    // presenter then gets onRequestFailed, and onItemLoaded is never called with
                    // null.
                    if(body==null){
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onItemLoaded(body);
            }

            @Override
            public void onFailure(Call<SmartSpaceMineModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },id);
    }
}
