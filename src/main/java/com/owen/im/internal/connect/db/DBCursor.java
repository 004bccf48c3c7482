/*
 * Reads one column of the cursor's current row by name; when the column does not exist,
 * getColumnIndexOrThrow throws IllegalArgumentException and the readers return 0, 0L or an empty
 * string instead.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;

public class DBCursor {

  public static long readLong(Cursor cursor, String columnName) {
    try {
      return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    } catch (IllegalArgumentException e) {
      return 0L;
    }
  }

  public static int readInt(Cursor cursor, String columnName) {
    try {
      return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    } catch (IllegalArgumentException e) {
      return 0;
    }
  }

  public static String readString(Cursor cursor, String columnName) {
    try {
      return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    } catch (IllegalArgumentException e) {
      return "";
    }
  }
}
