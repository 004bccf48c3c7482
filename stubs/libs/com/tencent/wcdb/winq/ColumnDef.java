/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.winq;

/**
 * Definition of one table column: name, type and constraints.
 */
public class ColumnDef {

    private final StringBuilder sql = new StringBuilder();

    public ColumnDef(Column column, ColumnType type) {
        sql.append(column.sqlText()).append(' ').append(type.getSqlName());
    }

    public ColumnDef constraint(ColumnConstraint constraint) {
        sql.append(' ').append(constraint.getDescription());
        return this;
    }

    /**
     * The definition as it stands in CREATE TABLE.
     */
    public String getDescription() {
        return sql.toString();
    }
}
