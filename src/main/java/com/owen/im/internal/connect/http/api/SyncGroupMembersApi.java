/*
 * Builds a paged group-member sync request and holds the page that comes back. The constructor
 * sets the path and JSON type. The setters add group, user, last-sync time, page size and page
 * number to the same instance. Response stores the page counters and the GroupMember records
 * exactly as set and computes nothing from them.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class SyncGroupMembersApi extends RequestParams {

    /**
     * A boxed Long, so null can be passed and is handed to addParam as is.
     */
    public SyncGroupMembersApi setLastSyncTime(Long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    public SyncGroupMembersApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public SyncGroupMembersApi() {
        setPath("/biz/groupMember/syncGroupMembersPage");
        setParaType(ParamType.JSON);
    }

    public SyncGroupMembersApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }


    /**
     * Page size and page number are plain ints with no range check, so 0 or negative values pass
     * through unchanged.
     */
    public SyncGroupMembersApi setPageSize(int size) {
        addParam("pageSize", size);
        return this;
    }

    public SyncGroupMembersApi setPageNumber(int page) {
        addParam("pageNumber", page);
        return this;
    }


    public static class Response {

        /**
         * The four int counters default to 0, and records defaults to null, until their setters
         * run.
         */
        private int current; // 当前页

        private int total;      //总条数

        private List<GroupMember> records;

        private int size; //每页条数

        private int pages;  // 总页数

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<GroupMember> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        /**
         * The printed labels differ from the field names: records shows as items, total as
         * totalCount, current as currentPage and size as pageSize.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setRecords(List<GroupMember> records) {
            this.records = records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }


    }
}
