// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新布局的接口
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** 结束刷新 */
    RefreshLayout finishRefresh();

    /** 结束加载 */
    RefreshLayout finishLoadMore();

    /** 结束加载并标记没有更多数据 */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** 设置是否还有更多数据 */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** 自动刷新（调用刷新监听），正在刷新或加载时返回 false */
    boolean autoRefresh();

    /** 自动加载（调用加载监听），没有更多数据或正在刷新时返回 false */
    boolean autoLoadMore();
}
