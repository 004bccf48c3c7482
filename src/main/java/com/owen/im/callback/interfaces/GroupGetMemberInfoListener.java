/*
 * Success or failure for a single group member lookup: the member, or an error code and message.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

/**
 * 群成员信息回调
 */
public interface GroupGetMemberInfoListener {
    void onSuccess(GroupMember member);

    void onFail(int errorCode, String errorMsg);
}
