package com.owen.im.proto.message;

/**
 * <pre>
 * 同步数据类型
 * </pre>
 *
 * Protobuf enum {@code com.owen.im.proto.message.SynchroType}
 */
public enum SynchroType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    UserHeader(0),
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>UserNick = 1;</code>
     */
    UserNick(1),
    /**
     * <pre>
     * 用户唯一标识
     * </pre>
     *
     * <code>UserUuid = 2;</code>
     */
    UserUuid(2),
    /**
     * <pre>
     * 用户性别
     * </pre>
     *
     * <code>UserSex = 3;</code>
     */
    UserSex(3),
    /**
     * <pre>
     * 用户个性签名
     * </pre>
     *
     * <code>UserSign = 4;</code>
     */
    UserSign(4),
    /**
     * <pre>
     * 系统通知的响声状态
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    NewMsgNoticeStatus(5),
    /**
     * <pre>
     * 系统声音状态
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    VoiceStatus(6),
    /**
     * <pre>
     * 聊天框的消息震动状态
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    ShockStatus(7),
    /**
     * <pre>
     * 置顶聊天
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    SessionTop(8),
    /**
     * <pre>
     * 取消置顶
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    SessionUnTop(9),
    /**
     * <pre>
     * 删除聊天框
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    SessionDel(10),
    /**
     * <pre>
     * 消息设置已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    SessionRead(11),
    /**
     * <pre>
     * 消息设置未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    SessionUnread(12),
    /**
     * <pre>
     * 好友备注修改
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    FriendRemarks(13),
    /**
     * <pre>
     * 好友黑名单
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    FriendBlacklist(14),
    /**
     * <pre>
     * 群成员的昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    GroupMemberNick(15),
    /**
     * <pre>
     * 此聊天框的消息免打扰
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    ChatMessageFree(16),
    /**
     * <pre>
     * 聊天框的表情有更新
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    StickersUpdate(17),
    /**
     * <pre>
     * 全部设为已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    AllReadMessage(18),
    /**
     * <pre>
     * 关闭群搜索状态
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    GroupCloseSearchUser(19),
    /**
     * Never produced by forNumber. SynchroMessage.getSynchroType returns it when the stored number
     * has no named constant, while getSynchroTypeValue still returns the raw number, for example
     * 25.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 用户头像
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    public static final int UserHeader_VALUE = 0;
    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * <code>UserNick = 1;</code>
     */
    public static final int UserNick_VALUE = 1;
    /**
     * <pre>
     * 用户唯一标识
     * </pre>
     *
     * <code>UserUuid = 2;</code>
     */
    public static final int UserUuid_VALUE = 2;
    /**
     * <pre>
     * 用户性别
     * </pre>
     *
     * <code>UserSex = 3;</code>
     */
    public static final int UserSex_VALUE = 3;
    /**
     * <pre>
     * 用户个性签名
     * </pre>
     *
     * <code>UserSign = 4;</code>
     */
    public static final int UserSign_VALUE = 4;
    /**
     * <pre>
     * 系统通知的响声状态
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    public static final int NewMsgNoticeStatus_VALUE = 5;
    /**
     * <pre>
     * 系统声音状态
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    public static final int VoiceStatus_VALUE = 6;
    /**
     * <pre>
     * 聊天框的消息震动状态
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    public static final int ShockStatus_VALUE = 7;
    /**
     * <pre>
     * 置顶聊天
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    public static final int SessionTop_VALUE = 8;
    /**
     * <pre>
     * 取消置顶
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    public static final int SessionUnTop_VALUE = 9;
    /**
     * <pre>
     * 删除聊天框
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    public static final int SessionDel_VALUE = 10;
    /**
     * <pre>
     * 消息设置已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    public static final int SessionRead_VALUE = 11;
    /**
     * <pre>
     * 消息设置未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    public static final int SessionUnread_VALUE = 12;
    /**
     * <pre>
     * 好友备注修改
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    public static final int FriendRemarks_VALUE = 13;
    /**
     * <pre>
     * 好友黑名单
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    public static final int FriendBlacklist_VALUE = 14;
    /**
     * <pre>
     * 群成员的昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    public static final int GroupMemberNick_VALUE = 15;
    /**
     * <pre>
     * 此聊天框的消息免打扰
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    public static final int ChatMessageFree_VALUE = 16;
    /**
     * <pre>
     * 聊天框的表情有更新
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    public static final int StickersUpdate_VALUE = 17;
    /**
     * <pre>
     * 全部设为已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    public static final int AllReadMessage_VALUE = 18;
    /**
     * <pre>
     * 关闭群搜索状态
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    public static final int GroupCloseSearchUser_VALUE = 19;


    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws.
        // SynchroMessage.setSynchroType calls getNumber, which means passing UNRECOGNIZED there
        // throws IllegalArgumentException. An unknown raw number can still be stored through
        // setSynchroTypeValue.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SynchroType valueOf(int value) {
        // Behaves exactly like forNumber, including returning null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. For example, 8 gives SessionTop and 19 gives
     * GroupCloseSearchUser. Negative numbers, including -1, give null.
     */
    public static SynchroType forNumber(int value) {
        switch (value) {
            case 0: return UserHeader;
            case 1: return UserNick;
            case 2: return UserUuid;
            case 3: return UserSex;
            case 4: return UserSign;
            case 5: return NewMsgNoticeStatus;
            case 6: return VoiceStatus;
            case 7: return ShockStatus;
            case 8: return SessionTop;
            case 9: return SessionUnTop;
            case 10: return SessionDel;
            case 11: return SessionRead;
            case 12: return SessionUnread;
            case 13: return FriendRemarks;
            case 14: return FriendBlacklist;
            case 15: return GroupMemberNick;
            case 16: return ChatMessageFree;
            case 17: return StickersUpdate;
            case 18: return AllReadMessage;
            case 19: return GroupCloseSearchUser;
            // Numbers outside 0 to 19 give null rather than UNRECOGNIZED, so callers of forNumber
            // must check for null. A new constant needs its own case here. Without one, forNumber
            // returns null for it and the message getter reports UNRECOGNIZED.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SynchroType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so findValueByNumber has the same range of 0 to 19 and the same null
     * result for anything else.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            SynchroType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SynchroType>() {
                public SynchroType findValueByNumber(int number) {
                    return SynchroType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SynchroTypeVerifier.INSTANCE;
    }

    public static final class SynchroTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new SynchroTypeVerifier();
        private SynchroTypeVerifier() {}
        /**
         * Returns true only for numbers that forNumber maps to a named constant. For example, 19
         * is in range, while 20 and -1 are not.
         */
        public boolean isInRange(int number) {
            return SynchroType.forNumber(number) != null;
        }
    };

    /**
     * Holds the wire number. For UNRECOGNIZED it is -1, but getNumber throws before returning it.
     */
    private final int value;

    private SynchroType(int value) {
        this.value = value;
    }

}
