/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.winq.ColumnType;

/**
 * A statement being run: values are bound into a compiled SQLite statement (1-based indexes), or
 * read from the current result row (0-based column indexes).
 */
public class PreparedStatement {

    private final SQLiteStatement statement;
    private final Cursor row;

    PreparedStatement(SQLiteStatement statement) {
        this.statement = statement;
        this.row = null;
    }

    PreparedStatement(Cursor row) {
        this.statement = null;
        this.row = row;
    }

    public void bindText(String value, int index) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void bindInteger(long value, int index) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public ColumnType getColumnType(int index) {
        switch (row.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT:
                return ColumnType.Float;
            case Cursor.FIELD_TYPE_STRING:
                return ColumnType.Text;
            case Cursor.FIELD_TYPE_BLOB:
                return ColumnType.BLOB;
            default:
                return ColumnType.Null;
        }
    }

    public String getText(int index) {
        return row.getString(index);
    }

    public int getInt(int index) {
        return row.getInt(index);
    }

    public long getLong(int index) {
        return row.getLong(index);
    }
}
