/*
 * Requests a page of membership applications for one group, filtered by status, and models the
 * paged reply. The caller chains setters for group id, status, page number, page size and user
 * uid, and the instance is sent as a JSON body. The reply Result carries paging counters and a
 * list of RecordsBean rows. Each row describes one application with applicant and inviter details,
 * role data and a memreqUuid that identifies the application. Result and its rows implement
 * Serializable, so a received page can be passed whole between components that accept Serializable
 * values.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupApplyListApi implements IRequestType, IRequestApi {

    /**
     * The status filter is sent as a String, while each returned row holds its status as an int in
     * RecordsBean.beStatus.
     */
    private String beStatus;
    private String groupId;
    /**
     * Both paging fields are ints and stay 0 when setPageNumber or setPageSize is not called. The
     * reply's current field reports which page came back.
     */
    private int pageNumber;
    private int pageSize;
    private String userUid;

    public GroupApplyListApi setBeStatus(String beStatus) {
        this.beStatus = beStatus;
        return this;
    }

    public GroupApplyListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqGroupId";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Paged reply. Its getters return current, size, total and pages exactly as stored, and
     * nothing here derives one counter from another. The setters let the object be built or
     * adjusted locally as well as filled from the reply.
     */
    public static class Result implements Serializable {

        private int current;
        private int pages;
        private int total;
        private int size;
        /**
         * Paging flags kept as given and exposed through isHitCount and isSearchCount. No shown
         * code reads them to change behaviour.
         */
        private boolean hitCount;
        private boolean searchCount;


        /**
         * Null if the reply omitted records, so code that iterates getRecords must check for null
         * first.
         */
        private List<RecordsBean> records;
        private List<String> orders;

        public int getPages() {
            return pages;
        }


        /**
         * Returns the stored list rather than a copy, so removing a handled row from it also
         * removes it from this Result.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }


        public List<String> getOrders() {
            return orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getSize() {
            return size;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One application row. It implements Serializable like its enclosing Result, so a whole
         * Result with its rows can be serialized. Adding a field of a type that is not
         * serializable would make that throw NotSerializableException. groupId and memreqUuid are
         * the two values a GroupApplyVerifyApi.MemReq carries.
         */
        public static class RecordsBean implements Serializable {

            private String batchId;
            private String beDesc;
            private String beInviteNickname;
            private String beInviteTime;
            private String beInviteType;
            private String beInviteUserId;
            /**
             * An int here, while the request-side filter is a String, so comparisons against the
             * filter value need a conversion.
             */
            private int beStatus;
            private String beUserAvatarFileName;
            private String groupId;
            private String groupName;
            private String memreqUuid;
            /**
             * Primitive role id that reads 0 when absent from the reply, with roleName and
             * roleNameEn as its display texts.
             */
            private int roleId;
            private String roleName;
            private String userAvatarFileName;
            private String userNickName;
            private String userUid;


            private String headWearUrl;


            private String roleNameEn;
            /**
             * Stored and returned as given by the reply or by setNum. No shown code computes it.
             */
            private int num;

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public int getNum() {
                return num;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            /**
             * Returns the numeric status of this application exactly as stored, with no mapping to
             * names.
             */
            public int getBeStatus() {
                return beStatus;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getBatchId() {
                return batchId;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public String getBeInviteType() {
                return beInviteType;
            }


            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getUserUid() {
                return userUid;
            }


            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }


            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getRoleId() {
                return roleId;
            }


            public String getGroupId() {
                return groupId;
            }


            public String getBeDesc() {
                return beDesc;
            }


            public String getHeadWearUrl() {
                return headWearUrl;
            }


            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }
        }
    }
}
