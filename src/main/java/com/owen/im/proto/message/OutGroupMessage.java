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

public final class OutGroupMessage extends
        GeneratedMessageLite<OutGroupMessage, OutGroupMessage.Builder> implements
        OutGroupMessageOrBuilder {
    private static final OutGroupMessage DEFAULT_INSTANCE;
    private static volatile Parser<OutGroupMessage> PARSER;
    private String uid_;
    private String nick_;
    private String gid_;
    private String reason_;
    private int type_;
    private int informSwitch_;
    private com.google.protobuf.Internal.ProtobufList<String> informUid_;

    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int GID_FIELD_NUMBER = 3;
    public static final int REASON_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int INFORM_SWITCH_FIELD_NUMBER = 6;
    public static final int INFORM_UID_FIELD_NUMBER = 7;

    private OutGroupMessage(){
        this.reason_ = "";
        this.gid_ = "";
        this.nick_ = "";
        this.uid_ = "";
        this.informUid_ = emptyProtobufList();
    }

    public String getUid(){
        return this.uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUid(String value){
        if(null != value) {
            this.uid_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public String getNick(){
        return this.nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNick(String value){
        if(null != value) {
            this.nick_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public String getGid(){
        return this.gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGid(String value){
        if(null != value) {
            this.gid_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setGidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    public String getReason(){
        return this.reason_;
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReason(String value){
        if(null != value) {
            this.reason_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setReasonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public int getType(){
        return type_;
    }

    private void setType(int type){
        this.type_=type;
    }

    private void clearType(){
        this.type_=0;
    }

    public int getInformSwitch(){
        return informSwitch_;
    }

    private void setInformSwitch(int value){
        this.informSwitch_=value;
    }

    private void clearInformSwitch(){
        this.informSwitch_=0;
    }


    public List<String> getInformUidList(){
        return this.informUid_;
    }

    public int getInformUidCount() {
        return this.informUid_.size();
    }

    public String getInformUid(int index) {
        return this.informUid_.get(index);
    }

    public ByteString getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(this.informUid_.get(index));
    }

    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = this.informUid_;
        if (!tmp.isModifiable()) {
            this.informUid_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setInformUid(int index, String value){
        if(null != value) {
            ensureInformUidIsMutable();
            this.informUid_.set(index, value);
        } else {
            throw new NullPointerException();
        }
    }

    private void addInformUid(String value){
        if(null != value) {
            ensureInformUidIsMutable();
            this.informUid_.add(value);
        } else {
            throw new NullPointerException();
        }
    }

    private void addAllInformUid(Iterable<String> value){
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(value, this.informUid_);
    }

    private void addInformUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        this.informUid_.add(value.toStringUtf8());
    }

    private void clearInformUid() {
        this.informUid_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static OutGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(InputStream input) throws IOException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (OutGroupMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OutGroupMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage parseFrom(CodedInputStream input) throws IOException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OutGroupMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutGroupMessage.Builder newBuilder() {
        return (OutGroupMessage.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    public static OutGroupMessage.Builder newBuilder(OutGroupMessage proto) {
        return (OutGroupMessage.Builder)DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static OutGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OutGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new OutGroupMessage();
            case NEW_BUILDER:
                return new OutGroupMessage.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"uid_", "nick_", "gid_", "reason_", "type_", "informSwitch_", "informUid_"};
                String info = "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OutGroupMessage> parser = PARSER;
                if(parser == null) {
                    synchronized(OutGroupMessage.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new OutGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(OutGroupMessage.class, DEFAULT_INSTANCE);
    }

public static final class Builder extends
        GeneratedMessageLite.Builder<OutGroupMessage, OutGroupMessage.Builder> implements
        OutGroupMessageOrBuilder {
    // Construct using com.owen.im.proto.message.OutGroupMessage.newBuilder()
    private Builder() {
        super(DEFAULT_INSTANCE);
    }


    /**
     * string uid = 1;
     * @return The uid.
     */
    @java.lang.Override
    public java.lang.String getUid() {
        return instance.getUid();
    }
    public Builder setUid(java.lang.String value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
    }
    public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
    }


    @java.lang.Override
    public ByteString getUidBytes() {
        return instance.getUidBytes();
    }
    public Builder setUidBytes(ByteString value) {
        copyOnWrite();
        instance.setUidBytes(value);
        return this;
    }

    /**
     * string nick = 2;
     * @return The nick.
     */
    @java.lang.Override
    public java.lang.String getNick() {
        return instance.getNick();
    }
    public Builder setNick(java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
    }
    public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
    }

    @java.lang.Override
    public ByteString getNickBytes() {
        return instance.getNickBytes();
    }
    public Builder setNickBytes(ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
    }


    /**
     * string gid = 3;
     * @return The gid.
     */
    @java.lang.Override
    public java.lang.String getGid() {
        return instance.getGid();
    }
    public Builder setGid(java.lang.String value) {
        copyOnWrite();
        instance.setGid(value);
        return this;
    }
    public Builder clearGid() {
        copyOnWrite();
        instance.clearGid();
        return this;
    }

    @java.lang.Override
    public ByteString getGidBytes() {
        return instance.getGidBytes();
    }
    public Builder setGidBytes(ByteString value) {
        copyOnWrite();
        instance.setGidBytes(value);
        return this;
    }


    /**
     * string reason = 4;
     * @return The reason.
     */
    @java.lang.Override
    public java.lang.String getReason() {
        return instance.getReason();
    }
    public Builder setReason(java.lang.String value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
    }
    public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
    }

    @java.lang.Override
    public ByteString getReasonBytes() {
        return instance.getReasonBytes();
    }
    public Builder setReasonBytes(ByteString value) {
        copyOnWrite();
        instance.setReasonBytes(value);
        return this;
    }


    /**
     * int32 type = 5;
     * @return The type.
     */
    @java.lang.Override
    public int getType() {
        return instance.getType();
    }
    public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
    }
    public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
    }

    /**
     * int32 informSwitch = 6;
     * @return The informSwitch.
     */
    @java.lang.Override
    public int getInformSwitch() {
        return instance.getInformSwitch();
    }
    public Builder setInformSwitch(int value) {
        copyOnWrite();
        instance.setInformSwitch(value);
        return this;
    }
    public Builder clearInformSwitch() {
        copyOnWrite();
        instance.clearInformSwitch();
        return this;
    }


    @java.lang.Override
    public List<String> getInformUidList() {
        return Collections.unmodifiableList(instance.getInformUidList());
    }
    @java.lang.Override
    public int getInformUidCount() {
        return instance.getInformUidCount();
    }

    @java.lang.Override
    public String getInformUid(int index) {
        return instance.getInformUid(index);
    }
    @java.lang.Override
    public ByteString getInformUidBytes(int index) {
        return instance.getInformUidBytes(index);
    }
    public Builder setInformUid(int index, String value) {
        copyOnWrite();
        instance.setInformUid(index, value);
        return this;
    }

    /**
     * repeated string informUid = 7;
     * @param value The informUid to add.
     */
    public Builder addInformUid(String value) {
        copyOnWrite();
        instance.addInformUid(value);
        return this;
    }
    /**
     * repeated string informUid = 7;
     * @param values The informUid to add.
     */
    public Builder addAllInformUid(Iterable<String> values) {
        copyOnWrite();
        instance.addAllInformUid(values);
        return this;
    }

    public Builder addInformUidBytes(ByteString value) {
        copyOnWrite();
        instance.addInformUidBytes(value);
        return this;
    }
    public Builder clearInformUid() {
        copyOnWrite();
        instance.clearInformUid();
        return this;
    }
}
}
