/*
 * Describes one member of a group: account and display names, avatar, role data, friend and
 * disabled flags, join time and activity scores. Two members are equal when their userUid values
 * match, and hashCode uses the same field, so sets and list lookups treat members with the same
 * uid as one member. The display-name getters choose among remarks, nicknameInGroup and
 * userNickname in a fixed order of priority.
 */
package com.owen.im.internal.connect.db.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Objects;

import java.io.Serializable;

/**
 * Serializable lets a member be written with ObjectOutputStream; every field is a String or a
 * primitive, so all of them serialize.
 */
@Keep
public class GroupMember implements Serializable {

    // 用户id
    private String userUid;
    // 用户名字
    private String userName;
    // 用户头像
    private String userAvatar;
    // 用户昵称
    private String userNickname;
    // 群组昵称
    private String nicknameInGroup;
    // 备注
    private String remarks;
    // 用户角色
    private int role = -1;
    // 是否是好友
    private boolean areMyFriend;
    // 加群时间
    private String joinTime;
    // 禁用状态
    private int disableStatus;
    // 标识
    private String roleName;
    // 标识英文
    private String roleNameEn;
    // 头像框
    private String headWearUrl;
    // 删除标识
    private int isDel;
    // 角色id
    private int roleId;
    // 最近更新时间
    private long latestUpdateTime;
    // 活跃值
    private long activityScore;
    // 用户每日活跃变化值
    private long dailyScore;

    public String getUserUid() {
        return userUid;
    }
    /**
     * True only when disableStatus is exactly 4; the default 0 and every other value give false.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }
    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }
    public String getRoleName() {
        return roleName;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * Returns nicknameInGroup unless it is null or empty, and otherwise userNickname; remarks is
     * not consulted. For example, nicknameInGroup "" and userNickname "amy" give "amy".
     */
    public String getRealSendName() {
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }
    public String getRemarks() {
        return remarks;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    public String getUserNickname() {
        return userNickname;
    }
    /**
     * Compares only userUid, so two members with the same uid but different names or roles are
     * equal, and so are two members whose uid is null; the getClass check makes a subclass
     * instance unequal to a GroupMember.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupMember that = (GroupMember) o;
        return Objects.equals(userUid, that.userUid);
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public int getDisableStatus() {
        return disableStatus;
    }
    public String getRoleNameEn() {
        return roleNameEn;
    }
    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }
    public int getRole() {
        return role;
    }

    public String getJoinTime() {
        return joinTime;
    }
    /**
     * Uses the same order as getRealShowName: remarks if non-empty, then nicknameInGroup if
     * non-empty, then userNickname; disableStatus is not read.
     */
    public String getRealShowNameWithDisabledStatus() {
        return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup)  : remarks;
    }

    public long getActivityScore() {
        return activityScore;
    }
    /**
     * Example: remarks null, nicknameInGroup "Team lead" and userNickname "li" give "Team lead";
     * once remarks is "Boss", "Boss" wins whatever the other two hold. userNickname is returned
     * even when it is empty too.
     */
    public String getRealShowName() {
        return TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup)  : remarks;
    }
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    /**
     * Same priority as getRealShowName, written as early returns: a non-empty remarks comes first,
     * then a non-empty nicknameInGroup, and otherwise userNickname as is, which may be null.
     */
    public String getShowNickName() {
        if(!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        if(!TextUtils.isEmpty(nicknameInGroup)) {
            return nicknameInGroup;
        } else {
            return userNickname;
        }
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }
    /**
     * Hashes userUid alone to match equals; changing userUid while the member is in a HashSet or
     * used as a HashMap key leaves it under its old hash, so lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userUid);
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
    public void setRole(int role) {
        this.role = role;
    }
    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }
    public int getIsDel() {
        return isDel;
    }
    public int getRoleId() {
        return roleId;
    }
    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }
    public String getUserName() {
        return userName;
    }
    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }
}
