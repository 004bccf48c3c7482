/*
 * Routes each received IMMessage to a stateless handler picked by its data type. Each handler acts
 * through the shared IMCore: its ImClient for sending, closing and the pending-resend store, and
 * its event callback for reporting to the app. An authentication answer either starts the
 * heartbeat and resends everything unconfirmed, or stops the connection without reconnecting. Chat
 * messages are acknowledged when the sender asks, then passed to the chat handler for their
 * message type. Server events either reuse the chat path, force the user offline, or become
 * callback calls, some of which queue an asynchronous group-info fetch.
 */
package com.owen.im.internal.processor;

import android.text.TextUtils;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.logger.SDKLogger;
import com.owen.im.manager.ThreadManager;
import com.owen.im.proto.message.FriendLineStatus;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMOffLineMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.MsgHaveReadMessage;
import com.owen.im.proto.message.UserPcLineStatus;

import java.util.UUID;

/**
 * 收到的 IMMessage 按数据类型处理：认证应答、聊天消息、发送应答、离线通知、服务端事件、请求响应。
 */
public abstract class IMMessageParser {

    /**
     * 认证成功的应答码
     */
    public static final int AUTH_SUCCESS = 0;

    public abstract void parse(IMMessage message, IMCore core);

    /**
     * Returns one of the shared singleton handlers and never null. A null type, or any type not
     * listed, gets the no-op handler. The null check comes first because a switch on a null enum
     * throws NullPointerException.
     */
    public static IMMessageParser forType(IMMessage.DataType type) {
        if (type == null) {
            return IGNORE;
        }
        switch (type) {
            case IMAuthMessageAck:
                return AUTH_ACK;
            case IMChatMessage:
                return CHAT;
            case IMChatMessageACK:
                return CHAT_ACK;
            case IMOffLineMessage:
                return OFFLINE;
            case IMServerMessage:
                return SERVER;
            case ResponseMessage:
                return RESPONSE;
            default:
                return IGNORE;
        }
    }

    /**
     * Does nothing, so callers can call parse on any result of forType without a null check.
     */
    private static final IMMessageParser IGNORE = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
        }
    };

    /**
     * 认证成功：安装心跳、重发未确认的消息；失败：通知连接错误并断开
     */
    private static final IMMessageParser AUTH_ACK = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMAuthMessageACK ack = message.getAuthMessageAck();
            ImClient client = core.getImClient();
            // On success the heartbeat handler is installed before every message still held by the
            // send-timeout manager is resent. On failure the listener hears the server's code and
            // message first; reconnecting is then switched off before the connection is closed.
            if (ack.getCode() == AUTH_SUCCESS) {
                SDKLogger.i("认证成功");
                client.addHeartbeatHandler();
                client.getSendTimeoutManager().resendAll();
            } else {
                SDKLogger.e("认证失败，code=" + ack.getCode() + ", message=" + ack.getMessage());
                if (client.getConnectListener() != null) {
                    client.getConnectListener().onError(ack.getCode(), ack.getMessage());
                }
                client.setNeedReconnect(false);
                client.close();
            }
        }
    };

    /**
     * 收到聊天消息：回执后交给聊天消息解析器
     */
    private static final IMMessageParser CHAT = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMChatMessage chatMessage = message.getChatMessage();
            // The acknowledgement is sent before the message is handled, so it goes out even if
            // the chat handler fails later. It carries a fresh random id and points at the
            // incoming msgId and sMsgId, with the same cType. A null own user id becomes ""
            // because generated setters dereference their argument.
            if (chatMessage.getIsAck()) {
                core.getImClient().sendMessage(IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMChatMessageToACK)
                        .setChatMessageToACK(IMChatMessageToACK.newBuilder()
                                .setMsgId(UUID.randomUUID().toString())
                                .setAckMsgId(chatMessage.getMsgId())
                                .setSMsgId(chatMessage.getSMsgId())
                                .setFrom(core.getUserId() == null ? "" : core.getUserId())
                                .setTo(chatMessage.getFrom())
                                .setCType(chatMessage.getCType()))
                        .build(), false);
            }
            // getParser falls back to its default handler for a null or unlisted type, so a
            // handler is always found.
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, core);
        }
    };

    /**
     * 发送应答：取消超时重发，通知发送成功
     */
    private static final IMMessageParser CHAT_ACK = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMChatMessageACK ack = message.getChatMessageAck();
            // The pending message is looked up by ackMsgId, or by msgId when ackMsgId is empty.
            // For example, an ack with ackMsgId "" and msgId "m1" clears "m1".
            String id = TextUtils.isEmpty(ack.getAckMsgId()) ? ack.getMsgId() : ack.getAckMsgId();
            ImClient client = core.getImClient();
            // Success is reported only when removeMessage returned a pending message and a send
            // listener is set.
            IMMessage sent = client.getSendTimeoutManager().removeMessage(id);
            if (sent != null && client.getSendListener() != null) {
                client.getSendListener().onSendSuccess(sent, ack);
            }
        }
    };

    /**
     * 被服务端下线
     */
    private static final IMMessageParser OFFLINE = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMOffLineMessage offLine = message.getOffLineMessage();
            // The server's code and reason are passed on unchanged.
            forceOffline(core, offLine.getCode(), offLine.getReason());
        }
    };

    /**
     * Shared by the offline message and by the two forced-offline server events. Reconnecting is
     * turned off and the connection closed before the listener is told, which is the reverse of
     * the order used for a failed authentication.
     */
    private static void forceOffline(IMCore core, int code, String reason) {
        ImClient client = core.getImClient();
        client.setNeedReconnect(false);
        client.close();
        if (client.getConnectListener() != null) {
            client.getConnectListener().onError(code, reason);
        }
    }

    /**
     * 服务端事件
     */
    private static final IMMessageParser SERVER = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            IMServerMessage server = message.getServerMessage();
            IEventCallback callback = core.getEventCallback();
            IMServerMessage.ServerMsgType type = server.getSMsgType();
            // Keeps the switches below from throwing on a missing type.
            if (type == null) {
                return;
            }
            // This first pass needs no event callback. A chat message carried by the server is
            // rewrapped as an IMChatMessage-typed IMMessage and run through CHAT, so it is
            // acknowledged and stored like a direct one. The two offline events use the event
            // type's protobuf enum number as the error code.
            switch (type) {
                case ChatMessage:
                    CHAT.parse(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                            .setChatMessage(server.getChatMessage()).build(), core);
                    return;
                case UserForcedOffline:
                    forceOffline(core, type.getNumber(), server.getUserForcedOffline().getReason());
                    return;
                case UserAccountClose:
                    forceOffline(core, type.getNumber(), server.getUserAccountClose().getReason());
                    return;
                default:
                    break;
            }
            // Everything below reports through the event callback; without one, those events are
            // dropped.
            if (callback == null) {
                return;
            }
            // Each event becomes a callback call with a fixed numeric code, and several types
            // share a code. For example, AuthorityMessage and RoleChangeMessage both send config
            // code 3 with no payload, and NullFriendMessage and BlackFriendMessage both send
            // friend code 3 with the sender.
            switch (type) {
                case UserTranslateConfigUploadMessage:
                    callback.onConfigEvent(1, server.getUserTranslateConfigUploadMessage());
                    break;
                case AuthorityMessage:
                case RoleChangeMessage:
                    callback.onConfigEvent(3, null);
                    break;
                case FriendConfirmMessage:
                    callback.onFriendStatusChanged(1, server.getFrom());
                    break;
                case FriendDelMessage:
                    callback.onFriendStatusChanged(2, server.getFrom());
                    break;
                case FriendInviteMessage:
                    callback.onFriendStatusChanged(4, server.getFrom());
                    break;
                case NullFriendMessage:
                case BlackFriendMessage:
                    callback.onFriendStatusChanged(3, server.getFrom());
                    break;
                case CreateGroupMessage:
                    // a group the user is now in: its conversation, then its members
                    callback.onConversationChanged(1, server.getTo());
                    callback.onGroupMembersChanged(server.getTo());
                    break;
                case JoinConfirmGroupMessage:
                    // the user who joined gets the group's conversation, as a new group's members do
                    if (server.getJoinConfirmGroupMessage().getUid().equals(core.getUserId())) {
                        callback.onConversationChanged(1, server.getTo());
                    }
                // JoinConfirmGroupMessage has no break and falls through to here, so every join
                // also refreshes the group's members and information.
                case InviteConfirmGroupMessage:
                case OutGroupMessage:
                case KickGroupMessage:
                case JoinReqGroupMessage:
                case NameGroupMessage:
                case AvatarGroupMessage:
                case AdminGroupMessage:
                case TransferOwnerMessage:
                case EstoppelGroupMessage:
                case NoChatGroupMessage:
                case GroupAllForbidMessage:
                case MemberGroupForbidMessage:
                case GroupSingleForbidMessage:
                case JoinVerifyGroupMessage:
                case IsShowHistoryMessage:
                case GroupIsAllowNetCallMessage:
                case GroupMessageInform:
                    // the group changed: its members and then its information are fetched again
                    callback.onGroupMembersChanged(server.getTo());
                    // The fetch is queued on the group thread pool, so parse returns without
                    // waiting. In the listener, failures and locally cached info are ignored; only
                    // onGroupError and onGroupInfo reach the callback.
                    ThreadManager.getGroupThreadPool().execute(new GroupGetInfoTask(core, server.getTo(), new GroupGetInfoListener() {
                        @Override
                        public void onFail(int errorCode, String description) {
                        }

                        @Override
                        public void onLocalGroupInfo(GroupEntity group) {
                        }

                        @Override
                        public void onGroupError(GroupEntity group, int error) {
                            // the user is no longer in the group (removed or left): it goes, as a deleted group does
                            if (error == -4) {
                                callback.onConversationChanged(2, server.getTo());
                            }
                        }

                        @Override
                        public void onGroupInfo(GroupEntity group) {
                            callback.onGroupInfoUpdated(group);
                        }
                    }));
                    break;
                case DelGroupMessage:
                    callback.onConversationChanged(2, server.getTo());
                    break;
                case UserPcLineStatus: {
                    UserPcLineStatus status = server.getUserPcLineStatus();
                    // A status of 1 is passed as true and any other value as false, with the
                    // source. The FriendLineStatus case uses the same callback, keyed by friendId.
                    callback.onOnlineStatusChanged(status.getUid(), status.getStatus() == 1, status.getSource());
                    break;
                }
                case FriendLineStatus: {
                    FriendLineStatus status = server.getFriendLineStatus();
                    callback.onOnlineStatusChanged(status.getFriendId(), status.getStatus() == 1, status.getSource());
                    break;
                }
                case MsgHaveReadMessage: {
                    MsgHaveReadMessage read = server.getMsgHaveReadMessage();
                    // The read value is narrowed with an int cast. The own user id and the sender
                    // are passed, and the server send time fills both time arguments.
                    callback.onReadStatusChanged(core.getUserId(), server.getFrom(), (int) read.getRead(),
                            server.getSendTime(), server.getSendTime());
                    break;
                }
                case UserGroupsEventMessage:
                    // Both user-group event types forward their payloads unchanged to
                    // onSubsetEvent.
                    callback.onSubsetEvent(server.getUserGroupsEventMessage());
                    break;
                case UserGroupUserEventMessage:
                    callback.onSubsetEvent(server.getUserGroupUserEventMessage());
                    break;
                case CustomEvent:
                    // type 1: an audio/video call event, its content the event's JSON
                    if (server.getCustomEvent().getType() == 1) {
                        // A new Gson instance parses each call event; custom events of any other
                        // type are dropped.
                        callback.onCallEvent(new com.google.gson.Gson().fromJson(server.getCustomEvent().getContent(),
                                com.owen.im.internal.model.message.call.BizCallEvent.class));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 长连接HTTP请求的响应
     */
    private static final IMMessageParser RESPONSE = new IMMessageParser() {
        @Override
        public void parse(IMMessage message, IMCore core) {
            // The response payload goes straight to ImClient.onResponse, with no other handling
            // here.
            core.getImClient().onResponse(message.getResponseMessage());
        }
    };
}
