/*
 * Wraps a group notice protobuf (GroupNotice) and exposes its notice id and content text. from and
 * the byte constructor parse received bytes and copy out those two fields. The no-arg constructor
 * with setters builds an instance by hand. @Keep keeps the class from being removed or renamed
 * when code is shrunk.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GroupNotice;

/**
 * @module 群公告消息Content
 **/
@Keep
public class GroupNoticeMsgContent {

    private String noticeId;
    private String noticeContent;
    private GroupNotice mGroupNoticeMessage;

    /**
     * On invalid bytes the exception is only printed, and noticeId, noticeContent and the protobuf
     * all stay null.
     */
    public GroupNoticeMsgContent(byte[] bArr) {
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(bArr);
            this.noticeId = mGroupNoticeMessage.getNoticeId();
            this.noticeContent = mGroupNoticeMessage.getContent();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the protobuf does not refresh noticeId or noticeContent.
     */
    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    public GroupNoticeMsgContent() {
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public static GroupNoticeMsgContent from(byte[] bArr) {
        return new GroupNoticeMsgContent(bArr);
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeId() {
        return noticeId;
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }
}
