/*
 * Loads the current user's posts in pages of 20 and submits new posts, using ForumModel with
 * Retrofit callbacks. The callbacks hand results to onPostsLoaded, onPostAdded or onRequestError,
 * and these touch the view only while it is attached. pageOffset is reset by first load and
 * refresh, advanced by load-more, and rolled back when a load-more fails.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.common.Constants;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.forum.ForumModel;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumPostListPresenterImpl extends BasePresenter<ForumPostListContract.ForumPostListView> implements ForumPostListContract.ForumPostListPresenter {

    /**
     * Start offset of the latest requested page, always a multiple of 20.
     */
    private int pageOffset;
    private ForumModel forumModel;

    public ForumPostListPresenterImpl(){
        forumModel = new ForumModel();
    }

    @Override
    public void onPostsLoaded(int type, ForumPostListModelBean data) {
        if(isViewAttached()){
            if(type == Constants.LOAD_FIRST){
                getView().showPosts(data);
                getView().finishRefreshing();
            }else if(type == Constants.LOAD_REFRESH){
                // A refresh hands its page to appendPosts, while a first load replaces the list
                // through showPosts.
                getView().appendPosts(data);
                getView().finishRefreshing();
            }else{
                getView().showMorePosts(data);
                getView().finishLoadMore();
            }
            getView().hideProgress();
        }
    }

    @Override
    public void onPostAdded(MeApplyModelBean data) {
        if(isViewAttached()){
            getView().hideProgress();
            if(data.getCode() == 0){
                getView().showDialog(true, "保存成功");
                getView().showPostAdded(data);
            }else{
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    /**
     * Ends the progress, refresh and load-more indicators together, so a caller need not know
     * which one was running.
     */
    @Override
    public void onRequestError() {
        if(isViewAttached()){
            getView().hideProgress();
            getView().finishRefreshing();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadPosts(final int type) {
        if(isViewAttached()){
            if(type == Constants.LOAD_FIRST){
                getView().showProgress(true,"加载数据");
                pageOffset=0;
            }else if(type == Constants.LOAD_REFRESH){
                getView().showProgress(true, "加载数据");
                pageOffset=0;
            }else if(type == Constants.LOAD_MORE){
                // fewer items than a full page means there is nothing more to fetch
                if(getView().getItemCount() < pageOffset + 20){
                    getView().showNoMoreData();
                    return;
                }
                pageOffset += 20;
            }
            // Sends the user id from SessionHelper, the fixed argument "2", the current offset,
            // and a page size of 20.
            forumModel.myForumPost(new Callback<ForumPostListModelBean>() {
                @Override
                public void onResponse(Call<ForumPostListModelBean> call, Response<ForumPostListModelBean> response) {
                    ForumPostListModelBean data=response.body();
                    onPostsLoaded(type, data);
                }

                @Override
                public void onFailure(Call<ForumPostListModelBean> call, Throwable t) {
                    // Rolls the offset back so that the failed page is requested again next time.
                    if(type == Constants.LOAD_MORE){
                        pageOffset -= 20;
                    }
                    onRequestError();
                }
            }, SessionHelper.getInstance().getUserId(),"2",String.valueOf(pageOffset), String.valueOf(20));
        }
    }

    @Override
    public void addPost(String PrimaryKey, String ThemeId, String Title, String Content, String Prepare, String IsHaveImage){
        // The request goes out even with no view attached. Only the result handlers check for the
        // view.
        forumModel.addForumPost(new Callback<MeApplyModelBean>() {
            @Override
            public void onResponse(Call<MeApplyModelBean> call, Response<MeApplyModelBean> response) {
                MeApplyModelBean data=response.body();
                // An empty body is handled like a failure, so onPostAdded always receives a bean
                // it can check.
                if(data == null){
                    onRequestError();
                    return;
                }
                onPostAdded(data);
            }

            @Override
            public void onFailure(Call<MeApplyModelBean> call, Throwable t) {
                onRequestError();
            }
        }, PrimaryKey, ThemeId, Title, Content, Prepare, IsHaveImage);
    }
}
