/*
 * Wraps a message-push call whose body is a prebuilt OkHttp RequestBody passed to the constructor,
 * and defines the DTOs for the reply. The constructor sets the path and JSON type before attaching
 * the body, and no named parameters are added. ResponseDTO pairs a dataType string with a nested
 * ChatMessageAckDTO that holds the acknowledgement ids and the send time.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import okhttp3.RequestBody;

public class SendMessageByApi extends RequestParams {

    public SendMessageByApi(RequestBody requestBody) {
        setPath("/biz/message/pushMsg");
        setParaType(ParamType.JSON);

        setBody(requestBody);
    }


    /**
     * Both fields stay null until set. toString prints the nested acknowledgement through its own
     * toString, or the text null when it is absent.
     */
    public static class ResponseDTO {

        private String dataType;
        private ChatMessageAckDTO chatMessageAck;

        @Override
        public String toString() {
            return "ResponseDTO{" +
                    "dataType='" + dataType + '\'' +
                    ", chatMessageAck=" + chatMessageAck +
                    '}';
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public ChatMessageAckDTO getChatMessageAck() {
            return chatMessageAck;
        }

        public String getDataType() {
            return dataType;
        }

        public void setChatMessageAck(ChatMessageAckDTO chatMessageAck) {
            this.chatMessageAck = chatMessageAck;
        }

        /**
         * The three id strings read null when unset. sendTime is a primitive long, so an unset
         * time reads as 0 instead.
         */
        public static class ChatMessageAckDTO {

            private String msgId;
            private String ackMsgId;
            private String sMsgId;
            private long sendTime;

            public void setAckMsgId(String ackMsgId) {
                this.ackMsgId = ackMsgId;
            }

            @Override
            public String toString() {
                return "ChatMessageAckDTO{" +
                        "msgId='" + msgId + '\'' +
                        ", ackMsgId='" + ackMsgId + '\'' +
                        ", sMsgId='" + sMsgId + '\'' +
                        ", sendTime=" + sendTime +
                        '}';
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * These accessors spell SMsgId with a capital S, unlike the lower-case getsMsgId form
             * in MessageForwardApi.
             */
            public void setSMsgId(String sMsgId) {
                this.sMsgId = sMsgId;
            }

            public String getAckMsgId() {
                return ackMsgId;
            }

            public String getSMsgId() {
                return sMsgId;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }


        }
    }
}
