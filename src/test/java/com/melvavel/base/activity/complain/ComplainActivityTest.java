/*
 * Points both the app's API base and the complaint URL system property at a TestServer, logs in as
 * alice, and opens ComplainActivity against the user bob-uid. The screen holds two form fragments,
 * systemFragment for this server and serverFragment for the platform, and a tab switches between
 * them. Each test fills a form, submits it, waits for the screen to finish, and checks which of
 * the store's two complaint lists received it. A third test recreates the screen and counts the
 * form fragments its fragment manager holds.
 */
package com.melvavel.base.activity.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.JsonObject;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Complaining about a user: to this server, or to the platform's complaint server. */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    private TestServer server;
    private TestServer.Account alice;
    /**
     * Built fresh in setUp for each test, with the extras targetId bob-uid and type "0".
     */
    private ComplainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        // The tenant code and the saved enterprise id are both this server's id. The platform test
        // expects that id back as ufbTo.
        SpManager.getInstance().setEnterpriseId(server.enterpriseId());
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setNickname("Alice");
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        // Setting the property to this server's URL makes complaints meant for the platform arrive
        // here as well. They land in serverComplaints, kept apart from systemComplaints.
        System.setProperty("network.complain.url", server.baseUrl());
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ComplainActivity.class);
        intent.putExtra("targetId", "bob-uid");
        intent.putExtra("type", "0");
        activity = Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that the property does not carry over into later tests run in the same JVM.
        System.clearProperty("network.complain.url");
        server.stop();
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 20 ms (about 10 s in all),
     * stopping early once the condition holds. Fails if the condition still does not hold after
     * the last round.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void complaintToThisServerIsSentOnceContentIsChosen() throws Exception {
        SystemComplainFragment fragment = activity.systemFragment;
        fragment.binding.etComment.setText("sends spam");
        // This first submit has a comment but no content option chosen. After 200 ms and an idle,
        // nothing has reached the store.
        fragment.submit();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads this same reference again after the second submit and expects the
        // complaint to be in it.
        List<JsonObject> received = server.main.store.systemComplaints;
        assertTrue(received.isEmpty());

        ((RadioButton) fragment.binding.rgContent.getChildAt(2)).setChecked(true);
        // The third option (index 2) is expected to arrive as ufbContentGroup 3.
        fragment.binding.btSubmit.performClick();
        await(() -> activity.isFinishing());
        JsonObject complaint = received.get(0);
        assertEquals(3, complaint.get("ufbContentGroup").getAsInt());
        assertEquals("bob-uid", complaint.get("ufbToUserId").getAsString());
        assertEquals("sends spam", complaint.get("ufbComment").getAsString());
        assertEquals(alice.uid, complaint.get("from").getAsString());
        // The platform list stays empty, because only this server's list receives the complaint.
        assertTrue(server.main.store.serverComplaints.isEmpty());
    }

    @Test
    public void complaintToThePlatformNamesThisServer() throws Exception {
        // Clicking the server tab makes serverFragment visible, and its form is filled and
        // submitted the same way.
        activity.mBinding.tvTabServer.performClick();
        ServerComplainFragment fragment = activity.serverFragment;
        assertTrue(fragment.isVisible());
        ((RadioButton) fragment.binding.rgContent.getChildAt(0)).setChecked(true);
        fragment.submit();
        await(() -> activity.isFinishing());
        JsonObject complaint = server.main.store.serverComplaints.get(0);
        assertEquals(server.enterpriseId(), complaint.get("ufbTo").getAsString());
        assertEquals("bob-uid", complaint.get("ufbToUserId").getAsString());
        assertTrue(server.main.store.systemComplaints.isEmpty());
    }

    @Test
    public void aRecreatedScreenShowsOneFormPerTab() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ComplainActivity.class);
        intent.putExtra("targetId", "bob-uid");
        intent.putExtra("type", "0");
        ActivityController<ComplainActivity> controller = Robolectric.buildActivity(ComplainActivity.class, intent).setup();
        // a rotation: the screen is built again from its saved state
        controller.recreate();
        // After recreate, get returns the new activity instance, whose fragment manager holds the
        // fragments restored from saved state.
        ComplainActivity recreated = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        recreated.mBinding.tvTabServer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two form types are counted; any other fragments in the manager are skipped. The
        // test expects one of each, with only the server tab's form visible.
        int forms = 0;
        int visible = 0;
        for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SystemComplainFragment || fragment instanceof ServerComplainFragment) {
                forms++;
                visible += fragment.isVisible() ? 1 : 0;
            }
        }
        assertEquals(2, forms);
        assertEquals(1, visible);
        assertTrue(recreated.serverFragment.isVisible());
    }
}
