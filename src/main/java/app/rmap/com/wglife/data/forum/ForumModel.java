package app.rmap.com.wglife.data.forum;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.api.RetrofitApi;
import app.rmap.com.wglife.mvp.forum.ForumPostPresenterImpl;

import retrofit2.Callback;

public class ForumModel {

    ForumPostPresenterImpl iPresenter;

    public void loadData(Callback callback, String type, String page, String userId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumPostListService.class).getForumPostList(type, page, userId).enqueue(callback);
    }

    public void myForumPost(Callback callback, String pagesize, String page, String userId, String type) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetMyForumPostListService.class).getMyForumPostList(pagesize, page, userId, type).enqueue(callback);
    }

    public void loadMyCommentData(Callback callback, String pagesize, String page) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetMyForumCommentListService.class).getMyForumCommentList(pagesize, page).enqueue(callback);
    }

    public void addForumPost(Callback callback, String useId, String title, String categoryId, String content, String tDate, String dateType) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddForumPostService.class).addForumPost(useId, title, categoryId, content, tDate, dateType).enqueue(callback);
    }

    public void addForumComment(Callback callback, String userId, String postId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.AddForumCommentService.class).addForumComment(userId, postId).enqueue(callback);
    }

    public void deleteComment(Callback callback, String cId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DeleteForumCommentService.class).deleteForumComment(cId).enqueue(callback);
    }

    public void delPost(Callback callback, String cId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.DeleteForumPostService.class).deleteForumPost(cId).enqueue(callback);
    }

    public void getForumPost(Callback callback, String postId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumPostDetailService.class).getForumPostDetail(postId).enqueue(callback);
    }

    public void forumListComment(Callback callback, String postId, String page, String userId) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.GetForumCommentListByFollowAltService.class).getForumCommentListByFollowAlt(postId, page, userId).enqueue(callback);
    }

    public void postReport(Callback callback, String postId, String type, String remark,String mobile) {

        ApiClient.getInstance().getRetrofit().create(RetrofitApi.ReportForumService.class).reportForum(postId, type, remark,mobile).enqueue(callback);
    }
}
