/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.speed;

/** Measures how fast an address answers: ms, or -1 when it doesn't. */
public interface SpeedTester {
    float test(String ip, int port);
}
