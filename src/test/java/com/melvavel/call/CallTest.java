package com.melvavel.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.WindowManagerImpl;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.call.activityex.CallGroupAudioActivity;
import com.melvavel.call.activityex.CallSingleAudioActivity;
import com.melvavel.call.service.CallKeepLiveService;
import com.melvavel.im.chat.activity.GroupChatActivity;
import com.melvavel.im.chat.activity.SingleChatActivity;
import com.melvavel.imsdk.contact.activity.ContactRemoveActivity;
import com.melvavel.server.ImServer;
import com.melvavel.server.Store;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import cn.melvavel.im.ImApplication;
import im.zego.zegoexpress.ZegoExpressEngine;
import kotlin.Unit;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * Voice calls through the app's call code against the server replacement: signalling over
 * /biz/call/* and the IM connection, media through the ZEGO stand-in. The app is one side; the other
 * side's requests go straight to the server and its media engine joins the same room.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    private Application app;
    /** Stream ids the other side's engine sees published in the room. */
    private final List<String> peerSees = new ArrayList<>();
    /** The activities a test opened, closed after it so that no call page outlives it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The other side's media engines leaving their rooms, run after the test. */
    private final List<Runnable> peersLeave = new ArrayList<>();
    /** The other side's own IM connection, where a test needs the events pushed to it. */
    private TcpImClientImpl peerClient;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // the utilities keep the application of the first test that used them; each test has its own
        Utils.init(app);
        server = TestServer.start();
        // the ZEGO stand-in's rooms are kept by this server's room service
        System.setProperty("zego.room.url", server.baseUrl());
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);
        // the system hands the bound call page the service's binder
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CallKeepLiveService.class),
                Robolectric.buildService(CallKeepLiveService.class).create().get().onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> activity : opened) {
            activity.close();
        }
        CallManager.INSTANCE.release();
        peersLeave.forEach(Runnable::run);
        System.clearProperty("zego.room.url");
        if (peerClient != null) {
            peerClient.close();
        }
        LoginTestSupport.endSession();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The app's user: session and profile saved, IM connected, the call listener bound as after a login. */
    private void loginAs(TestServer.Account account, String name) throws InterruptedException {
        LoginModel login = new LoginModel();
        login.setUserUID(account.uid);
        login.setToken(account.token);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo user = new UserInfoApi.UserInfo();
        user.setUserUid(account.uid);
        user.setNickname(name);
        SpManager.getInstance().saveUserInfo(user);
        HttpEngine.reset();
        ((ImApplication) app).openUserDatabase();
        // a validated network, which the IM client waits for
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(account.uid);
        OIM.getInstance().imCore.setUserId(account.uid);
        OIM.getInstance().getConnectionManager().login(account.uid, account.token);
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        await(() -> server.main.im.isOnline(account.uid));
        CallAbilityManager.OnCallAbilityListener listener =
                CallAbilityFactory.INSTANCE.getCallAbilityListener(CallAbilityFactory.CALL_ENGINE_TYPE_ZEGO, 1);
        CallAbilityManager.getInstance().bindOnCallAbilityListener(listener);
        OIM.getInstance().getMessageManager().setAudioAndVideoCallListener((CallAbilityListenerImpl) listener);
        // the screen the user is on
        opened.add(Robolectric.buildActivity(Activity.class).setup());
    }

    /** A request of the other side, answered by the server: the answer's data. */
    private JsonObject peer(TestServer.Account account, String path, String json) {
        String answer = server.main.http.handle(path, Map.of("token", account.token, "content-type", "application/json"),
                JsonParser.parseString(json).getAsJsonObject(), json.getBytes());
        JsonObject envelope = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(answer, 10000, envelope.get("code").getAsInt());
        return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
    }

    /** The other side's media engine logs into the room and notes the streams published there. */
    private void peerJoinsRoom(String roomId, TestServer.Account account) {
        ZegoExpressEngine engine = new ZegoExpressEngine(new ZegoEngineProfile(), new IZegoEventHandler() {
            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList,
                                           org.json.JSONObject extendedData) {
                for (ZegoStream s : streamList) {
                    if (updateType == ZegoUpdateType.ADD) peerSees.add(s.streamID); else peerSees.remove(s.streamID);
                }
            }
        }) {
        };
        engine.loginRoom(roomId, new ZegoUser(account.uid, account.uid), null);
        engine.startPublishingStream(account.uid, null, null);
        peersLeave.add(() -> engine.logoutRoom(roomId));
    }

    private <T extends Activity> ActivityController<T> openedCallPage(Class<T> page) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(page, next[0]).setup();
        opened.add(controller);
        return controller;
    }

    /** A button of the incoming call window, once the window is up. */
    private View incomingCallButton(int id) throws InterruptedException {
        WindowManagerImpl windows = (WindowManagerImpl) app.getSystemService(Context.WINDOW_SERVICE);
        View[] button = new View[1];
        await(() -> {
            for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
                if (button[0] == null) button[0] = v.findViewById(id);
            }
            return button[0] != null;
        });
        return button[0];
    }

    /** The other side's own IM connection: the call events pushed to it. */
    private List<String> peerListens(TestServer.Account account) throws InterruptedException {
        List<String> peerGot = new CopyOnWriteArrayList<>();
        peerClient = LoginTestSupport.peerClient(server, account, m -> {
            if (m.getDataType() == IMMessage.DataType.IMServerMessage) {
                peerGot.add(m.getServerMessage().getCustomEvent().getContent());
            }
        });
        return peerGot;
    }

    @Test
    public void callerRingsAndIsInTheRoomOnceAcceptedThenHangsUp() throws Exception {
        loginAs(alice, "alice");
        // the voice call item of the chat's bottom menu
        Intent chat = new Intent(app, SingleChatActivity.class).putExtra("chatId", bob.uid).putExtra("chatName", "bob");
        ActivityController<SingleChatActivity> chatScreen = Robolectric.buildActivity(SingleChatActivity.class, chat).setup();
        opened.add(chatScreen);
        chatScreen.get().onBottomMenuClick(1002);
        ActivityController<CallSingleAudioActivity> page = openedCallPage(CallSingleAudioActivity.class);
        await(() -> server.main.calls.calls.size() == 1);
        String callId = server.main.calls.calls.keySet().iterator().next();
        await(() -> callId.equals(CallManager.INSTANCE.getCallId()));

        JsonObject info = peer(bob, "/biz/call/callInfo", "{\"callId\":\"" + callId + "\"}");
        peer(bob, "/biz/call/accept", "{\"callId\":\"" + callId + "\"}");
        peerJoinsRoom(info.get("roomId").getAsString(), bob);
        // status 6 over the IM connection: alice's engine joins the room and publishes her stream
        await(() -> CallManager.INSTANCE.isOnCall() && peerSees.contains(alice.uid));
        await(() -> CallManager.INSTANCE.getCallMembers().get(1).getStatus() == 2);

        page.get().getBtHangUp().performClick();
        await(() -> server.main.calls.calls.isEmpty() && page.get().isFinishing());
    }

    @Test
    public void calleeAnswersFromThePopupAndThePageEndsWhenTheCallerHangsUp() throws Exception {
        loginAs(bob, "bob");
        JsonObject call = peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        String callId = call.get("callId").getAsString();
        peerJoinsRoom(call.get("roomId").getAsString(), alice);

        // status 1 over the IM connection: the incoming call window, answered
        incomingCallButton(R.id.bt_answer).performClick();
        ActivityController<CallSingleAudioActivity> page = openedCallPage(CallSingleAudioActivity.class);
        await(() -> CallManager.INSTANCE.isOnCall() && peerSees.contains(bob.uid));
        await(() -> CallManager.INSTANCE.getCallMembers().get(1).getStatus() == 2);
        assertEquals(callId, CallManager.INSTANCE.getCallId());

        peer(alice, "/biz/call/hangUp", "{\"callId\":\"" + callId + "\"}");
        await(() -> page.get().isFinishing());
    }

    @Test
    public void groupCallStartsWithItsMembersInTheRoomAndSeesOneJoin() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        loginAs(alice, "alice");
        ArrayList<CallMemberDTO> members = new ArrayList<>();
        for (TestServer.Account a : List.of(bob, carol)) {
            CallMemberDTO m = new CallMemberDTO();
            m.setId(a.uid);
            m.setName(a.loginInfo);
            members.add(m);
        }
        CallAbilityManager.getInstance().startGroupCall2("group1", members, false);
        ActivityController<CallGroupAudioActivity> page = openedCallPage(CallGroupAudioActivity.class);
        // the call is made with both members rung, and the caller is in its room at once
        await(() -> server.main.calls.calls.size() == 1 && CallManager.INSTANCE.isOnCall());
        String callId = server.main.calls.calls.keySet().iterator().next();
        assertEquals(3, CallManager.INSTANCE.getCallMembers().size());

        JsonObject info = peer(bob, "/biz/call/callInfo", "{\"callId\":\"" + callId + "\"}");
        peer(bob, "/biz/call/accept", "{\"callId\":\"" + callId + "\"}");
        peerJoinsRoom(info.get("roomId").getAsString(), bob);
        // status 6 over the IM connection: bob is connected, carol still rung
        await(() -> peerSees.contains(alice.uid) && CallManager.INSTANCE.getCallMembers().get(1).getStatus() == 2);
        assertEquals(1, CallManager.INSTANCE.getCallMembers().get(2).getStatus());

        // the "+" of the call page adds dave: he is rung
        TestServer.Account dave = server.register("dave", "secret4");
        CallMemberDTO added = new CallMemberDTO();
        added.setId(dave.uid);
        Boolean[] invited = new Boolean[1];
        CallManager.INSTANCE.callAddMemberApi(new ArrayList<>(List.of(added)), (ok, message) -> {
            invited[0] = ok;
            return Unit.INSTANCE;
        });
        await(() -> invited[0] != null);
        assertTrue(invited[0]);
        assertTrue(peer(bob, "/biz/call/callInfo", "{\"callId\":\"" + callId + "\"}").toString().contains(dave.uid));

        page.get().getBtHangUp().performClick();
        await(() -> page.get().isFinishing());
        // two are left (bob, and carol still rung): the call goes on without alice
        assertEquals(1, server.main.calls.calls.size());
    }

    @Test
    public void calleeRejectsFromThePopupWhichEndsTheCall() throws Exception {
        loginAs(bob, "bob");
        peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        incomingCallButton(R.id.bt_hangup).performClick();
        await(() -> server.main.calls.calls.isEmpty() && !CallAbilityManager.getInstance().isOnCall2());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void groupMemberIsRungAndJoinsTheRunningCall() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        loginAs(bob, "bob");
        JsonObject call = peer(alice, "/biz/call/create", "{\"friendIds\":[\"" + bob.uid + "\",\"" + carol.uid
                + "\"],\"chatType\":\"GROUP_CHAT\",\"groupId\":\"group1\",\"callType\":\"Voice\"}");
        peerJoinsRoom(call.get("roomId").getAsString(), alice);

        // status 1 of a group call naming bob among the rung: its window and notification, answered
        View answer = incomingCallButton(R.id.bt_answer);
        android.app.Notification ringing = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()
                .stream().filter(n -> android.app.Notification.CATEGORY_CALL.equals(n.category)).findFirst().get();
        assertEquals(app.getString(R.string.call_wait_for_answer_self_audio_group),
                String.valueOf(ringing.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)));
        answer.performClick();
        ActivityController<CallGroupAudioActivity> page = openedCallPage(CallGroupAudioActivity.class);
        await(() -> CallManager.INSTANCE.isOnCall() && peerSees.contains(bob.uid));
        // the members from the call's info: alice connected by her stream, carol still rung
        await(() -> CallManager.INSTANCE.getCallMembers().size() == 3
                && CallManager.INSTANCE.getCallMembers().get(1).getStatus() == 2);
        assertEquals(carol.uid, CallManager.INSTANCE.getCallMembers().get(2).getId());
        assertEquals(1, CallManager.INSTANCE.getCallMembers().get(2).getStatus());
        // the call page shows the three, bob's own tile first
        RecyclerView rows = page.get().findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 3);
        assertEquals("bob", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void unansweredCallEndsTheCallersPageAndTellsTheCalleeAfterTheTimeout() throws Exception {
        server.main.store.systemConfig.put("callTimeout", 1);
        loginAs(alice, "alice");
        List<String> peerGot = peerListens(bob);

        CallAbilityManager.getInstance().startSingleCall2(bob.uid, "bob", "", false);
        ActivityController<CallSingleAudioActivity> page = openedCallPage(CallSingleAudioActivity.class);
        // the create answer's timeOut (1 s) starts the countdown; bob never answers
        await(() -> CallManager.INSTANCE.getTimeout() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the ring timeout is reported: the call ends, bob gets status 5 and so does alice's page
        await(() -> server.main.calls.calls.isEmpty() && page.get().isFinishing()
                && peerGot.stream().anyMatch(e -> e.contains("\"status\":5")));
    }

    /** A group with the user's SDK told of it, so that its members are known. */
    private Store.Group groupOf(TestServer.Account owner, TestServer.Account me, List<String> members) throws InterruptedException {
        Store.Group group = server.main.store.createGroup(owner.uid, "team", members);
        server.main.im.push(me.uid, ImServer.event(IMServerMessage.ServerMsgType.CreateGroupMessage, owner.uid, group.groupId)
                .setCreateGroupMessage(CreateGroupMessage.newBuilder().setGid(group.groupId)).build());
        for (String uid : members) {
            await(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, uid) != null);
        }
        return group;
    }

    private ActivityController<GroupChatActivity> groupChat(Store.Group group) {
        ActivityController<GroupChatActivity> chat = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(app, GroupChatActivity.class).putExtra("chatId", group.groupId).putExtra("chatName", "team")).setup();
        opened.add(chat);
        return chat;
    }

    /** The member choice the intent opens: the member is picked, then the "complete" button. */
    private void chooseMember(Intent choose, TestServer.Account member) throws InterruptedException {
        ActivityController<ContactRemoveActivity> chooser = Robolectric.buildActivity(ContactRemoveActivity.class, choose).setup();
        opened.add(chooser);
        ContactRemoveActivity screen = chooser.get();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> screen.inviteAdapter.getData().size() == 3);
        int at = -1;
        for (int i = 0; i < screen.inviteAdapter.getData().size(); i++) {
            if (member.uid.equals(screen.inviteAdapter.getData().get(i).getFriendUserUID())) at = i;
        }
        screen.layoutManager.scrollToPosition(at);
        int row = at;
        await(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        screen.rightTv.performClick();
    }

    @Test
    public void groupChatsVoiceCallRingsTheMembersChosenAndOneAddedLater() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        loginAs(alice, "alice");
        Store.Group group = groupOf(alice, alice, List.of(bob.uid, carol.uid));
        groupChat(group).get().onBottomMenuClick(1002);
        // the member choice: bob is picked, carol not
        chooseMember(shadowOf(app).getNextStartedActivity(), bob);

        ActivityController<CallGroupAudioActivity> page = openedCallPage(CallGroupAudioActivity.class);
        await(() -> server.main.calls.calls.size() == 1 && CallManager.INSTANCE.isOnCall());
        String callId = server.main.calls.calls.keySet().iterator().next();
        String members = peer(bob, "/biz/call/callInfo", "{\"callId\":\"" + callId + "\"}").toString();
        assertTrue(members.contains(alice.uid) && !members.contains(carol.uid));

        // the call page's "+": carol is added and rung
        page.get().findViewById(R.id.btAdd).performClick();
        chooseMember(shadowOf(app).getNextStartedActivity(), carol);
        await(() -> peer(bob, "/biz/call/callInfo", "{\"callId\":\"" + callId + "\"}").toString().contains(carol.uid));
    }

    @Test
    public void aGroupMemberSeesTheRunningCallInTheChatAndJoinsIt() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        loginAs(bob, "bob");
        Store.Group group = groupOf(alice, bob, List.of(bob.uid, carol.uid));
        // alice calls carol only: bob is not rung
        JsonObject call = peer(alice, "/biz/call/create", "{\"friendIds\":[\"" + carol.uid
                + "\"],\"chatType\":\"GROUP_CHAT\",\"groupId\":\"" + group.groupId + "\",\"callType\":\"Voice\"}");
        peerJoinsRoom(call.get("roomId").getAsString(), alice);

        ActivityController<GroupChatActivity> chatScreen = groupChat(group);
        GroupChatActivity chat = chatScreen.get();
        await(() -> chat.findViewById(R.id.area_call_panel).getVisibility() == View.VISIBLE);
        // carol answers while the chat is open: the panel follows the call's events
        peer(carol, "/biz/call/accept", "{\"callId\":\"" + call.get("callId").getAsString() + "\"}");
        TextView inCall = chat.findViewById(R.id.tv_call_header_content);
        await(() -> inCall.getText().toString().equals(app.getString(R.string.chat_call_panel_members, 2)));
        chat.findViewById(R.id.area_call_header).performClick();
        chat.findViewById(R.id.bt_call_content_join).performClick();

        openedCallPage(CallGroupAudioActivity.class);
        await(() -> CallManager.INSTANCE.isOnCall() && peerSees.contains(bob.uid));
        assertEquals(call.get("callId").getAsString(), CallManager.INSTANCE.getCallId());
        // bob, then alice and carol who were in the call, alice connected by her stream
        await(() -> CallManager.INSTANCE.getCallMembers().size() == 3 && CallManager.INSTANCE.getCallMembers().get(1).getStatus() == 2);
        // back in the chat, bob is in the call: the panel no longer offers him "join"
        chatScreen.pause().resume();
        await(() -> chat.findViewById(R.id.bt_call_content_join).getVisibility() == View.GONE);
    }

    @Test
    public void theCalleesRingingWindowGoesWhenTheCallersRingTimesOut() throws Exception {
        loginAs(bob, "bob");
        JsonObject call = peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        incomingCallButton(R.id.bt_answer);
        assertTrue(CallAbilityManager.getInstance().isOnCall2());

        peer(alice, "/biz/call/ringTimeout", "{\"callId\":\"" + call.get("callId").getAsString() + "\"}");
        // status 5 over the IM connection: the window goes, and bob can be called again
        await(() -> !CallAbilityManager.getInstance().isOnCall2());
    }

    @Test
    public void theRingStopsWhenTheCallerHangsUpBeforeTheRingtoneHasLoaded() throws Exception {
        // the ringtone takes half a second to load
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 500));
        loginAs(bob, "bob");
        JsonObject call = peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        incomingCallButton(R.id.bt_answer);

        // alice hangs up at once: the window goes while the ringtone is still loading
        peer(alice, "/biz/call/hangUp", "{\"callId\":\"" + call.get("callId").getAsString() + "\"}");
        await(() -> !CallAbilityManager.getInstance().isOnCall2());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the phone is silent, not ringing on for a call that is over
        java.lang.reflect.Field ring = com.melvavel.call.util.NotifyHelper.class.getDeclaredField("mMediaPlayer");
        ring.setAccessible(true);
        assertFalse(((android.media.MediaPlayer) ring.get(null)).isPlaying());
    }

    @Test
    public void tappingTheRingingNotificationOpensTheCall() throws Exception {
        loginAs(bob, "bob");
        peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        incomingCallButton(R.id.bt_answer);
        android.app.Notification ringing = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()
                .stream().filter(n -> android.app.Notification.CATEGORY_CALL.equals(n.category)).findFirst().get();
        ringing.contentIntent.send();
        // the launch screen the notification names reads the call and opens its page
        Intent tapped = shadowOf(app).getNextStartedActivity();
        opened.add(Robolectric.buildActivity(cn.melvavel.im.SplashActivity.class, tapped).setup());
        openedCallPage(CallSingleAudioActivity.class);
        assertEquals(Integer.valueOf(2), CallManager.INSTANCE.getCallStartStatus());
    }

    @Test
    public void calleeDeclinesOnTheRingingCallPage() throws Exception {
        loginAs(bob, "bob");
        List<String> callerGot = peerListens(alice);
        peer(alice, "/biz/call/create",
                "{\"friendIds\":[\"" + bob.uid + "\"],\"chatType\":\"SINGLE_CHAT\",\"callType\":\"Voice\"}");
        // a tap on the ringing window opens the call page, still ringing, with its answer and decline
        incomingCallButton(R.id.area).performClick();
        ActivityController<CallSingleAudioActivity> page = openedCallPage(CallSingleAudioActivity.class);
        View decline = page.get().findViewById(R.id.llHangupWhite);
        assertTrue(decline.isShown());
        decline.performClick();
        // the caller is told status 3, declined, and the call is over
        await(() -> server.main.calls.calls.isEmpty() && page.get().isFinishing()
                && callerGot.stream().anyMatch(e -> e.contains("\"status\":3")));
    }

    @Test
    public void theInviterSeesTheMemberHeAddsToTheGroupCall() throws Exception {
        TestServer.Account carol = server.register("carol", "secret3");
        loginAs(alice, "alice");
        CallMemberDTO member = new CallMemberDTO();
        member.setId(bob.uid);
        CallAbilityManager.getInstance().startGroupCall2("group1", new ArrayList<>(List.of(member)), false);
        ActivityController<CallGroupAudioActivity> page = openedCallPage(CallGroupAudioActivity.class);
        await(() -> server.main.calls.calls.size() == 1 && CallManager.INSTANCE.isOnCall());
        RecyclerView rows = page.get().findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 2);

        // carol is added from the member choice: alice's page shows her ringing tile
        CallMemberDTO added = new CallMemberDTO();
        added.setId(carol.uid);
        CallAbilityManager.getInstance().addGroupCallMembers2(CallManager.INSTANCE.getCallId(), new ArrayList<>(List.of(added)));
        await(() -> rows.getChildCount() == 3);
        assertEquals(carol.loginInfo, ((TextView) rows.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
    }
}
