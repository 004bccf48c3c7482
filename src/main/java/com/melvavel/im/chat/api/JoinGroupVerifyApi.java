/*
 * Builds the JSON request to "/biz/group/joinGroupStatus" that sets a group's join status for a
 * user. The boolean passed to setStatus is sent as the string "1" or "0".
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupVerifyApi implements IRequestApi, IRequestType {

    private String userUid;

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String groupId;

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Stays null until setStatus is called, so a request built without it carries no status value.
     */
    private String status;

    /**
     * true becomes "1" and false becomes "0"; for example setStatus(false) stores "0".
     */
    public JoinGroupVerifyApi setStatus(boolean status) {
        if (status) this.status = "1";
        else this.status = "0";
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
