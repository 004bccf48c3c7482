/*
 * Describes a paged JSON request to the "/biz/groupHair/getGroupHairErrorUserList" path and the
 * paged reply that comes back. A caller chains the setters to fill the request fields, then reads
 * the listed entries through Result.getRecords. Each entry exposes only its error user uid and
 * chat type; its other fields and the page counters in Result have no accessor in this file.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendErrorMemberApi implements IRequestApi, IRequestType {


    /**
     * Each setter below stores its argument as given and returns this, so a request can be built
     * in one chained expression; none of them checks for null, empty or negative values.
     */
    private String userUid;
    private String taskId;

    private String labelId;
    private int pageSize;
    private int pageNumber;
    /**
     * pageStart has no setter here, so it keeps its default of 0 on every request.
     */
    private int pageStart;

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairErrorUserList";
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
         * One failed recipient; errorMsg, id, sendTime and taskId are held but only errorUserUid
         * and chatType are readable.
         */
        public static class Records {
            private String errorMsg;

            public String getErrorUserUid() {
                return errorUserUid;
            }

            public int getChatType() {
                return chatType;
            }

            private int chatType;
            private String errorUserUid;
            private String id;
            private String sendTime;
            private String taskId;

        }
    }
}
