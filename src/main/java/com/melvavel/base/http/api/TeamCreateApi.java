/*
 * Builds a team-creation request: teamName, isDefaultTeam and inviteCode are set through chained
 * setters and sent as a JSON body to the path in Api.createTeam.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 团队创建.
 */
public class TeamCreateApi implements IRequestType, IRequestApi {

    private String teamName;
    /**
     * An int that stays 0 unless setIsDefaultTeam is called, while TeamUpdateApi carries the same
     * field as a String.
     */
    private int isDefaultTeam;

    private String inviteCode;

    @NonNull
    @Override
    public String getApi() {
        return Api.createTeam;
    }

    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }
}
