/*
 * Sends a pass code review request built from sn, name and randomToken and delivers the result to
 * QRCodeReviewPresenter. When the HTTP status is not successful, it falls back to the error body.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.QRCodeReviewModelBean;
import app.rmap.com.wglife.mvp.presenter.QRCodeReviewPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeReviewModel {
    QRCodeReviewPresenter view;

    public QRCodeReviewModel(QRCodeReviewPresenter view) {
        this.view = view;
    }

    public void reviewQRCode(String sn, String name, String randomToken) {
        ApiClient.getInstance().requestQrCodeReview(new Callback<QRCodeReviewModelBean>() {
            @Override
            public void onResponse(Call<QRCodeReviewModelBean> call, Response<QRCodeReviewModelBean> response) {
                QRCodeReviewModelBean qrCodeReviewModelBean = response.body();
                // A non-2xx reply leaves body() null. Parsing the error body into
                // QRCodeReviewModelBean lets a server-side rejection still reach showReview as
                // data rather than as a failure.
                if (qrCodeReviewModelBean == null) {
                    Gson gson = new Gson();
                    try {
                        qrCodeReviewModelBean = gson.fromJson(response.errorBody().string(), QRCodeReviewModelBean.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    // The presenter gets onRequestFailed only when no bean could be recovered,
                    // because reading or parsing threw or yielded nothing. The method then returns
                    // before showReview.
                    if (qrCodeReviewModelBean == null) {
                        view.onRequestFailed();
                        return;
                    }
                }
                view.showReview(qrCodeReviewModelBean);
            }

            @Override
            public void onFailure(Call<QRCodeReviewModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, sn, name, randomToken);
    }
}
