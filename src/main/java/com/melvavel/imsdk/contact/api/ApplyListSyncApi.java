/*
 * Describes the request that syncs friend requests from a given time, and the page of
 * FriendApplyEntity records it returns. It is built with chained setters and sent as a JSON body
 * to the path from getApi. The page fields have no initializers, so they stay 0 until set. Unlike
 * ApplyListApi, the reply's list is named records and holds the database entity type directly.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.db.entity.FriendApplyEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {
    private int pageSize;
    private int pageStart;
    private int pageNumber;

    private String userUid;

    /**
     * Kept as text and sent as given; this class neither parses nor checks its format.
     */
    private String lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/syncReqList";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public static class ApplyListResult implements Serializable{
        private int current;
        private int pages;
        /**
         * Typed as the database entity class, so the records come back already in that type. The
         * list stays null until it is set.
         */
        private List<FriendApplyEntity> records;

        public int getPages() {
            return pages;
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

        public List<FriendApplyEntity> getRecords() {
            return records;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }
    }
}
