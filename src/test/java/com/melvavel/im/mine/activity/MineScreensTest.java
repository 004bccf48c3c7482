/*
 * Exercises the Mine screens one at a time by building each activity directly, often from a
 * hand-made intent, against a server started fresh for each test with alice's session saved. A
 * local await idles the main looper and sleeps between checks of a condition. awaitNextStarted
 * polls the application's queue of started activities. Some tests set up server state through real
 * API calls, such as a block or a favourite, before they open a screen. Others replace a server
 * route to capture what a screen asked for, or follow a callback registration through the activity
 * lifecycle.
 */
package com.melvavel.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.melvavel.base.http.api.BlacklistOperateApi;
import com.melvavel.base.http.api.CollectAddApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.mine.R;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The "Me" screens against the server replacement, logged in as alice. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * A new server per test, read through main.store to confirm what each screen wrote.
     */
    private TestServer server;
    private TestServer.Account alice;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice01", "secret1");
        LoginTestSupport.bootByAddress(server);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        // Only uid and token are saved here. The nickname test adds a nickname to the user info
        // itself before it opens the profile.
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        userInfo.setUserUid(alice.uid);
        userInfo.setUserName("alice01");
        SpManager.getInstance().saveUserInfo(userInfo);
        // Called after both saves, so the engine's tenant change and preparation run with alice's
        // session in place.
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Polls at most 500 rounds. Each round idles the main looper, so posted UI callbacks from HTTP
     * replies run, then sleeps 20 ms, which gives about 10 s of sleeping in all. The final assert
     * fails with a message if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void nicknameEditedFromProfileIsSavedAndShown() throws Exception {
        // Gives the saved user info the nickname "alice" and passes that same object in the
        // intent; the editor must show it.
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userInfo.setNickname("alice");
        SpManager.getInstance().saveUserInfo(userInfo);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ModifyPersonalInfoActivity.class)
                .putExtra("userInfo", userInfo).putExtra("userUid", alice.uid);
        ModifyPersonalInfoActivity profile = Robolectric.buildActivity(ModifyPersonalInfoActivity.class, intent).setup().get();
        // The profile starts the nickname editor for a result, so the request is taken from the
        // for-result queue and its answer is fed back by hand below.
        profile.mBinding.nicknameLayout.performClick();

        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class, request.intent).setup().get();
        assertEquals("alice", screen.mBinding.nicknameEdt.getText().toString());
        screen.mBinding.nicknameEdt.setText("Alice B");
        screen.mBinding.btSave.performClick();

        // Saving finishes the editor only after the server has stored "Alice B", and then the
        // result is checked.
        await(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Alice B", server.main.store.userByUid(alice.uid).nickName);
        // Results are not routed between activities built separately, so receiveResult hands the
        // editor's code and intent to the profile. The profile then updates its label and the
        // saved nickname.
        shadowOf(profile).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("Alice B", profile.mBinding.personalNicknameTv.getText().toString());
        assertEquals("Alice B", SpManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void blockedUserIsListedAndUnblockedBySwipeAction() throws Exception {
        TestServer.Account bob = server.register("bob", "secret2");
        // Stays null until the success callback runs, which gives await something to poll; it then
        // holds the server's Boolean answer.
        AtomicReference<Boolean> blocked = new AtomicReference<>();
        // Blocks bob through the API before the screen opens, with status true and alice as the
        // owner, so the list has one entry to show.
        HttpEngine.request(new BlacklistOperateApi().setStatus(true).setFriendUserUid(bob.uid).setUserUid(alice.uid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        blocked.set(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        await(() -> blocked.get() != null);
        assertTrue(blocked.get());

        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BlackListActivity.class).putExtra("userId", alice.uid))
                .setup().visible().get();
        RecyclerView rv = screen.mBinding.blacklistRv;
        // The test needs both the adapter data and a laid-out row before clicking the row's
        // button. visible() above lets the RecyclerView lay out children.
        await(() -> screen.adapter.getData().size() == 1 && rv.getChildCount() == 1);
        assertEquals(bob.uid, screen.adapter.getItem(0).getFriendUserUID());

        View remove = rv.getChildAt(0).findViewById(R.id.blacklist_remove_tv);
        // The remove view of the swipe action is clicked directly; no swipe gesture is performed.
        remove.performClick();

        await(() -> screen.adapter.getData().isEmpty());
        assertTrue(server.main.store.blacklists.get(alice.uid).isEmpty());
    }

    @Test
    public void signInTodayShowsInRecords() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The title reads "Sign in" once today's state has loaded from the server.
        await(() -> "Sign in".contentEquals(signIn.mBinding.tvSignInTitle.getText()));

        signIn.mBinding.btSignIn.performClick();

        await(() -> "Signed in".contentEquals(signIn.mBinding.tvSignInTitle.getText()));
        assertFalse(signIn.mBinding.btSignIn.isEnabled());
        // One sign-in yields 10 points here. This matches the single store record, the records
        // row's amount and the monthly total on the records screen.
        assertEquals("10", signIn.mBinding.tvTotalPoints.getText().toString());
        assertEquals(1, server.main.store.signIns.get(alice.uid).size());

        SignInRecordActivity records = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        await(() -> records.adapter.getData().size() == 1);
        assertEquals("10", records.adapter.getData().get(0).getMoney());
        assertEquals("Points this month: 10", records.mBinding.tvTotalPoint.getText().toString());
    }

    @Test
    public void pointRecordsAskForTheLoggedInUsersRecords() throws Exception {
        AtomicReference<String> askedFor = new AtomicReference<>();
        // Replaces the server's handler for point records with one that records the userUid
        // parameter and answers with an empty object, so only the request itself is checked.
        server.main.http.route("/biz/signIn/getPointRecords", call -> {
            askedFor.set(String.valueOf(call.str("userUid")));
            return new JsonObject();
        });

        Robolectric.buildActivity(PointRecordActivity.class).setup().get();

        await(() -> askedFor.get() != null);
        assertEquals(alice.uid, askedFor.get());
    }

    @Test
    public void signInHelperLetsGoOfItsHistoryCallbackWhenClosed() throws Exception {
        // The message database is opened for alice before the helper screen is set up.
        OIM.getInstance().imCore.dbManager.openDb(ApplicationProvider.getApplicationContext(), alice.uid);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SignInHelperActivity.class).putExtra("id", "100003");
        ActivityController<SignInHelperActivity> helper = Robolectric.buildActivity(SignInHelperActivity.class, intent).setup();
        // Setup registers the screen's own history callback under the id from the intent.
        assertSame(helper.get().historyCallback, OIMCenter.getInstance().getHistoryCallback("100003"));

        // After the full teardown sequence nothing may remain registered under that id.
        helper.pause().stop().destroy();

        assertNull(OIMCenter.getInstance().getHistoryCallback("100003"));
    }

    /**
     * next[0] is checked first, so an intent already taken is kept. The assignment inside the
     * condition removes the next started activity from the application's queue and stores it.
     */
    private static Intent awaitNextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null
                || (next[0] = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OriginPwdActivity.class).putExtra("userId", alice.uid);
        OriginPwdActivity origin = Robolectric.buildActivity(OriginPwdActivity.class, intent).setup().get();
        origin.mBinding.originPwdEdt.getEditText().setText("secret1");
        // The confirm action is the toolbar's right text menu, not a button in the binding.
        origin.getRightTvMenu().performClick();

        Intent next = awaitNextStarted();
        assertEquals(NewPwdActivity.class.getName(), next.getComponent().getClassName());
        NewPwdActivity newPwd = Robolectric.buildActivity(NewPwdActivity.class, next).setup().get();
        newPwd.mBinding.newPwdEdt.getEditText().setText("secret9");
        newPwd.mBinding.newPwdAgainEdt.getEditText().setText("secret9");
        newPwd.getRightTvMenu().performClick();

        Intent toLogin = awaitNextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The server stores the password through Store.hash, so the expected value is computed
        // with the same function.
        assertEquals(Store.hash("secret9"), server.main.store.userByUid(alice.uid).passwordHash);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The agreement text is tapped before the new password is entered and login is pressed;
        // MainActivity must start.
        login.mBinding.tvAgree.performClick();
        login.mBinding.etPhone.setText("alice01");
        login.mBinding.etPass.getEditText().setText("secret9");
        login.mBinding.btNext.performClick();
        Intent home = awaitNextStarted();
        assertEquals("com.melvavel.im.activity.MainActivity", home.getComponent().getClassName());
    }

    @Test
    public void wrongOriginalPasswordStaysOnScreen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OriginPwdActivity.class).putExtra("userId", alice.uid);
        OriginPwdActivity origin = Robolectric.buildActivity(OriginPwdActivity.class, intent).setup().get();
        origin.mBinding.originPwdEdt.getEditText().setText("wrong99");
        origin.getRightTvMenu().performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(origin.isFinishing());
        // A wrong password shows a toast, keeps the screen open and starts nothing, so the queue
        // must be empty.
        assertEquals(null, shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void hideOnlineSwitchIsSavedOnTheServer() throws Exception {
        PrivacySettingActivity screen = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // Turning on hide-online must set showOfflineStatus to 1 in the saved user info and on the
        // server.
        screen.mBinding.mineOnlineSwitch.performClick();

        await(() -> SpManager.getInstance().getUserInfo().getShowOfflineStatus() == 1);
        assertEquals(1, server.main.store.userByUid(alice.uid).showOfflineStatus);

        // A fresh screen reads the saved value, so its switch starts checked.
        PrivacySettingActivity reopened = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        assertTrue(reopened.mBinding.mineOnlineSwitch.isChecked());
    }

    @Test
    public void defaultTranslationSettingsComeFromTheServer() throws Exception {
        // Defaults are keyed by alice's uid. Send and receive use different languages, so each
        // label can be told apart.
        server.main.store.translateDefaults.put(alice.uid, java.util.Map.of(
                "sendChannel", "c1", "sendChannelName", "Channel one", "sendTargetLang", "en", "sendTargetLangName", "English",
                "receiveChannel", "c1", "receiveChannelName", "Channel one", "receiveTargetLang", "fr", "receiveTargetLangName", "French"));

        TranslateDefaultSettingActivity screen = Robolectric.buildActivity(TranslateDefaultSettingActivity.class).setup().get();

        // The receive language goes to tvTranslateSettingLanguage, the send language to the
        // matching Send view, and the channel's name to the channel label.
        await(() -> "French".contentEquals(screen.mBinding.tvTranslateSettingLanguage.getText()));
        assertEquals("English", screen.mBinding.tvTranslateSettingLanguageSend.getText().toString());
        assertEquals("Channel one", screen.mBinding.tvTranslateSettingChannel.getText().toString());
    }

    @Test
    public void collectedMessageIsListedAndRemoved() throws Exception {
        TestServer.Account bob = server.register("bob0001", "secret2");
        // Delivered from bob to alice through the IM server. Its server message id then names it
        // when the favourite is added with chat type "0".
        IMChatMessage kept = server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("keep this")).build(), null);
        AtomicReference<Boolean> added = new AtomicReference<>();
        HttpEngine.request(new CollectAddApi().setUserUid(alice.uid).setSmsgId(kept.getSMsgId()).setChatType("0"),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        added.set(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        await(() -> added.get() != null);
        assertTrue(added.get());

        CollectListActivity screen = Robolectric.buildActivity(CollectListActivity.class).setup().visible().get();
        RecyclerView rv = screen.mBinding.rv;
        // The list must hold one item and one laid-out row before its text and remove button are
        // read.
        await(() -> screen.adapter.getData().size() == 1 && rv.getChildCount() == 1);
        assertEquals("keep this", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_text_content)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.bt_remove).performClick();
        // Removing asks for confirmation in a dialog. The test waits until the dialog's confirm
        // button is inflated before tapping it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        await(() -> screen.adapter.getData().isEmpty());
        assertTrue(server.main.store.collects.get(alice.uid).isEmpty());
    }
}
