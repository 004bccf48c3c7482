/*
 * Opens the table of SensitiveWordEntity rows and keeps its handle. No queries are defined here,
 * so callers use sensitiveTable directly.
 */
package com.melvavel.jimsdk.db.wcdb;

import com.melvavel.jimsdk.db.entity.DBSensitiveWordEntity;
import com.melvavel.jimsdk.db.entity.SensitiveWordEntity;
import com.melvavel.jimsdk.db.interfaces.ISensitiveWordManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

/**
 * Holds the sensitive table.
 */
public class SensitiveWordManager implements ISensitiveWordManager {
    public final Table<SensitiveWordEntity> sensitiveTable;

    public SensitiveWordManager(Database db) {
        this.sensitiveTable = db.getTable(SensitiveWordEntity.WCDB_TABLE_NAME, DBSensitiveWordEntity.INSTANCE);
    }
}
