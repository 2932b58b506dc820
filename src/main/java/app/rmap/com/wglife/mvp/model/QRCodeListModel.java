/*
 * Loads one page of pass records by creating GetPassListService from ApiClient's shared Retrofit
 * instance and enqueuing getPassList. It then gives the list and the requested page number to
 * QRCodeListPresenter.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wglife.mvp.presenter.QRCodeListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRCodeListModel {
    QRCodeListPresenter view;

    public QRCodeListModel(QRCodeListPresenter view) {
        this.view = view;
    }

    public void loadQRCodeList(final int page, String pass_type_id, String page_size, String keyword, String target_date) {
        // A new service proxy is built on each call. page is not a query argument and only returns
        // through the callback.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetPassListService.class).getPassList(pass_type_id, page_size, keyword, target_date).enqueue(new Callback<List<QRCodeListModelBean>>() {
            @Override
            public void onResponse(Call<List<QRCodeListModelBean>> call, Response<List<QRCodeListModelBean>> response) {
                // The callback is typed as a list, so no cast is needed. body() is null on a
                // non-2xx reply.
                List<QRCodeListModelBean> qrCodeListModelBeanList = response.body();
                view.onPageLoaded(page, qrCodeListModelBeanList);
            }

            @Override
            public void onFailure(Call<List<QRCodeListModelBean>> call, Throwable t) {

            }
        });
    }
}
