/*
 * Wraps one MsgBean with the extra data a message search result shows: the group's id, name and
 * avatar, a group flag, a contact-disabled flag, the send time, and the sender's role names and
 * head-wear url. Every member is a plain getter or setter with no checks.
 */
package com.owen.im.internal.connect.db.model;

public class SearchMsgModel {
    /**
     * setMsgBean stores the given reference, so changes to that MsgBean show through getMsgBean.
     */
    private MsgBean mMsgBean;
    private boolean isContactDisabled;
    private String groupId;
    /**
     * isGroup and groupId are set separately; nothing here requires a groupId when isGroup is
     * true.
     */
    private boolean isGroup;
    private String groupName;
    private String groupAvatar;
    private String roleName;
    /**
     * Stays 0 until setSendTime is called; its unit is whatever the caller stored.
     */
    private long sendTime;
    private String headWearUrl;

    private String roleNameEn;

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }
    public String getRoleName() {
        return roleName;
    }
    public void setGroup(boolean group) {
        isGroup = group;
    }
    public boolean isGroup() {
        return isGroup;
    }
    public MsgBean getMsgBean() {
        return mMsgBean;
    }
    public String getGroupName() {
        return groupName;
    }
    public long getSendTime() {
        return sendTime;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public boolean isContactDisabled() {
        return isContactDisabled;
    }
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }
    public String getHeadWearUrl() {
        return headWearUrl;
    }
    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }
    public String getGroupId() {
        return groupId;
    }
    public void setMsgBean(MsgBean mMsgBean) {
        this.mMsgBean = mMsgBean;
    }
    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }
}
