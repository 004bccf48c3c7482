/*
 * Builds a JSON request to the friendReqVerify path naming the acting user and the friend by uid
 * and name, plus an add type. Unlike most requests here it also has getters and is Serializable,
 * so a built instance can be stored and read back before sending.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 * Serializable lets the whole request go through Java serialization, for example into a Bundle, as
 * long as its fields stay serializable.
 */
public class PassApplyApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String friendUserUid;
    private String friendUserName;
    /**
     * Starts at 1, so requests that never call setFriendAddType still send 1 rather than the int
     * default of 0.
     */
    private int friendAddType = 1;

    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendReqVerify";
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
