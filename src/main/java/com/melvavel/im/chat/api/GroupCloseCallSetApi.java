/*
 * Builds a request that changes a group's call status, carrying group id, user uid and an int
 * status as a JSON body to the group call status update path. Setters chain by returning this.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseCallSetApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    /**
     * Primitive int, so a request built without setStatus sends 0.
     */
    private int status;


    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNetCallStatus";
    }

}
