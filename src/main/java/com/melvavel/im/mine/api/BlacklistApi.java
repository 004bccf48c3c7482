/*
 * Describes a JSON request to the blacklist path for one user. setUserUid returns this so it can
 * be chained, and userUid is the only field the request body carries.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlacklistApi implements IRequestApi, IRequestType {

    private String userUid;

    public BlacklistApi setUserUid(String userUid) {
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
        return ApiPath.blackList;
    }
}
