/*
 * Drives the app's login flow under Robolectric against a local TestServer and checks what
 * follows: the profile reaching the home screen, a server-side forced offline showing a tips
 * dialog and returning to login, and logout clearing the session. setUp prepares a validated
 * network and registers alice before each test. logIn performs the login through the UI and waits
 * for the IM connection. tearDown ends the session and stops the server, so the next test starts
 * logged out. One test checks TipsPopup directly, without a server.
 */
package cn.melvavel.im;

import static com.melvavel.login.LoginTestSupport.app;
import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static com.melvavel.login.LoginTestSupport.bootByAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.TipsPopup;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.net.listener.manager.NetworkManager;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The session the login listener starts and ends: the user's profile, being sent offline, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AppLoginListenerTest {

    private TestServer server;
    private Store.User alice;

    @Before
    public void setUp() throws Exception {
        // a validated network, as the IM SDK's requests over its connection ask for
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        // The capability is set before NetworkManager.init, so it is already in place when the
        // manager starts.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app());
        server = TestServer.start();
        // Alice exists on the server, but nobody is logged in yet; logIn does that through the UI.
        alice = server.registerOnly("alice01", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /** Logs alice in on the login screen and opens the home screen it starts, once IM is connected. */
    private Activity logIn() throws Exception {
        // The server address is stored before the login screen is built, so the login request goes
        // to this server.
        bootByAddress(server);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tvAgree is clicked before btNext, so the login is sent with it set.
        login.mBinding.tvAgree.performClick();
        login.mBinding.etPhone.setText("alice01");
        login.mBinding.etPass.getEditText().setText("secret1");
        login.mBinding.btNext.performClick();
        // the home screen opens at once, as on a phone: the profile and the IM connection come after
        Activity home = LoginTestSupport.open(awaitNextStarted());
        // Waits until the server sees alice's IM session online, not just until the screen opens.
        await(() -> server.main.im.isOnline(alice.uid));
        // Drops activities queued during login, so awaitNextStarted in a test sees only screens
        // started afterwards, such as LoginActivity after logout.
        shadowOf(app()).clearNextStartedActivities();
        return home;
    }

    @Test
    public void loginLoadsTheUsersProfile() throws Exception {
        Activity home = logIn();
        // the home screen, already showing, hears the profile: the Me tab and the chats header show it
        TextView me = home.findViewById(R.id.fragment_me_nickname_tv);
        // The nickname is on the Me tab, so the tab is selected before waiting for its text.
        home.findViewById(R.id.rb_mine).performClick();
        await(() -> "alice01".equals(me.getText().toString()));
        assertEquals("alice01", ((TextView) home.findViewById(R.id.fragment_conversation_name_tv)).getText().toString());
        // The saved user and the IM SDK's current user must both match the server's record for
        // alice.
        assertEquals(alice.uid, SpManager.getInstance().getUserInfo().getUserUid());
        assertEquals("alice01", JIMSdk.getInstance().getCurrentUser().getUserName());
    }

    @Test
    public void forcedOfflineTellsTheUserAndReturnsToLogin() throws Exception {
        logIn();
        String token = SpManager.getInstance().getLoginInfo().getToken();
        // The server pushes the offline notice with this reason for the token the app saved at
        // login.
        server.main.im.forceOffline(token, "logged in on another device");
        // Waits until the latest dialog is showing and has its content view, since the dialog can
        // exist before its layout is in place.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pop_content) != null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("logged in on another device",
                ((TextView) tips.findViewById(R.id.pop_content)).getText().toString());
        // The saved login is already cleared while the dialog is still open, before the user
        // confirms.
        assertNull(SpManager.getInstance().getLoginInfo());
        assertEquals(app().getString(R.string.sure), ((TextView) tips.findViewById(R.id.pop_offline_btn)).getText().toString());
        tips.findViewById(R.id.pop_offline_btn).performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextStarted().getComponent().getClassName());
    }

    @Test
    public void theTipsPopupShowsContentSetBeforeItOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The constructor's content is replaced before show, so the popup must display the later
        // value.
        TipsPopup popup = new TipsPopup(activity, "Tip", "first reason");
        popup.setContent("second reason");
        new XPopup.Builder(activity).asCustom(popup).show();
        assertEquals("second reason", ((TextView) popup.findViewById(R.id.pop_content)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        Activity home = logIn();
        String token = SpManager.getInstance().getLoginInfo().getToken();
        // onLogout is called directly on the registered listener, with the home screen as the
        // activity.
        LoginUtils.getInstance().getLoginListener().onLogout(home);
        assertEquals(LoginActivity.class.getName(), awaitNextStarted().getComponent().getClassName());
        // Both parts of the logout must reach the server: the IM connection closed and the token
        // removed.
        await(() -> !server.main.im.isOnline(alice.uid) && !server.main.store.tokens.containsKey(token));
        assertNull(SpManager.getInstance().getLoginInfo());
    }
}
