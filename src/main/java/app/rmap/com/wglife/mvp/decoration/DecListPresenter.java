/*
 * Loads the fitment list in pages of 20 through DecModel and tells the attached View2 how to apply
 * each page. loadList picks the offset from the request type. The reply goes to handleListResult
 * with that same type, which chooses between setting, refreshing or appending the rows.
 */
package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.decoration.DecInfoBean;
import app.rmap.com.wglife.data.decoration.DecModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DecListPresenter extends BasePresenter<DecListContract.View2> implements DecListContract.Presenter {

    private DecModel decModel = new DecModel();
    /**
     * Offset of the last requested page. It is kept across calls and reset to 0 by the first-load
     * and refresh types.
     */
    private int offset;

    @Override
    public void handleListResult(int type, List<DecInfoBean> infoBeanList) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                getView().setData(infoBeanList);
                getView().finishRefresh();
            } else if (type == ApiClient.TYPE_2) {
                getView().refreshData(infoBeanList);
                getView().finishRefresh();
            } else {
                getView().appendData(infoBeanList);
                getView().finishLoadMore();
            }
        }
    }

    @Override
    public void handleListError() {
        // The request type is not known here, so both the refresh and the load-more animations are
        // ended.
        if (isViewAttached()) {
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadList(final int type, String houseId) {
        if (isViewAttached()) {
            if (type == ApiClient.TYPE_1) {
                offset = 0;
            } else if (type == ApiClient.TYPE_2) {
                offset = 0;
            } else if (type == ApiClient.TYPE_3) {
                // A full page holds 20 rows, so having fewer than offset + 20 rows means the last
                // page was short. For example, offset 0 with 20 rows goes on to load offset 20,
                // but offset 20 with 35 rows stops and marks that no more data is left.
                if (getView().getDataCount() < offset + 20) {
                    getView().finishLoadMoreWithNoMoreData();
                    return;
                } else {
                    offset = offset + 20;
                }
            }
            decModel.fitmentList(new Callback<List<DecInfoBean>>() {
                @Override
                public void onResponse(Call<List<DecInfoBean>> call, Response<List<DecInfoBean>> response) {
                    // A null body is passed on as it is; the view ignores null lists, but the
                    // animation is still ended.
                    List<DecInfoBean> list = response.body();
                    handleListResult(type, list);
                }

                @Override
                public void onFailure(Call<List<DecInfoBean>> call, Throwable t) {
                    handleListError();
                    t.printStackTrace();
                }
            }, houseId, String.valueOf(offset), String.valueOf(20));
        }
    }
}
