/*
 * Describes a JSON request for the group-list path and the paged result that comes back. A caller
 * chains the setters, each of which stores one field and returns this, and then passes the object
 * to the hjq EasyHttp client. That client reads the path from getApi, the encoding from
 * getBodyType and the body values from the instance fields. The reply is read into GroupResult,
 * whose rows hold GroupListEntity records next to the total, pages and current counters.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupListApi implements IRequestApi, IRequestType {
    private int pageNumber;
    private String userUid;
    /**
     * Boxed, so it stays null until setLastSyncTime is called, while the int paging fields default
     * to 0 when left unset.
     */
    private Long lastSyncTime;
    private int pageStart;
    private int pageSize;

    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/list";
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Paging wrapper for the reply; with reflection-based JSON parsing the private field names act
     * as the keys, so renaming a field changes what it binds to.
     */
    public static class GroupResult implements Serializable {


        private int total;
        private int pages;
        private int current;
        private List<GroupListEntity> rows;

        public int getCurrent() {
            return current;
        }

        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }

        public List<GroupListEntity> getRows() {
            return rows;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Keeps the list reference it is given; getRows returns null when rows were never set or
         * filled.
         */
        public void setRows(List<GroupListEntity> rows) {
            this.rows = rows;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
