/* Stand-in for Meituan Logan (com.dianping.logan; not served by any registry, and native): the status listener. */
package com.dianping.logan;

/** Told when an operation of the logger fails or when it is set up: the operation's name and a code (0 = ok). */
public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
