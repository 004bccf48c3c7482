/*
 * Keeps pending message entries in a WCDB table. insert and delete both go by fp and skip entities
 * without one, getAll reads every row, and clear empties the table. The table handle is built once
 * and shared by all four methods.
 */
package com.melvavel.jimsdk.db.wcdb;

import com.melvavel.jimsdk.db.entity.DBMessageTempEntity;
import com.melvavel.jimsdk.db.entity.MessageTempEntity;
import com.melvavel.jimsdk.db.interfaces.IMessageTempManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the message_temp table, one row per fp. A failed write is printed and changes nothing.
 */
public class MessageTempManager implements IMessageTempManager {
    public final Table<MessageTempEntity> messageTempTable;

    public MessageTempManager(Database db) {
        this.messageTempTable = db.getTable(MessageTempEntity.WCDB_TABLE_NAME, DBMessageTempEntity.INSTANCE);
    }

    @Override
    public void insert(MessageTempEntity entity) {
        // An entity with no fp is dropped, because rows are matched and replaced by fp alone.
        if (entity == null || entity.getFp() == null) {
            return;
        }
        try {
            messageTempTable.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(MessageTempEntity entity) {
        if (entity == null || entity.getFp() == null) {
            return;
        }
        try {
            // Only the fp is compared, so the other fields of the passed entity do not affect
            // which row is removed.
            messageTempTable.deleteObjects(DBMessageTempEntity.fp.eq(entity.getFp()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<MessageTempEntity> getAll() {
        try {
            return messageTempTable.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read gives a new empty list rather than null.
            return new ArrayList<>();
        }
    }

    @Override
    public void clear() {
        try {
            // deleteObjects with no condition removes every row.
            messageTempTable.deleteObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
