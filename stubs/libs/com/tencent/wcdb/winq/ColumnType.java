/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * Storage class of a column or of one value read back.
 */
public enum ColumnType {
    Null("NULL"), Integer("INTEGER"), Float("REAL"), Text("TEXT"), BLOB("BLOB");

    private final String sqlName;

    ColumnType(String sqlName) {
        this.sqlName = sqlName;
    }

    String getSqlName() {
        return sqlName;
    }
}
