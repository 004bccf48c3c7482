/*
 * Exercises the login screen end to end against a local TestServer that is started before each
 * test and stopped after it. Each test boots the app against the server's address, opens
 * LoginActivity and clicks the agreement view. It then fills in the fields, clicks, and waits on
 * the server's records, a toast, a dialog or the next started activity. Password,
 * verification-code, captcha, second-device and new-device logins are covered, as are request
 * signing, the privacy link and the display language.
 */
package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static com.melvavel.login.LoginTestSupport.bootByAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.http.exception.ResponseException;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.melvavel.base.R;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.clickspan.AgreementClickSpan;
import com.melvavel.base.view.web.WebViewActivity;
import com.dradario.network.util.DeviceIdUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import cn.melvavel.im.AppLoginListener;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Boots against this test's server, then creates and resumes LoginActivity. It clicks tvAgree
     * before returning, so every caller starts from the same agreement state.
     */
    private LoginActivity openLogin() throws Exception {
        bootByAddress(server);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.tvAgree.performClick();
        return login;
    }

    /**
     * The password field is a wrapper, so its inner EditText is set. The login result comes back
     * asynchronously, so callers wait afterwards through awaitNextStarted or await.
     */
    private void submit(LoginActivity login, String account, String secret) {
        login.mBinding.etPhone.setText(account);
        login.mBinding.etPass.getEditText().setText(secret);
        login.mBinding.btNext.performClick();
    }

    /**
     * Blocks until the login flow starts an activity, then requires it to be the screen named by
     * AppLoginListener.MAIN_ACTIVITY.
     */
    private static void assertHomeOpened() throws InterruptedException {
        Intent next = awaitNextStarted();
        assertEquals(AppLoginListener.MAIN_ACTIVITY, next.getComponent().getClassName());
    }

    @Test
    public void passwordLoginSavesSessionAndOpensHome() throws Exception {
        server.registerOnly("alice01", "secret1");
        LoginActivity login = openLogin();
        submit(login, "alice01", "secret1");
        assertHomeOpened();
        // The uid the server gave the account must be the one SpManager saved, so the stored
        // session belongs to that user.
        assertEquals(server.main.store.userByLogin("alice01").uid, SpManager.getInstance().getLoginInfo().getUserUID());
    }

    /** Requests are signed for the tenant the boot saved; the server refuses a signature that isn't its own. */
    @Test
    public void requestSignedForAnotherTenantIsRefused() throws Exception {
        bootByAddress(server);
        // The first EncryptApi call is signed with the tenant the boot saved, and its body must
        // contain "10000". The test waits up to 20 seconds on the background call.
        assertTrue(encryptKeyRequest().get(20, TimeUnit.SECONDS).contains("10000"));
        // Changing the server's tenantCode after the boot means the client still signs for the old
        // tenant, so the signature no longer matches.
        server.main.store.systemConfig.put("tenantCode", "other");
        try {
            encryptKeyRequest().get(20, TimeUnit.SECONDS);
            fail("a bad signature was accepted");
        } catch (ExecutionException e) {
            // The refusal arrives as an ExecutionException wrapping the HTTP library's
            // ResponseException, and that response's status must be 401.
            assertEquals(401, ((ResponseException) e.getCause()).getResponse().code());
        }
    }

    /**
     * Runs a synchronous EncryptApi request on a new thread and returns the task. The caller
     * blocks on get with a timeout, so a stalled request fails the test instead of hanging it.
     */
    private static FutureTask<String> encryptKeyRequest() {
        FutureTask<String> call = new FutureTask<>(() -> HttpEngine.requestSync(ApplicationLifecycle.getInstance(),
                new EncryptApi(), new ResponseClass<String>() {
                }));
        new Thread(call).start();
        return call;
    }

    @Test
    public void emptyPasswordIsRefused() throws Exception {
        server.registerOnly("alice01", "secret1");
        LoginActivity login = openLogin();
        login.mBinding.etPhone.setText("alice01");
        // With no password the login button is disabled. The click that follows must then start
        // nothing, which is checked after the main looper drains.
        assertFalse(login.mBinding.btNext.isEnabled());
        login.mBinding.btNext.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(LoginTestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void verifyCodeLogin() throws Exception {
        server.main.store.systemConfig.put("loginMethod", 7);
        server.main.store.createUser("bob@example.com", 2, null, null, "secret1");
        LoginActivity login = openLogin();
        login.mBinding.etPhone.setText("bob@example.com");
        // Tab 1 switches the form to code login. submit below types the code into the same etPass
        // field.
        login.mBinding.tl.getTabAt(1).select();
        login.mBinding.btVerify.performClick();
        // The code is generated on the server, and the test polls the server's record of the last
        // code sent to this address.
        await(() -> server.main.accounts.lastCode("bob@example.com") != null);
        submit(login, "bob@example.com", server.main.accounts.lastCode("bob@example.com"));
        assertHomeOpened();
    }

    @Test
    public void textCaptchaAfterFailedLogins() throws Exception {
        server.main.store.systemConfig.put("captchaChannel", "2");
        Store.User user = server.registerOnly("alice01", "secret1");
        // Three recorded failures on the account lead the next login to a captcha. With the
        // captchaChannel set above, that captcha is the text drawn in imCode.
        user.failedLogins = 3;
        LoginActivity login = openLogin();
        submit(login, "alice01", "secret1");
        // Waits until the captcha row is visible and the text in imCode equals the captcha the
        // server last issued, so the answer typed next is the current one.
        await(() -> login.mBinding.llCode.getVisibility() == View.VISIBLE
                && server.main.accounts.lastCaptcha("alice01") != null
                && server.main.accounts.lastCaptcha("alice01").equals(login.mBinding.imCode.captchaText));
        login.mBinding.etCode.setText(login.mBinding.imCode.captchaText);
        // past the button's click debounce
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        login.mBinding.btNext.performClick();
        assertHomeOpened();
    }

    @Test
    public void secondDeviceLoginIsConfirmed() throws Exception {
        // register, unlike registerOnly, returns an Account holding a token, so the account
        // already has a live session elsewhere.
        TestServer.Account alice = server.register("alice01", "secret1");
        LoginActivity login = openLogin();
        submit(login, "alice01", "secret1");
        // Polls for the latest dialog to be showing with its tips view visible, which marks the
        // second-device confirmation.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tips) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tips).getVisibility() == View.VISIBLE);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        assertHomeOpened();
        // Confirming replaces the older session. Its token is gone from the server's store and the
        // newly saved token is present.
        assertFalse(server.main.store.tokens.containsKey(alice.token));
        assertTrue(server.main.store.tokens.containsKey(SpManager.getInstance().getLoginInfo().getToken()));
    }

    /**
     * The login names this install (DeviceIdUtil): a device the account hasn't used gives its security code.
     * A wrong code may be typed again; the right one logs in at once beside the account's other session.
     */
    @Test
    public void newDeviceGivesSecurityCode() throws Exception {
        TestServer.Account alice = server.register("alice01", "secret1");
        // The server accepts only this code for the account.
        server.main.accounts.setSecurityCode(alice.uid, "123456");
        LoginActivity login = openLogin();
        submit(login, "alice01", "secret1");
        // This install's device id is not among the account's devices, so the login opens
        // NewDeviceLoginActivity instead of the home screen. Its Intent is replayed into a freshly
        // built activity.
        Intent next = awaitNextStarted();
        assertEquals(NewDeviceLoginActivity.class.getName(), next.getComponent().getClassName());
        NewDeviceLoginActivity device = Robolectric.buildActivity(NewDeviceLoginActivity.class, next).setup().get();
        device.mBinding.edtCode.getEditText().setText("654321");
        device.mBinding.btNext.performClick();
        // A wrong code shows the server's message as a toast and leaves the screen open for
        // another try.
        await(() -> ShadowToast.getLatestToast() != null && "wrong security code".equals(textOf(ShadowToast.getLatestToast())));
        assertFalse(device.isFinishing());
        device.mBinding.edtCode.getEditText().setText("123456");
        // Idling two seconds clears the button's click debounce; otherwise the second click would
        // be dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        device.mBinding.btNext.performClick();
        assertHomeOpened();
        // Unlike the confirmed second-device login, both the new token and the account's earlier
        // token stay in the server's store, and the device id is recorded against the user.
        assertTrue(server.main.store.tokens.containsKey(SpManager.getInstance().getLoginInfo().getToken()));
        assertTrue(server.main.store.tokens.containsKey(alice.token));
        assertTrue(server.main.store.userByUid(alice.uid).devices.contains(DeviceIdUtil.getDeviceId(LoginTestSupport.app())));
    }

    /** A failure the screen leaves to the app (HttpListener.onFail) shows the server's message. */
    @Test
    public void wrongVerifyCodeShowsTheServersMessage() throws Exception {
        server.main.store.systemConfig.put("loginMethod", 7);
        server.main.store.createUser("bob@example.com", 2, null, null, "secret1");
        LoginActivity login = openLogin();
        login.mBinding.etPhone.setText("bob@example.com");
        login.mBinding.tl.getTabAt(1).select();
        login.mBinding.btVerify.performClick();
        await(() -> server.main.accounts.lastCode("bob@example.com") != null);
        // Picks a code that cannot equal the one the server sent: "000000", or "111111" when that
        // was the code.
        submit(login, "bob@example.com", "000000".equals(server.main.accounts.lastCode("bob@example.com")) ? "111111" : "000000");
        await(() -> ShadowToast.getLatestToast() != null && "wrong verify code".equals(textOf(ShadowToast.getLatestToast())));
        assertNull(shadowOf(LoginTestSupport.app()).getNextStartedActivity());
    }

    /**
     * Reads a toast's text from the message TextView inside its view.
     */
    private static String textOf(Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The privacy policy link opens the chosen server's page, under its name. */
    @Test
    public void privacyPolicyOpensTheServersPage() throws Exception {
        LoginActivity login = openLogin();
        Spanned agree = (Spanned) login.mBinding.tvAgree.getText();
        String name = login.getString(com.melvavel.login.R.string.agree1);
        // Finds where the policy's name starts in the agreement text and fires the
        // AgreementClickSpan covering that character, as a tap on the link would.
        int at = agree.toString().indexOf(name);
        agree.getSpans(at, at + 1, AgreementClickSpan.class)[0].onClick(login.mBinding.tvAgree);
        Intent next = awaitNextStarted();
        String url = next.getStringExtra("content");
        // The page URL is built from the server's base URL with showType=2 and a lan parameter.
        // The URL itself serves as the assertion's failure message.
        assertTrue(url, url.startsWith(server.baseUrl() + "/?showType=2&lan="));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The web view must load exactly that URL and show the link's name as its title.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(name, page.mBinding.tvCenterTitle.getText().toString());
        // Fetching the URL directly proves the server really serves a privacy policy page there.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
    }

    /** The language screen's choices show the login screen in simplified or traditional Chinese, or the phone's English. */
    @Test
    public void chosenLanguageShowsTheLoginScreenInIt() throws Exception {
        // updateLanguage changes the app-wide language, so each openLogin builds a fresh screen
        // that reads the new strings. LANGUAGE_SYSTEM follows the device locale, which is English
        // under Robolectric's default.
        MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED);
        assertEquals("登录", openLogin().mBinding.btNext.getText().toString());
        MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL);
        assertEquals("登入", openLogin().mBinding.btNext.getText().toString());
        MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_SYSTEM);
        assertEquals("Log in", openLogin().mBinding.btNext.getText().toString());
    }
}
