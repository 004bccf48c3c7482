/*
 * Describes a paged JSON request to the "/biz/groupHair/getGroupHairUserList" path and the paged
 * reply listing members. A caller fills userUid, taskId, labelId and the paging values with
 * chained setters, then reads entries through Result.getRecords. Each entry exposes its member uid
 * and chat type; id, labelId and the Result page counters have no accessor.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendMembersApi implements IRequestApi, IRequestType {


    private String userUid;
    private String taskId;

    private String labelId;
    private int pageSize;
    private int pageNumber;
    /**
     * No setter exists for pageStart, so requests built here always carry 0 for it.
     */
    private int pageStart;

    /**
     * Setters store the value unchecked and return this for chaining; calling one twice keeps only
     * the last value.
     */
    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Result {

        private int total;
        private int size;
        private int current;
        private int searchCount;
        private int pages;
        private int hitCount;

        public List<Records> getRecords() {
            return records;
        }

        private List<Records> records;
        private List<?> orders;

        /**
         * One listed member of the task; only chatType and memberUid can be read back.
         */
        public static class Records {

            public int getChatType() {
                return chatType;
            }

            public String getMemberUid() {
                return memberUid;
            }

            private int chatType;
            private String id;
            private String labelId;
            private String memberUid;

        }
    }
}
