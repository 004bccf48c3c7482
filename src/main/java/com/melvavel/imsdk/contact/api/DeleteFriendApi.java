/*
 * Describes the request that deletes a friend. It carries the user's uid, the friend's uid and
 * name, and an add type, and is sent as a JSON body to the path from getApi. Each setter returns
 * this, so the request can be built in one chained expression.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String friendUserUid;
    private String friendUserName;
    /**
     * Defaults to 1, so a request built without setFriendAddType sends 1. Nothing in this class
     * gives meaning to other values.
     */
    private int friendAddType = 1;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/deleteFriend";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getUserUid() {
        return userUid;
    }

    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }
}
