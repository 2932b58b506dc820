/*
 * Fetches one page of the message list and passes it to the presenter held in view. The Retrofit
 * service interface is created from ApiClient's shared Retrofit instance on each call.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;
import app.rmap.com.wglife.mvp.presenter.NewsListPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListModel {

    NewsListPresenter view;

    public NewsListModel(NewsListPresenter presenter) {
        view = presenter;
    }

    /**
     * 获取消息列表
     */
    public void loadNews(final int pageIndex, String replyMode, String oppositeUserId, String userId) {

        // pageIndex is not sent to the server. It is only echoed back to onPageLoaded so the
        // presenter knows which page the result belongs to.
        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetNewsListService.class)
                .getNewsList(replyMode, oppositeUserId, userId)
                .enqueue(new Callback<NewsListModelBean>() {
                    @Override
                    public void onResponse(Call<NewsListModelBean> call, Response<NewsListModelBean> response) {
                        NewsListModelBean newsListModelBean = response.body();

                        view.onPageLoaded(pageIndex, newsListModelBean);

                    }

                    @Override
                    public void onFailure(Call<NewsListModelBean> call, Throwable t) {
                        view.onRequestFailed();

                    }
                });

    }


}
