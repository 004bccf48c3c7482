/*
 * Describes a JSON call to /biz/group/groupPrivateChatStatus with a group id, a user uid and an
 * int status set through chained setters. getApi gives the path and getBodyType a JSON body.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupPrivateChatSetApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * status is an int, so skipping setStatus sends 0.
     */
    private int status;
    private String userUid;

    public GroupPrivateChatSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupPrivateChatSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupPrivateChatStatus";
    }


    public GroupPrivateChatSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
