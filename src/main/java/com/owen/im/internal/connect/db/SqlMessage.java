/*
 * Persists chat messages for the local message store in one SQLite table and reads them back.
 * Writes turn a MsgBean into a row through toContentValues; reads come back through readList,
 * which closes each cursor and turns every row into a bean with readEntity. Each update method
 * loads the stored bean, changes fields on it and writes the whole row again through rewrite, so
 * the lookup columns and the JSON copy stay in step. Most queries go through select, which logs
 * any exception and returns an empty list, so an error looks the same to callers as no rows.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Table "message": one row per (targetId, clientSeq). The whole MsgBean is kept as JSON in "json";
 * the other columns are copies used for lookups and ordering. Rows read back get their content
 * objects rebuilt from the content by IMMessageFactory.
 */
public class SqlMessage extends DBSql {

    private static final String TABLE = "message";
    /**
     * 本地历史一页的条数
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Matches a message by its client or server id, within a conversation or from a sender.
     */
    private static final String BY_ID_AND_OWNER = "(clientSeq = ? OR sMsgId = ?) AND (targetId = ? OR fromUid = ?)";

    /**
     * One Gson instance both writes the json column and reads it back, so any change to its setup
     * affects both directions and rows already stored.
     */
    private final Gson gson = new Gson();

    public SqlMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    //=========================================读写====================================//

    public final ContentValues toContentValues(MsgBean bean, String targetId) {
        // Every column besides json copies one field of bean so that WHERE and ORDER BY can use
        // it; a field changed on the bean reaches those columns only when the bean is passed
        // through here again.
        ContentValues cv = new ContentValues();
        cv.put("targetId", targetId);
        cv.put("clientSeq", bean.getClientSeq());
        cv.put("sMsgId", bean.getsMsgId());
        cv.put("fromUid", bean.getFromUid());
        cv.put("messageType", bean.getMessageType());
        cv.put("sendStatus", bean.getSendStatus());
        cv.put("msgStatus", bean.getMsgStatus());
        cv.put("isRead", bean.getIsRead());
        cv.put("localSendTime", bean.getLocalSendTime());
        cv.put("content", bean.getContent());
        cv.put("json", gson.toJson(bean));
        return cv;
    }

    public final MsgBean readEntity(Cursor cursor) {
        // The bean is rebuilt only from json; targetId is then taken from its own column so the
        // bean always names the row it came from, which rewrite needs to find that row again.
        MsgBean bean = gson.fromJson(DBCursor.readString(cursor, "json"), MsgBean.class);
        bean.setTargetId(DBCursor.readString(cursor, "targetId"));
        IMMessageFactory.fillContent(bean, 0);
        return bean;
    }

    private List<MsgBean> readList(Cursor cursor) {
        List<MsgBean> list = new ArrayList<>();
        // A null cursor gives an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(readEntity(cursor));
            }
        } finally {
            // The cursor is closed even if readEntity throws, so callers never own or close it.
            closeCursor(cursor);
        }
        return list;
    }

    private MsgBean readFirst(Cursor cursor) {
        List<MsgBean> list = readList(cursor);
        // Returns null on no rows; if several rows match, the first in cursor order wins.
        return list.isEmpty() ? null : list.get(0);
    }

    private List<MsgBean> select(String where, String[] args, String orderBy, int limit) {
        try {
            // A limit of zero or below passes null, which means no LIMIT clause; e.g. 50 becomes
            // the string "50".
            return readList(queryWithLimit(TABLE, null, where, args, null, null, orderBy,
                    limit > 0 ? String.valueOf(limit) : null));
        } catch (Exception e) {
            // Errors are swallowed here: callers get an empty list and cannot tell a failed query
            // from an empty result.
            SDKLogger.e("select message error, e= " + e);
            return new ArrayList<>();
        }
    }

    /**
     * 保存消息，同一会话内 clientSeq 相同的消息被覆盖
     */
    public void saveMessage(MsgBean bean, String targetId) {
        saveMessage(bean, targetId, true);
    }

    /**
     * @param replace false 时已有同 clientSeq 的消息保持不变
     */
    public void saveMessage(MsgBean bean, String targetId, boolean replace) {
        if (bean == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        // With replace false the existing row is looked up first and left unchanged; with true the
        // new row is written over any row for the same target and clientSeq.
        if (!replace && getMessageBySeq(targetId, bean.getClientSeq()) != null) {
            return;
        }
        replace(TABLE, toContentValues(bean, targetId));
    }

    /**
     * Rewrites the stored row of bean (looked up by its target and clientSeq).
     */
    private int rewrite(MsgBean bean) {
        // Returns the count of updated rows, 0 when the row is gone; the bean must carry the
        // targetId and clientSeq it was stored under.
        return update(TABLE, toContentValues(bean, bean.getTargetId()), "targetId = ? AND clientSeq = ?",
                new String[]{bean.getTargetId(), bean.getClientSeq()});
    }

    //=========================================查询====================================//

    public MsgBean getMessageBySeq(String targetId, String clientSeq) {
        return readFirst(queryOrdered(TABLE, "targetId = ? AND clientSeq = ?", new String[]{targetId, clientSeq}, null));
    }

    public MsgBean getMessageBySMsgId(String targetId, String sMsgId) {
        // An empty sMsgId returns null without a query.
        if (TextUtils.isEmpty(sMsgId)) {
            return null;
        }
        return readFirst(queryOrdered(TABLE, "targetId = ? AND sMsgId = ?", new String[]{targetId, sMsgId}, null));
    }

    /**
     * @param owner 会话id或发送者id
     * @param id    clientSeq 或 sMsgId
     */
    public MsgBean findMessage(String owner, String id) {
        // id is bound to both clientSeq and sMsgId and owner to both targetId and fromUid; the
        // first matching row is returned.
        return readFirst(queryOrdered(TABLE, BY_ID_AND_OWNER, new String[]{id, id, owner, owner}, null));
    }

    public MsgBean findMessage(String peerUid, String cs, boolean isGroup, String userUid) {
        // Only peerUid and cs are used; the other arguments do not change the result.
        return findMessage(peerUid, cs);
    }

    public MsgBean queryMessage(String peerUid, String cs, boolean isGroup, String userUid) {
        return findMessage(peerUid, cs);
    }

    public MsgBean queryLastMessage(String peerUid, boolean isGroup, String userUid) {
        // Rows with msgStatus -1 are skipped; the newest remaining row by localSendTime is
        // returned, or null if none.
        List<MsgBean> list = select("targetId = ? AND msgStatus != -1", new String[]{peerUid}, "localSendTime DESC", 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 某时间之后的消息，按时间升序
     */
    public List<MsgBean> queryMessagesByTime(long start, String peerUid, String userUid) {
        // start is exclusive and there is no limit, so every later message of the conversation
        // comes back oldest first.
        return select("targetId = ? AND localSendTime > ?", new String[]{peerUid, String.valueOf(start)}, "localSendTime ASC", 0);
    }

    /**
     * 一页本地历史，按时间降序
     *
     * @param isRefresh true 取最新一页，false 取 start 之前的一页
     */
    public List<MsgBean> queryMessagesByFlag(boolean isRefresh, long start, String peerUid, String userUid) {
        if (isRefresh) {
            return select("targetId = ?", new String[]{peerUid}, "localSendTime DESC", PAGE_SIZE);
        }
        // start is exclusive: passing 1000 returns up to 50 messages with localSendTime below
        // 1000, newest first, so the oldest time of one page fetches the next.
        return select("targetId = ? AND localSendTime < ?", new String[]{peerUid, String.valueOf(start)}, "localSendTime DESC", PAGE_SIZE);
    }

    public List<MsgBean> queryMessagesPaged(boolean isGroup, String peerUid, String userUid, String msgUserUid,
                                           int limit, int offset, Set<String> hideSet) {
        return paged(peerUid, limit, offset, hideSet, "localSendTime DESC");
    }

    public List<MsgBean> queryMessagesPagedReverse(boolean isGroup, String peerUid, String userUid, String msgUserUid,
                                                  int limit, int offset, Set<String> hideSet) {
        return paged(peerUid, limit, offset, hideSet, "localSendTime ASC");
    }

    private List<MsgBean> paged(String peerUid, int limit, int offset, Set<String> hideSet, String orderBy) {
        List<MsgBean> result = new ArrayList<>();
        try {
            // The limit string uses SQLite's "offset,count" form: offset 50 and limit 20 give
            // "50,20", skipping 50 rows and returning the next 20.
            Cursor cursor = queryWithLimit(TABLE, null, "targetId = ?", new String[]{peerUid}, null, null, orderBy,
                    offset + "," + limit);
            for (MsgBean bean : readList(cursor)) {
                // Hidden clientSeqs are removed after the limit is applied, so a page can hold
                // fewer than limit messages.
                if (hideSet == null || !hideSet.contains(bean.getClientSeq())) {
                    result.add(bean);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("paged message error, e= " + e);
        }
        return result;
    }

    /**
     * (rangeStart, rangeEnd] 内的消息，按时间降序；limit 为 0 时不限
     */
    public List<MsgBean> queryMessagesInRange(long rangeStart, long rangeEnd, String peerUid, String userUid, int limit) {
        // The range is open at the start and closed at the end: (100, 200] includes a message at
        // 200 but not one at 100.
        return select("targetId = ? AND localSendTime > ? AND localSendTime <= ?",
                new String[]{peerUid, String.valueOf(rangeStart), String.valueOf(rangeEnd)}, "localSendTime DESC", limit);
    }

    public List<MsgBean> queryHistoryMessages(long start, long end, String peerUid, int limit) {
        return queryMessagesInRange(start, end, peerUid, null, limit);
    }

    /**
     * 某会话中某类型、某时间之后的消息
     */
    public List<MsgBean> queryMessages(String conversationId, String messageType, long startTime) {
        // Unlike the other time queries, startTime is inclusive here, and all matches are returned
        // newest first.
        return select("targetId = ? AND messageType = ? AND localSendTime >= ?",
                new String[]{conversationId, messageType, String.valueOf(startTime)}, "localSendTime DESC", 0);
    }

    /**
     * 按内容搜索
     */
    public List<SearchMsgModel> search(String keyword) {
        List<SearchMsgModel> result = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        // The keyword is matched as a substring of the content column, across all conversations,
        // newest first.
        for (MsgBean bean : select("content LIKE ?", new String[]{"%" + keyword + "%"}, "localSendTime DESC", 0)) {
            SearchMsgModel model = new SearchMsgModel();
            model.setMsgBean(bean);
            model.setSendTime(bean.getLocalSendTime());
            model.setGroupId(bean.getTargetId());
            // A targetId shorter than 9 characters is flagged as a group: "12345678" gives true,
            // "123456789" gives false.
            model.setGroup(bean.getTargetId() != null && bean.getTargetId().length() < 9);
            result.add(model);
        }
        return result;
    }

    /**
     * 按会话、关键字、消息类型搜索，条件为空时不限；limit 为 0 时不分页
     */
    public List<MsgBean> searchMessages(String targetId, String keyword, Set<String> messageTypes, int limit, int offset) {
        // Conditions and args are built in the same order so each ? binds to the right value.
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        if (!TextUtils.isEmpty(targetId)) {
            conditions.add("targetId = ?");
            args.add(targetId);
        }
        if (!TextUtils.isEmpty(keyword)) {
            conditions.add("content LIKE ?");
            args.add("%" + keyword + "%");
        }
        if (messageTypes != null && !messageTypes.isEmpty()) {
            List<String> marks = new ArrayList<>();
            for (String type : messageTypes) {
                marks.add("?");
                args.add(type);
            }
            // One ? per type: for a target, a keyword and types {1, 2} the clause is "targetId = ?
            // AND content LIKE ? AND messageType IN (?,?)" with args [target, %keyword%, 1, 2].
            conditions.add("messageType IN (" + TextUtils.join(",", marks) + ")");
        }
        // With no filters the WHERE clause is null and the whole table is searched.
        String where = conditions.isEmpty() ? null : TextUtils.join(" AND ", conditions);
        try {
            return readList(queryWithLimit(TABLE, null, where, args.toArray(new String[0]), null, null,
                    "localSendTime DESC", limit > 0 ? offset + "," + limit : null));
        } catch (Exception e) {
            SDKLogger.e("search message error, e= " + e);
            return new ArrayList<>();
        }
    }

    //=========================================更新====================================//

    /**
     * 服务端确认后写入 sMsgId、发送时间和状态
     */
    public int updateSendResult(String targetId, String clientSeq, long sendTime, String sMsgId, String content, int sendStatus) {
        MsgBean bean = getMessageBySeq(targetId, clientSeq);
        if (bean == null) {
            return 0;
        }
        bean.setTargetId(targetId);
        // sMsgId is always overwritten, even with null, while a sendTime of zero or less and an
        // empty content keep the stored values.
        bean.setsMsgId(sMsgId);
        if (sendTime > 0) {
            bean.setLocalSendTime(sendTime);
        }
        if (!TextUtils.isEmpty(content)) {
            bean.setContent(content);
        }
        bean.setSendStatus(sendStatus);
        // Returns the number of rows rewritten, 0 when no message has this target and clientSeq.
        return rewrite(bean);
    }

    public int updateSendStatus(String targetId, String clientSeq, int sendStatus) {
        MsgBean bean = getMessageBySeq(targetId, clientSeq);
        if (bean == null) {
            return 0;
        }
        bean.setTargetId(targetId);
        bean.setSendStatus(sendStatus);
        return rewrite(bean);
    }

    public int updateTranslateStatus(String targetId, String clientSeq, int translateStatus) {
        MsgBean bean = getMessageBySeq(targetId, clientSeq);
        if (bean == null) {
            return 0;
        }
        bean.setTargetId(targetId);
        bean.setTranslateStatus(translateStatus);
        return rewrite(bean);
    }

    public int updateTranslateContent(String targetId, String clientSeq, String content, int translateStatus) {
        MsgBean bean = getMessageBySeq(targetId, clientSeq);
        if (bean == null) {
            return 0;
        }
        bean.setTargetId(targetId);
        bean.setContent(content);
        bean.setTranslateStatus(translateStatus);
        return rewrite(bean);
    }

    /**
     * 消息状态(msgStatus)
     */
    public int updateMessageStatus(String msgId, String fromUid, int status) {
        // The message is found by findMessage, so msgId may be either a clientSeq or an sMsgId,
        // and fromUid may also be a conversation id.
        MsgBean bean = findMessage(fromUid, msgId);
        if (bean == null) {
            return 0;
        }
        bean.setMsgStatus(status);
        // rewrite works here without setting targetId because readEntity already filled it from
        // the row.
        return rewrite(bean);
    }

    public int updateStatus(String msgId, String fromUid, int status) {
        return updateMessageStatus(msgId, fromUid, status);
    }

    public int updateContent(String msgId, String fromUid, String content) {
        MsgBean bean = findMessage(fromUid, msgId);
        if (bean == null) {
            return 0;
        }
        bean.setContent(content);
        // The content column is rewritten too, so search sees the new text.
        return rewrite(bean);
    }

    /**
     * 更新附件文件名
     */
    public int updateField(String fileName, String fromUid, String sMsgId) {
        MsgBean bean = findMessage(fromUid, sMsgId);
        if (bean == null) {
            return 0;
        }
        bean.setFileName(fileName);
        return rewrite(bean);
    }

    /**
     * 标记已读
     */
    public int markRead(String msgId, String fromUid) {
        MsgBean bean = findMessage(fromUid, msgId);
        if (bean == null) {
            return 0;
        }
        // isRead is set to 1 in both the column and the json copy.
        bean.setIsRead(1);
        return rewrite(bean);
    }

    //=========================================删除====================================//

    public int deleteByTarget(String targetId) {
        return delete(TABLE, "targetId = ?", new String[]{targetId});
    }

    /**
     * @param messageIds clientSeq 或 sMsgId
     */
    public int deleteMessages(String conversationId, String[] messageIds) {
        int count = 0;
        // messageIds must not be null; each id is matched as clientSeq or sMsgId, and the return
        // value is the total number of rows deleted.
        for (String id : messageIds) {
            count += delete(TABLE, "targetId = ? AND (clientSeq = ? OR sMsgId = ?)", new String[]{conversationId, id, id});
        }
        return count;
    }

    public boolean deleteBefore(String conversationId, long timestamp) {
        // timestamp is exclusive; returns true only if at least one row was deleted.
        return delete(TABLE, "targetId = ? AND localSendTime < ?", new String[]{conversationId, String.valueOf(timestamp)}) > 0;
    }

    /**
     * Nothing is cached here; rows are always read from the table.
     */
    public void release() {
    }
}
