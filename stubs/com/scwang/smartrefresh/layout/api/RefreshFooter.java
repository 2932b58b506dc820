// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新尾（加载更多）
 */
public interface RefreshFooter extends RefreshInternal {

    /** 设置没有更多数据的状态，返回是否支持 */
    boolean setNoMoreData(boolean noMoreData);
}
