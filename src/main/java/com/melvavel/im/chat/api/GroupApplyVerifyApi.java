/*
 * Builds one batch request that approves or rejects several group membership applications at once,
 * and models a per-application result. The caller sets the decision through
 * setVerifyStatusFromBoolean, the acting user through setVerfiyUserId, and the list of MemReq
 * pairs through setMemreqParams, where each pair is a group id plus an application uuid. The whole
 * instance is sent as a JSON body. Result reports one application's status string and a boolean
 * result.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupApplyVerifyApi implements IRequestType, IRequestApi {

    private String verfiyStatus;
    private String verfiyUserId;
    private List<MemReq> memreqParams;

    public GroupApplyVerifyApi setVerifyStatusFromBoolean(boolean isAgreed) {
        // Starts from "2" and switches to "1" only when isAgreed is true, so true sends "1" and
        // false sends "2". Without this call the status stays null.
        verfiyStatus = "2";
        if (isAgreed) verfiyStatus = "1";
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberReqVerifyBatch";
    }

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }


    /**
     * Stores the caller's list itself, so edits made to it after this call but before sending
     * change the batch.
     */
    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }


    public static class MemReq implements Serializable {

        private String groupId;
        private String memreqUuid;

        /**
         * Kept alongside the two-argument constructor so an instance can be created empty and
         * filled through the setters.
         */
        public MemReq() {
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }
    }

    public static class Result {
        private String beStatus;
        private String memreqUuid;
        private boolean result;

        public String getBeStatus() {
            return beStatus;
        }

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        /**
         * Reads and writes the memreqUuid field despite the accessor name.
         */
        public String getMemreqUuid2() {
            return memreqUuid;
        }

        public void setMemreqUuid2(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public boolean isResult() {
            return result;
        }
    }
}
