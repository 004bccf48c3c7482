/*
 * Builds a JSON request to the friendRemarkDesc path that carries the acting user, the friend's
 * uid, a remark and a descRemark text, with chained setters.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateRemarkApi implements IRequestApi, IRequestType {
    private String friendUserUid;
    private String remark;

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    /**
     * Declared between methods, but it is an ordinary instance field, so it is sent like the
     * others.
     */
    private String descRemark;
    private String userUid;

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Stores remark apart from descRemark, and either one can be left null independently.
     */
    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendRemarkDesc";
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }
}
