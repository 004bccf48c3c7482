/*
 * Paged form request that searches stickers by name, plus the Response page that its data is
 * parsed into. Callers chain setters for the user uid, the name and the three paging values.
 * Results come back in a records list, unlike the rows field used by
 * StickersCollectGetListApi.Response.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.bean.StickersBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class StickersSearchListApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Paging values default to 0 when unset, and nothing here checks their range.
     */
    private int pageStart;
    private int pageNumber; // 目标页
    private int pageSize;
    /**
     * Search text. It stays null when setName is not called.
     */
    private String name;

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickers/findList";
    }

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Page of matching stickers. Only records has a getter, and toString labels it items, next to
     * the counters that have no getters.
     */
    public static class Response {
        private List<StickersBean> records;
        private int total;
        private int size;
        private  int current;
        private int pages;

        public List<StickersBean> getRecords() {
            return records;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current+
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}
