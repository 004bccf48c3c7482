/*
 * Robolectric tests that check alice's local contact state and contact screens against actions
 * taken on an in-process TestServer. setUp registers alice and bob, saves boot, login and user
 * info that point the app's HTTP layer at the server, opens alice's databases, connects her IM
 * session and waits until the server sees her online. Each test seeds server state directly
 * (makeFriends, the blacklist store) or through `as`, which sends requests for any account
 * straight into the server's HTTP handler. It then polls with LoginTestSupport.await until the
 * app's database, adapters or views show the change. When bob's peer client is connected,
 * everything it receives lands in bobGot for the test to inspect.
 */
package com.melvavel.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.activity.MainActivity;
import com.melvavel.im.chat.activity.ContactsSelectActivity;
import com.melvavel.im.chat.activity.SingleChatActivity;
import com.melvavel.imsdk.contact.activity.ContactDetailActivity;
import com.melvavel.imsdk.contact.activity.FriendManageActivity;
import com.melvavel.imsdk.contact.activity.NewFriendActivity;
import com.melvavel.imsdk.contact.activity.SearchActivity;
import com.melvavel.imsdk.contact.activity.SubsetManagerActivity;
import com.melvavel.imsdk.contact.bean.SearchDataBean;
import com.melvavel.imsdk.contact.fragment.ContactTabSubsetFragment;
import com.melvavel.imsdk.contact.bean.SecondNode;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.melvavel.im.ImApplication;

/**
 * The contacts of the app's user (alice, logged in with the IM connection and the contact sync) follow
 * what the other users do while she is logged in; bob is a second IM client on the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactEventsTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * Stays null until connectBob runs. Tests that close it themselves set it back to null so
     * tearDown does not close it a second time.
     */
    private TcpImClientImpl bobClient;
    /** Everything bob's client has received. */
    private final List<IMMessage> bobGot = new CopyOnWriteArrayList<>();

    /**
     * Runs in a fixed order: network state first, then server and accounts, then saved
     * configuration, then databases, and the IM connection last.
     */
    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric's active network gets the VALIDATED capability before NetworkManager is
        // initialised with the application.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // Boot info carries the test server's base URL and its enterprise id as the tenant code;
        // HttpEngine.onTenantChanged is called only after the save.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();

        // alice's uid and token are stored as the login, and a user record with nickname "alice"
        // is stored beside it, before HttpEngine.reset.
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo user = new UserInfoApi.UserInfo();
        user.setUserUid(alice.uid);
        user.setNickname("alice");
        SpManager.getInstance().saveUserInfo(user);
        HttpEngine.reset();
        ((ImApplication) app).openUserDatabase();
        // The IM database is opened per uid. The uid is set on both the SDK config and imCore
        // before login and connect are called.
        OIM.getInstance().imCore.dbManager.openDb(app, alice.uid);
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(alice.uid);
        OIM.getInstance().imCore.setUserId(alice.uid);
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        // The same IM address is passed as the primary target and as the only entry in the address
        // list.
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // setUp returns only once the server-side online check for alice's uid is true, so each
        // test starts with her session established.
        LoginTestSupport.await(() -> server.main.im.isOnline(alice.uid));
    }

    /**
     * bob's client is closed before alice's session ends and before the server stops.
     */
    @After
    public void tearDown() throws Exception {
        if (bobClient != null) {
            bobClient.close();
        }
        LoginTestSupport.endSession();
        server.stop();
    }

    /**
     * Each message bob's client delivers is appended to bobGot. The list is a CopyOnWriteArrayList
     * so a test can stream over it while deliveries keep adding.
     */
    private void connectBob() throws InterruptedException {
        bobClient = LoginTestSupport.peerClient(server, bob, bobGot::add);
    }

    /** A request of the account's own client to the server. */
    private JsonObject as(TestServer.Account account, String path, JsonObject params) {
        // The token travels in the header map, the params as JSON, and the body is empty. Any
        // envelope whose code is not 10000 fails the test, with the raw answer as the failure
        // message. The whole envelope is returned so callers can read its "data" object.
        String answer = server.main.http.handle(path, Map.of("token", account.token), params, new byte[0]);
        JsonObject envelope = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(answer, 10000, envelope.get("code").getAsInt());
        return envelope;
    }

    /**
     * Builds a JSON object from alternating keys and values. For example, params("a", "1", "b",
     * "2") gives {"a":"1","b":"2"}. Every value is a string. A repeated key keeps its last value.
     * An odd count throws at pairs[i + 1].
     */
    private static JsonObject params(String... pairs) {
        JsonObject params = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            params.addProperty(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /**
     * Adds each uid to the other's friend list inside the store's monitor, without going through a
     * request. The lists are plain ArrayLists, so calling this twice for the same pair adds
     * duplicate entries.
     */
    private void makeFriends(TestServer.Account a, TestServer.Account b) {
        synchronized (server.main.store) {
            server.main.store.friends.computeIfAbsent(a.uid, k -> new ArrayList<>()).add(b.uid);
            server.main.store.friends.computeIfAbsent(b.uid, k -> new ArrayList<>()).add(a.uid);
        }
    }

    /**
     * Reads alice's local contact table. Tests treat a null result as "not a friend locally".
     */
    private static ContactEntity friend(String uid) {
        return DbManager.getInstance().getContactManager().getFriend(uid);
    }

    /** Alice's contacts synced, as after her login. */
    private void syncAlice() throws InterruptedException {
        // Done waiting at exactly one subset, which is the server's default subset. Tests that add
        // a subset afterwards wait for two.
        ContactInitializer.startContactSync(alice.uid);
        LoginTestSupport.await(() -> DbManager.getInstance().getSubsetManager().getSubsets().size() == 1);
    }

    @Test
    public void friendRequestAcceptanceAndDeletionArriveLive() throws Exception {
        syncAlice();
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        // the list's first load answered before the request, so its empty answer can't come last
        LoginTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // bob's request goes through the server, so the open list fills without being reloaded and
        // its one row must come from bob.
        as(bob, "/biz/friend/addFriend", params("friendUserUid", alice.uid));
        LoginTestSupport.await(() -> requests.adapter.getData().size() == 1);
        assertEquals(bob.uid, requests.adapter.getItem(0).getFromUserUid());

        // carol is registered mid-test. alice asks, carol verifies, and the local friend entry
        // must show carol's nickname.
        TestServer.Account carol = server.register("carol", "secret3");
        as(alice, "/biz/friend/addFriend", params("friendUserUid", carol.uid));
        as(carol, "/biz/friend/friendReqVerify", params("friendUserUid", alice.uid));
        LoginTestSupport.await(() -> friend(carol.uid) != null);
        assertEquals("carol", friend(carol.uid).getNickname());

        // carol deleting alice must remove carol from alice's local contacts.
        as(carol, "/biz/friend/deleteFriend", params("friendUserUid", alice.uid));
        LoginTestSupport.await(() -> friend(carol.uid) == null);
    }

    @Test
    public void friendRequestIsCountedOnTheContactsTabUntilAnswered() throws Exception {
        syncAlice();
        // The home screen is made visible and switched to the contacts tab. The main looper is
        // idled so the tab's views exist before the badge is looked up.
        org.robolectric.android.controller.ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity home = homeScreen.get();
        home.mBinding.rbContact.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView newFriends = home.findViewById(R.id.tv_contact_top_item_new_friend_num);
        as(bob, "/biz/friend/addFriend", params("friendUserUid", alice.uid));
        // The request must show on both the "new friend" badge and the contacts tab count as "1".
        LoginTestSupport.await(() -> newFriends.getVisibility() == View.VISIBLE && "1".contentEquals(newFriends.getText()));
        assertEquals("1", home.mBinding.contactNum.getText().toString());

        org.robolectric.android.controller.ActivityController<NewFriendActivity> requests = Robolectric.buildActivity(NewFriendActivity.class).setup();
        LoginTestSupport.await(() -> requests.get().adapter.getData().size() == 1);
        // Accepting through the activity method makes bob a local friend. Destroying the requests
        // screen comes before the check that both counts hide.
        requests.get().acceptApply(requests.get().adapter.getItem(0));
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        requests.pause().stop().destroy();
        LoginTestSupport.await(() -> newFriends.getVisibility() == View.GONE && home.mBinding.contactNum.getVisibility() == View.GONE);
        homeScreen.pause().stop().destroy();
    }

    @Test
    public void friendShowsOnlineWhileConnected() throws Exception {
        // Friends are seeded before the sync, so bob arrives as a contact while his client is
        // offline.
        makeFriends(alice, bob);
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        assertFalse(friend(bob.uid).isOnline());

        connectBob();
        // Online state is checked in two places: the contact entity and OnlineStatusHelper.
        LoginTestSupport.await(() -> friend(bob.uid).isOnline() && OnlineStatusHelper.getInstance().isOnline(bob.uid));
        // bob hides his online state, then shows it again
        as(bob, "/biz/user/setShowOffLineStatus", params("userUid", bob.uid));
        LoginTestSupport.await(() -> !friend(bob.uid).isOnline() && !OnlineStatusHelper.getInstance().isOnline(bob.uid));
        // The same endpoint called a second time must bring bob's online state back.
        as(bob, "/biz/user/setShowOffLineStatus", params("userUid", bob.uid));
        LoginTestSupport.await(() -> friend(bob.uid).isOnline());
        // Closing bob's client must clear both online flags. Nulling the field stops tearDown from
        // closing it again.
        bobClient.close();
        bobClient = null;
        LoginTestSupport.await(() -> !friend(bob.uid).isOnline() && !OnlineStatusHelper.getInstance().isOnline(bob.uid));
    }

    @Test
    public void subsetCountsTheFriendOnlineWhileConnected() throws Exception {
        makeFriends(alice, bob);
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        // A bare FragmentActivity hosts the fragment alone, so the count comes only from the tab.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible();
        try {
            // the Subsets tab, placed as the contacts page places it
            ContactTabSubsetFragment tab = ContactTabSubsetFragment.newInstance(1);
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // The count reads "0/1" while bob is offline. Connecting him changes only the first
            // number to "1/1". His deletion drops both numbers to "0/0".
            LoginTestSupport.await(() -> tab.requireView().findViewById(R.id.tv_count) != null
                    && "0/1".equals(((TextView) tab.requireView().findViewById(R.id.tv_count)).getText().toString()));
            connectBob();
            LoginTestSupport.await(() -> "1/1".equals(((TextView) tab.requireView().findViewById(R.id.tv_count)).getText().toString()));
            // a friend who deletes the user leaves the subset's count
            as(bob, "/biz/friend/deleteFriend", params("friendUserUid", alice.uid));
            LoginTestSupport.await(() -> "0/0".equals(((TextView) tab.requireView().findViewById(R.id.tv_count)).getText().toString()));
        } finally {
            // The host is destroyed even when an await fails.
            host.destroy();
        }
    }

    @Test
    public void friendOnlineBeforeTheSyncIsCountedOnline() throws Exception {
        // bob connects before alice syncs, so his online state has to be picked up during or after
        // the sync rather than from a live event.
        makeFriends(alice, bob);
        connectBob();
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null && OnlineStatusHelper.getInstance().isOnline(bob.uid));
    }

    @Test
    public void groupMadeByFriendIsListedAndFound() throws Exception {
        makeFriends(alice, bob);
        syncAlice();
        // bob creates the group as owner with alice as the only listed member. The new id is read
        // from the envelope's data.groupId.
        JsonObject create = params("userUid", bob.uid, "ownerUid", bob.uid);
        JsonArray members = new JsonArray();
        members.add(params("userUid", alice.uid, "nickname", "alice"));
        create.add("groupMemberParams", members);
        String groupId = as(bob, "/biz/group/createGroup", create).getAsJsonObject("data").get("groupId").getAsString();
        LoginTestSupport.await(() -> DbManager.getInstance().getGroupListManager().getGroup(groupId) != null);

        // Search results are read straight after setText with no wait. The group is expected as
        // the last item for "bob", and "nobody" must leave the adapter showing its empty view.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.mBinding.etSearch.setText("bob");
        SearchDataBean found = search.adapter.getItem(search.adapter.getData().size() - 1);
        assertEquals(SearchDataBean.TYPE_GROUP, found.getItemType());
        assertEquals(groupId, found.getGroupListEntity().getGroupId());
        search.mBinding.etSearch.setText("nobody");
        assertTrue(search.adapter.hasEmptyView());
    }

    /**
     * Opens friend management for alice and the given friend with isFriend true. The nickname
     * extra carries the account's loginInfo.
     */
    private FriendManageActivity manage(TestServer.Account friend) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FriendManageActivity.class)
                .putExtra("friendUserId", friend.uid).putExtra("friendUserNickName", friend.loginInfo)
                .putExtra("userId", alice.uid).putExtra("isFriend", true);
        return Robolectric.buildActivity(FriendManageActivity.class, intent).setup().get();
    }

    @Test
    public void remarkIsShownOnTheProfile() throws Exception {
        makeFriends(alice, bob);
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        // The profile is opened first and kept open. The remark is then set from a separate
        // management screen, and the profile's name must change in place.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity.class).putExtra("userId", bob.uid);
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        assertEquals("bob", detail.mBinding.tvNickname.getText().toString());

        manage(bob).mBinding.friendManageRemarkTv.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.contact_set_remarks_edt)).setText("Bobby");
        popup.findViewById(R.id.contact_set_remarks_finish_tv).performClick();
        LoginTestSupport.await(() -> "Bobby".equals(detail.mBinding.tvNickname.getText().toString()));
    }

    @Test
    public void subsetManagerShowsRenameAndDelete() throws Exception {
        syncAlice();
        // the server's default subset is there before any other
        assertTrue(DbManager.getInstance().getSubsetManager().getSubsets().get(0).isDefaultSubset());
        // A throwaway activity starts the manager. The intent it launches is captured and built
        // into the screen under test.
        SubsetManagerActivity.startManage(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        SubsetManagerActivity screen = LoginTestSupport.open(LoginTestSupport.awaitNextStarted());
        screen.addSubset("Work");
        LoginTestSupport.await(() -> screen.adapter.getData().size() == 2);
        // the add's list fetch and its pushed event each reload the list: the rename comes after them
        long settled = System.currentTimeMillis() + 1000;
        LoginTestSupport.await(() -> System.currentTimeMillis() > settled);

        EditText name = new EditText(screen);
        // Renames row 1, the added subset, to "Home" using a fresh EditText. The default subset
        // stays at row 0 and must survive the delete.
        screen.renameSubset(1, screen.adapter.getItem(1), name, "Home");
        LoginTestSupport.await(() -> "Home".equals(screen.adapter.getItem(1).getUgName()));
        screen.deleteSubset(screen.adapter.getItem(1));
        LoginTestSupport.await(() -> screen.adapter.getData().size() == 1);
        assertTrue(screen.adapter.getItem(0).isDefaultSubset());
    }

    @Test
    public void tappingASubsetsNameMovesTheFriendThere() throws Exception {
        makeFriends(alice, bob);
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        as(alice, "/biz/userGroup/createUserGroup", params("userUid", alice.uid, "ugName", "Work"));
        LoginTestSupport.await(() -> DbManager.getInstance().getSubsetManager().getSubsets().size() == 2);
        // Starts the move screen for bob with null as the last argument, then waits until row 1,
        // the "Work" subset, is laid out.
        SubsetManagerActivity.startMove(Robolectric.buildActivity(android.app.Activity.class).setup().get(), bob.uid, null);
        SubsetManagerActivity screen = LoginTestSupport.open(LoginTestSupport.awaitNextStarted());
        LoginTestSupport.await(() -> screen.mBinding.rv.getLayoutManager().findViewByPosition(1) != null);
        // a finger on the (not editable) name of the row
        View row = screen.mBinding.rv.getLayoutManager().findViewByPosition(1);
        View name = row.findViewById(R.id.et_name);
        // A down event and an up event at the same point, 5 px inside the name field's top-left
        // corner in row coordinates, make one tap.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, name.getLeft() + 5, name.getTop() + 5, 0));
        }
        // The friend's subset uuid must become row 1's uuid.
        String work = screen.adapter.getItem(1).getUgUuid();
        LoginTestSupport.await(() -> work.equals(friend(bob.uid).getUgUuid()));
    }

    @Test
    public void blacklistSwitchShowsTheServersState() throws Exception {
        makeFriends(alice, bob);
        // The blacklist is set only on the server and there is no sync, so the switch can only be
        // checked from what the screen loads.
        synchronized (server.main.store) {
            server.main.store.blacklists.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(bob.uid);
        }
        FriendManageActivity screen = manage(bob);
        LoginTestSupport.await(() -> screen.mBinding.friendManageBlacklistSwitch.isChecked());
    }

    @Test
    public void deletingAFriendGoesBackToTheMainScreenBelow() throws Exception {
        makeFriends(alice, bob);
        // There is no sync and no bob client here; only the started intent is checked.
        manage(bob).mBinding.friendManageDeleteTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();
        Intent main = LoginTestSupport.awaitNextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the main screen below comes forward; a second one stacked on top broke the conversation list
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
    }

    @Test
    public void blacklistConfirmationHasLabelledButtons() throws Exception {
        makeFriends(alice, bob);
        // Tapping the blacklist switch is what brings up the confirmation dialog checked here.
        manage(bob).mBinding.friendManageBlacklistSwitch.performClick();
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Cancel", ((TextView) popup.findViewById(R.id.pop_cancel_tv)).getText().toString());
        assertEquals("OK", ((TextView) popup.findViewById(R.id.pop_sure_tv)).getText().toString());
        // drawn on a white card, not straight over the screen below
        assertNotNull(((View) popup.findViewById(R.id.pop_title).getParent()).getBackground());
    }

    @Test
    public void sendMessageOnTheProfileOpensTheChatThatReachesTheFriend() throws Exception {
        makeFriends(alice, bob);
        connectBob();
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ContactDetailActivity.class).putExtra("userId", bob.uid);
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        // Earlier started intents are cleared so awaitNextStarted returns the chat intent.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();
        detail.mBinding.btSendMessage.performClick();
        Intent chatIntent = LoginTestSupport.awaitNextStarted();
        assertEquals(SingleChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("bob", chatIntent.getStringExtra("chatName"));
        org.robolectric.android.controller.ActivityController<SingleChatActivity> chatScreen = Robolectric.buildActivity(SingleChatActivity.class, chatIntent).setup();
        chatScreen.get().mBinding.chatBottomBar.getInput().setText("hi bob");
        // The send button comes from the chat module's resources, not this module's R.
        chatScreen.get().findViewById(com.melvavel.im.chat.R.id.bottom_send_iv).performClick();
        // Passes only when bob's client receives a chat message with exactly this text.
        LoginTestSupport.await(() -> bobGot.stream().anyMatch(m -> m.getDataType() == IMMessage.DataType.IMChatMessage
                && "hi bob".equals(m.getChatMessage().getTextMessage().getContent())));
        chatScreen.pause().stop().destroy();
    }

    @Test
    public void friendDeletedFromProfileIsGoneOnBothSides() throws Exception {
        makeFriends(alice, bob);
        connectBob();
        syncAlice();
        LoginTestSupport.await(() -> friend(bob.uid) != null);
        // Cleared so the next started intent checked below comes from the delete.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).clearNextStartedActivities();

        manage(bob).mBinding.friendManageDeleteTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_sure_tv).performClick();
        LoginTestSupport.await(() -> friend(bob.uid) == null);
        assertEquals("com.melvavel.im.activity.MainActivity", LoginTestSupport.awaitNextStarted().getComponent().getClassName());
        // bob must be told through a FriendDelMessage server message, and the server store must
        // also drop alice from his list.
        LoginTestSupport.await(() -> bobGot.stream().anyMatch(m -> m.getDataType() == IMMessage.DataType.IMServerMessage
                && m.getServerMessage().getSMsgType() == IMServerMessage.ServerMsgType.FriendDelMessage));
        synchronized (server.main.store) {
            assertFalse(server.main.store.friends.get(bob.uid).contains(alice.uid));
        }
    }

    @Test
    public void recommendedFriendArrivesAsCardOrTheFailureIsShown() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        makeFriends(alice, bob);
        makeFriends(alice, carol);
        connectBob();
        syncAlice();
        // The recommend action carries carol as the card's subject. Each receiver is a SecondNode
        // with a peer uid and type 0.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContactsSelectActivity.class)
                .putExtra("action", ContactsSelectActivity.ACTION_RECOMMEND).putExtra("recommendId", carol.uid)
                .putExtra("recommendName", "carol");
        ContactsSelectActivity select = Robolectric.buildActivity(ContactsSelectActivity.class, intent).setup().get();
        SecondNode to = new SecondNode();
        to.setPeerUid(bob.uid);
        to.setType(0);
        select.recommend(List.of(to));
        LoginTestSupport.await(() -> bobGot.stream().anyMatch(m -> m.getDataType() == IMMessage.DataType.IMChatMessage
                && carol.uid.equals(m.getChatMessage().getCardMessage().getUserId())));
        // Takes the first chat message bob got, which is the card sent above, and its sender must
        // be alice.
        assertEquals(alice.uid, bobGot.stream().filter(m -> m.getDataType() == IMMessage.DataType.IMChatMessage)
                .findFirst().get().getChatMessage().getFrom());
        LoginTestSupport.await(select::isFinishing);

        // a receiver who is no friend: nothing is sent and the screen says why
        TestServer.Account dave = server.register("dave", "secret4");
        ContactsSelectActivity again = Robolectric.buildActivity(ContactsSelectActivity.class, intent).setup().get();
        SecondNode stranger = new SecondNode();
        stranger.setPeerUid(dave.uid);
        stranger.setType(0);
        again.recommend(List.of(stranger));
        LoginTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("not a friend", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(again.isFinishing());
    }
}
