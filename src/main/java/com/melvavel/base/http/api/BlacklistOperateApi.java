/*
 * Describes the JSON request that adds a user to or removes a user from the blacklist through one
 * path. The direction is carried in a string status field set from a boolean.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 黑名单操作（添加和移除同一个接口，用status字段标识，status=1为添加，status=0为移除）
 */
public class BlacklistOperateApi implements IRequestApi, IRequestType {

    private String userUid;
    private String friendUserUid;

    /**
     * 0 移除黑名单, 1 加入黑名单
     */
    private String status = "1";

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendBlack";
    }

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    /**
     * The boolean is mapped to the string "1" or "0". If this setter is never called, status stays
     * "1", so a request built without it adds to the blacklist.
     */
    public BlacklistOperateApi setStatus(boolean isBlack) {
        this.status = isBlack?"1":"0";
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
