/*
 * Builds a request to the group activity show path that carries a group id, a user uid and an int
 * flag for the activity display, sent as a JSON body. The setters chain by returning this.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupActiveLevelApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;

    /**
     * An int rather than a boolean. It stays 0 until setIsActiveEnabled is called.
     */
    private int isActiveEnabled;
    private String userUidStr;

    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;

    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupActivityShow";
    }

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;

    }
}
