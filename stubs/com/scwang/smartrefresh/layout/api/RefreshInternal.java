// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新头和刷新尾的共同部分
 */
public interface RefreshInternal {

    /** 刷新布局放入自身的视图 */
    View getView();

    /** 刷新布局的状态改变时调用 */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
