/*
 * Updates a team's details: teamId, isDefaultTeam and teamName are set through chained setters and
 * sent as a JSON body to the path in Api.updateTeamInfo.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 修改团队信息.
 */
public class TeamUpdateApi implements IRequestType, IRequestApi {

    private String teamId;
    /**
     * A String here, unlike the int of the same name in TeamCreateApi, so it is sent as a JSON
     * string; left unset it stays null.
     */
    private String isDefaultTeam;
    private String teamName;

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.updateTeamInfo;
    }

    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
