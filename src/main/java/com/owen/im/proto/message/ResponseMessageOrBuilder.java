/*
 * Read accessors shared by a protobuf-lite message and its builder for a request id, an int
 * status, a body and an extension; each string field is readable as text or as UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface ResponseMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getRequestId();

  com.google.protobuf.ByteString getRequestIdBytes();

  int getStatus();

  java.lang.String getBody();

  com.google.protobuf.ByteString getBodyBytes();

  java.lang.String getExtension();

  com.google.protobuf.ByteString getExtensionBytes();

}
