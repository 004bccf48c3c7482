/*
 * Manages group members for the IM core. Add, update, delete and lookup run synchronously against
 * the local member table on the caller's thread. Searches and remote fetches are wrapped in tasks
 * on the group thread pool, and those tasks report through the callback supplied by the caller.
 */
package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetMemberInfoListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.task.GroupGetMemberInfoTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchMemberTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群成员管理器
 * 负责群成员的增删改查
 */
public class GroupMemberManager {
    public IMCore imCore;
    
    public GroupMemberManager(IMCore imCore) {
        this.imCore = imCore;
    }

    public interface SyncMemberListener {
    }

    public void addMember(String otherUid, GroupMember groupMember) {
        imCore.getDbManager().getGroupMemberSql().saveMember(otherUid, groupMember, true);
    }

    public void updateMember(String otherUid, GroupMember groupMember, boolean isNotify) {
        // Makes the same saveMember call as addMember, with true as the third argument.
        imCore.getDbManager().getGroupMemberSql().saveMember(otherUid, groupMember, true);
    }

    public void deleteMember(String otherUid, String memberIdList) {
        // memberIdList is passed through as a single string. removeMember passes one member's uid
        // in the same place.
        imCore.getDbManager().getGroupMemberSql().deleteMember(otherUid, memberIdList);
    }

    public void removeMember(String otherUid, GroupMember groupMember) {
        imCore.getDbManager().getGroupMemberSql().deleteMember(otherUid, groupMember.getUserUid());
    }

    public void searchMembersByName(String otherUid, String keyword, SearchMemberCallback callback) {
        // Searches all three name fields: nickname, remark and local name.
        searchMembers(otherUid, keyword, true, true, true, callback);
    }

    public void searchMembers(String otherUid, String keyword, boolean byNickName, boolean byRemark, boolean byLocalName, SearchMemberCallback callback) {
        SearchMemberTask task = new SearchMemberTask(imCore, otherUid, keyword, byNickName, byRemark, byLocalName, callback);
        ThreadManager.getGroupThreadPool().execute(task);
    }

    public void fetchMemberList(String groupId, final GroupGetMemberListener listener) {
        // Differs from fetchAllMembers only in the boolean given to the task: false here, true
        // there.
        GroupGetMemberListTask task = new GroupGetMemberListTask(imCore, groupId,false, listener);
        ThreadManager.getGroupThreadPool().execute(task);
    }

    public void fetchAllMembers(String groupId, final GroupGetMemberListener listener) {
        GroupGetMemberListTask task = new GroupGetMemberListTask(imCore, groupId, true, listener);
        ThreadManager.getGroupThreadPool().execute(task);
    }

    public void fetchMemberInfo(String otherUid, String memberId, final GroupGetMemberInfoListener listener) {
        GroupGetMemberInfoTask task = new GroupGetMemberInfoTask(imCore, otherUid, memberId, listener);
        ThreadManager.getGroupThreadPool().execute(task);
    }

    public GroupMember getMember(String groupId, String memberUid) {
        // Reads the local table on the calling thread.
        return imCore.getDbManager().getGroupMemberSql().getMember(groupId, memberUid);
    }
}
