/*
 * Pages through the teams the user belongs to. pageNumber and pageSize are set by chained setters
 * and sent as a JSON body to the path in Api.teamList. The nested TeamListResult is a plain holder
 * for a paged reply. It holds the page's TeamInfoModel records, int counters for pages, total,
 * current and size, two boolean flags and an untyped orders list.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.base.http.model.TeamInfoModel;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * 用户所在的群列表.
 */
public class TeamListApi implements IRequestType, IRequestApi {
    /**
     * Both paging fields are primitive ints that stay 0 unless their setters are called, so a
     * request built without them carries 0 for each.
     */
    private int pageSize;
    private int pageNumber;



    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }


    /**
     * Plain data holder with no logic or checks; it does not verify that records, size, current,
     * pages and total agree with one another.
     */
    public static class TeamListResult implements Serializable{

        private List<TeamInfoModel> records;
        private int pages;
        private int total;
        private int current;
        private boolean hitCount;
        private int size;
        private boolean searchCount;
        /**
         * A wildcard List, so the type of its entries is never fixed here and callers must cast
         * anything they read from it.
         */
        private List<?> orders;

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }
    }
}
