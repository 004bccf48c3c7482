/*
 * Describes a JSON request to the automatic token endpoint; the caller chains setUserUid and
 * setToken, and the HTTP library takes the path and body type from the two overrides.
 */
package com.melvavel.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshTokenApi implements IRequestApi, IRequestType {

    /**
     * Both values stay null until their setters run, and nothing here checks that they were set.
     */
    private String userUid;
    private String token;
    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return "/auth/account/v2/autoToken";
    }

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }
}
