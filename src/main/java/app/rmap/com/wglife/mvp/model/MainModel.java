/*
 * Loads the main post list, submits a respond entry for a card and fetches a card's QR code,
 * reporting each to MainPresenter. The list goes through ApiClient.requestAllPosts, the same
 * request ForumECModel uses, while the other two build Retrofit service proxies directly. None of
 * the three parses error bodies, so a non-success status reaches the presenter as a null result
 * rather than through onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.MainModelBean;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.model.bean.ResponeBean;
import app.rmap.com.wglife.mvp.presenter.MainPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainModel {

    MainPresenter view;

    public MainModel(MainPresenter view){
        this.view = view;
    }

    public void loadMain() {
        ApiClient.getInstance().requestAllPosts(new Callback<MainModelBean>() {
            @Override
            public void onResponse(Call<MainModelBean> call, Response<MainModelBean> response) {
                // This is a raw List cast of the body, which is null on a non-success status.
                List list = (List) response.body();
                view.onMainList(list);
            }

            @Override
            public void onFailure(Call<MainModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    public void submitRespond(String id , String cardId, String respondLevel, String respond) {
        // id, cardId, respondLevel and respond are forwarded in that order; respondLevel is a
        // string and is not checked here.
        Call<ResponeBean> call = ApiClient.getInstance().getRetrofit().create(RetrofitApi.PostControllerHistoryInfoService.class).postControllerHistoryInfo(id, cardId, respondLevel, respond);
        call.enqueue(new Callback<ResponeBean>() {
            @Override
            public void onResponse(Call<ResponeBean> call, Response<ResponeBean> response) {
                ResponeBean responeBean = response.body();
                view.onRespone(responeBean);
            }
            @Override
            public void onFailure(Call<ResponeBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    public void loadQRCode(String cardId) {
        Call<QRCodeModelBean> call = ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetOwnerQrCardService.class).getOwnerQrCard(cardId);
        call.enqueue(new Callback<QRCodeModelBean>() {
            @Override
            public void onResponse(Call<QRCodeModelBean> call, Response<QRCodeModelBean> response) {
                QRCodeModelBean responeBean = response.body();
                // The result is passed on even when null; only network-level failures reach
                // onRequestFailed.
                view.onQRCode(responeBean);
            }
            @Override
            public void onFailure(Call<QRCodeModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
