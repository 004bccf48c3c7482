/*
 * Builds the JSON request for one group's details for a given user and defines the reply it maps
 * to. It uses the same path and the same two parameters as GroupGetInfoApi, and its Response has
 * the same fields except isActiveEnabled. The constructor sets the path and JSON type through
 * inherited RequestParams setters, then setUserUid and setGroupId each add one parameter and
 * return the same instance for chaining. The reply nests a member list and a notice inside
 * Response, and all three classes only store and return values.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 群组信息
 */
public class GroupInfoApi extends RequestParams {

    /**
     * Fixes the endpoint path and JSON parameter type; this constructor adds no parameters, so
     * user and group must be supplied through the setters.
     */
    public GroupInfoApi() {
        setPath("/biz/group/getGroupInfo");
        setParaType(ParamType.JSON);
    }


    /**
     * Adds the userUid parameter through addParam and returns this instance so the group id can be
     * chained on.
     */
    public GroupInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Adds the groupId parameter under that exact key and returns this instance.
     */
    public GroupInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Reply holder with a setter and getter for each field and no other logic. Its nested classes
     * are separate types from those inside GroupGetInfoApi, so objects of one cannot be assigned
     * to the other even though their fields match. Unset ints and canMsgTime read as 0, unset
     * strings, list and notice as null.
     */
    public static class Response {

        /**
         * The int fields are raw numbers as received; this class attaches no meaning to their
         * values and never checks their range.
         */
        private int groupInformStatus;
        private int groupStatus;
        private String groupName;
        private String groupAvatar;
        private int closeSearchUser;
        private int msgNoPromt;
        private String userUid;
        private int memberCount;
        private String groupId;
        private String avatar;
        private int msgTop;
        private String nicknameInGroup;
        private int userInGroup; //是否是群内成员
        private int isPrivateChat; // 是否私密群
        private long canMsgTime; //个人禁言解除时间戳
        private int userGroupRole;
        private int isNeedVerify;
        private int isShowHistory;
        private int isShowQrCode;
        private int isNetCall;
        private int isMessageInform;
        /**
         * Stores the list reference it is given, so the caller and this object share one list.
         */
        private List<GroupMemberListDTO> groupMemberList;
        /**
         * Stays null until setGroupNotice is called.
         */
        private GroupNoticeDTO groupNotice;

        /**
         * Setters here return void, unlike the chaining request setters, so each call must be a
         * separate statement.
         */
        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public String getUserUid() {
            return userUid;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * Stores the value as given with no check that it is a particular flag value.
         */
        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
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

        /**
         * Stored as a long; when never set it reads as 0, the same as an explicit zero.
         */
        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public long getCanMsgTime() {
            return canMsgTime;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        /**
         * Keeps the given reference without copying it; passing null clears the list.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        /**
         * Returns the shared list itself, which may be null.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        /**
         * Callers should expect null here when no notice was stored.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        /**
         * Builds a one-line summary beginning with groupId; every field of this class appears in
         * it. Strings are single-quoted, so a null prints as 'null', while the nested list and
         * notice print through their own toString or as null.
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
         * Notice object nested in the reply; it only stores values, with createTime as a long that
         * reads 0 when unset.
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
             * Prints each notice field separated by commas, strings quoted and the three numeric
             * fields unquoted.
             */
            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        ", translateContent='" + translateContent + '\'' +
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
         * One member entry in the list: identity, avatar, nicknames, an int role plus roleId and
         * role names, and the head wear URL. Unset strings are null and unset ints are 0.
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

            /**
             * Returns the stored uid unchanged, or null if it was never set.
             */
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

            /**
             * Returns the raw int role; this class does not relate it to roleId or roleName.
             */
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
             * Prints identity, nickname and role fields; remarks and roleId are not included, and
             * roleName, roleNameEn and headWearUrl are printed without quotes.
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
