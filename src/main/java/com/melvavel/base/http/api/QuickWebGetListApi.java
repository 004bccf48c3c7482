/*
 * Requests a page of QuickWebEntity items from Api.quickWebGetList, sending pageStart, pageSize
 * and pageNumber as a JSON body, and models the reply in Response. Implementing IRequestCache lets
 * the request choose its own cache policy instead of the library's default.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.melvavel.base.quickweb.QuickWebEntity;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.util.List;

public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // The network is tried first, and a stored reply is used only when that request fails.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    @Override
    public long getCacheTime() {
        return 0L;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private int pageStart;
    private int pageSize;

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Declared after its setter, which Java allows. It is sent together with pageStart and
     * pageSize, so the server receives all three paging values.
     */
    private int pageNumber;


    public static class Response{

        /**
         * Null when the reply omits it. getItems returns this stored list itself, not a copy.
         */
        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

        public int getTotalCount() {
            return totalCount;
        }

        public List<QuickWebEntity> getItems() {
            return items;
        }

        /**
         * currentPage, pageSize and pages have no getters, so this text is the only way they are
         * exposed.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }
    }

}
