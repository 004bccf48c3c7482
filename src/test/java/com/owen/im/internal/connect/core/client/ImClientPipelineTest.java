/*
 * Runs the SDK's client pipeline on an EmbeddedChannel called wire, while a second
 * EmbeddedChannel, server, plays the other end with the same codec classes and an AES key the test
 * derives. setUp logs in, reads the public key the client wrote on channelActive, derives the
 * shared key and writes the server's public key back, which completes the exchange and makes the
 * client send its auth. received moves everything wire has written into server and decodes it, and
 * push encodes a message on server and feeds it to wire. Tests are sequences of these two calls;
 * most first call received to clear away the auth message.
 */
package com.owen.im.internal.connect.core.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.login.LoginTestSupport;
import com.owen.im.OIM;
import com.owen.im.encrypt.ECDHKeyManager;
import com.owen.im.encrypt.KeyExchangeWrapper;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.TextMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import com.owen.im.internal.connect.core.handler.ProtobufLiteDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The client's own pipeline (TCPChannelInitializerHandler) on an embedded channel; the test plays
 * the server end of the wire with the same codec classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ImClientPipelineTest {

    private static final String UID = "100000001";
    private static final String PEER = "100000002";

    private TcpImClientImpl client;
    private IMCore core;
    private EmbeddedChannel wire;
    private EmbeddedChannel server;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        OIM.getInstance().init(app, null);
        // imCore is read through reflection here.
        Field coreField = OIM.class.getDeclaredField("imCore");
        coreField.setAccessible(true);
        core = (IMCore) coreField.get(OIM.getInstance());
        core.setUserId(UID);
        OIM.getInstance().getConnectionManager().login(UID, "token-1");
        // no conversation sync over the test wire
        core.setAutoReconnect(false);
        client = (TcpImClientImpl) core.getImClient();

        // Building the EmbeddedChannel registers and activates it, so the initializer's handlers
        // run channelActive at this point.
        wire = new EmbeddedChannel(new TCPChannelInitializerHandler(client));
        // The client then writes through this embedded channel as if it were its socket.
        client.channel = wire;
        // key exchange: the client sent its key on channelActive
        byte[] clientKey = KeyExchangeWrapper.unwrapPublicKey(readAll(wire));
        KeyPair serverPair = ECDHKeyManager.generateKeyPair();
        // The server end derives its key from its own private key and the client's public key, the
        // same way the client will from the other pair.
        byte[] aes = ECDHKeyManager.deriveAesKey(ECDHKeyManager.generateSharedSecret(serverPair.getPrivate(), clientKey));
        server = new EmbeddedChannel(new AesEncryptedFrameHandler(), new AesEncryptionHandler(),
                new ProtobufVarint32FrameDecoder(), new ProtobufLiteDecoder(IMMessage.getDefaultInstance()),
                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder());
        server.attr(AesEncryptionHandler.AES_KEY_ATTR).set(aes);
        server.attr(AesEncryptionHandler.KEY_EXCHANGED_ATTR).set(true);
        // Writing the server's public key into the client finishes the exchange on its side; from
        // then on, everything it writes is encrypted.
        wire.writeInbound(KeyExchangeWrapper.wrapPublicKey(serverPair.getPublic().getEncoded()));
    }

    @After
    public void tearDown() {
        LoginTestSupport.endSession();
    }

    private static ByteBuf readAll(EmbeddedChannel ch) {
        ByteBuf all = Unpooled.buffer();
        ByteBuf part;
        while ((part = ch.readOutbound()) != null) {
            all.writeBytes(part);
            part.release();
        }
        return all;
    }

    /**
     * What the client has written since the key exchange, decoded by the server end.
     */
    private List<IMMessage> received() {
        // Everything wire wrote goes in as one buffer, and the server-side decoder splits it back
        // into messages.
        server.writeInbound(readAll(wire));
        List<IMMessage> list = new ArrayList<>();
        IMMessage m;
        while ((m = server.readInbound()) != null) {
            list.add(m);
        }
        return list;
    }

    private void push(IMMessage message) {
        server.writeOutbound(message);
        // The server's encrypted output is fed to the client, which decodes and handles it
        // synchronously within writeInbound.
        wire.writeInbound(readAll(server));
    }

    @Test
    public void keyExchangeThenAuthenticate() {
        // State 1 is already reached after the key exchange, before any auth ack has been pushed.
        assertEquals(1, OIM.getInstance().getConnectionManager().getConnectState());
        List<IMMessage> sent = received();
        // The first message after the exchange is the auth, carrying the uid and token given to
        // login in setUp.
        assertEquals(IMMessage.DataType.IMAuthMessage, sent.get(0).getDataType());
        assertEquals(UID, sent.get(0).getAuthMessage().getUserId());
        assertEquals("token-1", sent.get(0).getAuthMessage().getToken());

        // An ack with code 0 stands for accepted authentication.
        push(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                .setAuthMessageAck(IMAuthMessageACK.newBuilder().setCode(0)).build());
        // authenticated: the heartbeat handler is installed
        assertNotNull(wire.pipeline().get("HeartbeatHandler"));
    }

    @Test
    public void pushedChatMessageIsStoredAndStartsAConversation() throws Exception {
        received();
        List<MsgBean> delivered = new ArrayList<>();
        OIM.getInstance().getMessageManager().addReceiveListener("test", (msgBean, targetId) -> delivered.add(msgBean));
        // isAck is set, and the client answers with the receipt checked below.
        push(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(IMChatMessage.newBuilder().setMsgId("c-1").setSMsgId("s-1").setFrom(PEER).setTo(UID)
                        .setCType(ChatType.SingleChat).setSendTime(1000L).setIsAck(true)
                        .setMType(IMChatMessage.MessageType.TextMessage)
                        .setTextMessage(TextMessage.newBuilder().setContent("hi")))
                .build());

        // the receipt goes back to the server
        assertEquals(IMMessage.DataType.IMChatMessageToACK, received().get(0).getDataType());
        // The message is stored under the peer as target and can be found by its server id, s-1.
        MsgBean stored = core.getDbManager().getMessageSql().getMessageBySMsgId(PEER, "s-1");
        assertEquals("hi", stored.getTextMsgContent().getContent());
        // Listener delivery is posted to the main looper, so it has to be idled before the count
        // is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        ConversationEntity conversation = null;
        // The conversation row is written off the calling thread: polls up to 100 times at 20 ms,
        // about 2 s.
        for (int i = 0; i < 100 && conversation == null; i++) {
            conversation = core.getDbManager().getConversationSql().getConversation(PEER);
            Thread.sleep(20);
        }
        assertNotNull(conversation);
    }

    @Test
    public void sentMessageIsAckedWithTheServerId() {
        received();
        MsgBean bean = MsgBean.obtainTextMsg(PEER, 0,
                com.owen.im.internal.model.message.TextMsgContent.obtain("yo"));
        // Saved first so the ack can locate this row by client sequence.
        core.getDbManager().getMessageSql().saveMessage(bean, PEER);
        client.sendMessage(com.owen.im.internal.build.IMMessageFactory.createIMMessage(bean), true);
        IMMessage out = received().get(0);
        assertEquals("yo", out.getChatMessage().getTextMessage().getContent());

        // The ack refers to the client's own msgId through ackMsgId and assigns the server id s-9.
        push(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageACK)
                .setChatMessageAck(IMChatMessageACK.newBuilder().setMsgId("a-1")
                        .setAckMsgId(out.getChatMessage().getMsgId()).setSMsgId("s-9").setSendTime(2000L))
                .build());
        // The matching ack clears the send-timeout timer.
        assertTrue(client.getSendTimeoutManager().timers.isEmpty());
        assertEquals("s-9", core.getDbManager().getMessageSql().getMessageBySeq(PEER, bean.getClientSeq()).getsMsgId());
    }

    @Test
    public void authSentAfterTheProfileIsSetCarriesTheAppVersion() {
        received();
        // The profile is set after the first auth has already been drained.
        OIM.getInstance().updateUserConfig(new UserConfig.Builder().setUserId(UID).setNickname("Alice").build());
        // a new token sends the auth again
        OIM.getInstance().getConnectionManager().updateToken("token-2");
        IMMessage auth = received().get(0);
        assertEquals("token-2", auth.getAuthMessage().getToken());
        // Once the profile has been set, the auth carries the version number 1.0.0.
        assertEquals("1.0.0", auth.getAuthMessage().getVersionNumber());
    }

    @Test
    public void heartbeatIntervalSetBeforeAuthenticationPacesThePings() {
        // Set before the auth ack is pushed, so the idle handler installed on authentication picks
        // it up.
        OIM.getInstance().setHeartbeatInterval(5000);
        push(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                .setAuthMessageAck(IMAuthMessageACK.newBuilder().setCode(0)).build());
        IdleStateHandler idle = (IdleStateHandler) wire.pipeline().get("IdleStateHandler");
        // The writer idle time equals the 5000 ms interval set above.
        assertEquals(5000, idle.getWriterIdleTimeInMillis());
    }
}
