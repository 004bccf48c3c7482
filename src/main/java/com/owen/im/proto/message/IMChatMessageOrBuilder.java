/*
 * Read-only accessors for one chat message, shared by the message and its builder. The content
 * sits in a body whose active member getBodyCase reports, and each has/get pair covers one body
 * kind. Addressing, type, flag, id and time fields sit beside the body. Strings come both as
 * String and as UTF-8 ByteString, and enums both as a raw number and as a constant.
 */
package com.owen.im.proto.message;

public interface IMChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Names which body member is set, so a switch on it can pick the matching getter instead of
   * testing each has method in turn.
   */
  IMChatMessage.BodyCase getBodyCase();

  java.lang.String getMsgId();

  com.google.protobuf.ByteString getMsgIdBytes();

  java.lang.String getFrom();

  com.google.protobuf.ByteString getFromBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getTo();

  com.google.protobuf.ByteString getToBytes();

  boolean hasTextMessage();

  TextMessage getTextMessage();

  boolean hasImageMessage();

  ImageMessage getImageMessage();

  boolean hasVideoMessage();

  VideoMessage getVideoMessage();

  boolean hasGeoMessage();

  GEOMessage getGeoMessage();

  boolean hasVoiceMessage();

  VoiceMessage getVoiceMessage();

  boolean hasFileMessage();

  FileMessage getFileMessage();

  boolean hasCardMessage();

  CardMessage getCardMessage();

  boolean hasSharkUrl();

  SharkUrl getSharkUrl();

  boolean hasBackDelMessage();

  BackDelMessage getBackDelMessage();

  boolean hasAtMessage();

  AtMessage getAtMessage();

  boolean hasCustomMessage();

  CustomMessage getCustomMessage();

  /**
   * The raw number keeps values the ChatType enum does not define, which getCType cannot return as
   * a known constant.
   */
  int getCTypeValue();

  ChatType getCType();

  /**
   * Same split between raw number and constant as the chat type, here for the MessageType nested
   * in IMChatMessage.
   */
  int getMTypeValue();

  IMChatMessage.MessageType getMType();

  java.lang.String getIcon();

  com.google.protobuf.ByteString getIconBytes();

  boolean getIsAck();

  boolean getIsEncry();

  long getSnapchat();

  long getSendTime();

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  java.lang.String getToSource();

  com.google.protobuf.ByteString getToSourceBytes();

  java.lang.String getToUid();

  com.google.protobuf.ByteString getToUidBytes();

  boolean hasStickersMessage();

  StickersMessage getStickersMessage();

  boolean hasHaveReadMessage();

  HaveReadMessage getHaveReadMessage();

  boolean hasGroupNotice();

  GroupNotice getGroupNotice();

  boolean hasGroupShock();

  GroupShock getGroupShock();

  java.lang.String getReferenceMsgId();

  com.google.protobuf.ByteString getReferenceMsgIdBytes();

  java.lang.String getDeviceType();

  com.google.protobuf.ByteString getDeviceTypeBytes();

  java.lang.String getDeviceUuid();

  com.google.protobuf.ByteString getDeviceUuidBytes();

  java.lang.String getSessionId();

  com.google.protobuf.ByteString getSessionIdBytes();

  boolean hasForwardMessage();

  ForwardMessage getForwardMessage();

  boolean hasSystemMessage();

  NoticeMessage getSystemMessage();

  boolean hasNetCallMessage();

  NetCallMessage getNetCallMessage();

  boolean hasGameStickersMessage();

  GameStickersMessage getGameStickersMessage();

  java.lang.String getToChannel();

  com.google.protobuf.ByteString getToChannelBytes();

  boolean getIsGrouphair();

  /**
   * Like the other has methods, this tells a set red packet body apart from the empty default that
   * getRedPacketMessage returns when the body is unset.
   */
  boolean hasRedPacketMessage();

  RedPacketMessage getRedPacketMessage();

}
