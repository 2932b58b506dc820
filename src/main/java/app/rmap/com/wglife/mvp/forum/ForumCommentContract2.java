/*
 * Declares the view and presenter roles for a post's comment screen. The presenter loads the post
 * and pages of its comments and saves new comments. It reports back through the view's progress,
 * dialog and list methods.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumPostModelBean;
import app.rmap.com.wglife.data.forum.MeCommentModelBean;

import java.util.List;

public interface ForumCommentContract2 {
    interface ForumCommentView {
        void showProgress(boolean show, String value);

        void hideProgress();

        void showDialog(boolean cancelable, String value);

        void showPost(ForumPostModelBean data);

        void showComments(List<MeCommentModelBean> data);

        void showCommentSaved(ForumCommentBean data);

        void appendComments(List<MeCommentModelBean> data);

        void showMoreComments(List<MeCommentModelBean> data);

        void finishRefreshing();

        void finishLoadMore();

        void showNoMoreData();

        /**
         * The presenter's load-more check compares this count of shown comments with the next page
         * boundary.
         */
        int getItemCount();
    }

    interface ForumCommentPresenter {

        void onRequestError();

        void onPostLoaded(ForumPostModelBean data);

        /**
         * The type is one of the Constants load kinds. It tells the presenter whether to replace,
         * refresh or extend the list.
         */
        void onCommentsLoaded(int type, List<MeCommentModelBean> data);

        void onCommentSaved(ForumCommentBean data);

        void loadComments(int type, String PostId);

        void addComment(String PostId, String Content);

        void loadPost(String PostId);

    }
}
