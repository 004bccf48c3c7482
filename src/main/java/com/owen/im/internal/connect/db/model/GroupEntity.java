/*
 * Holds one group conversation's state: the group's profile, member count and limit, a user's role
 * and in-group nickname, per-chat flags such as mute and pin, an optional member list and the
 * latest notice. Every accessor reads or writes its field directly, with no checks. Several
 * boolean fields have two accessor pairs, isX/setX and getIsX/setIsX, over one field, so a value
 * set through either setter is seen by both getters. Two nested classes carry a group notice and
 * one user's forbid record with its time window and role labels.
 */
package com.owen.im.internal.connect.db.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GroupEntity {
    /**
     * Within this class myId is read only by getMyId and toString; nothing here links it to
     * groupId or userUid.
     */
    private String myId;
    // 组流水号
    private String groupId;
    // 群头像
    private String groupAvatar;
    // 群名字
    private String groupName;
    // 群组状态
    private int groupStatus;
    // 群组人数
    private int memberCount;
    // 群组中昵称
    private String nicknameInGroup;
    // 是否免打扰
    private boolean msgNoPromt;
    // 是否置顶
    private boolean msgTop;
    // 角色
    private int userGroupRole;
    // 用户id
    private String userUid;
    // 头像
    private String avatar;
    // 创建时间
    private long createTime;
    // 最大群人数
    private int maxMemberCount;
    // 是否是群组
    private boolean isGroupChat ;
    // 是否需要验证
    private boolean isNeedVerify;
    /**
     * isPrivateChat has two accessor pairs, isPrivateChat/setPrivateChat and
     * getIsPrivateChat/setIsPrivateChat, and all four read or write this one field.
     */
    private boolean isPrivateChat;
    /**
     * isNetCall likewise has four accessors over this single field: isNetCall, getIsNetCall,
     * setNetCall and setIsNetCall.
     */
    private boolean isNetCall;
    /**
     * setMessageInform and setIsMessageInform both write this field, and isMessageInform and
     * getIsMessageInform both read it.
     */
    private  boolean isMessageInform;
    // 是否显示历史
    private boolean isShowHistory;
    // 群通知状态
    private boolean isGroupInformStatus;
    // 最近活动
    private boolean isActiveEnabled;
    /**
     * Stays 0 until setLocalSendTime is called; nothing in this class fills or updates it on its
     * own.
     */
    private long localSendTime;
    // 成员列表
    private List<GroupMember> groupMemberList;
    // 群公告
    private GroupNoticeDTO groupNotice;

    /**
     * setShowQrCode and setIsShowQrCode both write this field, and isShowQrCode and
     * getIsShowQrCode both read it.
     */
    private boolean isShowQrCode;

    // 是否关闭用户搜索
    private boolean isCloseSearchUser;

    // 可发言时间
    private long canMsgTime;


    /**
     * isShowHistory has only the getIsX/setIsX pair; there is no isShowHistory() getter, so
     * callers must use these names.
     */
    public boolean getIsShowHistory() {
        return isShowHistory;
    }

    public void setIsShowHistory(boolean showHistory) {
        isShowHistory = showHistory;
    }

    /**
     * isGroupChat() and getIsGroupChat() return the same field, which setGroupChat and
     * setIsGroupChat both write; isGroupChat and isPrivateChat are separate fields, and nothing
     * here keeps them opposite.
     */
    public boolean isGroupChat() {
        return isGroupChat;
    }

    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public boolean getIsGroupChat() {
        return isGroupChat;
    }

    public void setIsGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    /**
     * Reads the same field as getIsGroupInformStatus; its only setter is setIsGroupInformStatus.
     */
    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    /**
     * isNeedVerify() and getIsNeedVerify() read one field, which setNeedVerify and setIsNeedVerify
     * both write.
     */
    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    /**
     * getMsgNoPromt and isMsgNoPromt return the same field; setMsgNoPromt is its only setter.
     */
    public boolean getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setMsgNoPromt(boolean noPromt) {
        msgNoPromt = noPromt;
    }

    /**
     * getMsgTop and isMsgTop both read msgTop, which only setMsgTop writes.
     */
    public boolean getMsgTop() {
        return msgTop;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public void setMsgTop(boolean top) {
        msgTop = top;
    }

    /**
     * Stores the value as given; nothing in this class compares it with memberCount, so
     * memberCount can hold a larger number than maxMemberCount.
     */
    public void setMaxMemberCount(int maxMemberCOunt) {
        maxMemberCount = maxMemberCOunt;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * setIsCloseSearchUser and setCloseSearchUser both write this field, and it is read here and
     * by getCloseSearchUser; there is no isCloseSearchUser() getter.
     */
    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    /**
     * createTime defaults to 0, and its unit is whatever the caller stored, since this class
     * converts nothing.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the given notice reference as is; passing null makes getGroupNotice return null.
     */
    public void setGroupNotice(GroupNoticeDTO notice) {
        groupNotice = notice;
    }

    public void setIsMessageInform(boolean inform) {
        this.isMessageInform = inform;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public void setNicknameInGroup(String nickName){
        this.nicknameInGroup = nickName;
    }

    public boolean getIsGroupInformStatus() {
        return isGroupInformStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * memberCount is stored apart from groupMemberList, so it need not match the list's size: a
     * count of 200 can sit alongside a list of 20 entries or a null list.
     */
    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCOunt) {
        this.memberCount = memberCOunt;
    }

    public void setActiveEnabled(boolean enabled) {
        isActiveEnabled = enabled;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    public void setIsGroupInformStatus(boolean informStatus) {
        this.isGroupInformStatus = informStatus;
    }

    /**
     * Returns 0 until setCanMsgTime is called; no comparison with the current time is made here.
     */
    public long getCanMsgTime() {
        return this.canMsgTime;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }


    public void setIsNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    public boolean getIsNeedVerify() {
        return isNeedVerify;
    }

    public void setCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Builds the text by concatenation, so groupMemberList and groupNotice are printed through
     * their own toString, with each GroupMember printing all its fields. The string therefore
     * grows with the number of members, and null fields print as null.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime="+ canMsgTime+
                '}';
    }

    /**
     * Returns null when no notice has been set.
     */
    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public void setIsNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public boolean getIsNetCall() {
        return isNetCall;
    }

    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public boolean getIsMessageInform() {
        return isMessageInform;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean getIsPrivateChat() {
        return isPrivateChat;
    }

    public void setIsPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public int getUserGroupRole() {
        return userGroupRole;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this entity;
     * returns null if no list was set.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public void setIsShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getMyId() {
        return myId;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen here too.
     */
    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Holds one group notice: its text and translated text, its creator's uid and nickname, its
     * id, time and group id, and three int status codes that this class stores without
     * interpreting.
     */
    public static class GroupNoticeDTO {

        private String content;
        private String translateContent;
        private String groupId;
        private String noticeCreateNickname;
        private String noticeCreateUid;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;
        private int readStatus;
        private String userHeader;

        /**
         * The accessor names spell NickName while the field is noticeCreateNickname; both methods
         * use that one field.
         */
        public void setNoticeCreateNickName(String nickName){
            this.noticeCreateNickname = nickName;
        }
        public String getNoticeCreateNickName(){
            return noticeCreateNickname;
        }

        public void setNoticeCreateUid(String noticeCreateUid) {
            this.noticeCreateUid = noticeCreateUid;
        }

        public String getNoticeCreateUid() {
            return noticeCreateUid;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public int getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public String getUserHeader() {
            return userHeader;
        }

        @Override
        public String toString() {
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickname='" + noticeCreateNickname + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    ", userHeader=" + userHeader +
                    '}';
        }
    }


    /**
     * Holds one user's forbid record: a start and an end time, a forever flag, the user's uid,
     * nickname and icon, a head-wear url, and a role id, name and English name.
     */
    public static class GroupMemberForbidDTO {

        /**
         * Start and end are stored independently; nothing here checks that endTimeMilli comes
         * after startTimeMilli or that it agrees with isForbidForever.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        /**
         * Read by isForbidForever and written by setForbidForever; it is false on a new object.
         */
        private boolean isForbidForever;
        private String headWearUrl;
        private int roleId;
        private String roleName;
        private String roleNameEn;

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public boolean isForbidForever() {
            return isForbidForever;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        /**
         * Prints every field of the record, with string fields in single quotes and null fields as
         * null.
         */
        @Override
        public String toString() {
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setForbidForever(boolean forbidForever) {
            isForbidForever = forbidForever;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }
    }

}
