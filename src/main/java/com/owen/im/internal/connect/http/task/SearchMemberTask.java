/*
 * Searches a group's stored members for a keyword in the chosen name fields and posts the matches
 * to the callback through the core's handler.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * 本地群成员搜索
 */
public class SearchMemberTask implements Runnable {
    public IMCore imCore;
    public String groupId;
    public String keyword;
    public boolean byNickName;
    public boolean byRemark;
    public boolean byLocalName;
    public SearchMemberCallback callback;

    public SearchMemberTask(IMCore imCore, String groupId, String keyword, boolean byNickName, boolean byRemark,
                            boolean byLocalName, SearchMemberCallback callback) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.keyword = keyword;
        this.byNickName = byNickName;
        this.byRemark = byRemark;
        this.byLocalName = byLocalName;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null keyword becomes an empty string. The three flags are passed on unchanged and
        // choose which fields are matched.
        List<GroupMember> result = imCore.getDbManager().getGroupMemberSql()
                .searchMembers(groupId, keyword == null ? "" : keyword, byNickName, byRemark, byLocalName);
        if (callback != null) {
            imCore.getHandler().post(() -> callback.onResult(result));
        }
    }
}
