/*
 * Keeps a local copy of group settings in the groupInfo table and updates it one field at a time.
 * getByGroupId loads a row through readEntity; most update methods change one field on that entity
 * and pass it to saveEntityAsync, which runs saveEntity inside performVoidTransaction. saveEntity
 * first tries an UPDATE keyed by groupId and falls back to a replace only when no row matched. A
 * few boolean or integer settings bypass the entity and change a single column directly through
 * updateSettingColumn, which returns a count of rows changed instead of an entity. Read errors are
 * logged and turned into null.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.logger.SDKLogger;

/**
 * Every update below loads the groupInfo row by groupId, changes one field on the entity, then
 * writes the entity's columns back to that row. Each update returns null when the group is missing or
 * the lookup throws, and otherwise returns the entity as it stands after the change.
 */
public class SqlGroup extends DBSql {
    /**
     * The database and core are passed up to DBSql, which owns the database field checked in
     * saveEntityAsync.
     */
    public SqlGroup(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    /**
     * Returns the first groupInfo row for the id, or null when there is none, when the cursor is
     * null or when the query throws.
     */
    public GroupEntity getByGroupId(String gid) {
        GroupEntity entity = null;
        try {
            try (Cursor cursor = queryOrdered(
                    "groupInfo",
                    "groupId = ?",
                    new String[]{gid},
                    null
            )) {
                // try-with-resources still closes the cursor when this early return is taken.
                if (cursor == null) return null;
                if (cursor.moveToFirst()) {
                    // No order is given to the query, so with duplicate groupId rows, which one is
                    // read depends on the query result.
                    entity = readEntity(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getGroup error, e= " + e);
            e.printStackTrace();
        }
        return entity;
    }

    public GroupEntity deleteByGroupId(String groupId) {
        try {
            // The group is read first so the removed values can be returned; nothing is deleted
            // and null is returned when the group is absent.
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Removes every row with this groupId.
                delete("groupInfo", "groupId=?", new String[]{groupId});
                return entity;
            }
        } catch (Exception e) {
            SDKLogger.e("deleteGroupByGid error, e= " + e);
            e.printStackTrace();
        }
        return null;
    }

    public GroupEntity updateGroupName(String groupId, String name) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            // A null or empty name leaves the group untouched, yet the stored entity is still
            // returned, so callers cannot tell a skipped update from a saved one by the result.
            if (entity != null && !TextUtils.isEmpty(name)) {
                entity.setGroupName(name);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupName error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateGroupAvatar(String groupId, String avatar) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            // Same guard as for the name: an empty avatar value is ignored and the unchanged
            // entity is returned.
            if (entity != null && !TextUtils.isEmpty(avatar)) {
                entity.setGroupAvatar(avatar);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupHeadImage error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateNicknameInGroup(String groupId, String nickname) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            // Unlike name and avatar, no emptiness check is made here, so a null or empty nickname
            // is written as given.
            if (entity != null) {
                entity.setNicknameInGroup(nickname);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupNickName error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateUserGroupRole(String groupId, int role) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // The role is stored as the plain int given; no range check is made.
                entity.setUserGroupRole(role);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupRole error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateGroupStatus(String groupId, int status) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // The status is stored as the plain int given, without validation.
                entity.setGroupStatus(status);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupStatus error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsShowQrCode(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Each boolean update, like this one, is stored by toContentValues as 1 for true
                // and 0 for false.
                entity.setIsShowQrCode(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsShowQrCode error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsCloseSearchUser(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // A false value is written as 0 and read back as false.
                entity.setIsCloseSearchUser(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupCloseSearchUser error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateMessageInform(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isMessageInform column.
                entity.setMessageInform(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsMessageInform error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsShowHistory(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isShowHistory column.
                entity.setIsShowHistory(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsShowHistory error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateNetCall(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isNetCall column.
                entity.setNetCall(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsNetCall error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsChat(String groupId, boolean enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isGroupChat column.
                entity.setIsGroupChat(enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsChat error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsPrivateChat(String groupId, boolean isPrivateChat) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isPrivateChat column.
                entity.setIsPrivateChat(isPrivateChat);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsPrivateChat error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateLocalSendTime(String groupId, long localSendTime) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // The time is stored as a long, exactly as given.
                entity.setLocalSendTime(localSendTime);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateGroupLocalSendTime error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateActiveEnabled(String groupId, boolean active_enabled) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isActiveEnabled column.
                entity.setActiveEnabled(active_enabled);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsShowHistory error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateIsGroupInformStatus(String groupId, boolean is_group_inform_status) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isGroupInformStatus column.
                entity.setIsGroupInformStatus(is_group_inform_status);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateIsGroupInformStatus error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs saveEntity inside performVoidTransaction; with no database the change is dropped and
     * only the in-memory entity keeps it.
     */
    public void saveEntityAsync(GroupEntity entity) {
        if (database == null) return;
        final SqlGroup sql = this;
        performVoidTransaction(database, () -> sql.saveEntity(entity));
    }

    /**
     * Produces every column that saveEntity writes, including groupId, so the same values serve
     * both as the UPDATE set and as the row for the fallback replace.
     */
    public final ContentValues toContentValues(GroupEntity e) {
        ContentValues cv = new ContentValues();
        cv.put("groupId", e.getGroupId());
        cv.put("groupAvatar", e.getGroupAvatar());
        cv.put("groupName", e.getGroupName());
        cv.put("groupStatus", e.getGroupStatus());
        cv.put("memberCount", e.getMemberCount());
        cv.put("nicknameInGroup", e.getNicknameInGroup());
        // Booleans become 1 or 0 here and readEntity turns them back with "== 1".
        cv.put("msgNoPromt", e.isMsgNoPromt() ? 1 : 0);
        cv.put("msgTop", e.isMsgTop() ? 1 : 0);
        cv.put("userGroupRole", e.getUserGroupRole());
        cv.put("userUid", e.getUserUid());
        cv.put("avatar", e.getAvatar());
        cv.put("createTime", e.getCreateTime());
        cv.put("maxMemberCount", e.getMaxMemberCount());
        cv.put("isGroupChat", e.isGroupChat() ? 1 : 0);
        cv.put("isNeedVerify", e.isNeedVerify() ? 1 : 0);
        cv.put("isPrivateChat", e.isPrivateChat() ? 1 : 0);
        cv.put("isNetCall", e.isNetCall() ? 1 : 0);
        cv.put("isMessageInform", e.isMessageInform() ? 1 : 0);
        cv.put("isShowHistory", e.getIsShowHistory() ? 1 : 0);
        cv.put("isGroupInformStatus", e.isGroupInformStatus() ? 1 : 0);
        cv.put("localSendTime", e.getLocalSendTime());
        cv.put("isShowQrCode", e.isShowQrCode() ? 1 : 0);
        cv.put("isCloseSearchUser", e.getIsCloseSearchUser() ? 1 : 0);
        cv.put("isActiveEnabled", e.isActiveEnabled() ? 1 : 0);

        return cv;
    }

    /**
     * Rebuilds a GroupEntity from the current cursor row; a null or closed cursor gives null.
     */
    public final GroupEntity readEntity(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) return null;

        GroupEntity entity = new GroupEntity();
        entity.setGroupId(DBCursor.readString(cursor, "groupId"));
        entity.setGroupAvatar(DBCursor.readString(cursor, "groupAvatar"));
        entity.setGroupName(DBCursor.readString(cursor, "groupName"));
        entity.setGroupStatus(DBCursor.readInt(cursor, "groupStatus"));
        entity.setMemberCount(DBCursor.readInt(cursor, "memberCount"));
        entity.setNicknameInGroup(DBCursor.readString(cursor, "nicknameInGroup"));
        // Any stored value other than 1, such as 0 or 2, reads as false.
        entity.setMsgNoPromt(DBCursor.readInt(cursor, "msgNoPromt") == 1);
        entity.setMsgTop(DBCursor.readInt(cursor, "msgTop") == 1);
        entity.setUserGroupRole(DBCursor.readInt(cursor, "userGroupRole"));
        entity.setUserUid(DBCursor.readString(cursor, "userUid"));
        entity.setAvatar(DBCursor.readString(cursor, "avatar"));
        entity.setCreateTime(DBCursor.readLong(cursor, "createTime"));
        entity.setMaxMemberCount(DBCursor.readInt(cursor, "maxMemberCount"));
        entity.setGroupChat(DBCursor.readInt(cursor, "isGroupChat") == 1);
        entity.setNeedVerify(DBCursor.readInt(cursor, "isNeedVerify") == 1);
        entity.setPrivateChat(DBCursor.readInt(cursor, "isPrivateChat") == 1);
        entity.setNetCall(DBCursor.readInt(cursor, "isNetCall") == 1);
        entity.setMessageInform(DBCursor.readInt(cursor, "isMessageInform") == 1);
        entity.setIsShowHistory(DBCursor.readInt(cursor, "isShowHistory") == 1);
        entity.setIsGroupInformStatus((DBCursor.readInt(cursor, "isGroupInformStatus") == 1));
        entity.setLocalSendTime(DBCursor.readLong(cursor, "localSendTime"));
        entity.setShowQrCode((DBCursor.readInt(cursor, "isShowQrCode") == 1));
        entity.setIsCloseSearchUser((DBCursor.readInt(cursor, "isCloseSearchUser") == 1));
        entity.setActiveEnabled(DBCursor.readInt(cursor, "isActiveEnabled") == 1);

        return entity;
    }

    /**
     * Writes the entity as an upsert keyed by groupId: the UPDATE changes the existing row in
     * place, and replace runs only when no row matched.
     */
    public final Void saveEntity(GroupEntity entity) throws Exception {
        ContentValues cv = toContentValues(entity);
        // For example, a group id seen for the first time makes update return 0, so the row is
        // added by replace; an existing group returns 1 and no replace runs.
        if (update("groupInfo", cv, "groupId = ?", new String[]{entity.getGroupId()}) == 0) {
            replace("groupInfo", cv);
        }
        return null;
    }

    //=========================================群设置====================================//

    public GroupEntity updateNoDisturb(String groupId, boolean noDisturb) {
        try {
            // Do-not-disturb is kept in the msgNoPromt field and column.
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                entity.setMsgNoPromt(noDisturb);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateNoDisturb error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updatePinned(String groupId, boolean pinned) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Pinning is kept in the msgTop field and column.
                entity.setMsgTop(pinned);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updatePinned error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateMaxMembers(String groupId, int maxMembers) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // The limit is stored as given, without comparing it to the current member count.
                entity.setMaxMemberCount(maxMembers);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateMaxMembers error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateVerify(String groupId, boolean verify) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // Stored in the isNeedVerify column.
                entity.setNeedVerify(verify);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateVerify error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    public GroupEntity updateAnnouncement(String groupId, String announcement) {
        try {
            GroupEntity entity = this.getByGroupId(groupId);
            if (entity != null) {
                // An existing notice object is reused so only its content changes; a new empty
                // notice is created when the group has none.
                GroupEntity.GroupNoticeDTO notice = entity.getGroupNotice() == null ? new GroupEntity.GroupNoticeDTO() : entity.getGroupNotice();
                notice.setContent(announcement);
                entity.setGroupNotice(notice);
                saveEntityAsync(entity);
            }
            return entity;
        } catch (Exception e) {
            SDKLogger.e("updateAnnouncement error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Settings that GroupEntity has no field for are kept in their own groupInfo columns.
     */
    public final int updateSettingColumn(String groupId, String column, int value) {
        // Changes one column directly, without loading the entity and without going through
        // performVoidTransaction; it returns the number of rows updated, which is 0 when the group
        // row does not exist, because no row is inserted here.
        ContentValues cv = new ContentValues();
        // The column name is used as given as the ContentValues key, so it must name a column that
        // exists in groupInfo.
        cv.put(column, value);
        return update("groupInfo", cv, "groupId = ?", new String[]{groupId});
    }

    public int updateShowMemberName(String groupId, boolean show) {
        // true is stored as 1 and false as 0, the same encoding the entity-based updates use.
        return updateSettingColumn(groupId, "showMemberName", show ? 1 : 0);
    }

    public int updateSaveToContacts(String groupId, boolean save) {
        // Stored in the saveToContacts column as 1 or 0.
        return updateSettingColumn(groupId, "saveToContacts", save ? 1 : 0);
    }

    public int updateMemberInvite(String groupId, boolean memberInvite) {
        // Stored in the memberInvite column as 1 or 0.
        return updateSettingColumn(groupId, "memberInvite", memberInvite ? 1 : 0);
    }

    public int updateJoinMode(String groupId, int joinMode) {
        // The join mode int is stored unchanged; the caller gets back the number of rows updated.
        return updateSettingColumn(groupId, "joinMode", joinMode);
    }
}
