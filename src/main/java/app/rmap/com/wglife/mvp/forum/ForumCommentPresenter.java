/*
 * Drives the comment list screen. loadComments picks a page offset from the action and asks
 * ForumModel for 20 comments, and the Retrofit reply goes through onCommentsLoaded or onLoadError
 * to the attached view. deleteComment follows the same path through onDeleteResult. pageOffset is
 * the only state kept between calls: it is stepped forward before a load-more request and stepped
 * back if that request fails. Every view call sits behind isViewAttached, so a reply that arrives
 * after the view detaches is dropped.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumDelCommentBean;
import app.rmap.com.wglife.data.forum.ForumModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForumCommentPresenter extends BasePresenter<ForumCommentContract.CommentView> implements ForumCommentContract.CommentPresenter {
    private ForumModel commentModel;
    /**
     * Item offset of the last page requested: reset to 0 by TYPE_1 and TYPE_2, and stepped by the
     * page size of 20 by TYPE_3.
     */
    private int pageOffset;
    public ForumCommentPresenter() {

        commentModel = new ForumModel();

    }

    @Override
    public void onCommentsLoaded(int action, List<ForumCommentBean> data) {
        if (isViewAttached()) {
            // TYPE_1 replaces the list, and TYPE_2 appends but still ends the pull-to-refresh
            // indicator. Any other action, TYPE_3 included, is treated as a further page and ends
            // load-more.
            if (action == ApiClient.TYPE_1) {
                getView().showComments(data);
                getView().finishRefresh();
            } else if (action == ApiClient.TYPE_2) {
                getView().appendComments(data);
                getView().finishRefresh();
            } else {
                getView().showMoreComments(data);
                getView().finishLoadMore();
            }
            getView().hideProgress();
        }
    }

    @Override
    public void onDeleteResult(ForumDelCommentBean bean) {
        if (isViewAttached()) {
            getView().hideProgress();
            // A code of 0 marks success, and only then is the view handed the result. Otherwise
            // the server's message is shown in the dialog.
            if (bean.getCode() == 0) {

                getView().showDialog(true, "删除成功");
                getView().showDeleteResult(bean);
            } else {

                getView().showDialog(true, bean.getMessage());
            }
        }
    }

    @Override
    public void onLoadError() {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        if (isViewAttached()) {
            getView().hideProgress();
            getView().finishRefresh();
            getView().finishLoadMore();
        }
    }

    @Override
    public void loadComments(final int action) {

        if (isViewAttached()) {
            // An action other than the three types leaves pageOffset unchanged and requests the
            // page at the current offset.
            if (action == ApiClient.TYPE_1) {
                getView().showProgress(true, "加载数据");
                pageOffset = 0;
            } else if (action == ApiClient.TYPE_2) {
                getView().showProgress(true, "加载数据");
                pageOffset = 0;
            } else if (action == ApiClient.TYPE_3) {
                // fewer items than a full next page means everything is loaded
                int count = getView().getCommentCount();
                // With pageOffset 20 and 40 comments shown, 40 is not below 40, so pageOffset
                // becomes 40 and the next 20 are requested from there. With 35 shown,
                // showNoMoreData is called and nothing is sent.
                if (count < pageOffset + 20) {
                    getView().showNoMoreData();
                    return;
                } else {
                    pageOffset += 20;
                }
            }
            final int type = action;
            // Offset and page size are sent as strings, and pageOffset is read at this moment.
            commentModel.loadMyCommentData(new Callback<List<ForumCommentBean>>() {
                @Override
                public void onResponse(Call<List<ForumCommentBean>> call, Response<List<ForumCommentBean>> response) {

                    List<ForumCommentBean> data = response.body();
                    onCommentsLoaded(type, data);
                }

                @Override
                public void onFailure(Call<List<ForumCommentBean>> call, Throwable t) {
                    // Undoes the step taken above, so a retry asks for the same page again.
                    if (type == ApiClient.TYPE_3) {
                        pageOffset -= 20;
                    }
                    onLoadError();
                }
            }, String.valueOf(pageOffset), String.valueOf(20));

        }
    }

    @Override
    public void deleteComment(final String commentId) {
        if (isViewAttached()) {
            getView().hideProgress();
            commentModel.deleteComment(new Callback<ForumDelCommentBean>() {
                @Override
                public void onResponse(Call<ForumDelCommentBean> call, Response<ForumDelCommentBean> response) {

                    ForumDelCommentBean data = response.body();
                    // A response without a body is handled like a network failure, so
                    // onDeleteResult only ever gets a result it can read.
                    if (data == null) {
                        onLoadError();
                    } else {
                        onDeleteResult(data);
                    }
                }

                @Override
                public void onFailure(Call<ForumDelCommentBean> call, Throwable t) {
                    onLoadError();
                }
            }, commentId);
        }
    }
}
