/*
 * Drives the home screen through a real login against the test server. setUp marks the shadow
 * network as validated and starts the server. login() fills LoginActivity's form, checks that the
 * started intent targets MainActivity, and returns it once the server sees alice's IM connection
 * online. Each test seeds the server with users, a group or delivered messages, builds
 * MainActivity from that intent and polls the conversation list until its rows show them. await
 * advances the main looper's clock while the test thread sleeps, so background SDK work and list
 * updates posted with a delay both get to run.
 */
package com.melvavel.im.activity;

import static com.melvavel.login.LoginTestSupport.awaitNextStarted;
import static com.melvavel.login.LoginTestSupport.bootByAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import cn.melvavel.im.R;

/** The home screen as a login opens it, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started anew in setUp for every test and stopped in tearDown, so no test sees another's
     * server.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // a validated network, as the IM SDK's requests over its connection ask for
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Robolectric's shadow gives a capabilities object with nothing set; adding VALIDATED and
        // attaching it to the active network makes connectivity queries report a working network.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        // Initialised only after the capabilities are attached, so whatever it reads at init
        // already sees the validated network.
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Each test opens a session through login(); it is ended while the server is still
        // running, and only then is the server stopped.
        LoginTestSupport.endSession();
        server.stop();
    }

    /** Runs the main looper, its clock included (the list batches updates), until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, each advancing looper time by 50 ms and sleeping 20 ms of real time:
        // about 25 s of looper time and 10 s of real sleep in all. idleFor runs posted and delayed
        // main-thread tasks, and the sleep lets the server and SDK threads make progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition met on the final round passes and one
        // never met fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The text of the view id in the first row of the list that has one, or null. */
    private static String firstRowText(RecyclerView rv, int id) {
        // Returns the text from the first attached child that holds the id as a TextView, skipping
        // rows without it such as a header. Null means no laid-out row has it yet, which the await
        // conditions treat as not yet true.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View view = rv.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                return ((TextView) view).getText().toString();
            }
        }
        return null;
    }

    /** Alice logs in; the screen the login starts, once her IM connection is up. */
    private Intent login(Store.User alice) throws Exception {
        bootByAddress(server);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form is filled as a user would: agreement, account, password, then Next. The account
        // and password match what each test registers for alice with registerOnly.
        login.mBinding.tvAgree.performClick();
        login.mBinding.etPhone.setText("alice01");
        login.mBinding.etPass.getEditText().setText("secret1");
        login.mBinding.btNext.performClick();
        // Blocks until the login starts its next screen; the assert fails the test if a successful
        // login leads anywhere but MainActivity.
        Intent next = awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Returning only once the server reports alice online means the home screen built from
        // this intent starts with her connection already up.
        await(() -> server.main.im.isOnline(alice.uid));
        return next;
    }

    @Test
    public void aGroupTheUserIsAddedToShowsByItsName() throws Exception {
        // alice needs only the Store.User her uid comes from, since login() opens her session.
        // bob's Account carries the token the createGroup request is sent with.
        Store.User alice = server.registerOnly("alice01", "secret1");
        TestServer.Account bob = server.register("bob0001", "secret2");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, login(alice)).setup().visible().get();
        // bob makes a group with alice and writes in it at once
        JsonObject member = new JsonObject();
        member.addProperty("userUid", alice.uid);
        JsonArray members = new JsonArray();
        members.add(member);
        JsonObject params = new JsonObject();
        params.add("groupMemberParams", members);
        // Calls the server's HTTP handler directly rather than going through the app. The groupId
        // and groupName used below are read from the "data" object of its JSON answer.
        String answer = server.main.http.handle("/biz/group/createGroup", Map.of("token", bob.token), params, null);
        JsonObject group = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(group.get("groupId").getAsString()).setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hello group")).build(), null);
        // The conversation list sits inside the home screen's layout, so it is looked up on the
        // visible activity.
        RecyclerView rv = home.findViewById(R.id.fragment_conversation_rv);
        // The first wait covers the message; the second passes only once the row shows the
        // groupName the server chose, which needs the app to learn about the group alice was added
        // to.
        await(() -> "hello group".equals(firstRowText(rv, R.id.item_conversation_content_tv)));
        await(() -> group.get("groupName").getAsString().equals(firstRowText(rv, R.id.item_conversation_name_tv)));
    }

    @Test
    public void loginOpensHomeWithTheServersConversation() throws Exception {
        Store.User alice = server.registerOnly("alice01", "secret1");
        TestServer.Account bob = server.register("bob0001", "secret2");
        // Kept so the stored message can be looked up by this id after login.
        String msgId = UUID.randomUUID().toString();
        // Sent while alice is still offline, so the message has to come through when her session
        // starts rather than to an open connection.
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(msgId)
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hello alice")).build(), null);

        Intent next = login(alice);
        // the listener has connected the IM SDK with the session, which has stored the message kept for alice
        await(() -> OIM.getInstance().imCore.getDbManager().isOpen()
                && OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, msgId) != null);
        // Built only after the message is in the local store, so the screen's first load already
        // includes bob's conversation.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        RecyclerView rv = home.findViewById(R.id.fragment_conversation_rv);
        await(() -> "bob0001".equals(firstRowText(rv, R.id.item_conversation_name_tv)));
        // The home badge counts the one unread message; contentEquals compares the CharSequence
        // the TextView holds without calling toString.
        await(() -> "1".contentEquals(home.mBinding.msgNum.getText()));
        // Not awaited: the name wait above already saw this row bound, and the content was bound
        // with it.
        assertEquals("hello alice", firstRowText(rv, R.id.item_conversation_content_tv));
    }

    @Test
    public void avatarsLoadAgainOnceTheChatListStopsScrolling() throws Exception {
        Store.User alice = server.registerOnly("alice01", "secret1");
        TestServer.Account bob = server.register("bob0001", "secret2");
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hello alice")).build(), null);
        // bob's message is sent before login, so the list has a row with an avatar to show once
        // the screen opens.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, login(alice)).setup().visible().get();
        RecyclerView rv = home.findViewById(R.id.fragment_conversation_rv);
        await(() -> "bob0001".equals(firstRowText(rv, R.id.item_conversation_name_tv)));

        // A 10 px smooth scroll puts the list into SETTLING at once; the assert proves the scroll
        // really started before the test waits for it to stop.
        rv.smoothScrollBy(0, 10);
        assertEquals(RecyclerView.SCROLL_STATE_SETTLING, rv.getScrollState());
        // Reaching IDLE needs the scroll animation's frames to run, which only happens because
        // await advances the looper's clock.
        await(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);

        // images held back while the list moved are loaded once it is at rest
        assertFalse(Glide.with(home).isPaused());
    }
}
