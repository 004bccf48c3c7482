/*
 * View model for one row of a conversation list that wraps a ConversationInfo and adds display
 * data such as avatar, names, roles, draft, system text and the latest message. Identity comes
 * only from the wrapped conversation's id through equals and hashCode, so rows for the same
 * conversation match even when their display fields differ. Several helpers read through
 * conversationInfo and its conversation, so setConversationInfo must be called before them or they
 * throw NullPointerException. myId is taken from the SDK's config when the object is built.
 */
package com.melvavel.jimsdk.jetim.model.conversation;

import androidx.annotation.Keep;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

@Keep
public class ConversationInfoEx {

    /**
     * The wrapped conversation, read by the fixed-id helpers, isMe, equals and hashCode.
     */
    private ConversationInfo conversationInfo;
    /**
     * 头像
     */
    private String avatar;

    /**
     * 头像上的装扮url
     */
    private String headWearUrl;
    /**
     * 用户的id
     */
    private String myId = JIMSdk.getInstance().getConfigManager().getUserUid();

    /**
     * 在线状态
     */
    private boolean isOnline;

    /**
     * 名字
     */
    private String userName;

    /**
     * 会话内容
     */
    private CharSequence messageContent;

    /**
     * 角色名
     */
    private String roleName;

    /**
     * 角色英文名
     */
    private String roleNameEn;

    /**
     * 群聊会话
     */
    private GroupListEntity group;

    /**
     * 私聊联系人
     */
    private ContactEntity contact;

    /**
     * 是否是自己发送的消息
     */
    private boolean isMe;

    /**
     * dialogType and userType are plain ints that stay 0 until set; only userType is interpreted
     * here, by isUserTypeSystem.
     */
    private int dialogType;

    private int userType;

    /**
     * 系统消息内容
     */
    private String systemContent;

    /**
     * 发送草稿
     */
    private CharSequence draftContent;

    /**
     * 最后发信息的名字
     */
    private String lastMsgSendUserName;

    /**
     * 禁用状态
     */
    private int disableStatus;

    /**
     * 最新的一条消息实体
     */
    private MessageModel msgBean;

    /**
     * 最后一条消息id
     */
    private String lastMsgId;

    /**
     * True only when the conversation id is exactly "100002"; isUserGroupHelp, isUserSignHelp and
     * isUserGroupSendHelp follow the same pattern with their own ids. Throws if conversationInfo,
     * its conversation or the id is null.
     */
    public boolean isUserFileHelper() {
        return getConversationInfo().getConversation().getConversationId().equals("100002");

    }

    public int getUserType() {
        return userType;
    }


    public void setMessageContent(CharSequence messageContent) {
        this.messageContent = messageContent;
    }


    public boolean isUserGroupHelp(){
        return getConversationInfo().getConversation().getConversationId().equals("100008");
    }

    public String getRoleName() {
        return roleName;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isUserSignHelp(){
        return getConversationInfo().getConversation().getConversationId().equals("100003");
    }


    public String getSystemContent() {
        return systemContent;
    }

    public String  getLastMsgId() {
        return lastMsgId;
    }

    public CharSequence getDraftContent() {
        return draftContent;
    }

    /**
     * Reads the last message of the wrapped conversation, not the field that setMe writes; gives
     * false when there is no last message and otherwise that message's isMeSend().
     */
    public boolean isMe() {
        MsgBean bean = getConversationInfo().getLastMessage();
        if (bean== null){
            return false;
        }
        return bean.isMeSend();
    }

    public ContactEntity getContact() {
        return contact;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Must be called before equals, hashCode, isMe or the fixed-id helpers can give a result.
     */
    public void setConversationInfo(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    public MessageModel getMsgBean() {
        return msgBean;
    }


    public int getDisableStatus() {
        return disableStatus;
    }

    /**
     * Only userType 1 counts as system here; any other value, including the default 0, gives
     * false.
     */
    public boolean isUserTypeSystem(){
        return getUserType() == 1;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Compares disableStatus to 4 only; the default 0 and every other value give false.
     */
    public boolean isStatusDisabled(){
        return getDisableStatus()==4;
    }

    public boolean isUserGroupSendHelp(){
        return getConversationInfo().getConversation().getConversationId().equals("100001");
    }


    public void setDraftContent(CharSequence draftContent) {
        this.draftContent = draftContent;
    }

    public void setGroup(GroupListEntity group) {
        this.group = group;
    }
    @Override
    public int hashCode() {
        // Hashes the conversation id, matching equals. conversationInfo and its conversation
        // must be set, or this throws.
        return Objects.hash(getConversationInfo().getConversation().getConversationId());
    }

    public String getUserName() {
        return userName;
    }

    public void setLastMsgSendUserName(String lastMsgSendUserName) {
        this.lastMsgSendUserName = lastMsgSendUserName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Compares conversation ids only. If either side has no conversationInfo the result is false,
     * so such an instance equals only itself; if both are set, a null conversation throws, and two
     * null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationInfoEx)) return false;
        ConversationInfoEx info = (ConversationInfoEx) o;
        ConversationInfo oinfo = getConversationInfo();
        ConversationInfo ooinfo = info.getConversationInfo();
        if (oinfo!=null&&ooinfo!=null) {
            return Objects.equals(oinfo.getConversation().getConversationId(), ooinfo.getConversation().getConversationId());
        }else {
            return false;
        }
    }

    public String getLastMsgSendUserName() {
        return lastMsgSendUserName;
    }

    /**
     * Replaces the uid that was read from the SDK config at construction.
     */
    public void setMyId(String myId) {
        this.myId = myId;
    }

    /**
     * A separate MessageModel that isMe does not read, since isMe uses the wrapped conversation's
     * MsgBean.
     */
    public void setMsgBean(MessageModel msgBean) {
        this.msgBean = msgBean;
    }

    public String getMyId() {
        return myId;
    }


    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public GroupListEntity getGroup() {
        return group;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
