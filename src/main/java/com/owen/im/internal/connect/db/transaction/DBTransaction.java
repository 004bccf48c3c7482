/*
 * Runs caller-supplied work inside an SQLite transaction and turns any exception into a false or
 * null return instead of letting it propagate. Both methods begin the transaction, execute the
 * operation, mark it successful and then end it in a finally block. The work is committed only
 * when execute returns without throwing; otherwise endTransaction rolls it back.
 */
package com.owen.im.internal.connect.db.transaction;

import android.database.sqlite.SQLiteDatabase;

import com.owen.im.logger.SDKLogger;

public class DBTransaction {

    public boolean performVoidTransaction(SQLiteDatabase db, ITransactionOperation<Void> operation) {
        // Null inputs return false before beginTransaction, so no transaction is opened.
        if (db == null || operation == null) return false;
        try {
            db.beginTransaction();
            operation.execute();
            // Reached only when execute did not throw; without this mark, endTransaction rolls the
            // work back.
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            SDKLogger.e("performTransaction error, e= " + e);
            return false;
        } finally {
            try {
                // beginTransaction may itself have thrown, so the transaction is ended only if one
                // is open. Errors here are swallowed so the return value already chosen stands.
                if (db.inTransaction()) db.endTransaction();
            } catch (Exception e) {
                // no need to handle
            }
        }
    }

    /**
     * Performs a database transaction, encapsulating the provided operation.
     *
     * @param db        The SQLiteDatabase on which the transaction is to be performed.
     * @param operation The operation to be executed within the transaction.
     */
    public <T> T performTransaction(SQLiteDatabase db, ITransactionOperation<T> operation) {
        // Stays null if execute throws, so a null return can mean either a failed transaction or
        // an operation that returned null.
        T result = null;
        if (db == null) {
            SDKLogger.e("Database is null, cannot perform transaction.");
            return null;
        }

        if (operation == null) {
            SDKLogger.e("Transaction operation is null.");
            return null;
        }

        try {
            db.beginTransaction();
            result = operation.execute();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            SDKLogger.e("performTransaction error: " + e.getMessage());
        } finally {
            try {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                SDKLogger.e("Error ending transaction: " + e.getMessage());
            }
        }
        return result;
    }
}
