/*
 * Runs MessageTranslateManage against a TestServer whose translate route, judging by the expected
 * values such as "[en] hallo alice", prefixes the text with the target language in brackets. setUp
 * saves the boot info and alice's login, prepares HttpEngine, opens her message database, logs
 * into OIM without connecting, switches translation on and registers a listener that records
 * status changes and failure codes. The tests call translateMessage for a received message and
 * resumeTranslate for outgoing ones. They then poll with waitFor until the model, the stored
 * message, the hand-on callback or the recorded lists change.
 */
package com.melvavel.base.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.message.listener.SimpleMessageTranslateStatusListener;
import com.melvavel.base.translate.TranslateEntity;
import com.melvavel.base.translate.TranslateManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.server.HttpApi;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Translating messages through the server replacement's translate endpoint: a received message
 * gets its local translation saved, an outgoing one is translated before it is handed on to be
 * sent, and a refused translation marks it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTranslateManageTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;
    /**
     * Each entry is {translateStatus, msgStatus} from one onSendStatusChanged call, kept in call
     * order.
     */
    private final List<int[]> sendStatuses = new ArrayList<>();
    /**
     * The error codes from onSendTranslateFailed, which the refused case compares with
     * HttpApi.FAIL.
     */
    private final List<Integer> failedCodes = new ArrayList<>();
    /**
     * The listener only appends to the two lists. JUnit 4 creates a new test instance for each
     * test method, so the lists start empty every time.
     */
    private final SimpleMessageTranslateStatusListener listener = new SimpleMessageTranslateStatusListener() {
        @Override
        public void onSendStatusChanged(MessageModel message, int translateStatus, int msgStatus) {
            sendStatuses.add(new int[]{translateStatus, msgStatus});
        }

        @Override
        public void onSendTranslateFailed(MessageModel message, int translateStatus, int errorCode, String reason) {
            failedCodes.add(errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
        DbManager.getInstance().init(app, alice.uid, "u1");
        OIM.getInstance().init(app, null);
        OIM.getInstance().getConnectionManager().login(alice.uid, alice.token);
        // translateSwitch is a static field and is set directly here, not through saved settings.
        SpManager.translateSwitch = true;
        // The listener is added last here and removed first in tearDown, so it records only this
        // test's calls.
        MessageTranslateManage.getInstance().addListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        MessageTranslateManage.getInstance().removeListener(listener);
        // Logs out of OIM before the server is stopped.
        OIM.getInstance().getConnectionManager().logout();
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Builds a translate setting that is switched on, with a fixed channel code and the given
     * language. The refused case passes an empty language.
     */
    private static TranslateEntity entity(String language) {
        TranslateEntity entity = new TranslateEntity();
        entity.setOpenTranslate(true);
        entity.setTranslateChannelCode("google");
        entity.setTranslateLanguageCode(language);
        return entity;
    }

    @Test
    public void receivedMessageGetsItsLocalTranslationSaved() throws Exception {
        // A text message from bob to alice, built as a wire message and turned into a MsgBean as
        // though it had been received.
        MsgBean received = IMMessageFactory.createMsgBean(IMChatMessage.newBuilder().setMsgId("seq-in-1")
                .setFrom(bob.uid).setTo(alice.uid).setCType(ChatType.SingleChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setTextMessage(TextMessage.newBuilder().setContent("hallo alice")).build());
        // Saved under bob's uid, the same chat id that queryMessage is given later.
        OIM.getInstance().imCore.getDbManager().getMessageSql().saveMessage(received, bob.uid);
        // the chat's translate setting, kept per user and chat as the settings screen keeps it
        TranslateManager.getInstance().saveEntity(alice.uid, bob.uid, entity("en"));
        MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(received);

        // Called only after the chat's setting has been saved. The result arrives asynchronously,
        // so the test polls for it.
        MessageTranslateManage.getInstance().translateMessage(alice.uid, bob.uid, model, true, true);

        // The model reaches translate status 2, and its local translation is then "[en] " followed
        // by the original text.
        waitFor(() -> model.getTranslateStatus() == 2);
        assertEquals("[en] hallo alice", ((MsgTextContent) model.getMessageTypeBaseModel()).getTranslateLocal());
        // The stored copy is polled on its own. Its original content stays "hallo alice" while
        // translateLocal gets the translation.
        waitFor(() -> {
            MsgBean saved = OIM.getInstance().getMessageManager().queryMessage("seq-in-1", bob.uid);
            return saved != null && "[en] hallo alice".equals(TextMsgContent.from(saved.getContent()).getTranslateLocal());
        });
        assertEquals("hallo alice", TextMsgContent.from(
                OIM.getInstance().getMessageManager().queryMessage("seq-in-1", bob.uid).getContent()).getContent());
    }

    @Test
    public void outgoingMessageIsTranslatedBeforeItIsHandedOnToBeSent() throws Exception {
        MessageModel model = outgoing("seq-out-1", "guten tag");
        AtomicReference<MsgBean> handedOn = new AtomicReference<>();

        // handedOn::set receives the MsgBean that resumeTranslate hands on for sending, so the
        // test can read it instead of sending it.
        MessageTranslateManage.getInstance().resumeTranslate(alice.uid, model, entity("fr"), handedOn::set);

        // The test waits for both the hand-on and at least one status change, because it checks
        // both.
        waitFor(() -> handedOn.get() != null && !sendStatuses.isEmpty());
        MsgBean bean = handedOn.get();
        assertEquals("seq-out-1", bean.getClientSeq());
        assertEquals(bob.uid, bean.getTargetId());
        TextMsgContent content = TextMsgContent.from(bean.getContent());
        assertEquals("guten tag", content.getContent());
        // An outgoing text keeps its original in content and gets the translation in translate,
        // unlike the received message, which got translateLocal.
        assertEquals("[fr] guten tag", content.getTranslate());
        assertEquals(2, bean.getTranslateStatus());
        // The first recorded status change carries translate status 2, and the model's msgStatus
        // is 1 afterwards.
        assertEquals(2, sendStatuses.get(0)[0]);
        assertEquals(1, model.getMsgStatus());
    }

    @Test
    public void refusedTranslationMarksTheOutgoingMessageFailed() throws Exception {
        MessageModel model = outgoing("seq-out-2", "guten abend");
        AtomicReference<MsgBean> handedOn = new AtomicReference<>();

        // no target language: the server answers with a failure code
        MessageTranslateManage.getInstance().resumeTranslate(alice.uid, model, entity(""), handedOn::set);

        // The refused case waits only on the failure listener.
        waitFor(() -> !failedCodes.isEmpty());
        assertEquals(HttpApi.FAIL, (int) failedCodes.get(0));
        // After the refusal, both the translate status and the message status are 3, and nothing
        // has been handed on to be sent.
        assertEquals(3, model.getTranslateStatus());
        assertEquals(3, model.getMsgStatus());
        assertEquals(null, handedOn.get());
    }

    /** A text message the user typed to bob, waiting for its translation (status 1). */
    private MessageModel outgoing(String clientSeq, String text) {
        // Built by hand rather than from a MsgBean: sent by alice to bob, message type 0, and a
        // text content with an empty list as its second argument.
        MessageModel model = new MessageModel();
        model.setMeSend(true);
        model.setSenderId(alice.uid);
        model.setChatId(bob.uid);
        model.setClientSeq(clientSeq);
        model.setMessageType(0);
        model.setTranslateStatus(1);
        model.setMessageTypeBaseModel(MsgTextContent.create(text, new ArrayList<HashMap<String, Object>>()));
        return model;
    }
}
