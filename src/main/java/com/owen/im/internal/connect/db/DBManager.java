/*
 * Owns one user's SQLite database and the per-table helpers built on it, and routes message and
 * conversation reads and writes through them. openDb closes any previous database, then opens
 * <filesDir>/owen_im/<userId>/imdb. It applies the bundled upgrade SQL and then builds the table
 * helpers, which all share the same SQLiteDatabase; closeDb releases their caches before closing.
 * Writes that touch both the message table and the conversation last-message table run as one
 * lambda through performTransaction. Many methods are synchronized on this manager, so they do not
 * interleave with openDb or closeDb.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

import java.io.File;
import java.util.List;
import java.util.Set;

public class DBManager extends DBTransaction {
  public DBHelper dbHelper;
  /**
   * Null until openDb has run and reset by closeDb; isOpen checks only this field.
   */
  public SQLiteDatabase database;
  public SqlConversation conversationSql;
  public SqlConversationLastMessage conversationLastMessageSql;
  public SqlGroup groupSql;
  public SqlGroupMember groupMemberSql;
  public SqlMessage messageSql;
  public SqlRoleConfig roleConfigSql;
  public SqlMessageStatus messageStatusSql;

  /**
   * Handed to every table helper that openDb creates.
   */
  public IMCore imCore;

  public DBManager(IMCore imCore) {
    this.imCore = imCore;
  }

  //=========================================打开、关闭数据库====================================//
  public final synchronized String getDbPath(Context context, String userId) {
    // Example: userId u1 gives <filesDir>/owen_im/u1/imdb; a failed mkdirs is only logged and the
    // path is still returned.
    String dbRootPath = String.format("%s/%s/%s", context.getFilesDir().getAbsolutePath(), "owen_im", userId);
    File dbPath = new File(dbRootPath);
    if (!dbPath.exists()) {
      if (!dbPath.mkdirs()) {
        SDKLogger.e("create db path fail");
      }
    }
    return String.format("%s/%s", dbRootPath, "imdb");
  }

  public boolean isOpen() {
    return this.database != null;
  }

  public synchronized boolean openDb(Context context, String userId) {
    String path = getDbPath(context, userId);
    // Closing first means that opening a second user's database drops the previous user's database
    // and helper caches before the new one is opened.
    closeDb();
    if (!TextUtils.isEmpty(path)) {
      dbHelper = new DBHelper(context, path);
      database = dbHelper.getWritableDatabase();
      // Upgrade SQL runs on the new writable database before any table helper is built, so the
      // helpers are created only after the schema has been brought up to date.
      dbHelper.upgradeDb(context, database, userId);
      messageSql = new SqlMessage(database, imCore);
      conversationSql = new SqlConversation(database, imCore);
      conversationLastMessageSql = new SqlConversationLastMessage(database, imCore);
      groupSql = new SqlGroup(database, imCore);
      groupMemberSql = new SqlGroupMember(database, imCore);
      roleConfigSql = new SqlRoleConfig(database, imCore);
      messageStatusSql = new SqlMessageStatus(database, imCore);
    }
    SDKLogger.i("open db, path is " + path + ", result is " + isOpen());
    // The log reports isOpen(); the method returns true whenever it completes without throwing.
    return true;
  }

  public synchronized void closeDb() {
    if (null != dbHelper) {
      // Helper caches are released while the helpers still exist, and database is cleared before
      // dbHelper.close so isOpen reports false from that point.
      releaseSqls();
      database = null;
      dbHelper.close();
      dbHelper = null;
    }
    SDKLogger.i("closeDB, result is " + isOpen());
  }

  //=========================================Message====================================//
  public int insertMessageAsync(String targetId, String uid, long tm, String content, String clientSeq, int sendStatus) {
    // The argument order differs from insertMessageWithConversation, where sendStatus moves to
    // third place after uid; the result is whatever performTransaction yields for the lambda's
    // Integer.
    return performTransaction(database, () -> insertMessageWithConversation(targetId, uid, sendStatus, tm, content, clientSeq));
  }

  public final Integer insertMessageWithConversation(String targetId, String uid, int sendStatus, long tm, String content, String clientSeq) throws Exception {
    // The conversation's last-message row is updated before the message row, both inside the
    // caller's transaction, and the message update's return value becomes the result.
    conversationLastMessageSql.updateSendStatus(targetId, uid, sendStatus);
    return messageSql.updateSendResult(targetId, uid, tm, content, clientSeq, sendStatus);
  }

  /**
   * 更新消息发送状态
   */
  public int updateMessageStatusAsync(String targetId, String cs, int sendStatus) {
    return performTransaction(database, () -> updateMessageStatusInTx(targetId, cs, sendStatus));
  }

  public final Integer updateMessageStatusInTx(String targetId, String cs, int sendStatus) throws Exception {
    // Same two-table order as insertMessageWithConversation, keyed by cs.
    conversationLastMessageSql.updateSendStatus(targetId, cs, sendStatus);
    return messageSql.updateSendStatus(targetId, cs, sendStatus);
  }

  public int updateTranslateStatusAsync(String peerUid, String cs) {
    // The outcome of the transaction is not reported; this method returns 0 in every case.
    performVoidTransaction(database, () -> markTranslatedIfSent(peerUid, cs));
    return 0;
  }

  // Own text/type-10 messages still in translate status 1 are moved to status 3
  public final Void markTranslatedIfSent(String peerUid, String cs) throws Exception {
    // Example: a type 0 message sent by the current user with translate status 1 becomes 3. A
    // message with status 2, a received message or a type 5 message is left unchanged, and a
    // missing message does nothing.
    MsgBean msgBean = messageSql.getMessageBySeq(peerUid, cs);
    if (msgBean != null && msgBean.isMeSend()) {
      if (msgBean.getMessageType() == 0 || msgBean.getMessageType() == 10) {
        if (msgBean.getTranslateStatus() == 1) {
          messageSql.updateTranslateStatus(peerUid, cs, 3);
        }
      }
    }
    return null;
  }

  public void updateMessageTranslated(MsgBean msg) {
    // These two writes run outside performTransaction; the last-message update gets null content
    // here, whereas updateMessageTranslateContent passes the message's content.
    messageSql.updateTranslateStatus(msg.getTargetId(), msg.getClientSeq(), msg.getTranslateStatus());
    conversationLastMessageSql.updateTranslate(msg.getTargetId(), msg.getClientSeq(), null, msg.getTranslateStatus());
  }

  public void updateMessageTranslateContent(MsgBean msg) {
    messageSql.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
    conversationLastMessageSql.updateTranslate(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
  }

  public synchronized MsgBean findMessage(String peerUid, String cs) {
    // Each lookup first asks the group-member helper whether peerUid is a group and what its user
    // uid is, then passes both to the message helper.
    boolean isGroup = groupMemberSql.isGroup(peerUid);
    String userUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.findMessage(peerUid, cs, isGroup, userUid);
  }

  public synchronized MsgBean queryMessage(String peerUid, String cs) {
    boolean isGroup = groupMemberSql.isGroup(peerUid);
    String userUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryMessage(peerUid, cs, isGroup, userUid);
  }

  public synchronized MsgBean getMessage(String peerUid) {
    boolean isGroup = groupMemberSql.isGroup(peerUid);
    String userUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryLastMessage(peerUid, isGroup, userUid);
  }

  public synchronized List<MsgBean> listMessagesByTime(long start, String peerUid) {
    // The group-member lookup and the message query both run inside the one performTransaction
    // call.
    return performTransaction(database, () -> loadMessagesByUid(peerUid, start));
  }

  public final List loadMessagesByUid(String peerUid, long start) throws Exception {
    String userUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryMessagesByTime(start, peerUid, userUid);
  }

  public synchronized List<MsgBean> queryMessagesByFlag(boolean isGroup, long start, String peerUid) {
    return performTransaction(database, () -> loadMessages(peerUid, isGroup, start));
  }

  public final List loadMessages(String peerUid, boolean isGroup, long start) throws Exception {
    String userUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryMessagesByFlag(isGroup, start, peerUid, userUid);
  }

  public synchronized List<MsgBean> listMessagesPaged(String peerUid, String userUid, int limit, int offset, Set<String> hideSet) {
    boolean isGroup = groupMemberSql.isGroup(peerUid);
    String msgUserUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryMessagesPaged(isGroup, peerUid, userUid, msgUserUid, limit, offset, hideSet);
  }

  public synchronized List<MsgBean> listMessagesPagedReverse(String peerUid, String userUid, int limit, int offset, Set<String> hideSet) {
    boolean isGroup = groupMemberSql.isGroup(peerUid);
    String msgUserUid = groupMemberSql.getUserUid(peerUid);
    return messageSql.queryMessagesPagedReverse(isGroup, peerUid, userUid, msgUserUid, limit, offset, hideSet);
  }

  public synchronized List<MsgBean> listMessagesInRange(long rangeStart, long rangeEnd, String peerUid, int limit) {
    return performTransaction(database, () -> loadMessagesInRange(peerUid, limit, rangeStart, rangeEnd));
  }

  public final List loadMessagesInRange(String peerUid, int limit, long rangeStart, long rangeEnd) throws Exception {
    String userUid = groupMemberSql.getUserUid(peerUid);
    // A non-positive limit is passed on as 0 (for example, -5 becomes 0), while a positive limit
    // passes unchanged.
    if (limit > 0) {
      return messageSql.queryMessagesInRange(rangeStart, rangeEnd, peerUid, userUid, limit);
    } else {
      return messageSql.queryMessagesInRange(rangeStart, rangeEnd, peerUid, userUid, 0);
    }
  }

  public synchronized List<MsgBean> queryHistoryMessages(long start, long end, String peerUid, int limit) {
    // Same limit rule as loadMessagesInRange, but without resolving a user uid or using a
    // transaction.
    if (limit > 0) {
      return messageSql.queryHistoryMessages(start, end, peerUid, limit);
    } else {
      return messageSql.queryHistoryMessages(start, end, peerUid, 0);
    }
  }

  public synchronized SqlMessage getMessageSql() {
    return messageSql;
  }

  //=========================================Conversation====================================//
  public final synchronized void saveConversationAsync(ConversationEntity convEntity, ConversationLastMsgEntity lastMsgEntity) {
    // The conversation row and its last-message row are written together by saveConversationInTx
    // within one performVoidTransaction call.
    performVoidTransaction(database, () -> saveConversationInTx(convEntity, lastMsgEntity));
  }

  public void updateConversationWithMessage(ConversationEntity conversationEntity, MsgBean msgBean) {
    if (conversationEntity == null || TextUtils.isEmpty(conversationEntity.getPeerUid()))
      return;
    // No message means the conversation has no last message: its id and message are cleared, and
    // passing a null entity makes saveConversationInTx delete the stored last-message row.
    if (msgBean == null) {
      conversationEntity.setLastMsgId(null);
      conversationEntity.setLastMessage(null);
      saveConversationAsync(conversationEntity, null);
    } else {
      conversationEntity.setLastMessage(msgBean);
      conversationEntity.setLastMsgId(msgBean.getsMsgId());
      // The conversation's dialog time is set to the message's local send time.
      conversationEntity.setDialogTime(msgBean.getLocalSendTime());
      Gson gson = GsonFactory.getSingletonGson();
      // The Gson round trip copies every field whose JSON name matches between MsgBean and
      // ConversationLastMsgEntity; fields with no counterpart keep their defaults.
      String str = gson.toJson(msgBean);
      ConversationLastMsgEntity conversationLastMsgEntity = gson.fromJson(str, ConversationLastMsgEntity.class);
      saveConversationAsync(conversationEntity, conversationLastMsgEntity);
    }
  }

  public void updateConversationLastMessage(ConversationEntity conversationEntity) {
    if (conversationEntity != null && !TextUtils.isEmpty(conversationEntity.getPeerUid())) {
      // Takes the last message from the message table through getMessage, whereas
      // refreshConversationLastMessage takes it from the last-message table.
      MsgBean msgBean = getMessage(conversationEntity.getPeerUid());
      updateConversationWithMessage(conversationEntity, msgBean);
    }
  }

  public synchronized void refreshConversationLastMessage(ConversationEntity conversationEntity) {
    if (conversationEntity == null || TextUtils.isEmpty(conversationEntity.getPeerUid()))
      return;
    MsgBean msgBean = getConversationLastMessageSql().getMsgBean(conversationEntity.getPeerUid());
    updateConversationWithMessage(conversationEntity, msgBean);
  }

  public final Void saveConversationInTx(ConversationEntity conversationEntity, ConversationLastMsgEntity lastMsgEntity) throws Exception {
    // An empty peer uid writes nothing. Before saving, the last-message entity is given the
    // conversation's peer uid so its row belongs to this conversation.
    if (conversationEntity != null && !TextUtils.isEmpty(conversationEntity.getPeerUid())) {
      getConversationSql().saveConversation(conversationEntity);
      if (lastMsgEntity == null) {
        getConversationLastMessageSql().deleteByPeerUid(conversationEntity.getPeerUid());
      } else {
        lastMsgEntity.setPeerUid(conversationEntity.getPeerUid());
        getConversationLastMessageSql().saveEntityAsync(lastMsgEntity);
      }
    }
    return null;
  }

  public SqlConversation getConversationSql() {
    return conversationSql;
  }

  public SqlConversationLastMessage getConversationLastMessageSql() {
    return conversationLastMessageSql;
  }

  //=========================================Group====================================//
  public synchronized SqlGroup getGroupSql() {
    return groupSql;
  }

  public synchronized SqlGroupMember getGroupMemberSql() {
    return groupMemberSql;
  }

  //=========================================Release====================================//
  public synchronized void releaseSqls() {
    // Reached from closeDb only when dbHelper is set; these calls dereference helpers that openDb
    // must already have built.
    messageSql.release();
    groupMemberSql.release();
    roleConfigSql.clearCache();
  }

  public SqlMessageStatus getMessageStatusSql() {
    return messageStatusSql;
  }

  public SqlRoleConfig getRoleConfigSql() {
    return roleConfigSql;
  }
}
