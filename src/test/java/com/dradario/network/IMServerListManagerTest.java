/*
 * Tests how IMServerListManager gets the IM server list for an app id. A race over navigation
 * nodes drops a dead node, and the next call is answered from the cache. A forced fetch whose
 * nodes all fail falls back to a node read from a system property. An app id the navigation server
 * does not know produces its own error codes. NetworkTestSupport.reset runs before each test.
 */
package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMServerListManagerTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
    }

    @Test
    public void serverListComesFromCacheThenNavigationRaceThenFallbackNodes() throws Exception {
        IMServerListManager manager = IMServerListManager.getInstance();
        // A node on a port nothing listens on, so any request to it fails.
        NavigationNodeEntity dead = new NavigationNodeEntity("127.0.0.1:" + LoopbackServers.deadPort());
        try (LoopbackServers.NavServer nav = new LoopbackServers.NavServer("app1").endpoint("s1", 9000, "tcp");
             LoopbackServers.NavServer fallback = new LoopbackServers.NavServer("app1").endpoint("s2", 9001, "tcp")) {
            // The race: the dead node fails, the live one answers.
            List<NavigationNodeEntity> nodes = Arrays.asList(dead, new NavigationNodeEntity(nav.address()));
            // false here, unlike the forced fetch below, which passes true.
            IMServerListEntity list = manager.getIMServerList("app1", nodes, "CN", false, new ConnectErrorEntity());
            assertEquals("s1", list.getImServers().get(0).getServerId());
            assertEquals(Collections.singletonList("tcp"), list.getTcpEndpoints().get(0).getProtocols());

            // The cache: answered without asking any node.
            int asked = nav.requests;
            list = manager.getIMServerList("app1", Collections.singletonList(dead), "CN", false, new ConnectErrorEntity());
            assertEquals("s1", list.getImServers().get(0).getServerId());
            // The nav server's request count is unchanged, so the list came from the cache.
            assertEquals(asked, nav.requests);

            // The fallback: a forced fetch whose nodes all fail goes to the configured fallback node.
            System.setProperty("network.nav.nodes", fallback.address());
            // true forces a fetch past the cache; the only node is dead, so the answer s2 comes
            // from the fallback server.
            list = manager.getIMServerList("app1", Collections.singletonList(dead), "CN", true, new ConnectErrorEntity());
            assertEquals("s2", list.getImServers().get(0).getServerId());
        }
    }

    @Test
    public void unknownAppIdFailsWithItsOwnErrorType() throws Exception {
        // The server knows only app1, so asking it for other fails.
        try (LoopbackServers.NavServer nav = new LoopbackServers.NavServer("app1").endpoint("s1", 9000, "tcp")) {
            NavigationNodeEntity node = new NavigationNodeEntity(nav.address());
            node.setSource("FALLBACK");
            ConnectErrorEntity error = new ConnectErrorEntity();
            // The manager returns null rather than throwing, and records the failure in the given
            // error entity.
            assertNull(IMServerListManager.getInstance().getIMServerList("other", Collections.singletonList(node), "CN", true, error));
            // 400002 is typed "01" (server id does not exist), above the generic "00".
            assertEquals("01", error.getErrorCodeBuilder().getErrorTypeCode());
            assertTrue(error.getOssFailure().size() > 0);
            // Already on fallback nodes, so the fallback is exhausted: sub-module "00".
            assertEquals("00", error.getErrorCodeBuilder().getSubModuleCode());
        }
    }
}
