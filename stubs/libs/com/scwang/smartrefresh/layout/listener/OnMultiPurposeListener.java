/* Stand-in for SmartRefreshLayout 1.x (not served by any registry; v2 is served under another package): the listener of every refresh event. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Told when a refresh or load-more starts and when the header finishes. */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    void onHeaderFinish(RefreshHeader header, boolean success);
}
