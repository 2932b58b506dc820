/*
 * Requests one page of the complaint list for a project through ApiClient. The result goes to the
 * presenter given at construction: a received reply to onPageLoaded, and a failure reported to
 * onFailure to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.ComplainMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainMineListModel {
    ComplainMineListPresenter presenter;
    public ComplainMineListModel(ComplainMineListPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * loadType is captured by the callback and handed back with the page. projectId, start and
     * pageSize follow the callback in the ApiClient call, in that order.
     */
    public void loadComplainMineList(final int loadType, String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestComplainMineList(new Callback<ComplainMineListModelBean>() {
            @Override
            public void onResponse(Call<ComplainMineListModelBean> call, Response<ComplainMineListModelBean> response) {
                List body = (List) response.body();
                presenter.onPageLoaded(loadType, body);
            }

            @Override
            public void onFailure(Call<ComplainMineListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },projectId,start,pageSize);
    }
}
