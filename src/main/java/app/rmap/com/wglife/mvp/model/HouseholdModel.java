/*
 * Submits a household application and loads the classification types for a project, reporting both
 * to HouseholdPresenter. The submit result goes through the body-or-error-body parse so a server
 * error reply still reaches onHouseholdLoaded. The type list is passed on as the raw body cast to
 * a List. Transport failures in either call go to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;
import app.rmap.com.wglife.mvp.presenter.HouseholdPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseholdModel {

    HouseholdPresenter view;

    public HouseholdModel(HouseholdPresenter view){
        this.view = view;
    }

    /**
     * The eight form values are forwarded in this exact order after the callback; the times are
     * strings and are not parsed or checked here.
     */
    public void submitHousehold(String startTime, String endTime, String contacts, String phone, String houseName, String projectId, String content, String classify) {
        ApiClient.getInstance().submitHouseholdApply(new Callback<HouseholdModelBean>() {
            @Override
            public void onResponse(Call<HouseholdModelBean> call, Response<HouseholdModelBean> response) {
                HouseholdModelBean responeBean = response.body();
                if (responeBean == null) {
                    Gson gson = new Gson();
                    try {
                        responeBean = gson.fromJson(response.errorBody().string(), HouseholdModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // Only a missing body combined with an unreadable or unparsable error body
                    // lands here.
                    if (responeBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.onHouseholdLoaded(responeBean);
            }

            @Override
            public void onFailure(Call<HouseholdModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, startTime, endTime, contacts, phone, houseName, projectId, content, classify);
    }

    public void loadHouseholdTypes(String projectId, String type) {
        ApiClient.getInstance().requestHouseholdClassifyList(new Callback<HouseholdTypeModelBean>() {
            @Override
            public void onResponse(Call<HouseholdTypeModelBean> call, Response<HouseholdTypeModelBean> response) {
                // For a non-success status the body is null, so onTypesLoaded can receive null; no
                // error-body parsing is attempted for this list.
                List list = (List) response.body();
                view.onTypesLoaded(list);
            }

            @Override
            public void onFailure(Call<HouseholdTypeModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, type);
    }
}
