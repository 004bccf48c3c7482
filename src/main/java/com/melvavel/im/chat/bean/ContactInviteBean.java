/*
 * Holds one section of invite candidates: a title, a type, a flag for whether its children are
 * shown, a selected flag, and a list of InviteChildBean entries. Each child carries contact or
 * group fields along with dialog state such as unread count, pin time and mute settings, plus its
 * own type and selection flag. Two child methods derive values. getPeerUid falls back from peerUid
 * to friendUserUID to groupId, and getNickNameOrRemark picks a display name. @Keep stops code
 * shrinking from renaming or removing either class, so the field names stay as written.
 */
package com.melvavel.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvavel.imsdk.contact.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 联系人邀请
 */
@Keep
public class ContactInviteBean {

    /**
     * Values meant for the section's type field. Nothing in this class checks that type holds one
     * of them.
     */
    public static final int INVITE_LIST_NEARLY = 0;
    public static final int INVITE_LIST_SUBSET = 1;
    public static final int INVITE_LIST_GROUP = 2;

    private String title;
    /**
     * Children of this section. It is null until setList is called, and getList returns that same
     * reference, not a copy.
     */
    private List<InviteChildBean> list;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type defaults to 0, which equals INVITE_LIST_NEARLY, when setType is not called.
     */
    private int type;
    /**
     * Both flags start false, so a new section's children are not shown and the section is
     * unselected until the setters change them.
     */
    private boolean showChiled = false;
    private boolean isSelected = false;

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<InviteChildBean> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    /**
     * One invite candidate, either a person or a group. Which id fields are set decides what
     * getPeerUid returns.
     */
    @Keep
    public static class InviteChildBean {

        private static final String TAG = "ContactEntity";
        /*
         * 文件传输助手friendUserUID
         */
        public static final String USER_FILE_HELPER = "100002";
        /**
         * 主键id
         */
        private Long id;

        /**
         * 我的用户ID
         */
        private String myId;

        /**
         * 好友用户ID
         */
        private String friendUserUID;

        /**
         * Group id. getPeerUid returns it only when both peerUid and friendUserUID are empty.
         */
        private String groupId;

        private String ugUuid;

        /**
         * 玩家昵称
         */
        private String nickname;

        /**
         * Fallback display name, used by getNickNameOrRemark when nickname is empty.
         */
        private String userName;

        /**
         * 头像wear
         */
        private String headWearUrl;

        /**
         * 群头像wear
         */
        private String groupAvatar;

        /**
         * 角色名
         */
        private String roleName;

        /**
         * 头像
         */
        private String avatar;

        /**
         * 拼音
         */
        private String pinyin;

        /**
         * 简拼
         */
        private String jianpin;

        /**
         * 别名
         */
        private String remarks;

        /**
         * 消息免打扰
         */
        private int msgNoPromt;

        /**
         * 消息置顶
         */
        private int msgTop;

        /**
         * 是否免打扰
         */
        private boolean dnd;

        /**
         * A disableStatus of 4 makes isStatusDisabled true, which in turn replaces the display
         * name. onlineStatus starts at 0.
         */
        private int disableStatus;
        private int onlineStatus = 0;


        private String lastMsgId;


        /**
         * 未读消息数量
         */
        private int unReadCount;

        /**
         * 会话时间
         */
        private long dialogTime;

        /**
         * 置顶时间
         */
        private long pinnedTime;

        /**
         * 会话类型
         */
        private int dialogType;
        private String descRemark;
        private String roleNameEn;

        private String groupName;
        /**
         * Selection flag for this child, separate from the outer section's isSelected.
         */
        private boolean isSelected = false;
        private String word;

        /**
         * Starts at -1, unlike the outer class whose type starts at 0, so an unset child type
         * never matches any of the INVITE_LIST constants.
         */
        private int type = -1;

        /**
         * Explicit peer id. When it is empty, getPeerUid derives the peer from the other id
         * fields.
         */
        private String peerUid;

        public void setType(int type) {
            this.type = type;
        }

        public int getDialogType() {
            return dialogType;
        }

        public long getDialogTime() {
            return dialogTime;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        /**
         * Resolves the peer in order: peerUid if non-empty, else friendUserUID if non-empty, else
         * groupId, which may itself be null. TextUtils.isEmpty treats both null and "" as empty.
         * Example: peerUid null, friendUserUID "" and groupId "g1" give "g1".
         */
        public String getPeerUid() {
            if (TextUtils.isEmpty(peerUid)) {
                if (TextUtils.isEmpty(friendUserUID)) {
                    return groupId;
                } else {
                    return friendUserUID;
                }
            }
            return peerUid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        private int userType;


        public int getUnReadCount() {
            return unReadCount;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        /**
         * Picks the display name in priority order. It gives a fixed disabled-member string when
         * isStatusDisabled is true, else remarks if non-empty, else nickname if non-empty, else
         * userName, which may be null. Example: disableStatus 0, remarks "", nickname null and
         * userName "u1" give "u1". With disableStatus 4, the same child gives the disabled string
         * whatever its remarks hold.
         */
        public String getNickNameOrRemark() {
            // The disabled check comes first, so a remark or nickname never hides that the member
            // is disabled.
            if (isStatusDisabled()) return StringUtils.getString(R.string.member_status_disabled);
            if (!TextUtils.isEmpty(remarks)) {
                return remarks;
            }
            return TextUtils.isEmpty(nickname) ? userName : nickname;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * msgTop and pinnedTime are set on their own; setting one does not change the other.
         */
        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public long getPinnedTime() {
            return pinnedTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        public Long getId() {
            return id;
        }

        /**
         * Sets only the boolean dnd. msgNoPromt is a separate int and is not updated here.
         */
        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * Only the exact value 4 counts as disabled; any other status, including the default 0,
         * reads as not disabled.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4; // 被禁用
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setMyId(String myId) {
            this.myId = myId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getLastMsgId() {
            return lastMsgId;
        }

        public void setPinnedTime(long pinnedTime) {
            this.pinnedTime = pinnedTime;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getUserType() {
            return userType;
        }

        public String getWord() {
            return word;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getJianpin() {
            return jianpin;
        }

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public boolean isDnd() {
            return dnd;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUgUuid(String ugUuid) {
            this.ugUuid = ugUuid;
        }

        public String getUserName() {
            return userName;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setDialogTime(long dialogTime) {
            this.dialogTime = dialogTime;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setLastMsgId(String lastMsgId) {
            this.lastMsgId = lastMsgId;
        }

        public String getUgUuid() {
            return ugUuid;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getMyId() {
            return myId;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }
    }
}
