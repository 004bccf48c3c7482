/* Stand-in for SmartRefreshLayout 1.x (not served by any registry; v2 is served under another package): the type of a pull-down header. */
package com.scwang.smartrefresh.layout.api;

/** A header shown while pulling down; this stand-in draws none, so its events carry null. */
public interface RefreshHeader {
}
