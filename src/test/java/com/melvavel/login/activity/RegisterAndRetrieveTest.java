/*
 * Covers account registration and password reset against a TestServer that is started and booted
 * before each test; after each test the session ends and the server stops. The registration test
 * tries a too-short name before a valid one, expects a return to LoginActivity, and then logs into
 * the new account through logInWith. The reset test asks the server for a code, reads it from the
 * server's record, and compares the stored hash with the new password's hash.
 */
package com.melvavel.login.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static com.melvavel.login.LoginTestSupport.bootByAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.melvavel.im.AppLoginListener;

@RunWith(RobolectricTestRunner.class)
public class RegisterAndRetrieveTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        bootByAddress(server);
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Opens a fresh login screen, accepts the agreement, submits, and requires the main activity
     * to start next. It proves the account really works.
     */
    private void logInWith(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.tvAgree.performClick();
        login.mBinding.etPhone.setText(account);
        login.mBinding.etPass.getEditText().setText(password);
        login.mBinding.btNext.performClick();
        assertEquals(AppLoginListener.MAIN_ACTIVITY, awaitNextStarted().getComponent().getClassName());
    }

    /** A name the login refuses (under 6 characters) is refused at registration too. */
    @Test
    public void registerAnAccountAndLogInWithIt() throws Exception {
        // The screen takes its mode from this Intent extra, so the Intent is built before the
        // activity.
        Intent intent = new Intent(LoginTestSupport.app(), RegisterWithModeActivity.class).putExtra("mode", 1);
        RegisterWithModeActivity register = Robolectric.buildActivity(RegisterWithModeActivity.class, intent).setup().get();
        register.mBinding.etAccount.setText("carol");
        register.mBinding.etPassword.setText("secret1");
        register.mBinding.etPasswordAgain.setText("secret1");
        register.mBinding.btRegister.performClick();
        // Any toast counts as the refusal, and the server must hold no account under the short
        // name.
        await(() -> ShadowToast.getLatestToast() != null);
        assertNull(server.main.store.userByLogin("carol"));
        register.mBinding.etAccount.setText("carol01");
        // Waits past the register button's debounce so the second click counts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        register.mBinding.btRegister.performClick();
        // A successful registration leads back to LoginActivity rather than straight into the app.
        assertEquals(LoginActivity.class.getName(), awaitNextStarted().getComponent().getClassName());
        logInWith("carol01", "secret1");
    }

    @Test
    public void resetForgottenPasswordWithCode() throws Exception {
        server.main.store.systemConfig.put("loginMethod", 7);
        server.main.store.createUser("bob@example.com", 2, null, null, "secret1");
        // Boots again after the server's config and user were changed, because setUp's boot ran
        // before those changes.
        bootByAddress(server);
        // The screen takes the login type and account from its Intent, so only the code and the
        // new password are typed.
        RetrievePwdActivity retrieve = Robolectric.buildActivity(RetrievePwdActivity.class,
                new Intent(LoginTestSupport.app(), RetrievePwdActivity.class)
                        .putExtra("loginType", 2).putExtra("account", "bob@example.com")).setup().get();
        retrieve.mBinding.btGetCode.performClick();
        await(() -> server.main.accounts.lastCode("bob@example.com") != null);
        retrieve.mBinding.etCode.setText(server.main.accounts.lastCode("bob@example.com"));
        retrieve.mBinding.etPassword.setText("newpass1");
        retrieve.mBinding.etPasswordAgain.setText("newpass1");
        retrieve.mBinding.btSubmit.performClick();
        // The screen finishing marks success. Only then is the stored hash compared with
        // Store.hash of the new password.
        await(retrieve::isFinishing);
        assertEquals(Store.hash("newpass1"), server.main.store.userByLogin("bob@example.com").passwordHash);
    }
}
