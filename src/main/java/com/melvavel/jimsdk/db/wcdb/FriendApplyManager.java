package com.melvavel.jimsdk.db.wcdb;

import com.melvavel.jimsdk.db.entity.DBFriendApplyEntity;
import com.melvavel.jimsdk.db.entity.FriendApplyEntity;
import com.melvavel.jimsdk.db.interfaces.IFriendApplyManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the friend_apply table. A failed read or write is printed and leaves the table as it was.
 */
public class FriendApplyManager implements IFriendApplyManager {
    public final Table<FriendApplyEntity> friendApplyTable;

    public FriendApplyManager(Database db) {
        this.friendApplyTable = db.getTable(FriendApplyEntity.WCDB_TABLE_NAME, DBFriendApplyEntity.INSTANCE);
    }

    /**
     * A record with the same hashKey is replaced.
     */
    @Override
    public void insert(FriendApplyEntity entity) {
        if (entity == null) {
            return;
        }
        try {
            friendApplyTable.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the status of a stored record only; an unknown hashKey adds nothing.
     */
    @Override
    public void updateStatus(int beStatus, String hashKey) {
        try {
            friendApplyTable.updateValue(beStatus, DBFriendApplyEntity.beStatus, DBFriendApplyEntity.hashKey.eq(hashKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new map of every stored record by hashKey; empty when the table is empty or unreadable.
     */
    @Override
    public Map<String, FriendApplyEntity> getApplyMap() {
        Map<String, FriendApplyEntity> applyMap = new HashMap<>();
        try {
            List<FriendApplyEntity> records = friendApplyTable.getAllObjects();
            for (FriendApplyEntity record : records) {
                applyMap.put(record.getHashKey(), record);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return applyMap;
    }
}
