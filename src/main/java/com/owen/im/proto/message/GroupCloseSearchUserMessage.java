package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GroupCloseSearchUserMessage extends GeneratedMessageLite<GroupCloseSearchUserMessage, GroupCloseSearchUserMessage.Builder> implements GroupCloseSearchUserMessageOrBuilder {
   public static final int G_ID_FIELD_NUMBER = 1;
   private String gId_;
   public static final int CLOSE_SEARCH_USER_FIELD_NUMBER = 2;
   private int closeSearchUser_;
   private static final GroupCloseSearchUserMessage DEFAULT_INSTANCE;
   private static volatile Parser<GroupCloseSearchUserMessage> PARSER;

   private GroupCloseSearchUserMessage() {
      this.gId_ = "";
   }

   public String getGId() {
      return this.gId_;
   }

   public ByteString getGIdBytes() {
      return ByteString.copyFromUtf8(this.gId_);
   }

   private void setGId(String value) {
      value.getClass();
      this.gId_ = value;
   }

   private void clearGId() {
      this.gId_ = getDefaultInstance().getGId();
   }

   private void setGIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gId_ = value.toStringUtf8();
   }

   public int getCloseSearchUser() {
      return this.closeSearchUser_;
   }

   private void setCloseSearchUser(int value) {
      this.closeSearchUser_ = value;
   }

   private void clearCloseSearchUser() {
      this.closeSearchUser_ = 0;
   }

   public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupCloseSearchUserMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupCloseSearchUserMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupCloseSearchUserMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupCloseSearchUserMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupCloseSearchUserMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupCloseSearchUserMessage.Builder newBuilder() {
      return (GroupCloseSearchUserMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GroupCloseSearchUserMessage.Builder newBuilder(GroupCloseSearchUserMessage prototype) {
      return (GroupCloseSearchUserMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupCloseSearchUserMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GroupCloseSearchUserMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GroupCloseSearchUserMessage();
         case NEW_BUILDER:
            return new GroupCloseSearchUserMessage.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"gId_", "closeSearchUser_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0004", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GroupCloseSearchUserMessage> tmp = PARSER;
            if (tmp == null) {
               synchronized(GroupCloseSearchUserMessage.class) {
                  tmp = PARSER;
                  if (tmp == null) {
                     tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = tmp;
                  }
               }
            }

            return tmp;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new GroupCloseSearchUserMessage();
      GeneratedMessageLite.registerDefaultInstance(GroupCloseSearchUserMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GroupCloseSearchUserMessage, GroupCloseSearchUserMessage.Builder> implements GroupCloseSearchUserMessageOrBuilder {
      private Builder() {
         super(GroupCloseSearchUserMessage.DEFAULT_INSTANCE);
      }

      public String getGId() {
         return ((GroupCloseSearchUserMessage)this.instance).getGId();
      }

      public GroupCloseSearchUserMessage.Builder setGId(String value) {
         this.copyOnWrite();
         ((GroupCloseSearchUserMessage)this.instance).setGId(value);
         return this;
      }

      public GroupCloseSearchUserMessage.Builder clearGId() {
         this.copyOnWrite();
         ((GroupCloseSearchUserMessage)this.instance).clearGId();
         return this;
      }

      public ByteString getGIdBytes() {
         return ((GroupCloseSearchUserMessage)this.instance).getGIdBytes();
      }

      public GroupCloseSearchUserMessage.Builder setGIdBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupCloseSearchUserMessage)this.instance).setGIdBytes(value);
         return this;
      }

      public int getCloseSearchUser() {
         return ((GroupCloseSearchUserMessage)this.instance).getCloseSearchUser();
      }

      public GroupCloseSearchUserMessage.Builder setCloseSearchUser(int value) {
         this.copyOnWrite();
         ((GroupCloseSearchUserMessage)this.instance).setCloseSearchUser(value);
         return this;
      }

      public GroupCloseSearchUserMessage.Builder clearCloseSearchUser() {
         this.copyOnWrite();
         ((GroupCloseSearchUserMessage)this.instance).clearCloseSearchUser();
         return this;
      }
   }
}
