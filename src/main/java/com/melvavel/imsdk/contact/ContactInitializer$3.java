package com.melvavel.imsdk.contact;

import com.melvavel.imsdk.contact.api.GroupListApi;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * Callback for one group-list page. It carries the checkpoint and user id on to the following
 * pages.
 */
class ContactInitializer$3 extends SimpleHttpCallback<HttpData<GroupListApi.GroupResult>> {
    public final long lastSyncTime;
    public final String userUid;

    public ContactInitializer$3(HttpListener listener, long lastSyncTime, String userUid) {
        super(listener);
        this.lastSyncTime = lastSyncTime;
        this.userUid = userUid;
    }

    public void onSucceed(HttpData<GroupListApi.GroupResult> data) {
        if (data.getData() != null) {
            // With no rows, the sync ends with the last recorded server time, which can come from
            // an earlier page or sync. A zero time stores nothing.
            if (data.getData().getRows() == null || data.getData().getRows().isEmpty()) {
                ContactInitializer.onGroupSyncFinished(ContactInitializer.getServerSyncTime());
            } else {
                ThreadUtils.executeByIo(new ContactInitializer$3$1(this, data));
            }
        } else {
            // A null payload or a failure only clears groupSyncing. No checkpoint is written and
            // no update is posted.
            ContactInitializer.setGroupSyncing(false);
        }
    }

    public void onFail(Exception exception) {
        new StringBuilder().append("onFail: 获取群组列表失败---》").append(exception.toString());
        ContactInitializer.setGroupSyncing(false);
    }
}
