/*
 * Fetches one team's details by teamId: setTeamId fills the single field, which is sent as a JSON
 * body to the path in Api.teamDetailInfo, and nothing checks that it was set.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 根据团队id获取团队详情.
 */

public class TeamInfoApi implements IRequestType, IRequestApi {

    private String teamId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamDetailInfo;
    }
}
