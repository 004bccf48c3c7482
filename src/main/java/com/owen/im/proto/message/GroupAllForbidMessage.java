package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GroupAllForbidMessage extends GeneratedMessageLite<GroupAllForbidMessage, GroupAllForbidMessage.Builder> implements GroupAllForbidMessageOrBuilder {
   public static final int UID_FIELD_NUMBER = 1;
   private Internal.ProtobufList<String> uid_;
   public static final int GID_FIELD_NUMBER = 2;
   private String gid_;
   private static final GroupAllForbidMessage DEFAULT_INSTANCE;
   private static volatile Parser<GroupAllForbidMessage> PARSER;

   private GroupAllForbidMessage() {
      this.uid_ = GeneratedMessageLite.emptyProtobufList();
      this.gid_ = "";
   }

   public int getUidCount() {
      return this.uid_.size();
   }

   public String getUid(int index) {
      return this.uid_.get(index);
   }

   public ByteString getUidBytes(int index) {
      return ByteString.copyFromUtf8(this.uid_.get(index));
   }

   private void ensureUidIsMutable() {
      Internal.ProtobufList<String> tmp = this.uid_;
      if (!tmp.isModifiable()) {
         this.uid_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setUid(int index, String value) {
      value.getClass();
      this.ensureUidIsMutable();
      this.uid_.set(index, value);
   }

   private void addUid(String value) {
      value.getClass();
      this.ensureUidIsMutable();
      this.uid_.add(value);
   }

   private void addAllUid(Iterable<String> values) {
      this.ensureUidIsMutable();
      AbstractMessageLite.addAll(values, this.uid_);
   }

   private void clearUid() {
      this.uid_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addUidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.ensureUidIsMutable();
      this.uid_.add(value.toStringUtf8());
   }

   public List<String> getUidList() {
      return this.uid_;
   }

   public String getGid() {
      return this.gid_;
   }

   public ByteString getGidBytes() {
      return ByteString.copyFromUtf8(this.gid_);
   }

   private void setGid(String value) {
      value.getClass();
      this.gid_ = value;
   }

   private void clearGid() {
      this.gid_ = getDefaultInstance().getGid();
   }

   private void setGidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.gid_ = value.toStringUtf8();
   }

   public static GroupAllForbidMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupAllForbidMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupAllForbidMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupAllForbidMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupAllForbidMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GroupAllForbidMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GroupAllForbidMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupAllForbidMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupAllForbidMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupAllForbidMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupAllForbidMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GroupAllForbidMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GroupAllForbidMessage.Builder newBuilder() {
      return (GroupAllForbidMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GroupAllForbidMessage.Builder newBuilder(GroupAllForbidMessage prototype) {
      return (GroupAllForbidMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GroupAllForbidMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GroupAllForbidMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GroupAllForbidMessage();
         case NEW_BUILDER:
            return new GroupAllForbidMessage.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"uid_", "gid_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002Ȉ", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GroupAllForbidMessage> tmp = PARSER;
            if (tmp == null) {
               synchronized(GroupAllForbidMessage.class) {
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
      DEFAULT_INSTANCE = new GroupAllForbidMessage();
      GeneratedMessageLite.registerDefaultInstance(GroupAllForbidMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GroupAllForbidMessage, GroupAllForbidMessage.Builder> implements GroupAllForbidMessageOrBuilder {
      private Builder() {
         super(GroupAllForbidMessage.DEFAULT_INSTANCE);
      }

      public String getUid(int index) {
         return ((GroupAllForbidMessage)this.instance).getUid(index);
      }

      public ByteString getUidBytes(int index) {
         return ((GroupAllForbidMessage)this.instance).getUidBytes(index);
      }

      public GroupAllForbidMessage.Builder setUid(int index, String value) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).setUid(index, value);
         return this;
      }

      public GroupAllForbidMessage.Builder addUid(String value) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).addUid(value);
         return this;
      }

      public GroupAllForbidMessage.Builder addAllUid(Iterable<String> values) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).addAllUid(values);
         return this;
      }

      public GroupAllForbidMessage.Builder clearUid() {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).clearUid();
         return this;
      }

      public GroupAllForbidMessage.Builder addUidBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).addUidBytes(value);
         return this;
      }

      public List<String> getUidList() {
         return Collections.unmodifiableList(((GroupAllForbidMessage)this.instance).getUidList());
      }

      public int getUidCount() {
         return ((GroupAllForbidMessage)this.instance).getUidCount();
      }

      public String getGid() {
         return ((GroupAllForbidMessage)this.instance).getGid();
      }

      public ByteString getGidBytes() {
         return ((GroupAllForbidMessage)this.instance).getGidBytes();
      }

      public GroupAllForbidMessage.Builder setGid(String value) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).setGid(value);
         return this;
      }

      public GroupAllForbidMessage.Builder clearGid() {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).clearGid();
         return this;
      }

      public GroupAllForbidMessage.Builder setGidBytes(ByteString value) {
         this.copyOnWrite();
         ((GroupAllForbidMessage)this.instance).setGidBytes(value);
         return this;
      }
   }
}
