/*
 * Fetches a page of SensitiveWordEntity records from Api.sensitiveApi, sending its fields as a
 * JSON body. SensitiveResult wraps the returned page together with an updateTime of its own.
 * Setters chain by returning this.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.db.entity.SensitiveWordEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class SensitiveApi implements IRequestApi, IRequestType {

    /**
     * updateTime
     * pageSize
     * pageNumber
     */

    private String updateTime;
    private int pageSize;
    private int pageNumber;
    private int pageStart;

    @NonNull
    @Override
    public String getApi() {
        return Api.sensitiveApi;
    }

    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Reply model with only getters, so its fields are filled by reflection-based parsing. page is
     * null if the reply has none.
     */
    public static class SensitiveResult {

        private PageBean page;
        /**
         * Kept as the String received. Nothing here parses or compares it.
         */
        private String updateTime;

        public PageBean getPage() {
            return page;
        }


        public String getUpdateTime() {
            return updateTime;
        }



        /**
         * Page metadata plus its records. total, size, current and pages are ints, so any of them
         * missing reads as 0. pages is stored as received and never computed from total and size
         * here.
         */
        public static class PageBean implements Serializable {

            private int total;
            private int size;
            private int current;
            /**
             * searchCount and hitCount are plain flags with is-style getters. No code in this
             * class reads them.
             */
            private boolean searchCount;
            private boolean hitCount;
            /**
             * getRecords returns this stored list itself, so changes made through it affect this
             * page object. It is null when absent.
             */
            private List<SensitiveWordEntity> records;
            private int pages;

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public List<SensitiveWordEntity> getRecords() {
                return records;
            }

            public int getPages() {
                return pages;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTotal() {
                return total;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public int getSize() {
                return size;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public int getCurrent() {
                return current;
            }

        }

    }

}
