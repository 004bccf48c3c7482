/*
 * Reads and writes role configuration rows in the role_config table and keeps up to 100 of them in
 * an in-memory LRU cache keyed by role id. A lookup checks the cache first and falls back to a
 * query, then stores any row it finds. A bulk replace empties the cache, rewrites the table and
 * refills the cache from the new list. Every cache access by the helpers goes through the shared
 * lock, and one row mapper serves both single and list reads.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LruCache;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 角色数据库操作
 */
public class SqlRoleConfig extends DBSql {
    //缓存大小
    public final LruCache<Integer, RoleConfigEntity> cache = new LruCache<>(100);
    /**
     * Taken around each cache read, write and eviction made by the helpers below.
     */
    public final Lock lock = new ReentrantLock();

    public SqlRoleConfig(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    /**
     * Null ids or entities are dropped without touching the cache, so a failed lookup is never
     * stored as a miss.
     */
    public final void putCache(Integer roleId, RoleConfigEntity role) {
        if (roleId == null || role == null) return;
        lock.lock();
        try {
            cache.put(roleId, role);
        } finally {
            lock.unlock();
        }
    }

    public final RoleConfigEntity getFromCache(Integer roleId) {
        if (roleId == null) return null;
        lock.lock();
        try {
            return cache.get(roleId);
        } finally {
            lock.unlock();
        }
    }

    /** 清空缓存 */
    public void clearCache() {
        lock.lock();
        try {
            cache.evictAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * A null result is not cached because putCache ignores it, so a role id with no row is queried
     * again on every call. Query errors are logged and also end in null.
     */
    public RoleConfigEntity getRole(int roleId) {
        RoleConfigEntity hit = getFromCache(roleId);
        if (hit != null) return hit;
        String sql = "role_config";
        RoleConfigEntity entity = null;
        // roleId is bound as its decimal string, e.g. 7 becomes "7".
        try (Cursor cursor = queryOrdered(sql, "roleId = ?", new String[]{String.valueOf(roleId)}, null)) {
            if (cursor == null) return null;
            // Only the first matching row is used.
            if (cursor.moveToFirst()) {
                entity = cursorToEntity(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getRoleInfo error, e= " + e);
            e.printStackTrace();
        }
        putCache(roleId, entity);
        return entity;
    }

    public void replaceAll(List<RoleConfigEntity> entities) {
        if (database == null) return;
        // 先清缓存，避免读到已删除的数据
        clearCache();
        // This deletes every row inside the insert transaction. entities must be non-null.
        performVoidTransaction(database, () -> {
            database.execSQL("DELETE FROM 'role_config'");
            insertAll(entities);
            // 重新填充缓存
            for (RoleConfigEntity e : entities) {
                // Entities with a null roleId are skipped by putCache but are still inserted above.
                putCache(e.getRoleId(), e);
            }
            return null;
        });

    }

    /**
     * Columns are read by name, so their order in the query does not matter. showRoleName is true
     * only when the stored int is exactly 1, so 0 or 2 both give false. A null or closed cursor
     * gives null.
     */
    public final RoleConfigEntity cursorToEntity(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        RoleConfigEntity entity = new RoleConfigEntity();
        entity.setEnName(DBCursor.readString(cursor, "enName"));
        entity.setRoleId(DBCursor.readInt(cursor, "roleId"));
        entity.setRoleName(DBCursor.readString(cursor, "roleName"));
        entity.setShowRoleName(DBCursor.readInt(cursor, "showRoleName") == 1);
        return entity;
    }

    /**
     * 将 Cursor 结果集转换为 RoleConfigEntity 列表
     */
    public final List<RoleConfigEntity> cursorToList(Cursor cursor) {
        List<RoleConfigEntity> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursorToEntity(cursor));
            cursor.moveToNext();
        }
        return list;
    }

    /**
     * list is replaced only after cursorToList finishes. On any exception the caller gets the
     * empty list created above, never null or a partial result.
     */
    public List<RoleConfigEntity> getAll() {
        List<RoleConfigEntity> list = new ArrayList<>();
        try (Cursor cursor = rawQuery("SELECT * FROM role_config", null)) {
            if (cursor == null) return list;
            list = cursorToList(cursor);
        } catch (Exception e) {
            SDKLogger.e("getAllRoleConfig error, e= " + e);
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Runs one INSERT OR REPLACE per entity, so a row that hits an existing unique key overwrites
     * it. Exceptions propagate to the caller, such as the transaction in replaceAll. The Void
     * return is always null.
     */
    public final Void insertAll(List<RoleConfigEntity> entities) throws Exception {
        String SQL = "INSERT OR REPLACE INTO role_config (enName, roleId, roleName, showRoleName) VALUES (?, ?, ?, ?)";
        for (RoleConfigEntity entity : entities) {
            execSqlWithArgs(SQL, toArgs(entity));

        }
        return null;
    }

    /**
     * The order must match the column list of the insert statement: enName, roleId, roleName,
     * showRoleName.
     */
    public final Object[] toArgs(RoleConfigEntity e) {
        return new Object[]{e.getEnName(), e.getRoleId(), e.getRoleName(), e.getShowRoleName()};
    }

}
