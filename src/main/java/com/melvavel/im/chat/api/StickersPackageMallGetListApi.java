/*
 * Paged form request for the sticker sets that a user is not yet using, plus the Response page
 * that its data is parsed into. Callers set the user uid, pageStart, pageNumber and pageSize
 * through chained setters, then read the sets from Response.getRows.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.bean.StickersPackageBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * pageStart, pageNumber and pageSize all default to 0 when unset. Nothing here checks that
     * they agree with each other.
     */
    private int pageStart;

    private int pageNumber; // 目标页
    private int pageSize;

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersPackageMallGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }


    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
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
        return "/biz/stickersSet/findNotUseList";
    }

    /**
     * One page of sticker sets. total, size, current and pages are filled by the parser and are
     * visible only through toString.
     */
    public static class Response {
        private List<StickersPackageBean> rows;
        private int total;
        private int size;
        private  int current;
        private int pages;

        public List<StickersPackageBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current+
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }
    }
}
