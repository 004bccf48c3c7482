package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvavel.base.utils.SpManager;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlSettingActivityTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void connectByServerAddressSavesBootConfigAndOpensLogin() throws Exception {
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbAddress.setChecked(true);
        screen.mBinding.etInput.setText(server.baseUrl());
        screen.mBinding.btConnect.performClick();
        Intent next = awaitNextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SpManager.getInstance().getBootInfo().getConfigInfo().getUrl());
        assertTrue(SpManager.getInstance().isDirectConnect());
    }

    @Test
    public void bootFailureIsListedInUrlCheck() throws Exception {
        String deadAddress = server.baseUrl();
        server.stop();
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbAddress.setChecked(true);
        screen.mBinding.etInput.setText(deadAddress);
        screen.mBinding.btConnect.performClick();
        Intent next = awaitNextStarted();
        assertEquals(UrlCheckActivity.class.getName(), next.getComponent().getClassName());
        UrlCheckActivity check = Robolectric.buildActivity(UrlCheckActivity.class, next).setup().get();
        await(() -> check.errorAdapter.getItemCount() > 0);
        server = TestServer.start();
    }
}
