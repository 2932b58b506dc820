// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载的布局：包住 XML 中的内容视图，顶部放刷新头，底部放刷新尾。
 * 内容到顶时下拉（或 autoRefresh）调用刷新监听，内容到底时上拉、列表滚动到底（或 autoLoadMore）调用加载监听。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected View mRefreshContent;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshState mState = RefreshState.None;
    protected boolean mFooterNoMoreData;
    protected int mTouchSlop;
    protected float mTouchY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without a creator, this stub falls back to ClassicsHeader and ClassicsFooter. The
        // library's built-in defaults are other styles.
        mRefreshHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mRefreshFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
    }

    /** 设置全局默认的刷新头创建器 */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /** 设置全局默认的刷新尾创建器 */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mRefreshContent = getChildAt(0);
        }
        // Header and footer sit over the content's top and bottom edges, and they are only shown
        // or hidden. The library instead lays them out beyond the content and reveals them as the
        // content moves.
        addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRefreshHeader.getView().setVisibility(INVISIBLE);
        mRefreshFooter.getView().setVisibility(INVISIBLE);
        if (mRefreshContent instanceof RecyclerView) {
            // 列表滚动到底部时自动加载更多
            ((RecyclerView) mRefreshContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None && mRefreshContent != null) {
            float dy = e.getY() - mTouchY;
            return (dy > mTouchSlop && mRefreshListener != null && !mRefreshContent.canScrollVertically(-1))
                    || (dy < -mTouchSlop && mLoadMoreListener != null && !mRefreshContent.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - mTouchY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                        || mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullUpToLoad) {
                    if (dy > 0 && mRefreshListener != null) {
                        int height = mRefreshHeader.getView().getHeight();
                        notifyStateChanged(dy / 2 >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                        // The content is capped at the header height here and follows the finger
                        // directly. The library lets it be pulled further, 2.5 times the header
                        // height by default.
                        moveContent(Math.min(dy / 2, height));
                    } else if (dy < 0 && mLoadMoreListener != null) {
                        notifyStateChanged(RefreshState.PullUpToLoad);
                        moveContent(Math.max(dy / 2, -mRefreshFooter.getView().getHeight()));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    notifyStateChanged(RefreshState.None);
                    // The content jumps straight to the header height. The library animates this
                    // move before calling the listener.
                    autoRefresh();
                } else if (mState == RefreshState.PullUpToLoad && dy < -mTouchSlop && !mFooterNoMoreData) {
                    notifyStateChanged(RefreshState.None);
                    autoLoadMore();
                } else if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.PullUpToLoad) {
                    notifyStateChanged(RefreshState.None);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    /** 改变状态：显示或隐藏刷新头、刷新尾，移动内容，并通知它们 */
    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        boolean header = state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh || state == RefreshState.Refreshing;
        boolean footer = state == RefreshState.PullUpToLoad || state == RefreshState.Loading;
        mRefreshHeader.getView().setVisibility(header ? VISIBLE : INVISIBLE);
        mRefreshFooter.getView().setVisibility(footer ? VISIBLE : INVISIBLE);
        if (state == RefreshState.Refreshing) {
            moveContent(mRefreshHeader.getView().getHeight());
        } else if (state == RefreshState.Loading) {
            moveContent(-mRefreshFooter.getView().getHeight());
        } else if (state == RefreshState.None) {
            moveContent(0);
        }
        mRefreshHeader.onStateChanged(this, oldState, state);
        mRefreshFooter.onStateChanged(this, oldState, state);
    }

    protected void moveContent(float translationY) {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(translationY);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || mFooterNoMoreData || mLoadMoreListener == null) {
            return false;
        }
        notifyStateChanged(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            // The content snaps back at once in this stub, while the library animates it back into
            // place.
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }
}
