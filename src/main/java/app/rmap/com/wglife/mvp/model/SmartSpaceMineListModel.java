/*
 * Requests one page of the space applications shown under the "mine" list, through ApiClient. A
 * received reply goes to onPageLoaded with the caller's loadType, on the presenter given at
 * construction. A failure reported to onFailure goes to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.SmartSpaceMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartSpaceMineListModel {
    SmartSpaceMineListPresenter presenter;
    public SmartSpaceMineListModel(SmartSpaceMineListPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * loadType is final so the callback can hand it back. projectId, start and pageSize are passed
     * after the callback, in that order.
     */
    public void loadSmartSpaceMineList(final int loadType, String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestSpaceApplyMineList(new Callback<SmartSpaceMineListModelBean>() {
            @Override
            public void onResponse(Call<SmartSpaceMineListModelBean> call, Response<SmartSpaceMineListModelBean> response) {
                List body = (List) response.body();
                presenter.onPageLoaded(loadType, body);
            }

            @Override
            public void onFailure(Call<SmartSpaceMineListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },projectId,start,pageSize);
    }
}
