/*
 * Builds the JSON request that asks for one group's details for a given user, and defines the
 * shape of the reply. The constructor fixes the endpoint path and the JSON parameter type through
 * inherited RequestParams setters. setUserUid and setGroupId each add one named parameter and
 * return the same object, so the calls can be chained before the request is sent. Response holds
 * the group's settings, the requesting user's standing in it, a member list and a notice, the last
 * two as nested GroupMemberListDTO and GroupNoticeDTO objects. The response classes only store and
 * return values and run no checks or conversions.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 群组信息
 */
public class GroupGetInfoApi extends RequestParams {

    /**
     * Sets the fixed path and marks the parameters as JSON. This constructor adds no parameters
     * itself, so a fresh instance carries neither user nor group until the setters below are
     * called.
     */
    public GroupGetInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);
    }


    /**
     * Hands the value to addParam under the key userUid and returns this instance for chaining.
     * The key text is the parameter name, so changing it changes the request that is built.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Works like setUserUid but under the key groupId, returning this instance so both setters can
     * be chained in one expression.
     */
    public GroupGetInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Plain holder for the reply: each field has only a public setter and getter, so values come
     * back exactly as stored. Unset fields keep Java defaults, 0 for the int flags, the counts and
     * canMsgTime, and null for the strings, the member list and the notice, so callers should
     * check object fields for null before use.
     */
    public static class Response {

        private long canMsgTime; //个人禁言解除时间戳
        private String groupId;
        private String groupName;
        private String groupAvatar;
        private String userUid;
        private String avatar;
        /**
         * The int fields from here down are kept as raw numbers rather than booleans or enums;
         * this class gives no meaning to their values and passes them through unchanged.
         */
        private int groupStatus;
        private int memberCount;
        private int userGroupRole;
        private int msgNoPromt;
        private int isNeedVerify;
        private int isShowHistory;
        private int groupInformStatus;
        private int isShowQrCode;
        private int closeSearchUser;
        /**
         * Holds whatever list reference the setter was given; nothing here copies it, so changes
         * made through the list returned by the getter show up in this object too.
         */
        private List<GroupMemberListDTO> groupMemberList;
        /**
         * A single notice object rather than a list; it stays null until setGroupNotice is called.
         */
        private GroupNoticeDTO groupNotice;
        private int msgTop;
        private String nicknameInGroup;
        private int userInGroup; //是否是群内成员
        private int isPrivateChat; // 是否私密群
        private int isNetCall;
        private int isMessageInform;
        private int isActiveEnabled; //活跃度是否开启

        /**
         * The Response setters return void, unlike the request setters above, so they cannot be
         * chained.
         */
        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        /**
         * Stores the reference as given, including null; later changes to that list by the caller
         * are visible through getGroupMemberList.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        /**
         * Returns 0 when no value was set, the Java default for a long, so 0 cannot be told apart
         * from an explicit zero.
         */
        public long getCanMsgTime() {
            return canMsgTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        /**
         * Returns the stored list itself, not a copy, and may return null if the setter was never
         * called.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        /**
         * May return null when no notice was stored.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        /**
         * Returns 0 when never set, the int default, the same as any explicitly stored 0.
         */
        public int getUserInGroup() {
            return userInGroup;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        /**
         * Returns 0 until setIsActiveEnabled is called.
         */
        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        public void setIsActiveEnabled(int isActiveEnabled) {
            this.isActiveEnabled = isActiveEnabled;
        }

        /**
         * Builds a one-line summary in a fixed order starting with groupId; string fields are
         * wrapped in single quotes and numbers are not, so a null string prints as 'null'. The
         * member list and notice are rendered through their own toString methods, or as null when
         * unset. isActiveEnabled is not part of this text.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        /**
         * Notice attached to the group; like Response it only stores and returns values.
         * createTime is a long that stays 0 when unset, and the strings stay null.
         */
        public static class GroupNoticeDTO {
            private String content;
            private String translateContent;
            private long createTime;
            private String groupId;
            private String noticeCreateNickName;
            private String noticeId;
            private int status;
            private int topStatus;

            public void setContent(String content) {
                this.content = content;
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public String getContent() {
                return content;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public int getStatus() {
                return status;
            }

            public int getTopStatus() {
                return topStatus;
            }

            /**
             * Prints the notice with the string fields quoted and createTime, status and topStatus
             * as raw numbers.
             */
            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }
        }

        /**
         * One entry of the group's member list, holding the member's identity, display names, an
         * int role together with a separate roleId and role names, plus the head wear URL. Unset
         * strings are null and unset ints are 0.
         */
        public static class GroupMemberListDTO {
            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private int role;
            private String remarks;  //备注
            private int roleId;
            private String roleName;  //角色名称
            private String roleNameEn; //角色英文名称
            private String headWearUrl; //头像框

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public int getRole() {
                return role;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            /**
             * Prints identity, nickname and role fields. remarks and roleId are left out, and
             * roleName, roleNameEn and headWearUrl appear unquoted, unlike the other strings.
             */
            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }
        }
    }
}
