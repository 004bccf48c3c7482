/*
 * Server replacement (stubs/server): the IM server over TCP (Netty). The channel speaks the client's own
 * protocol with the client's classes: the ECDH key frame of com.owen.im.encrypt (KeyExchangeWrapper,
 * ECDHKeyManager), then the AES records of AesEncryptedFrameHandler/AesEncryptionHandler carrying
 * varint-length-prefixed IMMessage protobufs (ProtobufLiteDecoder). It answers auth with
 * IMAuthMessageACK (code 0 = success), ping with pong, acks each chat message to its sender and delivers
 * it to the recipients' online channels (the peer of a single chat, the other members of a group; kept until
 * each recipient acknowledges it, so an offline recipient gets it on its next login),
 * answers tunnelled RequestMessages through HttpApi.handle, and pushes IMServerMessage events.
 */
package com.melvavel.server;

import com.google.gson.JsonObject;
import com.owen.im.encrypt.ECDHKeyManager;
import com.owen.im.encrypt.KeyExchangeWrapper;
import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.internal.connect.core.handler.ProtobufLiteDecoder;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.FriendLineStatus;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMOffLineMessage;
import com.owen.im.proto.message.IMPongMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ImServer {

    static final AttributeKey<String> UID = AttributeKey.valueOf("server_uid");
    static final AttributeKey<String> TOKEN = AttributeKey.valueOf("server_token");

    private final ServerMain server;
    private final Store store;
    /** Authenticated channels per user id. */
    private final Map<String, Set<Channel>> online = new ConcurrentHashMap<>();
    /** How many of the next chat messages are dropped unanswered (no ack, no delivery), as a lost packet. */
    public final AtomicInteger dropChats = new AtomicInteger();
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel listener;

    public ImServer(ServerMain server) {
        this.server = server;
        this.store = server.store;
    }

    public int start(String host, int port) throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup();
        listener = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast("KeyExchange", new KeyExchange());
                        ch.pipeline().addLast(new AesEncryptedFrameHandler());
                        ch.pipeline().addLast(new AesEncryptionHandler());
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                        ch.pipeline().addLast(new ProtobufLiteDecoder(IMMessage.getDefaultInstance()));
                        ch.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
                        ch.pipeline().addLast(new ProtobufEncoder());
                        ch.pipeline().addLast(new Session());
                    }
                }).bind(host, port).sync().channel();
        return ((InetSocketAddress) listener.localAddress()).getPort();
    }

    public void stop() {
        if (listener != null) {
            listener.close();
            boss.shutdownGracefully();
            workers.shutdownGracefully();
        }
    }

    /** Whether the user has an authenticated connection. */
    public boolean isOnline(String uid) {
        Set<Channel> channels = online.get(uid);
        return channels != null && !channels.isEmpty();
    }

    /** Whether the user's friends see the user online: connected and not hiding it. */
    public boolean shownOnline(String uid) {
        Store.User user = store.userByUid(uid);
        return isOnline(uid) && user != null && user.showOfflineStatus != 1;
    }

    /** Sends a server event to each online channel of the user. */
    public void push(String uid, IMServerMessage event) {
        IMMessage message = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage)
                .setServerMessage(event).build();
        for (Channel channel : online.getOrDefault(uid, Set.of())) {
            channel.writeAndFlush(message);
        }
    }

    /**
     * Tells the user's friends that the user came online (first connection) or went offline (last one closed),
     * or hid or showed the online state; a user who hides it never comes online for them.
     */
    void tellFriendsOnline(String uid, boolean isOnline, String device) {
        Store.User user = store.userByUid(uid);
        if (user == null || (isOnline && user.showOfflineStatus == 1)) {
            return;
        }
        List<String> friends;
        synchronized (store) {
            friends = new ArrayList<>(store.friends.getOrDefault(uid, List.of()));
        }
        for (String friend : friends) {
            push(friend, event(IMServerMessage.ServerMsgType.FriendLineStatus, uid, friend)
                    .setFriendLineStatus(FriendLineStatus.newBuilder().setFriendId(uid).setUserId(friend)
                            .setStatus(isOnline ? 1 : 0).setSource(device == null ? "" : device)).build());
        }
    }

    /** A server event of the given type from one user to another, with its id and time. */
    public static IMServerMessage.Builder event(IMServerMessage.ServerMsgType type, String from, String to) {
        return IMServerMessage.newBuilder().setSMsgTypeValue(type.getNumber()).setFrom(from).setTo(to)
                .setSMsgId(UUID.randomUUID().toString()).setSendTime(System.currentTimeMillis());
    }

    /**
     * Ends the connection that authenticated with the token, telling the client why first: only the
     * server's side is shut, and the client closes the connection once it has read why. A full close
     * with the client's own requests still unread would reset the connection and lose the notice.
     */
    public void forceOffline(String token, String reason) {
        if (token == null) {
            return;
        }
        for (Set<Channel> channels : online.values()) {
            for (Channel channel : channels) {
                if (token.equals(channel.attr(TOKEN).get())) {
                    channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMOffLineMessage)
                            .setOffLineMessage(IMOffLineMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                                    .setCode(1).setReason(reason)).build())
                            .addListener(written -> ((SocketChannel) channel).shutdownOutput());
                }
            }
        }
    }

    /**
     * The server side of the key exchange: reads the client's key frame, answers with its own, stores the
     * derived AES key where the AES handlers read it, and leaves the pipeline.
     */
    static final class KeyExchange extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
            if (in.readableBytes() < 2 || in.readableBytes() < 2 + in.getUnsignedShort(in.readerIndex())) {
                return;
            }
            byte[] clientKey = KeyExchangeWrapper.unwrapPublicKey(in);
            KeyPair pair = ECDHKeyManager.generateKeyPair();
            if (clientKey.length == 0 || pair == null) {
                ctx.close();
                return;
            }
            byte[] aesKey = ECDHKeyManager.deriveAesKey(ECDHKeyManager.generateSharedSecret(pair.getPrivate(), clientKey));
            ctx.writeAndFlush(KeyExchangeWrapper.wrapPublicKey(pair.getPublic().getEncoded()));
            ctx.channel().attr(AesEncryptionHandler.AES_KEY_ATTR).set(aesKey);
            ctx.channel().attr(AesEncryptionHandler.KEY_EXCHANGED_ATTR).set(true);
            ctx.pipeline().remove(this);
        }
    }

    /** One client's messages after the key exchange. */
    final class Session extends SimpleChannelInboundHandler<IMMessage> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage message) {
            Channel channel = ctx.channel();
            switch (message.getDataType()) {
                case IMAuthMessage:
                    auth(channel, message.getAuthMessage());
                    break;
                case IMPingMessage:
                    channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPongMessage)
                            .setPongMessage(IMPongMessage.newBuilder().setMsgId(message.getPingMessage().getMsgId())).build());
                    break;
                case IMChatMessage:
                    if (channel.attr(UID).get() != null && dropChats.getAndUpdate(n -> Math.max(0, n - 1)) == 0) {
                        chat(channel, message.getChatMessage());
                    }
                    break;
                case IMChatMessageToACK:
                    if (channel.attr(UID).get() != null) {
                        store.delivered(channel.attr(UID).get(), message.getChatMessageToACK().getSMsgId());
                    }
                    break;
                case RequestMessage:
                    request(channel, message.getRequestMessage());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) {
                Set<Channel> channels = online.get(uid);
                if (channels != null && channels.remove(ctx.channel()) && channels.isEmpty()) {
                    tellFriendsOnline(uid, false, "");
                }
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    void auth(Channel channel, IMAuthMessage auth) {
        Store.User user = store.userByToken(auth.getToken());
        boolean ok = user != null && (auth.getUserId().isEmpty() || user.uid.equals(auth.getUserId()));
        channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                .setAuthMessageAck(IMAuthMessageACK.newBuilder().setMsgId(auth.getMsgId())
                        .setCode(ok ? 0 : HttpApi.TOKEN_EXPIRED).setMessage(ok ? "success" : "token expired")
                        .setServerTime(System.currentTimeMillis())).build());
        if (!ok) {
            channel.close();
            return;
        }
        channel.attr(UID).set(user.uid);
        channel.attr(TOKEN).set(auth.getToken());
        Set<Channel> channels = online.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet());
        channels.add(channel);
        if (channels.size() == 1) {
            tellFriendsOnline(user.uid, true, auth.getDeviceType());
        }
        for (Store.Pending pending : store.undeliveredOf(user.uid)) {
            channel.write(decode(pending.message));
        }
        channel.flush();
    }

    void chat(Channel channel, IMChatMessage chat) {
        Store.Group group = chat.getCType() == ChatType.GroupChat ? store.groupById(chat.getTo()) : null;
        synchronized (store) {
            // a group message from one no longer in the group is refused unanswered, kept nowhere: no ack, so the
            // sender's SDK reports the send failed once its ack timeout runs out
            if (group != null && !group.members.containsKey(channel.attr(UID).get())) {
                return;
            }
        }
        IMChatMessage kept = deliver(channel.attr(UID).get(), chat, channel);
        channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageACK)
                .setChatMessageAck(IMChatMessageACK.newBuilder().setMsgId(UUID.randomUUID().toString())
                        .setAckMsgId(chat.getMsgId()).setSMsgId(kept.getSMsgId()).setCType(chat.getCType())
                        .setSendTime(kept.getSendTime()).setSessionId(chat.getSessionId())).build());
    }

    /**
     * Gives a chat message from the user its server id and time, adds it to the history and hands it to
     * each recipient's online channels (except the sender's own); it stays kept for a recipient until
     * that recipient acknowledges it. Returns the message as delivered.
     */
    public IMChatMessage deliver(String from, IMChatMessage chat, Channel senderChannel) {
        String sMsgId = UUID.randomUUID().toString().replace("-", "");
        Store.User sender = store.userByUid(from);
        IMChatMessage kept = chat.toBuilder().setFrom(from).setSMsgId(sMsgId)
                .setSendTime(System.currentTimeMillis()).setIsAck(true)
                // a message sent without the sender's name carries the profile's nickname
                .setNick(chat.getNick().isEmpty() && sender != null && sender.nickName != null ? sender.nickName : chat.getNick()).build();
        IMMessage delivered = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(kept).build();
        String encoded = Base64.getEncoder().encodeToString(delivered.toByteArray());
        store.addHistory(encoded);
        for (String uid : recipients(from, kept)) {
            store.keep(uid, sMsgId, encoded);
            for (Channel target : online.getOrDefault(uid, Set.of())) {
                if (target != senderChannel) {
                    target.writeAndFlush(delivered);
                }
            }
        }
        store.save();
        return kept;
    }

    /** Who gets a chat message: the peer of a single chat, or the other members of a group the sender is in. */
    List<String> recipients(String from, IMChatMessage chat) {
        List<String> uids = new ArrayList<>();
        if (chat.getCType() == ChatType.SingleChat && !chat.getTo().equals(from) && store.userByUid(chat.getTo()) != null) {
            uids.add(chat.getTo());
        }
        Store.Group group = chat.getCType() == ChatType.GroupChat ? store.groupById(chat.getTo()) : null;
        synchronized (store) {
            if (group != null && group.members.containsKey(from)) {
                for (String uid : group.members.keySet()) {
                    if (!uid.equals(from)) {
                        uids.add(uid);
                    }
                }
            }
        }
        return uids;
    }

    /** A tunnelled HTTP request, answered by the same handlers as HTTP with the connection's token. */
    void request(Channel channel, RequestMessage request) {
        String path = request.getPath();
        int query = path.indexOf('?');
        Map<String, String> headers = new ConcurrentHashMap<>();
        request.getHeadersMap().forEach((k, v) -> headers.put(k.toLowerCase(), v));
        if (!headers.containsKey("token") && channel.attr(TOKEN).get() != null) {
            headers.put("token", channel.attr(TOKEN).get());
        }
        byte[] body = request.getBytesBody().isEmpty()
                ? request.getBody().getBytes(java.nio.charset.StandardCharsets.UTF_8) : request.getBytesBody().toByteArray();
        JsonObject params = HttpApi.params(query < 0 ? null : path.substring(query + 1), headers, body);
        String answer = server.http.handle(query < 0 ? path : path.substring(0, query), headers, params, body);
        channel.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.ResponseMessage)
                .setResponseMessage(ResponseMessage.newBuilder().setRequestId(request.getRequestId())
                        .setStatus(200).setBody(answer)).build());
    }

    static IMMessage decode(String encoded) {
        try {
            return IMMessage.parseFrom(Base64.getDecoder().decode(encoded));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }
}
