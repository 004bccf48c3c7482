/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.log;

/** Receives the SDK's log lines. */
public interface ILogger {
    void log(String msg);
}
