// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新头
 */
public interface RefreshHeader extends RefreshInternal {
}
