/*
 * Describes a JSON request to /biz/message/findServerOffLineMessage and the reply it is read into.
 * The chained setters keep pageStart, userUid, pageNumber and pageSize in private fields. Response
 * carries a total and a list of RowsBean. Each RowsBean is one message with its sender, receiver,
 * body, send time, type and message id.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class FindServerMessageApi extends RequestParams {
    /**
     * Set by the chained setters below. The ints default to 0 and userUid to null until they are
     * set.
     */
    private int pageStart;
    private String userUid;
    private int pageNumber;
    private int pageSize;

    /**
     * Stores the value in the field and returns this, so that the four setters can be chained in
     * any order.
     */
    public FindServerMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public FindServerMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindServerMessageApi() {
        setPath("/biz/message/findServerOffLineMessage");
        setParaType(ParamType.JSON);
    }

    public FindServerMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindServerMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * Reply holder in which total and rows are set independently, so nothing here checks one
     * against the other. rows stays null until setRows is called.
     */
    public static final class Response {
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        @Override
        public String toString() {
            // The rows are printed through the list's own toString, which calls RowsBean.toString
            // for each element.
            return "Response{" +
                    "total=" + total +
                    ", rows=" + rows +
                    '}';
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One message row. Each field is filled through its setter and defaults to null, 0 or 0L
         * until then.
         */
        public static class RowsBean {

            private String id;
            private String fromUid;
            private String nick;
            private String icon;
            private String toUid;
            private String messageBody;
            /**
             * Held as a long; this class applies no unit or time zone to it.
             */
            private long sendTime;
            private int smsgType;
            /**
             * Kept apart from id; nothing in this class relates the two identifiers.
             */
            private String smsgId;

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            @Override
            public String toString() {
                // Prints all nine fields, quoting the string values and leaving sendTime and
                // smsgType unquoted.
                return "RowsBean{" +
                        "id='" + id + '\'' +
                        ", fromUid='" + fromUid + '\'' +
                        ", nick='" + nick + '\'' +
                        ", icon='" + icon + '\'' +
                        ", toUid='" + toUid + '\'' +
                        ", messageBody='" + messageBody + '\'' +
                        ", sendTime=" + sendTime +
                        ", smsgType=" + smsgType +
                        ", smsgId='" + smsgId + '\'' +
                        '}';
            }

            public void setSmsgType(int smsgType) {
                this.smsgType = smsgType;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getToUid() {
                return toUid;
            }

            public void setToUid(String toUid) {
                this.toUid = toUid;
            }

            public String getFromUid() {
                return fromUid;
            }

            public long getSendTime() {
                return sendTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public String getMessageBody() {
                return messageBody;
            }

            public int getSmsgType() {
                return smsgType;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setFromUid(String fromUid) {
                this.fromUid = fromUid;
            }

            public String getId() {
                return id;
            }

            public String getSmsgId() {
                return smsgId;
            }

            public String getNick() {
                return nick;
            }

            public void setMessageBody(String messageBody) {
                this.messageBody = messageBody;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
