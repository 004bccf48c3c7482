/*
 * Gives fixed answers for a SupportSQLiteDatabase: executeWithArgs always throws
 * UnsupportedOperationException, and canExecute always returns false.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteDatabaseStubs {
    /**
     * The database, sql and args are all ignored, so every call throws whatever its arguments are.
     */
    public static void executeWithArgs(SupportSQLiteDatabase supportSQLiteDatabase, @NonNull String sql, @SuppressLint({"ArrayReturn"}) @Nullable Object[] args) {
        throw new UnsupportedOperationException();
    }

    public static boolean canExecute(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }
}
