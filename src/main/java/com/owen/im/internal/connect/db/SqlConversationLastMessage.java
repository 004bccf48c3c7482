/*
 * Persists one "last message" row per conversation peer in the conversationLastMsg table and turns
 * rows back into entities or into the MsgBean form used for message display. readEntity and
 * toContentValues are the two mirror mappings between columns and ConversationLastMsgEntity
 * fields, and every read and write here goes through them. Lookups go by peerUid, or by peerUid
 * plus clientSeq. Each update method reads the current row into an entity, changes it in memory
 * and writes the whole entity back through saveEntityAsync. Failures are logged and turned into a
 * null result rather than thrown to the caller.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.logger.SDKLogger;

import java.util.List;

public class SqlConversationLastMessage extends DBSql {
    /**
     * Maps the current cursor row onto a new entity, column by column; the cursor must already be
     * positioned on a row, which the callers here ensure with moveToFirst.
     */
    public final ConversationLastMsgEntity readEntity(Cursor cursor) {
        // A null or closed cursor yields null instead of an exception, so callers must be ready
        // for a null entity.
        if (cursor == null || cursor.isClosed()) return null;

        ConversationLastMsgEntity entity = new ConversationLastMsgEntity();
        // id is read back here, but toContentValues never writes it, so the entity's id never
        // reaches the table through this class.
        entity.setId(DBCursor.readLong(cursor, "id"));
        entity.setSMsgId(DBCursor.readString(cursor, "sMsgId"));
        entity.setPeerUid(DBCursor.readString(cursor, "peerUid"));
        entity.setDisplayType(DBCursor.readInt(cursor, "displayType"));
        // Flags are stored as integers and only exactly 1 reads as true; a stored 0 or 2 both give
        // false.
        entity.setMeSend(DBCursor.readInt(cursor, "isMeSend") == 1);
        entity.setClientSeq(DBCursor.readString(cursor, "clientSeq"));
        entity.setLocalSendTime(DBCursor.readLong(cursor, "localSendTime"));
        entity.setIsRead(DBCursor.readInt(cursor, "isRead"));
        entity.setFromNickName(DBCursor.readString(cursor, "fromNickName"));
        entity.setFromRealName(DBCursor.readString(cursor, "fromRealName"));
        entity.setFromAvatar(DBCursor.readString(cursor, "fromAvatar"));
        entity.setFromUid(DBCursor.readString(cursor, "fromUid"));
        entity.setFromRealUid(DBCursor.readString(cursor, "fromRealUid"));
        entity.setGid(DBCursor.readString(cursor, "gId"));
        entity.setGName(DBCursor.readString(cursor, "gName"));
        entity.setExpireTime(DBCursor.readLong(cursor, "expireTime"));
        entity.setNoticeID(DBCursor.readString(cursor, "noticeId"));
        entity.setQuoteID(DBCursor.readString(cursor, "quoteId"));
        entity.setSendReadCount(DBCursor.readLong(cursor, "sendReadCount"));
        entity.setSendTotalCount(DBCursor.readLong(cursor, "sendTotalCount"));
        entity.setSendStatus(DBCursor.readInt(cursor, "sendStatus"));
        entity.setContent(DBCursor.readString(cursor, "content"));
        entity.setContentTranslate(DBCursor.readString(cursor, "contentTranslate"));
        entity.setMessageType(DBCursor.readInt(cursor, "messageType"));
        entity.setHaveReadType(DBCursor.readString(cursor, "haveReadType"));
        entity.setType(DBCursor.readInt(cursor, "type"));
        entity.setResult(DBCursor.readString(cursor, "result"));
        entity.setExt(DBCursor.readString(cursor, "ext"));
        entity.setMessage_mode(DBCursor.readInt(cursor, "messageMode"));
        entity.setUploadFileStatus(DBCursor.readInt(cursor, "uploadFileStatus"));
        // Same rule as isMeSend: only 1 means uploaded.
        entity.setUpload(DBCursor.readInt(cursor, "isUpload") == 1);
        entity.setMsgStatus(DBCursor.readInt(cursor, "msgStatus"));

        entity.setFilePath(DBCursor.readString(cursor, "filePath"));
        entity.setLocalFilePath(DBCursor.readString(cursor, "localFilePath"));
        entity.setThumbPath(DBCursor.readString(cursor, "thumbPath"));
        entity.setLocalFileThumbPath(DBCursor.readString(cursor, "localFileThumbPath"));
        entity.setFileName(DBCursor.readString(cursor, "fileName"));
        entity.setFileThumbName(DBCursor.readString(cursor, "fileThumbName"));
        entity.setFromDisableStatus(DBCursor.readInt(cursor, "fromDisableStatus"));
        entity.setTranslateStatus(DBCursor.readInt(cursor, "translateStatus"));

        return entity;
    }

    public SqlConversationLastMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public void saveAll(List<ConversationLastMsgEntity> ents) {
        // With no open database the whole batch is dropped without a log entry.
        if (database == null) return;
        final SqlConversationLastMessage sql = this;
        // The whole list goes through one callback, so a single performVoidTransaction call covers
        // every entity in it.
        performVoidTransaction(database, () -> sql.insertAll(ents));
    }

    public ConversationLastMsgEntity deleteByPeerUid(String peerUid) {
        try {
            // The row is read before deleting so the caller gets back what was removed; when no
            // row exists, delete is never called and null is returned.
            ConversationLastMsgEntity entity = this.getByPeerUid(peerUid);
            if (entity != null) {
                // The delete matches every row with this peerUid, while the returned entity is
                // only the first one read.
                delete("conversationLastMsg", "peerUid = ?", new String[]{peerUid});
                return entity;
            }
        } catch (Exception e) {
            // Errors from the lookup or the delete are logged and end in a null return, the same
            // result as "nothing to delete".
            SDKLogger.e("deleteByUId error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    public ConversationLastMsgEntity getByPeerUid(String peerUid) {
        ConversationLastMsgEntity entity = null;
        try {
            // No order is passed, so if several rows share a peerUid, whichever the query yields
            // first is returned; try-with-resources closes the cursor on every path, including the
            // early return below.
            try (Cursor cursor = queryOrdered(
                    "conversationLastMsg",
                    "peerUid = ?",
                    new String[]{peerUid},
                    null
            )) {
                // A null cursor gives null at once; an empty cursor leaves entity null, so both
                // cases look the same to the caller.
                if (cursor == null) return null;
                if (cursor.moveToFirst()) {
                    entity = readEntity(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getLastMessageByConvId error, e= " + e);
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * voUid is matched against the peerUid column, and both values must match for a row to be
     * found.
     */
    public ConversationLastMsgEntity getByPeerUidAndClientSeq(String voUid, String clientSeq) {
        ConversationLastMsgEntity entity = null;
        try {
            try (Cursor cursor = queryOrdered(
                    "conversationLastMsg",
                    "peerUid = ? AND clientSeq = ?",
                    new String[]{voUid, clientSeq},
                    null
            )) {
                if (cursor == null) return null;
                if (cursor.moveToFirst()) {
                    entity = readEntity(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getLastMessageByConvIdAndClientSeq error, e= " + e);
            e.printStackTrace();
        }
        return entity;
    }

    public ConversationLastMsgEntity updateSendStatus(String peerUid, String clientSeq, int sendStatus) {
        try {
            // Only the row whose clientSeq matches is changed, so a status update for an older
            // message of the same peer finds nothing and returns null.
            ConversationLastMsgEntity entity = this.getByPeerUidAndClientSeq(peerUid, clientSeq);
            if (entity != null) {
                entity.setSendStatus(sendStatus);
                // The entity is returned straight after it is handed to saveEntityAsync; with no
                // database that call returns early and the new status exists only on the returned
                // object.
                saveEntityAsync(entity);
                return entity;
            }
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatus error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the entity through saveEntity inside performVoidTransaction; does nothing when the
     * database is null.
     */
    public void saveEntityAsync(ConversationLastMsgEntity entity) {
        if (database == null) return;
        final SqlConversationLastMessage sql = this;
        performVoidTransaction(database, () -> sql.saveEntity(entity));
    }

    public void updateTranslate(String peerUid, String clientSeq,
                                String contentTranslate, int translateStatus) {
        try {
            ConversationLastMsgEntity entity = getByPeerUidAndClientSeq(peerUid, clientSeq);
            if (entity != null) {
                entity.setTranslateStatus(translateStatus);
                // A null or empty translation keeps the existing content while translateStatus
                // still changes; for example, ("", 2) updates only the status.
                if (!TextUtils.isEmpty(contentTranslate)) {
                    // The translated text is written into the content field; the entity's
                    // contentTranslate value is left as it was read.
                    entity.setContent(contentTranslate);
                }
                saveEntityAsync(entity);
            }
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslate error, e= " + e);
            e.printStackTrace();
        }
    }

    /**
     * Builds the full column set for one row from the entity; booleans become 1 or 0 so that
     * readEntity's "== 1" test restores them.
     */
    public final ContentValues toContentValues(ConversationLastMsgEntity entity) {
        ContentValues cv = new ContentValues();
        cv.put("sMsgId", entity.getSMsgId());
        cv.put("peerUid", entity.getPeerUid());
        cv.put("displayType", entity.getDisplayType());
        cv.put("isMeSend", entity.isMeSend() ? 1 : 0);
        cv.put("clientSeq", entity.getClientSeq());
        cv.put("localSendTime", entity.getLocalSendTime());
        cv.put("isRead", entity.getIsRead());
        cv.put("fromNickName", entity.getFromNickName());
        cv.put("fromRealName", entity.getFromRealName());
        cv.put("fromAvatar", entity.getFromAvatar());
        cv.put("fromUid", entity.getFromUid());
        cv.put("fromRealUid", entity.getFromRealUid());
        cv.put("gId", entity.getGid());
        cv.put("gName", entity.getGName());
        cv.put("expireTime", entity.getExpireTime());
        cv.put("noticeId", entity.getNoticeID());
        cv.put("quoteId", entity.getQuoteID());
        cv.put("sendReadCount", entity.getSendReadCount());
        cv.put("sendTotalCount", entity.getSendTotalCount());
        cv.put("sendStatus", entity.getSendStatus());
        cv.put("content", entity.getContent());
        cv.put("contentTranslate", entity.getContentTranslate());
        cv.put("messageType", entity.getMessageType());
        cv.put("haveReadType", entity.getHaveReadType());
        cv.put("type", entity.getType());
        cv.put("result", entity.getResult());
        cv.put("ext", entity.getExt());

        cv.put("messageMode", entity.getMessage_mode());
        cv.put("uploadFileStatus", entity.getUploadFileStatus());
        cv.put("isUpload", entity.isUpload() ? 1 : 0);
        cv.put("msgStatus", entity.getMsgStatus());

        cv.put("filePath", entity.getFilePath());
        cv.put("localFilePath", entity.getLocalFilePath());
        cv.put("thumbPath", entity.getThumbPath());
        cv.put("localFileThumbPath", entity.getLocalFileThumbPath());
        cv.put("fileName", entity.getFileName());
        cv.put("fileThumbName", entity.getFileThumbName());
        cv.put("fromDisableStatus", entity.getFromDisableStatus());
        cv.put("translateStatus", entity.getTranslateStatus());

        return cv;
    }

    /**
     * Returns null when there is no row for the peer or when the row has no server message id;
     * otherwise it copies the display fields into a new MsgBean built with the stored display
     * type.
     */
    public MsgBean getMsgBean(String peerUid) {
        MsgBean entity = null;
        ConversationLastMsgEntity msgEntity = getByPeerUid(peerUid);
        if (msgEntity != null) {
            // A row whose sMsgId is null or empty is treated as having no last message, so such a
            // row gives null just like a missing row.
            if (!TextUtils.isEmpty(msgEntity.getsMsgId())) {
                entity = new MsgBean(msgEntity.getDisplayType());
                entity.setClientSeq(msgEntity.getClientSeq());
                entity.setsMsgId(msgEntity.getsMsgId());
                entity.setMeSend(msgEntity.getIsMeSend());
                entity.setLocalSendTime(msgEntity.getLocalSendTime());
                entity.setSendStatus(msgEntity.getSendStatus());
                entity.setContent(msgEntity.getContent());
                entity.setMessageType(msgEntity.getMessageType());
                entity.setMessage_mode(msgEntity.getMessage_mode());
                entity.setUploadFileStatus(msgEntity.getUploadFileStatus());
                entity.setUpload(msgEntity.isUpload());
                entity.setFilePath(msgEntity.getFilePath());
                entity.setLocalFilePath(msgEntity.getLocalFilePath());
                entity.setFileName(msgEntity.getFileName());
                entity.setThumbPath(msgEntity.getThumbPath());
                entity.setLocalFileThumbPath(msgEntity.getLocalFileThumbPath());
                entity.setFileThumbName(msgEntity.getFileThumbName());
                entity.setIsRead(msgEntity.getIsRead());
                entity.setMsgStatus(msgEntity.getMsgStatus());
                entity.setFromNickName(msgEntity.getFromNickName());
                entity.setFromDisableStatus(msgEntity.getFromDisableStatus());
                entity.setFromRealName(msgEntity.getFromRealName());
                entity.setFromAvatar(msgEntity.getFromAvatar());
                entity.setFromUid(msgEntity.getFromUid());
                entity.setExpireTime(msgEntity.getExpireTime());
                entity.setQuoteID(msgEntity.getQuoteID());
                entity.setNoticeID(msgEntity.getNoticeID());
                entity.setFromRealUid(msgEntity.getFromRealUid());
                entity.setSendReadCount(msgEntity.getSendReadCount());
                entity.setSendTotalCount(msgEntity.getSendTotalCount());
                entity.setTranslateStatus(msgEntity.getTranslateStatus());
                // targetId is taken from the argument, not from a stored column.
                entity.setTargetId(peerUid);
                try {
                    // The content string is parsed as text content; if parsing throws, the failure
                    // is logged with the raw content, textMsgContent stays unset and the bean is
                    // still returned.
                    TextMsgContent contentEntity = TextMsgContent.from(msgEntity.getContent());
                    entity.setTextMsgContent(contentEntity);
                } catch (Exception e) {
                    SDKLogger.e("getConversationLastMsgBean error, e= " + e + ", content= " + msgEntity.getContent());
                }
            }
        }
        return entity;
    }

    public final Void saveEntity(ConversationLastMsgEntity entity) throws Exception {
        // One replace per entity; the returned Void fits the callback form that
        // performVoidTransaction takes.
        replace("conversationLastMsg", toContentValues(entity));
        return null;
    }

    /**
     * Writes the entities in list order; an exception from any replace leaves the loop and
     * propagates to performVoidTransaction, and an empty list writes nothing.
     */
    private Void insertAll(List<ConversationLastMsgEntity> list) throws Exception {
        for (ConversationLastMsgEntity entity : list) {
            replace("conversationLastMsg", toContentValues(entity));
        }
        return null;
    }
}
