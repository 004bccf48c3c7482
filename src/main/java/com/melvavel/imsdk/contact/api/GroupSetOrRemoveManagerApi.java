/*
 * Builds a JSON request to the groupAdminMember path for a group id, the acting user, an operation
 * type and a list of member uids. Each setter stores one value and returns this for chaining, and
 * the client takes the path and body type from the two overrides.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSetOrRemoveManagerApi implements IRequestApi, IRequestType {
    /**
     * An int with no default, so a request built without setOperationType sends 0.
     */
    private int operationType;
    private String userUid;
    private String groupId;
    private List<String> groupMemberUidList;

    public GroupSetOrRemoveManagerApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSetOrRemoveManagerApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSetOrRemoveManagerApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Stores the given list reference without a copy; a null list stays null in the request.
     */
    public GroupSetOrRemoveManagerApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupAdminMember";
    }
}
