/*
 * Describes the request that invites members into an existing group. It carries the inviter's uid,
 * the group id, an invite description and a list of Request members, and is sent as a JSON body to
 * the path from getApi. The setters chain by returning this.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupInvitePersonApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String inviteDesc;
    private List<Request> groupMemberParams;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupInvitePersonApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    /**
     * Has the same shape as GroupCreateApi.Request but is a separate type, so a list built for one
     * request cannot be passed to the other's setter.
     */
    public static class Request {

        private String nickName;
        private String userUid;

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        @Override
        public String toString() {
            // Uses the same RequestGroupMember label as the create request's member, so logged
            // members of the two requests look alike.
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }
    }
}
