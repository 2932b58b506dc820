/*
 * Submits a pass request with name, phone, house and time-window details and passes the server's
 * answer to QRCodePresenter. When the HTTP status is not successful, it recovers a structured
 * answer from the error body.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.QRCodeModelBean;
import app.rmap.com.wglife.mvp.presenter.QRCodePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeModel {
    QRCodePresenter view;

    public QRCodeModel(QRCodePresenter view) {
        this.view = view;
    }

    /**
     * The eight strings are passed to ApiClient.submitPass in this order without any change.
     */
    public void submitPass(String projectId, String userName, String phone, String houseId,
                           String startTime, String endTime, String sex,
                           String content) {
        ApiClient.getInstance().submitPass(new Callback<QRCodeModelBean>() {
            @Override
            public void onResponse(Call<QRCodeModelBean> call, Response<QRCodeModelBean> response) {
                QRCodeModelBean qrCodeModelBean = response.body();
                // body() is null on a non-2xx reply, so the error body is read as JSON into the
                // same bean type. This lets server messages still reach showQRCode.
                if (qrCodeModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        qrCodeModelBean = gson.fromJson(response.errorBody().string(), QRCodeModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // If reading or parsing threw, or gave no object, the call counts as failed
                    // and showQRCode is never reached.
                    if (qrCodeModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showQRCode(qrCodeModelBean);
            }

            @Override
            public void onFailure(Call<QRCodeModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, userName, phone, houseId, startTime, endTime, sex, content);
    }
}
