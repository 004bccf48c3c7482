/*
 * Read accessors for NoticeGroupMessage: each string field, including notice, transNotice,
 * noticeId and noticeUuid, is exposed as a String and as its UTF-8 ByteString, while isTop and
 * isSendMsg are plain ints.
 */
package com.owen.im.proto.message;

public interface NoticeGroupMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getUid();

  com.google.protobuf.ByteString getUidBytes();

  java.lang.String getNick();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getGid();

  com.google.protobuf.ByteString getGidBytes();

  java.lang.String getNotice();

  com.google.protobuf.ByteString getNoticeBytes();

  java.lang.String getNoticeId();

  com.google.protobuf.ByteString getNoticeIdBytes();

  java.lang.String getNoticeUuid();

  com.google.protobuf.ByteString getNoticeUuidBytes();

  java.lang.String getUHeader();

  com.google.protobuf.ByteString getUHeaderBytes();

  int getIsTop();

  int getIsSendMsg();

  java.lang.String getTransNotice();

  com.google.protobuf.ByteString getTransNoticeBytes();

}
