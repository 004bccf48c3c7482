/*
 * Wires every stage to a loopback server: the IP data service reports a domestic address, and
 * DNS-over-HTTPS resolves to loopback. The navigation node answers for enterprise app1 with one
 * endpoint, and that endpoint is an EcdhServer that answers the probe. The activity is built with
 * the enterprise id and the unLogin flag and started with its next button. The main looper is then
 * drained until the result text shows the good verdict.
 */
package com.melvavel.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.entity.NetworkDetectionEntity;
import com.dradario.network.LoopbackServers;
import com.dradario.network.NetworkTestSupport;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Running the network check to its result for an enterprise before login: network, DNS,
 * navigation and server stages against loopback servers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetectionActivityTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
    }

    @Test
    public void runsAllStagesToAGoodResult() throws Exception {
        try (LoopbackServers.HttpServer ipData = new LoopbackServers.HttpServer(
                request -> new Object[]{200, "{\"ipinfo\":{\"cnip\":true}}"});
             LoopbackServers.EcdhServer im = new LoopbackServers.EcdhServer();
             LoopbackServers.NavServer nav = new LoopbackServers.NavServer("app1").endpoint("im", 0, "tcp");
             LoopbackServers.HttpServer doh = new LoopbackServers.HttpServer(
                     request -> new Object[]{200, "[\"::ffff:127.0.0.1\"]"})) {
            // Protobuf messages are immutable, so the endpoint is rebuilt with the IM server's
            // port and put back in place of the port-0 placeholder.
            nav.endpoints.set(0, nav.endpoints.get(0).toBuilder().setPort(im.port()).build());
            System.setProperty("network.ipdata.url", ipData.url() + "/api/IPdata");
            System.setProperty("network.doh.url", doh.url());
            // Main and backup DNS both point at the same server, so either answers with loopback.
            System.setProperty("network.doh.backup.url", doh.url());
            // The navigation port carries the NavServer's port, so the client reaches it at the
            // resolved loopback address.
            System.setProperty("network.nav.port", String.valueOf(nav.port()));

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NetworkDetectionActivity.class)
                    .putExtra("enterpriseId", "app1").putExtra("unLogin", true);
            NetworkDetectionActivity activity = Robolectric.buildActivity(NetworkDetectionActivity.class, intent).setup().get();
            // One adapter item per stage, four in all.
            assertEquals(4, activity.adapter.getItemCount());

            activity.mBinding.btNext.performClick();
            String good = activity.getString(com.melvavel.base.R.string.network_detection_result_good);
            assertTrue(NetworkTestSupport.awaitOnMain(() -> good.contentEquals(activity.mBinding.tvResult.getText())));
            // Every stage must end in success, not just the overall verdict.
            for (NetworkDetectionEntity entity : activity.adapter.getData()) {
                assertEquals(entity.getTitle(), NetworkDetectionEntity.STATE_SUCCESS, entity.getState());
                assertTrue(entity.hasSuccess());
            }
            assertEquals(0, activity.adapter.countErrorStates());
        }
    }
}
