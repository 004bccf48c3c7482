/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * One constraint of a column definition.
 */
public class ColumnConstraint {

    private String sql = "";

    public ColumnConstraint primaryKey() {
        sql = "PRIMARY KEY";
        return this;
    }

    public ColumnConstraint notNull() {
        sql = "NOT NULL";
        return this;
    }

    public String getDescription() {
        return sql;
    }
}
