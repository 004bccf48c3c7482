/*
 * Describes a JSON call to /biz/group/checkExists whose only field is a notice id, set through a
 * chained setter. getApi gives the path and getBodyType makes the library send that field as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeCheckApi implements IRequestApi, IRequestType {
    private String noticeId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/checkExists";
    }

    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
