/*
 * Converts in two directions. toChatMessageBuilder, which createIMMessage wraps, turns a stored
 * MsgBean into an outgoing protobuf chat message. fromChatMessage turns a received chat message
 * into a MsgBean and then calls fillContent to decode the typed content object. Both directions
 * read the own user id from the IMCore stored by setIMCore. Until setIMCore runs, that id is "":
 * outgoing messages without a sender get an empty from, and no incoming message counts as sent by
 * this user.
 */
package com.owen.im.internal.build;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 聊天消息与本地消息模型(MsgBean)之间的转换。
 * MsgBean.messageType 与 IMChatMessage.MessageType 的编号一致；文本(0)与@文本(10)的内容存为
 * TextMsgContent 的 JSON，其余类型存为消息体的 protobuf 字节。
 */
public final class IMMessageFactory {

    /**
     * volatile, so a core set on one thread is seen by conversions that run on other threads.
     */
    private static volatile IMCore imCore;

    private IMMessageFactory() {
    }

    public static void setIMCore(IMCore core) {
        imCore = core;
    }

    private static String selfUid() {
        return imCore == null ? "" : imCore.getUserId();
    }

    /**
     * 待发送的消息
     */
    public static IMMessage createIMMessage(MsgBean msgBean) {
        return IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(toChatMessageBuilder(msgBean))
                .build();
    }

    public static IMChatMessage.Builder toChatMessageBuilder(MsgBean msgBean) {
        // A null target becomes "", because protobuf setters reject null; isGroup("") is false, so
        // such a message goes out as a single chat.
        String targetId = msgBean.getTargetId() == null ? "" : msgBean.getTargetId();
        // The sender falls back to the own id when the bean has none. The chat type comes from
        // isGroup, so a target of "12345678" is sent as a group chat and "123456789" as a single
        // chat.
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(msgBean.getClientSeq())
                .setFrom(TextUtils.isEmpty(msgBean.getFromUid()) ? selfUid() : msgBean.getFromUid())
                .setNick(msgBean.getFromNickName() == null ? "" : msgBean.getFromNickName())
                .setTo(targetId)
                .setCType(isGroup(targetId) ? ChatType.GroupChat : ChatType.SingleChat)
                .setSendTime(msgBean.getLocalSendTime())
                .setSnapchat(msgBean.getMessage_mode());
        // The server id and the quote id are set only when present; otherwise they keep their
        // protobuf defaults.
        if (!TextUtils.isEmpty(msgBean.getsMsgId())) {
            builder.setSMsgId(msgBean.getsMsgId());
        }
        if (!TextUtils.isEmpty(msgBean.getQuoteID())) {
            builder.setReferenceMsgId(msgBean.getQuoteID());
        }
        IMChatMessage.MessageType type = IMChatMessage.MessageType.forNumber(msgBean.getMessageType());
        if (type == null) {
            type = IMChatMessage.MessageType.CustomMessage;
        }
        builder.setMType(type);
        // Read once; only the cases that hold protobuf bytes use it.
        byte[] bytes = msgBean.getContentByte();
        try {
            switch (type) {
                case TextMessage: {
                    // Only the text goes on the wire; the other fields of the stored JSON are not
                    // sent.
                    TextMsgContent text = TextMsgContent.from(msgBean.getContent());
                    builder.setTextMessage(TextMessage.newBuilder().setContent(text.getContent()));
                    break;
                }
                case AtMessage: {
                    TextMsgContent text = TextMsgContent.from(msgBean.getContent());
                    AtMessage.Builder at = AtMessage.newBuilder().setContent(text.getContent());
                    JSONObject atInfo = new JSONObject(text.getAtInfo());
                    Iterator<String> keys = atInfo.keys();
                    while (keys.hasNext()) {
                        String uid = keys.next();
                        at.addAtInfo(AtInfo.newBuilder().setUId(uid).setUNick(atInfo.optString(uid)));
                    }
                    builder.setAtMessage(at);
                    break;
                }
                // Binary types store the body's own protobuf bytes, so parsing them back rebuilds
                // the body unchanged.
                case ImageMessage:
                    builder.setImageMessage(ImageMessage.parseFrom(bytes));
                    break;
                case VideoMessage:
                    builder.setVideoMessage(VideoMessage.parseFrom(bytes));
                    break;
                case GEOMessage:
                    builder.setGeoMessage(GEOMessage.parseFrom(bytes));
                    break;
                case VoiceMessage:
                    builder.setVoiceMessage(VoiceMessage.parseFrom(bytes));
                    break;
                case FileMessage:
                    builder.setFileMessage(FileMessage.parseFrom(bytes));
                    break;
                case CardMessage:
                    builder.setCardMessage(CardMessage.parseFrom(bytes));
                    break;
                case StickersMessage:
                    builder.setStickersMessage(StickersMessage.parseFrom(bytes));
                    break;
                case GroupNotice:
                    builder.setGroupNotice(GroupNotice.parseFrom(bytes));
                    break;
                case ForwardMessage:
                    builder.setForwardMessage(ForwardMessage.parseFrom(bytes));
                    break;
                case GameStickersMessage:
                    builder.setGameStickersMessage(GameStickersMessage.parseFrom(bytes));
                    break;
                // Any type without a case here, including enum values such as BackMessage, gets a
                // CustomMessage body with the bean's number and its string content.
                default:
                    builder.setCustomMessage(CustomMessage.newBuilder()
                            .setType(msgBean.getMessageType())
                            .setContent(msgBean.getContent() == null ? "" : msgBean.getContent()));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to parse or read the JSON aborts the build instead of sending a message
            // with an empty body; callers of createIMMessage get this exception too.
            throw new IllegalArgumentException("cannot build message body for type " + msgBean.getMessageType(), e);
        }
        return builder;
    }

    /**
     * 收到或拉取到的聊天消息转为本地模型
     */
    public static MsgBean createMsgBean(IMChatMessage chatMessage) {
        // Top-level conversion at nesting level 0; toMsgBean below does exactly the same.
        return fromChatMessage(chatMessage, 0);
    }

    public static MsgBean toMsgBean(IMChatMessage chatMessage) {
        return fromChatMessage(chatMessage, 0);
    }

    /**
     * @param level 合并转发的嵌套层级
     */
    public static MsgBean fromChatMessage(IMChatMessage chatMessage, int level) {
        // A message counts as own only when the sender is non-empty and equals the own id.
        boolean meSend = !TextUtils.isEmpty(chatMessage.getFrom()) && chatMessage.getFrom().equals(selfUid());
        MsgBean msgBean = new MsgBean(0, meSend);
        msgBean.setClientSeq(chatMessage.getMsgId());
        msgBean.setsMsgId(chatMessage.getSMsgId());
        msgBean.setFromUid(chatMessage.getFrom());
        msgBean.setFromRealUid(chatMessage.getFrom());
        msgBean.setFromNickName(chatMessage.getNick());
        msgBean.setFromAvatar(chatMessage.getIcon());
        msgBean.setLocalSendTime(chatMessage.getSendTime());
        msgBean.setMessage_mode((int) chatMessage.getSnapchat());
        msgBean.setMessageType(chatMessage.getMTypeValue());
        msgBean.setQuoteID(chatMessage.getReferenceMsgId());
        // delivered, as MessageManager marks a sent message once the server has it
        msgBean.setSendStatus(2);
        msgBean.setMsgStatus(1);
        // Own messages count as read, incoming ones as unread.
        msgBean.setIsRead(meSend ? 1 : 0);
        boolean group = chatMessage.getCType() == ChatType.GroupChat || chatMessage.getCType() == ChatType.GroupHair;
        // The target is the conversation key. Own and group messages use the recipient (for a
        // group, its id). An incoming single-chat message uses the sender, so a message from A to
        // B is filed under A on B's device.
        msgBean.setTargetId(meSend || group ? chatMessage.getTo() : chatMessage.getFrom());
        switch (chatMessage.getMType()) {
            case TextMessage: {
                TextMessage text = chatMessage.getTextMessage();
                TextMsgContent content = TextMsgContent.obtain(text.getContent());
                // A translation is added to the stored JSON only when the server sent a non-empty
                // one.
                if (!TextUtils.isEmpty(text.getTranslate())) {
                    content.setTranslate(text.getTranslate());
                }
                msgBean.setContent(new Gson().toJson(content));
                break;
            }
            case AtMessage: {
                AtMessage at = chatMessage.getAtMessage();
                JSONObject atInfo = new JSONObject();
                try {
                    for (AtInfo info : at.getAtInfoList()) {
                        atInfo.put(info.getUId(), info.getUNick());
                    }
                } catch (Exception ignored) {
                }
                TextMsgContent content = TextMsgContent.obtain(at.getContent());
                content.setAtInfo(atInfo.toString());
                msgBean.setContent(new Gson().toJson(content));
                break;
            }
            // Binary bodies are stored as their protobuf bytes, which toChatMessageBuilder parses
            // back.
            case ImageMessage:
                msgBean.setContent(chatMessage.getImageMessage().toByteArray());
                break;
            case VideoMessage:
                msgBean.setContent(chatMessage.getVideoMessage().toByteArray());
                break;
            case GEOMessage:
                msgBean.setContent(chatMessage.getGeoMessage().toByteArray());
                break;
            case VoiceMessage:
                msgBean.setContent(chatMessage.getVoiceMessage().toByteArray());
                break;
            case FileMessage:
                msgBean.setContent(chatMessage.getFileMessage().toByteArray());
                break;
            case CardMessage:
                msgBean.setContent(chatMessage.getCardMessage().toByteArray());
                break;
            case StickersMessage:
                msgBean.setContent(chatMessage.getStickersMessage().toByteArray());
                break;
            case GroupNotice:
                msgBean.setContent(chatMessage.getGroupNotice().toByteArray());
                break;
            case ForwardMessage:
                msgBean.setContent(chatMessage.getForwardMessage().toByteArray());
                break;
            case GameStickersMessage:
                msgBean.setContent(chatMessage.getGameStickersMessage().toByteArray());
                break;
            case CustomMessage:
                msgBean.setContent(chatMessage.getCustomMessage().getContent());
                break;
            // The back/delete body is stored, but fillContent has no case for its number, so no
            // content object is built for it.
            case BackMessage:
                msgBean.setContent(chatMessage.getBackDelMessage().toByteArray());
                break;
            default:
                // Any other type stores the whole chat message's bytes.
                msgBean.setContent(chatMessage.toByteArray());
                break;
        }
        // The level passes down to nested merged-forward content.
        fillContent(msgBean, level);
        return msgBean;
    }

    /**
     * 按消息类型由 content 还原内容对象(读库或收消息后)
     */
    public static void fillContent(MsgBean msgBean, int level) {
        // The numbers here match the MessageType numbering. Numbers without a case, such as custom
        // messages, keep only the raw content.
        byte[] bytes = msgBean.getContentByte();
        try {
            switch (msgBean.getMessageType()) {
                case 0:
                case 10:
                    msgBean.setTextMsgContent(TextMsgContent.from(msgBean.getContent()));
                    break;
                case 1:
                    msgBean.setImageMsgContent(ImageMsgContent.from(bytes));
                    break;
                case 2:
                    msgBean.setVideoMsgContent(VideoMsgContent.from(bytes));
                    break;
                case 3:
                    msgBean.setGeoMsgContent(GeoMsgContent.from(bytes));
                    break;
                case 4:
                    msgBean.setVoiceMsgContent(VoiceMsgContent.from(bytes));
                    break;
                case 5:
                    msgBean.setFileMsgContent(FileMsgContent.from(bytes));
                    break;
                case 6:
                    msgBean.setCardMsgContent(CardMsgContent.from(bytes));
                    break;
                case 12:
                    msgBean.setStickersMsgContent(StickersMsgContent.from(bytes));
                    break;
                case 16:
                    msgBean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(bytes));
                    break;
                case 18:
                    // Merged forwards hold messages inside them, so the nesting level goes down
                    // with them.
                    msgBean.setMergeForwardMessage(MergeForwardMessage.from(bytes, level));
                    break;
                case 21:
                    msgBean.setmGameStickersMsgContent(GameStickersMsgContent.from(bytes));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // A decode failure is only printed; the bean keeps its raw content, and the typed
            // content object stays unset.
            e.printStackTrace();
        }
    }

    /**
     * Group ids are told apart only by length: 1 to 8 characters is a group, e.g. "12345678" yes
     * and "123456789" no; null or empty is not a group.
     */
    private static boolean isGroup(String targetId) {
        return targetId != null && !targetId.isEmpty() && targetId.length() < 9;
    }
}
