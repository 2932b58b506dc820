/*
 * Loads one page of a list for a login id, type and page, and returns it to NewsListPresenter2
 * together with the caller's item value.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.model.bean.NewsListModelBean;
import app.rmap.com.wglife.mvp.presenter.NewsListPresenter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListModel2 {
    NewsListPresenter2 presenter;

    public NewsListModel2(NewsListPresenter2 presenter) {
        this.presenter = presenter;
    }


    /**
     * item is not sent to the server; the callback captures it and returns it unchanged with the
     * body, so a load started for item 2 reports back with 2 even if other loads finish first.
     */
    public void loadNewsList(int item,String loginId,String type,String page){

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetPartInfoListService.class)
                .getPartInfoList(loginId,type,page)
                .enqueue(new Callback<NewsListModelBean>() {
                    @Override
                    public void onResponse(Call<NewsListModelBean> call, Response<NewsListModelBean> response) {

                        // On an HTTP error status body() is null, and that null is still passed on
                        // with the item.
                        NewsListModelBean bean = response.body();
                        presenter.onNewsItem(item,bean);

                    }

                    @Override
                    public void onFailure(Call<NewsListModelBean> call, Throwable t) {

                        // No error callback is made on failure; control goes to the presenter's
                        // no-argument loadNewsList instead.
                        presenter.loadNewsList();

                    }
                });
    }
}
