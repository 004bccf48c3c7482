package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

/**
 * 群发消息体
 **/
public final class GroupHairMessage
		extends GeneratedMessageLite<GroupHairMessage, GroupHairMessage.Builder> implements GroupHairMessageOrBuilder {

	private GroupHairMessage() {
	}

	public static final int TASK_ID_FIELD_NUMBER = 1;
	private long taskId_;
	/**
	 * <pre>
	 *任务id
	 * </pre>
	 *
	 * <code>int64 task_id = 1;</code>
	 *
	 * @return The taskId.
	 */
	@Override
	public long getTaskId() {
		return taskId_;
	}
	/**
	 * <pre>
	 *任务id
	 * </pre>
	 *
	 * <code>int64 task_id = 1;</code>
	 *
	 * @param value The taskId to set.
	 */
	private void setTaskId(long value) {

		taskId_ = value;
	}
	/**
	 * <pre>
	 *任务id
	 * </pre>
	 *
	 * <code>int64 task_id = 1;</code>
	 */
	private void clearTaskId() {

		taskId_ = 0L;
	}

	public static GroupHairMessage parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static GroupHairMessage parseFrom(
			java.nio.ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupHairMessage parseFrom(
			ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static GroupHairMessage parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupHairMessage parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static GroupHairMessage parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static GroupHairMessage parseFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GroupHairMessage parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GroupHairMessage parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static GroupHairMessage parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GroupHairMessage parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GroupHairMessage parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(GroupHairMessage prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * <pre>
	 *群发消息
	 * </pre>
	 *
	 * Protobuf type {@code com.owen.im.proto.message.GroupHairMessage}
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<
					GroupHairMessage, Builder> implements

			GroupHairMessageOrBuilder {

		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		/**
		 * <pre>
		 *任务id
		 * </pre>
		 *
		 * <code>int64 task_id = 1;</code>
		 *
		 * @return The taskId.
		 */
		@Override
		public long getTaskId() {
			return instance.getTaskId();
		}
		/**
		 * <pre>
		 *任务id
		 * </pre>
		 *
		 * <code>int64 task_id = 1;</code>
		 *
		 * @param value The taskId to set.
		 *
		 * @return This builder for chaining.
		 */
		public Builder setTaskId(long value) {
			copyOnWrite();
			instance.setTaskId(value);
			return this;
		}
		/**
		 * <pre>
		 *任务id
		 * </pre>
		 *
		 * <code>int64 task_id = 1;</code>
		 *
		 * @return This builder for chaining.
		 */
		public Builder clearTaskId() {
			copyOnWrite();
			instance.clearTaskId();
			return this;
		}

		// @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.GroupHairMessage)
	}

	@java.lang.Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new GroupHairMessage();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"taskId_",
				};
				String info =
						"\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<GroupHairMessage> parser = PARSER;
				if (parser == null) {
					synchronized (GroupHairMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<GroupHairMessage>(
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



	// @@protoc_insertion_point(class_scope:com.owen.im.proto.message.GroupHairMessage)
	private static final GroupHairMessage DEFAULT_INSTANCE;
	static {
		GroupHairMessage defaultInstance = new GroupHairMessage();
		// New instances are implicitly immutable so no need to make
		// immutable.
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				GroupHairMessage.class, defaultInstance);
	}

	public static GroupHairMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<GroupHairMessage> PARSER;

	public static com.google.protobuf.Parser<GroupHairMessage> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
