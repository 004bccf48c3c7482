/*
 * Request with no fields at all, so the JSON body carries no parameters; only the path in
 * Api.teamInviteCodeRandom and the body type are defined.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamInviteCodeRandomApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamInviteCodeRandom;
    }
}
