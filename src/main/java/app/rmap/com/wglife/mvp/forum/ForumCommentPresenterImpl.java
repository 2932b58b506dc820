/*
 * Shows a forum post with its paged comments and lets the user post a comment. Each request goes
 * to ForumModel with a Retrofit callback, and the callback hands the body to the matching on...
 * handler, which drives the attached view. Comment paging moves in steps of 20 and keeps
 * pageOffset across calls. A first load or refresh resets the offset to 0, and load-more advances
 * it. Every view access is wrapped in isViewAttached, so results that arrive after the view
 * detaches are dropped.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.common.Constants;
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumModel;
import app.rmap.com.wglife.data.forum.ForumPostModelBean;
import app.rmap.com.wglife.data.forum.MeCommentModelBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumCommentPresenterImpl extends BasePresenter<ForumCommentContract2.ForumCommentView> implements ForumCommentContract2.ForumCommentPresenter {

    /**
     * Start offset of the most recently requested comment page. It moves in steps of 20 and goes
     * back one step when a load-more request fails.
     */
    private int pageOffset;
    private ForumModel forumModel;

    public ForumCommentPresenterImpl(){
        forumModel = new ForumModel();
    }

    @Override
    public void onCommentSaved(ForumCommentBean data) {
        if(isViewAttached()){
            getView().hideProgress();
            // Code 0 counts as success, which shows a success dialog and passes the saved comment
            // on. Any other code shows the server message instead. Progress is hidden in both
            // cases.
            if(data.getCode() == 0){
                getView().showDialog(true, "保存成功");
                getView().showCommentSaved(data);
            }else{
                getView().showDialog(true, data.getMessage());
            }
        }
    }

    @Override
    public void onPostLoaded(ForumPostModelBean data) {
        if(isViewAttached()){
            if(data.getCode() == 0){
                getView().showPost(data);
            }else{
                getView().showDialog(true, data.getMessage());
            }

        }
    }

    /**
     * Routes a page by load type. A first load replaces the list and a refresh goes to
     * appendComments. Any other type is handled as load-more. Each branch ends its own indicator
     * before the shared hideProgress call.
     */
    @Override
    public void onCommentsLoaded(int type, List<MeCommentModelBean> data) {
        if(isViewAttached()){
            if(type == Constants.LOAD_FIRST){
                getView().showComments(data);
                getView().finishRefreshing();
            }else if(type == Constants.LOAD_REFRESH){
                getView().appendComments(data);
                getView().finishRefreshing();
            }else{
                getView().showMoreComments(data);
                getView().finishLoadMore();
            }
            getView().hideProgress();
        }
    }

    @Override
    public void onRequestError() {
        if(isViewAttached()){
            getView().hideProgress();
        }
    }

    @Override
    public void loadComments(final int type, String PostId) {
        if(isViewAttached()){
            // First load and refresh both restart at offset 0, so a refresh always fetches the
            // first page again.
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
                // Example: with pageOffset 0 and 20 comments shown, 20 < 20 is false, so the
                // offset becomes 20 and comments 20 to 39 are requested. With 15 shown, the call
                // stops at showNoMoreData.
                pageOffset += 20;
            }
            // The offset string is read here, after the adjustment above, and the page size is
            // always 20.
            forumModel.forumListComment(new Callback<List<MeCommentModelBean>>() {
                @Override
                public void onResponse(Call<List<MeCommentModelBean>> call, Response<List<MeCommentModelBean>> response) {
                    List<MeCommentModelBean> data=response.body();
                    onCommentsLoaded(type, data);
                }

                @Override
                public void onFailure(Call<List<MeCommentModelBean>> call, Throwable t) {
                    // Undoes the load-more advance so that a retry asks for the same page again.
                    if(type == Constants.LOAD_MORE){
                        pageOffset -= 20;
                    }
                    // Stops whichever indicator this load type started, and then onRequestError
                    // hides progress.
                    if(isViewAttached()){
                        if(type == Constants.LOAD_MORE){
                            getView().finishLoadMore();
                        }else{
                            getView().finishRefreshing();
                        }
                    }
                    onRequestError();
                }
            }, PostId,String.valueOf(pageOffset), String.valueOf(20));
        }
    }

    @Override
    public void addComment(String PostId, String Content) {
        if(isViewAttached()){
            getView().hideProgress();
            forumModel.addForumComment(new Callback<ForumCommentBean>() {
                @Override
                public void onResponse(Call<ForumCommentBean> call, Response<ForumCommentBean> response) {
                    ForumCommentBean data=response.body();
                    // A response without a body is handled like a failure. This way only a
                    // non-null bean reaches onCommentSaved and its code check.
                    if(data == null){
                        onRequestError();
                        return;
                    }
                    onCommentSaved(data);
                }

                @Override
                public void onFailure(Call<ForumCommentBean> call, Throwable t) {
                    onRequestError();
                }
            }, PostId, Content);
        }
    }

    @Override
    public void loadPost(String PostId) {
        if(isViewAttached()){
            forumModel.getForumPost(new Callback<ForumPostModelBean>() {
                @Override
                public void onResponse(Call<ForumPostModelBean> call, Response<ForumPostModelBean> response) {
                    ForumPostModelBean data=response.body();
                    // An empty body falls back to onRequestError. Otherwise onPostLoaded decides
                    // between showing the post and showing the server message.
                    if(data == null){
                        onRequestError();
                        return;
                    }
                    onPostLoaded(data);
                }

                @Override
                public void onFailure(Call<ForumPostModelBean> call, Throwable t) {
                    onRequestError();
                }
            }, PostId);
        }
    }
}
