/*
 * Removes one member from a team: teamId and memberId are set through chained setters, in either
 * order, and sent together as a JSON body to the path in Api.kickTeam.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 踢人.
 */

public class TeamKickoutApi implements IRequestApi, IRequestType {

    private String teamId;
    /**
     * Neither setter checks its argument, and an id that is never set stays null.
     */
    private String memberId;

    public TeamKickoutApi setMemberId(String memberId) {
        this.memberId = memberId;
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
        return Api.kickTeam;
    }

    public TeamKickoutApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }
}
