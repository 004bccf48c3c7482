/*
 * Team home-page request whose only parameter is userUid, filled by setUserUid and sent as a JSON
 * body to the path in Api.teamHomeInfo; without that call userUid stays null.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 团队主页
 */

public class TeamHomeInfoApi implements IRequestType, IRequestApi {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.teamHomeInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
