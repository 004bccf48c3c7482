/*
 * Maps the SDK's stored conversation rows to ConversationInfoEx list items and back.
 * toConversationInfoList skips null rows and rows without a peer id, then passes each remaining
 * row to toConversationInfoEx. That method builds the inner ConversationInfo, copies the row's own
 * fields, fills a missing name or avatar from the local group or contact tables, and derives the
 * preview text from the last message. toConversationEntity goes the other way but writes only id,
 * type, name, avatar, last message id, last message, unread count and mute flag; read tag, pinned
 * time and draft are left unset on the new row.
 */
package com.melvavel.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.conversation.Conversation;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfo;
import com.melvavel.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the OIM SDK's stored conversation rows and the list models the conversation
 * screen shows.
 */
public class OIMSdkConversationUtils {

    public static List<ConversationInfoEx> toConversationInfoList(List<ConversationEntity> entities) {
        List<ConversationInfoEx> list = new ArrayList<>();
        // A null input gives an empty list, never null, so callers can iterate the result
        // directly.
        if (entities == null) {
            return list;
        }
        for (ConversationEntity entity : entities) {
            // The peer id becomes the conversation id, so a row without one can't be keyed and is
            // dropped.
            if (entity != null && entity.getPeerUid() != null) {
                list.add(toConversationInfoEx(entity));
            }
        }
        return list;
    }

    /**
     * The peer id is the conversation id; a read tag of 1 marks the row unread; a pinned time
     * above 0 means pinned.
     */
    public static ConversationInfoEx toConversationInfoEx(ConversationEntity entity) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(new Conversation(entity.getDialogType(), entity.getPeerUid()));
        info.setLastMessage(entity.getLastMessage());
        info.setUnreadCount(entity.getUnReadCount());
        info.setMarkUnread(entity.getReadTag());
        info.setMuted(entity.isDnd());
        info.setTop(entity.getPinnedTime() > 0);
        ConversationInfoEx ex = new ConversationInfoEx();
        ex.setConversationInfo(info);
        ex.setDialogType(entity.getDialogType());
        ex.setUserName(entity.getUserName());
        ex.setAvatar(entity.getAvatar());
        // This has to run after the row's own name and avatar are set. It only fills empty values,
        // so the row's values win; run earlier, the row's name (possibly null) would overwrite
        // what the lookup found.
        fillFromContacts(ex, entity);
        ex.setLastMsgId(entity.getLastMsgId());
        ex.setDraftContent(entity.getDraft());
        MessageModel last = OIMMsgBeanConverterUtils.toMessageModel(entity.getLastMessage());
        // When the converter returns null or the model has no typed content, the message content
        // is left unset.
        if (last != null && last.getMessageTypeBaseModel() != null) {
            // a text shows its mentions by name, and a withdrawn message its notice, as the chat row does
            ex.setMessageContent(last.getMessageTypeBaseModel() instanceof MsgTextContent
                    ? AtMessageExtUtil.getDisplayContent(last)
                    : last.getMessageTypeBaseModel() instanceof MsgRecallContent
                    ? StringUtils.getString(R.string.chat_message_withdrawn) : last.getMessageTypeBaseModel().getQuoteText());
        }
        return ex;
    }

    /**
     * A conversation the SDK made from a live message has no name: the peer's is in the contacts
     * database (remark, else nickname), a group's in the group list; the file helper has its own.
     */
    private static void fillFromContacts(ConversationInfoEx ex, ConversationEntity entity) {
        DbManager db = DbManager.getInstance();
        // The group is attached even when the lookup finds none. The avatar is replaced only when
        // both name and avatar are empty: a row with name "" and avatar "a.png" in group "Team"
        // gets name "Team" and keeps "a.png".
        if (entity.getDialogType() == 1 && db.getGroupListManager() != null) {
            GroupListEntity group = db.getGroupListManager().getGroup(entity.getPeerUid());
            ex.setGroup(group);
            if (group != null && TextUtils.isEmpty(ex.getUserName())) {
                ex.setUserName(group.getGroupName());
                ex.setAvatar(TextUtils.isEmpty(ex.getAvatar()) ? group.getGroupAvatar() : ex.getAvatar());
            }
        } else if (entity.getDialogType() == 50 && TextUtils.isEmpty(ex.getUserName())) {
            ex.setUserName(StringUtils.getString(R.string.contact_file_helper));
        } else if (entity.getDialogType() == 0 && db.getContactManager() != null) {
            ContactEntity contact = db.getContactManager().getFriend(entity.getPeerUid());
            ex.setContact(contact);
            if (contact != null && TextUtils.isEmpty(ex.getUserName())) {
                // The remark wins over the nickname unless it is empty: remark "" and nickname
                // "n1" give "n1".
                ex.setUserName(TextUtils.isEmpty(contact.getRemarks()) ? contact.getNickname() : contact.getRemarks());
                ex.setAvatar(TextUtils.isEmpty(ex.getAvatar()) ? contact.getAvatar() : ex.getAvatar());
            }
        }
    }

    public static ConversationEntity toConversationEntity(ConversationInfoEx ex) {
        ConversationEntity entity = new ConversationEntity();
        // Requires ex to carry a ConversationInfo with a Conversation, or this throws a
        // NullPointerException.
        entity.setPeerUid(ex.getConversationInfo().getConversation().getConversationId());
        entity.setDialogType(ex.getDialogType());
        entity.setUserName(ex.getUserName());
        entity.setAvatar(ex.getAvatar());
        entity.setLastMsgId(ex.getLastMsgId());
        entity.setLastMessage(ex.getConversationInfo().getLastMessage());
        entity.setUnReadCount(ex.getConversationInfo().getUnreadCount());
        entity.setDnd(ex.getConversationInfo().isMuted());
        return entity;
    }
}
