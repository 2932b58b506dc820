/*
 * Requests the door-opening history through the ApiClient singleton and hands each page to the
 * presenter held in view.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wglife.mvp.presenter.OpenHistoryPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpenHistoryModel {

    OpenHistoryPresenter view;

    public OpenHistoryModel(OpenHistoryPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取开门记录列表
     */
    public void loadOpenHistory(final int pageNum, String pageSize, String userId, String idcard, String keyCode) {

        // pageNum is not part of the request. Only pageSize, userId, idcard and keyCode are sent,
        // and pageNum is returned with the result to label the page.
        ApiClient.getInstance().requestOpenHistoryList(new Callback<OpenHistoryModelBean>() {
            @Override
            public void onResponse(Call<OpenHistoryModelBean> call, Response<OpenHistoryModelBean> response) {
                OpenHistoryModelBean openHistoryModelBean = response.body();

                view.onPageLoaded(pageNum, openHistoryModelBean);

            }

            @Override
            public void onFailure(Call<OpenHistoryModelBean> call, Throwable t) {
                view.onRequestFailed();

            }
        }, pageSize, userId, idcard, keyCode);

    }


}
