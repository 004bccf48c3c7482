/*
 * Checks the app-update flow against the test server: the version check, the offer decision, the
 * download, and the install request. setUp registers a user, saves boot info with the server's URL
 * and tenant code, saves the login, then notifies and prepares HttpEngine before building a plain
 * Activity that hosts the dialogs. check() sends the current version name and polls the main
 * looper until a result arrives. Each test places a release in the server's store, then drives
 * InAppUpdateStrategy or its dialogs through Robolectric shadows. It then asserts on started
 * intents, services, notifications and the downloaded file's length. phone() sets up permissions,
 * storage figures and, once per JVM, the http URL handler.
 */
package com.melvavel.base.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.melvavel.base.http.api.AppUpdateApi;
import com.melvavel.base.http.api.UpdateDownloadApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.AppUtils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.hjq.http.EasyHttp;
import com.melvavel.server.BaseRoutes;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Checking for an app update against the server replacement and offering it through InAppUpdateStrategy. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckTest {

    /**
     * Static so that the handler factory is installed only once; URL.setURLStreamHandlerFactory
     * throws an Error if it is called a second time in the same JVM.
     */
    private static boolean phoneHttp;
    private TestServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.Account alice = server.register("alice", "secret1");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        // Runs after the boot and login info are saved, which is the order this setUp keeps.
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
        // setup() takes the activity through create, start and resume, so dialogs can be shown on
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private AppUpdateApi.UpdateResult check() throws InterruptedException {
        // An AtomicReference because the callback sets the value and the polling loop reads it.
        AtomicReference<AppUpdateApi.UpdateResult> result = new AtomicReference<>();
        HttpEngine.request(new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<AppUpdateApi.UpdateResult> data) {
                        result.set(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Throwing here turns a failed request into a test failure rather than a
                        // silent null result.
                        throw new AssertionError(e);
                    }
                });
        // Up to 500 rounds of 20 ms (about 10 s); idling first lets callbacks queued on the main
        // looper deliver the result.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", result.get() != null);
        return result.get();
    }

    @Test
    public void newerReleaseIsOfferedWithItsAbsoluteStoreUrl() throws Exception {
        BaseRoutes.Release release = new BaseRoutes.Release();
        release.versionNumber = "98.0.0";
        release.storeUrl = "/files/app/im-99.apk";
        release.updateDescription = "Fixes";
        // The release sits under key 1 with a relative storeUrl; the check expects it back as an
        // absolute http URL ending in that path.
        server.main.store.releases.put(1, release);

        AppUpdateApi.UpdateResult result = check();
        assertEquals("98.0.0", result.getVersionNumber());
        assertTrue(result.getStoreUrl().startsWith("http"));
        assertTrue(result.getStoreUrl().endsWith("/files/app/im-99.apk"));

        // update returns true when a newer release is offered, and it also stores the
        // has-new-version flag checked next.
        assertTrue(new InAppUpdateStrategy(activity).update(result));
        assertTrue(SpManager.getInstance().isAppCheckUpdateHasNewVersion());
    }

    @Test
    public void currentOrIgnoredVersionIsNotOffered() throws Exception {
        // The flag is set first, so the assertion below shows that update clears it when no newer
        // version is returned.
        SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
        assertFalse(new InAppUpdateStrategy(activity).update(check()));
        assertFalse(SpManager.getInstance().isAppCheckUpdateHasNewVersion());

        BaseRoutes.Release release = new BaseRoutes.Release();
        release.versionNumber = "99.0.0";
        server.main.store.releases.put(1, release);
        // The ignored version equals the release's, so it is not offered; once forceUpdate is set,
        // the same release is offered despite being ignored.
        SpManager.getInstance().setAppCheckUpdateIgnoreVersion("99.0.0");
        assertFalse(new InAppUpdateStrategy(activity).update(check()));
        release.forceUpdate = true;
        assertTrue(new InAppUpdateStrategy(activity).update(check()));
    }

    /** The download request goes to the host it is given: the release's file. */
    @Test
    public void updateDownloadApiFetchesTheFileAtItsHost() throws Exception {
        byte[] apk = new byte[2_000];
        // 2,000 bytes, all 7, so the body comparison catches any change or truncation.
        Arrays.fill(apk, (byte) 7);
        String url = server.baseUrl() + server.putFile("im-96.apk", apk);
        // EasyHttp requests need a lifecycle owner; a ComponentActivity provides one.
        androidx.activity.ComponentActivity owner = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        // The file's full URL is given as the host; the call runs synchronously, and
        // try-with-resources closes the response.
        try (okhttp3.Response response = EasyHttp.get(owner).api(new UpdateDownloadApi().setHost(url)).createCall().execute()) {
            assertEquals(200, response.code());
            assertTrue(Arrays.equals(apk, response.body().bytes()));
        }
    }

    /** Update, allow installing apps, Update again: the release's file downloads and the phone is asked to install it. */
    @Test
    public void allowedUpdateDownloadsTheReleaseAndAsksToInstallIt() throws Exception {
        BaseRoutes.Release release = new BaseRoutes.Release();
        release.versionNumber = "98.0.0";
        // putFile returns the path that the download fetches: 300,000 zero bytes.
        release.storeUrl = server.putFile("im-98.apk", new byte[300_000]);
        release.forceUpdate = true;
        server.main.store.releases.put(1, release);
        phone();
        InAppUpdateStrategy strategy = new InAppUpdateStrategy(activity);
        strategy.updateShow(check());

        // The first OK leads to the prompt whose confirm opens the unknown-sources settings screen
        // asserted below.
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.pop_sure_tv).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Robolectric returns no activity result on its own, so the strategy's listener gets the
        // request code it started settings with, plus RESULT_OK.
        strategy.getActivityResultListener().onActivityResult(settings.requestCode, Activity.RESULT_OK, null);
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_ok).performClick();

        assertEquals("application/vnd.android.package-archive", installRequest().getType());
        // The download is saved under the external "apk" directory as the version plus ".apk", and
        // its length must match the 300,000 bytes served.
        assertEquals(300_000, new java.io.File(activity.getExternalFilesDir("apk"), "98.0.0.apk").length());
    }

    /** Update, then "In background": UpdateService downloads the release under its foreground notification and asks to install it. */
    @Test
    public void backgroundUpdateDownloadsInUpdateServiceAndAsksToInstallIt() throws Exception {
        BaseRoutes.Release release = new BaseRoutes.Release();
        release.versionNumber = "97.0.0";
        release.storeUrl = server.putFile("im-97.apk", new byte[300_000]); // Aria keeps the earlier tests' listeners: another address
        server.main.store.releases.put(1, release);
        phone();
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Granted so that the service can post its foreground notification.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        new InAppUpdateStrategy(activity).updateShow(check());

        ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_min).performClick();
        List<Intent> services = shadowOf(activity.getApplication()).getAllStartedServices(); // the Application's MsgPushService first
        // The last started service is taken, since earlier entries can belong to the Application.
        Intent started = services.get(services.size() - 1);
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        Thread.sleep(300); // the system starts it a moment after the call, as on a phone (and in the start)
        // Robolectric does not run a started service by itself, so it is built from the recorded
        // intent and given one start command.
        UpdateService service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
        assertEquals(100012, shadowOf(service).getLastForegroundNotificationId());

        assertEquals("application/vnd.android.package-archive", installRequest().getType());
        // The service stops itself once the download is done and the install is requested.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(300_000, new java.io.File(activity.getExternalFilesDir("apk"), "97.0.0.apk").length());
    }

    /** A phone that allows reading media, has room, and whose HttpURLConnection is Android's own (as the start uses). */
    private void phone() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // the JVM's HttpURLConnection doesn't read header names in any case; set once, it stays for the JVM
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        if (!phoneHttp) {
            phoneHttp = true;
            // Android's okhttp handler serves "http"; returning null for every other protocol
            // keeps the JVM's default handlers for those.
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new com.android.okhttp.HttpHandler() : null);
        }
    }

    /** The app's next request to the package installer (other started screens are passed over). */
    private Intent installRequest() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // getNextStartedActivity removes each intent as it reads it, so screens without a MIME
            // type are skipped until the typed install request arrives.
            Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (install != null && install.getType() != null) {
                return install;
            }
        }
        throw new AssertionError("no install request in time");
    }
}
