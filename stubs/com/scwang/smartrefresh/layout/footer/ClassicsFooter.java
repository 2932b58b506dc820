// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典上拉加载尾
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        mTitleText.setText("上拉加载更多");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        // Only the text changes, and only for the pull and loading states. The library's footer
        // also shows an arrow and a progress image.
        switch (newState) {
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
        }
    }
}
