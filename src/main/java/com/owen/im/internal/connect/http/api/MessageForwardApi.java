/*
 * Wraps a message-forwarding call whose body is supplied ready-made rather than built from named
 * parameters. Both constructors fix the same path and JSON type: one takes protobuf bytes and the
 * other an OkHttp RequestBody. Response holds the ids returned.
 */
package com.owen.im.internal.connect.http.api;

import com.google.protobuf.ByteString;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

import okhttp3.RequestBody;

public class MessageForwardApi extends RequestParams {

    public MessageForwardApi(ByteString byteString) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBytesBody(byteString);
    }

    public MessageForwardApi(RequestBody body) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBody(body);
    }


    public static final class Response {

        /**
         * A list of lists, so callers index twice; for example, getsMsgId().get(0).get(0) is the
         * first id of the first inner list.
         */
        private List<List<String>> sMsgId;
        private List<String> failId;

        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }

        public List<String> getFailId() {
            return failId;
        }
    }
}
