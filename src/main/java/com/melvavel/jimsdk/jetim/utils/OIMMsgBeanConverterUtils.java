/*
 * Converts messages in both directions, field by field. toMessageModel copies the bean's header
 * fields onto a new model, then toContent picks a parser by message type and builds the app
 * content from the body. toMsgBean copies the header fields back, then fillBody picks a serializer
 * by the content's runtime class and writes the body and the SDK content object. fillFile and
 * remotePath share the bean's upload flag: fillFile sets it from whether an uploaded path exists,
 * and remotePath reads it to decide whether the body's path is an uploaded one. The only shared
 * state is one Gson instance; each call builds new objects and keeps nothing between calls.
 */
package com.melvavel.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgCardContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgMergeContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.melvavel.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.StickersMessage;
import com.owen.im.proto.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the IM SDK's message models (MsgBean) into the app's message models (MessageModel) and
 * back. The SDK keeps a message's body in content: text as the JSON of its text content, media and
 * the other chat types as protobuf bytes, system messages and call events as JSON. A media body
 * names the uploaded file once the upload is done (the local one before); the local files stay in
 * the bean's local paths. The app's msgStatus is the SDK's sendStatus (1 sending, 2 sent, 4 read)
 * with 3 for the SDK's failed -1.
 */
public final class OIMMsgBeanConverterUtils {

    /**
     * Used for the JSON bodies of call events and system messages in both directions, and for
     * writing text bodies.
     */
    private static final Gson GSON = new Gson();

    private OIMMsgBeanConverterUtils() {
    }

    /**
     * The call content of a call event; null for no event.
     */
    public static MsgBizCallContent convertBizCallEvent(BizCallEvent event) {
        // A null event gives null content, so a call message with an empty JSON body ends up with
        // no content rather than failing.
        if (event == null) {
            return null;
        }
        // Copies the same fields, one for one, that toBizCallEvent copies back the other way, so a
        // call event keeps these fields through a model and back to a bean.
        MsgBizCallContent content = new MsgBizCallContent();
        content.setInitiatorId(event.getInitiatorId());
        content.setOperatorId(event.getOperatorId());
        content.setChatId(event.getChatId());
        content.setCallId(event.getCallId());
        content.setRoomId(event.getRoomId());
        content.setToken(event.getToken());
        content.setStatus(event.getStatus());
        content.setCallType(event.getCallType());
        content.setDuration(event.getDuration());
        content.setTimeout(event.getTimeout());
        content.setChatType(event.getChatType());
        content.setRoomUsers(event.getRoomUsers());
        content.setOperatedUsers(event.getOperatedUsers());
        return content;
    }

    /**
     * The models of the beans, in their order; null beans are left out.
     */
    public static List<MessageModel> toMessageModels(List<MsgBean> beans) {
        // Never returns null: a null list gives an empty list. Because null beans are skipped, the
        // result can be shorter than the input, and indexes need not match.
        List<MessageModel> models = new ArrayList<>();
        if (beans == null) {
            return models;
        }
        for (MsgBean bean : beans) {
            MessageModel model = toMessageModel(bean);
            if (model != null) {
                models.add(model);
            }
        }
        return models;
    }

    /**
     * The app model of an SDK message; null for null. The chat is the bean's target, a group when
     * its id is shorter than 9 characters, as the SDK tells groups.
     */
    public static MessageModel toMessageModel(MsgBean bean) {
        if (bean == null) {
            return null;
        }
        MessageModel model = new MessageModel();
        // Header fields are copied before the body is parsed, so a model still carries ids, sender
        // and status even when its body fails to parse.
        model.setsMsgId(bean.getsMsgId());
        model.setMeSend(bean.isMeSend());
        model.setClientSeq(bean.getClientSeq());
        // Only an isRead of 1 counts as read; 0 and any other value give false.
        model.setRead(bean.getIsRead() == 1);
        model.setMsgTime(bean.getLocalSendTime());
        // The bean's fromUid becomes the model's senderId, and its fromRealUid becomes the model's
        // fromUid; toMsgBean maps them back the same way.
        model.setSenderId(bean.getFromUid());
        model.setFromUid(bean.getFromRealUid());
        model.setSenderNickName(bean.getFromNickName());
        model.setSenderAvatar(bean.getFromAvatar());
        model.setChatId(bean.getTargetId());
        // Example: a target id of "12345678" (8 characters) gives chat type 1, a group;
        // "123456789" (9 characters) gives 0; a null or empty id also gives 0.
        model.setChatType(bean.getTargetId() != null && !bean.getTargetId().isEmpty()
                && bean.getTargetId().length() < 9 ? 1 : 0);
        model.setQuoteID(bean.getQuoteID());
        model.setSendReadCount(bean.getSendReadCount());
        model.setSendTotalCount(bean.getSendTotalCount());
        model.setMessageType(bean.getMessageType());
        // Example: a sendStatus of 2 stays 2 and -1 becomes 3; any other value, listed or not,
        // passes through unchanged.
        model.setMsgStatus(bean.getSendStatus() == -1 ? 3 : bean.getSendStatus());
        model.setUploadFileStatus(bean.getUploadFileStatus());
        // The cast narrows the SDK's progress to the model's int, so any fraction is dropped.
        model.setProgress((int) bean.getProgress());
        model.setFromDisableStatus(bean.getFromDisableStatus());
        model.setTranslateStatus(bean.getTranslateStatus());
        model.setDisplayType(bean.getDisplayType());
        model.setExpireTime(bean.getExpireTime());
        model.setGroupMemberRole(bean.getGroupMemberRole());
        model.setRoleName(bean.getRoleName());
        model.setRoleNameEn(bean.getRoleNameEn());
        model.setActivityScore(bean.getActivityScore());
        model.setDailyScore(bean.getDailyScore());
        // Game stickers are the one kind that is not forwarded (as MessageModelBuilder builds them).
        model.setEnableForward(bean.getMessageType() != 21);
        try {
            model.setMessageTypeBaseModel(toContent(bean));
        } catch (Exception e) {
            // A body that does not parse leaves the model without content, as the SDK's own
            // fillContent does.
            e.printStackTrace();
        }
        // For a non-null bean a model is always returned, with or without content.
        return model;
    }

    /**
     * The SDK message of an app model; null for null. Its body is built from the model's content,
     * so the bean can be saved, sent or updated by the SDK.
     */
    public static MsgBean toMsgBean(MessageModel model) {
        if (model == null) {
            return null;
        }
        // The display type goes to the bean's constructor rather than to a setter; the rest of the
        // header follows through setters.
        MsgBean bean = new MsgBean(model.getDisplayType());
        bean.setsMsgId(model.getsMsgId());
        bean.setMeSend(model.isMeSend());
        bean.setClientSeq(model.getClientSeq());
        bean.setIsRead(model.isRead() ? 1 : 0);
        bean.setLocalSendTime(model.getMsgTime());
        bean.setFromUid(model.getSenderId());
        // When the model has no separate real sender, the sender id stands in for it. Example:
        // senderId "u1" with an empty fromUid gives both fromUid and fromRealUid "u1".
        bean.setFromRealUid(TextUtils.isEmpty(model.getFromUid()) ? model.getSenderId() : model.getFromUid());
        bean.setFromNickName(model.getSenderNickName());
        bean.setFromAvatar(model.getSenderAvatar());
        bean.setTargetId(model.getChatId());
        bean.setQuoteID(model.getQuoteID());
        bean.setSendReadCount(model.getSendReadCount());
        bean.setSendTotalCount(model.getSendTotalCount());
        bean.setMessageType(model.getMessageType());
        // Reverses the status mapping of toMessageModel: 3 goes back to -1, and other values pass
        // through.
        bean.setSendStatus(model.getMsgStatus() == 3 ? -1 : model.getMsgStatus());
        bean.setUploadFileStatus(model.getUploadFileStatus());
        bean.setProgress(model.getProgress());
        bean.setFromDisableStatus(model.getFromDisableStatus());
        bean.setTranslateStatus(model.getTranslateStatus());
        bean.setExpireTime(model.getExpireTime());
        bean.setGroupMemberRole(model.getGroupMemberRole());
        bean.setRoleName(model.getRoleName());
        bean.setRoleNameEn(model.getRoleNameEn());
        bean.setActivityScore(model.getActivityScore());
        bean.setDailyScore(model.getDailyScore());
        // The body is written last, from the model's content; a model without content leaves the
        // bean with no body.
        fillBody(bean, model.getMessageTypeBaseModel());
        return bean;
    }

    /**
     * The app content of the bean's body by message type; null for a type without one.
     */
    private static MsgBaseContent toContent(MsgBean bean) throws Exception {
        // Read once for the protobuf cases; the text, call and system cases read the string
        // content instead and ignore these bytes.
        byte[] bytes = bean.getContentByte();
        switch (bean.getMessageType()) {
            case 0:
            case 10:
            case 500:
                // The three text-like types share one JSON parser. Empty content gives null
                // content instead of a parse error.
                return TextUtils.isEmpty(bean.getContent()) ? null : MsgTextContent.fromJson(bean.getContent());
            case 1: {
                // An image content the bean already holds is used if it has an image message;
                // otherwise the bytes are parsed. If the parsed message has no image message, the
                // getters below throw, and toMessageModel catches it.
                ImageMsgContent image = bean.getImageMsgContent() != null && bean.getImageMsgContent().getImageMessage() != null
                        ? bean.getImageMsgContent() : ImageMsgContent.from(bytes);
                MsgImageContent content = new MsgImageContent();
                content.setWidth(image.getImageMessage().getWidth());
                content.setHeight(image.getImageMessage().getHeight());
                content.setSize(image.getImageMessage().getSize());
                // Empty local paths become null, so callers only test for null.
                content.setLocalPath(emptyToNull(bean.getLocalFilePath()));
                content.setThumbLocalPath(emptyToNull(bean.getLocalFileThumbPath()));
                // The full image's name and the thumbnail's IImg become the origin and thumb
                // paths, but only once remotePath counts the body as uploaded; fillBody writes
                // them back, preferring them over the local paths.
                content.setOriginPath(remotePath(bean, image.getImageMessage().getName()));
                content.setThumbPath(remotePath(bean, image.getImageMessage().getIImg()));
                return content;
            }
            case 2: {
                // Unlike images, video, voice and file bodies are always parsed from the bytes,
                // even if the bean holds a parsed object.
                VideoMsgContent video = VideoMsgContent.from(bytes);
                MsgVideoContent content = new MsgVideoContent();
                content.setWidth(video.getWidth());
                content.setHeight(video.getHeight());
                // The video's length becomes the model's during; fillBody passes during back as
                // the length.
                content.setDuring(video.getLength());
                content.setVideoLocalPath(emptyToNull(bean.getLocalFilePath()));
                content.setThumbLocalPath(emptyToNull(bean.getLocalFileThumbPath()));
                content.setVideoOriginPath(remotePath(bean, video.getVideoPath()));
                content.setThumbOriginPath(remotePath(bean, video.getThumbPath()));
                return content;
            }
            case 4: {
                // The voice length becomes during, and the body's path counts as the origin only
                // once uploaded.
                VoiceMsgContent voice = VoiceMsgContent.from(bytes);
                MsgVoiceContent content = new MsgVoiceContent();
                content.setDuring(voice.getLength());
                content.setLocalPath(emptyToNull(bean.getLocalFilePath()));
                content.setOriginPath(remotePath(bean, voice.getPath()));
                return content;
            }
            case 5: {
                // Name, no-cache name, type and size come from the body; the local path comes from
                // the bean, not the body.
                FileMsgContent file = FileMsgContent.from(bytes);
                MsgFileContent content = new MsgFileContent();
                content.setName(file.getName());
                content.setNoCacheName(file.getNoCacheName());
                content.setType(file.getType());
                content.setSize(file.getSize());
                content.setLocalPath(emptyToNull(bean.getLocalFilePath()));
                content.setOriginPath(remotePath(bean, file.getPath()));
                return content;
            }
            case 6: {
                // Element type 6 is set explicitly to match message type 6.
                CardMessage card = CardMsgContent.from(bytes).getmCardMessage();
                MsgCardContent content = new MsgCardContent();
                content.setElementType(6);
                content.setUserId(card.getUserId());
                content.setNickName(card.getNickName());
                content.setHeadPicUrl(card.getHeadPicUrl());
                content.setUserName(card.getUserName());
                return content;
            }
            case 8: {
                // With a parsed recall content on the bean, every recall detail is copied. Without
                // one, only the recalled message id is read from the protobuf body, and the group
                // and flag fields keep their defaults.
                BackMsgContent back = bean.getBackMsgContent();
                MsgRecallContent content = new MsgRecallContent();
                if (back == null) {
                    return content.setMsgId(BackDelMessage.parseFrom(bytes).getSMsgId());
                }
                return content.setMsgId(back.getsMsgId())
                        .setGroupOperate(back.isGroupOperate())
                        .setGroupOperatedId(back.getGroupOperatedId())
                        .setGroupOperatedNick(back.getGroupOperatedNick())
                        .setSelfBeOperated(back.isSelfBeOperated())
                        .setSelfRoleOwner(back.isSelfRoleOwner())
                        .setShow(back.isShow());
            }
            case 11:
            case 20: {
                // Types 11 and 20 are both call events. A parsed event on the bean is preferred;
                // otherwise the JSON content is parsed, and a null content gives null from Gson
                // and so null content.
                BizCallEvent event = bean.getBizCallEvent() != null
                        ? bean.getBizCallEvent() : GSON.fromJson(bean.getContent(), BizCallEvent.class);
                return convertBizCallEvent(event);
            }
            case 12: {
                // The sticker fields pass straight into the app content's factory, in the same
                // order fillBody passes them back to obtain.
                StickersMsgContent stickers = StickersMsgContent.from(bytes);
                return MsgStickersContent.create(stickers.getId(), stickers.getName(), stickers.getThumbImg(),
                        stickers.getImg(), stickers.getWidth(), stickers.getHeight(), stickers.getSize(),
                        stickers.isStickersSet());
            }
            case 16: {
                // Element type 16 matches the message type, as with cards.
                GroupNoticeMsgContent notice = GroupNoticeMsgContent.from(bytes);
                MsgGroupNoticeContent content = new MsgGroupNoticeContent();
                content.setElementType(16);
                content.setNoticeId(notice.getNoticeId());
                content.setContent(notice.getNoticeContent());
                // A translation stored on the bean wins over the one inside the body. fillBody
                // writes the same translation to both, so either source gives the same text after
                // a round trip.
                content.setContentTranslate(TextUtils.isEmpty(bean.getContentTranslate())
                        ? notice.getmGroupNoticeMessage().getTransContent() : bean.getContentTranslate());
                return content;
            }
            case 18: {
                // A merged-forward object the bean already holds is used; otherwise it is parsed
                // from the bytes.
                MergeForwardMessage merge = bean.getMergeForwardMessage() != null
                        ? bean.getMergeForwardMessage() : MergeForwardMessage.from(bytes, 0);
                MsgMergeContent content = new MsgMergeContent().setType(merge.getType()).setMsgBeans(merge.getMsgBeans());
                content.setTitle(merge.getTitle());
                return content;
            }
            case 19:
            case 100: {
                // Types 19 and 100 share the JSON system content; empty content gives null. The
                // extra group notice is taken from the bean's parsed system content, and only when
                // both exist.
                MsgSystemContent content = TextUtils.isEmpty(bean.getContent())
                        ? null : GSON.fromJson(bean.getContent(), MsgSystemContent.class);
                if (content != null && bean.getSystemMsgContent() != null) {
                    content.setExtraGroupNotice(bean.getSystemMsgContent().getExtraGroupNotice());
                }
                return content;
            }
            case 21: {
                // Type 21, the one kind marked not forwardable in toMessageModel.
                GameStickersMsgContent game = GameStickersMsgContent.from(bytes);
                return MsgGameStickersContent.create(game.getType(), game.getResult(), game.getExt());
            }
            // Types with no case here give a model with no content, without any exception.
            default:
                return null;
        }
    }

    /**
     * Writes the content into the bean: its body in the SDK's form, the SDK's content object and,
     * for attachments, the local and uploaded paths.
     */
    private static void fillBody(MsgBean bean, MsgBaseContent base) {
        // No content means no body: content and the SDK content objects stay as the constructor
        // left them.
        if (base == null) {
            return;
        }
        if (base instanceof MsgTextContent) {
            MsgTextContent text = (MsgTextContent) base;
            TextMsgContent content = new TextMsgContent();
            content.setContent(text.getContent());
            // An empty at info is written as "{}" so the stored text body always carries a JSON
            // object. Readers such as AtMessageExtUtil.getDisplayContent can then test it with
            // startsWith("{").
            content.setAtInfo(TextUtils.isEmpty(text.getAtInfo()) ? "{}" : text.getAtInfo());
            content.setTranslate(text.getTranslate());
            content.setTranslateLocal(text.getTranslateLocal());
            content.setAtUsers(text.getAtUsers());
            content.setUrls(text.getUrls());
            // The JSON string here is what toContent reads back with MsgTextContent.fromJson. The
            // object set next lets the SDK use the body without parsing it again.
            bean.setContent(GSON.toJson(content));
            bean.setTextMsgContent(content);
        } else if (base instanceof MsgImageContent) {
            MsgImageContent image = (MsgImageContent) base;
            // The body names the uploaded file when there is one, else the local file. Example:
            // origin null and local "/sd/a.jpg" give a body naming "/sd/a.jpg", and fillFile marks
            // the file as still to upload; once an origin path is set, the body names it instead.
            ImageMsgContent content = ImageMsgContent.obtain(image.getWidth(), image.getHeight(), image.getSize(),
                    firstOf(image.getOriginPath(), image.getLocalPath()),
                    firstOf(image.getThumbPath(), image.getThumbLocalPath()));
            content.setLocalPath(image.getLocalPath());
            content.setLocalThumbPath(image.getThumbLocalPath());
            bean.setContent(content.getImageMessage().toByteArray());
            bean.setImageMsgContent(content);
            // fillFile sets the upload flag and paths after the body, using the origin path as
            // given, not the local fallback.
            fillFile(bean, image.getLocalPath(), image.getOriginPath());
            bean.setLocalFileThumbPath(image.getThumbLocalPath());
            bean.setThumbPath(image.getThumbPath());
        } else if (base instanceof MsgVideoContent) {
            MsgVideoContent video = (MsgVideoContent) base;
            VideoMsgContent content = VideoMsgContent.obtain(video.getWidth(), video.getHeight(), video.getDuring(),
                    firstOf(video.getVideoOriginPath(), video.getVideoLocalPath()),
                    firstOf(video.getThumbOriginPath(), video.getThumbLocalPath()));
            bean.setContent(content.getVideoMessage().toByteArray());
            bean.setVideoMsgContent(content);
            fillFile(bean, video.getVideoLocalPath(), video.getVideoOriginPath());
            bean.setLocalFileThumbPath(video.getThumbLocalPath());
            bean.setThumbPath(video.getThumbOriginPath());
        } else if (base instanceof MsgVoiceContent) {
            MsgVoiceContent voice = (MsgVoiceContent) base;
            // The duration is cast to the protobuf's int length. The SDK voice object is parsed
            // back from the same bytes, so the cached object matches the body exactly.
            VoiceMessage message = VoiceMessage.newBuilder().setLength((int) voice.getDuring())
                    .setName(firstOf(voice.getOriginPath(), voice.getLocalPath())).build();
            bean.setContent(message.toByteArray());
            bean.setVoiceMsgContent(VoiceMsgContent.from(message.toByteArray()));
            fillFile(bean, voice.getLocalPath(), voice.getOriginPath());
        } else if (base instanceof MsgFileContent) {
            MsgFileContent file = (MsgFileContent) base;
            // A null name becomes "" because the protobuf field takes no null.
            FileMsgContent content = FileMsgContent.obtain(file.getSize(), file.getName() == null ? "" : file.getName(),
                    firstOf(file.getOriginPath(), file.getLocalPath()));
            bean.setContent(content.getFileMessage().toByteArray());
            bean.setFileMsgContent(content);
            fillFile(bean, file.getLocalPath(), file.getOriginPath());
            // This runs after fillFile, so the content's display name replaces the name fillFile
            // took from the local path. Example: local "/x/123.tmp" with name "report.pdf" gives
            // fileName "report.pdf".
            bean.setFileName(file.getName());
        } else if (base instanceof MsgCardContent) {
            MsgCardContent card = (MsgCardContent) base;
            // Each field goes through firstOf with no fallback, so a missing value is written as
            // an empty string instead of reaching the protobuf setter as null.
            CardMessage message = CardMessage.newBuilder().setUserId(firstOf(card.getUserId(), null))
                    .setNickName(firstOf(card.getNickName(), null))
                    .setHeadPicUrl(firstOf(card.getHeadPicUrl(), null))
                    .setUserName(firstOf(card.getUserName(), null)).build();
            bean.setContent(message.toByteArray());
            bean.setCardMsgContent(CardMsgContent.from(message.toByteArray()));
        } else if (base instanceof MsgRecallContent) {
            MsgRecallContent recall = (MsgRecallContent) base;
            // The body holds only the recalled message id; the group and flag details travel on
            // the BackMsgContent object, which toContent prefers when present.
            bean.setContent(BackDelMessage.newBuilder().setSMsgId(firstOf(recall.getMsgId(), null)).build().toByteArray());
            bean.setBackMsgContent(BackMsgContent.obtain(recall.getMsgId(), recall.isGroupOperate(),
                    recall.getGroupOperatedId(), recall.getGroupOperatedNick(), recall.isSelfBeOperated(),
                    recall.isSelfRoleOwner(), recall.isShow()));
        } else if (base instanceof MsgBizCallContent) {
            // Written as JSON in the same form toContent parses with Gson for types 11 and 20.
            BizCallEvent event = toBizCallEvent((MsgBizCallContent) base);
            bean.setContent(GSON.toJson(event));
            bean.setBizCallEvent(event);
        } else if (base instanceof MsgStickersContent) {
            MsgStickersContent stickers = (MsgStickersContent) base;
            StickersMsgContent content = StickersMsgContent.obtain(stickers.getId(), stickers.getName(),
                    stickers.getThumbImg(), stickers.getImg(), stickers.getWidth(), stickers.getHeight(),
                    stickers.getSize(), stickers.isStickersSet());
            // The protobuf inside the SDK sticker content becomes the body, and the content object
            // is kept on the bean.
            bean.setContent(content.getStickersMessage().toByteArray());
            bean.setStickersMsgContent(content);
        } else if (base instanceof MsgGroupNoticeContent) {
            MsgGroupNoticeContent notice = (MsgGroupNoticeContent) base;
            GroupNotice message = GroupNotice.newBuilder().setNoticeId(firstOf(notice.getNoticeId(), null))
                    .setContent(firstOf(notice.getContent(), null))
                    .setTransContent(firstOf(notice.getContentTranslate(), null)).build();
            // The translation and notice id also go onto the bean's own fields; toContent reads
            // that translation before the one in the body.
            bean.setContent(message.toByteArray());
            bean.setContentTranslate(notice.getContentTranslate());
            bean.setNoticeID(notice.getNoticeId());
            bean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(message.toByteArray()));
        } else if (base instanceof MsgMergeContent) {
            MsgMergeContent merge = (MsgMergeContent) base;
            // A null list of beans becomes an empty list, so the merged message always has one.
            MergeForwardMessage content = MergeForwardMessage.obtain(merge.getType(), firstOf(merge.getTitle(), null),
                    merge.getMsgBeans() == null ? new ArrayList<>() : merge.getMsgBeans());
            bean.setContent(content.getForwardMessage().toByteArray());
            bean.setMergeForwardMessage(content);
        } else if (base instanceof MsgSystemContent) {
            // The app model's JSON becomes the body and is parsed again into the SDK system
            // content, so both views come from the same string; toContent reads this JSON back
            // into MsgSystemContent.
            bean.setContent(GSON.toJson(base));
            bean.setSystemMsgContent(SystemMsgContent.fromJson(bean.getContent()));
        } else if (base instanceof MsgGameStickersContent) {
            MsgGameStickersContent game = (MsgGameStickersContent) base;
            // The result is normalized to "" when null; the type and ext pass as given.
            GameStickersMsgContent content = GameStickersMsgContent.obtain(game.getType(), firstOf(game.getResult(), null), game.getExt());
            bean.setContent(content.getGameStickersMessage().toByteArray());
            bean.setmGameStickersMsgContent(content);
        }
    }

    /**
     * An attachment's paths: the local file, and the uploaded one once there is one; without it the
     * file is still to be uploaded.
     */
    private static void fillFile(MsgBean bean, String localPath, String originPath) {
        // The upload flag is true exactly when no uploaded path is known. remotePath reads it:
        // with the flag set, the body's path counts as uploaded only once uploadFileStatus is 1.
        bean.setUpload(TextUtils.isEmpty(originPath));
        bean.setLocalFilePath(localPath);
        bean.setFilePath(originPath);
        if (!TextUtils.isEmpty(localPath)) {
            // The file name is the last segment of the local path. An empty local path leaves the
            // bean's file name untouched.
            bean.setFileName(new java.io.File(localPath).getName());
        }
    }

    /**
     * Mirror of convertBizCallEvent without a null check; fillBody calls it only after an
     * instanceof test, so content is never null here.
     */
    private static BizCallEvent toBizCallEvent(MsgBizCallContent content) {
        BizCallEvent event = new BizCallEvent();
        event.setInitiatorId(content.getInitiatorId());
        event.setOperatorId(content.getOperatorId());
        event.setChatId(content.getChatId());
        event.setCallId(content.getCallId());
        event.setRoomId(content.getRoomId());
        event.setToken(content.getToken());
        event.setStatus(content.getStatus());
        event.setCallType(content.getCallType());
        event.setDuration(content.getDuration());
        event.setTimeout(content.getTimeout());
        event.setChatType(content.getChatType());
        event.setRoomUsers(content.getRoomUsers());
        event.setOperatedUsers(content.getOperatedUsers());
        return event;
    }

    /**
     * The body's path when it names an uploaded file: a received message, or one whose upload is
     * done. Until then the body names the local file, and there is no uploaded path.
     */
    private static String remotePath(MsgBean bean, String path) {
        // Example: a received message with the upload flag false counts as uploaded. A sent
        // message with the flag true counts only when uploadFileStatus is 1; with any other status
        // the result is null even if the body has a path.
        boolean uploaded = !bean.isUpload() || bean.getUploadFileStatus() == 1;
        return uploaded ? emptyToNull(path) : null;
    }

    private static String emptyToNull(String value) {
        // Treats null and "" alike, so an empty protobuf string field reads as null in the app
        // content.
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * The first value that is not empty, else ""; protobuf fields take no null.
     */
    private static String firstOf(String first, String second) {
        // Example: firstOf("", "b") gives "b", firstOf("a", "b") gives "a", and firstOf(null,
        // null) gives "".
        if (!TextUtils.isEmpty(first)) {
            return first;
        }
        return second == null ? "" : second;
    }
}
