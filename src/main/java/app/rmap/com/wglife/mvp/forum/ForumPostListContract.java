/*
 * Declares the view and presenter roles for the current user's paged post list and for adding a
 * post. Loaded pages and the add result come back through onPostsLoaded and onPostAdded, which
 * update the view.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;

public interface ForumPostListContract {
    interface ForumPostListView {
        void showProgress(boolean show, String value);
        void hideProgress();
        void showDialog(boolean cancelable, String value);
        void showPosts(ForumPostListModelBean data);
        void showPostAdded(MeApplyModelBean data);
        void appendPosts(ForumPostListModelBean data);
        void showMorePosts(ForumPostListModelBean data);
        void finishRefreshing();
        void finishLoadMore();
        void showNoMoreData();
        int getItemCount();
    }

    interface ForumPostListPresenter {
        void onRequestError();
        void onPostsLoaded(int type,ForumPostListModelBean data);
        void onPostAdded(MeApplyModelBean data);
        void loadPosts(int type);
        /**
         * All post fields are passed as strings. The outcome comes back as a MeApplyModelBean
         * through onPostAdded.
         */
        void addPost(String PrimaryKey, String ThemeId, String Title, String Content, String Prepare, String IsHaveImage);
    }
}
