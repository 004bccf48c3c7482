/*
 * Tests the group settings screen, its member tools and the join-request list for owner alice,
 * with bob as a member and carol or dave as outsiders. setUp builds the session step by step. It
 * marks the network as validated, points HTTP at the server through saved boot info, saves alice's
 * login and opens her database. It then connects to IM and waits until the server sees alice
 * online. Each test drives views and dialogs, then checks the server's store directly through
 * role() and the group's fields and settings, or checks the client's local caches. The tests read
 * role 2 as owner, 1 as admin, 0 as plain member and -1 as not in the group.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupApplyListApi;
import com.melvavel.im.chat.api.GroupApplyVerifyApi;
import com.melvavel.im.chat.fragment.GroupApplyListFragment;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.activity.ContactRemoveActivity;
import com.melvavel.imsdk.contact.activity.GroupContactActivity;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.net.listener.manager.NetworkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.Map;

import cn.melvavel.im.ImApplication;

/** The group settings screen, its member tools and the join requests, for the group's owner (alice). */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    private TestServer.Account carol;
    /**
     * This is the store's own group object, so assertions read its fields live as the server
     * changes them.
     */
    private Store.Group group;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The active network gets a validated capability so network checks that query
        // ConnectivityManager find a working connection.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        carol = server.register("carol", "secret3");
        // The group is owned by alice with bob as its only other member; carol is registered but
        // outside it.
        group = server.main.store.createGroup(alice.uid, "Team", List.of(bob.uid));
        // Boot info carrying the server's base URL and tenant code is saved before
        // HttpEngine.onTenantChanged runs, so the change is made with the new values.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
        // Alice's uid and token are saved before HttpEngine.reset and before her user database is
        // opened, so both see the logged-in user.
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.reset();
        ((ImApplication) app).openUserDatabase();
        // The user id is set on both SDK layers before login and connect2 start the IM session.
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(alice.uid);
        OIM.getInstance().imCore.setUserId(alice.uid);
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // Tests start only after the server's IM side reports alice online, so no message is sent
        // before the connection exists.
        LoginTestSupport.await(() -> server.main.im.isOnline(alice.uid));
    }

    @After
    public void tearDown() throws Exception {
        // The session ends before the server stops, while the connection still has a peer.
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Reads a uid's role in the server's group under the store's lock, which the tests also hold
     * while editing friends. It returns -1 when the uid is not a member.
     */
    private int role(String uid) {
        synchronized (server.main.store) {
            return group.members.getOrDefault(uid, -1);
        }
    }

    @Test
    public void ownerRenamesTheGroupTurnsOnVerificationAndMakesAMemberAdmin() throws Exception {
        // The notice is created through the server's HTTP handler with alice's token before the
        // screen opens, so the screen's first load already includes it.
        JsonObject notice = new JsonObject();
        notice.addProperty("groupId", group.groupId);
        notice.addProperty("noticeContent", "Bring snacks");
        server.main.http.handle("/biz/group/createGroupNotice", Map.of("token", alice.token), notice, null);
        GroupChatSettingActivity screen = openSettings();
        LoginTestSupport.await(() -> "Team".contentEquals(screen.mBinding.groupNameTv.getText()));
        // The count of 2 covers alice and bob.
        assertEquals("Members (2)", screen.mBinding.groupMembersTv.getText().toString());
        assertEquals("Group notice: Bring snacks", screen.mBinding.groupNoticeTv.getText().toString());
        assertTrue(screen.mBinding.groupAdminTv.isShown());

        screen.mBinding.groupNameTv.performClick();
        // The rename dialog is the latest dialog shown; its input is filled and its positive
        // button applies the name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.group_setting_input)).setText("Builders");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTestSupport.await(() -> "Builders".contentEquals(screen.mBinding.groupNameTv.getText()));
        // Once the screen shows the new name, the server's group holds it too.
        assertEquals("Builders", group.groupName);

        screen.mBinding.groupVerifySw.performClick();
        // getOrDefault gives 0 while the setting is unset, so only a stored 1 ends the wait.
        LoginTestSupport.await(() -> group.settings.getOrDefault("isNeedVerify", 0) == 1);

        // the admins sheet's foot opens the member tools in admin mode, which make bob an admin
        screen.mBinding.groupAdminTv.performClick();
        // The wait is for a dialog other than the rename dialog still referenced, meaning the
        // admins sheet has opened.
        LoginTestSupport.await(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.group_setting_sheet_add).performClick();
        Intent next = LoginTestSupport.awaitNextStarted();
        // The admin tools start with operateType 2, whereas the transfer test expects 1.
        assertEquals(2, next.getIntExtra("operateType", 0));
        GroupContactActivity tools = LoginTestSupport.open(next);
        // Only bob is listed; alice, the owner, is not among the selectable members.
        LoginTestSupport.await(() -> tools.adapter.getData().size() == 1);
        GroupMember member = tools.adapter.getData().get(0);
        assertEquals(bob.uid, member.getUserUid());
        // Bob is selected through the adapter, then the header's right button confirms him as
        // admin.
        tools.adapter.toggleSelection(member);
        tools.mBinding.areaActionBar.headerRightTv.performClick();
        LoginTestSupport.await(() -> role(bob.uid) == 1);
        LoginTestSupport.await(tools::isFinishing);
    }

    @Test
    public void ownerInvitesAFriendWhoJoinsWithoutTheEarlierMessages() throws Exception {
        synchronized (server.main.store) {
            // The friendship is added in both directions so the contact sync below gives alice
            // carol as a friend to invite.
            server.main.store.friends.computeIfAbsent(alice.uid, k -> new java.util.ArrayList<>()).add(carol.uid);
            server.main.store.friends.computeIfAbsent(carol.uid, k -> new java.util.ArrayList<>()).add(alice.uid);
        }
        // A group message delivered before carol joins; the history check at the end expects her
        // to see none of it.
        server.main.im.deliver(alice.uid, IMChatMessage.newBuilder().setMsgId("before").setTo(group.groupId)
                .setCType(ChatType.GroupChat).build(), null);
        ContactInitializer.startContactSync(alice.uid);
        // The invite screen lists friends from the local database, so the test waits until carol
        // has been synced into it.
        LoginTestSupport.await(() -> DbManager.getInstance().getContactManager().getFriend(carol.uid) != null);
        GroupChatSettingActivity screen = openSettings();

        screen.mBinding.groupAddMemberTv.performClick();
        ContactInviteNewActivity invite = LoginTestSupport.open(LoginTestSupport.awaitNextStarted());
        // Instead of tapping a row, a node for carol is passed straight to the adapter's selection
        // callback.
        SecondNode pick = new SecondNode("carol");
        pick.setPeerUid(carol.uid);
        invite.adapter.onSelectChanged(pick, true);
        invite.mBinding.btConfirm.performClick();
        // Role 0 means carol joined as a plain member.
        LoginTestSupport.await(() -> role(carol.uid) == 0);
        // the members were told, and the group's history stays hidden from the new member
        LoginTestSupport.await(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, carol.uid) != null);
        JsonObject history = new JsonObject();
        history.addProperty("groupId", group.groupId);
        // The history request uses carol's own token; a total of 0 shows the earlier message is
        // not visible to her.
        String answer = server.main.http.handle("/biz/message/findGroupMessage", Map.of("token", carol.token), history, null);
        assertEquals(0, JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void ownerRemovesAMemberAndTheSettingsOpenAgainInPlaceOfTheOldOnes() throws Exception {
        GroupChatSettingActivity screen = openSettings();
        screen.mBinding.groupRemoveMemberTv.performClick();
        ContactRemoveActivity remove = LoginTestSupport.open(LoginTestSupport.awaitNextStarted());
        LoginTestSupport.await(() -> remove.inviteAdapter.getData().size() == 1);
        // The only row is bob, since the owner is not offered for removal.
        remove.layoutManager.findViewByPosition(0).performClick();
        remove.rightTv.performClick();
        // The confirm popup's button id comes from the contact module's resources, not this
        // module's.
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.imsdk.contact.R.id.pop_sure_tv).performClick();

        LoginTestSupport.await(() -> role(bob.uid) == -1);
        // After the removal a new settings screen is started for the same chatId with
        // FLAG_ACTIVITY_CLEAR_TOP, so it replaces the old screen on the stack.
        Intent again = LoginTestSupport.awaitNextStarted();
        assertEquals(GroupChatSettingActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(group.groupId, again.getStringExtra("chatId"));
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void ownerHandsTheGroupToAMemberFromTheSettings() throws Exception {
        GroupChatSettingActivity screen = openSettings();
        screen.mBinding.groupTransferTv.performClick();
        Intent next = LoginTestSupport.awaitNextStarted();
        assertEquals(1, next.getIntExtra("operateType", 0));
        GroupContactActivity members = LoginTestSupport.open(next);
        LoginTestSupport.await(() -> members.adapter.getData().size() == 1);
        // Tapping bob's row opens a confirm popup rather than transferring at once.
        members.mBinding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.melvavel.imsdk.contact.R.id.pop_sure_tv).performClick();

        // After the transfer bob holds role 2 and alice drops to 0, a plain member.
        LoginTestSupport.await(() -> role(bob.uid) == 2);
        assertEquals(0, role(alice.uid));
        LoginTestSupport.await(members::isFinishing);
    }

    @Test
    public void theGroupActivitySwitchTurnedOnIsKeptInThePhonesCopyOfTheGroup() throws Exception {
        GroupChatSettingActivity screen = openSettings();
        screen.mBinding.groupActiveSw.performClick();
        LoginTestSupport.await(() -> group.settings.getOrDefault("isActiveEnabled", 0) == 1);
        // the next load stores the group as the server has it; the settings open first with that copy
        screen.loadGroup();
        LoginTestSupport.await(() -> {
            com.owen.im.internal.connect.db.model.GroupEntity stored = OIM.getInstance().getGroupInfoManager().getGroupInfo(group.groupId);
            return stored != null && stored.isActiveEnabled();
        });
    }

    /** The group's settings screen, as its chat opens it, once the group is loaded. */
    private GroupChatSettingActivity openSettings() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupChatSettingActivity.class)
                .putExtra("chatId", group.groupId);
        GroupChatSettingActivity screen = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        // A non-null group on the screen shows its first load has finished.
        LoginTestSupport.await(() -> screen.group != null);
        return screen;
    }

    /** The status the list shows for a request (it reloads as the group changes). */
    private static int status(GroupApplyListFragment list, String memreqUuid) {
        // A linear scan by request uuid; -1 is returned when no row matches.
        for (GroupApplyListApi.Result.RecordsBean row : list.adapter.getData()) {
            if (memreqUuid.equals(row.getMemreqUuid())) {
                return row.getBeStatus();
            }
        }
        return -1;
    }

    @Test
    public void ownerApprovesOneJoinRequestAndRefusesAnother() throws Exception {
        TestServer.Account dave = server.register("dave", "secret4");
        // Verification is switched on directly in the server's settings so join requests wait for
        // the owner.
        group.settings.put("isNeedVerify", 1);
        ContactInitializer.startContactSync(alice.uid);
        GroupApplyListActivity screen = Robolectric.buildActivity(GroupApplyListActivity.class).setup().get();
        // The request list is the fragment hosted in the fl_container frame.
        GroupApplyListFragment list = (GroupApplyListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // the requests reach the open list live
        for (TestServer.Account applicant : List.of(carol, dave)) {
            JsonObject params = new JsonObject();
            params.addProperty("groupId", group.groupId);
            params.addProperty("userUid", applicant.uid);
            server.main.http.handle("/biz/group/groupMemberApplyJoin", Map.of("token", applicant.token), params, null);
            // Each request is waited for before the next is sent, so the count is 1 after carol
            // and 2 after dave.
            LoginTestSupport.await(() -> list.adapter.getData().size() == (applicant == carol ? 1 : 2));
        }
        assertEquals(-1, role(carol.uid));
        // The list holds the newest request first, so dave's is at 0 and carol's at 1.
        GroupApplyListApi.Result.RecordsBean fromDave = list.adapter.getData().get(0);
        GroupApplyListApi.Result.RecordsBean fromCarol = list.adapter.getData().get(1);
        assertEquals(carol.uid, fromCarol.getUserUid());
        // The statuses this test expects are 1 before a decision, 4 after approval and 2 after
        // refusal.
        assertEquals(1, fromCarol.getBeStatus());

        // verifyApply is called on the fragment directly instead of through its buttons.
        list.verifyApply(true, List.of(new GroupApplyVerifyApi.MemReq(group.groupId, fromCarol.getMemreqUuid())));
        LoginTestSupport.await(() -> status(list, fromCarol.getMemreqUuid()) == 4);
        // the row is drawn with its new state
        LoginTestSupport.await(() -> list.binding.rv.getLayoutManager().findViewByPosition(1) != null && "Agreed".contentEquals(
                ((TextView) list.binding.rv.getLayoutManager().findViewByPosition(1).findViewById(R.id.status_tv)).getText()));
        list.verifyApply(false, List.of(new GroupApplyVerifyApi.MemReq(group.groupId, fromDave.getMemreqUuid())));
        LoginTestSupport.await(() -> status(list, fromDave.getMemreqUuid()) == 2);
        // Carol became a plain member while dave, refused, stays outside the group.
        assertEquals(0, role(carol.uid));
        assertEquals(-1, role(dave.uid));
        // the members were told: alice's member list now holds carol
        LoginTestSupport.await(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, carol.uid) != null);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void ownerSetsTheAvatarFromTheAlbumAndTheLoadingDialogCloses() throws Exception {
        // An 8 by 8 PNG is written to the cache directory to stand as the picked picture.
        java.io.File picture = new java.io.File(ApplicationProvider.getApplicationContext().getCacheDir(), "group.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the storage's settings, as connecting to the server saves them
        LoginTestSupport.bootByAddress(server);
        GroupChatSettingActivity screen = openSettings();
        // the album ignores a tap within 600 ms of its last one (kept statically) or of the clock's start
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // lastClickTime is reset to 0 and the looper's clock is moved on a second, which puts the
        // tap over 600 ms past both.
        lastTap.setLong(null, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.mBinding.groupAvatarIv.performClick();
        LoginTestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_group_avatar_menu) != null);
        androidx.recyclerview.widget.RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_group_avatar_menu);
        LoginTestSupport.await(() -> menu.getChildCount() > 0);
        // The first entry of the avatar menu is tapped, which this test treats as the album
        // choice.
        menu.getChildAt(0).performClick();
        // Instead of driving the picker UI, the picked media is passed straight to the result
        // listener that the tap left in the selector's config.
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        media.setRealPath(picture.getPath());
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new java.util.ArrayList<>(List.of(media)));

        // A non-empty avatar on the server's group shows the upload and the save both completed.
        LoginTestSupport.await(() -> !group.groupAvatar.isEmpty());
        // the upload's and the save's loading dialogs are both closed: one back leaves the screen
        LoginTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
