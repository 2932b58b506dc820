/*
 * Screen titled "我的评论" that lists the user's forum comments with pull-to-refresh and load-more,
 * all loaded through ForumCommentPresenter.loadComments. The first load uses TYPE_1, a pull uses
 * TYPE_2 and load-more uses TYPE_3. The presenter answers through showComments, appendComments,
 * showMoreComments and showNoMoreData, and it reads the current row count through getCommentCount.
 * Tapping a row opens the post detail. Tapping the row's "more" icon stores that comment and
 * toggles a bottom sheet whose delete entry deletes it and then reloads from the start. initData
 * uses the adapter created in initListener, so it must run after initListener.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumDelCommentBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ForumCommentListActivity extends BaseActivity implements View.OnClickListener,
        ForumCommentContract.CommentView {

    public static final String TAG = "ForumCommentListActivity";
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.rv_body)
    RecyclerView mRv_body;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;


    ForumCommentListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Comment whose "more" icon was last tapped. The delete entry in the bottom sheet acts on it,
     * and it stays null until a "more" tap happens.
     */
    ForumCommentBean selectedComment;
    BottomSheetBehavior bottomSheetBehavior;

    public static void start(Context context) {
        Intent starter = new Intent(context, ForumCommentListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public ForumCommentPresenter createPresenter() {
        return new ForumCommentPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.forum_comment_list_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The sheet's delete entry is handled by this activity's onClick.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.more_sheet));
        findViewById(R.id.m_delete_sheet).setOnClickListener(this);
    }

    @Override
    public void initListener() {
        // Must come before initData, which styles the toolbar through getSupportActionBar().
        setSupportActionBar(mToolbar);
        layoutManager = new LinearLayoutManager(this);
        mRv_body.setLayoutManager(layoutManager);
        //适配器
        adapter = new ForumCommentListAdapter(this);
        mRv_body.setAdapter(adapter);
        //分割线
        mRv_body.addItemDecoration(new DividerItemDecoration2(this, 1
                , com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(12.0F), ContextCompat.getColor(this, R.color.gray_cc)));
    }

    @Override
    public void initData() {
        // Clicks on the left image come to onClick, which closes the screen for the
        // header_layout_leftview_container id.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("我的评论");

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                ForumCommentBean comment = (ForumCommentBean) item;
                // Opens the post detail by the comment's follow id, not by its own id.
                ForumPostDetailActivity.start(ForumCommentListActivity.this,comment.getFollowId());
            }
        });

        adapter.setMoreClickListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int position, Object item, int type) {
                // The comment is stored for every event type, but only type 1, which the adapter
                // sends from the "more" icon, toggles the sheet.
                selectedComment = (ForumCommentBean) item;
                if (type==1){
                    //点击更多切换底部弹窗的展开状态
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }else{
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });
        /**下拉刷新*/
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            // TYPE_2 reloads from the start on a pull.
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((ForumCommentPresenter) presenter).loadComments(ApiClient.TYPE_2);
            }
        });
        /**上拉加载更多*/
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            // TYPE_3 asks the presenter for the next page, and the rows arrive through
            // showMoreComments.
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((ForumCommentPresenter) presenter).loadComments(ApiClient.TYPE_3);
            }
        });
    }

    /**
     * Also used after a delete to reload the whole list from the start.
     */
    @Override
    public void loadData() {
        ((ForumCommentPresenter) presenter).loadComments(ApiClient.TYPE_1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // Collapses the sheet before sending the delete for the stored comment.
            case R.id.m_delete_sheet:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                ((ForumCommentPresenter) presenter).deleteComment(selectedComment.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Shows the empty placeholder for a null or empty list. A null list leaves the adapter's rows
     * as they were, and any other list replaces all of them.
     */
    @Override
    public void showComments(List<ForumCommentBean> comments) {
        if (comments!=null && comments!=null && comments.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (comments==null) return;
        adapter.clearComments();
        adapter.addComments(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows just like showComments, and also clears the no-more flag so that load-more
     * works again after a pull-refresh.
     */
    @Override
    public void appendComments(List<ForumCommentBean> comments) {
        if (comments!=null && comments!=null && comments.size()>0){
            mContentNotData.setVisibility(View.GONE);
        }else{
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (comments==null) return;
        mRefreshLayout.setNoMoreData(false);
        adapter.clearComments();
        adapter.addComments(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the rows after the existing ones and leaves the empty placeholder untouched.
     */
    @Override
    public void showMoreComments(List<ForumCommentBean> comments) {
        if (comments==null) return;
        adapter.addComments(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores the result's content and reloads the first page.
     */
    @Override
    public void showDeleteResult(ForumDelCommentBean result) {
        loadData();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Ends load-more and marks the list as complete, so later pulls up load nothing until the flag
     * is cleared.
     */
    @Override
    public void showNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Counts every row loaded so far over all pages.
     */
    @Override
    public int getCommentCount() {
        return  adapter.getItemCount();
    }
}
