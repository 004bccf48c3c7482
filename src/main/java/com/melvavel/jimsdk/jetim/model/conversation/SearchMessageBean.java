/*
 * Row data for a message search result, holding the matched message, group or sender display
 * fields, send time, and flags for group and disabled contacts. The constructor stores the current
 * user's uid from the SDK config, and isMe compares the message's chat id with that uid.
 * initialized is a plain flag that this class touches only through its two accessors.
 */
package com.melvavel.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.model.MessageModel;

@Keep
public class SearchMessageBean {
    private String groupName;
    private String groupId;
    private String groupAvatar;

    private boolean isGroup;
    private long sendTime;
    private String myId;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private MessageModel mMsgBean;
    private boolean isContactDisabled;

    private boolean initialized;

    /**
     * Reads the uid once; a later change in the config does not update myId here.
     */
    public SearchMessageBean() {
        this.myId = JIMSdk.getInstance().getConfigManager().getUserUid();
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setContactDisabled(boolean contactDisabled) {
        isContactDisabled = contactDisabled;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setmMsgBean(MessageModel mMsgBean) {
        this.mMsgBean = mMsgBean;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public boolean isContactDisabled() {
        return isContactDisabled;
    }

    /**
     * sendTime is stored as given, with no unit conversion applied here.
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * mMsgBean must be set first and getChatId() must not return null, or this throws
     * NullPointerException; it gives true when the message's chat id equals myId.
     */
    public boolean isMe() {
        return  getmMsgBean().getChatId().equals(myId);
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRoleName() {
        return roleName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public MessageModel getmMsgBean() {
        return mMsgBean;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
