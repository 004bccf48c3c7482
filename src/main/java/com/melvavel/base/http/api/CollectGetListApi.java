/*
 * Describes the paged JSON request for a user's collected items, together with its reply model.
 * The caller sets the UID and the paging values through chained setters. The reply, Response,
 * holds one page of ItemsDTO entries plus totals. Each ItemsDTO compares and hashes by its collect
 * ID alone, and picks a display name from the friend remark or the nickname.
 */
package com.melvavel.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

public class CollectGetListApi implements IRequestApi, IRequestType {

    private String userUid;

    /**
     * The paging fields are ints, so pageStart, pageSize and pageNumber stay 0 when their setters
     * are not called.
     */
    private int pageStart;

    private int pageSize;

    private int pageNumber;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectList;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * One page of results. Only the item list and total count have getters; current page, page
     * size and page count are visible only through toString.
     */
    public static class Response {

        private List<ItemsDTO> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

        public List<ItemsDTO> getItems() {
            return items;
        }

        @NonNull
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

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * One collected entry. Equality and hashing below depend on collectId only, which matters
         * when items are put in sets or matched with contains or remove.
         */
        public static class ItemsDTO {

            private String collectId;
            private String fromUid;
            private String nick;
            private String friendRemark;
            private String icon;
            private String createTime;
            private String body;
            private int ctype;

            public int getCtype() {
                return ctype;
            }

            /**
             * Two items are equal when their collect IDs are equal, whatever their other fields,
             * and two items with null IDs are also equal. So a fresh copy of an entry with a
             * changed nickname or remark still matches the old one.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) o;
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            @Override
            public int hashCode() {
                // Hashes only the collect ID so that hashing agrees with equals. Including another
                // field would let equal items fall into different hash buckets.
                return Objects.hash(collectId);
            }

            private int mtype;

            @NonNull
            @Override
            public String toString() {
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }

            public String getBody() {
                return body;
            }

            public String getDisplayName() {
                // A non-empty remark wins over the nickname. For example, remark "Boss" with nick
                // "Li" gives "Boss", while remark "" or null gives "Li". The result can still be
                // null when the nick is null.
                return TextUtils.isEmpty(friendRemark) ? nick : friendRemark;
            }

            public String getIcon() {
                return icon;
            }

            public int getMtype() {
                return mtype;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getFromUid() {
                return fromUid;
            }

            /**
             * Typed model with name, size, path, extension and type. The size is an int, and only
             * name, size and path have getters.
             */
            public static class Body{
                private String name;
                private int size;
                private String path;
                private String ext;
                private String type;

                public String getName() {
                    return name;
                }

                public int getSize() {
                    return size;
                }

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
