/*
 * Shows a paged list of forum posts with pull-to-refresh and load-more. The list is either one
 * theme, chosen by the launch extra, or the user's own posts. initContentView turns the type extra
 * into a title and a theme id. The initial load, the refresh and the load-more each call the
 * presenter with a different ApiClient constant, and the presenter answers through the view
 * methods at the bottom, which replace rows, add rows or end the refresh. A row action stores the
 * tapped post in selectedPost and toggles one of two bottom sheets, whose buttons then share,
 * delete or report that post.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.forum.ForumDelPostBean;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ForumPostListActivity extends BaseActivity implements View.OnClickListener, ForumDelPostContract.ForumDelPostView {
    public static final String TAG = "AboutOurActivity";
    /**
     * Intent extra key, read in initContentView; its value is one of the TYPE_* strings below.
     */
    public static final String TYPE_KEY = "type";
    /**
     * The TYPE_* values are the keys of the switch in initContentView, which maps each one to a
     * title and a separate theme id. TYPE_NEED "1" becomes themeId "3", so a type number is not
     * the theme id passed to the presenter.
     */
    public static final String TYPE_NEED = "1";
    public static final String TYPE_TIME = "2";
    public static final String TYPE_EXPERIENCE = "3";
    public static final String TYPE_KNOWLEDGE = "4";
    public static final String TYPE_CAPACITY = "5";
    public static final String TYPE_MY_POSTS = "6";

    LinearLayoutManager layoutManager;
    ForumPostListAdapter adapter;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.rv_body)
    RecyclerView mRv_body;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout mRefreshLayout;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.m_wx_sheet)
    ImageView mWxSheet;
    @BindView(R.id.m_friends_sheet)
    ImageView mFriendsSheet;
    @BindView(R.id.m_qq_sheet)
    ImageView mQQSheet;
    @BindView(R.id.m_qqspace_sheet)
    ImageView mQQspaceSheet;
    @BindView(R.id.m_cancel_sheet)
    TextView mCancelSheet;
    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;
    /**
     * shareSheetBehavior drives the share sheet bound to llBottomSheet; moreSheetBehavior drives
     * the delete/report sheet that initView looks up by id.
     */
    BottomSheetBehavior shareSheetBehavior,moreSheetBehavior;
    String type,title,themeId;
    /**
     * The post whose share or more button was tapped last; the sheet buttons act on this post.
     */
    ForumPostListModelBean.DataEntity selectedPost;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context,ForumPostListActivity.class);
        intent.putExtra(TYPE_KEY,type);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.forum_post_list_activity);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(TYPE_KEY);
        // The default title is empty, so a missing type leaves setMiddleText with an empty string
        // and themeId null.
        title = new String();
        if(TextUtils.isEmpty(type)) return;
        switch (type){
            case TYPE_NEED:
                title = getString(R.string.info_need);
                themeId = "3";
                break;
            case TYPE_TIME:
                title = getString(R.string.info_time);
                themeId = "2";
                break;
            case TYPE_EXPERIENCE:
                title = getString(R.string.info_experience);
                themeId = "1";
                break;
            case TYPE_KNOWLEDGE:
                title = getString(R.string.info_knowledge);
                themeId = "4";
                break;
            case TYPE_CAPACITY:
                title = getString(R.string.info_capacity);
                themeId = "5";
                break;
            // My posts has no theme id; every load for this type goes through loadMyPosts instead
            // of loadPostsByTheme.
            case TYPE_MY_POSTS:
                title = "我的帖子";
                themeId = null;
                break;
        }
    }

    @Override
    public void initView() {
        // llBottomSheet is filled by ButterKnife.bind in initContentView, which must already have
        // run.
        shareSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        moreSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.more_sheet));
    }

    @Override
    public void initListener() {
        setSupportActionBar(mToolbar);
        layoutManager = new LinearLayoutManager(this);
        mRv_body.setLayoutManager(layoutManager);
        adapter = new ForumPostListAdapter(this);
        mRv_body.setAdapter(adapter);
        // The divider decoration gets 12dp converted to pixels and the gray_cc color.
        mRv_body.addItemDecoration(new DividerItemDecoration2(this,1, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(12.0F), ContextCompat.getColor(this,R.color.gray_cc)));
    }

    @Override
    public void initData() {
        // This relies on initListener having run first: it calls setSupportActionBar, and it
        // creates the adapter whose listeners are set below.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(title);
        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        findViewById(R.id.m_delete_sheet).setOnClickListener(this);
        findViewById(R.id.m_report_sheet).setOnClickListener(this);
        // Tapping a row opens the detail screen for that post's primary key.
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                ForumPostDetailActivity.start(ForumPostListActivity.this,((ForumPostListModelBean.DataEntity)o).getPrimaryKey());
            }
        });
        adapter.setItemActionListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int position, Object o, int what) {
                selectedPost = (ForumPostListModelBean.DataEntity) o;
                // Event 1 toggles the share sheet and event 2 toggles the more sheet. Any other
                // code only updates selectedPost.
                switch (what){
                    case 1:
                        if (shareSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            shareSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            shareSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                    case 2:
                        if (moreSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                           moreSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            moreSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                        break;
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Pull-to-refresh uses ApiClient.TYPE_2, load-more uses TYPE_3 and the first load
                // in loadData uses TYPE_1. The theme or my-posts choice is the same in all three.
                if(!type.equals(TYPE_MY_POSTS)) {
                    ((ForumPostPresenterImpl) presenter).loadPostsByTheme(ApiClient.TYPE_2,themeId);
                }else {
                    ((ForumPostPresenterImpl) presenter).loadMyPosts(ApiClient.TYPE_2);
                }

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if(!type.equals(TYPE_MY_POSTS)) {
                    ((ForumPostPresenterImpl) presenter).loadPostsByTheme(ApiClient.TYPE_3,themeId);
                }else {
                    ((ForumPostPresenterImpl) presenter).loadMyPosts(ApiClient.TYPE_3);
                }
            }
        });
    }

    /**
     * createPresenter returns this object, and the casts to ForumPostPresenterImpl elsewhere in
     * the class depend on that.
     */
    public ForumPostPresenterImpl newPresenter() {
        return new ForumPostPresenterImpl();
    }

    @Override
    public void loadData() {
        if(!type.equals(TYPE_MY_POSTS)) {
            ((ForumPostPresenterImpl) presenter).loadPostsByTheme(ApiClient.TYPE_1,themeId);
        }else {
            ((ForumPostPresenterImpl) presenter).loadMyPosts(ApiClient.TYPE_1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The toolbar's left button reaches this method through setLeftClickListener(this) in
            // initData, arriving with this container id.
            case R.id.header_layout_leftview_container:
                finish();
                break;
            case R.id.m_cancel_sheet:
                // Cancel only collapses the share sheet, and only when it is expanded.
                if (shareSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    shareSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.m_wx_sheet:
                sharePost(1);
                break;
            case R.id.m_friends_sheet:
                sharePost(2);
                break;
            case R.id.m_qq_sheet:
                sharePost(3);
                break;
            case R.id.m_qqspace_sheet:
                sharePost(4);
                break;
            case R.id.m_delete_sheet:
                // The more-sheet actions collapse the sheet and then act on selectedPost. The
                // presenter reports a finished delete through showPostDeleted.
                moreSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                ((ForumPostPresenterImpl) presenter).deletePost(selectedPost.getPrimaryKey());
                break;
            case R.id.m_report_sheet:
                moreSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                ForumReportApplyActivity.start(this, selectedPost.getPrimaryKey(), selectedPost.getContent(), selectedPost.getNickName(), "1");
                break;
        }
    }

    // type: 1 WeChat, 2 WeChat Moments, 3 QQ, 4 Qzone
    private void sharePost(int type) {
        // With no post selected, a share tap does nothing.
        if(selectedPost!=null) {
            UMImage shareImage = null;
            // An image is attached only when the post's flag is "1", using its first image.
            // Otherwise shareImage stays null and is passed to withMedia as null, together with
            // the post text.
            if(selectedPost.getIsHaveImage().equals("1"))
                shareImage = new UMImage(this, selectedPost.getImages().get(0));
            if (shareImage != null)
                shareImage.setTitle(selectedPost.getContent());
            switch (type) {
                case 1:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withText(selectedPost.getContent()).withMedia(shareImage).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 2:
                    // Moments checks for the WeChat app, the same check as case 1; Qzone below
                    // checks for the QQ app, the same as case 3.
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(selectedPost.getContent()).withMedia(shareImage).share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withText(selectedPost.getContent()).withMedia(shareImage).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
                case 4:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withText(selectedPost.getContent()).withMedia(shareImage).share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
            }
        }
    }

    @Override
    public void showPosts(ForumPostListModelBean posts) {
        // The empty-state panel shows when the reply is null, its data is null, or it has zero
        // items.
        if(posts!=null&&posts.getData()!=null&&posts.getData().size()>0) mContentNotData.setVisibility(View.GONE);
        else mContentNotData.setVisibility(View.VISIBLE);
        // A null reply keeps the current rows; otherwise the list is replaced and redrawn in full.
        if (posts != null) {
            adapter.clearData();
            adapter.addData(posts.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendPosts(ForumPostListModelBean posts) {
        if(posts!=null&&posts.getData()!=null&&posts.getData().size()>0) mContentNotData.setVisibility(View.GONE);
        else mContentNotData.setVisibility(View.VISIBLE);
        if (posts != null) {
            // appendPosts also replaces the rows instead of adding to them, and it turns load-more
            // back on, so a list that showNoMoreData ended can page again.
            mRefreshLayout.setNoMoreData(false);
            adapter.clearData();
            adapter.addData(posts.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMorePosts(ForumPostListModelBean posts) {
        // The rows are added after the current ones, with null data counted as empty by addData.
        // The empty-state panel is left as it is.
        if(posts!=null){
            adapter.addData(posts.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPostDeleted(ForumDelPostBean success) {
        // After a delete, the whole list reloads through loadData's TYPE_1 path.
        loadData();
    }

    @Override
    public void finishRefreshing() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreData(){
        // Ends the load-more and stops further paging until appendPosts turns it back on.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getItemCount() {
        // Exposes the adapter's current row count through the view interface.
        return adapter.getItemCount();
    }
}
