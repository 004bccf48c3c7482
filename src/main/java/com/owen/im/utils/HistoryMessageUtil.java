/*
 * Turns server history-message rows into protobuf IMChatMessage objects and then into MsgBean
 * records, optionally saving them to the local message table. processHistoryMessage builds
 * group-join notices directly from rows of one fixed system sender; every other row goes through
 * toChatMessage, which copies header fields and lets fillMessageContent parse the JSON body by
 * message type. Forward bodies recurse through parseForwardMessage, parseRowsBeans and
 * toChatMessage with a rising level. When saving, a stored copy with the same server message id
 * lends its client seq, local paths and translation state.
 */
package com.owen.im.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.OIM;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.GameStickersMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.GroupShock;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;
import com.owen.im.proto.message.NoticeMessage;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.TextMessage;
import com.owen.im.proto.message.VideoMessage;
import com.owen.im.proto.message.VoiceMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryMessageUtil {

    /**
     * Returns null, without building a MsgBean, for a bilateral-delete row and for a recall row
     * when isSaveDb is set; both are first handed to their registered parser. Every other row
     * yields a MsgBean whose read, send and status fields come from the row, and it is saved under
     * chat id to only when isSaveDb is true. level is the forward nesting depth, 0 for a top-level
     * row. Text, group-notice and system bodies that are not valid JSON make this throw
     * JSONException.
     */
    public static MsgBean processHistoryMessage(IMCore imCore, FindMessageBean.RowsBean rowsBean, String to, boolean isSaveDb, int level) throws JSONException {
        // 系统消息
        if ("100008".equals(rowsBean.getFromUid())) {
            // The system-sender row is not parsed as a protobuf message; a system MsgBean is built
            // from the row's own fields and its Gson-mapped body instead.
            MsgBean msgBean = MsgBean.createBaseSystemMsg(214);
            msgBean.setsMsgId(rowsBean.getSmsgId());
            msgBean.setLocalSendTime(rowsBean.getSendTime());
            msgBean.setMessage_mode(5);
            // The join body fills the sender fields: the group name and id become the from nick
            // name and from uid, while the joining user's nick and uid become the real name and
            // real uid.
            JoinGroupReqModel joinGroupReqModel = new Gson().fromJson(rowsBean.getBody(), JoinGroupReqModel.class);
            msgBean.setFromNickName(joinGroupReqModel.getG_name());
            msgBean.setFromRealName(joinGroupReqModel.getNick());
            msgBean.setFromUid(joinGroupReqModel.getGid());
            msgBean.setFromRealUid(joinGroupReqModel.getUid());
            msgBean.setRoleName(rowsBean.getRoleName());
            msgBean.setRoleNameEn(rowsBean.getRoleNameEn());
            msgBean.setHeadWearUrl(rowsBean.getHeadWearUrl());
            SystemMsgContent content = new SystemMsgContent();
            List<SystemMsgContent.UserInfo> users = new ArrayList<>();
            // A body without inviteUid leaves the operated-user list empty rather than null.
            if (joinGroupReqModel.getInviteUid() != null) {
                for (JoinGroupReqModel.InviteUidBean inviteUidBean : joinGroupReqModel.getInviteUid()) {
                    users.add(new SystemMsgContent.UserInfo(inviteUidBean.getuId(), inviteUidBean.getuNick()));
                }
            }
            content.setOperatedUsers(users);
            // The content is set both as JSON text and as the parsed object, so the two forms hold
            // the same users.
            msgBean.setContent(SystemMsgContent.toJson(content));
            msgBean.setSystemMsgContent(content);
            if (isSaveDb) {
                imCore.getDbManager().getMessageSql().saveMessage(msgBean, to, true);
            }
            return msgBean;
        }

        // The row's own forward body, if it has one, is parsed at this same level; its nested rows
        // go one level deeper.
        IMChatMessage chatMessage = toChatMessage(rowsBean, to, level);
        if (chatMessage.getMType() == IMChatMessage.MessageType.BilateralDel) {
            // 双向撤回消息直接处理特殊逻辑
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, imCore);
            return null;
        } else if (chatMessage.getMType() == IMChatMessage.MessageType.BackMessage) {
            IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, imCore);
            if (isSaveDb) {
                //已有只处理撤回逻辑
                return null;
            }
        }
        MsgBean msgBean = IMMessageFactory.createMsgBean(chatMessage);
        // For message type 4 the read flag comes from the stored copy with the same server message
        // id, or 0 when none exists, so history data never sets it directly.
        if (msgBean.getMessageType() == 4) {
            MsgBean bean = imCore.getDbManager().getMessageSql().getMessageBySMsgId(to, msgBean.getsMsgId());
            if (bean != null) {
                msgBean.setIsRead(bean.getIsRead());
            } else {
                msgBean.setIsRead(0);
            }
        }
        // In group chat, status 4 is set for an own message once the server reports at least one
        // reader, for example haveReadCount 1 of totalNeedReadCount 5, and for others' messages
        // when the row is marked read; both counts are copied either way. In single chat only the
        // row's read flag decides.
        if (chatMessage.getCType() == ChatType.GroupChat) {
            if (msgBean.isMeSend() && rowsBean.getHaveReadCount() > 0) {//历史已读也是已读
                msgBean.setSendStatus(4);
            }
            if (!msgBean.isMeSend() && rowsBean.getIsRead()) {
                msgBean.setSendStatus(4);
            }
            msgBean.setSendReadCount(rowsBean.getHaveReadCount());
            msgBean.setSendTotalCount(rowsBean.getTotalNeedReadCount());
        } else if (chatMessage.getCType() == ChatType.SingleChat) {
            if (rowsBean.getIsRead()) {
                msgBean.setSendStatus(4);
            }
        }
        // Server status "0" and "2" map to the same numbers; any other value, such as "1" or "3",
        // becomes 1.
        switch (rowsBean.getStatus()) {
            case "0":
                msgBean.setMsgStatus(0);
                break;
            case "2":
                msgBean.setMsgStatus(2);
                break;
            default:
                msgBean.setMsgStatus(1);
        }
        // Merging happens before saving, so the saved bean keeps local-only data from any copy
        // already stored under the same server message id.
        if (isSaveDb) {
            MsgBean bean = imCore.getDbManager().getMessageSql().getMessageBySMsgId(to, msgBean.getsMsgId());
            if (bean != null) {
                // the stored copy is replaced, not doubled (a forward's copy has a client id of its own)
                msgBean.setClientSeq(bean.getClientSeq());
                // The stored copy's local file and thumbnail paths replace the new bean's, even
                // when they are null.
                msgBean.setLocalFilePath(bean.getLocalFilePath());
                msgBean.setLocalFileThumbPath(bean.getLocalFileThumbPath());
                // Only when the new and stored beans are both type 0 or both type 10 is the local
                // translation carried over; content not yet parsed into a TextMsgContent is
                // rebuilt from the content string.
                if (((msgBean.getMessageType() == 0 && bean.getMessageType() == 0) || (10 == msgBean.getMessageType() && 10 == bean.getMessageType()))) {
                    TextMsgContent lastMsg = bean.getTextMsgContent();
                    if (lastMsg == null) {
                        lastMsg = TextMsgContent.from(bean.getContent());
                    }
                    TextMsgContent newTextMsg = msgBean.getTextMsgContent();
                    if (newTextMsg == null) {
                        newTextMsg = TextMsgContent.from(msgBean.getContent());
                    }
                    newTextMsg.setTranslateLocal(lastMsg.getTranslateLocal());// 更新原文翻译
                    msgBean.setTextMsgContent(newTextMsg);// 内存中的消息实体
                    msgBean.setContent(new Gson().toJson(newTextMsg));// 保存到DB的消息实体
                    // A stored status of 1 is kept as is; otherwise the status is 2 when the
                    // merged content has a translation to show, else 0. For example, stored status
                    // 2 with an empty visible translation becomes 0.
                    if (bean.getTranslateStatus() == 1) {
                        msgBean.setTranslateStatus(1);
                    } else if (!TextUtils.isEmpty(newTextMsg.getRealShowTranslate())) {// 更新翻译状态
                        msgBean.setTranslateStatus(2);
                    } else {
                        msgBean.setTranslateStatus(0);
                    }
                }
            }
            // The lookup uses the client seq, which was just copied from the stored copy when one
            // exists. If that record holds game-sticker content, the new type and result are kept
            // but the stored ext is reused in both the serialized and the in-memory content, and
            // the method saves and returns early.
            MsgBean gameMsg = imCore.getDbManager().getMessageSql().getMessageBySeq(to, msgBean.getClientSeq());
            if (gameMsg != null && gameMsg.getmGameStickersMsgContent() != null) {
                GameStickersMessage entity = GameStickersMessage.newBuilder()
                        .setType(msgBean.getmGameStickersMsgContent().getType())
                        .setResult(msgBean.getmGameStickersMsgContent().getResult())
                        .setExt(gameMsg.getmGameStickersMsgContent().getExt())
                        .build();
                // Game-sticker content is stored as the protobuf bytes rather than JSON text.
                msgBean.setContent(entity.toByteArray());
                msgBean.getmGameStickersMsgContent().setExt(gameMsg.getmGameStickersMsgContent().getExt());
                imCore.getDbManager().getMessageSql().saveMessage(msgBean, to, true);
                return msgBean;
            }
            imCore.getDbManager().getMessageSql().saveMessage(msgBean, to, true);
        }
        return msgBean;
    }

    /**
     * Parses a JSON array of row objects whose keys carry a trailing underscore, as nested forward
     * lists do. Every listed key is required: getString, getBoolean, getInt or getLong throw when
     * one is missing, and the catch then returns the rows parsed before the bad one, so if the
     * third object lacks sMsgId_ two rows come back. Invalid or empty array text gives an empty
     * list. Status, read counts and other row fields are left unset.
     */
    public static List<FindMessageBean.RowsBean> parseRowsBeans(String rowsString) {
        List<FindMessageBean.RowsBean> rowsBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(rowsString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject row = jsonArray.getJSONObject(i);
                FindMessageBean.RowsBean rowsBean = new FindMessageBean.RowsBean();
                rowsBean.setMsgId(row.getString("msgId_"));
                rowsBean.setFromUid(row.getString("from_"));
                rowsBean.setNick(row.getString("nick_"));
                rowsBean.setIcon(row.getString("icon_"));
                rowsBean.setToUid(row.getString("to_"));
                // isAck_ and isEncry_ are JSON booleans here but stored as 1 or 0, which
                // toChatMessage turns back into booleans by comparing with 1.
                rowsBean.setIsAck(row.getBoolean("isAck_") ? 1 : 0);
                rowsBean.setIsEncry(row.getBoolean("isEncry_") ? 1 : 0);
                rowsBean.setBody(row.getString("body_"));
                rowsBean.setSnapchat(row.getInt("snapchat_"));
                rowsBean.setSendTime(row.getLong("sendTime_"));
                rowsBean.setReferenceMsgId(row.getString("referenceMsgId_"));
                rowsBean.setSmsgId(row.getString("sMsgId_"));
                rowsBean.setCtype(row.getInt("cType_"));
                rowsBean.setMtype(row.getInt("mType_"));
                rowsBeans.add(rowsBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rowsBeans;
    }

    /**
     * Copies only the header fields into a new builder; the type-specific body, such as text or
     * forward content, is not copied and has to be set again.
     */
    public static IMChatMessage.Builder toBuilder(IMChatMessage message) {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder();
        builder.setMsgId(message.getMsgId())
                .setFrom(message.getFrom())
                .setNick(message.getNick())
                .setIcon(message.getIcon())
                .setTo(message.getToUid())
                .setIsAck(message.getIsAck())
                .setIsEncry(message.getIsEncry())
                .setSnapchat(message.getSnapchat())
                .setSendTime(message.getSendTime())
                .setSMsgId(message.getSMsgId())
                .setReferenceMsgId(message.getReferenceMsgId())
                .setCType(message.getCType())
                .setMType(message.getMType());
        return builder;
    }

    /**
     * Builds a MsgBean from a row without touching the database: the row's own toUid serves as the
     * chat id for body parsing, the level starts at 0, and unlike toChatMessage isGrouphair is
     * left unset.
     */
    public static MsgBean toMsgBean(FindMessageBean.RowsBean rowsBean) throws JSONException {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(rowsBean.getMsgId())
                .setFrom(rowsBean.getFromUid())
                .setNick(rowsBean.getNick())
                .setIcon(rowsBean.getIcon())
                .setTo(rowsBean.getToUid())
                .setIsAck(rowsBean.getIsAck() == 1)
                .setIsEncry(rowsBean.getIsEncry() == 1)
                .setSnapchat(rowsBean.getSnapchat())
                .setSendTime(rowsBean.getSendTime())
                .setSMsgId(rowsBean.getSmsgId())
                .setReferenceMsgId(rowsBean.getReferenceMsgId())
                .setCType(ChatType.forNumber(rowsBean.getCtype()))
                .setMType(IMChatMessage.MessageType.forNumber(rowsBean.getMtype()));
        fillMessageContent(builder, rowsBean, rowsBean.getToUid(), 0);
        // The MsgBean comes straight from the built message, so none of the read, status or merge
        // steps of processHistoryMessage apply.
        return IMMessageFactory.createMsgBean(builder.build());
    }

    /**
     * Returns null when the body is not valid JSON; type and title default to -1 and "" when
     * absent.
     */
    public static ForwardMessage parseForwardMessage(String bodyContent, String chatId, int level) {
        try {
            JSONObject json = new JSONObject(bodyContent);
            ForwardMessage.Builder forwardMessageBuilder = ForwardMessage.newBuilder()
                    .setType(optInt(json, "type"))
                    .setTitle(optString(json, "title"));
            // Once level exceeds the IMCore retry count, only type and title are kept and
            // no nested list is parsed. Each nesting step adds 1 to level, so recursion stops at
            // that cutoff.
            if (level > OIM.getInstance().imCore.getRetryCount()) {
                return forwardMessageBuilder.build();
            }
            // 解析嵌套转发消息
            String messageListString = optString(json, "messageList");
            List<FindMessageBean.RowsBean> messageList = parseRowsBeans(messageListString);
            List<IMChatMessage> nestedMessages = new ArrayList<>();
            for (FindMessageBean.RowsBean messageRow : messageList) {
                // Each nested row is converted at level + 1, and fillMessageContent parses any
                // forward inside it through this method again. With a retry count of 3, lists are
                // parsed at levels 0 to 3 and a forward at level 4 keeps only type and title.
                IMChatMessage chatMessage = toChatMessage(messageRow, chatId, level + 1);
                if (chatMessage.getMType() == IMChatMessage.MessageType.ForwardMessage) {
                    IMChatMessage.Builder builder = toBuilder(chatMessage);
                    builder.setForwardMessage(parseForwardMessage(messageRow.getBody(), chatId, level + 1));
                }
                nestedMessages.add(chatMessage);
            }
            // Nested messages keep the order of the JSON array.
            forwardMessageBuilder.addAllMessageList(nestedMessages);
            return forwardMessageBuilder.build();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析单个消息
     *
     * @param rowsBean 消息数据
     * @param to       消息来源ID
     * @param level    嵌套层级
     * @return 解析后的消息对象
     * @throws JSONException JSON解析异常
     */
    public static IMChatMessage toChatMessage(FindMessageBean.RowsBean rowsBean, String to, int level) throws JSONException {
        // Copies the row's header fields: isAck and isEncry are true only for the value 1,
        // isGrouphair is always false, and the numeric chat and message types are mapped to their
        // enum values. The body is filled by type afterwards, so to and level matter only for
        // forward messages.
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId(rowsBean.getMsgId())
                .setFrom(rowsBean.getFromUid())
                .setNick(rowsBean.getNick())
                .setIcon(rowsBean.getIcon())
                .setTo(rowsBean.getToUid())
                .setIsAck(rowsBean.getIsAck() == 1)
                .setIsEncry(rowsBean.getIsEncry() == 1)
                .setSnapchat(rowsBean.getSnapchat())
                .setSendTime(rowsBean.getSendTime())
                .setSMsgId(rowsBean.getSmsgId())
                .setReferenceMsgId(rowsBean.getReferenceMsgId())
                .setIsGrouphair(false)
                .setCType(ChatType.forNumber(rowsBean.getCtype()))
                .setMType(IMChatMessage.MessageType.forNumber(rowsBean.getMtype()));
        fillMessageContent(builder, rowsBean, to, level);
        return builder.build();
    }

    /**
     * 根据消息类型填充具体消息内容
     *
     * @param builder  消息构建器
     * @param rowsBean 消息数据
     * @param to       消息来源ID
     * @param level    嵌套层级
     * @throws JSONException JSON解析异常
     */
    public static void fillMessageContent(IMChatMessage.Builder builder, FindMessageBean.RowsBean rowsBean, String to, int level) throws JSONException {
        JSONObject json;
        // The switch reads the type already set on the builder, so callers set MType first. Text,
        // group-notice and system bodies are parsed outside a try and pass JSONException up; every
        // other case catches any exception, prints it and leaves that body unset. A type with no
        // case here gets no body.
        switch (builder.getMType()) {
            case TextMessage:
                json = new JSONObject(rowsBean.getBody());
                builder.setTextMessage(TextMessage.newBuilder()
                        .setContent(optString(json, "content"))
                        .setTranslate(optString(json, "translate"))
                        .setExt(optString(json, "ext"))
                        .build());
                break;

            case ImageMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    // Missing numeric fields come back as -1 and missing strings as "", through
                    // the opt helpers.
                    builder.setImageMessage(ImageMessage.newBuilder()
                            .setWidth(optInt(json, "width"))
                            .setHeight(optInt(json, "height"))
                            .setSize(optLong(json, "size"))
                            .setName(optString(json, "name"))
                            .setIImg(optString(json, "iImg"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case VideoMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setVideoMessage(VideoMessage.newBuilder()
                            .setLength(optLong(json, "length"))
                            .setName(optString(json, "name"))
                            .setCImg(optString(json, "cImg"))
                            .setCHeight(optInt(json, "cHeight"))
                            .setCWidth(optInt(json, "cWidth"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case VoiceMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setVoiceMessage(VoiceMessage.newBuilder()
                            .setLength(optInt(json, "length"))
                            .setName(optString(json, "name"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case FileMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setFileMessage(FileMessage.newBuilder()
                            .setPath(optString(json, "path"))
                            .setSize(optLong(json, "size"))
                            .setName(optString(json, "name"))
                            .setExt(optString(json, "ext"))
                            .setType(optString(json, "type"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CardMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setCardMessage(CardMessage.newBuilder()
                            .setUrl(optString(json, "url"))
                            .setName(optString(json, "name"))
                            .setUserId(optString(json, "userId"))
                            .setHeadPicUrl(optString(json, "headPicUrl"))
                            .setNickName(optString(json, "nickName"))
                            .setUserName(optString(json, "userName"))
                            .setExt(optString(json, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GroupShock:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setGroupShock(GroupShock.newBuilder()
                            .setBubbleMessage(optString(json, "bubbleMessage"))
                            .setGroupId(optString(json, "groupId"))
                            .setGroupName(optString(json, "groupName"))
                            .setOwnerName(optString(json, "ownerName"))
                            .setTopMessage(optString(json, "topMessage"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GEOMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setGeoMessage(GEOMessage.newBuilder()
                            .setLng(optString(json, "lng"))
                            .setLat(optString(json, "lat"))
                            .setName(optString(json, "name"))
                            .setCImg(optString(json, "cImg"))
                            .setCHeight(optInt(json, "cHeight"))
                            .setCWidth(optInt(json, "cWidth"))
                            .setExt(optString(json, "ext"))
                            .setDetails(optString(json, "details"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CustomMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    builder.setCustomMessage(CustomMessage.newBuilder()
                            .setContent(optString(json, "content"))
                            .setType(optInt(json, "type"))
                            .setExt(optString(json, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case AtMessage:
                try {
                    List<AtInfo> atInfoList = new ArrayList<>();
                    String body = rowsBean.getBody();
                    json = new JSONObject(body);
                    String content = optString(json, "content");
                    String translate = optString(json, "translate");
                    JSONArray atInfoArray = optJSONArray(json, "atInfo");
                    // With no atInfo array, optJSONArray gives null and the at-info list stays
                    // empty, while the content is still kept.
                    for (int i = 0; atInfoArray != null && i < atInfoArray.length(); i++) {
                        // An entry that is not an object throws here; the catch below then drops
                        // the whole AtMessage, not just that entry.
                        JSONObject atInfoObj = atInfoArray.getJSONObject(i);
                        AtInfo atInfo = AtInfo.newBuilder()
                                .setUId(optString(atInfoObj, "uId"))
                                .setUNick(optString(atInfoObj, "uNick"))
                                .build();
                        atInfoList.add(atInfo);
                    }
                    builder.setAtMessage(AtMessage.newBuilder()
                            .setContent(content)
                            .setTranslate(translate)
                            .addAllAtInfo(atInfoList)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case BackMessage:
                try {
                    // A recall body missing sMsgId or informSwitch yields "" and -1 for them.
                    json = new JSONObject(rowsBean.getBody());
                    List<String> informUids = new ArrayList<>();
                    JSONArray informArray = optJSONArray(json, "informUid");
                    // A missing informUid array leaves the inform list empty.
                    for (int i = 0; informArray != null && i < informArray.length(); i++) {
                        informUids.add(informArray.getString(i));
                    }
                    builder.setBackDelMessage(BackDelMessage.newBuilder()
                            .setSMsgId(optString(json, "sMsgId"))
                            .setExt(optString(json, "ext"))
                            .setInformSwitch(optInt(json, "informSwitch"))
                            .addAllInformUid(informUids)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case BilateralDel:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    // A bilateral-delete body is kept in the text-message field, with content and
                    // ext but no translation.
                    builder.setTextMessage(TextMessage.newBuilder()
                            .setContent(optString(json, "content"))
                            .setExt(optString(json, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case ForwardMessage:
                // The forward body is parsed at the caller's level, which parseForwardMessage
                // compares with the retry count.
                ForwardMessage forwardMessage = parseForwardMessage(rowsBean.getBody(), to, level);
                builder.setForwardMessage(forwardMessage);
                break;

            case GameStickersMessage:
                try {
                    // Game stickers read the row's separate game body instead of parsing body
                    // JSON; a null game body throws inside the try and leaves the content unset.
                    builder.setGameStickersMessage(GameStickersMessage.newBuilder()
                            .setType(rowsBean.getGameBody().getType())
                            .setResult(rowsBean.getGameBody().getResult())
                            .setExt(rowsBean.getGameBody().getExt())
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case StickersMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    // isStickersSet reads as false when absent.
                    builder.setStickersMessage(StickersMessage.newBuilder()
                            .setWidth(optInt(json, "width"))
                            .setHeight(optInt(json, "height"))
                            .setSize(optLong(json, "size"))
                            .setId(optString(json, "id"))
                            .setName(optString(json, "name"))
                            .setImg(optString(json, "img"))
                            .setThumbImg(optString(json, "thumbImg"))
                            .setIsStickersSet(optBoolean(json, "isStickersSet"))
                            .setExt(optString(json, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GroupNotice:
                json = new JSONObject(rowsBean.getBody());
                builder.setGroupNotice(GroupNotice.newBuilder()
                        .setContent(optString(json, "content"))
                        .setTransContent(optString(json, "transContent"))
                        .setNoticeId(optString(json, "noticeId"))
                        .setExt(optString(json, "ext"))
                        .build());
                break;

            case HaveReadMessage:
                try {
                    json = new JSONObject(rowsBean.getBody());
                    // Without sMsgIdList, optJSONArray returns null and the length call throws
                    // inside the try, so no read-receipt content is set; an empty list still sets
                    // one with no ids.
                    JSONArray sMsgIdArray = optJSONArray(json, "sMsgIdList");
                    List<String> sMsgIds = new ArrayList<>();
                    for (int i = 0; i < sMsgIdArray.length(); i++) {
                        sMsgIds.add(sMsgIdArray.getString(i));
                    }
                    builder.setHaveReadMessage(HaveReadMessage.newBuilder()
                            .setExt(optString(json, "ext"))
                            .addAllSMsgId(sMsgIds)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case SystemMessage:
                json = new JSONObject(rowsBean.getBody());
                // System rows fill a NoticeMessage with title, notice and images.
                builder.setSystemMessage(NoticeMessage.newBuilder()
                        .setTitle(optString(json, "title"))
                        .setNotice(optString(json, "notice"))
                        .setImages(optString(json, "images"))
                        .build());
                break;
        }
    }

    /**
     * 输出JSON中的字符串值
     *
     * @param json 需要解析的JSON对象
     * @param key  要查找的键名
     * @return 找到的字符串值，如果找不到则返回空字符串
     * @throws JSONException 当JSON解析出错时抛出
     */
    public static String optString(JSONObject json, String key) throws JSONException {
        // The plain key wins over the underscored one: for {"content":"a","content_":"b"} this
        // returns "a", and for {"content_":"b"} it returns "b". When neither key exists it returns
        // "", not null.
        if (json.has(key)) {
            return json.getString(key);
        } else if (json.has(key + "_")) {
            return json.getString(key + "_");
        }
        return "";
    }

    /**
     * 输出JSON中的布尔值
     *
     * @param json 需要解析的JSON对象
     * @param key  要查找的键名
     * @return 找到的布尔值，如果找不到则返回false
     * @throws JSONException 当JSON解析出错时抛出
     */
    public static boolean optBoolean(JSONObject json, String key) throws JSONException {
        // Uses the same lookup order as optString; an absent flag reads as false.
        if (json.has(key)) {
            return json.getBoolean(key);
        } else if (json.has(key + "_")) {
            return json.getBoolean(key + "_");
        }
        return false;
    }

    /**
     * 输出JSON中的长整型值
     *
     * @param json 需要解析的JSON对象
     * @param key  要查找的键名
     * @return 找到的长整型值，如果找不到则返回-1
     * @throws JSONException 当JSON解析出错时抛出
     */
    public static long optLong(JSONObject json, String key) throws JSONException {
        // Returns -1 when neither key exists, so a missing size or length cannot be told apart
        // from a stored -1.
        if (json.has(key)) {
            return json.getLong(key);
        } else if (json.has(key + "_")) {
            return json.getLong(key + "_");
        }
        return -1;
    }

    /**
     * 输出JSON中的整型值
     *
     * @param json 需要解析的JSON对象
     * @param key  要查找的键名
     * @return 找到的整型值，如果找不到则返回-1
     * @throws JSONException 当JSON解析出错时抛出
     */
    public static int optInt(JSONObject json, String key) throws JSONException {
        // Same -1 default as optLong; a value that cannot be read as a number makes getInt throw.
        if (json.has(key)) {
            return json.getInt(key);
        } else if (json.has(key + "_")) {
            return json.getInt(key + "_");
        }
        return -1;
    }

    /**
     * 输出JSON中的JSONArray
     *
     * @param json 需要解析的JSON对象
     * @param key  要查找的键名
     * @return 找到的JSONArray，如果找不到则返回null
     * @throws JSONException 当JSON解析出错时抛出
     */
    public static JSONArray optJSONArray(JSONObject json, String key) throws JSONException {
        // Returns null rather than an empty array when both keys are absent, so a caller must test
        // for null before reading length.
        if (json.has(key)) {
            return json.getJSONArray(key);
        } else if (json.has(key + "_")) {
            return json.getJSONArray(key + "_");
        }
        return null;
    }

    /**
     * Gson target for the system-sender body: the field names double as the JSON keys uid, gid,
     * g_name, reason, nick and inviteUid, so renaming a field breaks the mapping.
     */
    public static class JoinGroupReqModel implements Serializable {

        private String uid;
        private String gid;
        private String g_name;
        private String reason;
        private String nick;
        private List<InviteUidBean> inviteUid;

        public String getNick() {
            return nick;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setInviteUid(List<InviteUidBean> inviteUid) {
            this.inviteUid = inviteUid;
        }

        public String getReason() {
            return reason;
        }

        public String getG_name() {
            return g_name;
        }

        public String getGid() {
            return gid;
        }

        public String getUid() {
            return uid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public List<InviteUidBean> getInviteUid() {
            return inviteUid;
        }

        /**
         * One invited user from inviteUid; processHistoryMessage reads only uId and uNick from it.
         */
        public static class InviteUidBean implements Serializable {

            private String uId;
            private String uNick;
            private String uHeader;

            public void setuId(String uId) {
                this.uId = uId;
            }

            public String getuHeader() {
                return uHeader;
            }

            public void setuHeader(String uHeader) {
                this.uHeader = uHeader;
            }

            public void setuNick(String uNick) {
                this.uNick = uNick;
            }

            public String getuNick() {
                return uNick;
            }

            public String getuId() {
                return uId;
            }
        }
    }
}
