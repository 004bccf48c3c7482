/*
 * Models one contact subset for the subset table: name, uuid, type, delete flag, order and update
 * time. It also carries in-memory extras: its contact list, an online count and a size. Equality
 * and hashing both use ugUuid alone, and a subset whose ugType is -1 counts as the default one.
 */
package com.melvavel.jimsdk.db.entity;

import androidx.annotation.Keep;

import java.util.Objects;

import java.util.List;

@Keep
public class SubsetEntity {
    public static final String WCDB_TABLE_NAME = "subset";
    String ugName;
    String ugUuid;
    int delFlag;
    int ugType;
    /**
     * onlineCount, contactList and size are private, unlike the package-private columns above, and
     * are reached only through their getters and setters.
     */
    private long onlineCount;
    String ugUpdateDateTime; // 更新时间
    long ugOrder;
    private List<ContactEntity> contactList;
    private int size;

    /**
     * Only ugType -1 marks the default subset; any other value, including the field's initial 0,
     * returns false.
     */
    public boolean isDefaultSubset() {
        return ugType == -1;
    }


    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single uuid gives 31 plus the uuid's hash, or 31 when ugUuid is
        // null, which matches equals comparing the uuid alone.
        return Objects.hash(ugUuid);
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public long getUgOrder() {
        return ugOrder;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    /**
     * Returns the stored list reference itself, which is null until setContactList runs.
     */
    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public int getUgType() {
        return ugType;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setContactList(List<ContactEntity> contactList) {
        this.contactList = contactList;
    }

    public int getSize() {
        return size;
    }

    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }


    public String getUgName() {
        return ugName;
    }

    /**
     * Subsets with the same ugUuid are equal even when their names, order or contact lists differ;
     * two null uuids also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubsetEntity that = (SubsetEntity) o;
        return Objects.equals(ugUuid, that.ugUuid);
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setSize(int size) {
        this.size = size;
    }


}
