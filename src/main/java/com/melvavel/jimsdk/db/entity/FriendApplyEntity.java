/*
 * Holds one friend-apply record: a hash key, a latest update time kept as text, and Integer
 * beStatus and isRead values that can be null. Each field has a plain getter and setter, and
 * WCDB_TABLE_NAME holds the table name.
 */
package com.melvavel.jimsdk.db.entity;

import androidx.annotation.Keep;

@Keep
public class FriendApplyEntity {

    /**
     * Package-private, so code in this package can read and write it directly, as the binding
     * classes here do with their entities.
     */
    String hashKey;

    String latestUpdateTime;

    Integer beStatus;

    Integer isRead;

    public final static String WCDB_TABLE_NAME = "friend_apply";

    /**
     * A public no-argument constructor is what targetClass.newInstance, as the binding classes
     * here use it, needs to create an object.
     */
    public FriendApplyEntity() {}

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    /**
     * The parameter order differs from the field order: beStatus comes before latestUpdateTime.
     */
    public FriendApplyEntity(String hashKey, Integer beStatus, String latestUpdateTime, Integer isRead) {
        this.hashKey = hashKey;
        this.beStatus = beStatus;
        this.latestUpdateTime = latestUpdateTime;
        this.isRead = isRead;
    }

    public void setBeStatus(Integer beStatus) {
        this.beStatus = beStatus;
    }

    public String getHashKey() {
        return hashKey;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public Integer getBeStatus() {
        return beStatus;
    }

    public Integer getIsRead() {return isRead;}

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }
}
