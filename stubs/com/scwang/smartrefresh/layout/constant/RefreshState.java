// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新布局的状态
 */
public enum RefreshState {
    /**
     * Fewer states than the library's.
     */
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    Refreshing,
    Loading
}
