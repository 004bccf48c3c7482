/*
 * Checks which screen SplashActivity starts from saved state: server choice on a fresh install,
 * login once a server is saved, and, for a saved login, the gesture lock and the home screen of a
 * restarted session. Each test starts from cleared preferences and its own TestServer. nextScreen
 * takes started intents in queue order, so a test reading two screens gets them in the order they
 * were queued.
 */
package cn.melvavel.im;

import static com.melvavel.login.LoginTestSupport.app;
import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.bootByAddress;
import static com.melvavel.login.LoginTestSupport.endSession;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SDKSPUtils;
import com.hjq.http.EasyConfig;
import com.melvavel.base.activity.PatternLockActivity;
import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.login.activity.UrlSettingActivity;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // the launcher reads what an earlier test may have saved: start from a fresh install
        SDKSPUtils.getInstance().clear(true);
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        endSession();
        server.stop();
    }

    private static String nextScreen() {
        // Takes the next started intent off Robolectric's queue, so each call returns a different
        // screen.
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartOpensServerChoice() {
        // With nothing saved, the splash goes to choosing a server.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(UrlSettingActivity.class.getName(), nextScreen());
    }

    @Test
    public void savedServerOpensLogin() throws Exception {
        bootByAddress(server);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    /** A saved login goes straight back into its session; a gesture lock is asked for on top of it. */
    @Test
    public void savedLoginRestartsSessionBehindGestureLock() throws Exception {
        bootByAddress(server);
        // register gives a uid and token; saving them as a LoginModel makes the app start logged
        // in.
        TestServer.Account alice = server.register("alice01", "secret1");
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        // A pattern saved for alice's uid makes the splash ask for the gesture lock.
        PatternCipherUtil.savePatternCipher(alice.uid, Arrays.asList(0, 1, 2, 5));
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();

            // The restarted session puts the saved token into the HTTP library's shared headers.
            assertEquals(alice.token, EasyConfig.getInstance().getHeaders().get("token"));
            Intent lock = shadowOf(app()).getNextStartedActivity();
            assertEquals(PatternLockActivity.class.getName(), lock.getComponent().getClassName());
            // The type extra must be 102; reading 0 here would mean the extra is missing.
            assertEquals(102, lock.getIntExtra("type", 0));
            // under the lock, the home screen of the restarted session, whose contacts sync
            assertEquals(AppLoginListener.MAIN_ACTIVITY, nextScreen());
            // Waits for the contact group sync to finish before teardown ends the session.
            await(() -> !ContactInitializer.groupSyncing);
        } finally {
            // the lock is kept per user id, which the next test's server gives out again
            PatternCipherUtil.clearPatternCipher(alice.uid);
        }
    }
}
