/*
 * Syncs one group's member list from the server into the local store and reports the full stored
 * list. Pages of up to 500 records are requested synchronously from the stored last-sync time, or
 * from 0 when fetchAll is set. Members flagged as deleted are removed and the rest are saved. On
 * success the start time of this run becomes the new last-sync time. Any exception aborts before
 * anything is written, and the listener hears onFail with code -1.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.SDKSPUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.SyncGroupMembersApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员同步：按上次拉取时间增量拉取(全量时从0开始)，写入本地后回调本地完整成员列表。
 * 上次拉取时间存于 "GMList_lastTime_&lt;uid&gt;&lt;groupId&gt;"。
 */
public class GroupGetMemberListTask implements Runnable {
    /**
     * Records asked for per page. The loop requests pages 1, 2, ... until the page number reaches
     * the page count the server reports.
     */
    private static final int PAGE_SIZE = 500;

    public IMCore imCore;
    public String groupId;
    public boolean fetchAll;
    public GroupGetMemberListener listener;

    public GroupGetMemberListTask(IMCore imCore, String groupId, boolean fetchAll, GroupGetMemberListener listener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.fetchAll = fetchAll;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The key holds the user id and the group id, so each account keeps its own sync time for
        // each group.
        String key = "GMList_lastTime_" + imCore.getUserId() + groupId;
        // With fetchAll the stored time is ignored and 0 is sent, which per the class comment
        // means a full fetch.
        long lastSyncTime = fetchAll ? 0 : SDKSPUtils.getInstance().getLong(key, 0);
        // Taken before the first request and saved only after the writes, so members changed while
        // paging are fetched again next time instead of missed.
        long syncStart = TimeUtils.getCurrentTime();
        List<GroupMember> fetched = new ArrayList<>();
        int page = 1;
        try {
            while (true) {
                SyncGroupMembersApi.Response response = HttpClient.requestSync(new SyncGroupMembersApi()
                                .setUserUid(imCore.getChannelId())
                                .setGroupId(groupId)
                                .setLastSyncTime(lastSyncTime)
                                .setPageNumber(page)
                                .setPageSize(PAGE_SIZE),
                        new TypeToken<SyncGroupMembersApi.Response>() {
                        });
                // A null response or records list stops paging. Members already gathered are still
                // saved, and the sync time still advances.
                if (response == null || response.getRecords() == null) {
                    break;
                }
                fetched.addAll(response.getRecords());
                // For example, with 3 pages the loop requests 1, 2 and 3 and then stops. A page
                // count of 0 or 1 stops after page 1.
                if (page >= response.getPages()) {
                    break;
                }
                page++;
            }
        } catch (Exception e) {
            SDKLogger.e("拉取群成员失败: " + e);
            if (listener != null) {
                imCore.getHandler().post(() -> listener.onFail(-1, e.getMessage()));
            }
            return;
        }
        List<String> removed = new ArrayList<>();
        List<GroupMember> kept = new ArrayList<>();
        for (GroupMember member : fetched) {
            // isDel 1 sends the member's uid to the delete list, and any other value goes to
            // saveMembers.
            if (member.getIsDel() == 1) {
                removed.add(member.getUserUid());
            } else {
                kept.add(member);
            }
        }
        imCore.getDbManager().getGroupMemberSql().saveMembers(groupId, kept);
        if (!removed.isEmpty()) {
            // The removed uids are passed as one comma-joined string, for example "u1,u2".
            imCore.getDbManager().getGroupMemberSql().deleteMember(groupId, android.text.TextUtils.join(",", removed));
        }
        SDKSPUtils.getInstance().put(key, syncStart);
        // The listener gets every stored member of the group, not just the changes fetched in this
        // run.
        List<GroupMember> members = imCore.getDbManager().getGroupMemberSql().getMembers(groupId);
        if (listener != null) {
            imCore.getHandler().post(() -> listener.onSuccess(members));
        }
    }
}
