/* Stand-in for WCDB 2 (com.tencent.wcdb, native, served by no registry): the members this app calls, over Android's SQLite. */
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Column;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A database file, opened on first use (folders on its path are created then). The configs run
 * on the connection as it opens. Android's SQLite has no cipher and no zstd: the cipher key and
 * the compressed columns are kept, and the file is written plain.
 */
public class Database {

    public enum ConfigPriority {
        highest
    }

    public interface Config {
        void onInvocation(Handle handle) throws WCDBException;
    }

    public interface ExceptionTracer {
        void onTrace(WCDBException exception);
    }

    public interface CorruptionNotification {
        void onCorrupted(Database database);
    }

    public interface CompressionFilter {
        void filterCompress(CompressionInfo info);
    }

    public interface ProgressMonitor {
        boolean onProgressUpdate(double percentage, double increment);
    }

    /**
     * The columns of one table that are to be stored compressed.
     */
    public static class CompressionInfo {
        public final String table;
        final List<Column> columns = new ArrayList<>();

        CompressionInfo(String table) {
            this.table = table;
        }

        public void addZSTDNormalCompress(Column column) {
            columns.add(column);
        }
    }

    interface Operation<R> {
        R perform();
    }

    private final String path;
    private final Map<String, Config> configs = new LinkedHashMap<>();
    private final Map<String, CompressionInfo> compressions = new LinkedHashMap<>();
    private SQLiteDatabase connection;
    private byte[] cipherKey;
    private boolean autoBackup;
    private ExceptionTracer exceptionTracer;
    private CorruptionNotification corruptionNotification;
    private CompressionFilter compressionFilter;

    public Database(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Runs the config on every opening of the database, at once when it is already open.
     */
    public void setConfig(String configName, Config invocation, ConfigPriority priority) {
        SQLiteDatabase open;
        synchronized (this) {
            configs.put(configName, invocation);
            open = connection;
        }
        if (open != null && invocation != null) {
            invocation.onInvocation(new Handle(this, open));
        }
    }

    public synchronized void setCipherKey(byte[] key) {
        cipherKey = key;
    }

    public synchronized void traceException(ExceptionTracer tracer) {
        exceptionTracer = tracer;
    }

    public synchronized void enableAutoBackup(boolean enable) {
        autoBackup = enable;
    }

    public synchronized void setNotificationWhenCorrupted(CorruptionNotification notification) {
        corruptionNotification = notification;
    }

    public synchronized void setCompression(CompressionFilter filter) {
        compressionFilter = filter;
    }

    /**
     * Creates the table from the binding's column definitions unless it exists.
     */
    public <T> void createTable(String tableName, TableBinding<T> binding) {
        binding.baseBinding().createTable(tableName, new Handle(this, openConnection()));
        CompressionFilter filter;
        synchronized (this) {
            filter = compressionFilter;
        }
        if (filter != null) {
            CompressionInfo info = new CompressionInfo(tableName);
            filter.filterCompress(info);
            synchronized (this) {
                compressions.put(tableName, info);
            }
        }
    }

    public <T> Table<T> getTable(String tableName, TableBinding<T> binding) {
        return new Table<>(this, tableName, binding);
    }

    /**
     * Checks every page of the file. A sound file keeps all its data (score 1); from a damaged
     * one nothing can be read back here (score 0).
     */
    public double retrieve(ProgressMonitor monitor) {
        String result = run(() -> {
            Cursor cursor = openConnection().rawQuery("PRAGMA integrity_check", null);
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        });
        if (monitor != null) {
            monitor.onProgressUpdate(1.0, 1.0);
        }
        return "ok".equalsIgnoreCase(result) ? 1.0 : 0.0;
    }

    /**
     * Closes the file; the next use opens it again.
     */
    public synchronized void close() {
        if (connection != null) {
            connection.close();
            connection = null;
        }
    }

    SQLiteDatabase openConnection() {
        List<Config> toRun;
        SQLiteDatabase opened;
        synchronized (this) {
            if (connection != null) {
                return connection;
            }
            File file = new File(path);
            File folder = file.getAbsoluteFile().getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            opened = run(() -> SQLiteDatabase.openOrCreateDatabase(file, null));
            connection = opened;
            toRun = new ArrayList<>(configs.values());
        }
        toRun.removeAll(Collections.singleton(null));
        for (Config config : toRun) {
            config.onInvocation(new Handle(this, opened));
        }
        return opened;
    }

    /**
     * Runs one SQLite operation; its error is traced, reported as corruption when it is one, and
     * thrown as a WCDBException.
     */
    <R> R run(Operation<R> operation) {
        try {
            return operation.perform();
        } catch (SQLException | IllegalStateException e) {
            WCDBException exception = new WCDBException(e.getMessage(), e);
            ExceptionTracer tracer;
            CorruptionNotification notification;
            synchronized (this) {
                tracer = exceptionTracer;
                notification = corruptionNotification;
            }
            if (tracer != null) {
                tracer.onTrace(exception);
            }
            if (e instanceof SQLiteDatabaseCorruptException && notification != null) {
                notification.onCorrupted(this);
            }
            throw exception;
        }
    }
}
