/*
 * Loads the full phone list for a project and hands it to the presenter held in view. The service
 * interface comes from ApiClient's shared Retrofit instance.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.PhoneListBean;
import app.rmap.com.wglife.mvp.presenter.PhoneListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneListModel {

    PhoneListPresenter view;

    public PhoneListModel(PhoneListPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取全部电话列表
     */
    public void loadPhoneList(final int pageIndex, String projectId) {

        // The response is typed as List<PhoneListBean>, so no cast is needed. pageIndex is not
        // sent and is only passed back to onPageLoaded.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetPhoneListService.class)
                .getPhoneList(projectId).enqueue(new Callback<List<PhoneListBean>>() {
            @Override
            public void onResponse(Call<List<PhoneListBean>> call, Response<List<PhoneListBean>> response) {
                List<PhoneListBean> phoneListBeenList = response.body();

                view.onPageLoaded(pageIndex, phoneListBeenList);

            }

            @Override
            public void onFailure(Call<List<PhoneListBean>> call, Throwable t) {
                view.onRequestFailed();

            }
        });

    }


}
