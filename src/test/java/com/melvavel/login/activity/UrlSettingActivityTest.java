/*
 * Tests the server-setting screen's two ways of connecting. One uses a direct server address; the
 * other uses an enterprise id, raced through the TestServer's DNS-over-HTTPS, navigation and
 * ipdata endpoints set in system properties. Both must save the boot config and open
 * LoginActivity, while a dead address must open UrlCheckActivity, which lists the failure.
 * tearDown leaves the raced enterprise, ends the session, stops the server and resets the network
 * helper, so no connection or check carries into the next test.
 */
package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dradario.network.NetworkTestSupport;
import com.melvavel.base.racing.enterprise.EnterpriseManagerEX;
import com.melvavel.base.utils.SpManager;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class UrlSettingActivityTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // a raced enterprise keeps its IM connection and network checks
        EnterpriseManagerEX.getInstance().exitEnterprise();
        LoginTestSupport.endSession();
        server.stop();
        NetworkTestSupport.reset();
    }

    @Test
    public void connectByServerAddressSavesBootConfigAndOpensLogin() throws Exception {
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbAddress.setChecked(true);
        screen.mBinding.etInput.setText(server.baseUrl());
        screen.mBinding.btConnect.performClick();
        // Connecting by address must store a URL in the boot config and mark the connection as
        // direct.
        Intent next = awaitNextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SpManager.getInstance().getBootInfo().getConfigInfo().getUrl());
        assertTrue(SpManager.getInstance().isDirectConnect());
    }

    @Test
    public void connectByEnterpriseIdRacesNavigationSavesBootConfigAndOpensLogin() throws Exception {
        NetworkTestSupport.reset();
        // the IM connection waits for a validated network
        ConnectivityManager cm = LoginTestSupport.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated in the shadow ConnectivityManager.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        // Points the primary and backup DNS-over-HTTPS URLs, the navigation port and the ipdata
        // lookup at the TestServer, so the whole enterprise race stays local.
        System.setProperty("network.doh.url", server.dohUrl());
        System.setProperty("network.doh.backup.url", server.dohUrl());
        System.setProperty("network.nav.port", String.valueOf(server.main.navPort));
        System.setProperty("network.ipdata.url", server.baseUrl() + "/ipdata");
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbEnterprise.setChecked(true);
        screen.mBinding.etInput.setText(server.enterpriseId());
        screen.mBinding.btConnect.performClick();
        Intent next = awaitNextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The race result is saved: the tenant code and enterprise id equal the typed id, and the
        // TCP address is the server's IM address.
        assertEquals(server.enterpriseId(), SpManager.getInstance().getBootInfo().getConfigInfo().getTenantCode());
        assertEquals(server.imAddress(), SpManager.getInstance().getBootInfo().getTcpAddress());
        assertEquals(server.enterpriseId(), SpManager.getInstance().getEnterpriseId());
    }

    @Test
    public void bootFailureIsListedInUrlCheck() throws Exception {
        // Keeps the address, then stops the server so that booting by that address fails.
        String deadAddress = server.baseUrl();
        server.stop();
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbAddress.setChecked(true);
        screen.mBinding.etInput.setText(deadAddress);
        screen.mBinding.btConnect.performClick();
        Intent next = awaitNextStarted();
        assertEquals(UrlCheckActivity.class.getName(), next.getComponent().getClassName());
        UrlCheckActivity check = Robolectric.buildActivity(UrlCheckActivity.class, next).setup().get();
        // The check screen's error list fills in asynchronously.
        await(() -> check.errorAdapter.getItemCount() > 0);
        // A fresh server is started so that tearDown has one to stop.
        server = TestServer.start();
    }
}
