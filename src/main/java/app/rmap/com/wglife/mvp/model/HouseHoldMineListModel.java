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

    public void loadHouseHoldMineList(final int pageIndex, String appId, String cardId, String pairStatus) {
        ApiClient.getInstance().requestHouseMineList(new Callback<HouseHoldMineListModelBean>() {
            @Override
            public void onResponse(Call<HouseHoldMineListModelBean> call, Response<HouseHoldMineListModelBean> response) {
                List list = (List) response.body();
                view.onListLoaded(pageIndex, list);
            }

            @Override
            public void onFailure(Call<HouseHoldMineListModelBean> call, Throwable t) {
                view.loadMore();
            }
        }, appId, cardId, pairStatus);
    }
}
