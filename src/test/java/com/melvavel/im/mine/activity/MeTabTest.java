/*
 * Drives the Me tab's entries against a server started fresh for each test, with alice's login and
 * profile saved first so every request the app makes carries her uid and token. Each test taps a
 * view, takes the started intent through next, builds that target activity with Robolectric from
 * the intent, and then checks either the screen or the server's store. The shared await helper
 * bridges the asynchronous HTTP replies. setUp saves login and user info before it calls
 * HttpEngine's tenant-change and prepare hooks. tearDown clears the picture selector's provider,
 * ends the session and stops the server, so the next test starts empty.
 */
package com.melvavel.im.mine.activity;

import static com.melvavel.login.LoginTestSupport.await;
import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.melvavel.base.activity.InviteActivity;
import com.melvavel.base.activity.QrCodeActivity;
import com.melvavel.base.activity.ScanActivity;
import com.melvavel.base.activity.complain.ComplainActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.fragment.MeFragment;
import com.melvavel.im.mine.R;
import com.melvavel.im.chat.adapter.TranslateModifyRvAdapter;
import com.melvavel.im.team.CreateTeamActivity;
import com.melvavel.im.team.TeamDetailActivity;
import com.melvavel.im.team.TeamMemberListActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.language.MultiLanguageUtil;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.login.activity.SettingActivity;
import com.melvavel.server.BaseRoutes;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Me tab's entries and the screens they open, against the server replacement, logged in as alice. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Started in setUp and stopped in tearDown, so no test sees another's data. Its main.store is
     * read directly to confirm what the app actually sent.
     */
    private TestServer server;
    /**
     * The account the server registered. Its uid and token are copied into the saved login below,
     * so the app acts as alice without going through the login screen.
     */
    private TestServer.Account alice;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice01", "secret1");
        LoginTestSupport.bootByAddress(server);
        // The saved login info is the session the screens under test read. It must match the
        // registered account, or the server would reject the token.
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        login.setNickname("alice");
        SpManager.getInstance().saveLoginInfo(login);
        // User info is saved separately from the login; the Me tab and later checks such as the
        // avatar one read the user name and nickname from here.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        userInfo.setUserUid(alice.uid);
        userInfo.setUserName("alice01");
        userInfo.setNickname("alice");
        SpManager.getInstance().saveUserInfo(userInfo);
        // Called only after both saves, so the engine's tenant change and preparation run with
        // alice's session already in place.
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
    }

    @After
    public void tearDown() throws Exception {
        // The avatar test leaves a selector config in this singleton provider. Destroying it in
        // every teardown keeps that config from reaching a later test.
        SelectorProviders.getInstance().destroy();
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Hosts a new MeFragment in a plain FragmentActivity that is set up and visible. commitNow
     * attaches the fragment synchronously, so its binding is usable as soon as this returns.
     */
    private static MeFragment openMeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        MeFragment me = MeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    /**
     * Reads the message from the toast's view under android.R.id.message. The toast must have a
     * view holding that TextView, or this throws.
     */
    private static String textOf(android.widget.Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Waits for the next activity start the shared helper records and asserts its target class.
     * That way each tap's destination is checked before its intent is used to build the screen.
     */
    private static Intent next(String className) throws InterruptedException {
        Intent next = awaitNextStarted();
        assertEquals(className, next.getComponent().getClassName());
        return next;
    }

    @Test
    public void teamEntryCreatesATeamThenOpensItsDetailAndMembers() throws Exception {
        MeFragment me = openMeTab();
        // Alice has no team yet, so this first tap is expected to start team creation rather than
        // a team's detail.
        me.binding.fragmentMeTeamManageTv.performClick();
        CreateTeamActivity create = Robolectric.buildActivity(CreateTeamActivity.class,
                next(CreateTeamActivity.class.getName())).setup().get();
        create.mBinding.createTeamNameEdt.setText("Sales");
        // The random button fills the code field asynchronously. The test waits for six characters
        // and keeps the code for the registration and detail checks below.
        create.mBinding.createTeamRandomTv.performClick();
        await(() -> create.mBinding.createTeamCodeEdt.getText().length() == 6);
        String code = create.mBinding.createTeamCodeEdt.getText().toString();
        create.mBinding.btSave.performClick();
        // Saving finishes the screen once the server accepts the team, and the result code must be
        // RESULT_OK.
        await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // bob registers with the team's invite code on the links' registration page
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/register").openConnection();
        // setDoOutput turns the request into a POST carrying the form body written next. Reading
        // the input stream sends it and returns the page whose confirmation text is checked.
        page.setDoOutput(true);
        page.getOutputStream().write(("loginInfo=bob0001&nickName=bob&password=secret2&code=" + code).getBytes());
        assertTrue(new String(page.getInputStream().readAllBytes()).contains("Registered bob0001"));

        // a second tap counts once the click debounce (1 s) has passed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // Now that a team exists, the same entry opens TeamDetailActivity instead of creation.
        me.binding.fragmentMeTeamManageTv.performClick();
        Intent detailIntent = next(TeamDetailActivity.class.getName());
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, detailIntent).setup().get();
        await(() -> "Sales".contentEquals(detail.mBinding.teamDetailsNameTv.getText()));
        assertEquals(code, detail.mBinding.teamDetailsInviteCodeTv.getText().toString());
        // The total is 1, which counts bob, who joined with the code; the member list below
        // likewise shows him as its only row.
        assertEquals("1", detail.mBinding.teamDetailsTotalTv.getText().toString());
        // The download link is the server's register page with the invite code as its query.
        // startsWith lets further parameters follow.
        await(() -> String.valueOf(detail.mBinding.teamDetailsDownloadLinksTv.getText()).startsWith(server.baseUrl() + "/register?code=" + code));

        detail.mBinding.peopleLayout.performClick();
        TeamMemberListActivity members = Robolectric.buildActivity(TeamMemberListActivity.class,
                next(TeamMemberListActivity.class.getName())).setup().visible().get();
        // The member list's ids come from the app module's R, not this module's, so the full class
        // name is needed.
        RecyclerView rv = members.findViewById(cn.melvavel.im.R.id.team_member_rv);
        await(() -> rv.getChildCount() == 1);
        assertEquals("bob", ((TextView) rv.getChildAt(0).findViewById(cn.melvavel.im.R.id.item_team_member_name_tv)).getText().toString());

        // the invite entry shares the default team's code
        me.binding.fragmentMeInviteTv.performClick();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, next(InviteActivity.class.getName())).setup().get();
        await(() -> code.contentEquals(invite.mBinding.inviteCodeTv.getText()));

        // Only the start of ComplainActivity is checked; that screen is never built.
        me.binding.fragmentMeComplainTv.performClick();
        next(ComplainActivity.class.getName());
    }

    @Test
    public void languageChosenIsSavedAndShownOnTheMeTab() throws Exception {
        MeFragment me = openMeTab();
        // With no language saved yet, the tab shows the label for following the system.
        assertEquals("Follow system", me.binding.fragmentMeCurrentLanTv.getText().toString());
        me.binding.fragmentMeMultiLl.performClick();
        Intent intent = next(LanguageSelectActivity.class.getName());
        // Opened from the Me tab, the intent carries isLogin true. From the login settings it
        // carries false, and that flag decides whether a choice returns to MainActivity or
        // LoginActivity.
        assertTrue(intent.getBooleanExtra("isLogin", false));
        LanguageSelectActivity screen = Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
        assertTrue(screen.mBinding.languageSystemRb.isChecked());

        // Tapping a radio button saves the language type at once and starts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK, so the old task is dropped.
        screen.mBinding.languageTraditionalRb.performClick();
        assertEquals(MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL, MultiLanguageUtil.getInstance().getLanguageType());
        Intent home = next("com.melvavel.im.activity.MainActivity");
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restart is only an intent here and the fragment is never recreated, so onResume is
        // called by hand to make it read the saved language again.
        me.onResume();
        assertEquals("繁體中文", me.binding.fragmentMeCurrentLanTv.getText().toString());

        // from the login screen's settings it starts the login screen again
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.mBinding.settingMultiTv.performClick();
        intent = next(LanguageSelectActivity.class.getName());
        // The default of true in getBooleanExtra means this passes only if the extra is present
        // and explicitly false.
        assertFalse(intent.getBooleanExtra("isLogin", true));
        LanguageSelectActivity fromLogin = Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
        // Choosing follow-system sets the type back to LANGUAGE_SYSTEM. Because isLogin is false,
        // the screen then starts the login screen instead.
        fromLogin.mBinding.languageSystemRb.performClick();
        assertEquals(MultiLanguageUtil.LANGUAGE_SYSTEM, MultiLanguageUtil.getInstance().getLanguageType());
        next(LoginActivity.class.getName());
    }

    @Test
    public void systemSettingsSaveTheSwitchesCloseTheAccountAndLogOut() throws Exception {
        MeFragment me = openMeTab();
        me.binding.fragmentMeSystemTv.performClick();
        SystemSettingActivity screen = Robolectric.buildActivity(SystemSettingActivity.class,
                next(SystemSettingActivity.class.getName())).setup().get();
        // The shake switch is checked once alice's settings arrive from the server. Waiting first
        // stops the click from landing before they load.
        await(() -> screen.mBinding.settingShakeSwitch.isChecked());
        screen.mBinding.settingShakeSwitch.performClick();
        // Only isShakeNotice drops to 0 while isVoiceNotice stays 1, which shows the switch writes
        // just its own field.
        await(() -> server.main.store.userByUid(alice.uid).isShakeNotice == 0);
        assertEquals(1, server.main.store.userByUid(alice.uid).isVoiceNotice);

        // A file placed in the external cache dir must be gone after clear cache; the await fails
        // if it survives.
        File cached = new File(screen.getExternalCacheDir(), "old.bin");
        assertTrue(cached.createNewFile());
        screen.mBinding.settingClearCacheLl.performClick();
        await(() -> !cached.exists());

        // Closing the account asks for the password on VerPassActivity. The right password deletes
        // the user and removes its token on the server, then returns to LoginActivity.
        screen.mBinding.settingCloseAccountTv.performClick();
        VerPassActivity verPass = Robolectric.buildActivity(VerPassActivity.class,
                next(VerPassActivity.class.getName())).setup().get();
        verPass.mBinding.verPwdEdt.getEditText().setText("secret1");
        verPass.mBinding.btNext.performClick();
        next(LoginActivity.class.getName());
        assertNull(server.main.store.userByUid(alice.uid));
        assertFalse(server.main.store.tokens.containsKey(alice.token));

        // The settings screen is still alive after the account closes, and logging out from it
        // leads to LoginActivity as well.
        screen.mBinding.settingLogoutTv.performClick();
        next(LoginActivity.class.getName());
    }

    @Test
    public void myQrCodeDecodesBackToTheAccount() throws Exception {
        MeFragment me = openMeTab();
        me.binding.fragmentMeQrIv.performClick();
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, next(QrCodeActivity.class.getName())).setup().get();
        // The QR image is set asynchronously. The test waits until the ImageView holds a
        // BitmapDrawable before it takes the bitmap.
        await(() -> qr.mBinding.qrCode.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.mBinding.qrCode.getDrawable()).getBitmap();

        // the scan screen reads the picture (alice is im-user:100000001, whose symbol fools zxing's single-code finder)
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Decoding the bitmap starts the contact detail for the encoded user, which is named by
        // string because its class is not imported here. The userId extra must be alice's uid.
        scan.mBinding.zxing.decodeQRCode(bitmap);
        Intent detail = next("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
        assertEquals(alice.uid, detail.getStringExtra("userId"));
    }

    @Test
    public void translationChannelListLetsTheDefaultsBeChosenAndSaved() throws Exception {
        TranslateDefaultSettingActivity screen = Robolectric.buildActivity(TranslateDefaultSettingActivity.class).setup().get();
        screen.mBinding.llTranslateSettingChannel.performClick();
        // The channel picker is a dialog. The test waits until the dialog exists and its list view
        // is inflated before it reads the adapter.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        TranslateModifyRvAdapter adapter = (TranslateModifyRvAdapter) rv.getAdapter();
        // The server offers exactly one channel, and its row is named "Local".
        await(() -> adapter.getData().size() == 1);
        assertEquals("Local", adapter.getItem(0).getName());
        // After the first tap on row 0 the same row's value reads "en", so the list now offers
        // languages. The second tap picks that language, and the server then holds receiveChannel
        // "local" and receiveTargetLang "en".
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);
        assertEquals("en", adapter.getItem(0).getValue());
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);

        // getOrDefault with an empty map keeps the condition false, not throwing, while alice has
        // no saved defaults yet.
        await(() -> "en".equals(server.main.store.translateDefaults.getOrDefault(alice.uid, java.util.Map.of()).get("receiveTargetLang")));
        assertEquals("local", server.main.store.translateDefaults.get(alice.uid).get("receiveChannel"));
        assertEquals("English", screen.mBinding.tvTranslateSettingLanguage.getText().toString());
    }

    @Test
    public void checkForUpdatesOffersThePublishedRelease() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.mBinding.btCheckUpdate.performClick();
        // With no release in the store, the check ends in a toast saying the app is current.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This is the latest version", textOf(ShadowToast.getLatestToast()));

        // A release stored under key 1 with version 98.0.0 is what the next check must offer as an
        // update.
        BaseRoutes.Release release = new BaseRoutes.Release();
        release.versionNumber = "98.0.0";
        release.updateDescription = "Fixes";
        server.main.store.releases.put(1, release);
        // Idling past one second lets the button's click debounce accept the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        about.mBinding.btCheckUpdate.performClick();
        // The test waits on the saved has-new-version flag, then checks that the update dialog is
        // showing and that the tvHasUpdate marker is visible.
        await(() -> SpManager.getInstance().isAppCheckUpdateHasNewVersion());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(android.view.View.VISIBLE, about.mBinding.tvHasUpdate.getVisibility());
        // an optional update offers "Not now" and "Update" (Quit and In background are for a download); back closes it
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_quit).getVisibility());
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(com.melvavel.base.R.id.bt_min).getVisibility());
        // Back on this optional update dialog must dismiss it.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void avatarFromTheAlbumIsUploadedAndShownOnTheMeTab() throws Exception {
        // Writes a small, real PNG into the app cache, so the compression engine gets a file it
        // can decode.
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MeFragment me = openMeTab();
        me.binding.fragmentMeAvatar.performClick();
        ModifyPersonalInfoActivity profile = Robolectric.buildActivity(ModifyPersonalInfoActivity.class,
                next(ModifyPersonalInfoActivity.class.getName())).setup().get();
        // as a user's taps come apart: the album ignores a tap within 600 ms of its last one (kept
        // statically, by an earlier test's clock too) or of the clock's start
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // setLong with a null target works because lastClickTime is static. Zeroing it, then
        // idling one second, puts the next tap clear of the 600 ms window.
        lastTap.setLong(null, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        profile.mBinding.avatarLayout.performClick();

        // the album compresses the picked picture with the gallery's engine, then hands it over
        SelectorConfig album = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        // The callback receives the source path and the compressed copy's path. The compressed
        // path is recorded on the media before the media goes to the result listener.
        album.compressFileEngine.onStartCompress(profile, new ArrayList<>(List.of(Uri.fromFile(picture))), (source, compressed) -> {
            assertEquals(media.getAvailablePath(), source);
            // where PictureSelector takes a compressed copy from on Android 10 and later
            assertTrue(compressed.contains("Android/data/"));
            media.setCompressPath(compressed);
        });
        // Handing the media to the result listener starts the upload that the waits below depend
        // on.
        album.onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        // The server-side avatar appears first. That same URL must then reach the saved user info
        // and the IM SDK's user config.
        await(() -> server.main.store.userByUid(alice.uid).avatar != null && !server.main.store.userByUid(alice.uid).avatar.isEmpty());
        String avatar = server.main.store.userByUid(alice.uid).avatar;
        await(() -> avatar.equals(SpManager.getInstance().getUserInfo().getAvatar()));
        assertEquals(avatar, OIM.getInstance().imCore.getUserConfig().getAvatarUrl());
    }
}
