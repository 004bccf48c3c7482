/*
 * Accessors for a lite protobuf message with an int length, plus name and ext strings and their
 * byte forms.
 */
package com.owen.im.proto.message;

public interface VoiceMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getLength();

  java.lang.String getName();

  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

}
