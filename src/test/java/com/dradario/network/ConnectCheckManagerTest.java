/*
 * Runs the connection diagnostics one stage at a time (network region, DNS, navigation, server)
 * against loopback servers. It checks that each stage completes successfully and reports its
 * success result type. The manager's listener records every completed entity and every
 * intermediate result into thread-safe lists. await polls those lists on the main looper, and each
 * stage's output is passed into the next stage's call.
 */
package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckDNSEntity;
import com.dradario.network.entity.CheckNavEntity;
import com.dradario.network.entity.CheckNetworkEntity;
import com.dradario.network.entity.CheckServerEntity;
import com.dradario.network.interfaces.ConnectCheckListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConnectCheckManagerTest {

    /**
     * CopyOnWriteArrayList lets the listener add from whichever thread reports while the test
     * streams over the list.
     */
    private final List<CheckBaseEntity> completed = new CopyOnWriteArrayList<>();
    private final List<CheckBaseEntity.ConnectCheckResultEntity> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
        ConnectCheckManager.getInstance().setListener(new ConnectCheckListener() {
            @Override
            public void onCheckResult(CheckBaseEntity.ConnectCheckResultEntity resultEntity) {
                results.add(resultEntity);
            }

            @Override
            public void onCheckComplete(CheckBaseEntity entity) {
                completed.add(entity);
            }
        });
    }

    @After
    public void tearDown() {
        // The manager is a singleton, so the listener is removed to keep later tests from filling
        // this instance's lists.
        ConnectCheckManager.getInstance().setListener(null);
    }

    private <T extends CheckBaseEntity> T await(Class<T> type) throws InterruptedException {
        // The type's simple name is the failure message, so a timeout says which stage never
        // completed.
        assertTrue(type.getSimpleName(), NetworkTestSupport.awaitOnMain(() -> completed.stream().anyMatch(type::isInstance)));
        // Returns the first completed entity of that type; entities of other stages are skipped.
        return completed.stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private boolean hasResult(int type) {
        return results.stream().anyMatch(result -> result.getType() == type);
    }

    @Test
    public void networkDnsNavigationAndServerChecksReportEachStage() throws Exception {
        // The IP data server answers with cnip true, from which the test expects region CN.
        try (LoopbackServers.HttpServer ipData = new LoopbackServers.HttpServer(
                request -> new Object[]{200, "{\"ipinfo\":{\"cnip\":true}}"});
             LoopbackServers.EcdhServer im = new LoopbackServers.EcdhServer();
             LoopbackServers.NavServer nav = new LoopbackServers.NavServer("app1").endpoint("im", 0, "tcp");
             LoopbackServers.HttpServer doh = new LoopbackServers.HttpServer(
                     request -> new Object[]{200, "[\"::ffff:127.0.0.1\"]"})) {
            // The im endpoint is declared with port 0 and gets the EcdhServer's port only once
            // that server is listening.
            nav.endpoints.set(0, nav.endpoints.get(0).toBuilder().setPort(im.port()).build());
            // System properties point each stage's lookup at the loopback servers.
            System.setProperty("network.ipdata.url", ipData.url() + "/api/IPdata");
            System.setProperty("network.doh.url", doh.url());
            System.setProperty("network.doh.backup.url", doh.url());
            System.setProperty("network.nav.port", String.valueOf(nav.port()));
            ConnectCheckManager manager = ConnectCheckManager.getInstance();

            manager.checkNetwork();
            CheckNetworkEntity network = await(CheckNetworkEntity.class);
            assertEquals("CN", network.getRegion());
            assertTrue(hasResult(CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_CONNECT));

            // The screen passes the region on to the DNS check.
            manager.checkDns(network.getRegion());
            CheckDNSEntity dns = await(CheckDNSEntity.class);
            assertTrue(dns.isSuccess());
            assertTrue(hasResult(CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_SUCCESS_MAIN));

            // Navigation takes the region and the DNS result from the earlier stages, and its
            // result then drives the server check.
            manager.checkNav("app1", network.getRegion(), dns.getDnsResult());
            CheckNavEntity navEntity = await(CheckNavEntity.class);
            assertTrue(navEntity.isSuccess());
            assertTrue(hasResult(CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL));

            manager.checkServer(navEntity.getNavResult());
            CheckServerEntity server = await(CheckServerEntity.class);
            assertTrue(server.isSuccess());
            assertTrue(hasResult(CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_SUCCESS));
        }
    }
}
