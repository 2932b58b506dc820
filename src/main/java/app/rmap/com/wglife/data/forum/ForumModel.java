/*
 * Issues the forum requests: listing posts by theme, a user's posts and a comment list that takes
 * only paging values. It also adds, reads and deletes posts, adds, lists and deletes comments, and
 * reports content. Each method builds its Retrofit service from the shared ApiClient and enqueues
 * one call, so the caller's callback gets the response asynchronously. The class keeps no request
 * state.
 */
package app.rmap.com.wglife.data.forum;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.forum.ForumPostPresenterImpl;

import retrofit2.Callback;

public class ForumModel {

    ForumPostPresenterImpl iPresenter;

    /**
     * start and page are forwarded unchanged as strings, and their paging meaning is set by the
     * service rather than checked here.
     */
    public void loadData(Callback callback, String themeId, String start, String page) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumPostListService.class).getForumPostList(themeId, start, page).enqueue(callback);
    }

    public void myForumPost(Callback callback, String userId, String prepare, String start, String page) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetMyForumPostListService.class).getMyForumPostList(userId, prepare, start, page).enqueue(callback);
    }

    public void loadMyCommentData(Callback callback, String start, String page) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetMyForumCommentListService.class).getMyForumCommentList(start, page).enqueue(callback);
    }

    /**
     * This addForumPost hands the response to the caller's callback. MeApplyModel.addForumPost
     * calls the same service but routes the parsed result to its presenter.
     */
    public void addForumPost(Callback callback, String primaryKey, String themeId, String title, String content, String prepare, String isHaveImage) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddForumPostService.class).addForumPost(primaryKey, themeId, title, content, prepare, isHaveImage).enqueue(callback);
    }

    public void addForumComment(Callback callback, String followId, String comment) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddForumCommentService.class).addForumComment(followId, comment).enqueue(callback);
    }

    public void deleteComment(Callback callback, String commentId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DeleteForumCommentService.class).deleteForumComment(commentId).enqueue(callback);
    }

    public void delPost(Callback callback, String postId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DeleteForumPostService.class).deleteForumPost(postId).enqueue(callback);
    }

    public void getForumPost(Callback callback, String postId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumPostDetailService.class).getForumPostDetail(postId).enqueue(callback);
    }

    /**
     * Comments are listed by followId, the same id that addForumComment posts under.
     */
    public void forumListComment(Callback callback, String followId, String start, String page) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumCommentListByFollowAltService.class).getForumCommentListByFollowAlt(followId, start, page).enqueue(callback);
    }

    /**
     * The report fields go out in this exact order with no validation, so an empty reason or an
     * unknown type is sent as is.
     */
    public void postReport(Callback callback, String id, String reportReason, String type,String object) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ReportForumService.class).reportForum(id, reportReason, type,object).enqueue(callback);
    }
}
