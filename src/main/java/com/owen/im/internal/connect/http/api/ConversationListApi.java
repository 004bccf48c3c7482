/*
 * Describes a paged request to /biz/dialogs/getDialogsPaged and the shape of its reply. Chained
 * setters add the paging fields (pageNumber, pageStart and pageSize), the user and a lastSyncTime
 * through addParam. The nested Response holds one page of ConversationEntity items together with
 * page counters and an unread total.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class ConversationListApi extends RequestParams {

    public ConversationListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public ConversationListApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Takes a boxed Long, so a null value can be passed straight on to addParam.
     */
    public ConversationListApi setLastSyncTime(Long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }


    public ConversationListApi setPageStart(int start) {
        addParam("pageStart", start);
        return this;
    }

    public ConversationListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public ConversationListApi() {
        setPath("/biz/dialogs/getDialogsPaged");
        setParaType(ParamType.JSON);
    }

    /**
     * Plain holder for one page of the reply, filled through its setters. Nothing here checks that
     * items agrees with pageSize or totalCount.
     */
    public static final class Response {

        /**
         * currentPage, pages, pageSize and totalCount default to 0 until they are set.
         */
        private int currentPage;
        private int pages;
        private int pageSize;
        private int totalCount;
        /**
         * Null until setItems is called, so readers of getItems must allow for null.
         */
        private List<ConversationEntity> items;
        private int unReadTotalCount;// 列表总未读数

        public int getUnReadTotalCount() {
            return unReadTotalCount;
        }

        public void setUnReadTotalCount(int unReadTotalCount) {
            this.unReadTotalCount = unReadTotalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getPages() {
            return pages;
        }

        public void setItems(List<ConversationEntity> items) {
            this.items = items;
        }

        public List<ConversationEntity> getItems() {
            return items;
        }
    }
}
