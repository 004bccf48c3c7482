/*
 * Checks that resolveDns for region CN asks the main DNS-over-HTTPS service. That service accepts
 * only an AAAA query for the configured navigation domain carrying the expected key. Each returned
 * address must become a navigation node with the configured port and domain. The backup service
 * points at a port with no listener, so only the main service can answer.
 */
package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.util.DecoderUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavTcpConfigManagerTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
    }

    @Test
    public void dohAnswersOfTheMainServiceBecomeNavigationNodes() throws Exception {
        try (LoopbackServers.HttpServer doh = new LoopbackServers.HttpServer(request -> {
            Uri uri = Uri.parse(request.target);
            // The key is recomputed from the query's own ts and name, so it matches only if the
            // client digests uid, secret, timestamp, name and ak in this order.
            String key = DecoderUtil.digest("u1" + "s3cret" + uri.getQueryParameter("ts") + uri.getQueryParameter("name") + "ak1");
            boolean ok = "/resolve".equals(uri.getPath()) && "AAAA".equals(uri.getQueryParameter("type"))
                    && "nav.example.cn".equals(uri.getQueryParameter("name")) && key.equals(uri.getQueryParameter("key"));
            // Any other query gets 403 with an empty list, which would leave no nodes.
            return ok ? new Object[]{200, "[\"::ffff:127.0.0.1\",\"::ffff:127.0.0.2\"]"} : new Object[]{403, "[]"};
        })) {
            System.setProperty("network.doh.url", doh.url());
            System.setProperty("network.doh.backup.url", "http://127.0.0.1:" + LoopbackServers.deadPort());
            System.setProperty("network.doh.uid", "u1");
            System.setProperty("network.doh.ak", "ak1");
            System.setProperty("network.doh.secret", "s3cret");
            System.setProperty("network.nav.domain.cn", "nav.example.cn");
            System.setProperty("network.nav.port", "8600");
            ConnectErrorEntity error = new ConnectErrorEntity();

            List<NavigationNodeEntity> nodes = NavTcpConfigManager.getInstance().resolveDns("CN", error);

            assertEquals(2, nodes.size());
            assertEquals("::ffff:127.0.0.1", nodes.get(0).getIp());
            assertEquals(8600, nodes.get(0).getPort());
            assertEquals("nav.example.cn", nodes.get(0).getDomain());
            // Only the main service answered: "5", nodes found: "1".
            assertEquals("51", error.getErrorCodeBuilder().getSubModuleCode());
            // Failures must be recorded even though nodes were found.
            assertTrue(error.getOssFailure().size() > 0);
        }
    }
}
