/*
 * Loads one page of the household list for a project and returns it to HouseHoldMineListPresenter,
 * tagged with the caller's loadType.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.HouseHoldMineListModelBean;
import app.rmap.com.wglife.mvp.presenter.HouseHoldMineListPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HouseHoldMineListModel {

    HouseHoldMineListPresenter view;

    public HouseHoldMineListModel(HouseHoldMineListPresenter view){
        this.view = view;
    }

    public void loadHouseHoldMineList(final int loadType, String projectId, String start, String pageSize) {
        ApiClient.getInstance().requestHouseMineList(new Callback<HouseHoldMineListModelBean>() {
            @Override
            public void onResponse(Call<HouseHoldMineListModelBean> call, Response<HouseHoldMineListModelBean> response) {
                // The body is cast to a raw List; on a non-success status it is null and
                // onListLoaded gets null with the original loadType, since only transport failures
                // reach onRequestFailed.
                List list = (List) response.body();
                view.onListLoaded(loadType, list);
            }

            @Override
            public void onFailure(Call<HouseHoldMineListModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        }, projectId, start, pageSize);
    }
}
