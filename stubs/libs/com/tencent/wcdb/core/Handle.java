/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.core;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.winq.Statement;

/**
 * The open connection of a database, as handed to configs and table creation.
 */
public class Handle {

    private final Database database;
    private final SQLiteDatabase connection;

    Handle(Database database, SQLiteDatabase connection) {
        this.database = database;
        this.connection = connection;
    }

    public void execute(final Statement statement) {
        database.run(() -> {
            connection.execSQL(statement.getDescription());
            return null;
        });
    }
}
