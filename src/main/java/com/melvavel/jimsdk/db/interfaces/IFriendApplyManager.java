package com.melvavel.jimsdk.db.interfaces;

import com.melvavel.jimsdk.db.entity.FriendApplyEntity;

import java.util.Map;

/**
 * Friend requests kept on this device, by hashKey: the ones hidden from the request list.
 */
public interface IFriendApplyManager {

    void insert(FriendApplyEntity entity);

    void updateStatus(int beStatus, String hashKey);

    Map<String, FriendApplyEntity> getApplyMap();
}
