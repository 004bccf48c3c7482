package com.melvavel.jimsdk.db;

import android.content.Context;

import com.melvavel.jimsdk.db.entity.DBContactEntity;
import com.melvavel.jimsdk.db.entity.DBFriendApplyEntity;
import com.melvavel.jimsdk.db.entity.DBGroupListEntity;
import com.melvavel.jimsdk.db.entity.DBMessageTempEntity;
import com.melvavel.jimsdk.db.entity.DBSensitiveWordEntity;
import com.melvavel.jimsdk.db.entity.DBSubsetEntity;
import com.melvavel.jimsdk.db.interfaces.IContactManager;
import com.melvavel.jimsdk.db.interfaces.IFriendApplyManager;
import com.melvavel.jimsdk.db.interfaces.IGroupListManager;
import com.melvavel.jimsdk.db.interfaces.IMessageTempManager;
import com.melvavel.jimsdk.db.interfaces.ISensitiveWordManager;
import com.melvavel.jimsdk.db.interfaces.ISubsetManager;
import com.melvavel.jimsdk.db.wcdb.ContactManager;
import com.melvavel.jimsdk.db.wcdb.FriendApplyManager;
import com.melvavel.jimsdk.db.wcdb.GroupListManager;
import com.melvavel.jimsdk.db.wcdb.MessageTempManager;
import com.melvavel.jimsdk.db.wcdb.SensitiveWordManager;
import com.melvavel.jimsdk.db.wcdb.SubsetManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SDKSPUtils;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Pragma;
import com.tencent.wcdb.winq.StatementPragma;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DbManager {

    public Context context;
    public Database database;
    /**
     * Free-form string map that the shown methods never read or write.
     */
    public Map<String, String> extras = new HashMap<>();
    public ContactManager contactManager;
    public GroupListManager groupListManager;
    public FriendApplyManager friendApplyManager;
    public MessageTempManager messageTempManager;
    public SubsetManager subsetManager;
    public SensitiveWordManager sensitiveWordManager;

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the volatile field keeps other threads from seeing a half-built object.
     */
    public static DbManager getInstance() {
        if (null == DbManager.instance) {
            synchronized (DbManager.class) {
                if (null == DbManager.instance) {
                    DbManager.instance = new DbManager();
                }
            }
        }
        return DbManager.instance;
    }

    public static volatile DbManager instance;

    /**
     * Calling init again reopens the database for the new ids and replaces every manager, so
     * references taken earlier from the getters still point at the old managers.
     */
    public void init(Context context, final String uId, final String user_UUID) {
        this.context = context;
        this.openDatabase(uId, user_UUID);
        // The managers capture this.database as it is now, which is why they are built only after
        // openDatabase has assigned it.
        this.contactManager = new ContactManager(this.database);
        this.friendApplyManager = new FriendApplyManager(this.database);
        this.messageTempManager = new MessageTempManager(this.database);
        this.groupListManager = new GroupListManager(this.database);
        this.subsetManager = new SubsetManager(this.database);
        this.sensitiveWordManager = new SensitiveWordManager(this.database);
    }

    public IContactManager getContactManager() {
        return this.contactManager;
    }

    public IGroupListManager getGroupListManager() {
        return this.groupListManager;
    }

    public IFriendApplyManager getFriendApplyManager() {
        return this.friendApplyManager;
    }

    public IMessageTempManager getMessageTempManager() {
        return this.messageTempManager;
    }

    public ISubsetManager getSubsetManager() {
        return this.subsetManager;
    }

    public ISensitiveWordManager getSensitiveWordManager() {
        return this.sensitiveWordManager;
    }

    public final void openDatabase(final String uId, final String user_UUID) {
        // For example uId "u1", user_UUID "abc" gives <app databases dir>/u1/abc/wcdb.db.
        File databaseFile = getDatabaseFile(this.context, uId, user_UUID, "wcdb.db");
        // Closes the previous handle before replacing it, so reopening for another user does not
        // leave the old file held open.
        if (this.database != null) {
            this.database.close();
        }
        // Registered with highest priority so the 16384-byte page size is applied before other
        // configs run on each new handle.
        this.database = new Database(databaseFile.getPath());
        // 初始化SDK配置
        this.database.setConfig("page_size",
                DbManager::configurePragma,
                Database.ConfigPriority.highest);
        //设置密钥

        database.setCipherKey(SDKSPUtils.getInstance().getString("keyDao").getBytes());

        // Every WCDB exception reported to this database is only logged, under the "WCDB TRACE"
        // tag.
        database.traceException((WCDBException wcdbException) -> {
            traceException(wcdbException);
        });
        // Backup is needed for the retrieve call that corruption handling starts later.
        database.enableAutoBackup(true);
        // The corruption callback logs the file path and then starts retrieval off the calling
        // thread.
        database.setNotificationWhenCorrupted(this::onDatabaseCorrupted);

        // 压缩字段
        database.setCompression(DbManager::configureCompression);
        // 表名注册
        database.createTable("contact", DBContactEntity.INSTANCE);
        // Each table name pairs with its entity binding; the "contact" name matches
        // ContactEntity.WCDB_TABLE_NAME.
        database.createTable("friend_apply", DBFriendApplyEntity.INSTANCE);
        database.createTable("group_list", DBGroupListEntity.INSTANCE);
        database.createTable("message_temp", DBMessageTempEntity.INSTANCE);
        database.createTable("subset", DBSubsetEntity.INSTANCE);
        database.createTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }

    /**
     * Runs the retrieve synchronously on whatever thread calls it, reporting progress through
     * wcdbRetrieve.
     */
    public final void registerRetrieveListener() {
        database.retrieve((double percentage, double increment) -> {
            return wcdbRetrieve(percentage, increment);
        });
    }

    public static void traceException(WCDBException wcdbException) {
        LogUtils.dTag("WCDB TRACE", "traceException", wcdbException.toStringForLog());
    }

    /**
     * Logs each progress step and returns true every time, so the listener never asks to stop.
     */
    public static boolean wcdbRetrieve(double percentage, double increment) {
        LogUtils.dTag("WCDB TRACE", "wcdbRetrieve", "percentage= " + percentage + ", increment= " + increment);
        return true;
    }

    /**
     * Keeps the blocking retrieve off the thread that delivered the corruption notice.
     */
    public final void startRetrieveThread() {
        //在主线程之外启动分析线程以不阻塞主线程
        new Thread(this::registerRetrieveListener).start();
    }

    /**
     * Only the uId directory is created here; the user_UUID level becomes part of the returned
     * path without a directory being made for it.
     */
    public final File getDatabaseFile(Context context, final String uId, final String user_UUID, final String fileName) {
        File directory = context.getDatabasePath(uId);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        StringBuffer path = new StringBuffer();
        path.append(directory.getPath());
        path.append(File.separator);
        path.append(user_UUID);
        path.append(File.separator);
        path.append(fileName);
        return new File(path.toString());
    }

    public final void onDatabaseCorrupted(Database database) {
        LogUtils.dTag("WCDB TRACE", "setNotificationWhenCorrupted", database.getPath());
        startRetrieveThread();
    }

    /**
     * Only the contact nickname column is compressed, using the normal zstd mode.
     */
    public static void configureCompression(Database.CompressionInfo info) {
        info.addZSTDNormalCompress(DBContactEntity.nickname);
    }

    // 设置页大小为 16384
    public static void configurePragma(Handle handle) throws WCDBException {
        StatementPragma statementPragma = new StatementPragma().pragma(Pragma.pageSize()).toValue(16384);
        handle.execute(statementPragma);
    }
}
