/*
 * Describes a JSON call to /biz/group/createGroupNotice and the Response read from its reply. A
 * caller chains the setters to fill a group id, a user uid, the notice text, a translated text and
 * two int options. The HTTP library then posts those fields as a JSON body to the path from
 * getApi. Response carries the stored notice, and its noticeId is the same kind of id that
 * GroupNoticeModifyApi, GroupNoticeDeleteApi and GroupNoticeGetInfoApi take.
 */
package com.melvavel.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeCreateApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * isSendMsg and isTop are ints that stay 0 unless their setters are called, so an unset option
     * goes out as 0.
     */
    private int isSendMsg;
    private String noticeContent;
    private int isTop;
    private String userUid;
    /**
     * translateContent is sent as a field of its own next to noticeContent, and setting one does
     * not fill the other.
     */
    private String translateContent;


    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }


    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroupNotice";
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public static class Response {

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;

        /**
         * This is the only getter on Response, and the other fields are seen only through
         * toString.
         */
        public String getNoticeId() {
            return noticeId;
        }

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
