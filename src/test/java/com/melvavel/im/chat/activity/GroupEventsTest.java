/*
 * Robolectric tests in which bob, as group owner, changes a group on the test server and alice's
 * logged-in app must follow. server, alice, bob, app and await come from GroupToolsTestBase. bob
 * acts by calling the server's HTTP handler directly through as(), while alice's side is observed
 * through her local group list, open chat and settings screens, SDK member fetches and scan flow.
 * Tests first sync alice's contacts and wait for the group to be listed before acting on it.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.base.activity.ScanActivity;
import com.melvavel.im.chat.R;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The owner's (bob's) changes to a group reach its member alice, the app's user, while she is logged in. */
@RunWith(RobolectricTestRunner.class)
public class GroupEventsTest extends GroupToolsTestBase {

    /** A request of the account's own client to the server; the answer's data. */
    private JsonObject as(TestServer.Account account, String path, JsonObject params) {
        // Calls the server's handler in process with the account's token, so bob's requests need
        // no client of his own.
        String answer = server.main.http.handle(path, Map.of("token", account.token), params, null);
        JsonObject envelope = JsonParser.parseString(answer).getAsJsonObject();
        // Any code other than 10000 fails the test with the raw answer as the message.
        assertEquals(answer, 10000, envelope.get("code").getAsInt());
        // Returns the whole envelope; callers that need the payload read its "data" member
        // themselves.
        return envelope;
    }

    private String listedName(String groupId) {
        // Null both when the group is absent from alice's local list and when it has no stored
        // name.
        return DbManager.getInstance().getGroupListManager().getGroup(groupId) == null ? null
                : DbManager.getInstance().getGroupListManager().getGroup(groupId).getGroupName();
    }

    /** Alice's chat of the group "Team", once her groups are synced and list it. */
    private Intent teamChat(Store.Group team) throws InterruptedException {
        // The sync fills alice's local group list; the intent is built only once "Team" shows
        // there, so the chat finds the group.
        ContactInitializer.startContactSync(alice.uid);
        await(() -> "Team".equals(listedName(team.groupId)));
        return new Intent(app, GroupChatActivity.class).putExtra("chatId", team.groupId).putExtra("chatName", "Team");
    }

    @Test
    public void theOpenChatSettingsAndGroupsListFollowARenameAMuteAndARemoval() throws Exception {
        Store.Group team = server.main.store.createGroup(bob.uid, "Team", List.of(alice.uid));
        Intent intent = teamChat(team);
        // The chat and its settings screen are built from the same intent and stay open together
        // while bob's changes arrive.
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        GroupChatSettingActivity settings = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        // chat.group is read by the mute check below, so it must be loaded first.
        await(() -> "Team".contentEquals(settings.mBinding.groupNameTv.getText()) && chat.group != null);

        JsonObject rename = new JsonObject();
        rename.addProperty("groupId", team.groupId);
        rename.addProperty("groupName", "Builders");
        as(bob, "/biz/group/groupName", rename);
        // The new name must reach the open chat's title, the settings screen and the stored group
        // list.
        await(() -> "Builders".contentEquals(chat.mBinding.tvNickname.getText())
                && "Builders".contentEquals(settings.mBinding.groupNameTv.getText())
                && "Builders".equals(listedName(team.groupId)));

        // bob mutes alice for ten minutes: her chat sends nothing and tells her why
        JsonObject mute = new JsonObject();
        mute.addProperty("groupId", team.groupId);
        JsonArray uids = new JsonArray();
        uids.add(alice.uid);
        mute.add("forbidUidList", uids);
        // The expiry is 600 seconds, the ten minutes in the comment above; the operation type is
        // passed as given.
        mute.addProperty("expireTime", 600);
        mute.addProperty("operationType", 1);
        as(bob, "/biz/group/saveGroupMemberForbidV2", mute);
        // The mute has reached alice once the group's allowed-to-send time lies in the future.
        await(() -> chat.group.getCanMsgTime() > System.currentTimeMillis());
        int shown = chat.chatAdapter.getData().size();
        chat.onMessageSend("hello", new ArrayList<>());
        // A muted send adds no row to the chat, and the latest toast must carry the muted text.
        assertEquals(shown, chat.chatAdapter.getData().size());
        assertEquals(chat.getString(R.string.group_chat_muted), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());

        // bob removes alice: the group leaves her list
        JsonObject kick = new JsonObject();
        kick.addProperty("groupId", team.groupId);
        kick.add("groupMemberUidList", uids);
        as(bob, "/biz/group/kickGroupMember", kick);
        // The kick reuses the same uid array as the mute.
        await(() -> listedName(team.groupId) == null);
    }

    /** bob removes alice from the group; her phone has dropped it once the call returns. */
    private void kickAlice(Store.Group team) throws Exception {
        JsonObject kick = new JsonObject();
        kick.addProperty("groupId", team.groupId);
        JsonArray uids = new JsonArray();
        uids.add(alice.uid);
        kick.add("groupMemberUidList", uids);
        as(bob, "/biz/group/kickGroupMember", kick);
        // Returns only after alice's local list has dropped the group.
        await(() -> listedName(team.groupId) == null);
    }

    @Test
    public void aRemovedMemberWhoRejoinsLoadsTheGroupsMembers() throws Exception {
        Store.Group team = server.main.store.createGroup(bob.uid, "Team", List.of(alice.uid));
        ContactInitializer.startContactSync(alice.uid);
        await(() -> "Team".equals(listedName(team.groupId)));
        kickAlice(team);
        JsonObject invite = new JsonObject();
        invite.addProperty("groupId", team.groupId);
        // The invite lists alice by uid in the member parameters.
        invite.add("groupMemberParams", JsonParser.parseString("[{\"userUid\":\"" + alice.uid + "\"}]"));
        as(bob, "/biz/group/groupMemberInviteJoin", invite);
        await(() -> "Team".equals(listedName(team.groupId)));
        List<GroupMember> loaded = new java.util.concurrent.CopyOnWriteArrayList<>();
        // onFail records nothing, so a failed fetch shows up as the wait below timing out.
        OIM.getInstance().getGroupMemberManager().fetchMemberList(team.groupId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> groupMembers) {
                loaded.addAll(groupMembers);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
        // Two members, owner bob and the re-joined alice, must come back.
        await(() -> loaded.size() == 2);
    }

    @Test
    public void aRemovedMembersGroupMessageFailsAndStaysOutOfTheHistory() throws Exception {
        Store.Group team = server.main.store.createGroup(bob.uid, "Team", List.of(alice.uid));
        Intent intent = teamChat(team);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        await(() -> chat.group != null);
        kickAlice(team);
        // The server's history size is taken after the kick, so the failed send must leave it
        // unchanged.
        int kept = server.main.store.history.size();
        chat.onMessageSend("still here", new ArrayList<>());
        // the server leaves it unanswered: the SDK's ack timeout (4 x 3 s, more than an await) marks it failed
        Thread.sleep(6000);
        // Waits for the newest row's status to become 3.
        await(() -> chat.chatAdapter.getData().get(chat.chatAdapter.getData().size() - 1).getMsgStatus() == 3);
        assertEquals(kept, server.main.store.history.size());
    }

    @Test
    public void aScannedGroupComesToTheJoinerOnceTheOwnerApproves() throws Exception {
        Store.Group team = server.main.store.createGroup(bob.uid, "Team", List.of());
        // The group is set to need approval, so scanning alone must not make alice a member.
        team.settings.put("isNeedVerify", 1);
        ContactInitializer.startContactSync(alice.uid);
        JsonObject code = new JsonObject();
        code.addProperty("type", 2);
        code.addProperty("content", "{\"groupId\":\"" + team.groupId + "\"}");
        // The scan content is made by the server for bob; type 2 and the groupId payload are
        // passed as given.
        String content = as(bob, "/biz/scan/createScanContent/v2", code).getAsJsonObject("data").get("content").getAsString();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess(content);
        // The scan screen finishes and the server holds exactly one pending join request.
        await(() -> scan.isFinishing() && server.main.store.joinRequests.size() == 1);
        assertEquals(null, listedName(team.groupId));

        JsonObject verify = new JsonObject();
        // The key is spelled "verfiyStatus" as sent; the request is picked out by the server's
        // memreqUuid.
        verify.addProperty("verfiyStatus", "1");
        JsonArray requests = new JsonArray();
        JsonObject request = new JsonObject();
        request.addProperty("groupId", team.groupId);
        request.addProperty("memreqUuid", server.main.store.joinRequests.get(0).memreqUuid);
        requests.add(request);
        verify.add("memreqParams", requests);
        as(bob, "/biz/group/groupMemberReqVerifyBatch", verify);
        await(() -> "Team".equals(listedName(team.groupId)));
        // Besides alice's list showing "Team", the server's member map must now hold her.
        assertTrue(team.members.containsKey(alice.uid));
    }
}
