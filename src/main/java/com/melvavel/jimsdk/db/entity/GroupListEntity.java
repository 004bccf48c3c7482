/*
 * Holds one group's data for the group_list table, along with three search keys derived from the
 * group name: pinyin, first letter and jianpin. Identity rests on groupId alone, so equals and
 * hashCode ignore name, avatar, status and the derived keys.
 */
package com.melvavel.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.melvavel.jimsdk.utils.PinYinStringHelper;

import java.util.Objects;

@Keep
public class GroupListEntity {
    public static final String WCDB_TABLE_NAME = "group_list";
    String groupId;
    String groupName;
    String groupAvatar;
    /**
     * pinyin, word and jianpin are set only by generatePy or their setters; setGroupName does not
     * refresh them, so generatePy must run again after a rename.
     */
    String pinyin;
    String word;
    String jianpin;
    /**
     * Both status flags start at 0 until a setter runs.
     */
    int groupStatus = 0;
    int msgNoPromt = 0;

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    /**
     * Declared among the methods but still an ordinary field; as an int it starts at 0.
     */
    int leaveGroupStatus;

    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getWord() {
        return word;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    /**
     * Two entities with the same groupId are equal even if every other field differs, and two
     * entities with null ids are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupListEntity that = (GroupListEntity) o;
        return Objects.equals(groupId, that.groupId);
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    /**
     * Declared after its accessors; as an int it starts at 0 until setMsgTop runs.
     */
    int msgTop;

    public String getGroupAvatar() {
        return groupAvatar;
    }

    /**
     * Derives the three keys from groupName in order: pinyin, then first letter, then jianpin. If
     * a helper call throws, the catch fills "9", "#" or "9" only into keys that are still empty.
     * Keys set by earlier calls and any older non-empty values are kept. For example, if
     * getJianpin throws on a fresh entity, the new pinyin and word stay and jianpin becomes "9".
     */
    public void generatePy() {
        try {
            pinyin = PinYinStringHelper.getPinyin(groupName);
            word = PinYinStringHelper.getFirstLetter(groupName);
            jianpin = PinYinStringHelper.getJianpin(groupName);
        } catch (Exception e) {
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
    }

    /**
     * Consistent with equals: the groupId hash, or 0 when groupId is null.
     */
    @Override
    public int hashCode() {
        return groupId != null ? groupId.hashCode() : 0;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

}
