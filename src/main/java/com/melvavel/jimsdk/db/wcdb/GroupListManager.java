/*
 * Each method makes one call on a WCDB table of group rows, keyed by groupId. Null or blank input
 * is turned away before any database call, and every exception is caught inside the method, so
 * callers never see a database failure. The table handle is made once in the constructor and
 * shared by all methods, and no other state is kept.
 */
package com.melvavel.jimsdk.db.wcdb;

import android.text.TextUtils;

import com.melvavel.jimsdk.db.entity.DBGroupListEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.db.interfaces.IGroupListManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the group_list table. A failed read gives null or an empty list; a failed write is printed
 * and changes nothing.
 */
public class GroupListManager implements IGroupListManager {
    /**
     * Table handle bound to WCDB_TABLE_NAME, with DBGroupListEntity describing its columns; it is
     * public, so other code can query the table directly.
     */
    public final Table<GroupListEntity> groupListTable;

    public GroupListManager(Database db) {
        this.groupListTable = db.getTable(GroupListEntity.WCDB_TABLE_NAME, DBGroupListEntity.INSTANCE);
    }

    @Override
    public GroupListEntity getGroup(String groupId) {
        // A null or empty id returns null without a query, the same result as a group that is not
        // stored.
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        try {
            // getFirstObject gives the first row whose groupId matches, or null when none does.
            return groupListTable.getFirstObject(DBGroupListEntity.groupId.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<GroupListEntity> getAll() {
        try {
            return groupListTable.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            // A new empty list, so callers need no null check after a failed read.
            return new ArrayList<>();
        }
    }

    /**
     * Writes the whole row of the entity's group, adding it when it is not stored.
     */
    @Override
    public void update(GroupListEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            groupListTable.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        try {
            // Removes every row with this groupId; when none matches, nothing changes and no error
            // is raised.
            groupListTable.deleteObjects(DBGroupListEntity.groupId.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored groups with the same id are replaced.
     */
    @Override
    public void insertAll(List<GroupListEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        try {
            groupListTable.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAll(List<GroupListEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        // Only the ids are used and the other fields are ignored; for entities with ids "a" and
        // "b" this deletes the rows where groupId is in ("a", "b").
        List<String> groupIds = new ArrayList<>();
        for (GroupListEntity entity : entities) {
            groupIds.add(entity.getGroupId());
        }
        try {
            groupListTable.deleteObjects(DBGroupListEntity.groupId.in(groupIds));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
