/*
 * Read access to a text message with mentions: its content, an AtInfo list that can be read whole,
 * counted or indexed, and ext and translate strings.
 */
package com.owen.im.proto.message;

public interface AtMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  java.util.List<AtInfo> getAtInfoList();

  int getAtInfoCount();

  AtInfo getAtInfo(int index);

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  java.lang.String getTranslate();

  com.google.protobuf.ByteString getTranslateBytes();

}
