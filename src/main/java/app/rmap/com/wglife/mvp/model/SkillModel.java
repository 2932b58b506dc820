/*
 * Loads one page of the skill list for a company. It creates GetSkillListService from ApiClient's
 * Retrofit instance and enqueues the call. Any HTTP reply goes to onPageLoaded with the caller's
 * loadType, on the presenter given at construction. A failure reported to onFailure goes to
 * onRequestFailed.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.SkillModelBean;
import app.rmap.com.wglife.mvp.presenter.SkillPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillModel {
    SkillPresenter presenter;
    public SkillModel(SkillPresenter presenter){
        this.presenter=presenter;
    }
    /**
     * loadType is final so the anonymous callback can pass it back. companyId, start and pageSize
     * are given to getSkillList in that order.
     */
    public void loadSkill(final int loadType, String companyId, String start, String pageSize) {
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetSkillListService.class)
                .getSkillList(companyId,start,pageSize)
                .enqueue(new Callback<SkillModelBean>() {
                    @Override
                    public void onResponse(Call<SkillModelBean> call, Response<SkillModelBean> response) {
                        // A non-2xx status yields a null body, and it is forwarded as it is.
                        SkillModelBean body = response.body();
                        presenter.onPageLoaded(loadType, body);
                    }

                    @Override
                    public void onFailure(Call<SkillModelBean> call, Throwable t) {
                        presenter.onRequestFailed();
                    }
                });
    }
}
