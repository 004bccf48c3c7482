/*
 * Read accessors for PaymentNoticeMessage; amount is held as a string rather than a number, and
 * bizType comes both as its raw wire number and as a PaymentNoticeMessage.BizType constant.
 */
package com.owen.im.proto.message;

public interface PaymentNoticeMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getOrderId();

  com.google.protobuf.ByteString getOrderIdBytes();

  java.lang.String getAmount();

  com.google.protobuf.ByteString getAmountBytes();

  int getBizTypeValue();

  PaymentNoticeMessage.BizType getBizType();

  long getTradeTime();

  java.lang.String getRemarks();

  com.google.protobuf.ByteString getRemarksBytes();

  java.lang.String getExt();

  com.google.protobuf.ByteString getExtBytes();

  int getStatus();

}
