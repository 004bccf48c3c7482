/* Stand-in for the Alibaba Cloud public-DNS SDK (com.alibaba.pdns; not served by any registry): a class the
 * SDK files in the tree use, written from their calls. */
package com.alibaba.pdns.speed;

import java.net.InetSocketAddress;
import java.net.Socket;

/** The time a TCP connect to ip:port takes, in ms; -1 when it fails within 3 s. */
public class DefaultSpeedTester implements SpeedTester {
    @Override
    public float test(String ip, int port) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), 3000);
            return (System.nanoTime() - start) / 1e6f;
        } catch (Exception e) {
            return -1;
        }
    }
}
