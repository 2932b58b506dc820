/*
 * Loads one complaint by id through ApiClient and passes the decoded reply to the presenter given
 * at construction. When Retrofit yields no body for a non-2xx status, the error body is decoded
 * with Gson as the same bean type. This lets the presenter see the server's error payload. The
 * presenter gets onRequestFailed only when neither body can be obtained.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineModelBean;
import app.rmap.com.wglife.mvp.presenter.ComplainMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainMineModel {
    ComplainMinePresenter presenter;

    public ComplainMineModel(ComplainMinePresenter presenter) {
        this.presenter = presenter;
    }

    public void loadComplainMine(String id) {
        ApiClient.getInstance().requestComplainDetail(new Callback<ComplainMineModelBean>() {
            @Override
            public void onResponse(Call<ComplainMineModelBean> call, Response<ComplainMineModelBean> response) {
                ComplainMineModelBean body = response.body();
                // Retrofit leaves body() null for a non-2xx status. The error body's text is tried
                // next, and a read or parse error is only printed, leaving body null.
                if(body==null){
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), ComplainMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // This second check covers both a thrown exception and a parse that yields
                    // null. Either way the call ends in onRequestFailed instead of handing null to
                    // the presenter.
                    if(body==null){
                        presenter.onRequestFailed();
                        return;
                    }
                }
                presenter.onComplainMineLoaded(body);
            }

            @Override
            public void onFailure(Call<ComplainMineModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },id);
    }
}
