/*
 * Requests one page of a team's members. teamId, pageNumber and pageSize are set through chained
 * setters and sent as a JSON body to the path in Api.teamMemberList. The reply maps onto
 * TeamMemberListResult, a paged holder shaped like TeamListApi.TeamListResult, whose records are
 * RecordsBean entries. Each RecordsBean keeps a member's nickname, userUid, avatar, two time
 * fields as Strings and latestOfflineTime as a boxed Long. None of these types holds logic beyond
 * field access.
 */
package com.melvavel.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class TeamMemberListApi implements IRequestType, IRequestApi {

    /**
     * teamId stays null until setTeamId is called, while the two paging ints default to 0.
     */
    private String teamId;
    private int pageNumber;
    private int pageSize;

    @NonNull
    @Override
    public String getApi() {
        return Api.teamMemberList;
    }


    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * Implements Serializable, and RecordsBean does too; Java serialization of the records list
     * also needs every element to be serializable.
     */
    public static class TeamMemberListResult implements Serializable{
        private List<RecordsBean> records;
        private int total;
        private int size;
        private int current;
        private int pages;
        /**
         * A wildcard List, so its entries carry no type here and must be cast when read.
         */
        private List<?> orders;
        private boolean searchCount;
        private boolean hitCount;

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * A static nested class, so its instances need no enclosing TeamMemberListResult and can
         * be created on their own.
         */
        public static class RecordsBean implements Serializable{

            private String nickname;
            private String userUid;
            private String avatar;
            /**
             * joinTime and lastLineTime are kept as Strings while latestOfflineTime is a number,
             * and the holder converts none of them.
             */
            private String joinTime;
            private String lastLineTime;
            /**
             * A boxed Long rather than a primitive long, so it can be null when no value was
             * filled in; unboxing it into a long without a null check throws NullPointerException.
             */
            private Long latestOfflineTime;//最近离线时间

            public String getAvatar() {
                return avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }

            /**
             * Returns the boxed value as stored, which may be null.
             */
            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }
        }
    }
}
