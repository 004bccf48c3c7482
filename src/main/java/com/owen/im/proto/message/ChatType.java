package com.owen.im.proto.message;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code ChatType}
 */
public enum ChatType
        implements Internal.EnumLite {
    /**
     * <code>SingleChat = 0;</code>
     */
    SingleChat(0),
    /**
     * <code>GroupChat = 1;</code>
     */
    GroupChat(1),
    /**
     * <code>OpenChat = 2;</code>
     */
    OpenChat(2),
    /**
     * <code>GroupHair = 3;</code>
     */
    GroupHair(3),
    /**
     * <code>SystemNotice = 4;</code>
     */
    SystemNotice(4),
    /**
     * <code>ServerChat = 5;</code>
     */
    ServerChat(5),
    /**
     * <code>NetCallChat = 6;</code>
     */
    NetCallChat(6),
    /**
     * Sentinel for wire numbers outside 0 to 6. forNumber never returns it, but
     * ChatMessageError.getChatType substitutes it for any unknown stored number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SingleChat = 0;</code>
     */
    public static final int SingleChat_VALUE = 0;
    /**
     * <code>GroupChat = 1;</code>
     */
    public static final int GroupChat_VALUE = 1;
    /**
     * <code>OpenChat = 2;</code>
     */
    public static final int OpenChat_VALUE = 2;
    /**
     * <code>GroupHair = 3;</code>
     */
    public static final int GroupHair_VALUE = 3;
    /**
     * <code>SystemNotice = 4;</code>
     */
    public static final int SystemNotice_VALUE = 4;
    /**
     * <code>ServerChat = 5;</code>
     */
    public static final int ServerChat_VALUE = 5;
    /**
     * <code>NetCallChat = 6;</code>
     */
    public static final int NetCallChat_VALUE = 6;


    @Override
    public final int getNumber() {
        // Passing UNRECOGNIZED back into ChatMessageError.setChatType throws here, so to carry an
        // unknown number forward, copy it with getChatTypeValue and setChatTypeValue.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ChatType forNumber(int value) {
        // A new constant needs a matching case here, or forNumber and the verifier will treat its
        // number as unknown.
        switch (value) {
            case 0:
                return SingleChat;
            case 1:
                return GroupChat;
            case 2:
                return OpenChat;
            case 3:
                return GroupHair;
            case 4:
                return SystemNotice;
            case 5:
                return ServerChat;
            case 6:
                return NetCallChat;
            // Every number without a case, including -1 and 7, yields null rather than
            // UNRECOGNIZED, so callers must check for null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChatType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            ChatType> internalValueMap =
            new Internal.EnumLiteMap<ChatType>() {
                @Override
                public ChatType findValueByNumber(int number) {
                    return ChatType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ChatType.ChatTypeVerifier.INSTANCE;
    }

    public static final class ChatTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new ChatTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0 to 6 are in range; the sentinel's -1 is not.
            return ChatType.forNumber(number) != null;
        }

        private ChatTypeVerifier() {}
    }

    private final int value;

    private ChatType(int value) {
        this.value = value;
    }
}
