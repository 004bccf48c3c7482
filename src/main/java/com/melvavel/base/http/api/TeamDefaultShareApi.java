/*
 * Sends a request with a single field, userUid, to the path in Api.defaultTeamShare. userUid is
 * set through a chained setter and sent as a JSON body, and the class defines no response type of
 * its own.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamDefaultShareApi implements IRequestType, IRequestApi {


    private String userUid;

    public TeamDefaultShareApi setUserUid(String userUid) {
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
        return Api.defaultTeamShare;
    }
}
