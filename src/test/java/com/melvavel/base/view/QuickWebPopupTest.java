/*
 * Tests quick web apps against the test server: adding, listing, deleting, password checks,
 * opening, and the float window. setUp ties utilcode to this test's Application and starts the
 * server with a registered user. It saves boot info with that server and oss type "0", saves the
 * login, prepares HttpEngine, and opens a WebViewActivity with inline HTML as the popups' host.
 * add fills a QuickWebSetPopup and waits for its save callback, and await polls the main looper
 * for a condition. The tests check both the server's store for the user and the popups' adapters.
 * Teardown hides the float, whose helper is a singleton, and stops the server.
 */
package com.melvavel.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.R;
import com.melvavel.base.quickweb.QuickWebEntity;
import com.melvavel.base.quickweb.QuickWebFloatPopHelper;
import com.melvavel.base.quickweb.QuickWebManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.web.WebViewActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.melvavel.server.BaseRoutes;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Quick web apps against the server replacement: add, list, open, unlock with its password and delete. */
@RunWith(RobolectricTestRunner.class)
public class QuickWebPopupTest {

    private TestServer server;
    private TestServer.Account alice;
    /**
     * The screen that hosts the popups in most tests.
     */
    private WebViewActivity host;

    @Before
    public void setUp() throws Exception {
        // on a phone utilcode's provider ties it to the one Application; here each test has its own
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        config.setOss_config_type("0");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("content", "<p>host</p>");
        host = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // QuickWebFloatPopHelper.INSTANCE outlives the test, so a float still showing would carry
        // into the next test without this call.
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms (about 10 s), idling the main looper each round so that posted
        // work and callbacks run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private List<BaseRoutes.QuickWeb> serverApps() {
        // Apps are stored per user, keyed by the registered user's uid.
        return server.main.store.quickWebs.get(alice.uid);
    }

    private QuickWebManagerPopup showManager() {
        QuickWebManagerPopup manager = new QuickWebManagerPopup(host);
        new XPopup.Builder(host).asCustom(manager).show();
        return manager;
    }

    private QuickWebEntity add(String name, String url, String password) throws InterruptedException {
        QuickWebSetPopup set = new QuickWebSetPopup(host, null);
        // A one-element array so the lambda can store the saved entity.
        QuickWebEntity[] saved = new QuickWebEntity[1];
        set.setOnSaveListener(entity -> saved[0] = entity);
        new XPopup.Builder(host).asCustom(set).show();
        // Lets the popup finish showing on the main looper before its fields are set.
        shadowOf(Looper.getMainLooper()).idle();
        set.nameEdit.setText(name);
        set.urlEdit.setText(url);
        // With a null password the switch stays off, so the app is saved without one.
        if (password != null) {
            set.pswSwitch.setChecked(true);
            set.pswEdit.setText(password);
        }
        set.validateAndSave();
        await(() -> saved[0] != null);
        return saved[0];
    }

    @Test
    public void addedAppIsListedAndDeleted() throws Exception {
        add("Docs", "https://docs.example.org", null);
        assertEquals("Docs", serverApps().get(0).qaName);

        QuickWebManagerPopup listed = showManager();
        // Two items: the saved app, and a trailing entry with uuid "ICON_ADD", asserted below.
        await(() -> listed.adapter.getData().size() == 2);
        QuickWebEntity docs = listed.adapter.getItem(0);
        assertEquals("https://docs.example.org", docs.getAppUrl());
        assertEquals("ICON_ADD", listed.adapter.getItem(1).getUuid());

        listed.deleteEntityConfirmed(docs);
        // After the delete only the "ICON_ADD" entry remains, and the server's list is empty.
        await(() -> listed.adapter.getData().size() == 1);
        assertTrue(serverApps().isEmpty());
    }

    @Test
    public void protectedAppOpensOnlyWithItsPassword() throws Exception {
        QuickWebEntity pay = add("Pay", "https://pay.example.org", "1234");
        assertTrue(pay.isPwdOpen());

        QuickWebVerifyPswPopup verify = new QuickWebVerifyPswPopup(host, pay);
        QuickWebEntity[] verified = new QuickWebEntity[1];
        verify.setOnVerifyListener(entity -> verified[0] = entity);
        new XPopup.Builder(host).asCustom(verify).show();
        shadowOf(Looper.getMainLooper()).idle();

        // A wrong password first; the 300 ms wait and the idle give any reply time to arrive, and
        // the verify callback must still not fire.
        verify.pswEdit.setText("9999");
        verify.onConfirm();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(verified[0]);

        verify.pswEdit.setText("1234");
        verify.onConfirm();
        await(() -> verified[0] != null);
        assertEquals("https://pay.example.org", verified[0].getAppUrl());
    }

    /** The WebViewActivity that the given activity started, created. */
    private static WebViewActivity startedPage(Activity from) {
        // Reading the next started activity consumes it, so each call sees a new start.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void openedAppShowsItsPageAndComesBackFromTheFloat() throws Exception {
        add("Docs", "https://docs.example.org", null);
        // a screen other than a web page is on top, as the home screen is on a phone
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickWebManagerPopup listed = new QuickWebManagerPopup(home);
        new XPopup.Builder(home).asCustom(listed).show();
        await(() -> listed.adapter.getData().size() == 2);
        QuickWebEntity docs = listed.adapter.getItem(0);

        listed.openOrEditEntity(docs, true);
        WebViewActivity page = startedPage(home);
        // The reopened page must show the app's URL and name, both taken from the entity.
        assertEquals("https://docs.example.org", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Docs", page.mBinding.tvCenterTitle.getText().toString());

        // "Float" in the page's menu: the page closes and lives on in the float
        ShadowSettings.setCanDrawOverlays(true);
        page.mBinding.btMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.recyclerView);
        // Measuring at an exact 1080 px width and laying out makes the RecyclerView bind its rows;
        // before that, findViewHolderForAdapterPosition returns null.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertTrue(QuickWebFloatPopHelper.INSTANCE.isFloatPopShowing());
        // The manager still holds one app after the page closes.
        assertEquals(1, QuickWebManager.getInstance().getEntityList().size());

        // the float's list opens the same page again, with its web view as it was
        QuickWebFloatListPopup floatList = new QuickWebFloatListPopup(home);
        new XPopup.Builder(home).asCustom(floatList).show();
        shadowOf(Looper.getMainLooper()).idle();
        floatList.onEntityItemClick(floatList.adapter, null, 0);
        WebViewActivity again = startedPage(home);
        // The same WebView instance shows that the page was restored from the float rather than
        // loaded anew.
        assertSame(page.webView, again.webView);
        assertEquals("Docs", again.mBinding.tvCenterTitle.getText().toString());
    }
}
