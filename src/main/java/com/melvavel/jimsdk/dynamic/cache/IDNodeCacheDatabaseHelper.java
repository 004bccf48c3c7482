/*
 * Stores node statistics in a SQLite table named node in id_node_info.db, schema version 1. Every
 * read, upsert and delete takes the static dbLock, opens the database and closes it in a finally
 * block, so calls from any helper instance run one at a time and no connection stays open between
 * calls. Exceptions are printed and swallowed: readers return whatever they had collected, often
 * an empty list, and a failed write leaves the table unchanged. Rows hold server id, domain,
 * success count and total time; recentAvailable is never stored.
 */
package com.melvavel.jimsdk.dynamic.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.melvavel.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Node数据库管理类
 */
class IDNodeCacheDatabaseHelper extends SQLiteOpenHelper implements IConstants {

    /**
     * Static, so it serializes database work across all helper instances, including an
     * IDNodeCacheManage and the separate helper it holds.
     */
    public static final byte[] dbLock = new byte[1];

    public IDNodeCacheDatabaseHelper(Context context) {
        // Delegates to the four-argument constructor, which uses only the context.
        this(context, null, null, 0);
    }

    /**
     * 插入或更新数据库
     *
     * @param list 节点数据
     */
    public void insertOrUpdateNodes(List<NodeModel> list) {
        // Rows are matched on server_id plus domain, and the table has no unique constraint on
        // that pair, so this query-then-update-or-insert step is what keeps one row per domain of
        // a server.
        synchronized (dbLock) {
            SQLiteDatabase database = getWritableDatabase();
            ContentValues values = new ContentValues();
            try {
                // All rows go in one transaction: if any statement throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                // batch.
                database.beginTransaction();
                for (NodeModel node : list) {
                    values.clear();
                    values.put("server_id", node.getServerId());
                    values.put("domain", node.getNodeAddress());
                    values.put("success_times", node.getSuccessTimes());
                    values.put("total_time", node.getTotalTime());
                    Cursor cursor = database.query("node", null, "server_id = ? AND domain = ?", new String[]{node.getServerId(), node.getNodeAddress()}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        database.update("node", values, "server_id = ? AND domain = ?", new String[]{node.getServerId(), node.getNodeAddress()});
                    } else {
                        database.insert("node", null, values);
                    }
                    // Each node opens its own cursor, so it is closed before the loop moves on.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.endTransaction();
                database.close();
            }
        }
    }

    public IDNodeCacheDatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        // The name, factory and version arguments are ignored; the file name, a null cursor
        // factory and version 1 are fixed here.
        super(context, "id_node_info.db", null, 1);
    }

    @Override
    //创建数据表
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // id is an INTEGER PRIMARY KEY, so SQLite fills it from the rowid on insert; no statement
        // here sets it.
        String CREATE_TABLE_SQL = "CREATE TABLE node ("
                + "id INTEGER PRIMARY KEY,"
                + "server_id TEXT,"
                + "domain TEXT,"
                + "success_times INTEGER,"
                + "total_time LONG"
                + ");";
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    //更新数据表
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the node table and recreates it empty, so all stored statistics
        // are lost.
        if (oldVersion != newVersion) {
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS node;");
            db.setTransactionSuccessful();
            db.endTransaction();
            onCreate(db);
        }
    }

    /**
     * 接口查询数据库（根据服务器 id）
     *
     * @param serverId 服务器 id
     */
    public List<String> queryDomains(String serverId) {
        synchronized (dbLock) {
            SQLiteDatabase database = getReadableDatabase();
            List<String> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = database.query("node", new String[]{
                        "domain"
                }, "server_id = ?", new String[]{serverId}, null, null, null);
                // moveToFirst is false for an empty result, so a server with no rows gives an
                // empty list. Duplicate domains are kept, so haveSameElements can compare counts.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String domain = cursor.getString(cursor.getColumnIndexOrThrow("domain"));
                        list.add(domain);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }
            return list;
        }
    }

    /**
     * 接口查询数据库（根据服务器 id）
     *
     * @param serverId 服务器 id
     */
    public List<NodeModel> queryNodes(String serverId) {
        synchronized (dbLock) {
            SQLiteDatabase database = getReadableDatabase();
            List<NodeModel> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                // The SQL order matches the sort in getSortedNodes: most successes first, then
                // lowest total time.
                cursor = database.query("node", new String[]{
                        "server_id",
                        "domain",
                        "success_times",
                        "total_time"
                }, "server_id = ?", new String[]{serverId}, null, null, "success_times DESC, total_time ASC");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // recentAvailable is not a column, so each node built here keeps the
                        // default false.
                        NodeModel node = new NodeModel();
                        node.setServerId(cursor.getString(cursor.getColumnIndexOrThrow("server_id")));
                        node.setNodeAddress(cursor.getString(cursor.getColumnIndexOrThrow("domain")));
                        node.setSuccessTimes(cursor.getInt(cursor.getColumnIndexOrThrow("success_times")));
                        node.setTotalTime(cursor.getLong(cursor.getColumnIndexOrThrow("total_time")));
                        list.add(node);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }
            return list;
        }
    }

    /**
     * 删除服务器 id 对应的所有节点
     *
     * @param serverId 服务器 id
     */
    public void deleteNodes(String serverId) {
        synchronized (dbLock) {
            SQLiteDatabase database = getWritableDatabase();
            try {
                // Removes every row of this server in one statement; rows of other servers stay.
                database.delete("node", "server_id = ?", new String[]{serverId});
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                database.close();
            }
        }
    }
}
