package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class GroupInfo
		extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements GroupInfoOrBuilder {

	private GroupInfo() {
		gId_ = "";
	}

	public static final int CREATE_TIME_FIELD_NUMBER = 1;
	private long createTime_;
	/**
	 * <pre>
	 * 创建时间
	 * </pre>
	 *
	 * <code>int64 create_time = 1;</code>
	 *
	 * @return The createTime.
	 */
	@Override
	public long getCreateTime() {
		return createTime_;
	}
	/**
	 * <pre>
	 * 创建时间
	 * </pre>
	 *
	 * <code>int64 create_time = 1;</code>
	 *
	 * @param value The createTime to set.
	 */
	private void setCreateTime(long value) {

		createTime_ = value;
	}
	/**
	 * <pre>
	 * 创建时间
	 * </pre>
	 *
	 * <code>int64 create_time = 1;</code>
	 */
	private void clearCreateTime() {

		createTime_ = 0L;
	}

	public static final int G_ID_FIELD_NUMBER = 2;
	private String gId_;
	/**
	 * <pre>
	 * 8位随机id
	 * </pre>
	 *
	 * <code>string g_id = 2;</code>
	 *
	 * @return The gId.
	 */
	@Override
	public String getGId() {
		return gId_;
	}
	/**
	 * <pre>
	 * 8位随机id
	 * </pre>
	 *
	 * <code>string g_id = 2;</code>
	 *
	 * @return The bytes for gId.
	 */
	@Override
	public ByteString
	getGIdBytes() {
		return ByteString.copyFromUtf8(gId_);
	}
	/**
	 * <pre>
	 * 8位随机id
	 * </pre>
	 *
	 * <code>string g_id = 2;</code>
	 *
	 * @param value The gId to set.
	 */
	private void setGId(
			String value) {
		value.getClass();
		gId_ = value;
	}
	/**
	 * <pre>
	 * 8位随机id
	 * </pre>
	 *
	 * <code>string g_id = 2;</code>
	 */
	private void clearGId() {

		gId_ = getDefaultInstance().getGId();
	}
	/**
	 * <pre>
	 * 8位随机id
	 * </pre>
	 *
	 * <code>string g_id = 2;</code>
	 *
	 * @param value The bytes for gId to set.
	 */
	private void
	setGIdBytes(
			ByteString value) {
		checkByteStringIsUtf8(value);
		gId_ = value.toStringUtf8();

	}

	public static final int G_STATUS_FIELD_NUMBER = 3;
	private int gStatus_;
	/**
	 * <pre>
	 *1 正常，2 已(解散、隐藏)
	 * </pre>
	 *
	 * <code>int32 g_status = 3;</code>
	 *
	 * @return The gStatus.
	 */
	@Override
	public int getGStatus() {
		return gStatus_;
	}
	/**
	 * <pre>
	 *1 正常，2 已(解散、隐藏)
	 * </pre>
	 *
	 * <code>int32 g_status = 3;</code>
	 *
	 * @param value The gStatus to set.
	 */
	private void setGStatus(int value) {

		gStatus_ = value;
	}
	/**
	 * <pre>
	 *1 正常，2 已(解散、隐藏)
	 * </pre>
	 *
	 * <code>int32 g_status = 3;</code>
	 */
	private void clearGStatus() {

		gStatus_ = 0;
	}

	public static final int MAX_MEMBER_COUNT_FIELD_NUMBER = 4;
	private int maxMemberCount_;
	/**
	 * <pre>
	 * 群最大人数
	 * </pre>
	 *
	 * <code>int32 max_member_count = 4;</code>
	 *
	 * @return The maxMemberCount.
	 */
	@Override
	public int getMaxMemberCount() {
		return maxMemberCount_;
	}
	/**
	 * <pre>
	 * 群最大人数
	 * </pre>
	 *
	 * <code>int32 max_member_count = 4;</code>
	 *
	 * @param value The maxMemberCount to set.
	 */
	private void setMaxMemberCount(int value) {

		maxMemberCount_ = value;
	}
	/**
	 * <pre>
	 * 群最大人数
	 * </pre>
	 *
	 * <code>int32 max_member_count = 4;</code>
	 */
	private void clearMaxMemberCount() {

		maxMemberCount_ = 0;
	}

	public static final int MSG_NO_PROMT_FIELD_NUMBER = 5;
	private int msgNoPromt_;
	/**
	 * <pre>
	 * 0 否 , 1 是，消息免打扰
	 * </pre>
	 *
	 * <code>int32 msg_no_promt = 5;</code>
	 *
	 * @return The msgNoPromt.
	 */
	@Override
	public int getMsgNoPromt() {
		return msgNoPromt_;
	}
	/**
	 * <pre>
	 * 0 否 , 1 是，消息免打扰
	 * </pre>
	 *
	 * <code>int32 msg_no_promt = 5;</code>
	 *
	 * @param value The msgNoPromt to set.
	 */
	private void setMsgNoPromt(int value) {

		msgNoPromt_ = value;
	}
	/**
	 * <pre>
	 * 0 否 , 1 是，消息免打扰
	 * </pre>
	 *
	 * <code>int32 msg_no_promt = 5;</code>
	 */
	private void clearMsgNoPromt() {

		msgNoPromt_ = 0;
	}

	public static final int MSG_TOP_FIELD_NUMBER = 6;
	private int msgTop_;
	/**
	 * <pre>
	 * 是否置顶
	 * 1是，0否
	 * </pre>
	 *
	 * <code>int32 msg_top = 6;</code>
	 *
	 * @return The msgTop.
	 */
	@Override
	public int getMsgTop() {
		return msgTop_;
	}
	/**
	 * <pre>
	 * 是否置顶
	 * 1是，0否
	 * </pre>
	 *
	 * <code>int32 msg_top = 6;</code>
	 *
	 * @param value The msgTop to set.
	 */
	private void setMsgTop(int value) {

		msgTop_ = value;
	}
	/**
	 * <pre>
	 * 是否置顶
	 * 1是，0否
	 * </pre>
	 *
	 * <code>int32 msg_top = 6;</code>
	 */
	private void clearMsgTop() {

		msgTop_ = 0;
	}

	public static final int IS_GROUP_CHAT_FIELD_NUMBER = 7;
	private int isGroupChat_;
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_group_chat = 7;</code>
	 *
	 * @return The isGroupChat.
	 */
	@Override
	public int getIsGroupChat() {
		return isGroupChat_;
	}
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_group_chat = 7;</code>
	 *
	 * @param value The isGroupChat to set.
	 */
	private void setIsGroupChat(int value) {

		isGroupChat_ = value;
	}
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_group_chat = 7;</code>
	 */
	private void clearIsGroupChat() {

		isGroupChat_ = 0;
	}

	public static final int IS_NEED_VERIFY_FIELD_NUMBER = 8;
	private int isNeedVerify_;
	/**
	 * <pre>
	 *加群是否验证，1是，0否
	 * </pre>
	 *
	 * <code>int32 is_need_verify = 8;</code>
	 *
	 * @return The isNeedVerify.
	 */
	@Override
	public int getIsNeedVerify() {
		return isNeedVerify_;
	}
	/**
	 * <pre>
	 *加群是否验证，1是，0否
	 * </pre>
	 *
	 * <code>int32 is_need_verify = 8;</code>
	 *
	 * @param value The isNeedVerify to set.
	 */
	private void setIsNeedVerify(int value) {

		isNeedVerify_ = value;
	}
	/**
	 * <pre>
	 *加群是否验证，1是，0否
	 * </pre>
	 *
	 * <code>int32 is_need_verify = 8;</code>
	 */
	private void clearIsNeedVerify() {

		isNeedVerify_ = 0;
	}

	public static final int IS_PRIVATE_CHAT_FIELD_NUMBER = 9;
	private int isPrivateChat_;
	/**
	 * <pre>
	 *是否允许私聊，1是，0不允许
	 * </pre>
	 *
	 * <code>int32 is_private_chat = 9;</code>
	 *
	 * @return The isPrivateChat.
	 */
	@Override
	public int getIsPrivateChat() {
		return isPrivateChat_;
	}
	/**
	 * <pre>
	 *是否允许私聊，1是，0不允许
	 * </pre>
	 *
	 * <code>int32 is_private_chat = 9;</code>
	 *
	 * @param value The isPrivateChat to set.
	 */
	private void setIsPrivateChat(int value) {

		isPrivateChat_ = value;
	}
	/**
	 * <pre>
	 *是否允许私聊，1是，0不允许
	 * </pre>
	 *
	 * <code>int32 is_private_chat = 9;</code>
	 */
	private void clearIsPrivateChat() {

		isPrivateChat_ = 0;
	}

	public static final int IS_NET_CALL_FIELD_NUMBER = 10;
	private int isNetCall_;
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_net_call = 10;</code>
	 *
	 * @return The isNetCall.
	 */
	@Override
	public int getIsNetCall() {
		return isNetCall_;
	}
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_net_call = 10;</code>
	 *
	 * @param value The isNetCall to set.
	 */
	private void setIsNetCall(int value) {

		isNetCall_ = value;
	}
	/**
	 * <pre>
	 * 1是，0 否
	 * </pre>
	 *
	 * <code>int32 is_net_call = 10;</code>
	 */
	private void clearIsNetCall() {

		isNetCall_ = 0;
	}

	public static GroupInfo parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static GroupInfo parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupInfo parseFrom(
			ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static GroupInfo parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupInfo parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static GroupInfo parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupInfo parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GroupInfo parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GroupInfo parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static GroupInfo parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GroupInfo parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GroupInfo parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(GroupInfo prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * <pre>
	 *创建群消息
	 * </pre>
	 *
	 * Protobuf type {@code com.owen.im.proto.message.GroupInfo}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					GroupInfo, Builder> implements

			GroupInfoOrBuilder {

		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 * 创建时间
		 * </pre>
		 *
		 * <code>int64 create_time = 1;</code>
		 *
		 * @return The createTime.
		 */
		@Override
		public long getCreateTime() {
			return instance.getCreateTime();
		}
		/**
		 * <pre>
		 * 创建时间
		 * </pre>
		 *
		 * <code>int64 create_time = 1;</code>
		 *
		 * @param value The createTime to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setCreateTime(long value) {
			copyOnWrite();
			instance.setCreateTime(value);
			return this;
		}
		/**
		 * <pre>
		 * 创建时间
		 * </pre>
		 *
		 * <code>int64 create_time = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearCreateTime() {
			copyOnWrite();
			instance.clearCreateTime();
			return this;
		}

		/**
		 * <pre>
		 * 8位随机id
		 * </pre>
		 *
		 * <code>string g_id = 2;</code>
		 *
		 * @return The gId.
		 */
		@Override
		public String getGId() {
			return instance.getGId();
		}
		/**
		 * <pre>
		 * 8位随机id
		 * </pre>
		 *
		 * <code>string g_id = 2;</code>
		 *
		 * @return The bytes for gId.
		 */
		@Override
		public ByteString
		getGIdBytes() {
			return instance.getGIdBytes();
		}
		/**
		 * <pre>
		 * 8位随机id
		 * </pre>
		 *
		 * <code>string g_id = 2;</code>
		 *
		 * @param value The gId to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setGId(
				String value) {
			copyOnWrite();
			instance.setGId(value);
			return this;
		}
		/**
		 * <pre>
		 * 8位随机id
		 * </pre>
		 *
		 * <code>string g_id = 2;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearGId() {
			copyOnWrite();
			instance.clearGId();
			return this;
		}
		/**
		 * <pre>
		 * 8位随机id
		 * </pre>
		 *
		 * <code>string g_id = 2;</code>
		 *
		 * @param value The bytes for gId to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setGIdBytes(
				ByteString value) {
			copyOnWrite();
			instance.setGIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 *1 正常，2 已(解散、隐藏)
		 * </pre>
		 *
		 * <code>int32 g_status = 3;</code>
		 *
		 * @return The gStatus.
		 */
		@Override
		public int getGStatus() {
			return instance.getGStatus();
		}
		/**
		 * <pre>
		 *1 正常，2 已(解散、隐藏)
		 * </pre>
		 *
		 * <code>int32 g_status = 3;</code>
		 *
		 * @param value The gStatus to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setGStatus(int value) {
			copyOnWrite();
			instance.setGStatus(value);
			return this;
		}
		/**
		 * <pre>
		 *1 正常，2 已(解散、隐藏)
		 * </pre>
		 *
		 * <code>int32 g_status = 3;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearGStatus() {
			copyOnWrite();
			instance.clearGStatus();
			return this;
		}

		/**
		 * <pre>
		 * 群最大人数
		 * </pre>
		 *
		 * <code>int32 max_member_count = 4;</code>
		 *
		 * @return The maxMemberCount.
		 */
		@Override
		public int getMaxMemberCount() {
			return instance.getMaxMemberCount();
		}
		/**
		 * <pre>
		 * 群最大人数
		 * </pre>
		 *
		 * <code>int32 max_member_count = 4;</code>
		 *
		 * @param value The maxMemberCount to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setMaxMemberCount(int value) {
			copyOnWrite();
			instance.setMaxMemberCount(value);
			return this;
		}
		/**
		 * <pre>
		 * 群最大人数
		 * </pre>
		 *
		 * <code>int32 max_member_count = 4;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearMaxMemberCount() {
			copyOnWrite();
			instance.clearMaxMemberCount();
			return this;
		}

		/**
		 * <pre>
		 * 0 否 , 1 是，消息免打扰
		 * </pre>
		 *
		 * <code>int32 msg_no_promt = 5;</code>
		 *
		 * @return The msgNoPromt.
		 */
		@Override
		public int getMsgNoPromt() {
			return instance.getMsgNoPromt();
		}
		/**
		 * <pre>
		 * 0 否 , 1 是，消息免打扰
		 * </pre>
		 *
		 * <code>int32 msg_no_promt = 5;</code>
		 *
		 * @param value The msgNoPromt to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setMsgNoPromt(int value) {
			copyOnWrite();
			instance.setMsgNoPromt(value);
			return this;
		}
		/**
		 * <pre>
		 * 0 否 , 1 是，消息免打扰
		 * </pre>
		 *
		 * <code>int32 msg_no_promt = 5;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearMsgNoPromt() {
			copyOnWrite();
			instance.clearMsgNoPromt();
			return this;
		}

		/**
		 * <pre>
		 * 是否置顶
		 * 1是，0否
		 * </pre>
		 *
		 * <code>int32 msg_top = 6;</code>
		 *
		 * @return The msgTop.
		 */
		@Override
		public int getMsgTop() {
			return instance.getMsgTop();
		}
		/**
		 * <pre>
		 * 是否置顶
		 * 1是，0否
		 * </pre>
		 *
		 * <code>int32 msg_top = 6;</code>
		 *
		 * @param value The msgTop to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setMsgTop(int value) {
			copyOnWrite();
			instance.setMsgTop(value);
			return this;
		}
		/**
		 * <pre>
		 * 是否置顶
		 * 1是，0否
		 * </pre>
		 *
		 * <code>int32 msg_top = 6;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearMsgTop() {
			copyOnWrite();
			instance.clearMsgTop();
			return this;
		}

		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_group_chat = 7;</code>
		 *
		 * @return The isGroupChat.
		 */
		@Override
		public int getIsGroupChat() {
			return instance.getIsGroupChat();
		}
		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_group_chat = 7;</code>
		 *
		 * @param value The isGroupChat to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setIsGroupChat(int value) {
			copyOnWrite();
			instance.setIsGroupChat(value);
			return this;
		}
		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_group_chat = 7;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearIsGroupChat() {
			copyOnWrite();
			instance.clearIsGroupChat();
			return this;
		}

		/**
		 * <pre>
		 *加群是否验证，1是，0否
		 * </pre>
		 *
		 * <code>int32 is_need_verify = 8;</code>
		 *
		 * @return The isNeedVerify.
		 */
		@Override
		public int getIsNeedVerify() {
			return instance.getIsNeedVerify();
		}
		/**
		 * <pre>
		 *加群是否验证，1是，0否
		 * </pre>
		 *
		 * <code>int32 is_need_verify = 8;</code>
		 *
		 * @param value The isNeedVerify to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setIsNeedVerify(int value) {
			copyOnWrite();
			instance.setIsNeedVerify(value);
			return this;
		}
		/**
		 * <pre>
		 *加群是否验证，1是，0否
		 * </pre>
		 *
		 * <code>int32 is_need_verify = 8;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearIsNeedVerify() {
			copyOnWrite();
			instance.clearIsNeedVerify();
			return this;
		}

		/**
		 * <pre>
		 *是否允许私聊，1是，0不允许
		 * </pre>
		 *
		 * <code>int32 is_private_chat = 9;</code>
		 *
		 * @return The isPrivateChat.
		 */
		@Override
		public int getIsPrivateChat() {
			return instance.getIsPrivateChat();
		}
		/**
		 * <pre>
		 *是否允许私聊，1是，0不允许
		 * </pre>
		 *
		 * <code>int32 is_private_chat = 9;</code>
		 *
		 * @param value The isPrivateChat to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setIsPrivateChat(int value) {
			copyOnWrite();
			instance.setIsPrivateChat(value);
			return this;
		}
		/**
		 * <pre>
		 *是否允许私聊，1是，0不允许
		 * </pre>
		 *
		 * <code>int32 is_private_chat = 9;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearIsPrivateChat() {
			copyOnWrite();
			instance.clearIsPrivateChat();
			return this;
		}

		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_net_call = 10;</code>
		 *
		 * @return The isNetCall.
		 */
		@Override
		public int getIsNetCall() {
			return instance.getIsNetCall();
		}
		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_net_call = 10;</code>
		 *
		 * @param value The isNetCall to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setIsNetCall(int value) {
			copyOnWrite();
			instance.setIsNetCall(value);
			return this;
		}
		/**
		 * <pre>
		 * 1是，0 否
		 * </pre>
		 *
		 * <code>int32 is_net_call = 10;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearIsNetCall() {
			copyOnWrite();
			instance.clearIsNetCall();
			return this;
		}

		// @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupInfo)
	}

	@java.lang.Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new GroupInfo();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"createTime_",
						"gId_",
						"gStatus_",
						"maxMemberCount_",
						"msgNoPromt_",
						"msgTop_",
						"isGroupChat_",
						"isNeedVerify_",
						"isPrivateChat_",
						"isNetCall_",
				};
				String info =
						"\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003" +
								"\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t" +
								"\u0004\n\u0004";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<GroupInfo> parser = PARSER;
				if (parser == null) {
					synchronized (GroupInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<GroupInfo>(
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



	// @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupInfo)
	private static final GroupInfo DEFAULT_INSTANCE;
	static {
		GroupInfo defaultInstance = new GroupInfo();
		// New instances are implicitly immutable so no need to make
		// immutable.
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				GroupInfo.class, defaultInstance);
	}

	public static GroupInfo getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<GroupInfo> PARSER;

	public static com.google.protobuf.Parser<GroupInfo> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
