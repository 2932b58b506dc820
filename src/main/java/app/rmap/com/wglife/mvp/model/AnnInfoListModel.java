/*
 * Fetches one page of announcements through the shared ApiClient and hands the result to the
 * presenter given at construction. An HTTP reply of any status goes to onPageLoaded. A failure
 * reported to onFailure goes to onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wglife.mvp.presenter.AnnInfoListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnInfoListModel {
    AnnInfoListPresenter presenter;
    public AnnInfoListModel(AnnInfoListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * loadType is final so the anonymous callback can capture it. It is passed back unchanged with
     * the page, so the presenter can match the reply to the kind of load that asked for it.
     */
    public void loadAnnInfoList(final int loadType, String companyId, String currentPage, String pageSize) {
        ApiClient.getInstance().requestAnnouncementList(new Callback<AnnInfoListModelBean>() {
            @Override
            public void onResponse(Call<AnnInfoListModelBean> call, Response<AnnInfoListModelBean> response) {
                // Retrofit gives a null body for a non-2xx status, so the presenter can receive
                // null here.
                AnnInfoListModelBean body = response.body();
                presenter.onPageLoaded(loadType,body);
            }

            @Override
            public void onFailure(Call<AnnInfoListModelBean> call, Throwable t) {
                presenter.onRequestFailed();
            }
        },companyId,currentPage,pageSize);
    }
}
