/*
 * Describes the group-creation request and its reply. The caller sets the owner's uid and
 * nickname, the requesting user's uid, and a list of Request members, each a nickname and uid
 * pair. The object is sent as a JSON body to the path from getApi. The Response carries the new
 * group's id, name, avatar, member counts and member list. Only the id, name and avatar have
 * getters. toString prints every field, including each member through that member's own toString.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupCreateApi implements IRequestApi, IRequestType {
    private String ownerNickname;
    private String userUid;
    /**
     * Stores the list that was passed in, so later changes the caller makes to that list appear in
     * this request.
     */
    private List<Request> groupMemberParams;
    private String ownerUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroup";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }

    public GroupCreateApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    /**
     * Both fields are set only by the constructor and cannot be changed afterwards.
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
            // Prints as RequestGroupMember{nickName='a', userUid='u1'}; a null field prints as
            // 'null' inside the quotes.
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }
    }

    public static class Response {
        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * The two counts have no getters, so outside this class they can only be seen through
         * toString.
         */
        private int maxMemberCount;
        private int groupMemberCount;
        private List<GroupMemberListDTO> groupMemberList;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        @Override
        public String toString() {
            // A null member list prints as null. Otherwise the List's toString prints each
            // GroupMemberListDTO through its own toString.
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * One member of the new group. It has no accessors, so toString is the only place this
         * code reads its fields. Its int role field is not interpreted here.
         */
        public static class GroupMemberListDTO {
            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private int role;

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }
        }
    }
}
