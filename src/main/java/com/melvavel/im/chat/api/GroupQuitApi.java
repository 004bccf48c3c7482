/*
 * Describes a JSON call to /biz/group/quitGroup for one group and one user uid, each set by a
 * setter that returns this. getApi gives the path and getBodyType makes the fields go out as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupQuitApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;


    public GroupQuitApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupQuitApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/quitGroup";

    }


}
