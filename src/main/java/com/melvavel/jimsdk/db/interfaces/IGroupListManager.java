package com.melvavel.jimsdk.db.interfaces;

import com.melvavel.jimsdk.db.entity.GroupListEntity;

import java.util.List;

/**
 * The group chats the logged-in user belongs to, by group id.
 */
public interface IGroupListManager {

    GroupListEntity getGroup(String groupId);

    List<GroupListEntity> getAll();

    void update(GroupListEntity entity);

    void delete(String groupId);

    void insertAll(List<GroupListEntity> entities);

    void deleteAll(List<GroupListEntity> entities);
}
