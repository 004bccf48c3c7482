/*
 * Builds a JSON request to /biz/friend/detailByUserUidAndFriendUserUid keyed by userUid and
 * friendUserUid. It also defines Response to hold the returned friend record. The setters add
 * parameters through addParam and return this, while Response is a plain getter and setter holder.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class FriendInfoApi extends RequestParams {

    /**
     * Nothing here checks that both userUid and friendUserUid have been set before the request is
     * used.
     */
    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    public FriendInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public FriendInfoApi() {
        setPath("/biz/friend/detailByUserUidAndFriendUserUid");
        setParaType(ParamType.JSON);
    }

    /**
     * The string fields default to null, and msgNoPromt and msgTop default to 0, until their
     * setters run.
     */
    public static class Response {
        private String avatar;
        private String descRemark;
        /**
         * The field and its accessors use the upper-case UID spelling, while the request key is
         * friendUserUid.
         */
        private String friendUserUID;
        /**
         * Int values that this class stores as given, without giving them any meaning or range.
         */
        private int msgNoPromt;
        private int msgTop;
        private String nickname;
        private String remarks;
        private String userName;

        public String getNickname() {
            return nickname;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescRemark() {
            return descRemark;
        }

        @Override
        public String toString() {
            // Prints all eight fields under the label UserInfo, quoting every value, the ints
            // included.
            return "UserInfo{" +
                    "avatar='" + avatar + '\'' +
                    ", descRemark='" + descRemark + '\'' +
                    ", friendUserUID='" + friendUserUID + '\'' +
                    ", msgNoPromt='" + msgNoPromt + '\'' +
                    ", msgTop='" + msgTop + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }
    }
}
