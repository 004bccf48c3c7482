/*
 * Describes a JSON call to /biz/group/groupForbidSendMsg with a group id, a user uid and an int
 * operationType, each set by a chained setter. getApi supplies the path and getBodyType a JSON
 * body.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {

    /**
     * operationType is an int, so a request built without setOperationType sends 0.
     */
    private int operationType;
    private String groupId;
    private String userUid;


    public GroupSaveGroupForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbidSendMsg";

    }

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
