/*
 * Builds a request that deletes member history in one group, carrying the group id, the acting
 * user uid and a list of target uids as a JSON body to the delete member history path. Each setter
 * returns this for chaining.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupDeleteGroupMemberHistoryApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * Holds the caller's own ArrayList, so editing that list after setTargetUidList but before
     * sending changes which uids are sent.
     */
    private ArrayList<String> targetUidList;
    private String reason;

    public GroupDeleteGroupMemberHistoryApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupDeleteGroupMemberHistoryApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupDeleteGroupMemberHistoryApi setTargetUidList(ArrayList<String> targetUidList) {
        this.targetUidList = targetUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/deleteGroupMemberHistory";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
