/*
 * Four callbacks, each passing the uid whose friend relation changed.
 */
package com.owen.im.internal.listener;

/**
 * 好友状态监听
 */
public interface FriendStatusChangeListener {
    void onFriendAdded(String uid);

    void onFriendDeleted(String uid);

    void onFriendOneWay(String uid);

    void onFriendInvited(String uid);
}
