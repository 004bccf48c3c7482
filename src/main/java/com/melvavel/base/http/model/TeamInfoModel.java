/*
 * Plain serializable data holder for one team. It holds the team's id, name and invite code, the
 * today, yesterday, mouthInviteCount and total invite counts, a group count, two int flags and a
 * registerHtml string. Every field has a getter and a setter, and nothing is computed or checked.
 */
package com.melvavel.base.http.model;

import java.io.Serializable;

public class TeamInfoModel implements Serializable {
    private String teamId;
    private String teamName;
    /**
     * The flags are ints rather than booleans, so any value can be stored; this class gives no
     * meaning to particular values.
     */
    private int isDefaultTeam;
    private String inviteCode;
    private int todayInviteNum;
    private int yesterdayInviteNum;
    private int totalInviteNum;
    private int groupNum;
    /**
     * This one is spelled mouthInviteCount, unlike the InviteNum fields, and its getter and setter
     * keep that spelling.
     */
    private int mouthInviteCount;
    private int isSystemCreate;
    private String registerHtml;

    /**
     * An explicit no-argument constructor. Strings start as null and ints as 0 until they are set.
     */
    public TeamInfoModel() {
    }

    public void setYesterdayInviteNum(int yesterdayInviteNum) {
        this.yesterdayInviteNum = yesterdayInviteNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getYesterdayInviteNum() {
        return yesterdayInviteNum;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getIsDefaultTeam() {
        return isDefaultTeam;
    }

    public void setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public void setIsSystemCreate(int isSystemCreate) {
        this.isSystemCreate = isSystemCreate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getRegisterHtml() {
        return registerHtml;
    }

    public int getIsSystemCreate() {
        return isSystemCreate;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public void setMouthInviteCount(int mouthInviteCount) {
        this.mouthInviteCount = mouthInviteCount;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setRegisterHtml(String registerHtml) {
        this.registerHtml = registerHtml;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public int getMouthInviteCount() {
        return mouthInviteCount;
    }
}
