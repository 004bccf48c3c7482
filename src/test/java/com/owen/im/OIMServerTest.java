/*
 * Runs the SDK's own singleton (OIM, its IMCore and the TcpImClientImpl it owns) under Robolectric
 * against a TestServer started in-process, over real loopback sockets. setUp marks the active
 * network as validated, starts a fresh server with two accounts, logs the SDK in as alice and
 * connects. It then waits until the server itself reports alice online, so every test starts from
 * an authenticated connection. Tests drive the SDK through its managers and then check both the
 * SDK's local database and the server's Store. They poll with waitFor, which also runs the main
 * looper so callbacks posted there are delivered. tearDown logs out before stopping the server.
 */
package com.owen.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.melvavel.login.LoginTestSupport;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.RequestParams;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.manager.ThreadManager;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.proto.message.TextMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The SDK's own classes against the server replacement started in-process: connect, keep alive, send
 * and receive, history, conversations, groups and a tunnelled request.
 */
@RunWith(RobolectricTestRunner.class)
public class OIMServerTest {

    /**
     * Started anew for each test, so accounts and messages from one test never reach another.
     */
    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    private IMCore core;
    /**
     * Kept as the concrete TcpImClientImpl so tests can reach its channel, its send-timeout timers
     * and its ping creation.
     */
    private TcpImClientImpl client;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The Robolectric shadow of ConnectivityManager gets a validated capability on the active
        // network before NetworkManager.init, so capability checks made from then on see a usable
        // network.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);

        // Both accounts get sessions: alice is the SDK's user, and bob is the peer whose messages
        // the server injects.
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        OIM.getInstance().init(app, null);
        core = OIM.getInstance().imCore;
        client = (TcpImClientImpl) core.getImClient();
        // login comes before connect2 so the uid and token are in place when the connection
        // authenticates; the IM address is passed both as the address and as a one-entry list.
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // Waiting on the server's view rather than the client's state means authentication has
        // completed on both ends.
        waitFor(() -> server.main.im.isOnline(alice.uid));
    }

    @After
    public void tearDown() throws Exception {
        // The SDK session ends while the server is still listening, then the server's ports close.
        OIM.getInstance().getConnectionManager().logout();
        server.stop();
    }

    /** Waits (at most 20 s, for loaded machines) for the condition, running the main looper meanwhile. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 20 ms sleep, about 20 s; each round idles the main looper first
        // so work posted there can make the condition true.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle and check after the loop, so a condition met during the final sleep still
        // passes; otherwise the assertion fails with "timed out".
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A text message from bob to alice, kept and delivered by the server. */
    private IMChatMessage fromBob(String text) {
        // The server receives this as if bob had sent it; a random UUID message id makes each call
        // a distinct message.
        return server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text)).build(), null);
    }

    @Test
    public void connectsAuthenticatesKeepsAliveAndTunnelsRequests() throws Exception {
        // key exchange and auth done: connected, and the heartbeat handler is in the pipeline
        waitFor(() -> OIM.getInstance().getConnectionManager().getConnectState() == 1);
        // The heartbeat handler only appears once authentication has been acknowledged, so this
        // waits for auth as well as the connection.
        waitFor(() -> client.channel.pipeline().get("HeartbeatHandler") != null);

        // a ping watched by the ping manager is cleared by the server's pong
        IMPingMessage ping = client.createPingMessage();
        IMMessage pingMessage = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(ping).build();
        // The ping is registered with the ping manager before it is sent, so the server's pong has
        // a timer to clear.
        client.getSendTimeoutManager().getPingManager().addPing(ping, pingMessage);
        client.sendMessage(pingMessage, false);
        // The timer for this ping's msgId disappearing is the sign that the pong was matched.
        waitFor(() -> !client.getSendTimeoutManager().getPingManager().hasTimer(ping.getMsgId()));

        // an API request over the socket, answered with the connection's session
        RequestParams params = RequestParams.obtain("/biz/user/userInfo", ParamType.JSON, null);
        // No parameters are given: the server must answer from the session of the socket the
        // request came over, which is why the uid below is alice's.
        JsonObject info = HttpClient.requestSync(params, new TypeToken<JsonObject>() {
        });
        assertEquals(alice.uid, info.get("userUid").getAsString());
    }

    @Test
    public void sentMessageIsAckedOrResentOnTimeoutAndPushedMessageReachesTheListener() throws Exception {
        List<MsgBean> received = new ArrayList<>();
        // Registered under the key "test"; the listener records each incoming message bean.
        OIM.getInstance().getMessageManager().addReceiveListener("test", (msgBean, targetId) -> received.add(msgBean));
        // Arrives at the SDK as a push on the open socket, not as a reply to anything alice sent.
        fromBob("hello alice");
        waitFor(() -> !received.isEmpty());
        assertEquals("hello alice", received.get(0).getTextMsgContent().getContent());

        MsgBean bean = MsgBean.obtainTextMsg(bob.uid, 0, TextMsgContent.obtain("hi bob"));
        // Saved locally before sending so the ack can find this row by its client sequence and
        // write the server id into it.
        core.getDbManager().getMessageSql().saveMessage(bean, bob.uid);
        client.sendMessage(IMMessageFactory.createIMMessage(bean), true);
        // Both halves are needed: no pending timers means the ack was seen, and a non-empty sMsgId
        // means the local row was updated from it.
        waitFor(() -> client.getSendTimeoutManager().timers.isEmpty()
                && !core.getDbManager().getMessageSql().getMessageBySeq(bob.uid, bean.getClientSeq()).getsMsgId().isEmpty());
        String sMsgId = core.getDbManager().getMessageSql().getMessageBySeq(bob.uid, bean.getClientSeq()).getsMsgId();
        // the server kept it for bob under the id the ack gave
        assertTrue(server.main.store.undeliveredOf(bob.uid).stream().anyMatch(p -> p.sMsgId.equals(sMsgId)));

        // the server loses the next one: the timeout task resends it, and the resend is acked and kept once
        server.main.im.dropChats.set(1);
        MsgBean lost = MsgBean.obtainTextMsg(bob.uid, 0, TextMsgContent.obtain("again"));
        core.getDbManager().getMessageSql().saveMessage(lost, bob.uid);
        client.sendMessage(IMMessageFactory.createIMMessage(lost), true);
        // Once the counter reaches 0, the message has been dropped.
        waitFor(() -> server.main.im.dropChats.get() == 0);
        // Nothing acknowledged the dropped message, so its send-timeout timer must still be
        // pending.
        assertFalse(client.getSendTimeoutManager().timers.isEmpty());
        // The row gets a server id only when the resent copy is acked.
        waitFor(() -> !core.getDbManager().getMessageSql().getMessageBySeq(bob.uid, lost.getClientSeq()).getsMsgId().isEmpty());
        // 2 undelivered messages, "hi bob" and a single "again", show that the resend was kept
        // only once.
        assertEquals(2, server.main.store.undeliveredOf(bob.uid).size());
    }

    @Test
    public void closingTheConnectionPassesLeftoverBytesPastTheHeartbeatResponseHandler() throws Exception {
        // The handler appended below must come after the heartbeat handler, which is only
        // installed after authentication.
        waitFor(() -> client.channel != null && client.channel.pipeline().get("HeartbeatHandler") != null);
        Channel channel = client.channel;
        List<Object> reached = new CopyOnWriteArrayList<>();
        // Added last in the pipeline, this handler records whatever passes all the client's
        // handlers, and releases buffers so they do not leak.
        channel.pipeline().addLast(new ChannelInboundHandlerAdapter() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object msg) {
                reached.add(msg);
                ReferenceCountUtil.release(msg);
            }

            @Override
            public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                reached.add(cause);
            }
        });
        // an incomplete record waits in the frame decoder when the connection is closed
        channel.eventLoop().submit(() -> channel.pipeline().fireChannelRead(Unpooled.wrappedBuffer(new byte[]{1, 2, 3}))).sync();
        // Closing the channel makes the decoder give up its leftover bytes.
        client.closeChannel();
        waitFor(() -> !reached.isEmpty());
        // The first thing to reach the tail must be the ByteBuf itself, not an exception; the
        // assertion message prints what did arrive.
        assertTrue(String.valueOf(reached.get(0)), reached.get(0) instanceof ByteBuf);
    }

    @Test
    public void groupMessageReachesOnlineMembersIsKeptForOfflineOnesAndInGroupHistory() throws Exception {
        // carol never connects, so she is the offline member.
        TestServer.Account carol = server.register("carol", "secret3");
        // bob online through a second client of the SDK; carol offline
        List<IMChatMessage> bobGot = new CopyOnWriteArrayList<>();
        // bobGot collects the chat messages bob's second client receives.
        TcpImClientImpl bobClient = LoginTestSupport.peerClient(server, bob, bobGot);

        // alice creates the group as the app does, then writes to it
        JsonObject group = HttpClient.requestSync(RequestParams.obtain("/biz/group/createGroup", ParamType.JSON,
                Map.of("ownerUid", alice.uid, "groupMemberParams", List.of(Map.of("userUid", bob.uid, "nickName", "bob"),
                        Map.of("userUid", carol.uid, "nickName", "carol")))), new TypeToken<JsonObject>() {
        });
        // The server's reply to createGroup gives the id used as the group's target below.
        String groupId = group.get("groupId").getAsString();
        MsgBean bean = MsgBean.obtainTextMsg(groupId, 0, TextMsgContent.obtain("hi all"));
        // Saved under the group id as target, as with one-to-one messages, so the ack can update
        // the row.
        core.getDbManager().getMessageSql().saveMessage(bean, groupId);
        client.sendMessage(IMMessageFactory.createIMMessage(bean), true);
        // Waits both for bob's copy and for alice's row to get its server id from the ack.
        waitFor(() -> !bobGot.isEmpty()
                && !core.getDbManager().getMessageSql().getMessageBySeq(groupId, bean.getClientSeq()).getsMsgId().isEmpty());
        String sMsgId = core.getDbManager().getMessageSql().getMessageBySeq(groupId, bean.getClientSeq()).getsMsgId();
        // bob's copy carries the same server id that alice's ack gave.
        assertEquals(sMsgId, bobGot.get(0).getSMsgId());
        assertEquals("hi all", bobGot.get(0).getTextMessage().getContent());
        // carol's copy is kept by the server as undelivered for her.
        assertTrue(server.main.store.undeliveredOf(carol.uid).stream().anyMatch(p -> p.sMsgId.equals(sMsgId)));

        // bob's answer reaches alice's listeners in the group's conversation
        List<String> targets = new CopyOnWriteArrayList<>();
        // Records only the target id each message is delivered under.
        OIM.getInstance().getMessageManager().addReceiveListener("group", (msgBean, targetId) -> targets.add(targetId));
        bobClient.sendMessage(IMMessageFactory.createIMMessage(MsgBean.obtainTextMsg(groupId, 0, TextMsgContent.obtain("hi"))), false);
        waitFor(() -> !targets.isEmpty());
        // bob's reply is filed under the group id, not under bob's uid.
        assertEquals(groupId, targets.get(0));
        bobClient.close();

        // the group history the SDK loads, with nothing kept locally, comes from what the server stored
        core.getDbManager().getMessageSql().deleteByTarget(groupId);
        List<MsgBean> fromServer = new CopyOnWriteArrayList<>();
        // Only the server-history callback records anything; local results and completion are
        // ignored here.
        OIMCenter.getInstance().registerHistoryCallback(groupId, new HistoryMessageCallback() {
            @Override
            public void onHistoryLoaded(List<MsgBean> messages, boolean isRefresh) {
            }

            @Override
            public void onServerHistoryLoaded(List<MsgBean> messages, int pageNumber) {
                fromServer.addAll(messages);
            }

            @Override
            public void onLoadComplete() {
            }
        });
        // Called as in the one-to-one history test except for its third argument, here true.
        OIM.getInstance().getMessageManager().getChatHistoryMessage(groupId, true, true, null, 0, 0);
        // 2 messages: alice's "hi all" and bob's "hi".
        waitFor(() -> fromServer.size() == 2);
        // alice's own message comes back marked as sent by her, with the same server id and text.
        assertTrue(fromServer.stream().anyMatch(m -> m.isMeSend() && m.getsMsgId().equals(sMsgId)
                && "hi all".equals(m.getTextMsgContent().getContent())));
        // The other message is bob's, not alice's.
        assertTrue(fromServer.stream().anyMatch(m -> !m.isMeSend() && bob.uid.equals(m.getFromUid())));
    }

    @Test
    public void historyLoadsLocalThenServerPages() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Three distinct texts, m0 to m2, so the distinct count at the end can show that each
            // one arrived.
            fromBob("m" + i);
        }
        // the pushes are stored, then dropped locally: the local load finds none and the server pages give them
        // (with messages kept locally, the server step gives only those newer than the newest shown)
        waitFor(() -> core.getDbManager().queryMessagesByFlag(true, 0, bob.uid).size() == 3);
        core.getDbManager().getMessageSql().deleteByTarget(bob.uid);
        List<MsgBean> local = new ArrayList<>();
        List<MsgBean> fromServer = new ArrayList<>();
        OIMCenter.getInstance().registerHistoryCallback(bob.uid, new HistoryMessageCallback() {
            @Override
            public void onHistoryLoaded(List<MsgBean> messages, boolean isRefresh) {
                local.addAll(messages);
            }

            @Override
            public void onServerHistoryLoaded(List<MsgBean> messages, int pageNumber) {
                fromServer.addAll(messages);
            }

            @Override
            public void onLoadComplete() {
            }
        });
        // With nothing local, the local step hands back an empty list and the server pages supply
        // all three.
        OIM.getInstance().getMessageManager().getChatHistoryMessage(bob.uid, true, false, null, 0, 0);
        waitFor(() -> fromServer.size() == 3);
        // The local callback may have run, but only with an empty list.
        assertTrue(local.isEmpty());
        assertEquals(3, fromServer.stream().map(m -> m.getTextMsgContent().getContent()).distinct().count());
    }

    @Test
    public void conversationsSyncPinMuteReadAndDelete() throws Exception {
        fromBob("one");
        fromBob("two");
        // Two pushes from bob give the server a conversation with him to sync.
        OIM.getInstance().getConversationManager().syncConversations();
        waitFor(() -> core.getDbManager().getConversationSql().getConversation(bob.uid) != null);
        ConversationEntity conversation = core.getDbManager().getConversationSql().getConversation(bob.uid);
        // every sync (the connection starts one too) is done before the settings change
        ThreadPoolExecutor syncs = ThreadManager.getThreadPool().executor;
        // Checking both the active count and the queue covers a sync that is still waiting as well
        // as one that is running.
        waitFor(() -> syncs.getActiveCount() == 0 && syncs.getQueue().isEmpty());

        // each change is kept by the server and locally (one at a time: the tasks rewrite the whole row)
        Store.Dialog dialog = server.main.store.dialog(alice.uid, bob.uid);
        // Each setting waits for both the server record and the local row before the next one
        // starts.
        OIM.getInstance().getConversationManager().setTop(bob.uid, 0, true, null);
        waitFor(() -> dialog.pinnedTime > 0
                && core.getDbManager().getConversationSql().getConversation(bob.uid).getPinnedTime() > 0);
        OIM.getInstance().getConversationManager().setDnd(bob.uid, 0, true, null);
        waitFor(() -> dialog.dnd && core.getDbManager().getConversationSql().getConversation(bob.uid).isDnd());
        OIM.getInstance().getConversationManager().setReadTag(conversation, 0, false);
        // Only the server side is checked for the read mark.
        waitFor(() -> dialog.readTime > 0);

        OIM.getInstance().getConversationManager().deleteConversation(bob.uid, 0);
        waitFor(() -> dialog.deletedTime > 0);
        // Deleting removes the local row right away as well as marking the server dialog.
        assertEquals(null, core.getDbManager().getConversationSql().getConversation(bob.uid));
        // a later sync keeps it deleted
        OIM.getInstance().getConversationManager().syncConversations();
        // A fixed sleep rather than waitFor, since the expected result is that nothing reappears,
        // and there is no change to poll for.
        Thread.sleep(200);
        assertEquals(null, core.getDbManager().getConversationSql().getConversation(bob.uid));
    }

    @Test
    public void groupEventFetchesMembersAndGroupInfoLoads() throws Exception {
        // bob owns the group and alice is its only other member.
        Store.Group group = server.main.store.createGroup(bob.uid, "team", List.of(alice.uid));
        // A CreateGroupMessage event sent from bob, pushed to alice with the new group's id.
        server.main.im.push(alice.uid, com.melvavel.server.ImServer.event(
                com.owen.im.proto.message.IMServerMessage.ServerMsgType.CreateGroupMessage, bob.uid, group.groupId)
                .setCreateGroupMessage(com.owen.im.proto.message.CreateGroupMessage.newBuilder().setGid(group.groupId)).build());
        // the event makes the SDK fetch the member list
        waitFor(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, bob.uid) != null);
        // bob, the creator, comes back with role 2.
        assertEquals(2, OIM.getInstance().getGroupMemberManager().getMember(group.groupId, bob.uid).getRole());

        List<com.owen.im.internal.connect.db.model.GroupEntity> loaded = new ArrayList<>();
        // Only onGroupInfo records anything; the local, error and failure callbacks are left
        // empty.
        OIM.getInstance().getGroupInfoManager().fetchGroupInfo(group.groupId, new com.owen.im.callback.interfaces.GroupGetInfoListener() {
            @Override
            public void onLocalGroupInfo(com.owen.im.internal.connect.db.model.GroupEntity entity) {
            }

            @Override
            public void onGroupInfo(com.owen.im.internal.connect.db.model.GroupEntity entity) {
                loaded.add(entity);
            }

            @Override
            public void onGroupError(com.owen.im.internal.connect.db.model.GroupEntity entity, int error) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        waitFor(() -> !loaded.isEmpty());
        assertEquals("team", loaded.get(0).getGroupName());
        // 2 members: bob and alice.
        assertEquals(2, loaded.get(0).getMemberCount());
    }
}
