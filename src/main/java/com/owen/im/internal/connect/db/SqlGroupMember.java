package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "groupMember": one row per (groupId, userUid), the member kept as JSON in "json"; the name
 * columns are copies used by search.
 */
public class SqlGroupMember extends DBSql {

    private static final String TABLE = "groupMember";

    private final Gson gson = new Gson();

    public SqlGroupMember(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public final ContentValues toContentValues(String groupId, GroupMember member) {
        ContentValues cv = new ContentValues();
        cv.put("groupId", groupId);
        cv.put("userUid", member.getUserUid());
        cv.put("nickname", member.getUserNickname());
        cv.put("nicknameInGroup", member.getNicknameInGroup());
        cv.put("remarks", member.getRemarks());
        cv.put("role", member.getRole());
        cv.put("json", gson.toJson(member));
        return cv;
    }

    private List<GroupMember> readList(Cursor cursor) {
        List<GroupMember> list = new ArrayList<>();
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(DBCursor.readString(cursor, "json"), GroupMember.class));
            }
        } catch (Exception e) {
            SDKLogger.e("read group member error, e= " + e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /**
     * 是否群会话：本地有该群的成员或群信息，或 id 短于9位(群id的长度)
     */
    public boolean isGroup(String peerUid) {
        if (TextUtils.isEmpty(peerUid)) {
            return false;
        }
        if (peerUid.length() < 9) {
            return true;
        }
        Cursor cursor = queryWithLimit(TABLE, new String[]{"userUid"}, "groupId = ?", new String[]{peerUid}, null, null, null, "1");
        try {
            return cursor != null && cursor.moveToFirst();
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * 当前登录用户的 uid，消息在本地以它区分自己发的消息
     */
    public String getUserUid(String peerUid) {
        return imCore == null ? "" : imCore.getUserId();
    }

    /**
     * @param replace false 时已存在的成员保持不变
     */
    public void saveMember(String groupId, GroupMember member, boolean replace) {
        if (TextUtils.isEmpty(groupId) || member == null || TextUtils.isEmpty(member.getUserUid())) {
            return;
        }
        if (!replace && hasMember(groupId, member.getUserUid())) {
            return;
        }
        replace(TABLE, toContentValues(groupId, member));
    }

    public void saveMembers(String groupId, List<GroupMember> members) {
        performVoidTransaction(database, () -> {
            for (GroupMember member : members) {
                saveMember(groupId, member, true);
            }
            return null;
        });
    }

    public GroupMember getMember(String groupId, String userUid) {
        List<GroupMember> list = readList(queryOrdered(TABLE, "groupId = ? AND userUid = ?", new String[]{groupId, userUid}, null));
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean hasMember(String groupId, String userUid) {
        return getMember(groupId, userUid) != null;
    }

    public List<GroupMember> getMembers(String groupId) {
        return readList(queryOrdered(TABLE, "groupId = ?", new String[]{groupId}, "role DESC"));
    }

    /**
     * 按群昵称、昵称、备注搜索
     */
    public List<GroupMember> searchMembers(String groupId, String keyword, boolean byNickName, boolean byRemark, boolean byLocalName) {
        List<String> conditions = new ArrayList<>();
        List<String> args = new ArrayList<>();
        args.add(groupId);
        String like = "%" + keyword + "%";
        if (byNickName) {
            conditions.add("nickname LIKE ?");
            args.add(like);
        }
        if (byRemark) {
            conditions.add("remarks LIKE ?");
            args.add(like);
        }
        if (byLocalName) {
            conditions.add("nicknameInGroup LIKE ?");
            args.add(like);
        }
        if (conditions.isEmpty()) {
            return new ArrayList<>();
        }
        return readList(queryOrdered(TABLE, "groupId = ? AND (" + TextUtils.join(" OR ", conditions) + ")",
                args.toArray(new String[0]), null));
    }

    /**
     * @param memberIds 逗号分隔的成员 uid
     */
    public int deleteMember(String groupId, String memberIds) {
        int count = 0;
        if (TextUtils.isEmpty(memberIds)) {
            return count;
        }
        for (String uid : memberIds.split(",")) {
            count += delete(TABLE, "groupId = ? AND userUid = ?", new String[]{groupId, uid.trim()});
        }
        return count;
    }

    public int deleteByGroup(String groupId) {
        return delete(TABLE, "groupId = ?", new String[]{groupId});
    }

    /**
     * Nothing is cached here; rows are always read from the table.
     */
    public void release() {
    }
}
