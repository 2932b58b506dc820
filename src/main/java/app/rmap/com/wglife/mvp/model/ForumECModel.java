/*
 * Requests all posts through ApiClient and hands the response body, cast to a List, to the
 * ForumECPresenter, or reports a transport failure to it.
 */
package app.rmap.com.wglife.mvp.model;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wglife.mvp.presenter.ForumECPresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumECModel {

    ForumECPresenter view;

    public ForumECModel(ForumECPresenter view){
        this.view = view;
    }


    public void loadForumEc() {
        ApiClient.getInstance().requestAllPosts(new Callback<ForumECModelBean>() {
            @Override
            public void onResponse(Call<ForumECModelBean> call, Response<ForumECModelBean> response) {
                // A non-success response has a null body, so onListLoaded can receive null; only
                // onFailure triggers onRequestFailed.
                List list = (List) response.body();
                view.onListLoaded(list);
            }

            @Override
            public void onFailure(Call<ForumECModelBean> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
