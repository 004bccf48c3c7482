/*
 * Receives the IM SDK's contact events and keeps the local contact database and screens in step.
 * One shared instance is registered for the friend, subset, online-status and group callbacks.
 * Each callback updates DbManager's tables or asks ContactInitializer to fetch, delete or resync.
 * It then posts to LiveDataBus keys such as updateFriendsList, deleteGroup and updateGroup. myUid
 * reads the logged-in user from SpManager, so the callbacks that use it rely on a stored login.
 */
package com.melvavel.imsdk.contact;

import android.util.Pair;

import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.owen.im.OIM;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;

/**
 * The IM server's contact events while logged in: friends added, deleted or one-way, friend requests,
 * subsets and their members, friends going on- and offline, and groups the user comes into or leaves. Each
 * writes the local contact tables and tells the screens through the same LiveDataBus keys the sync uses.
 */
public class ContactEventListener implements FriendStatusChangeListener, SubsetUpdatedListener,
        OnlineStatusChangedListener, GroupStatusChangedListener {

    /**
     * One instance serves all four listener roles.
     */
    private static final ContactEventListener INSTANCE = new ContactEventListener();
    /**
     * The manager last registered with; register compares against it by reference.
     */
    private static MessageManager registeredTo;

    /** Hands the listener to the IM SDK's message manager, once for each manager. */
    public static synchronized void register() {
        MessageManager manager = OIM.getInstance().getMessageManager();
        // For the same manager instance the listeners are already in place. A new manager from OIM
        // gets all four set again.
        if (manager == registeredTo) {
            return;
        }
        registeredTo = manager;
        manager.setFriendStatusListener(INSTANCE);
        manager.setSubsetUpdatedListener(INSTANCE);
        // This listener is added rather than set; the per-manager check keeps it from being added
        // twice to one manager.
        manager.addOnlineStatusChangedListener(INSTANCE);
        manager.setGroupStatusListener(INSTANCE);
    }

    private static String myUid() {
        // Read from the stored login on each call, so the uid follows a change of account.
        return SpManager.getInstance().getLoginInfo().getUserUID();
    }

    @Override
    public void onFriendAdded(String uid) {
        // Fetches the new friend's detail through ContactInitializer for the logged-in user;
        // onFriendOneWay takes the same path.
        ContactInitializer.fetchFriendDetail(uid, myUid());
    }

    @Override
    public void onFriendDeleted(String uid) {
        DbManager.getInstance().getContactManager().deleteFriend(uid);
        // Both the friend's row and their conversation are deleted before the lists are told.
        OIM.getInstance().getMessageManager().deleteConversation(uid, false);
        LiveDataBus.getInstance().with("updateFriendsList").setValue("");
        ContactInitializer.postSubsetListUpdate("");
    }

    @Override
    public void onFriendOneWay(String uid) {
        ContactInitializer.fetchFriendDetail(uid, myUid());
    }

    @Override
    public void onFriendInvited(String uid) {
        LiveDataBus.getInstance().with("updateFriendApplyNum").setValue(true);
    }

    @Override
    public void onSubsetChanged(String ugUuid, String ugName, int ugOrder, int ugType, boolean deleted, boolean added, boolean updated) {
        // deleted takes precedence: when it is set, added and updated are ignored. Otherwise
        // either flag writes the subset by insert with all four fields.
        if (deleted) {
            DbManager.getInstance().getSubsetManager().delete(ugUuid);
            // The contact manager updates the deleted subset's contacts after the subset row is
            // gone.
            DbManager.getInstance().getContactManager().updateAfterDeleteSubset(ugUuid);
        } else if (added || updated) {
            SubsetEntity subset = new SubsetEntity();
            subset.setUgUuid(ugUuid);
            subset.setUgName(ugName);
            subset.setUgOrder(ugOrder);
            subset.setUgType(ugType);
            DbManager.getInstance().getSubsetManager().insert(subset);
        }
        // Posted on every call, even when no flag is set.
        ContactInitializer.postSubsetListUpdate("");
    }

    @Override
    public void onSubsetMemberChanged(String userUid, String ugUuid, boolean deleted, boolean added, boolean updated) {
        SubsetEntity defaultSubset = DbManager.getInstance().getSubsetManager().getDefaultSubset(null);
        // A member removed from a subset moves to the default subset. With no default subset
        // stored, or on add or update, the given ugUuid is written.
        DbManager.getInstance().getContactManager().updateSubsetId(userUid,
                deleted && defaultSubset != null ? defaultSubset.getUgUuid() : ugUuid);
        ContactInitializer.postSubsetListUpdate("");
    }

    @Override
    public void onOnlineStatusChanged(String uid, boolean isOnline, String deviceNo) {
        // The table stores 1 for online and 0 for offline.
        DbManager.getInstance().getContactManager().updateOnlineStatus(uid, isOnline ? 1 : 0);
        OnlineStatusHelper.getInstance().updateStatus(isOnline, uid);
        LiveDataBus.getInstance().with("updateFriendsList").setValue("");
    }

    /** A group conversation that came (the user is in a new group) or went (the group is gone). */
    @Override
    public void onGroupConversationChanged(String groupId, boolean removed) {
        if (removed) {
            // The group leaves the local store before deleteGroup is posted with its id.
            ContactInitializer.deleteGroup(groupId);
            LiveDataBus.getInstance().with("deleteGroup").setValue(groupId);
        } else {
            // A new group starts a group sync for the current user rather than a fetch of that one
            // group.
            ContactInitializer.startGroupSync(myUid());
        }
    }

    @Override
    public void onGroupUpdated(GroupEntity groupEntity) {
        // Only the id, name and avatar are taken from the entity.
        ContactInitializer.updateGroupInfo(groupEntity.getGroupId(), groupEntity.getGroupName(), groupEntity.getGroupAvatar());
        ContactInitializer.postGroupListUpdate("");
        // the open group screens follow the group's change
        LiveDataBus.getInstance().with("updateGroup").setValue(new Pair<>(groupEntity.getGroupId(), true));
    }
}
