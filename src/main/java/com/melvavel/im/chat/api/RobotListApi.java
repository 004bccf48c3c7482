/*
 * Builds a form-encoded request to "/biz/robots/list" for the group set with setGroupId, and
 * models one robot in the reply as RobotModel. RobotModel holds many robot fields, but only its
 * name, description and head photo can be read.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RobotListApi implements IRequestApi, IRequestType {

    private String groupId;

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * The remaining fields, such as webhook and signatureKey, have no accessor in this class.
     */
    public static class RobotModel {

        public String getRobotDesc() {
            return robotDesc;
        }

        public String getRobotName() {
            return robotName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        private Integer id;
        private String groupId;
        private String robotName;
        private String robotDesc;
        private String headPhoto;
        private Long createUserId;
        private Long updateUserId;
        private String hookUuid;
        private String signatureKey;
        private Integer enable;
        private Integer deleteEditCondition;
        private String createTime;
        private String updateTime;
        private String robotType;
        private String webhook;
        private Long userUid;
        private String ipWhitelist;
    }
}
