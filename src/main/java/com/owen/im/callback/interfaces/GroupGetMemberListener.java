/*
 * Success or failure for a group member list: the members, or an error code and message.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * 群成员列表回调
 */
public interface GroupGetMemberListener {
    void onSuccess(List<GroupMember> groupMembers);

    void onFail(int errorCode, String errorMsg);
}
