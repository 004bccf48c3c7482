/* Stand-in for SmartRefreshLayout 1.x (not served by any registry; v2 is served under another package): the load-more listener. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when a load-more starts. */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
