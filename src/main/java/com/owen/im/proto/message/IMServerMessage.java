package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite protobuf message sent by the server. It carries a message type, identifiers, a nickname and
 * routing strings, plus one body chosen from many variants. All mutators are private, so code
 * outside this class can only read through the public accessors.
 */
public  final class IMServerMessage extends
        GeneratedMessageLite<IMServerMessage,
            IMServerMessage.Builder> implements IMServerMessageOrBuilder {
  // Field number of the message body variant that is set, 0 when none is set.
  private int messageBodyCase_ = 0;
  /**
   * This holds the object for the variant named by messageBodyCase_, and is null when no variant
   * is set. The getters cast it based only on the case number, so every setter must assign the
   * body and the case together.
   */
  private java.lang.Object messageBody_;

  @java.lang.Override
  public MessageBodyCase
  getMessageBodyCase() {
    // This maps the stored field number back to the enum. Variant numbers are not contiguous: 9 to
    // 22, 24, 26 to 28, 30 to 32 and higher ones such as 35 to 39, 43, 46, 47, 51 to 62 and 66 to
    // 70 appear here.
    return MessageBodyCase.forNumber(
        messageBodyCase_);
  }

  private int sMsgType_;
  /**
   * This stores the raw number without checking it against ServerMsgType, so values the enum does
   * not name are kept as-is.
   */
  private void setSMsgTypeValue(int value) {
      sMsgType_ = value;
  }
  private void setSMsgType(ServerMsgType value) {
    // A null value throws NullPointerException here, before anything is stored.
    sMsgType_ = value.getNumber();

  }

  private java.lang.String sMsgId_ = "";
  private void clearSMsgId() {

    // This resets to the default instance's value, which is the same value a freshly constructed
    // message starts with.
    sMsgId_ = getDefaultInstance().getSMsgId();
  }
  private void setSMsgIdBytes(
      com.google.protobuf.ByteString value) {
    // The bytes are validated before assignment. Invalid UTF-8 throws and leaves the previous
    // string in place.
    checkByteStringIsUtf8(value);
    sMsgId_ = value.toStringUtf8();

  }

  private java.lang.String from_ = "";
  @java.lang.Override
  public java.lang.String getFrom() {
    return from_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFromBytes() {
    // A new UTF-8 ByteString is encoded from the string on every call, so callers that need it
    // repeatedly should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(from_);
  }

  private java.lang.String to_ = "";
  private void setTo(
      java.lang.String value) {
    // getClass() serves as a null check. A null argument throws NullPointerException and the field
    // keeps its old value.
    value.getClass();
  to_ = value;
  }
  private void setToBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    to_ = value.toStringUtf8();

  }

  private java.lang.String nick_ = "";
  @java.lang.Override
  public java.lang.String getNick() {
    return nick_;
  }
  private void clearNick() {

    nick_ = getDefaultInstance().getNick();
  }
  private void setNickBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nick_ = value.toStringUtf8();

  }

  private java.lang.String toSource_ = "";
  private void setToSource(
      java.lang.String value) {
    value.getClass();
  toSource_ = value;
  }
  private void setToSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toSource_ = value.toStringUtf8();

  }

  private void clearJoinReqGroupMessage() {
    // Clearing only acts when this variant is the one set. If another variant is set, it is left
    // untouched.
    if (messageBodyCase_ == 9) {
      messageBodyCase_ = 0;
      // The body is dropped together with the case, so no stale object is left behind for a later
      // cast.
      messageBody_ = null;
    }
  }

  /**
   * Setting a variant replaces any other variant that was set, because the body and case are
   * shared by all of them.
   */
  private void setUserPcLineStatus(UserPcLineStatus value) {
    value.getClass();
  messageBody_ = value;
    // The case is written after the body. Both must change together, or a getter would cast the
    // wrong type.
    messageBodyCase_ = 35;
  }

  @java.lang.Override
  public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
    // When a different variant is set, or none is, the getter returns the type's default instance,
    // never null.
    if (messageBodyCase_ == 10) {
       return (JoinConfirmGroupMessage) messageBody_;
    }
    return JoinConfirmGroupMessage.getDefaultInstance();
  }

  private void setKickGroupMessage(KickGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 12;
  }
  private void mergeKickGroupMessage(KickGroupMessage value) {
    value.getClass();
  // Merging keeps the current body only when this same variant is already set and is not the
  // shared default instance. In every other case the incoming value simply replaces whatever
  // variant was there.
  if (messageBodyCase_ == 12 &&
        messageBody_ != KickGroupMessage.getDefaultInstance()) {
      // buildPartial combines the current and incoming fields without an initialization check.
      // Fields set in value overwrite those already present; repeated fields are appended.
      messageBody_ = KickGroupMessage.newBuilder((KickGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      // The passed instance itself is stored here, with no merge step.
      messageBody_ = value;
    }
    // The case is set on both branches, so a merge can also switch the body away from a different
    // variant.
    messageBodyCase_ = 12;
  }

  @java.lang.Override
  public DelGroupMessage getDelGroupMessage() {
    if (messageBodyCase_ == 13) {
       return (DelGroupMessage) messageBody_;
    }
    return DelGroupMessage.getDefaultInstance();
  }

  private void setTransferOwnerMessage(TransferOwnerMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 14;
  }
  private void mergeTransferOwnerMessage(TransferOwnerMessage value) {
    value.getClass();
  if (messageBodyCase_ == 14 &&
        messageBody_ != TransferOwnerMessage.getDefaultInstance()) {
      messageBody_ = TransferOwnerMessage.newBuilder((TransferOwnerMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 14;
  }

  @java.lang.Override
  public boolean hasGroupStatusMessage() {
    // This is true only while this exact variant is set. After it is cleared or replaced, the
    // getter returns the default instance.
    return messageBodyCase_ == 15;
  }

  private void clearGroupStatusMessage() {
    if (messageBodyCase_ == 15) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @java.lang.Override
  public NoticeGroupMessage getNoticeGroupMessage() {
    if (messageBodyCase_ == 16) {
       return (NoticeGroupMessage) messageBody_;
    }
    return NoticeGroupMessage.getDefaultInstance();
  }

  private void clearNoticeGroupMessage() {
    if (messageBodyCase_ == 16) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setNoticeGroupMessage(NoticeGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 16;
  }

  @java.lang.Override
  public NameGroupMessage getNameGroupMessage() {
    if (messageBodyCase_ == 17) {
       return (NameGroupMessage) messageBody_;
    }
    return NameGroupMessage.getDefaultInstance();
  }
  private void mergeNameGroupMessage(NameGroupMessage value) {
    value.getClass();
  // Same merge rule as for the other variants: merge into an existing non-default body of this
  // variant, otherwise replace.
  if (messageBodyCase_ == 17 &&
        messageBody_ != NameGroupMessage.getDefaultInstance()) {
      messageBody_ = NameGroupMessage.newBuilder((NameGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 17;
  }

  private void clearAdminGroupMessage() {
    if (messageBodyCase_ == 18) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setAdminGroupMessage(AdminGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 18;
  }

  @java.lang.Override
  public boolean hasInviteJoinRepGroupMessage() {
    return messageBodyCase_ == 19;
  }
  @java.lang.Override
  public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
       return (InviteJoinRepGroupMessage) messageBody_;
    }
    return InviteJoinRepGroupMessage.getDefaultInstance();
  }

  private void clearInviteJoinRepGroupMessage() {
    if (messageBodyCase_ == 19) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 20;
  }

  private void mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 20 &&
        messageBody_ != InviteConfirmGroupMessage.getDefaultInstance()) {
      messageBody_ = InviteConfirmGroupMessage.newBuilder((InviteConfirmGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 20;
  }

  private void clearGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @java.lang.Override
  public boolean hasGroupCloseSearchUserMessage() {
    return messageBodyCase_ == 22;
  }
  @java.lang.Override
  public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
    if (messageBodyCase_ == 22) {
       return (GroupCloseSearchUserMessage) messageBody_;
    }
    return GroupCloseSearchUserMessage.getDefaultInstance();
  }

  private void setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 22;
  }

  private void mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
    value.getClass();
  if (messageBodyCase_ == 22 &&
        messageBody_ != GroupCloseSearchUserMessage.getDefaultInstance()) {
      messageBody_ = GroupCloseSearchUserMessage.newBuilder((GroupCloseSearchUserMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 22;
  }

  private void clearFriendInviteMessage() {
    if (messageBodyCase_ == 24) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @java.lang.Override
  public FriendDelMessage getFriendDelMessage() {
    if (messageBodyCase_ == 26) {
       return (FriendDelMessage) messageBody_;
    }
    return FriendDelMessage.getDefaultInstance();
  }
  private void setFriendDelMessage(FriendDelMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 26;
  }

  @java.lang.Override
  public FriendSayMessage getFriendSayMessage() {
    if (messageBodyCase_ == 27) {
       return (FriendSayMessage) messageBody_;
    }
    return FriendSayMessage.getDefaultInstance();
  }
  private void setFriendSayMessage(FriendSayMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 27;
  }
  private void mergeFriendSayMessage(FriendSayMessage value) {
    value.getClass();
  if (messageBodyCase_ == 27 &&
        messageBody_ != FriendSayMessage.getDefaultInstance()) {
      messageBody_ = FriendSayMessage.newBuilder((FriendSayMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 27;
  }

  @java.lang.Override
  public NoticeMessage getNoticeMessage() {
    if (messageBodyCase_ == 28) {
       return (NoticeMessage) messageBody_;
    }
    return NoticeMessage.getDefaultInstance();
  }
  private void setNoticeMessage(NoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 28;
  }

  private void clearRegisterWelcomeMessage() {
    if (messageBodyCase_ == 31) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @java.lang.Override
  public ServerChatMessage getServerChatMessage() {
    if (messageBodyCase_ == 32) {
       return (ServerChatMessage) messageBody_;
    }
    return ServerChatMessage.getDefaultInstance();
  }
  private void setServerChatMessage(ServerChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 32;
  }

  @java.lang.Override
  public boolean hasSynchroMessage() {
    return messageBodyCase_ == 30;
  }

  @java.lang.Override
  public boolean hasSnapchatMessage() {
    return messageBodyCase_ == 37;
  }

  private void clearSnapchatMessage() {
    if (messageBodyCase_ == 37) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setSnapchatMessage(SnapchatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 37;
  }

  @java.lang.Override
  public GroupSingleForbidMessage getGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
       return (GroupSingleForbidMessage) messageBody_;
    }
    return GroupSingleForbidMessage.getDefaultInstance();
  }

  private void setGroupSingleForbidMessage(GroupSingleForbidMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 38;
  }

  private void setFriendMessage(FriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 39;
  }
  private void mergeFriendMessage(FriendMessage value) {
    value.getClass();
  if (messageBodyCase_ == 39 &&
        messageBody_ != FriendMessage.getDefaultInstance()) {
      messageBody_ = FriendMessage.newBuilder((FriendMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 39;
  }

  private void setChatMessageError(ChatMessageError value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 47;
  }

  private void clearChatMessageError() {
    if (messageBodyCase_ == 47) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  @java.lang.Override
  public GroupShockMessage getGroupShockMessage() {
    if (messageBodyCase_ == 46) {
       return (GroupShockMessage) messageBody_;
    }
    return GroupShockMessage.getDefaultInstance();
  }

  private void setReCallNoticeMessage(ReCallNoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 43;
  }

  @java.lang.Override
  public boolean hasUserOperationStatus() {
    return messageBodyCase_ == 66;
  }

  @java.lang.Override
  public boolean hasGroupHairMessage() {
    return messageBodyCase_ == 56;
  }

  private void setGroupHairMessage(GroupHairMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 56;
  }
  private void mergeGroupHairMessage(GroupHairMessage value) {
    value.getClass();
  if (messageBodyCase_ == 56 &&
        messageBody_ != GroupHairMessage.getDefaultInstance()) {
      messageBody_ = GroupHairMessage.newBuilder((GroupHairMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 56;
  }

  @java.lang.Override
  public ReceiveRedPacketMessage getReceiveRedPacketMessage() {
    if (messageBodyCase_ == 69) {
       return (ReceiveRedPacketMessage) messageBody_;
    }
    return ReceiveRedPacketMessage.getDefaultInstance();
  }

  @java.lang.Override
  public AvatarGroupMessage getAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
       return (AvatarGroupMessage) messageBody_;
    }
    return AvatarGroupMessage.getDefaultInstance();
  }
  private void setAvatarGroupMessage(AvatarGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 53;
  }

  @java.lang.Override
  public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
       return (InviteJoinGroupNoFriendMessage) messageBody_;
    }
    return InviteJoinGroupNoFriendMessage.getDefaultInstance();
  }

  private void mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage value) {
    value.getClass();
  if (messageBodyCase_ == 52 &&
        messageBody_ != InviteJoinGroupNoFriendMessage.getDefaultInstance()) {
      messageBody_ = InviteJoinGroupNoFriendMessage.newBuilder((InviteJoinGroupNoFriendMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 52;
  }

  private void mergeFriendBlackMessage(FriendBlackMessage value) {
    value.getClass();
  if (messageBodyCase_ == 51 &&
        messageBody_ != FriendBlackMessage.getDefaultInstance()) {
      messageBody_ = FriendBlackMessage.newBuilder((FriendBlackMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 51;
  }

  private void mergePaymentNoticeMessage(PaymentNoticeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 68 &&
        messageBody_ != PaymentNoticeMessage.getDefaultInstance()) {
      messageBody_ = PaymentNoticeMessage.newBuilder((PaymentNoticeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 68;
  }

  private void mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 67 &&
        messageBody_ != DialogReadTagChangeEventMessage.getDefaultInstance()) {
      messageBody_ = DialogReadTagChangeEventMessage.newBuilder((DialogReadTagChangeEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 67;
  }

  private void setScheduleDeleteMessage(ScheduleDeleteMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 55;
  }

  private void setGroupAllForbidMessage(GroupAllForbidMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 70;
  }

  private void mergeDelMsgMessage(DelMsgMessage value) {
    value.getClass();
  if (messageBodyCase_ == 36 &&
        messageBody_ != DelMsgMessage.getDefaultInstance()) {
      messageBody_ = DelMsgMessage.newBuilder((DelMsgMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 36;
  }

  @java.lang.Override
  public UserGroupsEventMessage getUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
       return (UserGroupsEventMessage) messageBody_;
    }
    return UserGroupsEventMessage.getDefaultInstance();
  }
  private void mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 60 &&
        messageBody_ != UserGroupsEventMessage.getDefaultInstance()) {
      messageBody_ = UserGroupsEventMessage.newBuilder((UserGroupsEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 60;
  }
  private void clearUserGroupsEventMessage() {
    if (messageBodyCase_ == 60) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void mergeSystemBannedMessage(SystemBannedMessage value) {
    value.getClass();
  if (messageBodyCase_ == 59 &&
        messageBody_ != SystemBannedMessage.getDefaultInstance()) {
      messageBody_ = SystemBannedMessage.newBuilder((SystemBannedMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 59;
  }

  private void clearCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setSignInReminderMessage(SignInReminderMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 62;
  }
  private void mergeSignInReminderMessage(SignInReminderMessage value) {
    value.getClass();
  if (messageBodyCase_ == 62 &&
        messageBody_ != SignInReminderMessage.getDefaultInstance()) {
      messageBody_ = SignInReminderMessage.newBuilder((SignInReminderMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 62;
  }

  @java.lang.Override
  public boolean hasUserAccountClose() {
    return messageBodyCase_ == 57;
  }

  private void clearUserAccountClose() {
    if (messageBodyCase_ == 57) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setUserAccountClose(UserAccountClose value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 57;
  }

  public static IMServerMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parsing delegates to the lite runtime, using the default instance as the prototype.
    // Malformed input throws InvalidProtocolBufferException rather than returning a partial
    // message.
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static IMServerMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // The extension registry is passed through unchanged. Read errors from the stream propagate as
    // IOException.
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * This shared instance is returned by every getter when no variant is set, and the merge methods
   * compare against such instances by identity. It is never modified through this class's setters.
   */
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();
}
