/*
 * Describes a JSON call to /biz/groupHair/deleteHairMessage that names a task by taskId together
 * with a user uid. Each setter returns this for chaining, getApi gives the path and getBodyType a
 * JSON body.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendDeleteApi implements IRequestApi, IRequestType {
    private String taskId;
    private String userUid;

    public GroupSendDeleteApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/deleteHairMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
