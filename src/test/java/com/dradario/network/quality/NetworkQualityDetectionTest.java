/*
 * Checks that network-quality detection picks the only reachable IM server in its first round.
 * When that server later drops and another comes up, the new one must be reported through
 * onBetterServerFound. Detection is started through ConnectConfigManager and the detector is taken
 * from IMServerListManager. The detection thread's looper is driven by hand to skip the wait
 * between rounds. Servers answer the probe via EcdhServer, and the other endpoint starts on a port
 * with nothing listening.
 */
package com.dradario.network.quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.ConnectConfigManager;
import com.dradario.network.IMServerListManager;
import com.dradario.network.LoopbackServers;
import com.dradario.network.NetworkTestSupport;
import com.dradario.network.entity.IMServerListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class NetworkQualityDetectionTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
        // A named, connected network as a phone has (Robolectric's default one has no type name).
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
    }

    @After
    public void tearDown() {
        // Stops detection so its thread does not keep probing into the next test.
        ConnectConfigManager.getInstance().stopNetworkQualityDetection();
    }

    private static IMServerListEntity.IMServerEndpoint endpoint(String id, int port) {
        IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint();
        endpoint.setServerId(id);
        endpoint.setIp("127.0.0.1");
        endpoint.setPort(port);
        endpoint.setStatus("ACTIVE");
        endpoint.setProtocols(Arrays.asList("tcp"));
        return endpoint;
    }

    /** The looper of the detection service's thread, which runs the probe rounds. */
    private static Looper detectionLooper() {
        // Finds the HandlerThread named NetworkQualityDetection among live threads. get throws if
        // detection has not started that thread, so call this only after
        // startNetworkQualityDetection.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof HandlerThread && "NetworkQualityDetection".equals(thread.getName()))
                .map(thread -> ((HandlerThread) thread).getLooper()).findFirst().get();
    }

    @Test
    public void serverThatStillAnswersIsReportedWhenTheCurrentOneDrops() throws Exception {
        // The port is free but its number is kept, so a's endpoint is unreachable now and a server
        // can be started on it later.
        int portA = LoopbackServers.deadPort();
        // Declared outside the try so the finally can close it; it exists only after the first
        // round.
        LoopbackServers.EcdhServer a = null;
        try (LoopbackServers.EcdhServer b = new LoopbackServers.EcdhServer()) {
            IMServerListEntity list = new IMServerListEntity();
            list.setImServers(Arrays.asList(endpoint("a", portA), endpoint("b", b.port())));
            // Copy-on-write because the listener may add from another thread while the test reads.
            List<IMServerListEntity.IMServerEndpoint> better = new CopyOnWriteArrayList<>();

            ConnectConfigManager.getInstance().startNetworkQualityDetection(list);
            NetworkQualityDetector detector = IMServerListManager.getInstance().getNetworkQualityDetector();
            detector.setDetectionListener(new NetworkQualityDetector.NetworkQualityListener() {
                @Override
                public void onNeedRefreshNavigationNodes() {
                }

                @Override
                public void onNeedRefreshIMServerList() {
                }

                @Override
                public void onBetterServerFound(IMServerListEntity.IMServerEndpoint betterServer) {
                    better.add(betterServer);
                }
            });

            // First round: only b is up, so b becomes the current server.
            assertTrue(NetworkTestSupport.awaitOnMain(() -> detector.hasAvailableResults()));
            assertEquals("b", detector.getBestAvailableServer().getServerId());

            // b drops and a comes up: the next round, 50 s later, reports a.
            b.close();
            a = new LoopbackServers.EcdhServer(portA);
            // Advances the detection looper's clock 51 s, past the 50 s interval, so the next
            // round runs without real waiting.
            shadowOf(detectionLooper()).idleFor(Duration.ofSeconds(51));
            assertTrue(NetworkTestSupport.awaitOnMain(() -> !better.isEmpty()));
            assertEquals("a", better.get(0).getServerId());
        } finally {
            if (a != null) {
                a.close();
            }
        }
    }
}
