package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dradario.network.proxy.ProxyManager;
import com.melvavel.login.R;
import com.melvavel.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProxySettingActivityTest {

    @Test
    public void confirmedHttpProxyStaysChosenAndIsApplied() {
        ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
        screen.mBinding.btUseHttp.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText host = ShadowDialog.getLatestDialog().findViewById(R.id.et_path);
        host.setText("127.0.0.1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText("3128");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ProxyManager.ProxyType.HTTP, screen.selectedProxyType);
        screen.mBinding.btConfirm.performClick();
        assertEquals(ProxyManager.ProxyType.HTTP, ProxyManager.getInstance().getCurrentConfig().type);
        assertEquals("127.0.0.1", ProxyManager.getInstance().getCurrentConfig().host);
    }

    /** The test button fetches the test page through the proxy being set: here the server replacement. */
    @Test
    public void proxyTestFetchesThroughTheProxy() throws Exception {
        TestServer server = TestServer.start();
        // a host only the proxy can reach: the request goes to the proxy, which serves its path
        System.setProperty("network.proxy.test.url", "http://proxy-test.invalid/ip");
        try {
            ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
            screen.mBinding.btUseHttp.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_path)).setText(server.host());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText(String.valueOf(server.main.httpPort));
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_test).performClick();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(screen.getString(R.string.url_setting_proxy_config_test_success), textOf(ShadowToast.getLatestToast()));
        } finally {
            // the popup's buttons share one debounce, released after a moment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.clearProperty("network.proxy.test.url");
            server.stop();
        }
    }

    private static String textOf(Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
