/*
 * Read access to a single body string, as text or UTF-8 bytes.
 */
package com.owen.im.proto.message;

public interface SignInReminderMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getBody();

  com.google.protobuf.ByteString getBodyBytes();

}
