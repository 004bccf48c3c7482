/*
 * Describes a paged request for the friend request list, and the shape of its reply. The request
 * is built with chained setters that each return this. The HTTP layer reads getApi for the path
 * and getBodyType to send the fields as a JSON body. ApplyListResult holds one page of the reply:
 * the current page, the page count and the rows. Each RowsBean is one request record. Rows are
 * equal and hash alike by hashKey alone, so a collection treats two records with the same key as
 * one, whatever their other fields hold.
 */
package com.melvavel.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

public class ApplyListApi implements IRequestApi, IRequestType, Serializable {
    /**
     * Has no initializer, so unless it is set it is sent as 0.
     */
    private int pageSize;
    /**
     * Both page offsets start at 0 and stay there until a setter changes them.
     */
    private int pageStart=0;
    private int pageNumber=0;

    /**
     * Stays null unless setUserUid is called.
     */
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        // A path with no host; it is passed to the HTTP layer as it stands.
        return "/biz/friend/v2/friendReqList";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        // JSON sends the request's fields as the body, not as form or query parameters.
        return BodyType.JSON;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns this so calls can chain, as in new ApplyListApi().setPageSize(20).setPageNumber(1).
     */
    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * One page of the reply. Its int fields start at 0 and its list at null until they are set.
     */
    public static class ApplyListResult implements Serializable{
        private int current;
        private int pages;
        private List<RowsBean> rows;

        public int getPages() {
            return pages;
        }



        /**
         * Returns the list itself, not a copy, so changes made through it also change this result.
         */
        public List<ApplyListApi.ApplyListResult.RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<ApplyListApi.ApplyListResult.RowsBean> rows) {
            this.rows = rows;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Each String field starts as null and each int field as 0 until it is set. Only hashKey
         * takes part in equality.
         */
        public static class RowsBean implements Serializable {
            private String userUid;
            private String hashKey;
            private String sendIp;
            private String nickname;
            private String headWearUrl;
            private String beUserUid;
            private String beUserNickname;
            private String beUserAvatar;
            private String fromUserUid;
            private String fromUserAvatar;
            private int beStatus;
            private int beRoleId;
            private int beDisableStatus;
            private String roleName;
            private String roleNameEn;
            private int fromDisableStatus;
            private int fromRoleId;
            private String sendTime;
            private String expireTime;

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getSendIp() {
                return sendIp;
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            /**
             * Two rows with the same hashKey are equal even if every other field differs. Two rows
             * whose keys are both null are also equal, because Objects.equals treats two nulls as
             * equal.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                // Using getClass instead of instanceof keeps equality symmetric under subclassing:
                // an instance of a subclass never equals a plain row.
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                ApplyListApi.ApplyListResult.RowsBean rowsBean = (ApplyListApi.ApplyListResult.RowsBean)obj;
                // Reads the other row's key through its getter, which returns its hashKey field.
                return Objects.equals(hashKey, rowsBean.getHashKey());
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            /**
             * Matches equals: hashing only hashKey puts equal rows in the same bucket. A null key
             * always hashes to the same fixed value.
             */
            @Override
            public int hashCode() {
                return Objects.hash(hashKey);
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setBeUserUid(String beUserUid) {
                this.beUserUid = beUserUid;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }

            public String getHashKey() {
                return hashKey;
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
