/*
 * Checks that ConnectConfigManager builds its connect config in three stages against loopback
 * servers. The config URL named by the system property returns the endpoint lists. The HTTP
 * endpoint, which is this same server, answers with a data string. The TCP endpoints are then
 * raced. setUp resets the shared network test state, and tearDown clears the property so that it
 * does not carry into other tests.
 */
package com.welnetia.network;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.doo.lat.LatM;
import com.dradario.network.LoopbackServers;
import com.dradario.network.NetworkTestSupport;
import com.welnetia.network.entity.ConnectConfigEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectConfigManagerTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("network.oss.buckets");
    }

    @Test
    public void connectConfigComesFromOssThenHttpThenTcpRace() throws Exception {
        // A port with no listener gives a TCP endpoint that cannot be reached. It is put alone in
        // the sort-1 group.
        int dead = LoopbackServers.deadPort();
        try (LoopbackServers.EcdhServer tcp = new LoopbackServers.EcdhServer();
             LoopbackServers.HttpServer server = new LoopbackServers.HttpServer(request -> {
                 if (request.target.startsWith("/oss/")) {
                     // The HTTP endpoint is built from the Host header's port so that it points
                     // back at this server.
                     String self = "127.0.0.1:" + request.headers.get("host").split(":")[1];
                     return new Object[]{200, "{\"version\":\"1\",\"endpoints\":{"
                             + "\"http\":{\"ipList\":[{\"ip\":\"" + self + "\",\"sort\":1}]},"
                             + "\"tcp\":{\"ipList\":[{\"ip\":\"127.0.0.1:" + dead + "\",\"sort\":1},"
                             + "{\"ip\":\"" + tcp.address() + "\",\"sort\":2}]}}}"};
                 }
                 // Any request outside /oss/ gets the string from LatM, wrapped as the data of a
                 // code-200 reply.
                 String data = LatM.getInstance().ea(ApplicationProvider.getApplicationContext(), "lat.system", "{}");
                 return new Object[]{200, "{\"code\":200,\"data\":\"" + data + "\"}"};
             })) {
            System.setProperty("network.oss.buckets", server.url() + "/oss/config.json");

            ConnectConfigEntity config = ConnectConfigManager.getInstance().freshConnectConfig("app1", null, true);

            assertEquals("1", config.getRaceOssResult().getVersion());
            assertEquals(server.url(), config.getRacHttpResult().getUrl());
            // The sort-1 group has only a dead endpoint, so the sort-2 group wins.
            assertEquals(tcp.address(), config.getRacTcpResult().getUrl());
            // Both listed TCP endpoints stay in the result's list, even though only one was
            // picked.
            assertEquals(2, config.getRacTcpResult().getUrlList().size());
        }
    }
}
