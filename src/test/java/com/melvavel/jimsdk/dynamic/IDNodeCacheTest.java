/*
 * Checks IDNodeCache failover: with one dead and two live loopback nodes, asking for a replacement
 * for a failed node skips the dead one and returns null once no live node is left. It waits on the
 * cache's own timer-driven refresh and cancels that timer at the end.
 */
package com.melvavel.jimsdk.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class IDNodeCacheTest {

    @Test
    public void failedNodeIsReplacedByTheNextAvailableOne() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick free ports; both sockets keep listening for the whole try
        // block, so connections to them succeed.
        try (ServerSocket first = new ServerSocket(0, 50, loopback);
             ServerSocket second = new ServerSocket(0, 50, loopback)) {
            ServerSocket closed = new ServerSocket(0, 50, loopback);
            // Closing at once leaves a port with nothing listening, so the node built from it is
            // unreachable.
            closed.close();
            String firstNode = "http://127.0.0.1:" + first.getLocalPort();
            String secondNode = "http://127.0.0.1:" + second.getLocalPort();
            String deadNode = "http://127.0.0.1:" + closed.getLocalPort();

            IDNodeCache.setAppContext(ApplicationProvider.getApplicationContext());
            IDNodeCache cache = IDNodeCache.getInstance();
            // The dead node is listed first, ahead of both live ones.
            cache.updateNodes("app", Arrays.asList(deadNode, firstNode, secondNode), 0);
            // The first refresh runs at once on the timer thread and ends by storing the nodes.
            long deadline = System.currentTimeMillis() + 10_000;
            // Waits up to 10 seconds for all three nodes to be stored; the loop itself does not
            // assert, so a timeout shows up in the selects below.
            while (cache.cacheManage.queryDomains("app").size() < 3 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }

            // A request to the first node failed: the other live node comes next, then none is left.
            assertEquals(secondNode, cache.selectDomain("app", firstNode));
            assertNull(cache.selectDomain("app", firstNode));
            // Stops the timer thread the refresh runs on before the sockets close.
            cache.timer.cancel();
        }
    }
}
