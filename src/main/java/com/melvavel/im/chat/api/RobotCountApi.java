/*
 * Builds a form-encoded request to "/biz/robots/count" for a single group, chosen with setGroupId.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotCountApi implements IRequestApi, IRequestType {

    private String groupId;

    public RobotCountApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/count";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // FORM here, unlike the JSON bodies the other requests in this package use.
        return BodyType.FORM;
    }
}
