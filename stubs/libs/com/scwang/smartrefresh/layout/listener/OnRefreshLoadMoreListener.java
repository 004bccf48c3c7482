/* Stand-in for SmartRefreshLayout 1.x (not served by any registry; v2 is served under another package): both listeners in one. */
package com.scwang.smartrefresh.layout.listener;

/** Told when a refresh or a load-more starts. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
