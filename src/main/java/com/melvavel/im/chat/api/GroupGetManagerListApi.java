/*
 * Describes a JSON call to /biz/groupMember/listGroupManager, filled in by chaining setGroupId and
 * setUserUid, with each reply entry read into Response. getApi gives the path and getBodyType
 * makes the library send the fields as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetManagerListApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }


    /**
     * Describes one member as returned by the call: a uid, an avatar, an account nickname, a
     * separate nickname inside the group and an int role, and each of the five has a getter.
     */
    public static class Response {

        private String nicknameInGroup;
        private String userUid;
        private String userAvatar;
        private String userNickname;
        /**
         * role is a primitive int, so it holds 0 unless the parser writes a value into it.
         */
        private int role;

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserNickname() {
            return userNickname;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }

        public int getRole() {
            return role;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}
