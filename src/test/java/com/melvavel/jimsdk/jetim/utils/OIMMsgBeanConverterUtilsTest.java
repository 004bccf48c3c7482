/*
 * These tests check the conversion between the SDK's MsgBean and the app's MessageModel. setUp
 * fakes a validated network, starts a TestServer and registers alice and bob. It then initializes
 * OIM as alice, collects into received the beans her receive listener gets for bob, and connects
 * alice. fromBob has the server deliver one chat message from bob and returns the bean it
 * produced. The main test converts a mention text, an image, a call event and a contact card to
 * models and back, comparing the rebuilt protobuf bodies with what was sent. The other tests cover
 * a Parcel round trip of call content, and status mapping and null input without the server.
 */
package com.melvavel.jimsdk.jetim.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages bob sends through the server replacement reach alice's SDK and convert to the models the
 * chat screens show, and back to the beans the SDK sends with the same body.
 */
@RunWith(RobolectricTestRunner.class)
public class OIMMsgBeanConverterUtilsTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * The receive listener appends here while the test reads the size and then reads by index. The
     * copy-on-write list lets both happen without extra locking.
     */
    private final List<MsgBean> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The shadowed connectivity is set before NetworkManager.init, so init reads an active
        // network with the validated capability.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        NetworkManager.getInstance().init(app);
        // Each test gets its own server and freshly registered accounts.
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        OIM.getInstance().init(app, null);
        OIM.getInstance().imCore.setUserId(alice.uid);
        // The listener is registered under bob's uid, the chat every fromBob message comes from.
        OIM.getInstance().getMessageManager().addReceiveListener(bob.uid, (msgBean, targetId) -> received.add(msgBean));
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        // The server's IM address is both the address to connect to and the only entry in the list
        // passed with it.
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        // This waits up to about 10 s without asserting. A connection that never comes up shows
        // later as "nothing received".
        for (int i = 0; i < 500 && !server.main.im.isOnline(alice.uid); i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() throws Exception {
        // endSession clears the static SDK state left by this test before the server stops.
        LoginTestSupport.endSession();
        server.stop();
    }

    /** Has the server deliver the chat message from bob to alice and returns the bean her SDK made of it. */
    private MsgBean fromBob(IMChatMessage.Builder chat) throws InterruptedException {
        // The count before delivery is the index of the new bean. With 2 beans already received,
        // before is 2 and the new bean is received.get(2).
        int before = received.size();
        // Each delivery gets a fresh UUID message id and is addressed to alice as a single chat.
        server.main.im.deliver(bob.uid, chat.setMsgId(UUID.randomUUID().toString()).setTo(alice.uid)
                .setCType(ChatType.SingleChat).build(), null);
        // The main looper is idled on each round. The wait lasts up to 500 rounds of 20 ms, about
        // 10 s.
        for (int i = 0; i < 500 && received.size() == before; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("nothing received", received.size() > before);
        return received.get(before);
    }

    @Test
    public void receivedMessagesConvertToModelsAndBackWithTheirContent() throws Exception {
        // text with a mention
        MsgBean textBean = fromBob(IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.AtMessage)
                .setAtMessage(AtMessage.newBuilder().setContent("hi @alice see https://example.org")
                        .addAtInfo(AtInfo.newBuilder().setUId(alice.uid).setUNick("alice"))));
        // For a single chat from bob, both the chat id and the sender are bob's uid. The model
        // uses 0 for the chat type and 10 for this mention text.
        MessageModel text = OIMMsgBeanConverterUtils.toMessageModel(textBean);
        assertEquals(bob.uid, text.getChatId());
        assertEquals(bob.uid, text.getSenderId());
        assertEquals(0, text.getChatType());
        assertEquals(10, text.getMessageType());
        MsgTextContent textContent = (MsgTextContent) text.getMessageTypeBaseModel();
        assertEquals("hi @alice see https://example.org", textContent.getContent());
        assertEquals(alice.uid, textContent.getAtUsers().get(0).getUid());
        // Only the URL inside the text is extracted.
        assertEquals(List.of("https://example.org"), textContent.getUrls());
        // A translation set only on the model must still reach the bean's text content.
        textContent.setTranslateLocal("salut");
        MsgBean textBack = OIMMsgBeanConverterUtils.toMsgBean(text);
        // The client sequence carries over, so the rebuilt bean stands for the same message.
        assertEquals(textBean.getClientSeq(), textBack.getClientSeq());
        assertEquals(bob.uid, textBack.getTargetId());
        assertEquals("salut", textBack.getTextMsgContent().getTranslateLocal());
        // The protobuf body is rebuilt from the converted bean. The mention text and the nick must
        // survive the full round trip.
        AtMessage at = IMMessageFactory.toChatMessageBuilder(textBack).getAtMessage();
        assertEquals("hi @alice see https://example.org", at.getContent());
        assertEquals("alice", at.getAtInfo(0).getUNick());

        // an uploaded image: its URLs name the server's files, no local file yet
        ImageMessage image = ImageMessage.newBuilder().setName("/chat/p.jpg").setIImg("/chat/p_t.jpg")
                .setWidth(640).setHeight(480).setSize(2048).build();
        MsgBean imageBean = fromBob(IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.ImageMessage)
                .setImageMessage(image));
        // The image's name becomes the source path and IImg becomes the display path. The preview
        // path stays null because no local file exists yet.
        MessageModel imageModel = OIMMsgBeanConverterUtils.toMessageModel(imageBean);
        MsgImageContent imageContent = (MsgImageContent) imageModel.getMessageTypeBaseModel();
        assertEquals("/chat/p.jpg", imageContent.getSourcePath());
        assertEquals("/chat/p_t.jpg", imageContent.getDisplayPath());
        assertNull(imageContent.getPreviewPath());
        assertEquals(640, imageContent.getWidth());
        // the picture saved on the phone: the model keeps the local path, the body the URLs
        imageContent.setLocalPath("/data/p.jpg");
        // After a local path is set, the rebuilt body still equals the sent ImageMessage. The
        // local path moves to the bean's local file path.
        MsgBean imageBack = OIMMsgBeanConverterUtils.toMsgBean(imageModel);
        assertEquals(image, IMMessageFactory.toChatMessageBuilder(imageBack).getImageMessage());
        assertEquals("/data/p.jpg", imageBack.getLocalFilePath());
        // Converting that bean again turns its local file path into the model's preview path.
        assertEquals("/data/p.jpg", ((MsgImageContent) OIMMsgBeanConverterUtils.toMessageModel(imageBack)
                .getMessageTypeBaseModel()).getPreviewPath());

        // a call event carried as a custom message
        BizCallEvent event = new BizCallEvent();
        event.setCallId("call-1");
        event.setInitiatorId(bob.uid);
        event.setOperatorId(bob.uid);
        event.setCallType(2);
        event.setStatus(3);
        event.setDuration(42);
        CallMemberDTO member = new CallMemberDTO();
        member.setId(alice.uid);
        event.setRoomUsers(List.of(member));
        // The call event travels as Gson JSON in a custom message of type 11.
        MsgBean callBean = fromBob(IMChatMessage.newBuilder().setMType(IMChatMessage.MessageType.CustomMessage)
                .setCustomMessage(CustomMessage.newBuilder().setType(11).setContent(new Gson().toJson(event))));
        MessageModel call = OIMMsgBeanConverterUtils.toMessageModel(callBean);
        MsgBizCallContent callContent = (MsgBizCallContent) call.getMessageTypeBaseModel();
        assertEquals("call-1", callContent.getCallId());
        assertEquals(2, callContent.getCallType());
        assertEquals(42, callContent.getDuration());
        assertEquals(alice.uid, callContent.getRoomUsers().get(0).getId());
        // The operator and the status are not checked on the model. They are checked after
        // converting back and parsing the JSON again.
        CustomMessage custom = IMMessageFactory.toChatMessageBuilder(OIMMsgBeanConverterUtils.toMsgBean(call)).getCustomMessage();
        BizCallEvent back = new Gson().fromJson(custom.getContent(), BizCallEvent.class);
        assertEquals("call-1", back.getCallId());
        assertEquals(bob.uid, back.getOperatorId());
        assertEquals(3, back.getStatus());

        // a contact card: the body made again from the model still names the account
        CardMessage card = CardMessage.newBuilder().setUserId("u-7").setNickName("Carol")
                .setHeadPicUrl("/head/c.png").setUserName("carol88").build();
        MessageModel cardModel = OIMMsgBeanConverterUtils.toMessageModel(fromBob(IMChatMessage.newBuilder()
                .setMType(IMChatMessage.MessageType.CardMessage).setCardMessage(card)));
        // Every card field, including the user name, must come back equal after the round trip.
        assertEquals(card, IMMessageFactory.toChatMessageBuilder(OIMMsgBeanConverterUtils.toMsgBean(cardModel)).getCardMessage());
    }

    @Test
    public void callContentKeepsElementTypeThroughParcel() throws Exception {
        MsgBizCallContent content = new MsgBizCallContent();
        content.setElementType(11);
        content.setCallId("call-1");
        content.setDuration(42);
        Parcel parcel = Parcel.obtain();
        content.writeToParcel(parcel, 0);
        // Resetting the position to 0 makes the CREATOR read from the start of what was just
        // written.
        parcel.setDataPosition(0);
        MsgBizCallContent back = MsgBizCallContent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // elementType is a field of MsgBaseContent read by reflection, so the check covers the
        // base class's part of the parcel.
        Field elementType = MsgBaseContent.class.getDeclaredField("elementType");
        elementType.setAccessible(true);
        assertEquals(11, elementType.getInt(back));
        assertEquals("call-1", back.getCallId());
        assertEquals(42, back.getDuration());
    }

    @Test
    public void failedSendMapsToStatusThreeAndBack() {
        MsgBean bean = new MsgBean(0, true);
        // A send status of -1 becomes model status 3, and converting back gives -1 again.
        bean.setSendStatus(-1);
        bean.setTargetId("1234");
        MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(bean);
        assertEquals(3, model.getMsgStatus());
        // This bean, with only target id "1234" set, gets chat type 1.
        assertEquals(1, model.getChatType());
        assertEquals(-1, OIMMsgBeanConverterUtils.toMsgBean(model).getSendStatus());
        // Null input gives a null model, and a null list gives an empty list.
        assertNull(OIMMsgBeanConverterUtils.toMessageModel(null));
        assertTrue(OIMMsgBeanConverterUtils.toMessageModels(null).isEmpty());
    }
}
