/*
 * Syncs contacts, groups, friend subsets and online friend ids from the server into the local
 * database, using static page counters, sync-time keys and buffers shared by all calls.
 * startContactSync starts three chains: contact pages are fetched until a short page, then the
 * sync time is saved and online ids are paged in and written as each friend's status; group pages
 * go through GroupPageCallback and GroupPageTask until a short page, guarded by groupSyncing;
 * subsets are fetched once. A stored last-sync time of 0 means a full sync, any other value an
 * incremental one. Each chain ends by telling screens through LiveDataBus channels.
 */
package com.melvavel.imsdk.contact;

import android.text.TextUtils;

import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.api.ContactListApi;
import com.melvavel.imsdk.contact.api.FriendDetailApi;
import com.melvavel.imsdk.contact.api.GroupListApi;
import com.melvavel.imsdk.contact.api.OnlineFriendIdsApi;
import com.melvavel.imsdk.contact.api.SubsetListApi;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.utils.TimeCutUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ContactInitializer {
    /**
     * One-based contact page; the request offset is (page - 1) * 500, so page 3 starts at row
     * 1000.
     */
    public static int contactPage = 1;
    /**
     * Set when page 1 is requested and read when the sync ends to measure the whole run.
     */
    public static long contactSyncStartTime;
    /**
     * Per-user preferences key holding the last contact sync time, built in startContactSync
     * before the first fetch.
     */
    public static String contactSyncKey;
    public static int groupPage = 1;
    public static String groupSyncKey;
    /**
     * Per-page buffers that GroupPageTask fills and empties within one doInBackground call: groups
     * to store and groups to remove.
     */
    public static List<GroupListEntity> groupEntities = new ArrayList<>();
    public static List<GroupListEntity> groupEntitiesToUpdate = new ArrayList<>();
    /**
     * Captured at the start of each processed group page and saved as the group sync time when the
     * run ends; it keeps its value across runs.
     */
    public static long serverSyncTime = 0;
    public static int onlinePage = 1;
    /**
     * Ids from the online-id pages; page 1 empties it, later pages add to it.
     */
    public static Set<String> onlineFriendIds = new HashSet<>();
    /**
     * True while a group sync chain runs; cleared when it ends or fails, so a new one can start.
     */
    public static boolean groupSyncing = false;

    /**
     * notifyGroupListUpdated calls this on the main thread.
     */
    public static void postGroupListUpdate(String userUid) {
        LiveDataBus.getInstance().with("updateGroupList").setValue(userUid);
    }

    public static void finishOnlineFriendIds() {
        updateContactOnlineStatus();
    }

    /**
     * Post-increment: returns the page just used and moves the counter one on.
     */
    public static int nextContactPage() {
        return contactPage++;
    }

    public static boolean hasSyncKeys() {
        return !TextUtils.isEmpty(contactSyncKey) && !TextUtils.isEmpty(groupSyncKey);
    }

    /**
     * Blank name or avatar keeps the stored value; an unknown group id writes nothing.
     */
    public static void updateGroupInfo(String groupId, String groupName, String groupAvatar) {
        GroupListEntity entity = DbManager.getInstance().getGroupListManager().getGroup(groupId);
        if (entity != null) {
            if (!TextUtils.isEmpty(groupName)) {
                entity.setGroupName(groupName);
            }

            if (!TextUtils.isEmpty(groupAvatar)) {
                entity.setGroupAvatar(groupAvatar);
            }

            DbManager.getInstance().getGroupListManager().update(entity);
        }
    }

    public static void finishGroupSync(long groupSyncTime) {
        // A time of 0 means no page was ever processed, so the stored key is left as it was and
        // the next run stays full.
        if (groupSyncTime > 0) {
            SDKSPUtils.getInstance().put(groupSyncKey, groupSyncTime);
        }

        groupSyncing = false;
        notifyGroupListUpdated("");
    }

    public static void fetchContactList(String userUid, long lastSyncTime) {
        // Only the first page starts the clock, so later pages don't reset the measured span.
        if (contactPage == 1) {
            contactSyncStartTime = System.currentTimeMillis();
        }

        ContactListApi api = (new ContactListApi()).setPageNumber(contactPage).setPageSize(500).setPageStart((contactPage - 1) * 500).setUserUid(userUid);
        // With no stored time the server is asked for every row; otherwise only rows changed since
        // then.
        if (0L != lastSyncTime) {
            api.setLastSyncTime(TimeCutUtils.format(lastSyncTime));
        }

        long startTime = System.currentTimeMillis();
        HttpEngine.request(api, new SimpleHttpCallback<HttpData<ContactListApi.ContactsResult>>(new HttpListener()) {
            public void onSucceed(HttpData<ContactListApi.ContactsResult> data) {
                new StringBuilder().append("onSucceed: 单页好友数据同步耗时：").append(System.currentTimeMillis() - startTime);
                if (data.getData() != null) {
                    if (data.getData().getRows() != null && !data.getData().getRows().isEmpty()) {
                        // Rows are stored on an IO thread, while the next page request below
                        // starts at once without waiting for it.
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            public Object doInBackground() {
                                long startTime = System.currentTimeMillis();
                                List<ContactEntity> contactEntitiesToAdd = new ArrayList();
                                List<ContactEntity> contactEntitiesToDelete = new ArrayList();
                                Iterator iterator = ((ContactListApi.ContactsResult)data.getData()).getRows().iterator();

                                while(iterator.hasNext()) {
                                    ContactEntity entity = (ContactEntity)iterator.next();
                                    if (entity.isUserFileHelper()) {
                                        entity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                                    }

                                    entity.generatePy();
                                    // the online state the row carries (the online id fetch may run before the rows are
                                    // stored), told on the main thread, where the screens listening for it draw
                                    boolean online = entity.isOnline();
                                    String friendUid = entity.getFriendUserUID();
                                    ThreadUtils.runOnUiThread(() -> OnlineStatusHelper.getInstance().updateStatus(online, friendUid));
                                    // In an incremental sync status 1 means keep or add, any other
                                    // status removes the friend and their conversation; a full
                                    // sync stores every row.
                                    if (lastSyncTime > 0L) {
                                        if (entity.getStatus() == 1) {
                                            contactEntitiesToAdd.add(entity);
                                        } else {
                                            contactEntitiesToDelete.add(entity);
                                            OIM.getInstance().getMessageManager().deleteConversation(entity.getFriendUserUID(), false);
                                        }
                                    } else {
                                        contactEntitiesToAdd.add(entity);
                                    }
                                }

                                // Adds go before deletes within one page.
                                DbManager.getInstance().getContactManager().insertList(contactEntitiesToAdd);
                                DbManager.getInstance().getContactManager().deleteFriends(contactEntitiesToDelete);
                                new StringBuilder().append("doInBackground: 每页数据处理耗时：").append(System.currentTimeMillis() - startTime);
                                return null;
                            }

                            public void onSuccess(Object result) {
                            }
                        });
                        // A page of 100 or more rows asks for the next one; e.g. 120 rows fetch
                        // the next page, 60 rows end the sync and save the time.
                        if (data.getData().getRows().size() >= 100) {
                            ContactInitializer.nextContactPage();
                            ContactInitializer.fetchContactListPage(userUid, lastSyncTime);
                        } else {
                            ContactInitializer.notifyFriendSyncFinished(userUid, data.getData());
                        }
                    } else {
                        ContactInitializer.notifyFriendSyncFinished(userUid, data.getData());
                    }

                }
            }

            // On failure no later page is fetched and the sync time is not saved; with a stored
            // login the contact with the fixed id gets the file-helper nickname again.
            public void onFail(Exception e) {
                new StringBuilder().append("onFail: 获取好友信息失败-----》").append(e.toString());
                if (SpManager.getInstance().getLoginInfo() != null) {
                    DbManager.getInstance().getContactManager().updateNickName("100002", StringUtils.getString(R.string.contact_file_helper));
                }

            }
        });
    }

    public static void continueOnlineFriendIds(String userUid) {
        fetchOnlineFriendIds(userUid);
    }

    /**
     * Fetches one friend, stores the row and its online state, and resyncs subsets when the
     * friend's subset is not stored yet.
     */
    public static void fetchFriendDetail(String friendUserUid, String userUid) {
        HttpEngine.request((new FriendDetailApi()).setFriendUserUid(friendUserUid).setUserUid(userUid), new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener()) {
            public void onSucceed(HttpData<ContactEntity> data) {
                if (data.getData() != null) {
                    ContactEntity contactEntity = (ContactEntity)data.getData();
                    OnlineStatusHelper.getInstance().updateStatus(contactEntity.isOnline(), contactEntity.getFriendUserUID());
                    DbManager.getInstance().getContactManager().insert2(contactEntity);
                    // Rows where isUserTypeSystem is true skip the subset check.
                    if (!contactEntity.isUserTypeSystem()) {
                        if (!DbManager.getInstance().getSubsetManager().hasSubset(contactEntity.getUgUuid())) {
                            resyncSubsetList(userUid);
                        }
                    }

                    LiveDataBus.getInstance().with("updateFriendsList").postValue("");
                }
            }

            public void onFail(Exception exception) {
            }
        });
    }

    public static int nextOnlinePage() {
        return onlinePage++;
    }

    /**
     * Order matters: the listener is registered and the page counter and key reset before the
     * first contact request, since those requests read the shared state. Group sync starts only
     * when none is running; the subset fetch always runs.
     */
    public static void startContactSync(String userUid) {
        ContactEventListener.register();
        contactPage = 1;
        contactSyncKey = "ContactList_lastSyncTime_" + userUid;
        // A missing key reads as 0, which makes this a full sync.
        Long contactSyncTime = SDKSPUtils.getInstance().getLong(contactSyncKey, 0L);
        String.format("同步好友--------》key:%s，value:%s", contactSyncKey, contactSyncTime);
        fetchContactList(userUid, contactSyncTime);
        groupPage = 1;
        groupSyncKey = "GroupList_lastSyncTime_" + userUid;
        long groupSyncTime = SDKSPUtils.getInstance().getLong(groupSyncKey, 0L);
        if (!groupSyncing) {
            groupSyncing = true;
            fetchGroupList(userUid, groupSyncTime);
        }

        fetchSubsetList(userUid);
    }

    /**
     * The check and the set of groupSyncing run under the class lock, so two callers of this
     * method can't both start a chain.
     */
    public static synchronized void startGroupSync(String userUid) {
        if (groupSyncing) {
            return;
        }
        groupSyncing = true;
        groupPage = 1;
        groupSyncKey = "GroupList_lastSyncTime_" + userUid;
        fetchGroupList(userUid, SDKSPUtils.getInstance().getLong(groupSyncKey, 0L));
    }

    public static void fetchGroupList(String userUid, long lastSyncTime) {
        // Uses the shared groupPage counter, so callers reset it to 1 before the first page.
        GroupListApi api = (new GroupListApi()).setPageNumber(groupPage).setPageSize(500).setPageStart((groupPage - 1) * 500).setUserUid(userUid);
        if (0L != lastSyncTime) {
            api.setLastSyncTime(TimeCutUtils.format(lastSyncTime));
        }
        // The callback keeps lastSyncTime and userUid so each later page reuses the same
        // since-time.
        HttpEngine.request(api, new GroupPageCallback(new HttpListener(), lastSyncTime, userUid));
    }

    public static void fetchOnlineFriendIds(String userUid) {
        OnlineFriendIdsApi api = (new OnlineFriendIdsApi()).setUserUid(userUid);
        // The page comes from onlinePage, which onFriendSyncFinished resets to 1 before the first
        // call.
        api.setPageNumber(onlinePage).setPageSize(500).setPageStart((onlinePage - 1) * 500).setUserUid(userUid);
        HttpEngine.request(api, new SimpleHttpCallback<HttpData<OnlineFriendIdsApi.OnlineResult>>(new HttpListener()) {
            public void onSucceed(HttpData<OnlineFriendIdsApi.OnlineResult> data) {
                // The first page replaces the previous id set (an empty one too), and later pages add to it.
                if (ContactInitializer.getOnlinePage() == 1) {
                    ContactInitializer.getOnlineFriendIds().clear();
                }
                if (data.getData() != null && data.getData().getRows() != null && !data.getData().getRows().isEmpty()) {
                    ContactInitializer.getOnlineFriendIds().addAll(data.getData().getRows());
                    // A full page of 500 ids fetches the next page; fewer, or none, end the run
                    // and apply the set to the stored friends.
                    if (data.getData().getRows().size() >= 500) {
                        ContactInitializer.nextOnlinePage();
                        ContactInitializer.continueOnlineFriendIds(userUid);
                    } else {
                        ContactInitializer.finishOnlineFriendIds();
                    }
                } else {
                    ContactInitializer.finishOnlineFriendIds();
                }
            }

            // A failed page stops the chain and stored online states stay as they were.
            public void onFail(Exception exception) {
                new StringBuilder().append("onFail: 获取当前在线好友标识集合---》").append(exception.toString());
            }
        });
    }

    public static void fetchGroupListPage(String userUid, long lastSyncTime) {
        fetchGroupList(userUid, lastSyncTime);
    }

    public static void fetchContactListPage(String userUid, long lastSyncTime) {
        fetchContactList(userUid, lastSyncTime);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setGroupSyncing(boolean b) {
        return groupSyncing = b;
    }

    public static List getGroupEntities() {
        return groupEntities;
    }

    public static List getGroupEntitiesToUpdate() {
        return groupEntitiesToUpdate;
    }

    public static long setServerSyncTime(long onlineSyncTime) {
        return serverSyncTime = onlineSyncTime;
    }

    public static long getServerSyncTime() {
        return serverSyncTime;
    }

    public static void notifyFriendSyncFinished(String userUid, ContactListApi.ContactsResult contactsResult) {
        onFriendSyncFinished(userUid, contactsResult);
    }

    public static void onGroupSyncFinished(long groupSyncTime) {
        finishGroupSync(groupSyncTime);
    }

    public static int getOnlinePage() {
        return onlinePage;
    }

    public static Set getOnlineFriendIds() {
        return onlineFriendIds;
    }

    public static int nextGroupPage() {
        return groupPage++;
    }

    /**
     * Writes 1 for each stored friend whose id is in the collected set and 0 for the rest, on an
     * IO thread; e.g. with ids {a, b} and friends a, c, a becomes 1 and c becomes 0. Each change
     * is also sent to OnlineStatusHelper on the main thread, and the friend list is refreshed once
     * all rows are written.
     */
    public static void updateContactOnlineStatus() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            public Void doInBackground() throws Throwable {
                List<ContactEntity> allFriends = DbManager.getInstance().getContactManager().getFriendPages();
                Iterator iterator = allFriends.iterator();

                while(iterator.hasNext()) {
                    ContactEntity friend = (ContactEntity)iterator.next();
                    if (getOnlineFriendIds().contains(friend.getFriendUserUID())) {
                        DbManager.getInstance().getContactManager().updateOnlineStatus(friend.getFriendUserUID(), 1);
                        ThreadUtils.runOnUiThread(() -> OnlineStatusHelper.getInstance().updateStatus(true, friend.getFriendUserUID()));
                    } else {
                        DbManager.getInstance().getContactManager().updateOnlineStatus(friend.getFriendUserUID(), 0);
                        ThreadUtils.runOnUiThread(() -> OnlineStatusHelper.getInstance().updateStatus(false, friend.getFriendUserUID()));
                    }
                }

                return null;
            }

            public void onSuccess(Void result) {
                LiveDataBus.getInstance().with("updateFriendsList").setValue("");
            }
        });
    }

    /**
     * A stored subset time makes the sync incremental: rows with delete flag 1 remove an existing
     * subset and unlink its contacts, rows with flag 0 are inserted. With no stored time the table
     * is cleared, refilled and the current time saved.
     */
    public static void fetchSubsetList(String userUID) {
        String subsetSyncKey = "SubsetList_lastSyncTime_" + userUID;
        long startSyncTime = SDKSPUtils.getInstance().getLong(subsetSyncKey, 0L);
        SubsetListApi api = (new SubsetListApi()).setUserUid(userUID);
        if (startSyncTime != 0L) {
            api.setLastSyncTime(startSyncTime);
        }

        HttpEngine.request(api, new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener()) {
            public void onSucceed(HttpData<List<SubsetEntity>> data) {
                LogUtil.dTag("ContactInitializer", "onSucceed: " + data);
                if (data.getData() != null && !data.getData().isEmpty()) {
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        public Object doInBackground() {
                            if (startSyncTime != 0L) {
                                Iterator iterator = ((List)data.getData()).iterator();

                                while(iterator.hasNext()) {
                                    SubsetEntity subset = (SubsetEntity)iterator.next();
                                    if (subset.getDelFlag() == 1 && DbManager.getInstance().getSubsetManager().hasSubset(subset.getUgUuid())) {
                                        DbManager.getInstance().getSubsetManager().delete(subset.getUgUuid());
                                        DbManager.getInstance().getContactManager().updateAfterDeleteSubset(subset.getUgUuid());
                                    }

                                    if (subset.getDelFlag() == 0) {
                                        DbManager.getInstance().getSubsetManager().insert(subset);
                                    }
                                }
                            } else {
                                DbManager.getInstance().getSubsetManager().clear();
                                DbManager.getInstance().getSubsetManager().insertAll((List)data.getData());
                                SDKSPUtils.getInstance().put(subsetSyncKey, TimeUtils.getCurrentTime());
                            }

                            return null;
                        }

                        public void onSuccess(Object result) {
                            // again once the rows are stored, else a list read before the write stays stale
                            ContactInitializer.onSubsetSyncFinished("");
                        }
                    });
                }

                // Listeners are told at once, even for an empty or null reply, and again after
                // rows are stored.
                ContactInitializer.onSubsetSyncFinished("");
            }

            public void onFail(Exception exception) {
                new StringBuilder().append("onFail: 获取好友分组信息失败-----》").append(exception.toString());
                // Listeners still refresh on failure, reading whatever subsets are stored.
                ContactInitializer.onSubsetSyncFinished("");
            }
        });
    }

    public static void resyncSubsetList(String userUID) {
        fetchSubsetList(userUID);
    }

    public static void onFriendSyncFinished(String userUid, ContactListApi.ContactsResult contactsResult) {
        new StringBuilder().append("friendSyncFinished: 耗时：").append(System.currentTimeMillis() - contactSyncStartTime);
        // The contact sync time is the moment the last page arrived, so the next start asks only
        // for changes since then.
        SDKSPUtils.getInstance().put(contactSyncKey, TimeUtils.getCurrentTime());
        Long contactSyncTime = TimeUtils.getCurrentTime();
        String.format("同步好友--------》key:%s，value:%s", contactSyncKey, contactSyncTime);
        LiveDataBus.getInstance().with("updateFriendsList").postValue("");
        // each online id sync starts from the first page
        onlinePage = 1;
        fetchOnlineFriendIds(userUid);
    }

    public static void onSubsetSyncFinished(String userUID) {
        notifySubsetListUpdated(userUID);
    }

    public static void deleteGroup(String groupId) {
        DbManager.getInstance().getGroupListManager().delete(groupId);
    }

    public static void notifyGroupListUpdated(String userUID) {
        // The update goes out on the main thread whatever thread the sync ended on.
        ThreadUtils.runOnUiThread(() -> {
            postGroupListUpdate(userUID);
        });
    }

    public static void notifySubsetListUpdated(String userUID) {
        ThreadUtils.runOnUiThread(() -> {
            postSubsetListUpdate(userUID);
        });
    }

    public static void postSubsetListUpdate(String userUID) {
        LiveDataBus.getInstance().with("updateSubsetList").setValue(userUID);
    }

    /**
     * Handles one group page reply: an empty page ends the sync, a page with rows goes to
     * GroupPageTask on an IO thread.
     */
    static class GroupPageCallback extends SimpleHttpCallback<HttpData<GroupListApi.GroupResult>> {
        public final long lastSyncTime;
        public final String userUid;

        public GroupPageCallback(HttpListener listener, long lastSyncTime, String userUid) {
            super(listener);
            this.lastSyncTime = lastSyncTime;
            this.userUid = userUid;
        }

        public void onSucceed(HttpData<GroupListApi.GroupResult> data) {
            if (data.getData() != null) {
                if (data.getData().getRows() == null || data.getData().getRows().isEmpty()) {
                    // The saved time is the one from the latest processed page, or 0 if none has
                    // run yet.
                    ContactInitializer.onGroupSyncFinished(ContactInitializer.getServerSyncTime());
                } else {
                    ThreadUtils.executeByIo(new GroupPageTask(this, data));
                }
            } else {
                // A reply with no data clears the flag without saving a time or notifying
                // listeners.
                ContactInitializer.setGroupSyncing(false);
            }
        }

        public void onFail(Exception exception) {
            new StringBuilder().append("onFail: 获取群组列表失败---》").append(exception.toString());
            ContactInitializer.setGroupSyncing(false);
        }
    }

    /**
     * Processes one group page off the main thread, then in onSuccess either requests the next
     * page or ends the sync.
     */
    static class GroupPageTask extends ThreadUtils.SimpleTask<Object> {
        public final GroupPageCallback callback;
        public final HttpData data;

        public static void updateGroupStatus(GroupListEntity groupEntity) {
            OIM.getInstance().getGroupInfoManager().updateGroupStatus(groupEntity.getGroupId(), groupEntity.getGroupStatus());
        }

        public static void updateGroupEntity(GroupListEntity groupEntity) {
            updateGroupStatus(groupEntity);
        }

        public GroupPageTask(GroupPageCallback callback, HttpData data) {
            super();
            this.callback = callback;
            this.data = data;
        }

        public Object doInBackground() {
            // Taken before the rows are processed, so a later run also asks for changes made while
            // this page was written.
            ContactInitializer.setServerSyncTime(TimeUtils.getCurrentTime());
            // In a full sync, rows with group status 2 or leave status 1 are skipped; in an
            // incremental one they are queued for removal only when the group is stored locally,
            // and all other rows are stored.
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
                        if (DbManager.getInstance().getGroupListManager().getGroup(entity.getGroupId()) != null) {
                            ContactInitializer.getGroupEntitiesToUpdate().add(entity);
                        }
                    } else {
                        entity.generatePy();
                        ContactInitializer.getGroupEntities().add(entity);
                    }
                }
            }
            // Each group being stored also has its status passed to the group info manager.
            ContactInitializer.getGroupEntities().forEach(groupEntity -> {
                updateGroupEntity((GroupListEntity) groupEntity);
            });
            DbManager.getInstance().getGroupListManager().insertAll(ContactInitializer.getGroupEntities());
            DbManager.getInstance().getGroupListManager().deleteAll(ContactInitializer.getGroupEntitiesToUpdate());
            // Clearing both shared buffers keeps this page's rows out of the next page's work.
            ContactInitializer.getGroupEntities().clear();
            ContactInitializer.getGroupEntitiesToUpdate().clear();
            return null;
        }

        public void onSuccess(Object result) {
            // A page of 500 rows fetches the next one with the same since-time; e.g. 500 rows go
            // on to the next page, 499 rows end the sync.
            if (((GroupListApi.GroupResult) this.data.getData()).getRows().size() >= 500) {
                ContactInitializer.nextGroupPage();
                ContactInitializer.fetchGroupListPage(this.callback.userUid, this.callback.lastSyncTime);
            } else {
                ContactInitializer.onGroupSyncFinished(ContactInitializer.getServerSyncTime());
            }
        }
    }
}
