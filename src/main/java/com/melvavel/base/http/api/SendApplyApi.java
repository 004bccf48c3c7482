/*
 * Builds the JSON request sent to the literal path /biz/friend/addFriend. It carries the user's
 * uid, the other user's uid and name, and friendAddType. Unlike most request classes here it also
 * has getters and is Serializable, so a built request can be stored or passed around as an object
 * and read back.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SendApplyApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    private String userUid;
    private String friendUserUid;
    private String friendUserName;
    /**
     * Starts at 1, so a request sent without calling setFriendAddType carries 1, not 0.
     */
    private int friendAddType = 1;


    public String getFriendUserName() {
        return friendUserName;
    }


    public int getFriendAddType() {
        return friendAddType;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    /**
     * Each setter returns this, so setUserUid, setFriendUserUid and setFriendUserName can be
     * chained in any order.
     */
    public SendApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }


    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }


}
