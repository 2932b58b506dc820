/*
 * Fetches one page of factor-spread entries for a company through ApiClient. It reports to the
 * presenter given at construction: a received reply to onPageLoaded, together with the caller's
 * loadType, and a failure reported to onFailure to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.FactorSpreadInfoListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FactorSpreadInfoListModel {
    FactorSpreadInfoListPresenter presenter;
    public FactorSpreadInfoListModel(FactorSpreadInfoListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * loadType is final so the callback can return it unchanged. companyId, currentPage and
     * pageSize follow the callback in the ApiClient call.
     */
    public void loadFactorSpreadInfoList(final int loadType, String companyId, String currentPage, String pageSize) {
        ApiClient.getInstance().requestFactorSpreadList(new Callback<FactorSpreadInfoListModelBean>() {
            @Override
            public void onResponse(Call<FactorSpreadInfoListModelBean> call, Response<FactorSpreadInfoListModelBean> response) {

                // A non-2xx status gives a null body here, and it goes to the presenter without a
                // check.
                FactorSpreadInfoListModelBean body = response.body();
                presenter.onPageLoaded(loadType,body);
            }

            @Override
            public void onFailure(Call<FactorSpreadInfoListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },companyId,currentPage,pageSize);
    }
}
