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

public final class NetCallMessage extends
        GeneratedMessageLite<NetCallMessage, NetCallMessage.Builder> implements
        NetCallMessageOrBuilder {
  private NetCallMessage() {
    roomCreateUser_ = "";
    callId_ = "";
    roomId_ = "";
    token_ = "";
    roomUsers_ = emptyProtobufList();
    operationUsers_ = emptyProtobufList();
  }
  public static final int CHAT_TYPE_FIELD_NUMBER = 7;
  private int chatType_;
  @Override
  public int getChatType() {
    return chatType_;
  }
  private void setChatType(int value) {

    chatType_ = value;
  }
  private void clearChatType() {

    chatType_ = 0;
  }

  public static final int ROOM_CREATE_USER_FIELD_NUMBER = 1;
  private String roomCreateUser_;
  @Override
  public String getRoomCreateUser() {
    return roomCreateUser_;
  }
  @Override
  public ByteString
  getRoomCreateUserBytes() {
    return ByteString.copyFromUtf8(roomCreateUser_);
  }
  private void setRoomCreateUser(
      String value) {
    value.getClass();

    roomCreateUser_ = value;
  }
  private void clearRoomCreateUser() {

    roomCreateUser_ = getDefaultInstance().getRoomCreateUser();
  }
  private void setRoomCreateUserBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    roomCreateUser_ = value.toStringUtf8();

  }

  public static final int CALL_ID_FIELD_NUMBER = 2;
  private String callId_;
  @Override
  public String getCallId() {
    return callId_;
  }
  @Override
  public ByteString
  getCallIdBytes() {
    return ByteString.copyFromUtf8(callId_);
  }
  private void setCallId(
      String value) {
    value.getClass();

    callId_ = value;
  }
  private void clearCallId() {

    callId_ = getDefaultInstance().getCallId();
  }
  private void setCallIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    callId_ = value.toStringUtf8();

  }

  public static final int ROOM_ID_FIELD_NUMBER = 3;
  private String roomId_;
  @Override
  public String getRoomId() {
    return roomId_;
  }
  @Override
  public ByteString
  getRoomIdBytes() {
    return ByteString.copyFromUtf8(roomId_);
  }
  private void setRoomId(
      String value) {
    value.getClass();

    roomId_ = value;
  }
  private void clearRoomId() {

    roomId_ = getDefaultInstance().getRoomId();
  }
  private void setRoomIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    roomId_ = value.toStringUtf8();

  }

  public static final int TOKEN_FIELD_NUMBER = 4;
  private String token_;
  @Override
  public String getToken() {
    return token_;
  }
  @Override
  public ByteString
  getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  private void setToken(
      String value) {
    value.getClass();

    token_ = value;
  }
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int CALL_TYPE_FIELD_NUMBER = 5;
  private int callType_;
  @Override
  public int getCallType() {
    return callType_;
  }
  private void setCallType(int value) {

    callType_ = value;
  }
  private void clearCallType() {

    callType_ = 0;
  }

  public static final int TIMEOUT_FIELD_NUMBER = 6;
  private int timeout_;
  @Override
  public int getTimeout() {
    return timeout_;
  }
  private void setTimeout(int value) {

    timeout_ = value;
  }
  private void clearTimeout() {

    timeout_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {

    status_ = value;
  }
  private void clearStatus() {

    status_ = 0;
  }

  public static final int DURATION_FIELD_NUMBER = 9;
  private int duration_;
  @Override
  public int getDuration() {
    return duration_;
  }
  private void setDuration(int value) {

    duration_ = value;
  }
  private void clearDuration() {

    duration_ = 0;
  }

  public static final int ROOM_USERS_FIELD_NUMBER = 11;
  private Internal.ProtobufList<String> roomUsers_;
  @Override
  public List<String>
  getRoomUsersList() {
    return roomUsers_;
  }
  @Override
  public int getRoomUsersCount() {
    return roomUsers_.size();
  }
  @Override
  public String getRoomUsers(int index) {
    return roomUsers_.get(index);
  }
  @Override
  public ByteString
  getRoomUsersBytes(int index) {
    return ByteString.copyFromUtf8(roomUsers_.get(index));
  }
  private void ensureRoomUsersIsMutable() {
    Internal.ProtobufList<String> tmp = roomUsers_;
    if (!tmp.isModifiable()) {
      roomUsers_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setRoomUsers(
      int index, String value) {
    value.getClass();
    ensureRoomUsersIsMutable();
    roomUsers_.set(index, value);
  }
  private void addRoomUsers(
      String value) {
    value.getClass();
    ensureRoomUsersIsMutable();
    roomUsers_.add(value);
  }
  private void addAllRoomUsers(
      Iterable<String> values) {
    ensureRoomUsersIsMutable();
    AbstractMessageLite.addAll(
        values, roomUsers_);
  }
  private void clearRoomUsers() {
    roomUsers_ = emptyProtobufList();
  }
  private void addRoomUsersBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureRoomUsersIsMutable();
    roomUsers_.add(value.toStringUtf8());
  }

  public static final int OPERATION_USERS_FIELD_NUMBER = 12;
  private Internal.ProtobufList<String> operationUsers_;
  @Override
  public List<String>
  getOperationUsersList() {
    return operationUsers_;
  }
  @Override
  public int getOperationUsersCount() {
    return operationUsers_.size();
  }
  @Override
  public String getOperationUsers(int index) {
    return operationUsers_.get(index);
  }
  @Override
  public ByteString
  getOperationUsersBytes(int index) {
    return ByteString.copyFromUtf8(operationUsers_.get(index));
  }
  private void ensureOperationUsersIsMutable() {
    Internal.ProtobufList<String> tmp = operationUsers_;
    if (!tmp.isModifiable()) {
      operationUsers_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setOperationUsers(
      int index, String value) {
    value.getClass();
    ensureOperationUsersIsMutable();
    operationUsers_.set(index, value);
  }
  private void addOperationUsers(
      String value) {
    value.getClass();
    ensureOperationUsersIsMutable();
    operationUsers_.add(value);
  }
  private void addAllOperationUsers(
      Iterable<String> values) {
    ensureOperationUsersIsMutable();
    AbstractMessageLite.addAll(
        values, operationUsers_);
  }
  private void clearOperationUsers() {
    operationUsers_ = emptyProtobufList();
  }
  private void addOperationUsersBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureOperationUsersIsMutable();
    operationUsers_.add(value.toStringUtf8());
  }

  public static NetCallMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static NetCallMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetCallMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetCallMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetCallMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NetCallMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NetCallMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetCallMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetCallMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NetCallMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NetCallMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static NetCallMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(NetCallMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  NetCallMessage, Builder> implements
          NetCallMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getChatType() {
      return instance.getChatType();
    }
    public Builder setChatType(int value) {
      copyOnWrite();
      instance.setChatType(value);
      return this;
    }
    public Builder clearChatType() {
      copyOnWrite();
      instance.clearChatType();
      return this;
    }

    @Override
    public String getRoomCreateUser() {
      return instance.getRoomCreateUser();
    }
    @Override
    public ByteString
    getRoomCreateUserBytes() {
      return instance.getRoomCreateUserBytes();
    }
    public Builder setRoomCreateUser(
        String value) {
      copyOnWrite();
      instance.setRoomCreateUser(value);
      return this;
    }
    public Builder clearRoomCreateUser() {
      copyOnWrite();
      instance.clearRoomCreateUser();
      return this;
    }
    public Builder setRoomCreateUserBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomCreateUserBytes(value);
      return this;
    }

    @Override
    public String getCallId() {
      return instance.getCallId();
    }
    @Override
    public ByteString
    getCallIdBytes() {
      return instance.getCallIdBytes();
    }
    public Builder setCallId(
        String value) {
      copyOnWrite();
      instance.setCallId(value);
      return this;
    }
    public Builder clearCallId() {
      copyOnWrite();
      instance.clearCallId();
      return this;
    }
    public Builder setCallIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCallIdBytes(value);
      return this;
    }

    @Override
    public String getRoomId() {
      return instance.getRoomId();
    }
    @Override
    public ByteString
    getRoomIdBytes() {
      return instance.getRoomIdBytes();
    }
    public Builder setRoomId(
        String value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }
    public Builder setRoomIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomIdBytes(value);
      return this;
    }

    @Override
    public String getToken() {
      return instance.getToken();
    }
    @Override
    public ByteString
    getTokenBytes() {
      return instance.getTokenBytes();
    }
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    @Override
    public int getCallType() {
      return instance.getCallType();
    }
    public Builder setCallType(int value) {
      copyOnWrite();
      instance.setCallType(value);
      return this;
    }
    public Builder clearCallType() {
      copyOnWrite();
      instance.clearCallType();
      return this;
    }

    @Override
    public int getTimeout() {
      return instance.getTimeout();
    }
    public Builder setTimeout(int value) {
      copyOnWrite();
      instance.setTimeout(value);
      return this;
    }
    public Builder clearTimeout() {
      copyOnWrite();
      instance.clearTimeout();
      return this;
    }

    @Override
    public int getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @Override
    public int getDuration() {
      return instance.getDuration();
    }
    public Builder setDuration(int value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }

    @Override
    public List<String>
    getRoomUsersList() {
      return Collections.unmodifiableList(
          instance.getRoomUsersList());
    }
    @Override
    public int getRoomUsersCount() {
      return instance.getRoomUsersCount();
    }
    @Override
    public String getRoomUsers(int index) {
      return instance.getRoomUsers(index);
    }
    @Override
    public ByteString
    getRoomUsersBytes(int index) {
      return instance.getRoomUsersBytes(index);
    }
    public Builder setRoomUsers(
        int index, String value) {
      copyOnWrite();
      instance.setRoomUsers(index, value);
      return this;
    }
    public Builder addRoomUsers(
        String value) {
      copyOnWrite();
      instance.addRoomUsers(value);
      return this;
    }
    public Builder addAllRoomUsers(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllRoomUsers(values);
      return this;
    }
    public Builder clearRoomUsers() {
      copyOnWrite();
      instance.clearRoomUsers();
      return this;
    }
    public Builder addRoomUsersBytes(
        ByteString value) {
      copyOnWrite();
      instance.addRoomUsersBytes(value);
      return this;
    }

    @Override
    public List<String>
    getOperationUsersList() {
      return Collections.unmodifiableList(
          instance.getOperationUsersList());
    }
    @Override
    public int getOperationUsersCount() {
      return instance.getOperationUsersCount();
    }
    @Override
    public String getOperationUsers(int index) {
      return instance.getOperationUsers(index);
    }
    @Override
    public ByteString
    getOperationUsersBytes(int index) {
      return instance.getOperationUsersBytes(index);
    }
    public Builder setOperationUsers(
        int index, String value) {
      copyOnWrite();
      instance.setOperationUsers(index, value);
      return this;
    }
    public Builder addOperationUsers(
        String value) {
      copyOnWrite();
      instance.addOperationUsers(value);
      return this;
    }
    public Builder addAllOperationUsers(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllOperationUsers(values);
      return this;
    }
    public Builder clearOperationUsers() {
      copyOnWrite();
      instance.clearOperationUsers();
      return this;
    }
    public Builder addOperationUsersBytes(
        ByteString value) {
      copyOnWrite();
      instance.addOperationUsersBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NetCallMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "roomCreateUser_",
            "callId_",
            "roomId_",
            "token_",
            "callType_",
            "timeout_",
            "chatType_",
            "status_",
            "duration_",
            "roomUsers_",
            "operationUsers_",
        };
        String info =
            "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\u000b" +
                "\u021a\f\u021a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<NetCallMessage> parser = PARSER;
        if (parser == null) {
          synchronized (NetCallMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<NetCallMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final NetCallMessage DEFAULT_INSTANCE;
  static {
    NetCallMessage defaultInstance = new NetCallMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NetCallMessage.class, defaultInstance);
  }

  public static NetCallMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<NetCallMessage> PARSER;

  public static Parser<NetCallMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
