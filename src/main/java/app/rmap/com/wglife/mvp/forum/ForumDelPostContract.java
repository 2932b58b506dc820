/*
 * Declares the view and presenter roles for a paged post list that can be loaded by theme or for
 * the current user, and from which a post can be deleted. Results come back through the
 * presenter's on... methods into the view.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.ForumDelPostBean;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;

public interface ForumDelPostContract {
    interface ForumDelPostView {
        void showProgress(boolean show, String value);
        void hideProgress();
        void showDialog(boolean cancelable, String value);
        void showPosts(ForumPostListModelBean data);
        void showPostDeleted(ForumDelPostBean data);
        void appendPosts(ForumPostListModelBean data);
        void showMorePosts(ForumPostListModelBean data);
        void finishRefreshing();
        void finishLoadMore();
        void showNoMoreData();
        /**
         * The presenter compares this count with its page offset to decide whether a load-more
         * request is needed.
         */
        int getItemCount();
    }

    interface ForumDelPostPresenter {
        void onRequestError();
        void onPostsLoaded(int type,ForumPostListModelBean data);
        void onPostDeleted(ForumDelPostBean data);
        void loadMyPosts(int type);
        void loadPostsByTheme(int type,String ThemeId);
        void deletePost(String ForumPostId);
    }

}
