/*
 * Declares reads and writes on contacts keyed by a friend user id string: single and list inserts,
 * per-field updates, single and bulk deletes, an existence check, search by key, and lists
 * filtered by subset.
 */
package com.melvavel.jimsdk.db.interfaces;

import com.melvavel.jimsdk.db.entity.ContactEntity;

import java.util.List;

/**
 * The contact table of the logged-in user: friends by friend UID, with their remarks, subsets and
 * online state.
 */
public interface IContactManager {

    void insert2(ContactEntity contactEntity);

    void insertList(List<ContactEntity> entityList);

    ContactEntity getFriend(String friendUserId);

    void updateNickName(String friendUserId, String nickName);

    /**
     * Sets both remark values for one friend in a single call.
     */
    void updateRemark(String friendUserId, String remarks, String descRemark);

    void deleteFriend(String friendUserId);

    void deleteFriends(List<ContactEntity> friends);

    void updateSubsetId(String friendUserId, String subsetId);

    void updateAfterDeleteSubset(String subsetId);

    void updateOnlineStatus(String friendUserId, int onlineStatus);

    /**
     * Takes the IP and its area together, as one change for one friend.
     */
    void updateIpArea(String friendUserId, String currentIp, String currentIpArea);

    boolean hasFriend(String friendUserId);

    List<ContactEntity> searchFriendByKey(String key);

    List<ContactEntity> getFriends2(List<String> recentUsedContact);

    List<ContactEntity> getFriendPages();

    List<ContactEntity> getFriendsWithSubset(String subsetId, boolean isFavorite);

    String getRemark(String userUID);
}
