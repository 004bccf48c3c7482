package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "conversation": one row per peerUid, the entity kept as JSON in "json"; dialogTime,
 * pinnedTime, unReadCount and delFlag are copies for ordering and filtering. Deleted
 * conversations (delFlag 1) are not listed. The updates of one field read the entity and write it
 * whole, so they take turns: a pin and a mute set at once both stay.
 */
public class SqlConversation extends DBSql {

    private static final String TABLE = "conversation";
    /**
     * 置顶在前，再按会话时间降序
     */
    private static final String ORDER = "pinnedTime DESC, dialogTime DESC";

    private final Gson gson = new Gson();

    public SqlConversation(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public final ContentValues toContentValues(ConversationEntity entity) {
        ContentValues cv = new ContentValues();
        cv.put("peerUid", entity.getPeerUid());
        cv.put("dialogType", entity.getDialogType());
        cv.put("dialogTime", entity.getDialogTime());
        cv.put("pinnedTime", entity.getPinnedTime());
        cv.put("unReadCount", entity.getUnReadCount());
        cv.put("delFlag", entity.getDelFlag() == null ? 0 : entity.getDelFlag());
        cv.put("json", gson.toJson(entity));
        return cv;
    }

    private List<ConversationEntity> readList(Cursor cursor) {
        List<ConversationEntity> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(DBCursor.readString(cursor, "json"), ConversationEntity.class));
            }
        } catch (Exception e) {
            SDKLogger.e("read conversation error, e= " + e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    public void saveConversation(ConversationEntity entity) {
        if (entity == null || entity.getPeerUid() == null) {
            return;
        }
        replace(TABLE, toContentValues(entity));
    }

    public ConversationEntity getConversation(String peerUid) {
        List<ConversationEntity> list = readList(queryOrdered(TABLE, "peerUid = ? AND delFlag = 0", new String[]{peerUid}, null));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 会话列表
     */
    public List<ConversationEntity> getAllConversations() {
        return readList(queryOrdered(TABLE, "delFlag = 0", null, ORDER));
    }

    public List<ConversationEntity> getAllUnReadList() {
        return readList(queryOrdered(TABLE, "delFlag = 0 AND unReadCount > 0", null, ORDER));
    }

    /**
     * 最近的会话
     */
    public ConversationEntity getLatestConversation() {
        List<ConversationEntity> list = readList(queryWithLimit(TABLE, null, "delFlag = 0", null, null, null, "dialogTime DESC", "1"));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 设置未读数，返回更新后的会话；会话不存在时为 null
     */
    public synchronized ConversationEntity updateResetUnReadMsgNum(String peerUid, int unReadCount) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity != null) {
            entity.setUnReadCount(unReadCount);
            saveConversation(entity);
        }
        return entity;
    }

    public String getDraft(String peerUid) {
        ConversationEntity entity = getConversation(peerUid);
        return entity == null ? null : entity.getDraft();
    }

    /**
     * 保存草稿，返回更新后的会话；会话不存在时为 null
     */
    public synchronized ConversationEntity updateDraft(String peerUid, String draft) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity != null) {
            entity.setDraft(draft);
            saveConversation(entity);
        }
        return entity;
    }

    public synchronized ConversationEntity updateTop(String peerUid, boolean isTop, long time) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity != null) {
            entity.setPinnedTime(isTop ? time : 0);
            saveConversation(entity);
        }
        return entity;
    }

    public synchronized ConversationEntity updateDnd(String peerUid, boolean isDnd) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity != null) {
            entity.setDnd(isDnd);
            saveConversation(entity);
        }
        return entity;
    }

    public int deleteConversation(String peerUid) {
        return delete(TABLE, "peerUid = ?", new String[]{peerUid});
    }

    /**
     * 收到群消息时更新或新建群会话
     */
    public ConversationEntity upsertGroupConversationWithMsg(MsgBean msgBean, String groupId, String name, String avatar, boolean addUnread) {
        return upsert(msgBean, groupId, 1, name, avatar, addUnread);
    }

    /**
     * 收到单聊消息时更新或新建会话
     */
    public ConversationEntity upsertConversationWithMsg(MsgBean msgBean, String peerUid, String name, String avatar, boolean addUnread) {
        return upsert(msgBean, peerUid, 0, name, avatar, addUnread);
    }

    private ConversationEntity upsert(MsgBean msgBean, String peerUid, int dialogType, String name, String avatar, boolean addUnread) {
        ConversationEntity entity = getConversation(peerUid);
        if (entity == null) {
            entity = new ConversationEntity();
            entity.setPeerUid(peerUid);
            entity.setDialogType(dialogType);
        }
        if (!TextUtils.isEmpty(name)) {
            entity.setUserName(name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            entity.setAvatar(avatar);
        }
        if (addUnread) {
            entity.setUnReadCount(entity.getUnReadCount() + 1);
        }
        entity.setDialogTime(msgBean.getLocalSendTime());
        saveConversation(entity);
        return entity;
    }
}
