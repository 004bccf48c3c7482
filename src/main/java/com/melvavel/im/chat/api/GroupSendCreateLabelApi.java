/*
 * Describes a JSON call to /biz/groupHair/createHairGroup that sends a label, a user uid and two
 * lists of uids, one of groups and one of users, set by setters that return this. getApi gives the
 * path and getBodyType makes the library send the fields as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupSendCreateLabelApi implements IRequestApi, IRequestType, Serializable {

    /**
     * The setters store the list objects they are given without copying them, so changing a list
     * after passing it in changes what this request holds.
     */
    private List<String> groupUidList;
    private List<String> userUidList;
    private String label;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/createHairGroup";
    }

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
