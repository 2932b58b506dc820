/*
 * Lists post drafts with refresh and paging, using the post list presenter as its data source.
 * Tapping a row opens the draft in the apply screen for editing, while the row's button sends the
 * draft through addPost, and a successful add reloads the first page. The empty-state view is
 * switched on each full reload.
 */
package app.rmap.com.wglife.mvp.forum;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.api.ApiClient;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.data.forum.ForumPostListModelBean;
import app.rmap.com.wglife.data.forum.MeApplyModelBean;
import app.rmap.com.wglife.utils.DividerItemDecoration2;
import app.rmap.com.wglife.widget.OkToolBar;
import app.rmap.com.wglife.widget.OnItemClickListener;
import app.rmap.com.wglife.widget.OnItemEventListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ForumPostDraftListActivity extends BaseActivity implements View.OnClickListener, ForumPostListContract.ForumPostListView {

    public static final String TAG = "ForumPostDraftListActivity";
    ForumPostDraftListAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.rv_body)
    RecyclerView mRv_body;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.content_not_data)
    LinearLayout mContentNotData;

    /**
     * The presenter is a ForumPostListPresenterImpl, which the casts in the listeners and loadData
     * rely on.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Plain start with no extras and no result expected.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForumPostDraftListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initContentView() {
        setContentView(R.layout.forum_postdraft_list_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        setSupportActionBar(mToolbar);

        mLayoutManager = new LinearLayoutManager(this);
        mRv_body.setLayoutManager(mLayoutManager);
        mAdapter = new ForumPostDraftListAdapter(this);
        mRv_body.setAdapter(mAdapter);

        // 12dp divider, converted to pixels, between draft rows.
        mRv_body.addItemDecoration(new DividerItemDecoration2(this,
                1, com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(12.0F),
                ContextCompat.getColor(this, R.color.gray_cc)));
    }


    @Override
    public void initListener() {
        mToolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText("草稿箱");

        // Opens the draft for editing
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                ForumPostApplyActivity.startForResult(ForumPostDraftListActivity.this,
                        ForumPostApplyActivity.TYPE_DRAFT,
                        (ForumPostListModelBean.DataEntity) obj);
            }
        });
        // Submits the draft as a post
        mAdapter.setOnItemButtonClickListener(new OnItemEventListener() {
            @Override
            public void onItemEvent(View view, int childPosition, Object obj, int action) {
                // Reuses the draft's primary key, theme, title, content and image flag, with a
                // fixed "1" as the fifth argument.
                ForumPostListModelBean.DataEntity o = (ForumPostListModelBean.DataEntity) obj;
                ((ForumPostListPresenterImpl) presenter).addPost(o.getPrimaryKey(), o.getThemeId(), o.getTitle(),
                        o.getContent(), "1", o.getIsHaveImage());
            }
        });

        // Refresh asks for ApiClient.TYPE_2 and load-more for TYPE_3, while loadData uses TYPE_1.
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((ForumPostListPresenterImpl) presenter).loadPosts(ApiClient.TYPE_2);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((ForumPostListPresenterImpl) presenter).loadPosts(ApiClient.TYPE_3);
            }
        });
    }

    public ForumPostListPresenterImpl newPresenter() {
        return new ForumPostListPresenterImpl();
    }

    @Override
    public void loadData() {
        ((ForumPostListPresenterImpl) presenter).loadPosts(ApiClient.TYPE_1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    /**
     * The empty view shows when data is null or its list is null or empty; the rows are replaced
     * only when data itself is non-null, so a null response keeps the old rows behind the empty
     * view.
     */
    @Override
    public void showPosts(ForumPostListModelBean data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            mAdapter.clearData();
            mAdapter.addData(data.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same as showPosts, but also clears the no-more-data flag so load-more works again after
     * showNoMoreData.
     */
    @Override
    public void appendPosts(ForumPostListModelBean data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            mContentNotData.setVisibility(View.GONE);
        } else {
            mContentNotData.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            mRefreshLayout.setNoMoreData(false);
            mAdapter.clearData();
            mAdapter.addData(data.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends without clearing and leaves the empty view as it is.
     */
    @Override
    public void showMorePosts(ForumPostListModelBean data) {
        if (data != null) {
            mAdapter.addData(data.getData());
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reloads from the first page with TYPE_1 so the list reflects the draft just sent.
     */
    @Override
    public void showPostAdded(MeApplyModelBean data) {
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
    public void showNoMoreData() {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }


}
