/*
 * Paged form request that lists a user's collected stickers, plus the Response page that the reply
 * data is parsed into. Callers chain setters for the user uid, last update time and paging values,
 * then read the stickers through Response.getRows.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.bean.StickersBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class StickersCollectGetListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Timestamp sent to the server. It stays 0 when its setter is not called, because long fields
     * default to zero.
     */
    private long lastUpdateTime;
    /**
     * The three paging values default to 0 when their setters are skipped. Nothing here checks
     * their range or how they relate to each other.
     */
    private int pageStart;

    private int pageNumber;
    private int pageSize;



    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }



    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }


    /**
     * One parsed page of stickers. Only rows has a getter; total, current and pages are filled by
     * the parser and can be seen only through toString.
     */
    public static class Response {

        private List<StickersBean> rows;

        private int total;

        private int current;

        private int pages;


        public List<StickersBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }
    }
}
