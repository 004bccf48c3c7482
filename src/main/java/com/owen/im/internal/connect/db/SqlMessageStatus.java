/*
 * Writes one message's status row through the base class's replace call, so a later status for the
 * same message and sender takes the place of the earlier one.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;

/**
 * Table "messageStatus": the latest status set for a message, keyed by (msgId, fromUid).
 */
public class SqlMessageStatus extends DBSql {

    public SqlMessageStatus(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public long updateStatus(String msgId, String fromUid, int status) {
        ContentValues cv = new ContentValues();
        cv.put("msgId", msgId);
        // A null sender becomes an empty string, so the key column is never left empty.
        cv.put("fromUid", fromUid == null ? "" : fromUid);
        cv.put("status", status);
        return replace("messageStatus", cv);
    }
}
