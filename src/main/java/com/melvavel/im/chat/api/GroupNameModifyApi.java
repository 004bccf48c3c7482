/*
 * Describes a JSON call to /biz/group/groupName that carries a group id, a new group name and a
 * user uid. Each setter returns this for chaining, and getApi and getBodyType tell the HTTP
 * library the path and that the fields travel as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNameModifyApi implements IRequestApi, IRequestType {
    private String groupId;
    private String groupName;
    private String userUid;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupName";
    }


    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public GroupNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
