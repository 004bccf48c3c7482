/*
 * Exercises the single and group chat screens end to end. setUp validates the shadow network,
 * starts the test server, registers alice and bob, makes them friends in the server store, opens
 * alice's IM session in this app's SDK, and connects bob as a separate peer client whose received
 * chat messages collect in bobGot. Tests open a chat through the screen's static starter and the
 * intent it leaves on a host activity, then type, long-press menu entries or follow settings
 * screens. They check the outcome both in the chat adapter and in what bob's client received.
 * tearDown closes bob's client first, then ends alice's session and stops the server.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.pop.MessageMenuPopUp;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.ImServer;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CreateGroupMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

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
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;


/**
 * The chat screens of the app's user (alice) against the server replacement; the peer (bob) is a
 * second client of the IM SDK connected to the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * Null when setUp failed before connecting bob, which tearDown checks before closing.
     */
    private TcpImClientImpl bobClient;
    /** Chat messages bob's SDK has received. */
    private final List<IMChatMessage> bobGot = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // The store is locked while its friend lists change, so the edit cannot interleave with
        // other code holding the same lock. computeIfAbsent creates an empty list the first time a
        // uid is seen.
        synchronized (server.main.store) {
            server.main.store.friends.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(bob.uid);
            server.main.store.friends.computeIfAbsent(bob.uid, k -> new ArrayList<>()).add(alice.uid);
        }
        // alice's session is in place before bob connects and before any chat screen is built.
        LoginTestSupport.imSession(server, alice, new RaceHttpResultEntity());

        bobClient = LoginTestSupport.peerClient(server, bob, bobGot);
    }

    @After
    public void tearDown() throws Exception {
        // Skipped when setUp failed before connecting bob, so the original failure is the one
        // reported.
        if (bobClient != null) {
            bobClient.close();
        }
        LoginTestSupport.endSession();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Unlike the other tests' versions, it only runs main-looper tasks already due and does
        // not advance the clock. It allows at most 500 rounds of 20 ms sleep, about 10 s of real
        // time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the loop drains anything the satisfied condition's cause posted,
        // before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void typeAndSend(BaseChatActivity activity, String text) {
        // The input is set, send is clicked and the looper idled. Afterwards the tests expect the
        // input empty and the new message last in the adapter, without waiting for the server.
        activity.mBinding.chatBottomBar.getInput().setText(text);
        activity.findViewById(R.id.bottom_send_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the chat with bob as the app does: startChat, then the screen it started.
     */
    private SingleChatActivity openChatWithBob() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startChat only records its intent on the plain host; getNextStartedActivity takes that
        // intent, so the real screen is built with exactly the extras startChat set.
        SingleChatActivity.startChat(host, bob.uid, "bob", "");
        return Robolectric.buildActivity(SingleChatActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    private static String lastText(BaseChatActivity activity) {
        List<MessageModel> data = activity.chatAdapter.getData();
        // Returns null for an empty chat, so the await conditions comparing with equals stay false
        // instead of failing on an index.
        return data.isEmpty() ? null : MessageExtUtils.getContentText(data.get(data.size() - 1), false);
    }

    private IMChatMessage fromBob(String text) {
        // The fresh random msgId keeps each delivered message distinct. The returned message's
        // msgId is what storedFromBob looks up.
        return server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text)).build(), null);
    }

    /** A message from bob, once alice's SDK has stored it. */
    private void storedFromBob(String text) throws InterruptedException {
        IMChatMessage message = fromBob(text);
        // The local store is queried with the message's msgId as the seq key; once it is found,
        // the chat opened afterwards can load it as history.
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, message.getMsgId()) != null);
    }

    @Test
    public void singleChatShowsHistorySendsTextToThePeerAndShowsTheAnswer() throws Exception {
        // a message that came before the chat was opened is in its history
        storedFromBob("earlier");

        SingleChatActivity activity = openChatWithBob();
        // The message was stored before the screen opened, so it can only appear here through the
        // chat's history load.
        await(() -> "earlier".equals(lastText(activity)));

        typeAndSend(activity, "hello bob");
        // Checked at once without waiting: the sent text is already the last row before the server
        // answers.
        assertEquals("hello bob", lastText(activity));
        assertEquals("", activity.mBinding.chatBottomBar.getInput().getText().toString());
        // Only bob's client receiving it proves the message went through the server.
        await(() -> !bobGot.isEmpty());
        assertEquals(alice.uid, bobGot.get(0).getFrom());
        assertEquals("hello bob", bobGot.get(0).getTextMessage().getContent());

        fromBob("hi alice");
        await(() -> "hi alice".equals(lastText(activity)));
        // Three rows: "earlier" from history, alice's "hello bob" and bob's "hi alice".
        assertEquals(3, activity.chatAdapter.getItemCount());
        // the rows show the texts, the peer's under his name
        RecyclerView list = activity.mBinding.rvMsgData;
        // Position 2 is bob's reply, the last of the three rows.
        BaseMessageHolder last = (BaseMessageHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("hi alice", last.contentView.getText().toString());
        assertEquals("bob", last.nameView.getText().toString());
    }

    @Test
    public void groupChatSendsTextToTheMembers() throws Exception {
        // The group is made directly in the server store with alice as creator and bob as its one
        // other member.
        Store.Group group = server.main.store.createGroup(alice.uid, "team", List.of(bob.uid));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, group.groupId, "team", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        GroupChatActivity activity = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();

        typeAndSend(activity, "hello team");
        assertEquals("hello team", lastText(activity));
        await(() -> !bobGot.isEmpty());
        // The message is addressed to the group id rather than to bob, and still reaches him as a
        // group member.
        assertEquals(group.groupId, bobGot.get(0).getTo());
        assertEquals(ChatType.GroupChat, bobGot.get(0).getCType());
        assertEquals("hello team", bobGot.get(0).getTextMessage().getContent());
    }

    @Test
    public void groupChatMentionsAMemberPickedAfterTypingAt() throws Exception {
        // Made in the server store directly, so alice's SDK knows nothing of the group until the
        // event below.
        Store.Group group = server.main.store.createGroup(alice.uid, "team", List.of(bob.uid));
        // the group's creation reaches alice's SDK, which fetches the members
        server.main.im.push(alice.uid, ImServer.event(IMServerMessage.ServerMsgType.CreateGroupMessage, alice.uid, group.groupId)
                .setCreateGroupMessage(CreateGroupMessage.newBuilder().setGid(group.groupId)).build());
        // The mention picker lists members from alice's SDK, so the test waits until bob is known
        // there before opening the chat.
        await(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, bob.uid) != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, group.groupId, "team", "");
        GroupChatActivity activity = Robolectric.buildActivity(GroupChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Appending "@" rather than setting the text makes the input report a typed character,
        // which opens the member picker dialog.
        activity.mBinding.chatBottomBar.getInput().append("@");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView members = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Exactly one pickable member, and the row must be laid out before it can be clicked.
        await(() -> members.getAdapter().getItemCount() == 1 && members.findViewHolderForAdapterPosition(0) != null);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mBinding.chatBottomBar.getInput().append("see this");
        activity.findViewById(R.id.bottom_send_iv).performClick();

        await(() -> !bobGot.isEmpty());
        assertEquals(IMChatMessage.MessageType.AtMessage, bobGot.get(0).getMType());
        // the typed "@" became the mention: bob's id between marks, then the text
        String mark = AtMessageExtUtil.MARK;
        assertEquals(mark + bob.uid + mark + "see this", bobGot.get(0).getAtMessage().getContent());
        // Besides the marks in the text, the message carries bob's uid as its first mention entry.
        assertEquals(bob.uid, bobGot.get(0).getAtMessage().getAtInfo(0).getUId());
    }

    /** The first view of the given kind in a window's tree. */
    private static <T extends View> T find(View root, Class<T> kind) {
        // Depth-first and pre-order: the root is tested before its children, and the first match
        // found is returned. Null means no view of that kind is in the tree.
        if (kind.isInstance(root)) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withdrawingFromTheMessageMenuTellsThePeer() throws Exception {
        SingleChatActivity activity = openChatWithBob();
        typeAndSend(activity, "oops");
        MessageModel sent = activity.chatAdapter.getData().get(0);
        // The withdrawal names the message by its server id, so the test waits for the send to
        // finish and for the server id and bob's copy to arrive before opening the menu.
        await(() -> sent.getMsgStatus() == 0 && sent.getsMsgId() != null && !bobGot.isEmpty());

        // long press, withdraw, confirm
        pickFromMenu(activity, 0, 292);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv).performClick();

        // Two messages for bob: the original text, then the withdrawal.
        await(() -> bobGot.size() == 2);
        assertEquals(IMChatMessage.MessageType.BackMessage, bobGot.get(1).getMType());
        assertEquals(sent.getsMsgId(), bobGot.get(1).getBackDelMessage().getSMsgId());
    }

    @Test
    public void withdrawingAMessageTheServerRefusesKeepsItAndSaysSo() throws Exception {
        SingleChatActivity activity = openChatWithBob();
        typeAndSend(activity, "oops");
        MessageModel sent = activity.chatAdapter.getData().get(0);
        await(() -> sent.getMsgStatus() == 0 && sent.getsMsgId() != null && !bobGot.isEmpty());
        // the server's recall time is over
        synchronized (server.main.store) {
            // Changed under the store's lock, like the friend lists in setUp.
            server.main.store.systemConfig.put("messageRecallTime", -1L);
        }

        // Same menu entry and confirm as the successful withdraw, so only the server's setting
        // differs between the two tests.
        pickFromMenu(activity, 0, 292);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv).performClick();

        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.common_operate_fail), ((android.widget.TextView) ShadowToast
                .getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // the message stays a text, here and at bob's
        assertEquals(0, OIM.getInstance().imCore.getDbManager().getMessageSql()
                .getMessageBySeq(bob.uid, sent.getClientSeq()).getMessageType());
        // Still only the original text: the refused withdrawal sent bob nothing.
        assertEquals(1, bobGot.size());
    }

    @Test
    public void deletingFromTheMessageMenuRemovesTheMessage() throws Exception {
        SingleChatActivity activity = openChatWithBob();
        typeAndSend(activity, "bye");
        MessageModel sent = activity.chatAdapter.getData().get(0);
        // Unlike the withdraw tests, this does not wait for bob's copy, since deleting is local to
        // alice.
        await(() -> sent.getMsgStatus() == 0 && sent.getsMsgId() != null);

        pickFromMenu(activity, 0, 291);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_delete_content_sure_tv).performClick();
        await(() -> activity.chatAdapter.getItemCount() == 0);
        // The local lookup here uses the message's client seq; null means the deletion reached the
        // store, not just the adapter.
        assertEquals(null, OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, sent.getClientSeq()));
    }

    /** Long-presses the row at position and picks the menu item with the given code. */
    private static void pickFromMenu(BaseChatActivity activity, int position, int code) {
        // The row must already be laid out for findViewHolderForAdapterPosition to return it.
        // Idling afterwards shows the menu dialog, whose decor view is searched for the popup.
        activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageMenuPopUp menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MessageMenuPopUp.class);
        for (int i = 0; i < menu.adapter.getData().size(); i++) {
            // Every entry with the code is clicked, since the loop does not stop at the first. If
            // no entry matches, nothing is clicked and the caller's next step fails.
            if (menu.adapter.getData().get(i).getMenu() == code) {
                menu.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Runs what the click posted, such as the confirm dialog the callers look up next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forwardingFromTheMessageMenuSendsToThePickedFriend() throws Exception {
        SingleChatActivity activity = openChatWithBob();
        typeAndSend(activity, "look");
        MessageModel sent = activity.chatAdapter.getData().get(0);
        // the chat has fetched bob's contact, and the message is sent
        await(() -> sent.getMsgStatus() == 0 && bobGot.size() == 1
                && DbManager.getInstance().getContactManager().getFriend(bob.uid) != null);

        pickFromMenu(activity, 0, 290);
        // The menu entry starts the picker for a result; the intent it recorded is used to build
        // the picker screen itself.
        ContactsSelectActivity select = Robolectric.buildActivity(ContactsSelectActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView targets = select.findViewById(R.id.rv_select);
        // bob is the only friend, so position 0 is the target.
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_select_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_forward_content_sure_tv).performClick();

        // Waiting for the picker to finish as well means its result has been handled, not just the
        // message sent.
        await(() -> bobGot.size() == 2 && select.isFinishing());
        assertEquals("look", bobGot.get(1).getTextMessage().getContent());
        assertEquals(alice.uid, bobGot.get(1).getFrom());
    }

    @Test
    public void clearingTheHistoryInTheChatSettingsEmptiesTheChat() throws Exception {
        storedFromBob("old news");
        SingleChatActivity activity = openChatWithBob();
        await(() -> activity.chatAdapter.getItemCount() == 1);

        activity.mBinding.ivChatSetting.performClick();
        // The settings screen is started for a result, and its recorded intent builds
        // SingleChatManageActivity.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        SingleChatManageActivity manage = Robolectric.buildActivity(SingleChatManageActivity.class, settings).setup().get();
        manage.findViewById(R.id.bt_clear_history).performClick();
        await(manage::isFinishing);
        // Robolectric does not route results between activities built separately, so the settings
        // screen's result code and intent are handed back to the chat by hand.
        shadowOf(activity).receiveResult(settings, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        await(() -> activity.chatAdapter.getItemCount() == 0);
    }
}
