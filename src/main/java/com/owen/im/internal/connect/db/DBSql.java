/*
 * Base class for the table helpers: it wraps the SQLiteDatabase handed in by DBManager.openDb and
 * gives each helper null-checked query, insert, update, delete and exec calls. Every call returns
 * a sentinel instead of touching a null database: null for cursors, 0 for exec calls and -1 for
 * writes. execSql, execSqlWithArgs, queryOrdered and update catch and log exceptions, closeCursor
 * swallows them, and the remaining calls let SQLite errors reach the caller.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

class DBSql extends DBTransaction {
  public SQLiteDatabase database;
  public IMCore imCore;

  public DBSql(SQLiteDatabase database, IMCore imCore) {
    this.database = database;
    this.imCore = imCore;
  }

  public Cursor rawQuery(String sql, String[] selectionArgs) {
    if (database == null) {
      return null;
    }
    // The caller owns the returned cursor and must close it, for example through closeCursor.
    return database.rawQuery(sql, selectionArgs);
  }

  public int execSql(String sql) {
    if (database == null) {
      return 0;
    }
    try {
      database.execSQL(sql);
      // Returns 1 for success and 0 for failure or a missing database, not a count of affected
      // rows.
      return 1;
    } catch (Exception e) {
      SDKLogger.e("execSQL error, e= " + e);
      return 0;
    }
  }

  public Cursor query(String table,
                      String[] columns, String selection, String[] selectionArgs,
                      String groupBy, String having, String orderBy) {
    if (database == null) {
      return null;
    }
    return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
  }

  public Cursor queryOrdered(String tableName, String conditions, String[] values, String orderBy) {
    if (database == null) {
      return null;
    }
    try {
      // Null columns select every column; a query error is logged and yields null, the same result
      // as a missing database.
      return database.query(tableName, null, conditions, values, null, null, orderBy);
    } catch (Exception e) {
      SDKLogger.e("select error, e= " + e);
    }
    return null;
  }

  public Cursor queryWithLimit(String table,
                               String[] columns, String selection,
                               String[] selectionArgs, String groupBy, String having,
                               String orderBy, String limit) {
    if (database == null) {
      return null;
    }
    return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
  }

  public void closeCursor(Cursor cursor) {
    if (cursor == null) {
      return;
    }
    try {
      cursor.close();
    } catch (Exception e) {
      // ignored
    }
  }

  public long insert(String tableName, ContentValues values) {
    if (database == null) {
      return -1;
    }
    // CONFLICT_NONE applies no conflict resolution; the call returns the new row id, and -1 also
    // stands for a missing database.
    return database.insertWithOnConflict(tableName, "", values, SQLiteDatabase.CONFLICT_NONE);
  }

  public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
    if (database == null) {
      return -1;
    }
    int result = -1;
    try {
      // The result is the number of rows changed, or -1 when there is no database or the update
      // throws.
      result = database.update(tableName, values, whereClause, whereArgs);
    } catch (Exception e) {
      SDKLogger.e("update error, e= " + e);
    }
    return result;
  }

  public int delete(String tableName, String whereClause, String[] values) {
    if (database == null) {
      return -1;
    }
    return database.delete(tableName, whereClause, values);
  }

  public long replace(String tableName, ContentValues values) {
    if (database == null) {
      return -1;
    }
    // CONFLICT_REPLACE removes any existing row that clashes on a unique constraint and inserts
    // the new values in its place.
    return database.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public Cursor rawQueryNoArgs(String sql) {
    if (database == null) {
      return null;
    }
    return database.rawQuery(sql, null);
  }

  public int execSqlWithArgs(String sql, Object[] bindArgs) {
    if (database == null) {
      return 0;
    }
    try {
      database.execSQL(sql, bindArgs);
      return 1;
    } catch (Exception e) {
      SDKLogger.e("execSQL error, e= " + e);
      return 0;
    }
  }
}
