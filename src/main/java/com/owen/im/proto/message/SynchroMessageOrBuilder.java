/*
 * Read accessors shared by a protobuf-lite message and its builder for content, a boolean status,
 * a session id, ext fields and three enum-typed fields.
 */
package com.owen.im.proto.message;

public interface SynchroMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getContent();

  com.google.protobuf.ByteString getContentBytes();

  boolean getStatus();

  /**
   * Raw stored number; getCType, getSex and getSynchroType likewise map their Value counterparts
   * to enum constants.
   */
  int getCTypeValue();

  ChatType getCType();

  java.lang.String getSessionId();

  com.google.protobuf.ByteString getSessionIdBytes();

  int getSexValue();

  SexType getSex();

  int getSynchroTypeValue();

  SynchroType getSynchroType();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  java.lang.String getContentExt();

  com.google.protobuf.ByteString getContentExtBytes();

}
