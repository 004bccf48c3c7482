/*
 * Builds the JSON request to ApiPath.updateUserName for one user. The chained setters fill userUid
 * and userName, and the HTTP library takes the body keys from those field names, so renaming a
 * field changes what is sent.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateUserNameApi implements IRequestApi, IRequestType {
    private String userUid;
    private String userName;

    public UpdateUserNameApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdateUserNameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
