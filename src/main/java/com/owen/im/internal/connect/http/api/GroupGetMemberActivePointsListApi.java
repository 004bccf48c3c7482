/*
 * Builds a paged JSON request for the activity scores of a group's members, and defines the paged
 * reply. The constructor fixes the path and JSON parameter type, and four chained setters add
 * groupId, pageNumber, pageSize and lastSyncTime, each returning the same instance. Response
 * carries paging counters and a list of Records, each pairing a member uid with an overall and a
 * daily score.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

/**
 * 群组详情(活跃度)
 */
public class GroupGetMemberActivePointsListApi extends RequestParams {
    /**
     * Public static string shared by every instance; the request built in this class does not add
     * it as a parameter.
     */
    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";

    public GroupGetMemberActivePointsListApi() {
        setPath("/biz/groupMember/activity/page");
        setParaType(ParamType.JSON);
    }

    /**
     * Passes the int through as given; no check is made here that it is positive or within the
     * number of pages.
     */
    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Adds the long value unchanged; this class does not compare it with any earlier sync time.
     */
    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * Paged reply: the four counters default to 0 and the list to null until their setters run.
     * toString sits above the field declarations but reads the fields when it is called, so their
     * order in the class has no effect.
     */
    public static class Response {

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;
        private List<Records> records;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * The list is stored in the field records, but its setter, its getter and toString all
         * call it items, so the field name and the accessor names differ.
         */
        public void setItems(List<Records> records) {
            this.records = records;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public List<Records> getItems() {
            return records;
        }

        /**
         * One member's scores; activityScore and dailyScore are longs that stay 0 when unset, and
         * memberUid stays null.
         */
        public static class Records {

            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }

            private long activityScore;
            private long dailyScore;
            private String memberUid;

            public void setActivityScore(long activityScore) {
                this.activityScore = activityScore;
            }

            public void setDailyScore(long dailyScore) {
                this.dailyScore = dailyScore;
            }

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public long getActivityScore() {
                return activityScore;
            }

            public long getDailyScore() {
                return dailyScore;
            }

            public String getMemberUid() {
                return memberUid;
            }
        }
    }
}
