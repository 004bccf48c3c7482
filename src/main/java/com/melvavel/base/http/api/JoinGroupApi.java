/*
 * Describes the JSON request to apply to join a group. It carries the group ID, user UID, inviter
 * ID, description, and top and advice statuses, all set through chained setters, to a fixed path.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * 邀请自己入群的用户id
     */
    private String inviteUserId;
    /**
     * inviteType is fixed at 4 and has no setter, so every request built from this class carries
     * 4.
     */
    private int inviteType = 4;
    /**
     * 申请描述
     */
    private String applyDesc;

    /**
     * The top and advice statuses are ints and stay 0 unless their setters are called.
     */
    private int topStatus;
    private int adviceStatus;

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }
    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";

    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
