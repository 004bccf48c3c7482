/*
 * Connects alice's IM client to a server started fresh for each test and checks how messages
 * delivered from bob become notifications, and how favourites move between a chat, the favourites
 * list and the server. setUp gives the active network a validated capability and initialises
 * NetworkManager. It saves boot info pointing at the server and alice's login, opens her database,
 * logs in, connects, and waits until the server sees her online. fromBob delivers a text and waits
 * until it is stored locally, so checks run after the client has handled it. Checks that nothing
 * appeared sleep, then idle once, because there is no event to await.
 */
package com.melvavel.im.utils;

import static com.melvavel.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.activity.SingleChatActivity;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.activity.CollectListActivity;
import com.melvavel.im.mine.activity.SystemSettingActivity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.UUID;

import cn.melvavel.im.ImApplication;

/** What alice's app does with bob's messages: notifications by her switches, favourites from the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifierTest {

    /**
     * A new server per test; its IM side delivers messages and its store holds settings,
     * favourites and history.
     */
    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * The Robolectric application, also cast to ImApplication to open alice's database.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Gives the active network a validated capability, then initialises NetworkManager with
        // that state in place.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        // Boot info points the app at this server's base URL, with the server's enterprise id as
        // the tenant code.
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo user = new UserInfoApi.UserInfo();
        user.setUserUid(alice.uid);
        SpManager.getInstance().saveUserInfo(user);
        // The engine is reset after the login and user info are saved.
        HttpEngine.reset();
        ((ImApplication) app).openUserDatabase();
        // The user id is set both in JIMSdk's config and in the IM core before login and connect.
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(alice.uid);
        OIM.getInstance().imCore.setUserId(alice.uid);
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        // connect2 takes a primary address and a list; here both are the server's single IM
        // address.
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // No message is delivered until the server counts alice online, so each test can rely on
        // her receiving it.
        await(() -> server.main.im.isOnline(alice.uid));
    }

    @After
    public void tearDown() throws Exception {
        LoginTestSupport.endSession();
        server.stop();
    }

    /** A text from bob, once alice's SDK has stored it. */
    private void fromBob(String text) throws InterruptedException {
        // Delivers as bob, then polls alice's local message table with the returned id until the
        // message is stored.
        IMChatMessage message = server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent(text)).build(), null);
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, message.getMsgId()) != null);
    }

    @Test
    public void messageIsNotifiedUnlessMutedOrSwitchedOffAndTappingOpensTheChat() throws Exception {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        fromBob("hi alice");
        // One notification must appear with the text as its body, the vibrator must be running,
        // and the tap intent must open bob's single chat.
        await(() -> notifications.getAllNotifications().size() == 1);
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("hi alice", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SingleChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(bob.uid, tap.getStringExtra("chatId"));

        // a muted conversation stays quiet (muted once the message's conversation is stored)
        await(() -> OIM.getInstance().getConversationManager().getConversationEntity(bob.uid) != null);
        // Muted without a listener; the test then waits for the stored conversation to report DND.
        OIM.getInstance().getConversationManager().setDndWithoutListener(bob.uid, 0, true);
        await(() -> OIM.getInstance().getConversationManager().getConversationEntity(bob.uid).isDnd());
        fromBob("muted");
        // A notification that must not come cannot be awaited, so the test sleeps and idles once,
        // then expects the count to still be 1.
        Thread.sleep(500);
        await(() -> true);
        assertEquals(1, notifications.getAllNotifications().size());

        // so does everything once the new-message switch is off
        OIM.getInstance().getConversationManager().setDndWithoutListener(bob.uid, 0, false);
        await(() -> !OIM.getInstance().getConversationManager().getConversationEntity(bob.uid).isDnd());
        // The new-message switch is checked once settings arrive from the server. One click turns
        // it off, and the server records isNewMsgNotify 0.
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        await(() -> settings.mBinding.settingNewMsgSwitch.isChecked());
        settings.mBinding.settingNewMsgSwitch.performClick();
        await(() -> server.main.store.userByUid(alice.uid).isNewMsgNotify == 0);
        Thread.sleep(200);
        await(() -> true);
        fromBob("quiet");
        Thread.sleep(500);
        await(() -> true);
        assertEquals(1, notifications.getAllNotifications().size());
    }

    @Test
    public void aMessageToTheChatOnScreenIsNotNotifiedButToTheChatBehindHomeItIs() throws Exception {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startChat only records an intent on the host. Building SingleChatActivity from it and
        // making it visible puts bob's chat on screen.
        SingleChatActivity.startChat(host, bob.uid, "bob", "");
        ActivityController<SingleChatActivity> chat = Robolectric.buildActivity(SingleChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible();
        fromBob("seen here");
        Thread.sleep(500);
        await(() -> true);
        // A message to the chat on screen must leave no notification at all.
        assertEquals(0, notifications.getAllNotifications().size());

        // After pause and stop the chat is behind, and the next message is notified.
        chat.pause().stop();
        fromBob("behind home");
        await(() -> notifications.getAllNotifications().size() == 1);
    }

    @Test
    public void aGroupsMessageIsTitledByTheGroupNotYetStoredHere() throws Exception {
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The group exists only on the server, yet the notification's title must still be the
        // group's name.
        String groupId = server.main.store.createGroup(bob.uid, "team", List.of(alice.uid)).groupId;
        server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(groupId).setCType(ChatType.GroupChat).setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hi team")).build(), null);
        await(() -> notifications.getAllNotifications().size() == 1);
        assertEquals("team", notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void collectedTextAndImageAreListedDeletedAndForwardedFromTheChatsMenu() throws Exception {
        fromBob("keep this");
        // An image message with server paths for the full picture and its thumbnail, waited for
        // like the text.
        IMChatMessage picture = server.main.im.deliver(bob.uid, IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setTo(alice.uid).setCType(ChatType.SingleChat).setMType(IMChatMessage.MessageType.ImageMessage)
                .setImageMessage(ImageMessage.newBuilder().setName("/chat/p.jpg").setIImg("/chat/p_t.jpg")
                        .setWidth(40).setHeight(30).setSize(100)).build(), null);
        await(() -> OIM.getInstance().imCore.getDbManager().getMessageSql().getMessageBySeq(bob.uid, picture.getMsgId()) != null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChatActivity.startChat(host, bob.uid, "bob", "");
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = chat.mBinding.rvMsgData;
        // The test waits for a holder at position 1, so both messages are bound before each gets
        // the same menu action.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        chat.onMenuClick((BaseMessageHolder) list.findViewHolderForAdapterPosition(0), 294);
        chat.onMenuClick((BaseMessageHolder) list.findViewHolderForAdapterPosition(1), 294);
        await(() -> server.main.store.collects.containsKey(alice.uid) && server.main.store.collects.get(alice.uid).size() == 2);

        // the Me tab's list shows both (newest first), and the text is deleted
        CollectListActivity favourites = Robolectric.buildActivity(CollectListActivity.class).setup().visible().get();
        RecyclerView rv = favourites.mBinding.rv;
        await(() -> favourites.adapter.getData().size() == 2 && rv.getChildCount() == 2);
        // Item type 0 is the text and 1 the picture. The text's index is worked out, not assumed,
        // and the other row must be the picture.
        int text = favourites.adapter.getItem(0).getItemType() == 0 ? 0 : 1;
        assertEquals(1, favourites.adapter.getItem(1 - text).getItemType());
        assertEquals("keep this", ((TextView) rv.getChildAt(text).findViewById(R.id.tv_text_content)).getText().toString());
        rv.getChildAt(text).findViewById(R.id.bt_remove).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await(() -> favourites.adapter.getData().size() == 1 && server.main.store.collects.get(alice.uid).size() == 1);

        // the chat's favourites entry opens the list for this chat: the tapped picture goes to bob
        shadowOf(app).clearNextStartedActivities();
        chat.mBinding.chatBottomBar.getCollectMenuWidget().performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(bob.uid, pick.getStringExtra("chatId"));
        CollectListActivity forPick = Robolectric.buildActivity(CollectListActivity.class, pick).setup().visible().get();
        await(() -> forPick.adapter.getData().size() == 1 && forPick.mBinding.rv.getChildCount() == 1);
        // The history size before forwarding is also the index where the new entry will sit.
        int sent = server.main.store.history.size();
        forPick.mBinding.rv.getChildAt(0).findViewById(R.id.area_content).performClick();
        await(() -> server.main.store.history.size() == sent + 1 && forPick.isFinishing());
        // Each history entry is a Base64-encoded IMMessage. Decoding the new entry yields the chat
        // message that was sent.
        IMChatMessage forwarded = IMMessage.parseFrom(java.util.Base64.getDecoder().decode(server.main.store.history.get(sent))).getChatMessage();
        assertEquals(bob.uid, forwarded.getTo());
        // a favourite of a single chat goes as a forwarded chat record holding it (one by one for a group's)
        assertEquals(IMChatMessage.MessageType.ForwardMessage, forwarded.getMType());
        assertEquals("/chat/p.jpg", forwarded.getForwardMessage().getMessageList(0).getImageMessage().getName());
    }

    /** The app's one channel named "Messages". */
    private NotificationChannel messageChannel() {
        List<NotificationChannel> channels = new java.util.ArrayList<>();
        for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
            if ("Messages".contentEquals(channel.getName())) {
                channels.add(channel);
            }
        }
        assertEquals(1, channels.size());
        return channels.get(0);
    }

    @Test
    public void theMessagesChannelGoesSilentWhenNotificationsAreOffAndRingsAgainWhenOn() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // With notifications disabled, updateChannelState lowers the channel to IMPORTANCE_LOW
        // with no sound. Enabling them again restores IMPORTANCE_HIGH with a sound.
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationHelper.updateChannelState(app);
        assertEquals(NotificationManager.IMPORTANCE_LOW, messageChannel().getImportance());
        assertNull(messageChannel().getSound());

        shadowOf(manager).setNotificationsEnabled(true);
        NotificationHelper.updateChannelState(app);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, messageChannel().getImportance());
        assertNotNull(messageChannel().getSound());
    }
}
