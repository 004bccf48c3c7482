/*
 * Holds a system notice's title, body text and images as strings. They are copied from a
 * NoticeMessage protobuf by from(), or filled by hand through the constructors and setters.
 */
package com.owen.im.internal.model.message;

import com.owen.im.proto.message.NoticeMessage;

/**
 * 系统消息通知
 */
public class SystemNoticeMessage {

    private String notice;/*公告信息*/
    private String title;/*标题*/
    private String images;/*图片*/

    public void setImages(String images) {
        this.images = images;
    }

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes title first and notice second, the reverse of the field order; from() passes them in
     * this order.
     */
    public SystemNoticeMessage(String title, String notice, String images) {
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Protobuf string getters return "" rather than null for unset fields, so a notice built here
     * has no null fields; noticeMessage itself must not be null.
     */
    public static SystemNoticeMessage from(NoticeMessage noticeMessage) {
        return new SystemNoticeMessage(
                noticeMessage.getTitle(), noticeMessage.getNotice(), noticeMessage.getImages());
    }

    public SystemNoticeMessage() {
    }

    @Override
    public String toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }
}
