/*
 * Shared setup for the group tool tests. Each test gets a fresh TestServer with alice and bob
 * registered as mutual friends, an IM session for alice in the app, and a second SDK client for
 * bob whose received chat messages collect in bobGot. Teardown closes bob's client, ends alice's
 * session and stops the server, in that order. await() and clickRow() poll the main looper so
 * asynchronous server replies and UI work can complete.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.proto.message.IMChatMessage;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;


/**
 * The group tools of the app's user (alice) against the server replacement; bob is a second client
 * of the IM SDK connected to the same server.
 */
public abstract class GroupToolsTestBase {

    protected Application app;
    protected TestServer server;
    protected TestServer.Account alice;
    protected TestServer.Account bob;
    /**
     * Kept so tearDown can close bob's connection.
     */
    private TcpImClientImpl bobClient;
    /** Chat messages bob's SDK has received. */
    protected final List<IMChatMessage> bobGot = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network is marked validated so checks against ConnectivityManager find a
        // working connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // The friendship is written both ways under the store's lock, the same lock other tests
        // hold when reading the store.
        synchronized (server.main.store) {
            server.main.store.friends.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(bob.uid);
            server.main.store.friends.computeIfAbsent(bob.uid, k -> new ArrayList<>()).add(alice.uid);
        }
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        // This config, with oss_config_type "0", is what imSession receives along with the server
        // and alice's account.
        config.setOss_config_type("0");
        LoginTestSupport.imSession(server, alice, config);

        // bobGot is a copy-on-write list so it can be added to by bob's client while await reads
        // it.
        bobClient = LoginTestSupport.peerClient(server, bob, bobGot);
    }

    @After
    public void tearDown() throws Exception {
        // The null check covers a setUp that failed before bob's client was made.
        if (bobClient != null) {
            bobClient.close();
        }
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, so the limit is
     * roughly 10 seconds. A last idle and check follow, so a condition met on the final round
     * still passes; otherwise the assertion fails.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void clickRow(RecyclerView rv, int position) throws InterruptedException {
        // Waits until a view holder is bound at that adapter position, since rows may not be laid
        // out yet.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling afterwards runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
