/*
 * Leaf node of the contact tree, holding one contact's or group's display data (names, avatars,
 * ids, role, online and disabled status) together with conversation state such as unread count,
 * pin time and mute flags. getChildNode returns null, so the node has no children of its own.
 * Several values are derived rather than stored: getNickNameOrRemark picks the label to show,
 * getAvatar falls back to the group avatar, and getPeerUid picks the first non-empty id. Both
 * equals and hashCode go through getPeerUid, so that resolved id is the node's identity.
 */
package com.melvavel.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.melvavel.imsdk.contact.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.Objects;

import java.util.List;

/**
 * @Discription 通讯联系人二级节点
 */
@Keep
public class SecondNode extends BaseNode {


    public static final String USER_FILE_HELPER = "100002";

    /**
     * Selection is stored on the node but is left out of equals and hashCode, so toggling it does
     * not change how the node matches in sets or lists.
     */
    private boolean isSelected = false;
    private boolean enabled = true;
    /**
     * 标题
     */
    private String title;
    /**
     * 群组ID
     */
    private String groupId;

    /**
     * 群组名称
     */
    private String groupName;
    /**
     * 名称（会员昵称，母单位昵称，群组名称）
     */
    private String nickname;
    /**
     * 用户账号(客户端登录看不到这个字段)
     */
    private String userName;
    /**
     * 客户端备注名称
     */
    private String remarks;
    /**
     * Stays -1 until setType runs; this class stores the value and does not interpret it.
     */
    private int type = -1;
    /**
     * 默认0离线 ，1在线
     */
    private int onlineStatus = 0;
    /**
     * 禁用状态 解禁：0 禁用观察：1 禁用：4(入群禁用状态是7)
     */
    private int disableStatus;
    /**
     * 离开原因描述
     */
    private String descRemark;

    /**
     * Returns avatar unless it is null or empty, otherwise groupAvatar, which may itself be null.
     * This lets one getter serve both contact and group rows: avatar "" with groupAvatar "g.png"
     * gives "g.png".
     */
    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? groupAvatar : avatar;
    }

    /**
     * 头像地址
     */
    private String avatar;
    /**
     * 群组头像地址
     */
    private String groupAvatar;
    /**
     * 群组主键唯一的uid
     */
    private String ugUuid;
    /**
     * 会话时间
     */
    private long dialogTime;
    /**
     * 用户角色名称,根据不同国家传不同国家的语言
     */
    private String roleName;
    /**
     * 用户角色代码,固定英文: M:会员，U：下级，A:代理
     */
    private String roleNameEn;
    /**
     * 会话ID 好友:UUid ,群:groupId  这里有特殊说明  会员登录这里是userId ,母单位登录是 UUid
     */
    private String friendUserUID;
    /**
     * 通讯录 父节点
     */
    private String peerUid;

    /**
     * 免打扰
     */
    private boolean dnd;
    /**
     * 消息置顶：1是，0否
     */
    private int msgTop;
    /**
     * 消息免提醒：1为免提醒，0为提醒
     */
    private int msgNoPromt;
    /**
     * 未读数
     */
    private int unReadCount;
    /**
     * 消息ID
     */
    private String lastMsgId;
    /**
     * 置顶时间
     */
    private long pinnedTime;
    /**
     * 自己ID
     */
    private String myId;
    /**
     * 黑花卡头像地址
     */
    private String headWearUrl;
    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getType() {
        return type;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }


    public String getGroupName() {
        return groupName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }
    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }


    private static final String TAG = "ContactEntity";

    /**
     * If disableStatus is 4, the localized member_status_disabled string replaces every name.
     * Otherwise the label is the first non-empty value of remarks, then nickname, with userName
     * returned as the last resort even when it is null or empty. For example, remarks "" and
     * nickname "Ann" give "Ann".
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled()?
                StringUtils.getString(R.string.member_status_disabled):
                TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nickname) ? userName : nickname : remarks;
    }
    /**
     * Resolves the node's id: peerUid if it is non-empty, else friendUserUID if it is non-empty,
     * else groupId if it is non-empty, else "". Because every branch yields a string, the result
     * is never null. A node with only groupId "g1" set resolves to "g1".
     */
    public String getPeerUid() {
        return TextUtils.isEmpty(peerUid)
                ?(TextUtils.isEmpty(friendUserUID)
                ? (TextUtils.isEmpty(groupId) ? "" : groupId) : friendUserUID) 
                : peerUid;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }
//拼音
    public String getPinyin() {
        return pinyin;
    }

    /**
     * jianpin and pinyin hold whatever setJianpin and setPinyin were given; this class never
     * derives them from nickname or remarks.
     */
    private  String jianpin;
    //拼音
    private  String pinyin;

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getNickname() {
        return nickname;
    }

    private String word;
    /**
     * Boxed Long, so getId returns null until setId runs.
     */
    private Long id;
    private int userType;
    private int dialogType;
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Only the value 4 counts as disabled; the other documented states, 1 and 7, return false here
     * and leave the normal name shown.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getWord() {
        return word;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so the tree treats every SecondNode as a leaf with nothing to expand.
        return null;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Long getId() {
        return id;
    }




    public String getRoleNameEn() {
        return roleNameEn;
    }


    /**
     * Every other field keeps its default until a setter runs, so enabled starts true and
     * onlineStatus starts at 0.
     */
    public  SecondNode(String title){
        this.title=title;
    }

    public SecondNode() {
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getRoleName() {
        return roleName;
    }



    public String getJianpin() {
        return jianpin;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public boolean isDnd() {
        return dnd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecondNode that = (SecondNode) o;
        // Compares only the resolved getPeerUid values, so two nodes with all ids empty are equal,
        // since both resolve to "". A contact and a group whose ids are the same string are also
        // equal, and names, selection and status are ignored.
        return Objects.equals(getPeerUid(), that.getPeerUid());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getMyId() {
        return myId;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same resolved id that equals compares, keeping the two consistent; since
        // getPeerUid never returns null, this hashes that string, which is "" when no id is set.
        return getPeerUid() != null ? getPeerUid().hashCode() : 0;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public String getTitle() {
        return title;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }
}
