/*
 * Drives ProxySettingActivity. Choosing HTTP opens a popup for host and port. The popup's confirm
 * sets the screen's selected type, and its test button fetches a page through the typed proxy. The
 * screen's own confirm then applies the choice to the static ProxyManager, so tearDown switches it
 * back to NONE after every test. The looper is idled between clicks so the popup can open and its
 * debounce can release.
 */
package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.proxy.ProxyManager;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.R;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProxySettingActivityTest {

    /** The proxy manager outlives the test: the next tests' requests go direct again. */
    @After
    public void tearDown() {
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
    }

    @Test
    public void confirmedHttpProxyStaysChosenAndIsApplied() {
        ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
        screen.mBinding.btUseHttp.performClick();
        // Lets the popup open before its fields are looked up through the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EditText host = ShadowDialog.getLatestDialog().findViewById(R.id.et_path);
        host.setText("127.0.0.1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText("3128");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the popup closes, the screen holds HTTP as its selection. ProxyManager is checked
        // only after the screen's own confirm.
        assertEquals(ProxyManager.ProxyType.HTTP, screen.selectedProxyType);
        screen.mBinding.btConfirm.performClick();
        assertEquals(ProxyManager.ProxyType.HTTP, ProxyManager.getInstance().getCurrentConfig().type);
        assertEquals("127.0.0.1", ProxyManager.getInstance().getCurrentConfig().host);
    }

    /** The test button fetches the test page through the proxy being set: here the server replacement. */
    @Test
    public void proxyTestFetchesThroughTheProxy() throws Exception {
        // Here the TestServer itself acts as the proxy.
        TestServer server = TestServer.start();
        // a host only the proxy can reach: the request goes to the proxy, which serves its path
        System.setProperty("network.proxy.test.url", "http://proxy-test.invalid/ip");
        try {
            ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
            screen.mBinding.btUseHttp.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_path)).setText(server.host());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText(String.valueOf(server.main.httpPort));
            // The test button, not confirm, fetches the test URL through the typed host and port
            // and reports the result as a toast.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_test).performClick();
            // Any toast ends the wait, and its text must then be the success string.
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(screen.getString(R.string.url_setting_proxy_config_test_success), textOf(ShadowToast.getLatestToast()));
        } finally {
            // the popup's buttons share one debounce, released after a moment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The property is cleared so it does not carry into other tests run in the same JVM.
            System.clearProperty("network.proxy.test.url");
            server.stop();
        }
    }

    /** Once applied, the proxy carries the app's own requests: here to a server only the proxy can reach. */
    @Test
    public void appliedProxyCarriesTheAppsRequests() throws Exception {
        TestServer server = TestServer.start();
        try {
            RaceHttpResultEntity config = new RaceHttpResultEntity();
            config.setUrl("http://proxy-test.invalid");
            config.setTenantCode(server.enterpriseId());
            BootInfo bootInfo = new BootInfo();
            bootInfo.setConfigInfo(config);
            // The saved boot info names an unreachable base URL, with the server's enterprise id
            // as tenant. HttpEngine is then told the tenant changed, so its requests use this
            // config.
            SpManager.getInstance().saveBootInfo(bootInfo);
            HttpEngine.onTenantChanged();
            ProxySettingActivity screen = Robolectric.buildActivity(ProxySettingActivity.class).setup().visible().get();
            screen.mBinding.btUseHttp.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_path)).setText(server.host());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_port)).setText(String.valueOf(server.main.httpPort));
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Applies the proxy. From here, a request to the .invalid host can only succeed by
            // going through it.
            screen.mBinding.btConfirm.performClick();
            FutureTask<String> call = new FutureTask<>(() -> HttpEngine.requestSync(ApplicationLifecycle.getInstance(),
                    new EncryptApi(), new ResponseClass<String>() {
                    }));
            new Thread(call).start();
            // A reply containing "10000" shows that the EncryptApi call reached the server through
            // the proxy.
            assertTrue(call.get(20, TimeUnit.SECONDS).contains("10000"));
        } finally {
            server.stop();
        }
    }

    private static String textOf(Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
