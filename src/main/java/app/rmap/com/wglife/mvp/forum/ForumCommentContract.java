/*
 * Declares what the forum comment screen and its presenter offer each other. CommentView shows,
 * appends or pages comment lists, stops the refresh and load-more indicators, shows dialogs and
 * delete results, and reports how many comments it holds. CommentPresenter loads and deletes
 * comments and receives each result.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumDelCommentBean;

import java.util.List;

public interface ForumCommentContract {


    interface CommentView {

        void showComments(List<ForumCommentBean> data);
        void showMoreComments(List<ForumCommentBean> data);
        void appendComments(List<ForumCommentBean> data);
        void finishRefresh();
        void finishLoadMore();
        void showNoMoreData();
        /**
         * The presenter compares this count with its page offset to decide whether a further page
         * of 20 can exist.
         */
        int getCommentCount();
        void showDialog(boolean isShow, String message);
        void showProgress(boolean isShow, String message);
        void hideProgress();
        void showDeleteResult(ForumDelCommentBean bean);
    }

    interface CommentPresenter {

        void onCommentsLoaded(int action, List<ForumCommentBean> data);
        void loadComments(int action);
        void deleteComment(String commentId);
        void onDeleteResult(ForumDelCommentBean bean);
        void onLoadError();
    }
}
