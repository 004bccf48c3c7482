/*
 * Describes a JSON call to /biz/group/updateGroupNotice and the Response read from its reply. It
 * carries the same group id, user uid, notice text, translated text and two int options as
 * GroupNoticeCreateApi, plus noticeId to pick the notice being changed. Setters chain by returning
 * this, and getBodyType makes the library send every field as JSON.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * noticeId is the one field that GroupNoticeCreateApi lacks, and it stays null unless
     * setNoticeId is called.
     */
    private String noticeId;
    /**
     * isSendMsg and isTop stay 0 when their setters are skipped, so an update sends 0 for each
     * option it does not set.
     */
    private int isSendMsg;
    private String noticeContent;
    private int isTop;
    private String userUid;
    private String translateContent;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNotice";
    }

    public GroupNoticeModifyApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeModifyApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeModifyApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Mirrors GroupNoticeCreateApi.Response field for field but declares no getters, so here its
     * values are read only through toString.
     */
    public static class Response {

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }
    }
}
