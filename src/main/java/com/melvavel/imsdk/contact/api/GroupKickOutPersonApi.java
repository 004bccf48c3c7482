/*
 * Describes the request that removes members from a group. It names the acting user's uid, the
 * group id and the uids to remove, plus a delMemberMsg flag. It is sent as a JSON body to the path
 * from getApi, and its setters chain by returning this.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

//删除成员
public class GroupKickOutPersonApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * Stores the list that was passed in, not a copy.
     */
    private List<String> groupMemberUidList;
    /**
     * A primitive boolean, so it is sent as false unless setDelMemberMsg is called.
     */
    private boolean delMemberMsg;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/kickGroupMember";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }
}
