/*
 * Read-only accessors shared by a lite protobuf message and its builder: id, level and switch
 * values as longs, plus dialog id, channel and target-language strings with their display names. A
 * second switch and the same four channel and language strings repeat under a receive prefix.
 * Every string field also comes as a ByteString, so callers can choose between decoded text and
 * raw bytes.
 */
package com.owen.im.proto.message;

public interface UserTranslateConfigUploadMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getId();

  long getLevel();

  long getTranslateSwitch();

  java.lang.String getDialogId();

  com.google.protobuf.ByteString getDialogIdBytes();

  java.lang.String getChannel();

  com.google.protobuf.ByteString getChannelBytes();

  java.lang.String getTargetLang();

  com.google.protobuf.ByteString getTargetLangBytes();

  java.lang.String getChannelName();

  com.google.protobuf.ByteString getChannelNameBytes();

  java.lang.String getTargetLangName();

  com.google.protobuf.ByteString getTargetLangNameBytes();

  long getReceiveTranslateSwitch();

  java.lang.String getReceiveChannel();

  com.google.protobuf.ByteString getReceiveChannelBytes();

  java.lang.String getReceiveTargetLang();

  com.google.protobuf.ByteString getReceiveTargetLangBytes();

  java.lang.String getReceiveChannelName();

  com.google.protobuf.ByteString getReceiveChannelNameBytes();

  java.lang.String getReceiveTargetLangName();

  com.google.protobuf.ByteString getReceiveTargetLangNameBytes();

}
