package com.melvavel.imsdk.contact;

import com.melvavel.imsdk.contact.api.GroupListApi;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

/**
 * Writes one group page on an IO thread. onSuccess then runs on the main thread and either
 * requests the next page or ends the sync.
 */
class ContactInitializer$3$1 extends ThreadUtils.SimpleTask<Object> {
    public final ContactInitializer$3 callback;
    public final HttpData data;

    public static void updateGroupStatus(GroupListEntity groupEntity) {
        OIM.getInstance().getGroupInfoManager().updateGroupStatus(groupEntity.getGroupId(), groupEntity.getGroupStatus());
    }

    public static void updateGroupEntity(GroupListEntity groupEntity) {
        updateGroupStatus(groupEntity);
    }

    public ContactInitializer$3$1(ContactInitializer$3 callback, HttpData data) {
        super();
        this.callback = callback;
        this.data = data;
    }

    public Object doInBackground() {
        // Local time at the start of each page. The last page's value becomes the group
        // checkpoint.
        ContactInitializer.setServerSyncTime(TimeUtils.getCurrentTime());
        // A full sync keeps only groups with status not 2 and leave status not 1. An incremental
        // sync queues such groups for deletion if stored, and upserts the rest.
        if (this.callback.lastSyncTime <= 0) {
            for (GroupListEntity entity : ((GroupListApi.GroupResult) this.data.getData()).getRows()) {
                if (entity.getGroupStatus() != 2 && entity.getLeaveGroupStatus() != 1) {
                    entity.generatePy();
                    ContactInitializer.getGroupEntities().add(entity);
                }
            }
        } else {
            for (GroupListEntity entity : ((GroupListApi.GroupResult) this.data.getData()).getRows()) {
                if (entity.getGroupStatus() == 2 || entity.getLeaveGroupStatus() == 1) {
                    if (DbManager.getInstance().groupListDao().getGroup(entity.getGroupId()) != null) {
                        ContactInitializer.getGroupEntitiesToUpdate().add(entity);
                    }
                } else {
                    entity.generatePy();
                    ContactInitializer.getGroupEntities().add(entity);
                }
            }
        }
        // Each kept group's status is pushed to the group info manager before the insert.
        ContactInitializer.getGroupEntities().forEach(groupEntity -> {
            updateGroupEntity((GroupListEntity) groupEntity);
        });
        DbManager.getInstance().groupListDao().insertAll(ContactInitializer.getGroupEntities());
        DbManager.getInstance().groupListDao().deleteAll(ContactInitializer.getGroupEntitiesToUpdate());
        // Clearing the shared lists makes the next page start empty.
        ContactInitializer.getGroupEntities().clear();
        ContactInitializer.getGroupEntitiesToUpdate().clear();
        return null;
    }

    public void onSuccess(Object result) {
        // A full page of 500 rows means more may follow.
        if (((GroupListApi.GroupResult) this.data.getData()).getRows().size() >= 500) {
            ContactInitializer.nextGroupPage();
            ContactInitializer.fetchGroupListPage(this.callback.userUid, this.callback.lastSyncTime);
        } else {
            ContactInitializer.onGroupSyncFinished(ContactInitializer.getServerSyncTime());
        }
    }
}
