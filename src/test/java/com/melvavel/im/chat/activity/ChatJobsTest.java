/*
 * Runs the everyday chat jobs end to end on the home screen's conversation list and on the chat
 * screens. The setup matches ChatActivityTest: a validated network, the test server, alice and bob
 * registered and made friends, alice's session in this app's SDK, and bob as a second client
 * recording what he receives. Tests seed the server with messages, withdrawals, forwarded
 * histories, quick web apps or stickers, and sometimes wipe alice's local tables to act as a fresh
 * install. They then drive rows, menus, settings screens and dialogs, and poll both the UI and the
 * server store. await here advances the looper's clock and allows up to 1500 rounds.
 */
package com.melvavel.im.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.http.api.UserRoleAuthorityApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.activity.MainActivity;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.pop.MessageMenuPopUp;
import com.melvavel.im.chat.pop.MessageStickersSearchPopup;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.BaseRoutes;
import com.melvavel.server.ImServer;
import com.melvavel.server.StickerRoutes;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;


/**
 * The chat jobs of the conversation list and the single chat: names, unread, withdraw, history,
 * for the app's user (alice) against the server replacement, the peer (bob) a second IM client.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    private TcpImClientImpl bobClient;
    /**
     * Appended by bob's client while the test polls it; a copy-on-write list tolerates the two
     * overlapping.
     */
    private final List<IMChatMessage> bobGot = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // Friends on both sides are needed for the contact sync and the forward picker to find
        // bob.
        synchronized (server.main.store) {
            server.main.store.friends.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(bob.uid);
            server.main.store.friends.computeIfAbsent(bob.uid, k -> new ArrayList<>()).add(alice.uid);
        }
        LoginTestSupport.imSession(server, alice, new RaceHttpResultEntity());

        bobClient = LoginTestSupport.peerClient(server, bob, bobGot);
    }

    @After
    public void tearDown() throws Exception {
        // Null only when setUp failed before connecting bob.
        if (bobClient != null) {
            bobClient.close();
        }
        LoginTestSupport.endSession();
        // the chats opened here stay open: their translation listeners go with the test
        com.melvavel.base.message.MessageTranslateManage.getInstance().listeners.clear();
        // translateSwitch is a static field, so it survives between tests in the same JVM unless
        // reset here.
        SpManager.translateSwitch = false;
        server.stop();
    }

    /** Runs the main looper, its clock included (the list batches updates), until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of 50 ms looper time plus 20 ms real sleep: up to 75 s of looper
        // time and 30 s of real sleep, three times the other tests' limit.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private IMChatMessage fromBob(String text) {
        // Returns what deliver returns; its msgId and sMsgId are what the later lookups and
        // withdrawals use.
        return server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text)).build(), null);
    }

    /** Bob withdraws one of his messages, as the server's recall sends it. */
    private void withdrawFromBob(IMChatMessage gone) {
        // The withdrawal carries the sMsgId of the message deliver returned, so it can only name a
        // message the server has already given a server id.
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid)
                .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.BackMessage)
                .setBackDelMessage(com.owen.im.proto.message.BackDelMessage.newBuilder().setSMsgId(gone.getSMsgId())).build(), null);
    }

    private SingleChatActivity openChat() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChatActivity.startChat(host, bob.uid, "bob", "");
        // startChat only records its intent on the plain host; the chat is built from exactly that
        // intent.
        return Robolectric.buildActivity(SingleChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static void send(BaseChatActivity activity, String text) {
        activity.mBinding.chatBottomBar.getInput().setText(text);
        activity.findViewById(R.id.bottom_send_iv).performClick();
        // Idled once so the send's posted work has run before the caller checks the adapter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MessageModel model) {
        return MessageExtUtils.getContentText(model, false);
    }

    /** The text of the view id in the list's first row, or null. */
    private static String firstRow(RecyclerView rv, int id) {
        // Returns the first attached child holding the id as a TextView, skipping a header without
        // it. Null makes the await conditions false rather than failing.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View view = rv.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    private static void pickFromMenu(BaseChatActivity activity, int position, int code) {
        // The row must be laid out; idling shows the menu dialog, whose decor view is searched for
        // the popup.
        activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageMenuPopUp menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MessageMenuPopUp.class);
        for (int i = 0; i < menu.adapter.getData().size(); i++) {
            // Every entry with the code is clicked; with no match, nothing happens and the
            // caller's next step fails.
            if (menu.adapter.getData().get(i).getMenu() == code) {
                menu.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View root, Class<T> kind) {
        // Depth-first and pre-order, returning the first match or null.
        if (kind.isInstance(root)) {
            return kind.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void liveMessageListsThePeerByNameAndReadingClearsItsUnread() throws Exception {
        // the login's contact sync has stored bob
        ContactInitializer.startContactSync(alice.uid);
        // The list shows bob by name only once his contact is stored locally, so the sync must
        // finish before the home screen is built.
        await(() -> DbManager.getInstance().getContactManager().getFriend(bob.uid) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        fromBob("one");
        fromBob("two");
        // Two messages from bob give his row an unread badge of 2.
        await(() -> "2".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_count)));
        assertEquals("bob", firstRow(rv, cn.melvavel.im.R.id.item_conversation_name_tv));
        await(() -> "2".contentEquals(home.mBinding.msgNum.getText()));
        // Both messages fold into one conversation: item count 1 once the header's count is taken
        // away.
        assertEquals(1, rv.getAdapter().getItemCount() - ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount());

        // The header is the first child, so the one conversation row is the last child.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(cn.melvavel.im.R.id.area_content).performClick();
        SingleChatActivity chat = (SingleChatActivity) LoginTestSupport.open(shadowOf(home).getNextStartedActivity());
        // Both of bob's messages load into the chat before alice replies.
        await(() -> chat.chatAdapter.getItemCount() == 2);
        send(chat, "reply");
        // The reply is the third item, at index 2; the wait is for it to reach the sent state.
        await(() -> chat.chatAdapter.getData().get(2).getMsgStatus() == 0);
        chat.finish();
        // Finishing the chat brings the home list back into focus; its row follows the reply as
        // last message.
        await(() -> "reply".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        // Opening and replying read the conversation, so its badge is gone, and the home total
        // below follows.
        assertEquals(View.GONE, rv.getChildAt(rv.getChildCount() - 1).findViewById(cn.melvavel.im.R.id.item_conversation_count).getVisibility());
        await(() -> home.mBinding.msgNum.getVisibility() == View.GONE);
    }

    @Test
    public void theListsRowsChangeOnlyOnTheMainThread() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        // Holds the adapter's own data list, so every size read sees any change made to it from
        // any thread.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        fromBob("one");
        // while the main thread rests, the list's workers leave the adapter's rows as they are
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            int before = rows.size();
            Thread.sleep(100);
            assertEquals(before, rows.size());
        }
        // If the rows were still empty after the loop, firstRow returns null and this fails.
        assertEquals("one", firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv));
    }

    @Test
    public void withdrawShowsTheMessageWithdrawnOnBothSidesAndSendsNothingElse() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        SingleChatActivity activity = openChat();
        send(activity, "first");
        send(activity, "oops");
        // Both texts reached bob, and the second has its server id, which the withdrawal needs.
        await(() -> bobGot.size() == 2 && activity.chatAdapter.getData().get(1).getsMsgId() != null);
        MessageModel sent = activity.chatAdapter.getData().get(1);

        // The second row, "oops", is the one withdrawn.
        pickFromMenu(activity, 1, 292);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_withdraw_content_sure_tv).performClick();
        // bob's third message is the withdrawal, and the row's status changes in the adapter.
        await(() -> bobGot.size() == 3 && activity.chatAdapter.getData().get(1).getMsgStatus() == 2);
        // A fixed wait, since asserting that nothing more is sent cannot be polled: half a second
        // of real time, then the looper drained.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, bobGot.size());
        assertEquals(sent.getsMsgId(), bobGot.get(2).getBackDelMessage().getSMsgId());
        // The row stays in the list, now showing the withdrawn notice instead of being removed.
        assertEquals(2, activity.chatAdapter.getItemCount());
        // The server's history holds the two texts and the withdrawal.
        assertEquals(3, server.main.store.history.size());
        assertEquals(activity.getString(R.string.chat_message_withdrawn),
                ((com.melvavel.im.chat.viewholder.BaseMessageHolder) activity.mBinding.rvMsgData
                        .findViewHolderForAdapterPosition(1)).contentView.getText().toString());
        // the conversation's row follows
        await(() -> activity.getString(R.string.chat_message_withdrawn).equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
    }

    @Test
    public void aFreshInstallListsAndOpensTheServersHistory() throws Exception {
        // bob withdraws one message (as the server's recall sends it) and forwards another as a chat history
        IMChatMessage gone = fromBob("gone");
        // Sent before the forward, which reuses gone's fields with new text "inside" as its single
        // inner message.
        withdrawFromBob(gone);
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid)
                .setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.ForwardMessage)
                .setForwardMessage(com.owen.im.proto.message.ForwardMessage.newBuilder().setTitle("chat")
                        .addMessageList(gone.toBuilder().setTextMessage(TextMessage.newBuilder().setContent("inside")))).build(), null);
        IMChatMessage earlier = fromBob("earlier");
        // Waits for the last delivery to be stored before the wipe, so the local tables are
        // populated when they are cleared.
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, earlier.getMsgId()) != null);
        // a fresh install: the device has neither the conversation nor its messages, the server both
        OIM.getInstance().imCore.getDbManager().getMessageSql().deleteByTarget(bob.uid);
        OIM.getInstance().imCore.getDbManager().getConversationSql().deleteConversation(bob.uid);
        OIM.getInstance().imCore.getDbManager().getConversationLastMessageSql().deleteByPeerUid(bob.uid);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        // the synced row shows the last message and its time
        await(() -> "earlier".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        // The time view is non-empty, so the synced row has a time as well as text.
        assertTrue(!firstRow(rv, cn.melvavel.im.R.id.item_conversation_time_tv).isEmpty());

        SingleChatActivity activity = openChat();
        // Three rows: gone shown as withdrawn, the forwarded history, and "earlier".
        await(() -> activity.chatAdapter.getItemCount() == 3);
        List<String> texts = new ArrayList<>();
        for (MessageModel model : activity.chatAdapter.getData()) {
            texts.add(text(model));
            // a message the server holds is delivered (2), not marked as failed (3)
            assertEquals(2, model.getMsgStatus());
            // the forwarded history has its message
            if (model.getMessageTypeBaseModel() instanceof com.melvavel.jimsdk.jetim.model.content.chat.MsgMergeContent) {
                assertEquals("inside", com.owen.im.internal.model.message.TextMsgContent.from(((com.melvavel.jimsdk.jetim.model.content.chat.MsgMergeContent)
                        model.getMessageTypeBaseModel()).getMsgBeans().get(0).getContent()).getContent());
            }
        }
        // the withdrawal is handled after the message it withdraws
        assertEquals(java.util.Set.of(activity.getString(R.string.chat_message_withdrawn), "[Chat history]", "earlier"), new java.util.HashSet<>(texts));
    }

    @Test
    public void aFreshLoginsRowOfAChatWhoseLastMessageWasWithdrawnShowsTheNotice() throws Exception {
        // gone's row must exist and take the type the withdrawal gives it, so the withdrawal has
        // reached the local store before the wipe.
        IMChatMessage gone = fromBob("gone");
        withdrawFromBob(gone);
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, gone.getMsgId()) != null
                && OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, gone.getMsgId()).getMessageType() == 8);
        // a fresh login: the device has neither the conversation nor its messages
        OIM.getInstance().imCore.getDbManager().getMessageSql().deleteByTarget(bob.uid);
        OIM.getInstance().imCore.getDbManager().getConversationSql().deleteConversation(bob.uid);
        OIM.getInstance().imCore.getDbManager().getConversationLastMessageSql().deleteByPeerUid(bob.uid);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        // The row's text is resolved with the home screen's strings, which the list uses.
        await(() -> home.getString(R.string.chat_message_withdrawn).equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        assertTrue(!firstRow(rv, cn.melvavel.im.R.id.item_conversation_time_tv).isEmpty());
    }

    @Test
    public void clearingTheHistoryEmptiesTheRowAndAFreshInstallKeepsItCleared() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        fromBob("before");
        await(() -> "before".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        SingleChatActivity chat = openChat();
        chat.mBinding.ivChatSetting.performClick();
        // Clear history is pressed on the settings screen that the chat started for a result.
        LoginTestSupport.open(shadowOf(chat).getNextStartedActivityForResult().intent).findViewById(R.id.bt_clear_history).performClick();
        // The row stays but its content becomes empty once the history is cleared.
        await(() -> "".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));

        // a fresh install: the server's clear time holds for the row and the chat
        OIM.getInstance().imCore.getDbManager().getConversationSql().deleteConversation(bob.uid);
        OIM.getInstance().imCore.getDbManager().getConversationLastMessageSql().deleteByPeerUid(bob.uid);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rows = again.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        // The reopened list gets the row back by name from the server.
        await(() -> "bob".equals(firstRow(rows, cn.melvavel.im.R.id.item_conversation_name_tv)));
        // The server's clear time keeps the row's content empty rather than showing the message
        // that was cleared.
        assertEquals("", firstRow(rows, cn.melvavel.im.R.id.item_conversation_content_tv));
        SingleChatActivity reopened = openChat();
        // Absence cannot be polled, so a fixed second of real time passes before the looper is
        // drained and the count checked.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, reopened.chatAdapter.getItemCount());
    }

    /** The conversation row of the list that shows a name (the header has none). */
    private static View row(RecyclerView rv) {
        // Matches only rows that contain the name view, so null means the conversation row is gone
        // even while the header remains.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(cn.melvavel.im.R.id.item_conversation_name_tv) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void swipeActionsPinMuteMarkUnreadAndDeleteTheConversation() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        fromBob("hi");
        await(() -> row(rv) != null);
        // The awaits read this object's fields on every poll, so they pass only if the server
        // updates this same instance.
        Store.Dialog dialog = server.main.store.dialog(alice.uid, bob.uid);

        row(rv).findViewById(cn.melvavel.im.R.id.view_top_set).performClick();
        // Each action is checked both in the server store and on the row.
        await(() -> dialog.pinnedTime > 0 && row(rv).findViewById(cn.melvavel.im.R.id.view_top_cancel).getVisibility() == View.VISIBLE);
        row(rv).findViewById(cn.melvavel.im.R.id.view_mute_on).performClick();
        await(() -> dialog.dnd && row(rv).findViewById(cn.melvavel.im.R.id.item_conversation_mute_iv).getVisibility() == View.VISIBLE);
        row(rv).findViewById(cn.melvavel.im.R.id.view_clear_unread).performClick();
        await(() -> dialog.readTime > 0 && row(rv).findViewById(cn.melvavel.im.R.id.item_conversation_count).getVisibility() == View.GONE);
        row(rv).findViewById(cn.melvavel.im.R.id.view_marked_unread).performClick();
        // Marking unread is awaited on the server and on the row separately, so each condition is
        // polled on its own.
        await(() -> dialog.readTag == 1);
        await(() -> row(rv).findViewById(cn.melvavel.im.R.id.item_conversation_count).getVisibility() == View.VISIBLE);
        row(rv).findViewById(cn.melvavel.im.R.id.view_delete).performClick();
        // Deletion records a time on the server, and the row leaves the list.
        await(() -> dialog.deletedTime > 0 && row(rv) == null);
    }

    @Test
    public void chatSettingsPinMuteAndOpenThePeersProfile() throws Exception {
        IMChatMessage hi = fromBob("hi");
        // The settings toggles change the local conversation, which must already exist for the
        // isDnd check below.
        await(() -> OIM.getInstance().imCore.getDbManager().getConversationSql().getConversation(bob.uid) != null);
        SingleChatActivity chat = openChat();
        chat.mBinding.ivChatSetting.performClick();
        SingleChatManageActivity manage = (SingleChatManageActivity) LoginTestSupport.open(
                shadowOf(chat).getNextStartedActivityForResult().intent);
        Store.Dialog dialog = server.main.store.dialog(alice.uid, bob.uid);

        // Both toggles are pressed at once; the wait below expects both on the server and mute in
        // the local store.
        manage.findViewById(R.id.sw_top).performClick();
        manage.findViewById(R.id.sw_mute).performClick();
        await(() -> dialog.pinnedTime > 0 && dialog.dnd
                && OIM.getInstance().imCore.getDbManager().getConversationSql().getConversation(bob.uid).isDnd());
        manage.findViewById(R.id.tv_chat_name).performClick();
        android.content.Intent profile = shadowOf(manage).getNextStartedActivity();
        // Compared by class name string, since the contact module's activity class is not
        // referenced from here.
        assertEquals("com.melvavel.imsdk.contact.activity.ContactDetailActivity", profile.getComponent().getClassName());
        assertEquals(bob.uid, profile.getStringExtra("userId"));
    }

    @Test
    public void quickWebAppsShowInTheConversationListsRow() throws Exception {
        BaseRoutes.QuickWeb app = new BaseRoutes.QuickWeb();
        app.qaUuid = "app1";
        app.qaName = "Docs";
        app.qaAppUrl = "http://127.0.0.1/docs";
        // A non-zero qaPwdOpen together with a password makes the row ask for "1234" before
        // opening the app.
        app.qaPwdOpen = 1;
        app.qaPwd = "1234";
        synchronized (server.main.store) {
            // Added under the store's lock before the home screen is built, so its first load
            // includes the app.
            server.main.store.quickWebs.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(app);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView apps = home.findViewById(cn.melvavel.im.R.id.rec_app);
        // the add button, then the user's app
        await(() -> apps.getAdapter().getItemCount() == 2 && apps.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, apps.getVisibility());
        assertEquals("Docs", ((TextView) apps.findViewHolderForAdapterPosition(1).itemView
                .findViewById(cn.melvavel.im.R.id.tv_name)).getText().toString());

        // the protected app opens once its password is given
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.melvavel.im.R.id.pop_content_edt)).setText("1234");
        // Confirms with the password typed into the dialog; the app then opens in a
        // WebViewActivity.
        ShadowDialog.getLatestDialog().findViewById(cn.melvavel.im.R.id.pop_sure_tv).performClick();
        android.content.Intent web = LoginTestSupport.awaitNextStarted();
        assertEquals("com.melvavel.base.view.web.WebViewActivity", web.getComponent().getClassName());

        // managing: the app's delete button removes it from the server and the row
        home.findViewById(cn.melvavel.im.R.id.tv_manager).performClick();
        // A full second of looper time passes after entering manage mode, so the list has switched
        // and shows delete buttons before one is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        apps.findViewHolderForAdapterPosition(1).itemView.findViewById(cn.melvavel.im.R.id.bt_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(cn.melvavel.im.R.id.pop_sure_tv).performClick();
        // The app is gone from both the list, which leaves only the add button, and the server
        // store.
        await(() -> apps.getAdapter().getItemCount() == 1 && server.main.store.quickWebs.get(alice.uid).isEmpty());
    }

    @Test
    public void copyFillsTheClipboardAndMultiSelectDeletesThePickedMessages() throws Exception {
        SingleChatActivity activity = openChat();
        send(activity, "keep");
        send(activity, "drop one");
        send(activity, "drop two");
        // All three sends have reached bob, and the last has its server id.
        await(() -> bobGot.size() == 3 && activity.chatAdapter.getData().get(2).getsMsgId() != null);

        // The first row, "keep", is copied.
        pickFromMenu(activity, 0, 289);
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("keep", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.copy_success), ((TextView) org.robolectric.shadows.ShadowToast
                .getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        // Multi-select is started from the second row, which counts as the first pick.
        pickFromMenu(activity, 1, 295);
        assertEquals(View.VISIBLE, activity.mBinding.bottomMultiLl.getVisibility());
        // Tapping the third row adds it, making two picked.
        activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.chatAdapter.getSelected().size());
        activity.mBinding.deleteTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_delete_content_sure_tv).performClick();
        // Both picked rows are deleted, leaving only "keep".
        await(() -> activity.chatAdapter.getItemCount() == 1);
        assertEquals("keep", text(activity.chatAdapter.getData().get(0)));
        // Deleting ends multi-select, so its bottom bar is hidden again.
        assertEquals(View.GONE, activity.mBinding.bottomMultiLl.getVisibility());
    }

    @Test
    public void notesToTheFileHelperListItsConversationWhichOpensItsChat() throws Exception {
        // the login's role permissions: the file helper is shown
        SpManager.getInstance().saveRolePermissions(new UserRoleAuthorityApi.UserRoleAuthorityBean());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The file helper chat is opened with its fixed id and the localized file helper name.
        FileHelperChatActivity.start(host, "100002", home.getString(R.string.contact_file_helper), "");
        FileHelperChatActivity chat = Robolectric.buildActivity(FileHelperChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        send(chat, "note to self");
        // The note has its server id, so the server holds it in history.
        await(() -> chat.chatAdapter.getData().get(0).getsMsgId() != null);
        // a fresh install loads the note from the server's history
        OIM.getInstance().imCore.getDbManager().getMessageSql().deleteByTarget("100002");
        FileHelperChatActivity.start(host, "100002", home.getString(R.string.contact_file_helper), "");
        FileHelperChatActivity again = Robolectric.buildActivity(FileHelperChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The reopened chat shows exactly the one note from the server.
        await(() -> again.chatAdapter.getItemCount() == 1 && "note to self".equals(text(again.chatAdapter.getData().get(0))));
        // Finishing this second instance leaves the first chat, used below for forward and delete.
        again.finish();

        await(() -> "note to self".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        assertEquals(home.getString(R.string.contact_file_helper), firstRow(rv, cn.melvavel.im.R.id.item_conversation_name_tv));
        // Tapping the row opens the file helper chat, not a single chat.
        row(rv).findViewById(cn.melvavel.im.R.id.area_content).performClick();
        assertEquals(FileHelperChatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the note forwarded to a friend, then deleted
        ContactInitializer.startContactSync(alice.uid);
        // The forward picker lists friends from local contacts, so bob's contact must be stored
        // first.
        await(() -> DbManager.getInstance().getContactManager().getFriend(bob.uid) != null);
        // The menu is opened on the first chat instance, which still shows the note.
        pickFromMenu(chat, 0, 290);
        ContactsSelectActivity select = Robolectric.buildActivity(ContactsSelectActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView targets = select.findViewById(R.id.rv_select);
        // bob is the only friend, so position 0 is the target.
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        select.findViewById(R.id.tv_select_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_forward_content_sure_tv).performClick();
        // The forwarded note is bob's first message in this test.
        await(() -> bobGot.size() == 1);
        assertEquals("note to self", bobGot.get(0).getTextMessage().getContent());
        // the sender has the friend's conversation now, the forward its last message
        await(() -> "bob".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_name_tv))
                && "note to self".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
        // The note is then deleted from the file helper chat, leaving it empty.
        pickFromMenu(chat, 0, 291);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_message_delete_content_sure_tv).performClick();
        await(() -> chat.chatAdapter.getItemCount() == 0);
    }

    @Test
    public void groupRowsShowTheSendersMemberNameAndMentionsByName() throws Exception {
        Store.Group group = server.main.store.createGroup(alice.uid, "team", List.of(bob.uid));
        server.main.im.push(alice.uid, ImServer.event(IMServerMessage.ServerMsgType.CreateGroupMessage, alice.uid, group.groupId)
                .setCreateGroupMessage(CreateGroupMessage.newBuilder().setGid(group.groupId)).build());
        // The event makes alice's SDK fetch the members; bob's name and the mention need them.
        await(() -> OIM.getInstance().getGroupMemberManager().getMember(group.groupId, bob.uid) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView rv = home.findViewById(cn.melvavel.im.R.id.fragment_conversation_rv);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, group.groupId, "team", "");
        GroupChatActivity activity = Robolectric.buildActivity(GroupChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // bob's message carries no name; it mentions alice
        String mark = com.melvavel.jimsdk.jetim.utils.AtMessageExtUtil.MARK;
        // The content is MARK + alice's uid + MARK + " look", with one mention entry whose nick is
        // "alice".
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(group.groupId).setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.AtMessage)
                .setAtMessage(com.owen.im.proto.message.AtMessage.newBuilder().setContent(mark + alice.uid + mark + " look")
                        .addAtInfo(com.owen.im.proto.message.AtInfo.newBuilder().setUId(alice.uid).setUNick("alice")))
                .build(), null);
        await(() -> activity.chatAdapter.getItemCount() == 1 && activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(0) != null);
        com.melvavel.im.chat.viewholder.BaseMessageHolder row = (com.melvavel.im.chat.viewholder.BaseMessageHolder)
                activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(0);
        assertEquals("bob", row.nameView.getText().toString());
        // The uid between the marks is shown as "@" plus the member's nick: "@alice look".
        assertEquals("@alice look", row.contentView.getText().toString());
        // the conversation's row shows the same text
        await(() -> "@alice look".equals(firstRow(rv, cn.melvavel.im.R.id.item_conversation_content_tv)));
    }

    @Test
    public void aStickerFoundByTheEmojiPanelsSearchIsSentToThePeer() throws Exception {
        for (String name : new String[]{"happy cat", "sad dog"}) {
            StickerRoutes.Sticker sticker = new StickerRoutes.Sticker();
            // A space becomes an underscore: "happy cat" gets id "happy_cat", the id asserted
            // after sending.
            sticker.id = name.replace(' ', '_');
            sticker.name = name;
            sticker.contentUrl = server.baseUrl() + "/oss/files/" + sticker.id + ".gif";
            sticker.thumbUrl = sticker.contentUrl;
            sticker.width = 64;
            sticker.height = 64;
            server.main.store.stickers.add(sticker);
        }
        StickerRoutes.StickerSet set = new StickerRoutes.StickerSet();
        set.id = "animals";
        set.name = "Animals";
        // The set holds the second sticker, "sad dog"; the search below finds "happy cat" by name
        // outside the set.
        set.stickersList.add(server.main.store.stickers.get(1));
        server.main.store.stickerSets.add(set);
        SingleChatActivity activity = openChat();
        // an emoji sent shows as its picture in the row
        send(activity, "[微笑]");
        // The sent emoji row must be laid out before its content is read.
        await(() -> bobGot.size() == 1 && activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(0) != null);
        CharSequence shown = ((com.melvavel.im.chat.viewholder.BaseMessageHolder) activity.mBinding.rvMsgData
                .findViewHolderForAdapterPosition(0)).contentView.getText();
        // Exactly one EmojiSpan in the row's text, meaning the emoji code was drawn as an image.
        assertEquals(1, ((android.text.Spanned) shown).getSpans(0, shown.length(), com.melvavel.im.chat.view.span.EmojiSpan.class).length);
        activity.findViewById(R.id.bottom_emoji_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the first tap shows the panel
        assertEquals(View.VISIBLE, activity.mBinding.chatBottomBar.emojiPanel.getVisibility());
        // the tenant's sticker set is a tab of the panel
        await(() -> activity.mBinding.chatBottomBar.emojiPackages.stream().anyMatch(p -> "animals".equals(p.id)));
        activity.findViewById(R.id.emoji_search_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageStickersSearchPopup search = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MessageStickersSearchPopup.class);
        // "cat" matches only "happy cat", so one result is expected.
        search.searchEdit.setText("cat");
        // The search runs on the enter key rather than on each character typed.
        search.searchEdit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        await(() -> search.adapter.getData().size() == 1 && search.recyclerView.findViewHolderForAdapterPosition(0) != null);
        search.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        await(() -> bobGot.size() == 2);
        assertEquals(IMChatMessage.MessageType.StickersMessage, bobGot.get(1).getMType());
        // The sticker goes out by id, with its content URL as the image.
        assertEquals("happy_cat", bobGot.get(1).getStickersMessage().getId());
        // the sticker shows as its picture, not as the text "[Sticker]"
        assertEquals(server.main.store.stickers.get(0).contentUrl, bobGot.get(1).getStickersMessage().getImg());
        // (the open panel leaves the list no height: its row is drawn here)
        com.melvavel.im.chat.viewholder.BaseMessageHolder row = activity.chatAdapter.createViewHolder(
                activity.mBinding.rvMsgData, activity.chatAdapter.getItemViewType(1));
        // Position 1 is the sticker; the view holder is created and bound by hand since the list
        // has no room to lay it out.
        activity.chatAdapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.mediaArea.getVisibility());
        assertEquals(View.GONE, row.contentView.getVisibility());
    }

    @Test
    public void aQuotedMessageCarriesTheQuotesIdToThePeerAndBack() throws Exception {
        fromBob("lunch?");
        SingleChatActivity activity = openChat();
        await(() -> activity.chatAdapter.getItemCount() == 1 && activity.mBinding.rvMsgData.findViewHolderForAdapterPosition(0) != null);
        // The client seq of bob's message is what the quote carries.
        String quoted = activity.chatAdapter.getData().get(0).getClientSeq();
        // The quote is chosen from the menu first; the text sent next carries it.
        pickFromMenu(activity, 0, 293);
        send(activity, "yes");
        await(() -> bobGot.size() == 1);
        // The sent message's reference id is the quoted message's client seq.
        assertEquals(quoted, bobGot.get(0).getReferenceMsgId());
        // bob's answer quoting it is stored with the quote
        server.main.im.deliver(bob.uid, bobGot.get(0).toBuilder().setMsgId(UUID.randomUUID().toString()).setTo(alice.uid).build(), null);
        // Three rows: bob's question, alice's answer and the delivered copy quoting it.
        await(() -> activity.chatAdapter.getItemCount() == 3);
        assertEquals(quoted, OIM.getInstance().imCore.getDbManager().getMessageSql()
                .getMessageBySeq(bob.uid, activity.chatAdapter.getData().get(2).getClientSeq()).getQuoteID());
    }

    /** The row's translation view in the list's row, as the user sees it. */
    private static TextView translation(BaseChatActivity chat, int position) {
        // The row must be laid out for the view holder to exist.
        return ((com.melvavel.im.chat.viewholder.BaseMessageHolder) chat.mBinding.rvMsgData
                .findViewHolderForAdapterPosition(position)).translateView;
    }

    /** Picks the first row of a translate setting screen and confirms it. */
    private static void choose(com.melvavel.im.mine.activity.ContentTranslateModifyActivity screen) throws Exception {
        // Waits for the options to load and lay out, picks the first, then confirms with the
        // toolbar's right menu.
        await(() -> screen.adapter.getItemCount() > 0 && screen.mBinding.rv.findViewHolderForAdapterPosition(0) != null);
        screen.mBinding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.getRightTvMenu().performClick();
    }

    @Test
    public void theTranslateButtonAndTheMenuTranslateShowHideAndCopyReceivedMessages() throws Exception {
        // the login's role permissions: translation is allowed
        SpManager.getInstance().saveRolePermissions(new UserRoleAuthorityApi.UserRoleAuthorityBean());
        SingleChatActivity chat = openChat();
        // no language yet: the translate button opens the translate setting, a service, then a language
        chat.mBinding.chatBottomBar.getTranslateMenuWidget().performClick();
        // Both settings steps use ContentTranslateModifyActivity: the first lists services and
        // starts the second, which lists languages.
        com.melvavel.im.mine.activity.ContentTranslateModifyActivity channels = (com.melvavel.im.mine.activity.ContentTranslateModifyActivity)
                LoginTestSupport.open(shadowOf(chat).getNextStartedActivity());
        choose(channels);
        com.melvavel.im.mine.activity.ContentTranslateModifyActivity languages = (com.melvavel.im.mine.activity.ContentTranslateModifyActivity)
                LoginTestSupport.open(shadowOf(channels).getNextStartedActivity());
        choose(languages);

        // received messages come translated by the server's translation service
        fromBob("hallo");
        // The server's translation service returns the text with an "[en] " prefix, shown under
        // the received message.
        await(() -> chat.chatAdapter.getItemCount() == 1 && chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(0) != null
                && "[en] hallo".contentEquals(translation(chat, 0).getText()));
        assertEquals(View.VISIBLE, translation(chat, 0).getVisibility());
        // Three menu codes in turn: the first hides the translation, the second shows it again,
        // the third copies it.
        pickFromMenu(chat, 0, 304);
        await(() -> translation(chat, 0).getVisibility() == View.GONE);
        pickFromMenu(chat, 0, 297);
        await(() -> translation(chat, 0).getVisibility() == View.VISIBLE);
        pickFromMenu(chat, 0, 305);
        android.content.ClipboardManager clipboard = chat.getSystemService(android.content.ClipboardManager.class);
        // The copy takes the translated text, not the original.
        assertEquals("[en] hallo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the button turns it off for this chat
        Thread.sleep(1100);
        // Real and looper time pass before the second press, so work started by the first press
        // and the menu actions has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        chat.mBinding.chatBottomBar.getTranslateMenuWidget().performClick();
        fromBob("tschuess");
        await(() -> chat.chatAdapter.getItemCount() == 2 && chat.mBinding.rvMsgData.findViewHolderForAdapterPosition(1) != null);
        // A fixed wait, since the hidden translation is an absence that cannot be polled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, translation(chat, 1).getVisibility());
    }
}
