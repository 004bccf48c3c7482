/*
 * Describes a paged request for the friend list and the ContactsResult page it returns. The
 * setters chain by returning this, and the fields are sent as a JSON body to the path from getApi.
 * The request fields have setters but no getters. ContactsResult holds the total, the current
 * page, the page count and the ContactEntity rows for one page.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class ContactListApi implements IRequestApi, IRequestType {
    private int pageSize;
    /**
     * Both offsets start at 0 until they are set; pageSize has no initializer and is also 0.
     */
    private int pageStart=0;
    private int pageNumber=0;

    private String userUid;
    /**
     * Boxed Long, so it can stay null when no sync time is set, unlike the int page fields, which
     * always hold a number.
     */
    private Long lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/list";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Accepts null, which leaves the sync time unset.
     */
    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    /**
     * Its fields are only read and written through the accessors; nothing here checks total
     * against rows or pages.
     */
    public static class ContactsResult implements Serializable{
        private int total;
        private int current;
        private int pages;
        private List<ContactEntity> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public List<ContactEntity> getRows() {
            return rows;
        }

        public void setRows(List<ContactEntity> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }
    }
}
