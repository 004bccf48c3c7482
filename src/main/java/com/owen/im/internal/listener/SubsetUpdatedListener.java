/*
 * Two callbacks, one for friend groups and one for their members, each with deleted, added and
 * updated flags.
 */
package com.owen.im.internal.listener;

/**
 * 好友分组更新监听
 */
public interface SubsetUpdatedListener {
    void onSubsetChanged(String ugUuid, String ugName, int ugOrder, int ugType, boolean deleted, boolean added, boolean updated);

    void onSubsetMemberChanged(String userUid, String ugUuid, boolean deleted, boolean added, boolean updated);
}
