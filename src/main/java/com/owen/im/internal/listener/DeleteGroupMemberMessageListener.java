/*
 * Single callback that delivers the uids of removed group members as an array.
 */
package com.owen.im.internal.listener;

/**
 * 群成员移除监听
 */
public interface DeleteGroupMemberMessageListener {
    void onDeleteGroupMembers(String[] memberUids);
}
