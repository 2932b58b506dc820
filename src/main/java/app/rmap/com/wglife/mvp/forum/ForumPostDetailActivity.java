/*
 * Shows one forum post above its comments: the post is inflated as the header row of the comment
 * list, and the comment presenter fills both through the view callbacks. The post id from the
 * launching intent drives every presenter call: first load, refresh, load-more and adding a
 * comment. Two bottom sheets share the screen: a share sheet whose icons call shareTo, and a more
 * sheet whose report entry reads mMoreType and mSelectedComment to choose between reporting the
 * post and reporting a comment. mPost stays null until showPost runs, and sharing and post
 * reporting do nothing until then.
 */
package app.rmap.com.wglife.mvp.forum;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.adapter.MeDetailAdapter;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.forum.ForumCommentBean;
import app.rmap.com.wglife.data.forum.ForumPostModelBean;
import app.rmap.com.wglife.data.forum.MeCommentModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ForumPostDetailActivity extends BaseActivity implements View.OnClickListener, ForumCommentContract2.ForumCommentView {

    public static final String TAG = "AboutOurActivity";
    public static final String KEY_TYPE = "type";

    public static final String TYPE_TOP_MENU = "1";//顶部菜单
    public static final String TYPE_COMMENT = "2";//评论rv_body
    public static final String TYPE_THREE = "3";
    public static final String TYPE_FOUR = "4";
    public static final String TYPE_FIVE = "5";

    MeDetailAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.rv_body)
    RecyclerView mRv_body;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;
    @BindView(R.id.follow_content)
    EditText mFollowContent;
    @BindView(R.id.follow_submit)
    TextView mFollowSubmit;
    @BindView(R.id.follow_parent)
    LinearLayout mFollowParent;

    @BindView(R.id.bottom_sheet)
    LinearLayout llBottomSheet;

    /**
     * Behaviors for the share sheet and the more sheet, created in initData; the click handlers
     * read and set their state, so they rely on initData having run.
     */
    BottomSheetBehavior mShareBehavior;
    BottomSheetBehavior mMoreBehavior;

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

    /**
     * Header views, looked up from the inflated post item in initView rather than bound, because
     * they live in the header row and not in the activity layout.
     */
    ShapedImageView mPostIcon;
    TextView mPostName;
    TextView mPostContent;
    TextView mPostReviewTotal;
    ImageView mPostShare;
    TextView mPostTime;
    TextView mPostCommentsNumber;
    ImageView mPostMore;
    /**
     * Nine fixed image slots; showPost fills slot n from image n-1 and hides the slots past the
     * image count.
     */
    ImageView mPostImg1;
    ImageView mPostImg2;
    ImageView mPostImg3;
    ImageView mPostImg4;
    ImageView mPostImg5;
    ImageView mPostImg6;
    ImageView mPostImg7;
    ImageView mPostImg8;
    ImageView mPostImg9;
    /**
     * Last post delivered to showPost; null until then, and shareTo and the post report branch
     * check it.
     */
    ForumPostModelBean mPost;
    /**
     * Comment whose row fired the more-button event last; the report entry uses it whenever
     * mMoreType is not TYPE_TOP_MENU.
     */
    MeCommentModelBean mSelectedComment;

    /**
     * Which target the more sheet acts on, set by whichever more button opened it: TYPE_TOP_MENU
     * for the post, TYPE_COMMENT for a comment.
     */
    String mMoreType;

    /**
     * Delegates to newPresenter, so the presenter is a ForumCommentPresenterImpl, which every cast
     * of presenter below depends on.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Post id read from the "id" extra that start writes; null if the activity is launched without
     * it.
     */
    String mPostId;

    @Override
    public void initContentView() {
        setContentView(R.layout.forum_post_detail_activity);
        // Binding must come before the other init steps, which all use the bound fields.
        ButterKnife.bind(this);
        mPostId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        // BottomSheetBehavior.from needs the bound llBottomSheet, so this depends on
        // initContentView having bound the views first.
        mShareBehavior = BottomSheetBehavior.from(llBottomSheet);
        mMoreBehavior = BottomSheetBehavior.from(findViewById(R.id.more_sheet));
    }

    @Override
    public void initView() {
        // The toolbar has to become the action bar here because initListener attaches it through
        // getSupportActionBar.
        setSupportActionBar(mToolbar);
        mLayoutManager = new LinearLayoutManager(this);
        mRv_body.setLayoutManager(mLayoutManager);

        // The post itself is shown as the list header, above its comments
        View header = LayoutInflater.from(this).inflate(R.layout.forum_post_list_item, null);

        // These lookups go through header, not the activity, since the ids belong to the inflated
        // item layout.
        mPostIcon = (ShapedImageView) header.findViewById(R.id.post_icon);
        mPostMore = (ImageView) header.findViewById(R.id.post_more);
        mPostName = (TextView) header.findViewById(R.id.post_name);
        mPostContent = (TextView) header.findViewById(R.id.post_content);
        mPostReviewTotal = (TextView) header.findViewById(R.id.post_review_total);
        mPostShare = (ImageView) header.findViewById(R.id.post_share);
        mPostTime = (TextView) header.findViewById(R.id.post_time);
        mPostCommentsNumber = (TextView) header.findViewById(R.id.post_comments_number);
        mPostImg1 = (ImageView) header.findViewById(R.id.post_img1);
        mPostImg2 = (ImageView) header.findViewById(R.id.post_img2);
        mPostImg3 = (ImageView) header.findViewById(R.id.post_img3);
        mPostImg4 = (ImageView) header.findViewById(R.id.post_img4);
        mPostImg5 = (ImageView) header.findViewById(R.id.post_img5);
        mPostImg6 = (ImageView) header.findViewById(R.id.post_img6);
        mPostImg7 = (ImageView) header.findViewById(R.id.post_img7);
        mPostImg8 = (ImageView) header.findViewById(R.id.post_img8);
        mPostImg9 = (ImageView) header.findViewById(R.id.post_img9);

        // Toggles the share sheet
        mPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mShareBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mShareBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        // Marks the more sheet as acting on the post before toggling it, so a report tap that
        // follows files a post report.
        mPostMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMoreType=TYPE_TOP_MENU;
                if (mMoreBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mMoreBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    mMoreBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        mAdapter = new MeDetailAdapter(this);
        mAdapter.addHeaderView(header);
        mRv_body.setAdapter(mAdapter);

        // Divider of 1dp, converted to pixels, in gray_cc between rows.
        mRv_body.addItemDecoration(new DividerItemDecoration2(this,
                1, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(1.0F),
                ContextCompat.getColor(this, R.color.gray_cc)));
    }


    @Override
    public void initListener() {
        // The left icon routes to onClick, which finishes the activity on
        // header_layout_leftview_container.
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.forum_post_detail));

        // Row taps are ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
            }
        });
        // Every event stores the row's comment, but only action 1 switches the more sheet to
        // comment mode and toggles it.
        mAdapter.setOnMoreClickListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int childPosition, Object obj, int action) {
                mSelectedComment = (MeCommentModelBean) obj;
                if (action == 1) {
                    mMoreType=TYPE_COMMENT;
                    if (mMoreBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mMoreBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        mMoreBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        });

        // Refresh and load-more reload comments only, with ApiClient.TYPE_2 and TYPE_3; the post
        // header is not reloaded on these paths.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ForumCommentPresenterImpl) presenter).loadComments(ApiClient.TYPE_2, mPostId);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ForumCommentPresenterImpl) presenter).loadComments(ApiClient.TYPE_3, mPostId);
            }
        });

        // The submit button and every sheet entry share onClick, which dispatches on view id.
        mFollowSubmit.setOnClickListener(this);

        mCancelSheet.setOnClickListener(this);
        mWxSheet.setOnClickListener(this);
        mFriendsSheet.setOnClickListener(this);
        mQQSheet.setOnClickListener(this);
        mQQspaceSheet.setOnClickListener(this);
        // The report entry sits in the more sheet and is not a bound field, so it is found here by
        // id.
        findViewById(R.id.m_report_sheet).setOnClickListener(this);
    }

    public ForumCommentPresenterImpl newPresenter() {
        return new ForumCommentPresenterImpl();
    }

    /**
     * Requests comments with TYPE_1, then the post; showCommentSaved calls this again so both are
     * refreshed after posting.
     */
    @Override
    public void loadData() {
        ((ForumCommentPresenterImpl) presenter).loadComments(ApiClient.TYPE_1, mPostId);
        ((ForumCommentPresenterImpl) presenter).loadPost(mPostId);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
            // Empty input shows a dialog and sends nothing; only non-empty text reaches
            // addComment.
            case R.id.follow_submit:
                String content = mFollowContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showDialog(true, "请填写内容");
                } else {
                    ((ForumCommentPresenterImpl) presenter).addComment(mPostId, content);
                }
                break;
            // Cancel collapses the share sheet only when it is expanded.
            case R.id.m_cancel_sheet:
                if (mShareBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mShareBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.m_wx_sheet:
                shareTo(1);
                break;
            case R.id.m_friends_sheet:
                shareTo(2);
                break;
            case R.id.m_qq_sheet:
                shareTo(3);
                break;
            case R.id.m_qqspace_sheet:
                shareTo(4);
                break;
            // Collapses the more sheet, then reports the post with kind "1" when the header opened
            // it, otherwise the selected comment with kind "2". The post branch does nothing while
            // mPost is null.
            case R.id.m_report_sheet:
                mMoreBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (TYPE_TOP_MENU.equals(mMoreType)) {
                    if (mPost != null) {
                        ForumReportApplyActivity.start(this, mPostId, mPost.getContent(), mPost.getNickName(), "1");
                    }
                } else {
                    ForumReportApplyActivity.start(this, mSelectedComment.getId(), mSelectedComment.getComment(), mSelectedComment.getNickName(), "2");
                }
                break;

        }
    }

    // 1: WeChat, 2: WeChat moments, 3: QQ, 4: QZone
    private void shareTo(int type) {
        // Does nothing until showPost has stored a post.
        if (mPost != null) {
            UMImage image = null;
            // The first image is attached only when getIsHaveImage returns "1"; otherwise image
            // stays null and its title is not set.
            if (mPost.getIsHaveImage().equals("1")) {
                image = new UMImage(this, mPost.getImages().get(0));
            }
            if (image != null)
                image.setTitle(mPost.getContent());
            // Case 2 checks that WEIXIN is installed before sharing to WEIXIN_CIRCLE, and case 4
            // checks QQ before sharing to QZONE; any type outside 1 to 4 does nothing.
            switch (type) {
                case 1:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(mPost.getContent())
                                .withMedia(image)
                                .share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 2:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        new ShareAction(this)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(mPost.getContent())
                                .withMedia(image)
                                .share();
                    } else {
                        showToast("未安装微信");
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withText(mPost.getContent())
                                .withMedia(image)
                                .share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
                case 4:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        new ShareAction(this)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withText(mPost.getContent())
                                .withMedia(image)
                                .share();
                    } else {
                        showToast("未安装手机QQ");
                    }
                    break;
            }
        }
    }


    /**
     * Replaces the whole comment list with the delivered page; a null list leaves the current rows
     * in place.
     */
    @Override
    public void showComments(List<MeCommentModelBean> list) {
        if (list != null) {
            mAdapter.clearComments();
            mAdapter.addComments(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as showComments: clears and then adds, so the list holds only the delivered page.
     */
    @Override
    public void appendComments(List<MeCommentModelBean> list) {
        if (list != null) {
            mAdapter.clearComments();
            mAdapter.addComments(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds to the current rows without clearing, so earlier pages stay visible.
     */
    @Override
    public void showMoreComments(List<MeCommentModelBean> list) {
        if (list != null) {
            mAdapter.addComments(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the input, then reloads comments and the post so the new comment and the updated
     * comment count show.
     */
    @Override
    public void showCommentSaved(ForumCommentBean data) {
        mFollowContent.setText(new String());
        loadData();
    }

    @Override
    public void showPost(ForumPostModelBean data) {
        // mPost is stored even when null, which turns sharing and post reporting off again.
        mPost = data;
        if (data != null) {
            Glide.with(this).load(data.getIcon()).into(mPostIcon);
            mPostName.setText(data.getNickName());
            mPostContent.setText(data.getContent());
            mPostReviewTotal.setText(data.getView());
            mPostTime.setText(data.getRecordDate());
            mPostCommentsNumber.setText(data.getComments());

            // Example: three images make slots 1 to 3 visible and hide 4 to 9; images past the
            // ninth are never shown. When getImages is null the slots keep their previous
            // visibility.
            if (data.getImages() != null) {
                ArrayList<String> Images = (ArrayList<String>) data.getImages();
                int len = Images.size();
                if (len >= 1) {
                    Glide.with(this).load((Object) Images.get(0)).into(mPostImg1);
                    mPostImg1.setVisibility(View.VISIBLE);
                } else {
                    mPostImg1.setVisibility(View.GONE);
                }
                if (len >= 2) {
                    Glide.with(this).load((Object) Images.get(1)).into(mPostImg2);
                    mPostImg2.setVisibility(View.VISIBLE);
                } else {
                    mPostImg2.setVisibility(View.GONE);
                }
                if (len >= 3) {
                    Glide.with(this).load((Object) Images.get(2)).into(mPostImg3);
                    mPostImg3.setVisibility(View.VISIBLE);
                } else {
                    mPostImg3.setVisibility(View.GONE);
                }
                if (len >= 4) {
                    Glide.with(this).load((Object) Images.get(3)).into(mPostImg4);
                    mPostImg4.setVisibility(View.VISIBLE);
                } else {
                    mPostImg4.setVisibility(View.GONE);
                }
                if (len >= 5) {
                    Glide.with(this).load((Object) Images.get(4)).into(mPostImg5);
                    mPostImg5.setVisibility(View.VISIBLE);
                } else {
                    mPostImg5.setVisibility(View.GONE);
                }
                if (len >= 6) {
                    Glide.with(this).load((Object) Images.get(5)).into(mPostImg6);
                    mPostImg6.setVisibility(View.VISIBLE);
                } else {
                    mPostImg6.setVisibility(View.GONE);
                }
                if (len >= 7) {
                    Glide.with(this).load((Object) Images.get(6)).into(mPostImg7);
                    mPostImg7.setVisibility(View.VISIBLE);
                } else {
                    mPostImg7.setVisibility(View.GONE);
                }
                if (len >= 8) {
                    Glide.with(this).load((Object) Images.get(7)).into(mPostImg8);
                    mPostImg8.setVisibility(View.VISIBLE);
                } else {
                    mPostImg8.setVisibility(View.GONE);
                }
                if (len >= 9) {
                    Glide.with(this).load((Object) Images.get(8)).into(mPostImg9);
                    mPostImg9.setVisibility(View.VISIBLE);
                } else {
                    mPostImg9.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void finishRefreshing() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Ends load-more and flags that no further pages exist, so the footer stops offering
     * load-more.
     */
    @Override
    public void showNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Returns the adapter's own item count, as the view contract asks.
     */
    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }


    /**
     * Passes the post id as the "id" extra and uses request code 1000, so the calling activity
     * gets a result callback for that code.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ForumPostDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1000);
    }
}
