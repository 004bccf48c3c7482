/*
 * Describes a paged JSON call to /biz/group/groupNotice and the GroupNoticeListResult shape that a
 * page of notices is read into. A caller chains setGroupId, setUserUid, setPageNumber and
 * setPageSize, and the HTTP library posts those fields as JSON to the path from getApi. The result
 * pairs a list of GroupEntity.GroupNoticeDTO entries with the paging counters total, pages,
 * current and size.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.io.Serializable;
import java.util.List;

public class GroupNoticeGetListApi implements IRequestApi, IRequestType {
    private String groupId;
    private String noticeId;
    /**
     * pageNumber and pageSize are ints, so a request that never calls their setters sends 0 for
     * both.
     */
    private int pageNumber;
    private int pageSize;
    private String userUid;


    public GroupNoticeGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNotice";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeGetListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Implements java.io.Serializable, so a result can be passed through Java serialization.
     */
    public static class GroupNoticeListResult implements Serializable {

        private int total;
        private int pages;
        private boolean hitCount;
        private List<?> orders;
        private boolean searchCount;
        private int current;
        private int size;
        /**
         * rows holds the page's notices, and getRecords and setRecords read and write it. The
         * accessor name and the field name differ, so a parser that maps JSON keys to field names
         * fills it from a key named rows.
         */
        private List<GroupEntity.GroupNoticeDTO> rows;

        public List<GroupEntity.GroupNoticeDTO> getRecords() {
            return rows;
        }

        /**
         * Each accessor here reads or writes a single field with no checks, so the paging numbers
         * are kept exactly as given, for example a current larger than pages.
         */
        public void setSize(int size) {
            this.size = size;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public int getPages() {
            return pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
