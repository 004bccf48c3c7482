/*
 * Builds the JSON request to ApiPath.signInToday that signs the given user in. setUserUid chains
 * and fills the only body field.
 */
package com.melvavel.im.mine.api;

import com.melvavel.jimsdk.api.ApiPath;
import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInTodayApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInToday;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInTodayApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
