/*
 * Loads paged post lists, either by theme or for the current user, and deletes posts through
 * ForumModel with Retrofit callbacks. The callbacks route results to onPostsLoaded, onPostDeleted
 * or onRequestError, which update the view only while it is attached. Both loaders share a single
 * pageOffset that moves in steps of 20.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.common.Constants;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.data.forum.ForumDelPostBean;
import app.rmap.com.wglife.data.forum.ForumModel;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumPostPresenterImpl extends BasePresenter<ForumDelPostContract.ForumDelPostView> implements ForumDelPostContract.ForumDelPostPresenter {

    /**
     * Both loaders share this one offset, so a first load or refresh in either one resets paging
     * for both.
     */
    private int pageOffset;
    private ForumModel forumModel;

    public ForumPostPresenterImpl(){
        forumModel = new ForumModel();
    }

    /**
     * A first load replaces the list and a refresh appends to it. Any other type counts as
     * load-more. Progress is hidden after the matching indicator is finished.
     */
    @Override
    public void onPostsLoaded(int type, ForumPostListModelBean data) {
        if(isViewAttached()){
            if(type == Constants.LOAD_FIRST){
                getView().showPosts(data);
                getView().finishRefreshing();
            }else if(type == Constants.LOAD_REFRESH){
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
    public void onPostDeleted(ForumDelPostBean data) {
        if(isViewAttached()){
            getView().hideProgress();
            // Code 0 shows a success dialog and passes the deletion result to the view. Other
            // codes show only the server message.
            if(data.getCode() == 0){
                getView().showDialog(true, "删除成功");
                getView().showPostDeleted(data);
            }else{
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    /**
     * Stops every indicator, because a failure may come from a refresh, a load-more or a delete.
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
    public void loadPostsByTheme(final int type, String ThemeId) {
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
            // The request takes the theme id, the offset as it stands after the step above, and a
            // page size of 20.
            forumModel.loadData(new Callback<ForumPostListModelBean>() {
                @Override
                public void onResponse(Call<ForumPostListModelBean> call, Response<ForumPostListModelBean> response) {
                    ForumPostListModelBean data=response.body();
                    onPostsLoaded(type, data);
                }

                @Override
                public void onFailure(Call<ForumPostListModelBean> call, Throwable t) {
                    // Only load-more moved the offset, so only load-more rolls it back on failure.
                    if(type == Constants.LOAD_MORE){
                        pageOffset -= 20;
                    }
                    onRequestError();
                }
            },ThemeId,String.valueOf(pageOffset), String.valueOf(20));
        }
    }

    @Override
    public void loadMyPosts(final int type) {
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
            // Passes the fixed argument "1" where the list presenter passes "2". The other
            // arguments have the same shape.
            forumModel.myForumPost(new Callback<ForumPostListModelBean>() {
                @Override
                public void onResponse(Call<ForumPostListModelBean> call, Response<ForumPostListModelBean> response) {
                    ForumPostListModelBean data=response.body();
                    onPostsLoaded(type, data);
                }

                @Override
                public void onFailure(Call<ForumPostListModelBean> call, Throwable t) {
                    if(type == Constants.LOAD_MORE){
                        pageOffset -= 20;
                    }
                    onRequestError();
                }
            }, SessionHelper.getInstance().getUserId(),"1",String.valueOf(pageOffset), String.valueOf(20));
        }
    }

    @Override
    public void deletePost(String ForumPostId) {
        if(isViewAttached()){
            getView().hideProgress();
            forumModel.delPost(new Callback<ForumDelPostBean>() {
                @Override
                public void onResponse(Call<ForumDelPostBean> call, Response<ForumDelPostBean> response) {
                    ForumDelPostBean data=response.body();
                    // A response with no body goes to onRequestError, and a non-null bean goes to
                    // onPostDeleted for the code check.
                    if(data == null){
                        onRequestError();
                        return;
                    }
                    onPostDeleted(data);
                }

                @Override
                public void onFailure(Call<ForumDelPostBean> call, Throwable t) {
                    onRequestError();
                }
            }, ForumPostId);
        }
    }
}
