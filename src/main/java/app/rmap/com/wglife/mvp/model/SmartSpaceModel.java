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

    public void loadSmartSpace(String MobilePhone, String Controltest, String requestCode, String content, String longitude, String latitude, String location) {
        ApiClient.getInstance().submitSpaceApply(new Callback<SmartSpaceModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceModelBean> call, Response<SmartSpaceModelBean> response) {
                SmartSpaceModelBean body = response.body();
                if(body==null){
                    Gson gson = new Gson();
                    try {
                        body = gson.fromJson(response.errorBody().string(), SmartSpaceModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if(body==null){
                        presenter.loadSmartSpace();
                        return;
                    }
                }
                presenter.onSpaceLoaded(body);
            }

            @Override
            public void onFailure(Call<SmartSpaceModelBean> call, Throwable t) {
                presenter.loadSmartSpace();
            }
        },MobilePhone,Controltest,requestCode,content,longitude,latitude,location);

    }

}
