/*
 * Stores friend contacts in the contact table and keeps two in-memory views: a 100-entry LRU cache
 * keyed by friend user id, and a map from user id to remark text. Writes load or update rows and
 * refresh the cache under one shared lock. Most list and lookup queries read the table directly
 * and then attach role names from the role-config manager. The constructor fills the remark map
 * from the table, so getRemark answers without a query. Database errors are caught and printed;
 * reads then return null, false or an empty list.
 */
package com.melvavel.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.DBContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.db.interfaces.IContactManager;
import com.melvavel.imsdk.contact.util.SortComparator;
import com.blankj.utilcode.util.LogUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.tencent.wcdb.base.Value;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.Expression;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ContactManager implements IContactManager {
    /**
     * Bound to the "contact" table through the DBContactEntity binding; every query here goes
     * through it.
     */
    public final Table<ContactEntity> contactTable;
    /**
     * Holds at most 100 contacts keyed by friend user id; putting a 101st evicts the least
     * recently used entry.
     */
    public final LruCache<String, ContactEntity> contactCache;
    /**
     * Reentrant, so a method already holding it can call putCache, putRemark or removeFromCache,
     * which take it again.
     */
    public final Lock lock;
    /**
     * Maps user id to remark text; the methods here only put into it, so deleting a friend leaves
     * that id's entry in place.
     */
    public Map<String, String> remarkMap;

    /**
     * Loads every row with userType 0, disableStatus other than 4 and friend id other than
     * "100002", then records each row's remark through refreshRemark, which locks per entry. If
     * the query throws, the error is printed and the map stays as it was.
     */
    public final void loadRemarkCache() {
        long start = System.currentTimeMillis();
        try {
            List<ContactEntity> contactEntities = contactTable.getAllObjects(DBContactEntity.userType.eq(0)
                    .and(DBContactEntity.disableStatus.notEq(4)).and(DBContactEntity.friendUserUID.notEq("100002")));
            for (ContactEntity item : contactEntities) {
                refreshRemark(item);
            }
            LogUtils.dTag("aaaaaaaaaaa", "loadRemarkCache, during= " + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The lock, cache and map must exist, and the table must be bound, before loadRemarkCache
     * runs, since it queries the table and writes the map under the lock.
     */
    public ContactManager(Database db) {
        this.lock = new ReentrantLock();
        this.contactCache = new LruCache<>(100);
        this.remarkMap = new HashMap<>();
        this.contactTable = db.getTable("contact", DBContactEntity.INSTANCE);
        loadRemarkCache();
    }

    /**
     * Records the remark first, outside the lock, then regenerates the pinyin keys before
     * insertOrReplaceObject, so the stored row carries freshly derived keys. The cache then gets
     * that same instance. Null input is ignored; if the write throws, the remark map has still
     * been updated.
     */
    @Override
    public void insert2(ContactEntity contactEntity) {
        if (contactEntity == null) {
            return;
        }
        long start = System.currentTimeMillis();
        refreshRemark(contactEntity);
        lock.lock();
        try {
            contactEntity.generatePy();
            contactTable.insertOrReplaceObject(contactEntity);
            putCache(contactEntity.getFriendUserUID(), contactEntity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "insert(ContactEntity entity), during= " + (System.currentTimeMillis() - start));
    }

    /**
     * Writes the whole list in one insertOrReplaceObjects call. It does not call generatePy, so
     * rows keep whatever keys the entities already hold. Cache and remark entries are refreshed
     * only after the write succeeds; if it throws, neither is touched.
     */
    @Override
    public void insertList(List<ContactEntity> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            contactTable.insertOrReplaceObjects(entityList);
            for (ContactEntity entity : entityList) {
                putCache(entity.getFriendUserUID(), entity);
                refreshRemark(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "insert(List<ContactEntity> lists), during= " + (System.currentTimeMillis() - start));
    }

    /**
     * Checks the cache under the lock; on a miss, it queries the table outside the lock and caches
     * a found row. fillRoleName runs on both paths, so the result carries role names from the
     * current role config. An empty id, a missing row or a query error returns null.
     */
    @Override
    public ContactEntity getFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return null;
        }

        lock.lock();
        try {
            ContactEntity cachedFriend = getCachedFriend(friendUserId);
            if (cachedFriend != null) {
                return cachedFriend;
            }
        } finally {
            lock.unlock();
        }

        try {
            ContactEntity contactEntity = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            fillRoleName(contactEntity);
            if (contactEntity != null) {
                putCache(friendUserId, contactEntity);
            }
            return contactEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the cache only and never touches the table, returning null on a miss. Role names are
     * written onto the cached instance itself, so every holder of that object sees them.
     */
    public final ContactEntity getCachedFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return null;
        }
        ContactEntity contactEntity = contactCache.get(friendUserId);
        fillRoleName(contactEntity);
        return contactEntity;
    }

    /**
     * Changes nothing when the row is missing, the new name is empty, or it equals the stored
     * nickname. Otherwise the loaded row gets the name and regenerated keys and replaces the cache
     * entry. Only the nickname, pinyin, word and jianpin columns are written; other columns are
     * left untouched.
     */
    @Override
    public void updateNickName(String friendUserId, String nickName) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            ContactEntity contactEntity = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (contactEntity != null && !TextUtils.isEmpty(nickName) && !nickName.equals(contactEntity.getNickname())) {
                contactEntity.setNickname(nickName);
                contactEntity.generatePy();
                // 已修改拼音首字母
                putCache(friendUserId, contactEntity);
                contactTable.updateRow(
                        new Value[]{new Value(nickName), new Value(contactEntity.getPinyin()), new Value(contactEntity.getWord()), new Value(contactEntity.getJianpin())},
                        new Column[]{DBContactEntity.nickname, DBContactEntity.pinyin, DBContactEntity.word, DBContactEntity.jianpin},
                        DBContactEntity.friendUserUID.eq(friendUserId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "updateNickName, during= " + (System.currentTimeMillis() - start));
    }

    /**
     * The remark map is updated before the row lookup, so getRemark returns the new text even when
     * no row exists for this id. When the row exists, remarks and descRemark are set on the loaded
     * entity, cached, and written as exactly those two columns.
     */
    @Override
    public void updateRemark(String friendUserId, String remarks, String descRemark) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        putRemark(friendUserId, remarks);
        lock.lock();
        try {
            ContactEntity contactEntity = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (contactEntity != null) {
                contactEntity.setRemarks(remarks);
                contactEntity.setDescRemark(descRemark);
                putCache(friendUserId, contactEntity);
                contactTable.updateRow(new Value[]{new Value(remarks), new Value(descRemark)}, new Column[]{DBContactEntity.remarks, DBContactEntity.descRemark}, DBContactEntity.friendUserUID.eq(friendUserId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "updateRemark, during= " + (System.currentTimeMillis() - start));
    }

    /**
     * Deletes the row by friend id, then drops the cache entry; the remark map keeps its entry.
     * Only the cache removal takes the lock, and if the delete throws, the cache is left as it
     * was.
     */
    @Override
    public void deleteFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            contactTable.deleteObjects(DBContactEntity.friendUserUID.eq(friendUserId));
            removeFromCache(friendUserId);
            LogUtils.dTag("aaaaaaaaaaa", "deleteFriend, during= " + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every friend id and removes all their rows with one IN query, then evicts each id
     * from the cache. If the delete throws, no cache entry is removed.
     */
    @Override
    public void deleteFriends(List<ContactEntity> friends) {
        if (friends == null || friends.isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            List<String> friendUserIds = new ArrayList<>();
            for (ContactEntity item : friends) {
                friendUserIds.add(item.getFriendUserUID());
            }
            contactTable.deleteObjects(DBContactEntity.friendUserUID.in(friendUserIds));
            for (ContactEntity item : friends) {
                removeFromCache(item.getFriendUserUID());
            }
            LogUtils.dTag("aaaaaaaaaaa", "delete, during= " + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves one friend to another subset by setting ugUuid on the loaded row, caching it, and
     * writing only the ugUuid column; a missing row changes nothing.
     */
    @Override
    public void updateSubsetId(String friendUserId, String subsetId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            ContactEntity contactEntity = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (contactEntity != null) {
                contactEntity.setUgUuid(subsetId);
                putCache(friendUserId, contactEntity);
                contactTable.updateValue(subsetId, DBContactEntity.ugUuid, DBContactEntity.friendUserUID.eq(friendUserId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "updateSubsetId, during= " + (System.currentTimeMillis() - start));
    }

    /**
     * Reassigns every userType 0 friend in the deleted subset to the default subset's uuid, or to
     * null when getDefaultSubset returns none. All of them are then written back in one
     * insertOrReplaceObjects call. The early return when nothing matches still releases the lock
     * in finally. Example: three friends in subset X with default D end with ugUuid D in both
     * cache and table.
     */
    @Override
    public void updateAfterDeleteSubset(String subsetId) {
        long start = System.currentTimeMillis();
        lock.lock();
        try {
            List<ContactEntity> subsettedFriends = contactTable.getAllObjects(DBContactEntity.userType.eq(0).and(DBContactEntity.ugUuid.eq(subsetId)));
            if (subsettedFriends.isEmpty()) {
                return;
            }
            SubsetEntity defaultSubset = DbManager.getInstance().getSubsetManager().getDefaultSubset(null);
            for (ContactEntity item : subsettedFriends) {
                item.setUgUuid(defaultSubset != null ? defaultSubset.getUgUuid() : null);
                putCache(item.getFriendUserUID(), item);
            }
            contactTable.insertOrReplaceObjects(subsettedFriends);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        LogUtils.dTag("aaaaaaaaaaa", "updateAfterDeleteSubset, during= " + (System.currentTimeMillis() - start));
    }

    /**
     * Skips both the cache and the write when the stored status already equals the new one, so a
     * repeated identical update costs only the lookup query.
     */
    @Override
    public void updateOnlineStatus(String friendUserId, int onlineStatus) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        lock.lock();
        try {
            ContactEntity first = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (first != null && first.getOnlineStatus() != onlineStatus) {
                first.setOnlineStatus(onlineStatus);
                putCache(friendUserId, first);
                contactTable.updateValue(onlineStatus, DBContactEntity.onlineStatus, DBContactEntity.friendUserUID.eq(friendUserId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Writes when either the IP or the area differs from the stored value. Objects.equals treats
     * null as an ordinary value, and the two columns are written by two separate updateValue
     * calls.
     */
    @Override
    public void updateIpArea(String friendUserId, String currentIp, String currentIpArea) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        lock.lock();
        try {
            ContactEntity first = contactTable.getFirstObject(DBContactEntity.friendUserUID.eq(friendUserId));
            if (first != null) {
                if (!Objects.equals(currentIp, first.getLatestIp()) || !Objects.equals(currentIpArea, first.getLatestArea())) {
                    first.setLatestIp(currentIp);
                    first.setLatestArea(currentIpArea);
                    putCache(friendUserId, first);
                    contactTable.updateValue(currentIp, DBContactEntity.latestIp, DBContactEntity.friendUserUID.eq(friendUserId));
                    contactTable.updateValue(currentIpArea, DBContactEntity.latestArea, DBContactEntity.friendUserUID.eq(friendUserId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * True when at least one row has this friend id, with no filter on userType or disable status;
     * the cache is not consulted.
     */
    @Override
    public boolean hasFriend(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return false;
        }

        long start = System.currentTimeMillis();
        try {
            List<ContactEntity> first = contactTable.getAllObjects(DBContactEntity.friendUserUID.eq(friendUserId));
            LogUtils.dTag("aaaaaaaaaaa", "hasFriend, during= " + (System.currentTimeMillis() - start));
            return !first.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps the key in % wildcards so LIKE matches it anywhere in nickname, remarks, userName or
     * the pinyin columns. Only userType 0 rows with disableStatus other than 4 are kept, then role
     * names are filled and the list is sorted with SortComparator. Example: key "li" becomes
     * "%li%".
     */
    @Override
    public List<ContactEntity> searchFriendByKey(String key) {
        long start = System.currentTimeMillis();
        try {
            String searchKey = "%" + key + "%";
            Expression con = DBContactEntity.nickname.like(searchKey).or(DBContactEntity.remarks.like(searchKey)).or(DBContactEntity.userName.like(searchKey))
                    .or(DBContactEntity.nicknamePinyin.like(searchKey)).or(DBContactEntity.remarksPinyin.like(searchKey)).or(DBContactEntity.nicknamePinyin.like(searchKey));
            List<ContactEntity> result = contactTable.getAllObjects(DBContactEntity.disableStatus.notEq(4).and(DBContactEntity.userType.eq(0)).and(con));
            for (ContactEntity item : result) {
                fillRoleName(item);
            }
            Collections.sort(result, new SortComparator());
            LogUtils.dTag("aaaaaaaaaaa", "searchFriendByKey, during= " + (System.currentTimeMillis() - start));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Fetches the rows whose friend id is in the list, with no ORDER BY, so the result need not
     * follow the input order; ids with no row are simply absent, and nothing is cached.
     */
    @Override
    public List<ContactEntity> getFriends2(List<String> recentUsedContact) {
        if (recentUsedContact == null || recentUsedContact.isEmpty()) {
            return new ArrayList<>();
        }
        long start = System.currentTimeMillis();
        try {
            List<ContactEntity> list = contactTable.getAllObjects(DBContactEntity.friendUserUID.in(recentUsedContact));
            for (ContactEntity item : list) {
                fillRoleName(item);
            }
            LogUtils.dTag("aaaaaaaaaaa", "getFriends(List<String> friendUserIds), during= " + (System.currentTimeMillis() - start));
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Returns every userType 0 row except friend id "100002" in one query; unlike
     * searchFriendByKey and loadRemarkCache, it does not filter on disableStatus.
     */
    @Override
    public List<ContactEntity> getFriendPages() {
        long start = System.currentTimeMillis();
        try {
            List<ContactEntity> friends = contactTable.getAllObjects(DBContactEntity.userType.eq(0).and(DBContactEntity.friendUserUID.notEq("100002")));
            for (ContactEntity item : friends) {
                fillRoleName(item);
            }
            LogUtils.dTag("aaaaaaaaaaa", "getFriendPages, during= " + (System.currentTimeMillis() - start));
            return friends;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * With isFavorite true, friends whose ugUuid is NULL are returned alongside those in subsetId;
     * otherwise only exact matches are returned. Example: subset A with isFavorite true yields
     * rows whose ugUuid is A or NULL.
     */
    @Override
    public List<ContactEntity> getFriendsWithSubset(String subsetId, boolean isFavorite) {
        long start = System.currentTimeMillis();
        try {
            Expression subset;
            if (isFavorite) {
                subset = DBContactEntity.ugUuid.eq(subsetId).or(DBContactEntity.ugUuid.isNull());
            } else {
                subset = DBContactEntity.ugUuid.eq(subsetId);
            }
            List<ContactEntity> result = contactTable.getAllObjects(DBContactEntity.userType.eq(0).and(DBContactEntity.friendUserUID.notEq("100002")).and(subset));
            for (ContactEntity item : result) {
                fillRoleName(item);
            }
            LogUtils.dTag("aaaaaaaaaaa", "getFriendsWithSubset, during= " + (System.currentTimeMillis() - start));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * An empty id is ignored; only the cache entry goes, while the row and the remark stay.
     */
    public final void removeFromCache(String friendUserId) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }
        lock.lock();
        try {
            contactCache.remove(friendUserId);
        } finally {
            lock.unlock();
        }

    }

    /**
     * Ignores empty ids and null entities, so an entity without a friend id is never cached.
     */
    public final void putCache(String friendUserID, ContactEntity entity) {
        if (TextUtils.isEmpty(friendUserID) || entity == null) {
            return;
        }
        lock.lock();
        try {
            contactCache.put(friendUserID, entity);
        } finally {
            lock.unlock();
        }
    }


    /**
     * Copies the entity's current remark into the map, including null, which replaces any earlier
     * remark for that id.
     */
    public final void refreshRemark(ContactEntity entity) {
        if (entity == null) {
            return;
        }
        putRemark(entity.getFriendUserUID(), entity.getRemarks());
    }

    public final void putRemark(String friendUserId, String remark) {
        if (TextUtils.isEmpty(friendUserId)) {
            return;
        }

        lock.lock();
        try {
            remarkMap.put(friendUserId, remark);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Map lookup under the lock; returns null when the id was never recorded or its remark is
     * null.
     */
    @Override
    public String getRemark(String userUID) {
        lock.lock();
        try {
            return remarkMap.get(userUID);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Looks up the role config by the contact's roleId and copies its English and display role
     * names onto the entity, but only when the config exists and getShowRoleName is true;
     * otherwise the role name fields keep their current values.
     */
    public final void fillRoleName(ContactEntity contactEntity) {
        if (contactEntity != null) {
            RoleConfigEntity roleConfigEntity = OIM.getInstance().getRoleConfigManager().getRoleConfig(contactEntity.getRoleId());
            if (roleConfigEntity != null && roleConfigEntity.getShowRoleName()) {
                contactEntity.setRoleNameEn(roleConfigEntity.getEnName());
                contactEntity.setRoleName(roleConfigEntity.getRoleName());
            }
        }
    }
}
