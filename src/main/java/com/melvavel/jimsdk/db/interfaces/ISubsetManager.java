/*
 * Declares lookups and edits of subsets keyed by a ugUuid string: existence check, listing, lookup
 * by friend id, single and bulk insert, delete, clear, and rename or reorder by a long order
 * value.
 */
package com.melvavel.jimsdk.db.interfaces;

import com.melvavel.jimsdk.db.entity.SubsetEntity;

import java.util.List;

/**
 * The subsets (named groups of friends) of the logged-in user, by ugUuid.
 */
public interface ISubsetManager {

    boolean hasSubset(String ugUuid);

    List<SubsetEntity> getSubsets();

    SubsetEntity querySubsetByFriendId(String friendUserId);

    SubsetEntity getDefaultSubset(List<SubsetEntity> subsets);

    void insert(SubsetEntity entity);

    void insertAll(List<SubsetEntity> entities);

    void delete(String ugUuid);

    void clear();

    void updateName(String ugUuid, String ugName);

    void updateOrder(String ugUuid, long ugOrder);
}
