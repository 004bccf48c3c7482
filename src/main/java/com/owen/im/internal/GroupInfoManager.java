/*
 * Gives access to locally stored group information for the IM core. All methods except
 * fetchGroupInfo run on the caller's thread and forward straight to the group table, and each
 * setter passes one field for one groupId to the matching GroupSql update. fetchGroupInfo instead
 * submits a GroupGetInfoTask to the group thread pool and reports through its listener.
 */
package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群聊信息管理器
 * 负责群聊基本信息的管理（名称、公告、头像等）
 */
public class GroupInfoManager {
    public IMCore imCore;

    public GroupInfoManager(IMCore imCore) {
        this.imCore = imCore;
    }

    /**
     * 获取群聊信息
     * 从数据库查询
     */
    public GroupEntity getGroupInfo(String groupId) {
        // Runs synchronously on the calling thread against the local database.
        return imCore.getDbManager().getGroupSql().getByGroupId(groupId);
    }

    public void fetchGroupInfo(String groupId, final GroupGetInfoListener listener) {
        GroupGetInfoTask task = new GroupGetInfoTask(imCore, groupId, listener);
        // Uses the group thread pool, not the pool the conversation manager uses.
        ThreadManager.getGroupThreadPool().execute(task);
    }

    /**
     * 更新本地群状态(2: 已解散)
     */
    public void updateGroupStatus(String groupId, int groupStatus) {
        imCore.getDbManager().getGroupSql().updateGroupStatus(groupId, groupStatus);
    }

    public void saveGroupInfo(GroupEntity groupEntity) {
        // The only write here that goes through saveEntityAsync rather than an update method.
        imCore.getDbManager().getGroupSql().saveEntityAsync(groupEntity);
    }

    public void setAllMuted(String groupId, boolean isAllMuted) {
        // The flag is inverted before storing: setAllMuted(id, true) writes false to the
        // chat-allowed column, and false writes true.
        imCore.getDbManager().getGroupSql().updateIsChat(groupId, !isAllMuted);
    }

    public void setNoDisturb(String groupId, boolean isNoDisturb) {
        imCore.getDbManager().getGroupSql().updateNoDisturb(groupId, isNoDisturb);
    }

    public void setAvatar(String groupId, String avatarUrl) {
        imCore.getDbManager().getGroupSql().updateGroupAvatar(groupId, avatarUrl);
    }

    public void setShowMemberName(String groupId, boolean isShow) {
        imCore.getDbManager().getGroupSql().updateShowMemberName(groupId, isShow);
    }

    public void setAnnouncement(String groupId, String announcement) {
        imCore.getDbManager().getGroupSql().updateAnnouncement(groupId, announcement);
    }

    /**
     * 设置最大成员数
     */
    public void setMaxMembers(String groupId, int maxMembers) {
        imCore.getDbManager().getGroupSql().updateMaxMembers(groupId, maxMembers);
    }

    public void setSaveToContacts(String groupId, boolean isSaveToContacts) {
        imCore.getDbManager().getGroupSql().updateSaveToContacts(groupId, isSaveToContacts);
    }

    public void setVerify(String groupId, boolean verify) {
        imCore.getDbManager().getGroupSql().updateVerify(groupId, verify);
    }

    public void setMemberInvite(String groupId, boolean memberInvite) {
        imCore.getDbManager().getGroupSql().updateMemberInvite(groupId, memberInvite);
    }

    /**
     * 设置加群方式
     */
    public void setJoinMode(String groupId, int joinMode) {
        imCore.getDbManager().getGroupSql().updateJoinMode(groupId, joinMode);
    }

    public void setPinned(String groupId, boolean isPinned) {
        imCore.getDbManager().getGroupSql().updatePinned(groupId, isPinned);
    }

    public void setUpdateTime(String groupId, long updateTime) {
        // The update time is stored through updateLocalSendTime.
        imCore.getDbManager().getGroupSql().updateLocalSendTime(groupId, updateTime);
    }

    public void setGroupName(String groupId, String groupName) {
        imCore.getDbManager().getGroupSql().updateGroupName(groupId, groupName);
    }
}
