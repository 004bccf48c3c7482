/*
 * Builds a robot-list request filtered by group, and defines RobotModel, a bean describing one
 * robot. The constructor sets the path and JSON type, and setGroupId adds the only parameter this
 * request takes. RobotModel has no logic beyond its getters and setters. Nothing in this class
 * links RobotModel to the request, so its fields hold only what is set through its setters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class RobotListApi extends RequestParams {

    /**
     * Returns this, so it can be chained straight off the constructor, as in new
     * RobotListApi().setGroupId(id).
     */
    public RobotListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public RobotListApi() {
        setPath("/biz/robots/list");
        setParaType(ParamType.JSON);
    }


    /**
     * Every field is a reference or boxed type, so any field never set reads back as null rather
     * than 0. Callers must null-check Integer fields such as enable and deleteEditCondition before
     * unboxing them.
     */
    public static class RobotModel {

        private Integer id;
        private String robotName;
        private String robotDesc;
        /**
         * No allowed values are enforced, so any Integer, including null, is accepted.
         */
        private Integer enable;
        private String hookUuid;
        private String headPhoto;
        private String robotType;
        private String groupId;
        private String webhook;

        private String signatureKey;

        private String ipWhitelist;

        /**
         * Creation and update times are kept as Strings, not parsed dates, so their format is
         * whatever was stored.
         */
        private String createTime;
        private String updateTime;
        /**
         * userUid, createUserId and updateUserId are Long here, while the request setters in this
         * package take user ids as String. Moving a value between the two needs a conversion.
         */
        private Long userUid;

        private Long createUserId;

        private Long updateUserId;

        private Integer deleteEditCondition;


        public Long getUpdateUserId() {
            return updateUserId;
        }

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public String getWebhook() {
            return webhook;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getRobotType() {
            return robotType;
        }

        public Long getUserUid() {
            return userUid;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public Integer getId() {
            return id;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }
    }
}
