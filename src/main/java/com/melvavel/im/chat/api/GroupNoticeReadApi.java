/*
 * Describes a JSON call to /biz/group/groupNoticeRead that sends a notice id, its group id and a
 * user uid, each set by a setter that returns this. getApi gives the path and getBodyType makes
 * the fields go out as a JSON body.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeReadApi implements IRequestApi, IRequestType {

    private String groupId;
    private String noticeId;
    private String userUid;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeRead";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeReadApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
