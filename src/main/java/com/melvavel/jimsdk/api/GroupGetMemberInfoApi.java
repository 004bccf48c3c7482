/*
 * Describes a JSON request to the member-by-group-and-user endpoint: the caller chains setGroupId
 * and setUserUid on one instance, and the HTTP library reads the path from getApi and the body
 * encoding from getBodyType.
 */
package com.melvavel.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Each setter returns this, so both ids can be set in one expression before the request is sent.
 */
public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;

    @Override
    public @NonNull String getApi() {
        return "/biz/groupMember/getMemberByGidUid";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
