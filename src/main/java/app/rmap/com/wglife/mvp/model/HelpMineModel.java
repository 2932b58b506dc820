/*
 * Fetches a single help-record detail by id and delivers the parsed bean to HelpMinePresenter. A
 * non-success response is still turned into a bean by parsing its error body, so the presenter
 * sees the server's reply either way. onRequestFailed fires only when no bean can be built or the
 * request itself fails.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HelpMineModelBean;
import app.rmap.com.wglife.mvp.presenter.HelpMinePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpMineModel {

    HelpMinePresenter view;

    public HelpMineModel(HelpMinePresenter view){
        this.view = view;
    }

    public void loadHelpMine(String id) {
        ApiClient.getInstance().requestHelpMineDetail(new Callback<HelpMineModelBean>() {
            @Override
            public void onResponse(Call<HelpMineModelBean> call, Response<HelpMineModelBean> response) {
                // The body is null for any non-2xx status; the error body can be read only once,
                // so it is parsed a single time here.
                HelpMineModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), HelpMineModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onHelpMineLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<HelpMineModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, id);
    }
}
