/*
 * Reads and writes subset rows keyed by ugUuid, and finds a friend's subset by combining the
 * friend's contact row from DbManager with this table. getSubsets sorts by ugOrder,
 * getDefaultSubset scans that sorted list for the default, and querySubsetByFriendId falls back to
 * it. Writes skip a blank ugUuid, and every database exception is caught inside the method.
 */
package com.melvavel.jimsdk.db.wcdb;

import android.text.TextUtils;

import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.DBSubsetEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.db.interfaces.ISubsetManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the subset table. A failed read gives null, false or an empty list; a failed write is
 * printed and changes nothing.
 */
public class SubsetManager implements ISubsetManager {
    /**
     * Shared table handle, made once in the constructor and used by every method.
     */
    public final Table<SubsetEntity> subsetTable;

    public SubsetManager(Database db) {
        this.subsetTable = db.getTable(SubsetEntity.WCDB_TABLE_NAME, DBSubsetEntity.INSTANCE);
    }

    @Override
    public boolean hasSubset(String ugUuid) {
        if (TextUtils.isEmpty(ugUuid)) {
            return false;
        }
        try {
            // An existence check: any row with this ugUuid gives true.
            return subsetTable.getFirstObject(DBSubsetEntity.ugUuid.eq(ugUuid)) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every stored subset by ugOrder, lowest first.
     */
    @Override
    public List<SubsetEntity> getSubsets() {
        try {
            List<SubsetEntity> subsets = subsetTable.getAllObjects();
            // Sorts by ugOrder compared as long, and ties keep their read order because
            // Collections.sort is stable. For example, orders 3, 1, 2 come back as 1, 2, 3.
            Collections.sort(subsets, Comparator.comparingLong(SubsetEntity::getUgOrder));
            return subsets;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The subset the friend is in: the one of the friend's ugUuid, else the default subset, which
     * holds friends with no subset. Null for an unknown friend.
     */
    @Override
    public SubsetEntity querySubsetByFriendId(String friendUserId) {
        ContactEntity friend = DbManager.getInstance().getContactManager().getFriend(friendUserId);
        if (friend == null) {
            return null;
        }
        try {
            // A blank ugUuid skips the query. A ugUuid with no stored row, such as one whose
            // subset was deleted, also falls through to the default.
            SubsetEntity subset = TextUtils.isEmpty(friend.getUgUuid()) ? null
                    : subsetTable.getFirstObject(DBSubsetEntity.ugUuid.eq(friend.getUgUuid()));
            // getDefaultSubset(null) reads and sorts the whole table, so among several defaults
            // the one with the lowest ugOrder wins. The result is still null when no subset is
            // marked default.
            return subset != null ? subset : getDefaultSubset(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The default subset among the given subsets, or among the stored ones when subsets is null.
     */
    @Override
    public SubsetEntity getDefaultSubset(List<SubsetEntity> subsets) {
        // Passing a list avoids a second table read; an empty list gives null.
        List<SubsetEntity> candidates = subsets != null ? subsets : getSubsets();
        // The first match is returned; with the stored list, that is the lowest ugOrder among the
        // defaults.
        for (SubsetEntity subset : candidates) {
            if (subset.isDefaultSubset()) {
                return subset;
            }
        }
        return null;
    }

    /**
     * A stored subset with the same ugUuid is replaced.
     */
    @Override
    public void insert(SubsetEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            subsetTable.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertAll(List<SubsetEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        try {
            subsetTable.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(String ugUuid) {
        if (TextUtils.isEmpty(ugUuid)) {
            return;
        }
        try {
            // Only the subset row is removed. Contacts are not touched here, so a friend still
            // holding this ugUuid is then mapped to the default by querySubsetByFriendId.
            subsetTable.deleteObjects(DBSubsetEntity.ugUuid.eq(ugUuid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        try {
            // Removes every subset row, so getDefaultSubset(null) returns null afterwards.
            subsetTable.deleteObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateName(String ugUuid, String ugName) {
        if (TextUtils.isEmpty(ugUuid)) {
            return;
        }
        try {
            // Writes only the ugName column of rows with this ugUuid; when no row matches, nothing
            // changes.
            subsetTable.updateValue(ugName, DBSubsetEntity.ugName, DBSubsetEntity.ugUuid.eq(ugUuid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOrder(String ugUuid, long ugOrder) {
        if (TextUtils.isEmpty(ugUuid)) {
            return;
        }
        try {
            // Writes only ugOrder, so the next getSubsets call places this subset at its new
            // position.
            subsetTable.updateValue(ugOrder, DBSubsetEntity.ugOrder, DBSubsetEntity.ugUuid.eq(ugUuid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
