/*
 * Holds one contact row for the "contact" table together with the display rules built on it.
 * Identity rests solely on friendUserUID, which both equals and hashCode use. Display names pick,
 * in order, a localized disabled label when disableStatus is 4, then the remark, then the
 * nickname, and in one variant the user name. generatePy builds the pinyin, first letter and
 * initials from the same name that getNickNameOrRemark shows, with fallback values when conversion
 * throws.
 */
package com.melvavel.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.utils.PinYinStringHelper;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

/**
 * Kept from shrinking, since the fields are bound by name when rows are stored and loaded.
 */
@Keep
public class ContactEntity {

    private static final String TAG = "ContactEntity";
    public static final String WCDB_TABLE_NAME = "contact";
    /**
     * Uid that, together with userType 1, marks the file-helper contact in isUserFileHelper.
     */
    public static final String USER_FILE_HELPER = "100002";

    String userName;
    String avatar;
    String nickname;//昵称
    String remarks;//好友备注
    String nicknamePinyin;
    String remarksPinyin;
    /**
     * Holds the initials of the display name as produced by generatePy.
     */
    String jianpin; //简拼
    String pinyin;
    /**
     * Holds the first letter of the display name, used as a grouping key; generatePy sets it,
     * falling back to "#".
     */
    String word;
    int onlineStatus = 0;//在线状态
    String headWearUrl; //头饰url
    String descRemark;//好友描述备注
    int msgNoPromt; //消息免打扰
    String friendUserUID; //好友的ID uuid
    int msgTop; //消息置顶
    long updateTime;  // 更新时间戳
    int disableStatus; //用户禁封状态, 4：永久禁封
    long canMsgTime; //可以发消息的时间
    int userSessionStatus;//用户私聊计费状态
    String ugUuid;
    int userType;

    String roleName;
    String roleNameEn;
    int roleId;
    String latestArea;
    String latestIp;
    int status; //职务状态


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWord() {
        return word;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * userType is checked first, so friendUserUID is dereferenced only when userType is 1 and must
     * then be non-null.
     */
    public boolean isUserFileHelper() {
        return userType == 1 && friendUserUID.equals(USER_FILE_HELPER);
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: two contacts with the same friend uid hash alike, whatever their
        // other fields hold.
        return Objects.hashCode(friendUserUID);
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getUserType() {
        return userType;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getLatestArea() {
        return latestArea;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getMsgTop() {
        return msgTop;
    }

    /**
     * May return null when the contact is not disabled, has no remark and has no nickname.
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? nickname : remarks;
    }

    public String getUserName() {
        return userName;
    }

    public String getLatestIp() {
        return latestIp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only the value 4 counts as disabled; any other status, including 0, is treated as active.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public int getUserSessionStatus() {
        return userSessionStatus;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    public void setUserSessionStatus(int userSessionStatus) {
        this.userSessionStatus = userSessionStatus;
    }

    /**
     * Falls back one step further than getNickNameOrRemark: with remarks "" and nickname "" it
     * returns userName, while remarks "Bob" wins over everything except the disabled label.
     */
    public String getNickNameOrUserName() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks;

    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    /**
     * Must run again after remarks, nickname or disableStatus change, because the three fields are
     * stored rather than recomputed on read.
     */
    public void generatePy() {
        try {
            String str;
            if (isStatusDisabled()) {
                str = StringUtils.getString(R.string.member_status_disabled);
            } else {
                // Same choice as getNickNameOrRemark, so sorting and search follow the name that
                // is shown.
                str = TextUtils.isEmpty(remarks) ? nickname : remarks;
            }
            this.pinyin = PinYinStringHelper.getPinyin(str);
            this.word = PinYinStringHelper.getFirstLetter(str);
            this.jianpin = PinYinStringHelper.getJianpin(str);
        } catch (Exception e) {
            if (TextUtils.isEmpty(this.pinyin)) {
                this.pinyin = "9";
            }
            if (TextUtils.isEmpty(this.word)) {
                this.word = "#";
            }
            if (TextUtils.isEmpty(this.jianpin)) {
                this.jianpin = "9";
            }
        }

        new StringBuilder().append("generatePy:------> ")
                .append(this.pinyin)
                .append("    ")
                .append(this.word)
                .append("     ")
                .append(this.jianpin);
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only the value 1 counts as online; the default 0 and any other value report offline.
     */
    public boolean isOnline() {
        return this.onlineStatus == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactEntity that = (ContactEntity) o;
        // Two contacts that both have a null friendUserUID compare equal.
        return Objects.equals(friendUserUID, that.friendUserUID);
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getRoleName() {
        return roleName;
    }
}
