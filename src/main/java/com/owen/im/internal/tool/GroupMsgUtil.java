/*
 * Answers two group questions for the current user: whether the local member record marks them as
 * owner, and whether a message limited by an inform switch and a uid list is shown to them.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * 群消息可见性工具
 */
public final class GroupMsgUtil {

    private GroupMsgUtil() {
    }

    /**
     * 自己在群里是否为群主
     */
    public static boolean checkSelfRoleOwner(IMCore core, String groupId, String selfUid) {
        // Any missing input returns false without touching the database.
        if (core == null || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(selfUid)) {
            return false;
        }
        GroupMember member = core.getDbManager().getGroupMemberSql().getMember(groupId, selfUid);
        // 2: 群主
        return member != null && member.getRole() == 2;
    }

    /**
     * 通知开关：0 全员可见，1 仅列表内可见，其余仅列表外可见
     */
    public static boolean isMessageVisible(int informSwitch, List<String> informUidList, String selfUid) {
        if (informSwitch == 0) {
            return true;
        }
        // A null list or null uid counts as not listed. With list [u1], switch 1 shows the message
        // to u1 and hides it from u2; switch 2 does the reverse.
        boolean listed = informUidList != null && selfUid != null && informUidList.contains(selfUid);
        return informSwitch == 1 ? listed : !listed;
    }
}
