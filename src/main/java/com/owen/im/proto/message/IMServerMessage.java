package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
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

  private long sendTime_;
  private String icon_ = "";

  private String toChannel_ = "";

  private void mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
    value.getClass();
    if (messageBodyCase_ == 63
            && messageBody_ != UserTranslateConfigUploadMessage.getDefaultInstance()) {
      messageBody_ = UserTranslateConfigUploadMessage.newBuilder((UserTranslateConfigUploadMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 63;
  }

  private void setFrom(
          String value) {
    value.getClass();

    from_ = value;
  }

  private void setSynchroMessage(SynchroMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 30;
  }

  private void clearMessageBody() {
    messageBodyCase_ = 0;
    messageBody_ = null;
  }

  public RegisterWelcomeMessage getRegisterWelcomeMessage() {
    if (messageBodyCase_ == 31) {
      return (RegisterWelcomeMessage) messageBody_;
    }
    return RegisterWelcomeMessage.getDefaultInstance();
  }

  public static  IMServerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void setChatMessage(IMChatMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 42;
  }

  private void setUserGroupUserEventMessage(UserGroupUserEventMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 61;
  }

  public boolean hasJoinConfirmGroupMessage() {
    return messageBodyCase_ == 10;
  }

  private void clearGroupHairMessage() {
    if (messageBodyCase_ == 56) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setJoinReqGroupMessage(JoinReqGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 9;
  }

  private void mergeUserPcLineStatus(UserPcLineStatus value) {
    value.getClass();
    if (messageBodyCase_ == 35
            && messageBody_ != UserPcLineStatus.getDefaultInstance()) {
      messageBody_ = UserPcLineStatus.newBuilder((UserPcLineStatus) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 35;
  }

  private void mergeGroupTipChatMessage(GroupTipChatMessage value) {
    value.getClass();
    if (messageBodyCase_ == 21
            && messageBody_ != GroupTipChatMessage.getDefaultInstance()) {
      messageBody_ = GroupTipChatMessage.newBuilder((GroupTipChatMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 21;
  }

  private void setRegisterWelcomeMessage(RegisterWelcomeMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 31;
  }

  private void clearFrom() {

    from_ = getDefaultInstance().getFrom();
  }

  public boolean hasFriendBlackMessage() {
    return messageBodyCase_ == 51;
  }

  
  public com.google.protobuf.ByteString
  getToBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(to_);
  }

  private void clearDialogReadTagChangeEventMessage() {
    if (messageBodyCase_ == 67) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public boolean hasNoticeMessage() {
    return messageBodyCase_ == 28;
  }

  private void setDelGroupNotice(DelGroupNotice value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 34;
  }

  private void mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage value) {
    value.getClass();
    if (messageBodyCase_ == 65
            && messageBody_ != InviteJoinGroupBlackFriendMessage.getDefaultInstance()) {
      messageBody_ = InviteJoinGroupBlackFriendMessage.newBuilder((InviteJoinGroupBlackFriendMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 65;
  }

  private void clearFriendLineStatus() {
    if (messageBodyCase_ == 40) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 63;
  }

  private void clearTo() {

    to_ = getDefaultInstance().getTo();
  }

  public boolean hasDelMsgMessage() {
    return messageBodyCase_ == 36;
  }

  public static IMServerMessage parseDelimitedFrom(java.io.InputStream input,
                                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private void setSystemBannedMessage(SystemBannedMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 59;
  }

  public GroupAllForbidMessage getGroupAllForbidMessage() {
    if (messageBodyCase_ == 70) {
      return (GroupAllForbidMessage) messageBody_;
    }
    return GroupAllForbidMessage.getDefaultInstance();
  }

  public boolean hasNameGroupMessage() {
    return messageBodyCase_ == 17;
  }

  public IMChatMessage getChatMessage() {
    if (messageBodyCase_ == 42) {
      return (IMChatMessage) messageBody_;
    }
    return IMChatMessage.getDefaultInstance();
  }

  public boolean hasChatMessage() {
    return messageBodyCase_ == 42;
  }

  public boolean hasReCallNoticeMessage() {
    return messageBodyCase_ == 43;
  }

  public boolean hasInviteJoinGroupBlackFriendMessage() {
    return messageBodyCase_ == 65;
  }

  public GroupStatusMessage getGroupStatusMessage() {
    if (messageBodyCase_ == 15) {
      return (GroupStatusMessage) messageBody_;
    }
    return GroupStatusMessage.getDefaultInstance();
  }

  private void clearReceiveRedPacketMessage() {
    if (messageBodyCase_ == 69) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void setIcon(
          String value) {
    value.getClass();

    icon_ = value;
  }

  private void clearPaymentNoticeMessage() {
    if (messageBodyCase_ == 68) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void clearTransferOwnerMessage() {
    if (messageBodyCase_ == 14) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public boolean hasDelGroupNotice() {
    return messageBodyCase_ == 34;
  }

  public static IMServerMessage parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  private void setDelMsgMessage(DelMsgMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 36;
  }

  private void mergeReCallNoticeMessage(ReCallNoticeMessage value) {
    value.getClass();
    if (messageBodyCase_ == 43
            && messageBody_ != ReCallNoticeMessage.getDefaultInstance()) {
      messageBody_ = ReCallNoticeMessage.newBuilder((ReCallNoticeMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 43;
  }

  private void setGroupStatusMessage(GroupStatusMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 15;
  }

  private void mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 9
            && messageBody_ != JoinReqGroupMessage.getDefaultInstance()) {
      messageBody_ = JoinReqGroupMessage.newBuilder((JoinReqGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 9;
  }

  private void clearSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void mergeCheckUserAuthority(CheckUserAuthority value) {
    value.getClass();
    if (messageBodyCase_ == 58
            && messageBody_ != CheckUserAuthority.getDefaultInstance()) {
      messageBody_ = CheckUserAuthority.newBuilder((CheckUserAuthority) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 58;
  }

  private void mergeUserOperationStatus(UserOperationStatus value) {
    value.getClass();
    if (messageBodyCase_ == 66
            && messageBody_ != UserOperationStatus.getDefaultInstance()) {
      messageBody_ = UserOperationStatus.newBuilder((UserOperationStatus) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 66;
  }

  
  public UserForcedOffline getUserForcedOffline() {
    if (messageBodyCase_ == 29) {
      return (UserForcedOffline) messageBody_;
    }
    return UserForcedOffline.getDefaultInstance();
  }

  
  public com.google.protobuf.ByteString
  getToSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toSource_);
  }

  
  public FriendBlackMessage getFriendBlackMessage() {
    if (messageBodyCase_ == 51) {
      return (FriendBlackMessage) messageBody_;
    }
    return FriendBlackMessage.getDefaultInstance();
  }

  private void clearGroupSingleForbidMessage() {
    if (messageBodyCase_ == 38) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void mergeDelGroupNotice(DelGroupNotice value) {
    value.getClass();
    if (messageBodyCase_ == 34
            && messageBody_ != DelGroupNotice.getDefaultInstance()) {
      messageBody_ = DelGroupNotice.newBuilder((DelGroupNotice) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 34;
  }

  
  public boolean hasDialogReadTagChangeEventMessage() {
    return messageBodyCase_ == 67;
  }

  private void setIconBytes(
          com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    icon_ = value.toStringUtf8();
  }

  
  public boolean hasMsgHaveReadMessage() {
    return messageBodyCase_ == 50;
  }

  
  public boolean hasGroupShockMessage() {
    return messageBodyCase_ == 46;
  }

  
  public boolean hasJoinReqGroupMessage() {
    return messageBodyCase_ == 9;
  }

  public boolean hasSignInReminderMessage() {
    return messageBodyCase_ == 62;
  }

  private void setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 67;
  }

  private void clearNoticeMessage() {
    if (messageBodyCase_ == 28) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  
  public ChatMessageError getChatMessageError() {
    if (messageBodyCase_ == 47) {
      return (ChatMessageError) messageBody_;
    }
    return ChatMessageError.getDefaultInstance();
  }

  
  public GroupTipChatMessage getGroupTipChatMessage() {
    if (messageBodyCase_ == 21) {
      return (GroupTipChatMessage) messageBody_;
    }
    return GroupTipChatMessage.getDefaultInstance();
  }

  private void setDelGroupMessage(DelGroupMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 13;
  }

  private void mergeInviteJoinRepGroupMessage(InviteJoinRepGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 19
            && messageBody_ != InviteJoinRepGroupMessage.getDefaultInstance()) {
      messageBody_ = InviteJoinRepGroupMessage.newBuilder((InviteJoinRepGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 19;
  }

  public boolean hasCustomEvent() {
    return messageBodyCase_ == 48;
  }

  
  public FriendConfirmMessage getFriendConfirmMessage() {
    if (messageBodyCase_ == 25) {
      return (FriendConfirmMessage) messageBody_;
    }
    return FriendConfirmMessage.getDefaultInstance();
  }

  @Override
  public boolean hasScheduleDeleteMessage() {
    return messageBodyCase_==55;
  }

  private void setReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
    value.getClass();
    messageBody_ = value;
    messageBodyCase_ = 69;
  }

  private void clearUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  
  public boolean hasUserPcLineStatus() {
    return messageBodyCase_ == 35;
  }

  private void clearFriendMessage() {
    if (messageBodyCase_ == 39) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  private void mergeCreateGroupMessage(CreateGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 8
            && messageBody_ != CreateGroupMessage.getDefaultInstance()) {
      messageBody_ = CreateGroupMessage.newBuilder((CreateGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 8;
  }

  private void setToChannel(
          String value) {
    value.getClass();

    toChannel_ = value;
  }

  private void clearUserOperationStatus() {
    if (messageBodyCase_ == 66) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  
  public ReCallNoticeMessage getReCallNoticeMessage() {
    if (messageBodyCase_ == 43) {
      return (ReCallNoticeMessage) messageBody_;
    }
    return ReCallNoticeMessage.getDefaultInstance();
  }

  private void mergeJoinConfirmGroupMessage(JoinConfirmGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 10
            && messageBody_ != JoinConfirmGroupMessage.getDefaultInstance()) {
      messageBody_ = JoinConfirmGroupMessage.newBuilder((JoinConfirmGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 10;
  }

  
  public long getSendTime() {
    return sendTime_;
  }

  private void mergeNoticeGroupMessage(NoticeGroupMessage value) {
    value.getClass();
    if (messageBodyCase_ == 16
            && messageBody_ != NoticeGroupMessage.getDefaultInstance()) {
      messageBody_ = NoticeGroupMessage.newBuilder((NoticeGroupMessage) messageBody_)
              .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 16;
  }

  
  public boolean hasInviteJoinGroupNoFriendMessage() {
    return messageBodyCase_ == 52;
  }

  @Override
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new  IMServerMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
                "messageBody_",
                "messageBodyCase_",
                "from_",
                "nick_",
                "icon_",
                "to_",
                "sMsgType_",
                "sendTime_",
                "sMsgId_",
                CreateGroupMessage.class,
                JoinReqGroupMessage.class,
                JoinConfirmGroupMessage.class,
                OutGroupMessage.class,
                KickGroupMessage.class,
                DelGroupMessage.class,
                TransferOwnerMessage.class,
                GroupStatusMessage.class,
                NoticeGroupMessage.class,
                NameGroupMessage.class,
                AdminGroupMessage.class,
                InviteJoinRepGroupMessage.class,
                InviteConfirmGroupMessage.class,
                GroupTipChatMessage.class,
                GroupCloseSearchUserMessage.class,
                FriendInviteMessage.class,
                FriendConfirmMessage.class,
                FriendDelMessage.class,
                FriendSayMessage.class,
                NoticeMessage.class,
                UserForcedOffline.class,
                SynchroMessage.class,
                RegisterWelcomeMessage.class,
                ServerChatMessage.class,
                "toSource_",
                DelGroupNotice.class,
                UserPcLineStatus.class,
                DelMsgMessage.class,
                SnapchatMessage.class,
                GroupSingleForbidMessage.class,
                FriendMessage.class,
                FriendLineStatus.class,
                IMChatMessage.class,
                ReCallNoticeMessage.class,
                GroupShockMessage.class,
                ChatMessageError.class,
                CustomEvent.class,
                MsgHaveReadMessage.class,
                FriendBlackMessage.class,
                InviteJoinGroupNoFriendMessage.class,
                AvatarGroupMessage.class,
                UpdateMsgReads.class,
                ScheduleDeleteMessage.class,
                GroupHairMessage.class,
                UserAccountClose.class,
                CheckUserAuthority.class,
                SystemBannedMessage.class,
                UserGroupsEventMessage.class,
                UserGroupUserEventMessage.class,
                SignInReminderMessage.class,
                UserTranslateConfigUploadMessage.class,
                "toChannel_",
                InviteJoinGroupBlackFriendMessage.class,
                UserOperationStatus.class,
                DialogReadTagChangeEventMessage.class,
                PaymentNoticeMessage.class,
                ReceiveRedPacketMessage.class,
                GroupAllForbidMessage.class,

        };
        String info =
                "\u0000A\u0001\u0000\u0001FA\u0000\u0000\u0000\u0001"
                        + "\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0002\u0007"
                        + "\u0208\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000"
                        + "\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000"
                        + "\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000"
                        + "\u001b<\u0000\u001c<\u0000\u001d<\u0000\u001e<\u0000\u001f<\u0000 <\u0000"
                        + "!\u0208\"<\u0000#<\u0000$<\u0000%<\u0000&<\u0000'<\u0000(<\u0000"
                        + "*<\u0000+<\u0000.<\u0000/<\u00000<\u00002<\u00003<\u00004<\u00005<\u0000"
                        + "6<\u00007<\u00008<\u00009<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000"
                        + "?<\u0000@\u0208A<\u0000B<\u0000C<\u0000D<\u0000E<\u0000F<\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }

      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }

      case GET_PARSER: {
        com.google.protobuf.Parser<IMServerMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IMServerMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<IMServerMessage>(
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

  private static volatile com.google.protobuf.Parser<IMServerMessage> PARSER;
    /**
     * Server message types and their wire numbers. Friend types use 101 to 106, group types 200 to
     * 240, and user and system events 500 to 515. Some numbers inside those ranges are not listed,
     * such as 223, 227 and 228. Declaration order is not numeric order: UserAccountClose 507 and
     * UserOperationStatus 511 come before ChatMessageError 503. Because of that, ordinal() and
     * values() order must not be used as the wire number or to sort by it. Each number must match
     * in three places: the constant, its _VALUE field and the forNumber switch. Changing only one
     * of them breaks decoding between peers.
     */
    public enum ServerMsgType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *服务器消息类型
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        NoticeMessage(0),
        /**
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        RegisterWelcomeMessage(1),
        /**
         * <code>SynchroMessage = 2;</code>
         */
        SynchroMessage(2),
        /**
         * <code>ChatMessage = 3;</code>
         */
        ChatMessage(3),
        /**
         * <pre>
         *取消发送
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        DelMsgMessage(4),
        /**
         * <pre>
         *权限验证消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        AuthorityMessage(5),
        /**
         * <pre>
         *后台管理系统修改敏感词汇
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        UpdateSensitiveWordMessage(6),
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        UserTranslateConfigUploadMessage(7),
        /**
         * <pre>
         *群内角色切换消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        RoleChangeMessage(8),
        /**
         * <code>FriendInviteMessage = 101;</code>
         */
        FriendInviteMessage(101),
        /**
         * <code>FriendConfirmMessage = 102;</code>
         */
        FriendConfirmMessage(102),
        /**
         * <code>FriendDelMessage = 103;</code>
         */
        FriendDelMessage(103),
        /**
         * <code>FriendSayMessage = 104;</code>
         */
        FriendSayMessage(104),
        /**
         * <code>NullFriendMessage = 105;</code>
         */
        NullFriendMessage(105),
        /**
         * <pre>
         *好友黑名单
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        BlackFriendMessage(106),
        /**
         * <code>CreateGroupMessage = 200;</code>
         */
        CreateGroupMessage(200),
        /**
         * <code>JoinReqGroupMessage = 201;</code>
         */
        JoinReqGroupMessage(201),
        /**
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        JoinConfirmGroupMessage(202),
        /**
         * <code>OutGroupMessage = 203;</code>
         */
        OutGroupMessage(203),
        /**
         * <code>KickGroupMessage = 204;</code>
         */
        KickGroupMessage(204),
        /**
         * <code>DelGroupMessage = 205;</code>
         */
        DelGroupMessage(205),
        /**
         * <code>TransferOwnerMessage = 206;</code>
         */
        TransferOwnerMessage(206),
        /**
         * <pre>
         *群状态，是否允许被搜索，是否全员禁言，是否允许邀请进群
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        EstoppelGroupMessage(207),
        /**
         * <pre>
         *群公告
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        NoticeGroupMessage(208),
        /**
         * <pre>
         *群锁定禁言
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        LockAndNoGroupMessage(209),
        /**
         * <pre>
         *群命名
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        NameGroupMessage(210),
        /**
         * <pre>
         *群管理员
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        AdminGroupMessage(211),
        /**
         * <pre>
         *群禁言
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        NoChatGroupMessage(212),
        /**
         * <pre>
         *改变进群验证方式
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        JoinVerifyGroupMessage(213),
        /**
         * <pre>
         *邀请别人入群的申请或回复
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        InviteJoinRepGroupMessage(214),
        /**
         * <pre>
         *邀请别人入群的确认
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        InviteConfirmGroupMessage(215),
        /**
         * <pre>
         *成员静音
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        MemberNoGroupMessage(216),
        /**
         * <pre>
         *分组
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        NullGroupMessage(217),
        /**
         * <pre>
         *群全员禁言
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        GroupNoChatMessage(218),
        /**
         * <pre>
         *群删除的功能
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        DelGroupNotice(219),
        /**
         * <pre>
         *阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        SnapchatMessage(220),
        /**
         * <pre>
         * 群单聊禁用
         * </pre>
         *
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        GroupSingleForbidMessage(221),
        /**
         * <pre>
         * 管理员禁言普通用户
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        MemberGroupForbidMessage(222),
        /**
         * <pre>
         * 双向删除消息
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        BilateralDelMessage(224),
        /**
         * <pre>
         * 消息撤回消息提示
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        ReCallNoticeMessage(225),
        /**
         * <pre>
         * 是否显示群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        ShowGroupMemberMessage(226),
        /**
         * <pre>
         *群震动
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        GroupShockMessage(229),
        /**
         * <pre>
         *向非好友转发群聊申请
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        InviteJoinGroupNoFriendMessage(230),
        /**
         * <pre>
         * 群头像变更通知
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        AvatarGroupMessage(231),
        /**
         * <pre>
         * 阅后即焚定时时间改变
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        ScheduleDeleteMessage(232),
        /**
         * <pre>
         * 群头像生成
         * </pre>
         *
         * <code>GroupHairMessage = 233;</code>
         */
        GroupHairMessage(233),
        /**
         * <pre>
         * 群是否支持通话和联系人名片发送
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        GroupIsAllowNetCallMessage(234),
        /**
         * <pre>
         * 管理员，群主打卡提醒
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        SignInReminderMessage(235),
        /**
         * <pre>
         * 群消息通知
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        GroupMessageInform(236),
        /**
         * <pre>
         * 向普通好友或者已经被拉入黑名单转包群聊申请
         * </pre>
         *
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        InviteJoinGroupBlackFriendMessage(237),
        /**
         * <pre>
         * 离开群组时是否显示历史记录
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        IsShowHistoryMessage(238),
        /**
         * <pre>
         * 后台管理系统修改群是否报警
         * </pre>
         *
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        UpdateGroupInformStatusForAdminSystem(239),
        /**
         * <pre>
         * 后台管理系统关闭群是否允许被搜索功能
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        GroupCloseSearchUserMessage(240),
        /**
         * <pre>
         *强制用户下线
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        UserForcedOffline(500),
        /**
         * <pre>
         *用户PC端是否在线状态
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        UserPcLineStatus(501),
        /**
         * <pre>
         *好友上下线
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        FriendLineStatus(502),
        /**
         * <pre>
         *用户账号被注销
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        UserAccountClose(507),
        /**
         * <pre>
         *用户操作类型改变信息，例如，正在输入，暂停等等
         * </pre>
         *
         * <code>UserOperationStatus = 511;</code>
         */
        UserOperationStatus(511),
        /**
         * <pre>
         *消息错误
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        ChatMessageError(503),
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        CustomEvent(504),
        /**
         * <pre>
         *对方已读消息
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        MsgHaveReadMessage(505),
        /**
         * <pre>
         *更新消息已读数
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        UpdateMsgReads(506),
        /**
         * <pre>
         * (服务器)推送用户的帐号被封的消息
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        SystemBan(508),
        /**
         * <pre>
         * 用户SSO群组添加事件
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        UserGroupsEventMessage(509),
        /**
         * <pre>
         * 用户SSO添加群组用户事件转发
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        UserGroupUserEventMessage(510),
        /**
         * <pre>
         * 会话已读标记改变
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        DialogReadTagChangeEventMessage(512),
        /**
         * <pre>
         * 支付通知
         * </pre>
         *
         * <code>PaymentNoticeMessage = 513;</code>
         */
        PaymentNoticeMessage(513),
        /**
         * <pre>
         * 接收到红包消息
         * </pre>
         *
         * <code>ReceiveRedPacketMessage = 514;</code>
         */
        ReceiveRedPacketMessage(514),
        /**
         * <pre>
         * 群全员禁言
         * </pre>
         *
         * <code>GroupAllForbidMessage = 515;</code>
         */
        GroupAllForbidMessage(515),
        /**
         * Stands for any type number this build does not list, such as 223, 227 or 300, when a
         * message is read from the wire. The message still keeps the raw number, which
         * getSMsgTypeValue returns. forNumber never returns this constant, so -1 never round-trips
         * as a type.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 服务器消息类型
         * </pre>
         *
         * <code>NoticeMessage = 0;</code>
         */
        public static final int NoticeMessage_VALUE = 0;
        /**
         * <code>RegisterWelcomeMessage = 1;</code>
         */
        public static final int RegisterWelcomeMessage_VALUE = 1;
        /**
         * <code>SynchroMessage = 2;</code>
         */
        public static final int SynchroMessage_VALUE = 2;
        /**
         * <code>ChatMessage = 3;</code>
         */
        public static final int ChatMessage_VALUE = 3;
        /**
         * <pre>
         *取消发送
         * </pre>
         *
         * <code>DelMsgMessage = 4;</code>
         */
        public static final int DelMsgMessage_VALUE = 4;
        /**
         * <pre>
         *权限验证消息
         * </pre>
         *
         * <code>AuthorityMessage = 5;</code>
         */
        public static final int AuthorityMessage_VALUE = 5;
        /**
         * <pre>
         *后台管理系统修改敏感词汇
         * </pre>
         *
         * <code>UpdateSensitiveWordMessage = 6;</code>
         */
        public static final int UpdateSensitiveWordMessage_VALUE = 6;
        /**
         * <code>UserTranslateConfigUploadMessage = 7;</code>
         */
        public static final int UserTranslateConfigUploadMessage_VALUE = 7;
        /**
         * <pre>
         *群内角色切换消息
         * </pre>
         *
         * <code>RoleChangeMessage = 8;</code>
         */
        public static final int RoleChangeMessage_VALUE = 8;
        /**
         * <code>FriendInviteMessage = 101;</code>
         */
        public static final int FriendInviteMessage_VALUE = 101;
        /**
         * <code>FriendConfirmMessage = 102;</code>
         */
        public static final int FriendConfirmMessage_VALUE = 102;
        /**
         * <code>FriendDelMessage = 103;</code>
         */
        public static final int FriendDelMessage_VALUE = 103;
        /**
         * <code>FriendSayMessage = 104;</code>
         */
        public static final int FriendSayMessage_VALUE = 104;
        /**
         * <code>NullFriendMessage = 105;</code>
         */
        public static final int NullFriendMessage_VALUE = 105;
        /**
         * <pre>
         *好友黑名单
         * </pre>
         *
         * <code>BlackFriendMessage = 106;</code>
         */
        public static final int BlackFriendMessage_VALUE = 106;
        /**
         * <code>CreateGroupMessage = 200;</code>
         */
        public static final int CreateGroupMessage_VALUE = 200;
        /**
         * <code>JoinReqGroupMessage = 201;</code>
         */
        public static final int JoinReqGroupMessage_VALUE = 201;
        /**
         * <code>JoinConfirmGroupMessage = 202;</code>
         */
        public static final int JoinConfirmGroupMessage_VALUE = 202;
        /**
         * <code>OutGroupMessage = 203;</code>
         */
        public static final int OutGroupMessage_VALUE = 203;
        /**
         * <code>KickGroupMessage = 204;</code>
         */
        public static final int KickGroupMessage_VALUE = 204;
        /**
         * <code>DelGroupMessage = 205;</code>
         */
        public static final int DelGroupMessage_VALUE = 205;
        /**
         * <code>TransferOwnerMessage = 206;</code>
         */
        public static final int TransferOwnerMessage_VALUE = 206;
        /**
         * <pre>
         *群状态，是否允许被搜索，是否全员禁言，是否允许邀请进群
         * </pre>
         *
         * <code>EstoppelGroupMessage = 207;</code>
         */
        public static final int EstoppelGroupMessage_VALUE = 207;
        /**
         * <pre>
         *群公告
         * </pre>
         *
         * <code>NoticeGroupMessage = 208;</code>
         */
        public static final int NoticeGroupMessage_VALUE = 208;
        /**
         * <pre>
         *群锁定禁言
         * </pre>
         *
         * <code>LockAndNoGroupMessage = 209;</code>
         */
        public static final int LockAndNoGroupMessage_VALUE = 209;
        /**
         * <pre>
         *群命名
         * </pre>
         *
         * <code>NameGroupMessage = 210;</code>
         */
        public static final int NameGroupMessage_VALUE = 210;
        /**
         * <pre>
         *群管理员
         * </pre>
         *
         * <code>AdminGroupMessage = 211;</code>
         */
        public static final int AdminGroupMessage_VALUE = 211;
        /**
         * <pre>
         *群禁言
         * </pre>
         *
         * <code>NoChatGroupMessage = 212;</code>
         */
        public static final int NoChatGroupMessage_VALUE = 212;
        /**
         * <pre>
         *改变进群验证方式
         * </pre>
         *
         * <code>JoinVerifyGroupMessage = 213;</code>
         */
        public static final int JoinVerifyGroupMessage_VALUE = 213;
        /**
         * <pre>
         *邀请别人入群的申请或回复
         * </pre>
         *
         * <code>InviteJoinRepGroupMessage = 214;</code>
         */
        public static final int InviteJoinRepGroupMessage_VALUE = 214;
        /**
         * <pre>
         *邀请别人入群的确认
         * </pre>
         *
         * <code>InviteConfirmGroupMessage = 215;</code>
         */
        public static final int InviteConfirmGroupMessage_VALUE = 215;
        /**
         * <pre>
         *成员静音
         * </pre>
         *
         * <code>MemberNoGroupMessage = 216;</code>
         */
        public static final int MemberNoGroupMessage_VALUE = 216;
        /**
         * <pre>
         *分组
         * </pre>
         *
         * <code>NullGroupMessage = 217;</code>
         */
        public static final int NullGroupMessage_VALUE = 217;
        /**
         * <pre>
         *群全员禁言
         * </pre>
         *
         * <code>GroupNoChatMessage = 218;</code>
         */
        public static final int GroupNoChatMessage_VALUE = 218;
        /**
         * <pre>
         *群删除的功能
         * </pre>
         *
         * <code>DelGroupNotice = 219;</code>
         */
        public static final int DelGroupNotice_VALUE = 219;
        /**
         * <pre>
         *阅后即焚消息
         * </pre>
         *
         * <code>SnapchatMessage = 220;</code>
         */
        public static final int SnapchatMessage_VALUE = 220;
        /**
         * <pre>
         * 群单聊禁用
         * </pre>
         *
         * <code>GroupSingleForbidMessage = 221;</code>
         */
        public static final int GroupSingleForbidMessage_VALUE = 221;
        /**
         * <pre>
         * 管理员禁言普通用户
         * </pre>
         *
         * <code>MemberGroupForbidMessage = 222;</code>
         */
        public static final int MemberGroupForbidMessage_VALUE = 222;
        /**
         * <pre>
         * 双向删除消息
         * </pre>
         *
         * <code>BilateralDelMessage = 224;</code>
         */
        public static final int BilateralDelMessage_VALUE = 224;
        /**
         * <pre>
         * 消息撤回消息提示
         * </pre>
         *
         * <code>ReCallNoticeMessage = 225;</code>
         */
        public static final int ReCallNoticeMessage_VALUE = 225;
        /**
         * <pre>
         * 是否显示群成员
         * </pre>
         *
         * <code>ShowGroupMemberMessage = 226;</code>
         */
        public static final int ShowGroupMemberMessage_VALUE = 226;
        /**
         * <pre>
         *群震动
         * </pre>
         *
         * <code>GroupShockMessage = 229;</code>
         */
        public static final int GroupShockMessage_VALUE = 229;
        /**
         * <pre>
         *向非好友转发群聊申请
         * </pre>
         *
         * <code>InviteJoinGroupNoFriendMessage = 230;</code>
         */
        public static final int InviteJoinGroupNoFriendMessage_VALUE = 230;
        /**
         * <pre>
         * 群头像变更通知
         * </pre>
         *
         * <code>AvatarGroupMessage = 231;</code>
         */
        public static final int AvatarGroupMessage_VALUE = 231;
        /**
         * <pre>
         * 阅后即焚定时时间改变
         * </pre>
         *
         * <code>ScheduleDeleteMessage = 232;</code>
         */
        public static final int ScheduleDeleteMessage_VALUE = 232;
        /**
         * <pre>
         * 群头像生成
         * </pre>
         *
         * <code>GroupHairMessage = 233;</code>
         */
        public static final int GroupHairMessage_VALUE = 233;
        /**
         * <pre>
         * 群是否支持通话和联系人名片发送
         * </pre>
         *
         * <code>GroupIsAllowNetCallMessage = 234;</code>
         */
        public static final int GroupIsAllowNetCallMessage_VALUE = 234;
        /**
         * <pre>
         * 管理员，群主打卡提醒
         * </pre>
         *
         * <code>SignInReminderMessage = 235;</code>
         */
        public static final int SignInReminderMessage_VALUE = 235;
        /**
         * <pre>
         * 群消息通知
         * </pre>
         *
         * <code>GroupMessageInform = 236;</code>
         */
        public static final int GroupMessageInform_VALUE = 236;
        /**
         * <pre>
         * 向普通好友或者已经被拉入黑名单转包群聊申请
         * </pre>
         *
         * <code>InviteJoinGroupBlackFriendMessage = 237;</code>
         */
        public static final int InviteJoinGroupBlackFriendMessage_VALUE = 237;
        /**
         * <pre>
         * 离开群组时是否显示历史记录
         * </pre>
         *
         * <code>IsShowHistoryMessage = 238;</code>
         */
        public static final int IsShowHistoryMessage_VALUE = 238;
        /**
         * <pre>
         * 后台管理系统修改群是否报警
         * </pre>
         *
         * <code>UpdateGroupInformStatusForAdminSystem = 239;</code>
         */
        public static final int UpdateGroupInformStatusForAdminSystem_VALUE = 239;
        /**
         * <pre>
         * 后台管理系统关闭群是否允许被搜索功能
         * </pre>
         *
         * <code>GroupCloseSearchUserMessage = 240;</code>
         */
        public static final int GroupCloseSearchUserMessage_VALUE = 240;
        /**
         * <pre>
         *强制用户下线
         * </pre>
         *
         * <code>UserForcedOffline = 500;</code>
         */
        public static final int UserForcedOffline_VALUE = 500;
        /**
         * <pre>
         *用户PC端是否在线状态
         * </pre>
         *
         * <code>UserPcLineStatus = 501;</code>
         */
        public static final int UserPcLineStatus_VALUE = 501;
        /**
         * <pre>
         *好友上下线
         * </pre>
         *
         * <code>FriendLineStatus = 502;</code>
         */
        public static final int FriendLineStatus_VALUE = 502;
        /**
         * <pre>
         *用户账号被注销
         * </pre>
         *
         * <code>UserAccountClose = 507;</code>
         */
        public static final int UserAccountClose_VALUE = 507;
        /**
         * <pre>
         *用户操作类型改变信息，例如，正在输入，暂停等等
         * </pre>
         *
         * <code>UserOperationStatus = 511;</code>
         */
        public static final int UserOperationStatus_VALUE = 511;
        /**
         * <pre>
         *消息错误
         * </pre>
         *
         * <code>ChatMessageError = 503;</code>
         */
        public static final int ChatMessageError_VALUE = 503;
        /**
         * <pre>
         *自定义消息
         * </pre>
         *
         * <code>CustomEvent = 504;</code>
         */
        public static final int CustomEvent_VALUE = 504;
        /**
         * <pre>
         *对方已读消息
         * </pre>
         *
         * <code>MsgHaveReadMessage = 505;</code>
         */
        public static final int MsgHaveReadMessage_VALUE = 505;
        /**
         * <pre>
         *更新消息已读数
         * </pre>
         *
         * <code>UpdateMsgReads = 506;</code>
         */
        public static final int UpdateMsgReads_VALUE = 506;
        /**
         * <pre>
         * (服务器)推送用户的帐号被封的消息
         * </pre>
         *
         * <code>SystemBan = 508;</code>
         */
        public static final int SystemBan_VALUE = 508;
        /**
         * <pre>
         * 用户SSO群组添加事件
         * </pre>
         *
         * <code>UserGroupsEventMessage = 509;</code>
         */
        public static final int UserGroupsEventMessage_VALUE = 509;
        /**
         * <pre>
         * 用户SSO添加群组用户事件转发
         * </pre>
         *
         * <code>UserGroupUserEventMessage = 510;</code>
         */
        public static final int UserGroupUserEventMessage_VALUE = 510;
        /**
         * <pre>
         * 会话已读标记改变
         * </pre>
         *
         * <code>DialogReadTagChangeEventMessage = 512;</code>
         */
        public static final int DialogReadTagChangeEventMessage_VALUE = 512;
        /**
         * <pre>
         * 支付通知
         * </pre>
         *
         * <code>PaymentNoticeMessage = 513;</code>
         */
        public static final int PaymentNoticeMessage_VALUE = 513;
        /**
         * <pre>
         * 接收到红包消息
         * </pre>
         *
         * <code>ReceiveRedPacketMessage = 514;</code>
         */
        public static final int ReceiveRedPacketMessage_VALUE = 514;
        /**
         * <pre>
         * 群全员禁言
         * </pre>
         *
         * <code>GroupAllForbidMessage = 515;</code>
         */
        public static final int GroupAllForbidMessage_VALUE = 515;


        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number of its own. Its -1 is only a marker, so asking for
            // its number throws instead of returning -1, which would otherwise be written out as
            // if it were a real type. Code holding a value read from the wire must check for
            // UNRECOGNIZED before calling this, or read the raw int through getSMsgTypeValue.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ServerMsgType valueOf(int value) {
            // Kept only for older callers. It behaves exactly like forNumber, including null for
            // unknown numbers. It is an int overload beside the valueOf(String) that Java
            // supplies, which looks up by constant name instead.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant. The order of the cases does not matter, but each
         * listed number must appear exactly once.
         */
        public static ServerMsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return NoticeMessage;
                case 1:
                    return RegisterWelcomeMessage;
                case 2:
                    return SynchroMessage;
                case 3:
                    return ChatMessage;
                case 4:
                    return DelMsgMessage;
                case 5:
                    return AuthorityMessage;
                case 6:
                    return UpdateSensitiveWordMessage;
                case 7:
                    return UserTranslateConfigUploadMessage;
                case 8:
                    return RoleChangeMessage;
                case 101:
                    return FriendInviteMessage;
                case 102:
                    return FriendConfirmMessage;
                case 103:
                    return FriendDelMessage;
                case 104:
                    return FriendSayMessage;
                case 105:
                    return NullFriendMessage;
                case 106:
                    return BlackFriendMessage;
                case 200:
                    return CreateGroupMessage;
                case 201:
                    return JoinReqGroupMessage;
                case 202:
                    return JoinConfirmGroupMessage;
                case 203:
                    return OutGroupMessage;
                case 204:
                    return KickGroupMessage;
                case 205:
                    return DelGroupMessage;
                case 206:
                    return TransferOwnerMessage;
                case 207:
                    return EstoppelGroupMessage;
                case 208:
                    return NoticeGroupMessage;
                case 209:
                    return LockAndNoGroupMessage;
                case 210:
                    return NameGroupMessage;
                case 211:
                    return AdminGroupMessage;
                case 212:
                    return NoChatGroupMessage;
                case 213:
                    return JoinVerifyGroupMessage;
                case 214:
                    return InviteJoinRepGroupMessage;
                case 215:
                    return InviteConfirmGroupMessage;
                case 216:
                    return MemberNoGroupMessage;
                case 217:
                    return NullGroupMessage;
                case 218:
                    return GroupNoChatMessage;
                case 219:
                    return DelGroupNotice;
                case 220:
                    return SnapchatMessage;
                case 221:
                    return GroupSingleForbidMessage;
                case 222:
                    return MemberGroupForbidMessage;
                case 224:
                    return BilateralDelMessage;
                case 225:
                    return ReCallNoticeMessage;
                case 226:
                    return ShowGroupMemberMessage;
                case 229:
                    return GroupShockMessage;
                case 230:
                    return InviteJoinGroupNoFriendMessage;
                case 231:
                    return AvatarGroupMessage;
                case 232:
                    return ScheduleDeleteMessage;
                case 233:
                    return GroupHairMessage;
                case 234:
                    return GroupIsAllowNetCallMessage;
                case 235:
                    return SignInReminderMessage;
                case 236:
                    return GroupMessageInform;
                case 237:
                    return InviteJoinGroupBlackFriendMessage;
                case 238:
                    return IsShowHistoryMessage;
                case 239:
                    return UpdateGroupInformStatusForAdminSystem;
                case 240:
                    return GroupCloseSearchUserMessage;
                case 500:
                    return UserForcedOffline;
                case 501:
                    return UserPcLineStatus;
                case 502:
                    return FriendLineStatus;
                case 507:
                    return UserAccountClose;
                case 511:
                    return UserOperationStatus;
                case 503:
                    return ChatMessageError;
                case 504:
                    return CustomEvent;
                case 505:
                    return MsgHaveReadMessage;
                case 506:
                    return UpdateMsgReads;
                case 508:
                    return SystemBan;
                case 509:
                    return UserGroupsEventMessage;
                case 510:
                    return UserGroupUserEventMessage;
                case 512:
                    return DialogReadTagChangeEventMessage;
                case 513:
                    return PaymentNoticeMessage;
                case 514:
                    return ReceiveRedPacketMessage;
                case 515:
                    return GroupAllForbidMessage;
                // Any unlisted number gives null rather than UNRECOGNIZED. That includes the gaps
                // inside the ranges and -1. Every caller of forNumber must handle null.
                default:
                    return null;
            }
        }

        /**
         * Gives the protobuf runtime its number-to-constant lookup. It shares forNumber's null
         * result for unknown numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                ServerMsgType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ServerMsgType>() {
                    @Override
                    public ServerMsgType findValueByNumber(int number) {
                        // Delegates to forNumber, so this map also answers null for unknown
                        // numbers.
                        return ServerMsgType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ServerMsgTypeVerifier.INSTANCE;
        }

        public static final class ServerMsgTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            /**
             * The one shared verifier. The private constructor keeps any other instance from being
             * created.
             */
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new ServerMsgTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                // A number is in range only when forNumber knows it. The gaps between and inside
                // the ranges, and -1, are therefore out of range.
                return ServerMsgType.forNumber(number) != null;
            }

            private ServerMsgTypeVerifier() {
            }
        }

        /**
         * The wire number, not the ordinal. It is set once by the constructor and never changed.
         */
        private final int value;

        private ServerMsgType(int value) {
            this.value = value;
        }
    }

    /**
     * Tells which member of the messageBody oneof is set. Its numbers are the protobuf field
     * numbers of those members, not ServerMsgType numbers. For example, CreateGroupMessage is 200
     * as a server type but field 8 here, and ChatMessage is 3 against 42. At most one member is
     * set at a time, and 0 means none is.
     */
    public enum MessageBodyCase {
        CREATEGROUPMESSAGE(8),
        JOINREQGROUPMESSAGE(9),
        JOINCONFIRMGROUPMESSAGE(10),
        OUTGROUPMESSAGE(11),
        KICKGROUPMESSAGE(12),
        DELGROUPMESSAGE(13),
        TRANSFEROWNERMESSAGE(14),
        GROUPSTATUSMESSAGE(15),
        NOTICEGROUPMESSAGE(16),
        NAMEGROUPMESSAGE(17),
        ADMINGROUPMESSAGE(18),
        /**
         * Field 53 sits among 8 to 22 only in declaration order. Lookups go by number, so its
         * position has no effect on the wire.
         */
        AVATARGROUPMESSAGE(53),
        INVITEJOINREPGROUPMESSAGE(19),
        INVITECONFIRMGROUPMESSAGE(20),
        GROUPTIPCHATMESSAGE(21),
        GROUPCLOSESEARCHUSERMESSAGE(22),
        FRIENDINVITEMESSAGE(24),
        FRIENDCONFIRMMESSAGE(25),
        FRIENDDELMESSAGE(26),
        FRIENDSAYMESSAGE(27),
        NOTICEMESSAGE(28),
        USERFORCEDOFFLINE(29),
        SYNCHROMESSAGE(30),
        REGISTERWELCOMEMESSAGE(31),
        SERVERCHATMESSAGE(32),
        DELGROUPNOTICE(34),
        USERPCLINESTATUS(35),
        DELMSGMESSAGE(36),
        SNAPCHATMESSAGE(37),
        GROUPSINGLEFORBIDMESSAGE(38),
        FRIENDMESSAGE(39),
        FRIENDLINESTATUS(40),
        CHATMESSAGE(42),
        RECALLNOTICEMESSAGE(43),
        GROUPSHOCKMESSAGE(46),
        CHATMESSAGEERROR(47),
        CUSTOMEVENT(48),
        MSGHAVEREADMESSAGE(50),
        FRIENDBLACKMESSAGE(51),
        INVITEJOINGROUPNOFRIENDMESSAGE(52),
        UPDATEMSGREADS(54),
        SCHEDULEDELETEMESSAGE(55),
        GROUPHAIRMESSAGE(56),
        USERACCOUNTCLOSE(57),
        CHECKUSERAUTHORITY(58),
        SYSTEMBANNEDMESSAGE(59),
        USERGROUPSEVENTMESSAGE(60),
        USERGROUPUSEREVENTMESSAGE(61),
        SIGNINREMINDERMESSAGE(62),
        USERTRANSLATECONFIGUPLOADMESSAGE(63),
        INVITEJOINGROUPBLACKFRIENDMESSAGE(65),
        USEROPERATIONSTATUS(66),
        DIALOGREADTAGCHANGEEVENTMESSAGE(67),
        PAYMENTNOTICEMESSAGE(68),
        RECEIVEREDPACKETMESSAGE(69),
        GROUPALLFORBIDMESSAGE(70),
        /**
         * 0 is never a valid field number, so it serves as the case of a message with no body set.
         * Unlike ServerMsgType.UNRECOGNIZED, getNumber returns this 0 without throwing.
         */
        MESSAGEBODY_NOT_SET(0);
        private final int value;

        private MessageBodyCase(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static MessageBodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static MessageBodyCase forNumber(int value) {
            switch (value) {
                case 8:
                    return CREATEGROUPMESSAGE;
                case 9:
                    return JOINREQGROUPMESSAGE;
                case 10:
                    return JOINCONFIRMGROUPMESSAGE;
                case 11:
                    return OUTGROUPMESSAGE;
                case 12:
                    return KICKGROUPMESSAGE;
                case 13:
                    return DELGROUPMESSAGE;
                case 14:
                    return TRANSFEROWNERMESSAGE;
                case 15:
                    return GROUPSTATUSMESSAGE;
                case 16:
                    return NOTICEGROUPMESSAGE;
                case 17:
                    return NAMEGROUPMESSAGE;
                case 18:
                    return ADMINGROUPMESSAGE;
                case 53:
                    return AVATARGROUPMESSAGE;
                case 19:
                    return INVITEJOINREPGROUPMESSAGE;
                case 20:
                    return INVITECONFIRMGROUPMESSAGE;
                case 21:
                    return GROUPTIPCHATMESSAGE;
                case 22:
                    return GROUPCLOSESEARCHUSERMESSAGE;
                case 24:
                    return FRIENDINVITEMESSAGE;
                case 25:
                    return FRIENDCONFIRMMESSAGE;
                case 26:
                    return FRIENDDELMESSAGE;
                case 27:
                    return FRIENDSAYMESSAGE;
                case 28:
                    return NOTICEMESSAGE;
                case 29:
                    return USERFORCEDOFFLINE;
                case 30:
                    return SYNCHROMESSAGE;
                case 31:
                    return REGISTERWELCOMEMESSAGE;
                case 32:
                    return SERVERCHATMESSAGE;
                case 34:
                    return DELGROUPNOTICE;
                case 35:
                    return USERPCLINESTATUS;
                case 36:
                    return DELMSGMESSAGE;
                case 37:
                    return SNAPCHATMESSAGE;
                case 38:
                    return GROUPSINGLEFORBIDMESSAGE;
                case 39:
                    return FRIENDMESSAGE;
                case 40:
                    return FRIENDLINESTATUS;
                case 42:
                    return CHATMESSAGE;
                case 43:
                    return RECALLNOTICEMESSAGE;
                case 46:
                    return GROUPSHOCKMESSAGE;
                case 47:
                    return CHATMESSAGEERROR;
                case 48:
                    return CUSTOMEVENT;
                case 50:
                    return MSGHAVEREADMESSAGE;
                case 51:
                    return FRIENDBLACKMESSAGE;
                case 52:
                    return INVITEJOINGROUPNOFRIENDMESSAGE;
                case 54:
                    return UPDATEMSGREADS;
                case 55:
                    return SCHEDULEDELETEMESSAGE;
                case 56:
                    return GROUPHAIRMESSAGE;
                case 57:
                    return USERACCOUNTCLOSE;
                case 58:
                    return CHECKUSERAUTHORITY;
                case 59:
                    return SYSTEMBANNEDMESSAGE;
                case 60:
                    return USERGROUPSEVENTMESSAGE;
                case 61:
                    return USERGROUPUSEREVENTMESSAGE;
                case 62:
                    return SIGNINREMINDERMESSAGE;
                case 63:
                    return USERTRANSLATECONFIGUPLOADMESSAGE;
                case 65:
                    return INVITEJOINGROUPBLACKFRIENDMESSAGE;
                case 66:
                    return USEROPERATIONSTATUS;
                case 67:
                    return DIALOGREADTAGCHANGEEVENTMESSAGE;
                case 68:
                    return PAYMENTNOTICEMESSAGE;
                case 69:
                    return RECEIVEREDPACKETMESSAGE;
                case 70:
                    return GROUPALLFORBIDMESSAGE;
                case 0:
                    return MESSAGEBODY_NOT_SET;
                // Numbers that are not listed, such as 23, 33, 41 or 64, give null.
                // MESSAGEBODY_NOT_SET comes back only for 0.
                default:
                    return null;
            }
        }

        /**
         * Returns the field number of the set member, or 0 when no body is set.
         */
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Mutable builder over a single message instance. Reads go straight to that instance without
     * copying. Every write calls copyOnWrite first, so a message already returned by build() is
     * copied away from and stays unchanged. Each setter returns this so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IMServerMessage, Builder> implements
            IMServerMessageOrBuilder {
        /**
         * <pre>
         *已读消息
         * </pre>
         */
        public MsgHaveReadMessage getMsgHaveReadMessage() {
            // No copy is made, as with every getter here. When another body member is set, or none
            // is, this returns the default MsgHaveReadMessage instance rather than null. Check the
            // body case to tell a set member from an unset one.
            return instance.getMsgHaveReadMessage();
        }

        /**
         * <pre>
         *用户PC端是否在线状态
         * </pre>
         */
        public Builder clearUserPcLineStatus() {
            // copyOnWrite must come before the change. Without it, a message already built from
            // this builder would be altered in place, even though built protobuf messages are
            // treated as immutable.
            copyOnWrite();
            instance.clearUserPcLineStatus();
            return this;
        }

        /**
         * <pre>
         * 邀请别人入群的确认
         * </pre>
         */
        public boolean hasInviteConfirmGroupMessage() {
            // True only while this member is the one set in the body oneof. Setting any other body
            // member makes it false.
            return instance.hasInviteConfirmGroupMessage();
        }

        /**
         * <pre>
         *发送时间
         * </pre>
         */
        public Builder setSendTime(long value) {
            // The send time is not part of the body oneof, so setting it leaves any body in place.
            copyOnWrite();
            instance.setSendTime(value);
            return this;
        }

        /**
         * <pre>
         *消息类型
         * </pre>
         */
        public int getSMsgTypeValue() {
            // The raw type number as received, which may be one this build does not list. Use it
            // where the enum getter would give UNRECOGNIZED and calling getNumber on that result
            // would throw.
            return instance.getSMsgTypeValue();
        }

        /**
         * <pre>
         *删除群聊的通知
         * </pre>
         */
        public DelGroupNotice getDelGroupNotice() {
            return instance.getDelGroupNotice();
        }

        /**
         * <pre>
         *聊天消息
         * </pre>
         */
        public Builder setChatMessage(
                com.owen.im.proto.message.IMChatMessage value) {
            // The chat message is a body member. Setting it replaces whatever body was set before
            // and moves the body case to CHATMESSAGE, field 42.
            copyOnWrite();
            instance.setChatMessage(value);
            return this;
        }

        /**
         * <pre>
         *阅后即焚消息定时时间改变
         * </pre>
         */
        public ScheduleDeleteMessage getScheduleDeleteMessage() {
            return instance.getScheduleDeleteMessage();
        }

        /**
         * <pre>
         *群震动
         * </pre>
         */
        public Builder setGroupShockMessage(
                GroupShockMessage value) {
            // Same rule as every body member: this replaces any current body and moves the case to
            // GROUPSHOCKMESSAGE, field 46.
            copyOnWrite();
            instance.setGroupShockMessage(value);
            return this;
        }

        /**
         * <pre>
         *删除群聊的通知
         * </pre>
         */
        public Builder clearDelGroupNotice() {
            // Takes effect only when the delete-group notice is the body currently set. Otherwise
            // the body stays as it was.
            copyOnWrite();
            instance.clearDelGroupNotice();
            return this;
        }

        /**
         * <pre>
         *发送方
         * </pre>
         */
        public Builder clearFrom() {
            copyOnWrite();
            // The sender is not a body member. Clearing it resets only the sender to its default
            // and leaves the body as it was.
            instance.clearFrom();
            return this;
        }

        /**
         * <pre>
         * 支付通知
         * </pre>
         */
        public Builder setPaymentNoticeMessage(
                PaymentNoticeMessage.Builder builderForValue) {
            copyOnWrite();
            // build() takes a snapshot of the given builder. Changes made to that builder
            // afterwards do not reach this message.
            instance.setPaymentNoticeMessage(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 会话聊天提示
         * </pre>
         */
        public Builder clearGroupTipChatMessage() {
            // Clearing a body member resets the body to unset only when that member is the one
            // set. If another member is set, it is left as it is.
            copyOnWrite();
            instance.clearGroupTipChatMessage();
            return this;
        }

        /**
         * <pre>
         *系统封号
         * </pre>
         */
        public Builder setSystemBannedMessage(
                SystemBannedMessage value) {
            // Sets the ban notice as the body, replacing any other body member and moving the case
            // to SYSTEMBANNEDMESSAGE, field 59.
            copyOnWrite();
            instance.setSystemBannedMessage(value);
            return this;
        }

        /**
         * <pre>
         *强制用户下线
         * </pre>
         */
        public UserForcedOffline getUserForcedOffline() {
            return instance.getUserForcedOffline();
        }

        /**
         * <pre>
         *删除好友的
         * </pre>
         */
        public Builder setFriendDelMessage(
                FriendDelMessage value) {
            // Setting the friend-delete body replaces any other body member and moves the case to
            // FRIENDDELMESSAGE, field 26.
            copyOnWrite();
            instance.setFriendDelMessage(value);
            return this;
        }

        /**
         * <pre>
         * 向非好友转发群聊申请
         * </pre>
         */
        public boolean hasInviteJoinGroupNoFriendMessage() {
            return instance.hasInviteJoinGroupNoFriendMessage();
        }

        /**
         * <pre>
         *系统封号
         * </pre>
         */
        public Builder setSystemBannedMessage(
                com.owen.im.proto.message.SystemBannedMessage.Builder builderForValue) {
            // This overload stores a snapshot of the builder's current state. Like the overload
            // that takes a value, it replaces any other body member.
            copyOnWrite();
            instance.setSystemBannedMessage(builderForValue.build());
            return this;
        }

    /**
     * Read-only accessors forward straight to the wrapped instance without copyOnWrite, because
     * they change nothing and so never need to detach from a message already returned by build().
     */
    @Override
    public boolean hasGroupSingleForbidMessage() {
      return instance.hasGroupSingleForbidMessage();
    }

    @Override
    public boolean hasUserTranslateConfigUploadMessage() {
      return instance.hasUserTranslateConfigUploadMessage();
    }

    @Override
    public String getTo() {
      return instance.getTo();
    }

    /**
     * Merge differs from set. If the field already holds a value, the given message's set fields
     * are combined into it rather than replacing it outright. If the field is unset, this behaves
     * like set.
     */
    public IMServerMessage.Builder mergeGroupHairMessage(GroupHairMessage message) {
      // copyOnWrite must run before any change. After build() the builder's instance may be the
      // same object as the message handed out, and mutating it without copying first would alter
      // that already-built message.
      copyOnWrite();
      instance.mergeGroupHairMessage(message);
      return this;
    }

    /**
     * This overload calls build() on the given builder now, so it stores a snapshot. Later changes
     * to that builder do not reach this message unless this setter is called again.
     */
    public IMServerMessage.Builder setFriendConfirmMessage(FriendConfirmMessage.Builder builder) {
      copyOnWrite();
      instance.setFriendConfirmMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder setCustomEvent(CustomEvent event) {
      copyOnWrite();
      instance.setCustomEvent(event);
      return this;
    }

    /**
     * Stores an enum value for the message type. Callers reading it back should expect the
     * ServerMsgType constant that was set here.
     */
    public IMServerMessage.Builder setSMsgType(ServerMsgType type) {
      copyOnWrite();
      instance.setSMsgType(type);
      return this;
    }

    @Override
    public boolean hasUserPcLineStatus() {
      return instance.hasUserPcLineStatus();
    }

    /**
     * When the field was never set, this returns the type's default instance, not null. Use
     * hasCreateGroupMessage to tell an unset field from an empty one.
     */
    @Override
    public CreateGroupMessage getCreateGroupMessage() {
      return instance.getCreateGroupMessage();
    }

    /**
     * Clearing returns the field to unset. The matching has* method then reports false, and the
     * getter yields the default instance.
     */
    public IMServerMessage.Builder clearInviteJoinRepGroupMessage() {
      copyOnWrite();
      instance.clearInviteJoinRepGroupMessage();
      return this;
    }

    public IMServerMessage.Builder mergeUserOperationStatus(UserOperationStatus status) {
      copyOnWrite();
      instance.mergeUserOperationStatus(status);
      return this;
    }

    public IMServerMessage.Builder setUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage message) {
      copyOnWrite();
      instance.setUserTranslateConfigUploadMessage(message);
      return this;
    }

    @Override
    public boolean hasGroupCloseSearchUserMessage() {
      return instance.hasGroupCloseSearchUserMessage();
    }

    @Override
    public boolean hasUserGroupsEventMessage() {
      return instance.hasUserGroupsEventMessage();
    }

    /**
     * Replaces any existing UpdateMsgReads value completely. Use a merge method instead where one
     * exists to keep fields already present.
     */
    public IMServerMessage.Builder setUpdateMsgReads(UpdateMsgReads reads) {
      copyOnWrite();
      instance.setUpdateMsgReads(reads);
      return this;
    }

    public IMServerMessage.Builder mergeInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage message) {
      copyOnWrite();
      instance.mergeInviteJoinGroupNoFriendMessage(message);
      return this;
    }

    /**
     * Sets the field from raw bytes rather than a String. It is the counterpart of
     * getToChannelBytes, for callers that already hold encoded text.
     */
    public IMServerMessage.Builder setToChannelBytes(ByteString string) {
      copyOnWrite();
      instance.setToChannelBytes(string);
      return this;
    }

    public IMServerMessage.Builder setGroupHairMessage(GroupHairMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupHairMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder clearUserAccountClose() {
      copyOnWrite();
      instance.clearUserAccountClose();
      return this;
    }

    @Override
    public UpdateMsgReads getUpdateMsgReads() {
      return instance.getUpdateMsgReads();
    }

    public IMServerMessage.Builder setGroupStatusMessage(GroupStatusMessage message) {
      copyOnWrite();
      instance.setGroupStatusMessage(message);
      return this;
    }

    public IMServerMessage.Builder setReCallNoticeMessage(ReCallNoticeMessage.Builder builder) {
      copyOnWrite();
      instance.setReCallNoticeMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder setFriendSayMessage(FriendSayMessage.Builder builder) {
      copyOnWrite();
      instance.setFriendSayMessage(builder.build());
      return this;
    }

    /**
     * Returns the field as a ByteString. This avoids a String conversion when the value is passed
     * straight to other byte-oriented code.
     */
    @Override
    public ByteString getToChannelBytes() {
      return instance.getToChannelBytes();
    }

    /**
     * This overload stores the given message instead of building from a builder. Because built
     * messages do not change, no snapshot step is needed here.
     */
    public IMServerMessage.Builder setFriendSayMessage(FriendSayMessage message) {
      copyOnWrite();
      instance.setFriendSayMessage(message);
      return this;
    }

    public IMServerMessage.Builder mergeDelGroupNotice(DelGroupNotice notice) {
      copyOnWrite();
      instance.mergeDelGroupNotice(notice);
      return this;
    }

    /**
     * Like every setter here, this replaces the whole sub-message. Fields of any earlier
     * GroupSingleForbidMessage are not kept.
     */
    public IMServerMessage.Builder setGroupSingleForbidMessage(GroupSingleForbidMessage message) {
      copyOnWrite();
      instance.setGroupSingleForbidMessage(message);
      return this;
    }

    public IMServerMessage.Builder setGroupTipChatMessage(GroupTipChatMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupTipChatMessage(builder.build());
      return this;
    }

    @Override
    public JoinConfirmGroupMessage getJoinConfirmGroupMessage() {
      return instance.getJoinConfirmGroupMessage();
    }

    public IMServerMessage.Builder clearFriendMessage() {
      copyOnWrite();
      instance.clearFriendMessage();
      return this;
    }

    @Override
    public SignInReminderMessage getSignInReminderMessage() {
      return instance.getSignInReminderMessage();
    }

    public IMServerMessage.Builder clearGroupShockMessage() {
      copyOnWrite();
      instance.clearGroupShockMessage();
      return this;
    }

    public IMServerMessage.Builder setInviteJoinGroupNoFriendMessage(InviteJoinGroupNoFriendMessage message) {
      copyOnWrite();
      instance.setInviteJoinGroupNoFriendMessage(message);
      return this;
    }

    public IMServerMessage.Builder setDelGroupMessage(DelGroupMessage message) {
      copyOnWrite();
      instance.setDelGroupMessage(message);
      return this;
    }

    @Override
    public boolean hasMsgHaveReadMessage() {
      return instance.hasMsgHaveReadMessage();
    }

    public IMServerMessage.Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage message) {
      copyOnWrite();
      instance.setInviteJoinGroupBlackFriendMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearFriendLineStatus() {
      copyOnWrite();
      instance.clearFriendLineStatus();
      return this;
    }

    public IMServerMessage.Builder setServerChatMessage(ServerChatMessage message) {
      copyOnWrite();
      instance.setServerChatMessage(message);
      return this;
    }

    public IMServerMessage.Builder setNoticeMessage(NoticeMessage.Builder builder) {
      copyOnWrite();
      instance.setNoticeMessage(builder.build());
      return this;
    }

    @Override
    public GroupAllForbidMessage getGroupAllForbidMessage() {
      return instance.getGroupAllForbidMessage();
    }

    public IMServerMessage.Builder setSignInReminderMessage(SignInReminderMessage message) {
      copyOnWrite();
      instance.setSignInReminderMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearNoticeMessage() {
      copyOnWrite();
      instance.clearNoticeMessage();
      return this;
    }

    @Override
    public boolean hasUserGroupUserEventMessage() {
      return instance.hasUserGroupUserEventMessage();
    }

    public IMServerMessage.Builder mergeInviteConfirmGroupMessage(InviteConfirmGroupMessage message) {
      copyOnWrite();
      instance.mergeInviteConfirmGroupMessage(message);
      return this;
    }

    public IMServerMessage.Builder setInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage.Builder builder) {
      copyOnWrite();
      instance.setInviteJoinGroupBlackFriendMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasJoinReqGroupMessage() {
      return instance.hasJoinReqGroupMessage();
    }

    @Override
    public boolean hasSynchroMessage() {
      return instance.hasSynchroMessage();
    }

    @Override
    public String getFrom() {
      return instance.getFrom();
    }

    public IMServerMessage.Builder setScheduleDeleteMessage(ScheduleDeleteMessage.Builder builder) {
      copyOnWrite();
      instance.setScheduleDeleteMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasJoinConfirmGroupMessage() {
      return instance.hasJoinConfirmGroupMessage();
    }

    @Override
    public JoinReqGroupMessage getJoinReqGroupMessage() {
      return instance.getJoinReqGroupMessage();
    }

    public IMServerMessage.Builder clearDialogReadTagChangeEventMessage() {
      copyOnWrite();
      instance.clearDialogReadTagChangeEventMessage();
      return this;
    }

    public IMServerMessage.Builder mergeChatMessage(IMChatMessage message) {
      copyOnWrite();
      instance.mergeChatMessage(message);
      return this;
    }

    @Override
    public ByteString getIconBytes() {
      return instance.getIconBytes();
    }

    /**
     * This reads the same field as getNick, but as UTF-8 bytes. Both views always agree, since
     * they come from one stored value.
     */
    @Override
    public ByteString getNickBytes() {
      return instance.getNickBytes();
    }

    public IMServerMessage.Builder clearTransferOwnerMessage() {
      copyOnWrite();
      instance.clearTransferOwnerMessage();
      return this;
    }

    public IMServerMessage.Builder setFriendMessage(FriendMessage message) {
      copyOnWrite();
      instance.setFriendMessage(message);
      return this;
    }

    @Override
    public boolean hasGroupTipChatMessage() {
      return instance.hasGroupTipChatMessage();
    }

    public IMServerMessage.Builder clearKickGroupMessage() {
      copyOnWrite();
      instance.clearKickGroupMessage();
      return this;
    }

    @Override
    public CheckUserAuthority getCheckUserAuthority() {
      return instance.getCheckUserAuthority();
    }

    public IMServerMessage.Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage.Builder builder) {
      copyOnWrite();
      instance.setGroupCloseSearchUserMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage.Builder builder) {
      copyOnWrite();
      instance.setDialogReadTagChangeEventMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder mergeUserPcLineStatus(UserPcLineStatus status) {
      copyOnWrite();
      instance.mergeUserPcLineStatus(status);
      return this;
    }

    public IMServerMessage.Builder setChatMessageError(ChatMessageError.Builder builder) {
      copyOnWrite();
      instance.setChatMessageError(builder.build());
      return this;
    }

    /**
     * An unset string field reads as an empty string, never null. An empty nick therefore cannot
     * be told apart from a missing one through this getter alone.
     */
    @Override
    public String getNick() {
      return instance.getNick();
    }

    public IMServerMessage.Builder mergeSignInReminderMessage(SignInReminderMessage message) {
      copyOnWrite();
      instance.mergeSignInReminderMessage(message);
      return this;
    }

    public IMServerMessage.Builder mergeSnapchatMessage(SnapchatMessage message) {
      copyOnWrite();
      instance.mergeSnapchatMessage(message);
      return this;
    }

    public IMServerMessage.Builder setMsgHaveReadMessage(MsgHaveReadMessage message) {
      copyOnWrite();
      instance.setMsgHaveReadMessage(message);
      return this;
    }

    @Override
    public UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
      return instance.getUserTranslateConfigUploadMessage();
    }

    public IMServerMessage.Builder mergeUserTranslateConfigUploadMessage(UserTranslateConfigUploadMessage message) {
      copyOnWrite();
      instance.mergeUserTranslateConfigUploadMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearNoticeGroupMessage() {
      copyOnWrite();
      instance.clearNoticeGroupMessage();
      return this;
    }

    public IMServerMessage.Builder clearGroupSingleForbidMessage() {
      copyOnWrite();
      instance.clearGroupSingleForbidMessage();
      return this;
    }

    public IMServerMessage.Builder clearGroupAllForbidMessage() {
      copyOnWrite();
      instance.clearGroupAllForbidMessage();
      return this;
    }

    /**
     * Resets the server message id to its default. After this, getSMsgIdBytes returns an empty
     * ByteString.
     */
    public IMServerMessage.Builder clearSMsgId() {
      copyOnWrite();
      instance.clearSMsgId();
      return this;
    }

    @Override
    public DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
      return instance.getDialogReadTagChangeEventMessage();
    }

    public IMServerMessage.Builder mergeCreateGroupMessage(CreateGroupMessage message) {
      copyOnWrite();
      instance.mergeCreateGroupMessage(message);
      return this;
    }

    @Override
    public boolean hasReceiveRedPacketMessage() {
      return instance.hasReceiveRedPacketMessage();
    }

    public IMServerMessage.Builder mergeRegisterWelcomeMessage(RegisterWelcomeMessage message) {
      copyOnWrite();
      instance.mergeRegisterWelcomeMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearReceiveRedPacketMessage() {
      copyOnWrite();
      instance.clearReceiveRedPacketMessage();
      return this;
    }

    public IMServerMessage.Builder setFriendInviteMessage(FriendInviteMessage.Builder builder) {
      copyOnWrite();
      instance.setFriendInviteMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder setJoinReqGroupMessage(JoinReqGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setJoinReqGroupMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasCreateGroupMessage() {
      return instance.hasCreateGroupMessage();
    }

    public IMServerMessage.Builder setChatMessage(IMChatMessage.Builder builder) {
      copyOnWrite();
      instance.setChatMessage(builder.build());
      return this;
    }

    @Override
    public UserGroupsEventMessage getUserGroupsEventMessage() {
      return instance.getUserGroupsEventMessage();
    }

    public IMServerMessage.Builder mergeFriendInviteMessage(FriendInviteMessage message) {
      copyOnWrite();
      instance.mergeFriendInviteMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearChatMessageError() {
      copyOnWrite();
      instance.clearChatMessageError();
      return this;
    }

    public IMServerMessage.Builder setKickGroupMessage(KickGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setKickGroupMessage(builder.build());
      return this;
    }

    @Override
    public GroupCloseSearchUserMessage getGroupCloseSearchUserMessage() {
      return instance.getGroupCloseSearchUserMessage();
    }

    /**
     * A plain long with no presence check in this builder. If it was never set, it reads 0, which
     * looks the same as an explicit 0.
     */
    @Override
    public long getSendTime() {
      return instance.getSendTime();
    }

    @Override
    public boolean hasUserOperationStatus() {
      return instance.hasUserOperationStatus();
    }

    public IMServerMessage.Builder setFriendLineStatus(FriendLineStatus status) {
      copyOnWrite();
      instance.setFriendLineStatus(status);
      return this;
    }

    @Override
    public ReceiveRedPacketMessage getReceiveRedPacketMessage() {
      return instance.getReceiveRedPacketMessage();
    }

    @Override
    public boolean hasUserAccountClose() {
      return instance.hasUserAccountClose();
    }

    public IMServerMessage.Builder setGroupCloseSearchUserMessage(GroupCloseSearchUserMessage message) {
      copyOnWrite();
      instance.setGroupCloseSearchUserMessage(message);
      return this;
    }

    /**
     * Byte view of the server message id. It is useful where the id is compared or forwarded
     * without decoding to a String.
     */
    @Override
    public ByteString getSMsgIdBytes() {
      return instance.getSMsgIdBytes();
    }

    public IMServerMessage.Builder clearGroupCloseSearchUserMessage() {
      copyOnWrite();
      instance.clearGroupCloseSearchUserMessage();
      return this;
    }

    /**
     * Replaces the CheckUserAuthority sub-message. Call getCheckUserAuthority afterwards to read
     * back exactly this value.
     */
    public IMServerMessage.Builder setCheckUserAuthority(CheckUserAuthority authority) {
      copyOnWrite();
      instance.setCheckUserAuthority(authority);
      return this;
    }

    public IMServerMessage.Builder setFriendDelMessage(FriendDelMessage.Builder builder) {
      copyOnWrite();
      instance.setFriendDelMessage(builder.build());
      return this;
    }

    @Override
    public boolean hasReCallNoticeMessage() {
      return instance.hasReCallNoticeMessage();
    }

    @Override
    public boolean hasSnapchatMessage() {
      return instance.hasSnapchatMessage();
    }

    public IMServerMessage.Builder mergeInviteJoinGroupBlackFriendMessage(InviteJoinGroupBlackFriendMessage message) {
      copyOnWrite();
      instance.mergeInviteJoinGroupBlackFriendMessage(message);
      return this;
    }

    public IMServerMessage.Builder setDelGroupNotice(DelGroupNotice.Builder builder) {
      copyOnWrite();
      instance.setDelGroupNotice(builder.build());
      return this;
    }

    @Override
    public DelGroupMessage getDelGroupMessage() {
      return instance.getDelGroupMessage();
    }

    public IMServerMessage.Builder mergeGroupSingleForbidMessage(GroupSingleForbidMessage message) {
      copyOnWrite();
      instance.mergeGroupSingleForbidMessage(message);
      return this;
    }

    /**
     * Sets the icon from a String. getIconBytes then returns the same text as UTF-8 bytes.
     */
    public IMServerMessage.Builder setIcon(String s) {
      copyOnWrite();
      instance.setIcon(s);
      return this;
    }

    @Override
    public boolean hasTransferOwnerMessage() {
      return instance.hasTransferOwnerMessage();
    }

    public IMServerMessage.Builder clearFriendDelMessage() {
      copyOnWrite();
      instance.clearFriendDelMessage();
      return this;
    }

    public IMServerMessage.Builder setSynchroMessage(SynchroMessage message) {
      copyOnWrite();
      instance.setSynchroMessage(message);
      return this;
    }

    public IMServerMessage.Builder setUserOperationStatus(UserOperationStatus status) {
      copyOnWrite();
      instance.setUserOperationStatus(status);
      return this;
    }

    @Override
    public boolean hasFriendBlackMessage() {
      return instance.hasFriendBlackMessage();
    }

    @Override
    public boolean hasGroupAllForbidMessage() {
      return instance.hasGroupAllForbidMessage();
    }

    public IMServerMessage.Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage.Builder builder) {
      copyOnWrite();
      instance.setInviteJoinRepGroupMessage(builder.build());
      return this;
    }

    public IMServerMessage.Builder setInviteJoinRepGroupMessage(InviteJoinRepGroupMessage message) {
      copyOnWrite();
      instance.setInviteJoinRepGroupMessage(message);
      return this;
    }

    public IMServerMessage.Builder clearAdminGroupMessage() {
      copyOnWrite();
      instance.clearAdminGroupMessage();
      return this;
    }

    /**
     * Byte form of the from setter. getFrom afterwards returns the same value decoded as a String.
     */
    public IMServerMessage.Builder setFromBytes(ByteString string) {
      copyOnWrite();
      instance.setFromBytes(string);
      return this;
    }

    @Override
    public CustomEvent getCustomEvent() {
      return instance.getCustomEvent();
    }

    public IMServerMessage.Builder mergeUserGroupUserEventMessage(UserGroupUserEventMessage message) {
      copyOnWrite();
      instance.mergeUserGroupUserEventMessage(message);
      return this;
    }

    public IMServerMessage.Builder setDelMsgMessage(DelMsgMessage message) {
      copyOnWrite();
      instance.setDelMsgMessage(message);
      return this;
    }

    /**
     * Builder overload again. The builder passed in is built at this point, and it is not linked
     * to this message afterwards.
     */
    public IMServerMessage.Builder setUserGroupsEventMessage(UserGroupsEventMessage.Builder builder) {
      copyOnWrite();
      instance.setUserGroupsEventMessage(builder.build());
      return this;
    }

    public Builder setUserAccountClose(
        UserAccountClose.Builder builderForValue) {
      // The copy must happen before the write. A message already handed out by build() may still
      // share the wrapped instance, and writing in place would change that message after the fact.
      copyOnWrite();
      // The nested builder is built here, at call time. Edits made to builderForValue afterwards
      // are not seen by this message, so finish the nested builder first or call this setter
      // again.
      instance.setUserAccountClose(builderForValue.build());
      return this;
    }

    public Builder setServerChatMessage(
        ServerChatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setServerChatMessage(builderForValue.build());
      return this;
    }

    /**
     * Clears only the message-type field. Any payload message already set stays in place, so a
     * cleared type next to a leftover payload must be handled by whoever reads the message.
     */
    public Builder clearSMsgType() {
      copyOnWrite();
      instance.clearSMsgType();
      return this;
    }

    @Override
    public GroupStatusMessage getGroupStatusMessage() {
      // Reads skip copyOnWrite because they change nothing. Until the next mutator runs, they may
      // read the same instance a built message uses.
      return instance.getGroupStatusMessage();
    }

    public Builder clearCreateGroupMessage() {
      copyOnWrite();
      instance.clearCreateGroupMessage();
      return this;
    }

    /**
     * Setting replaces any friend invite message already present as a whole. Nothing from the
     * previous value survives, unlike mergeFriendInviteMessage-style calls.
     */
    public Builder setFriendInviteMessage(
        FriendInviteMessage value) {
      copyOnWrite();
      instance.setFriendInviteMessage(value);
      return this;
    }

    /**
     * Merging differs from setting. If an avatar group message is already present, fields set in
     * value overwrite it field by field and the rest are kept. If none is present, value is simply
     * stored. Use the setter to replace the message outright.
     */
    public Builder mergeAvatarGroupMessage(AvatarGroupMessage value) {
      copyOnWrite();
      instance.mergeAvatarGroupMessage(value);
      return this;
    }

    public Builder setAvatarGroupMessage(
        AvatarGroupMessage value) {
      copyOnWrite();
      instance.setAvatarGroupMessage(value);
      return this;
    }

    public Builder mergeGroupCloseSearchUserMessage(GroupCloseSearchUserMessage value) {
      copyOnWrite();
      instance.mergeGroupCloseSearchUserMessage(value);
      return this;
    }


    public Builder setSynchroMessage(
        SynchroMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setSynchroMessage(builderForValue.build());
      return this;
    }

    /**
     * The has-check reports presence; the matching getter alone cannot. A getter for an absent
     * message field returns the default instance rather than null.
     */
    @Override
    public boolean hasFriendDelMessage() {
      return instance.hasFriendDelMessage();
    }


    public Builder setSignInReminderMessage(
        SignInReminderMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setSignInReminderMessage(builderForValue.build());
      return this;
    }

    public Builder mergeFriendMessage(FriendMessage value) {
      copyOnWrite();
      instance.mergeFriendMessage(value);
      return this;
    }

    public Builder setUserOperationStatus(
        UserOperationStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setUserOperationStatus(builderForValue.build());
      return this;
    }

    public Builder clearMsgHaveReadMessage() {
      copyOnWrite();
      instance.clearMsgHaveReadMessage();
      return this;
    }


    public Builder clearInviteJoinGroupBlackFriendMessage() {
      copyOnWrite();
      instance.clearInviteJoinGroupBlackFriendMessage();
      return this;
    }


    @Override
    public AdminGroupMessage getAdminGroupMessage() {
      return instance.getAdminGroupMessage();
    }

    /**
     * An unset string field reads back as the empty string, not null. Callers that need to know
     * whether it was set cannot tell from this value alone.
     */
    @Override
    public String getToSource() {
      return instance.getToSource();
    }

    public Builder mergeNoticeGroupMessage(NoticeGroupMessage value) {
      copyOnWrite();
      instance.mergeNoticeGroupMessage(value);
      return this;
    }

    @Override
    public boolean hasFriendMessage() {
      return instance.hasFriendMessage();
    }


    public Builder clearSignInReminderMessage() {
      copyOnWrite();
      instance.clearSignInReminderMessage();
      return this;
    }


    public Builder setNick(
        String value) {
      copyOnWrite();
      instance.setNick(value);
      return this;
    }

    /**
     * Same field as the overload taking an AvatarGroupMessage, so whichever runs last wins. This
     * overload builds the nested builder at call time, as the other Builder setters do.
     */
    public Builder setAvatarGroupMessage(
        AvatarGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setAvatarGroupMessage(builderForValue.build());
      return this;
    }

    /**
     * The byte form of the to-source setter stores the string's raw bytes. It and the String
     * setter write the same field, so the later call wins.
     */
    public Builder setToSourceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setToSourceBytes(value);
      return this;
    }

    public Builder setGroupShockMessage(
        GroupShockMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupShockMessage(builderForValue.build());
      return this;
    }

    public Builder setUserGroupsEventMessage(
        UserGroupsEventMessage value) {
      copyOnWrite();
      instance.setUserGroupsEventMessage(value);
      return this;
    }

    @Override
    public boolean hasInviteJoinGroupBlackFriendMessage() {
      return instance.hasInviteJoinGroupBlackFriendMessage();
    }

    public Builder clearFriendConfirmMessage() {
      copyOnWrite();
      instance.clearFriendConfirmMessage();
      return this;
    }


    public Builder setDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
      copyOnWrite();
      instance.setDialogReadTagChangeEventMessage(value);
      return this;
    }

    public Builder setReCallNoticeMessage(ReCallNoticeMessage value) {
      copyOnWrite();
      instance.setReCallNoticeMessage(value);
      return this;
    }

    public Builder clearDelGroupMessage() {
      copyOnWrite();
      instance.clearDelGroupMessage();
      return this;
    }


    @Override
    public FriendInviteMessage getFriendInviteMessage() {
      return instance.getFriendInviteMessage();
    }

    public Builder clearDelMsgMessage() {
      copyOnWrite();
      instance.clearDelMsgMessage();
      return this;
    }


    /**
     * Sets the same field that setToBytes writes. getTo and getToBytes afterwards read back
     * whichever of the two ran last.
     */
    public Builder setTo(
        String value) {
      copyOnWrite();
      instance.setTo(value);
      return this;
    }

    @Override
    public ByteString getToBytes() {
      return instance.getToBytes();
    }

    @Override
    public boolean hasUserForcedOffline() {
      return instance.hasUserForcedOffline();
    }

    public Builder setFriendLineStatus(
        FriendLineStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setFriendLineStatus(builderForValue.build());
      return this;
    }



    public Builder mergeCheckUserAuthority(CheckUserAuthority value) {
      copyOnWrite();
      instance.mergeCheckUserAuthority(value);
      return this;
    }

    public Builder setUserForcedOffline(
        UserForcedOffline.Builder builderForValue) {
      copyOnWrite();
      instance.setUserForcedOffline(builderForValue.build());
      return this;
    }

    public Builder clearUserGroupsEventMessage() {
      copyOnWrite();
      instance.clearUserGroupsEventMessage();
      return this;
    }


    @Override
    public ByteString getFromBytes() {
      return instance.getFromBytes();
    }

    public Builder mergeDelMsgMessage(DelMsgMessage value) {
      copyOnWrite();
      instance.mergeDelMsgMessage(value);
      return this;
    }

    /**
     * The has-check reflects this builder's current state, including edits made since the last
     * build(). Messages already built are not affected.
     */
    @Override
    public boolean hasCustomEvent() {
        return instance.hasCustomEvent();
    }

    public Builder setCreateGroupMessage(
        CreateGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateGroupMessage(builderForValue.build());
      return this;
    }


    @Override
    public FriendSayMessage getFriendSayMessage() {
      return instance.getFriendSayMessage();
    }

    /**
     * Sets the same field that the from getters read. getFromBytes returns the byte form of
     * whatever was set here.
     */
    public Builder setFrom(
        String value) {
      copyOnWrite();
      instance.setFrom(value);
      return this;
    }

    public Builder mergeUserAccountClose(UserAccountClose value) {
      copyOnWrite();
      instance.mergeUserAccountClose(value);
      return this;
    }


    public Builder clearSystemBannedMessage() {
      copyOnWrite();
      instance.clearSystemBannedMessage();
      return this;
    }


    @Override
    public GroupShockMessage getGroupShockMessage() {
      return instance.getGroupShockMessage();
    }


    public Builder mergeDialogReadTagChangeEventMessage(DialogReadTagChangeEventMessage value) {
      copyOnWrite();
      instance.mergeDialogReadTagChangeEventMessage(value);
      return this;
    }

    @Override
    public InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage() {
      return instance.getInviteJoinGroupNoFriendMessage();
    }


    public Builder clearFriendSayMessage() {
      copyOnWrite();
      instance.clearFriendSayMessage();
      return this;
    }



    public Builder mergeGroupShockMessage(GroupShockMessage value) {
      copyOnWrite();
      instance.mergeGroupShockMessage(value);
      return this;

    }



    @Override
    public String getSMsgId() {
      return instance.getSMsgId();
    }

    @Override
    public FriendLineStatus getFriendLineStatus() {
      return instance.getFriendLineStatus();
    }


    @Override
    public UserPcLineStatus getUserPcLineStatus(){
      return instance.getUserPcLineStatus();
    }


    /**
     * Merging into an empty field acts like a plain set. Calling it twice with the same value
     * leaves the same result as calling it once.
     */
    public Builder mergeFriendBlackMessage(FriendBlackMessage value) {
      copyOnWrite();
      instance.mergeFriendBlackMessage(value);
      return this;
    }

    @Override
    public boolean hasFriendLineStatus() {
      return instance.hasFriendLineStatus();
    }

    public Builder setGroupHairMessage(GroupHairMessage value) {
      copyOnWrite();
      instance.setGroupHairMessage(value);
      return this;
    }

    @Override
    public boolean hasUpdateMsgReads() {
      return instance.hasUpdateMsgReads();
    }

    public Builder setCustomEvent(
        CustomEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomEvent(builderForValue.build());
      return this;
    }

    /**
     * Clearing a payload only resets that field. A has-check for it then reports false, while the
     * other payloads and header fields are left untouched.
     */
    public Builder clearChatMessage() {
      copyOnWrite();
      instance.clearChatMessage();
      return this;
    }


    /**
     * Resets the channel field to its default. Other addressing fields such as to, from and
     * to-source keep their values.
     */
    public Builder clearToChannel() {
      copyOnWrite();
      instance.clearToChannel();
      return this;
    }



    @Override
    public NoticeGroupMessage getNoticeGroupMessage() {
      return instance.getNoticeGroupMessage();
    }


    @Override
    public String getIcon() {
      return instance.getIcon();
    }

    public Builder clearNameGroupMessage() {
      copyOnWrite();
      instance.clearNameGroupMessage();
      return this;
    }


    public Builder setInviteJoinGroupNoFriendMessage(
        InviteJoinGroupNoFriendMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setInviteJoinGroupNoFriendMessage(builderForValue.build());
      return this;
    }



    public Builder setNoticeGroupMessage(
        NoticeGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setNoticeGroupMessage(builderForValue.build());
      return this;
    }

    public Builder mergeNoticeMessage(NoticeMessage value) {
      copyOnWrite();
      instance.mergeNoticeMessage(value);
      return this;
    }

    public Builder setUserGroupUserEventMessage(
        UserGroupUserEventMessage value) {
      copyOnWrite();
      instance.setUserGroupUserEventMessage(value);
      return this;
    }

    @Override
    public GroupTipChatMessage getGroupTipChatMessage() {
      return instance.getGroupTipChatMessage();
    }



    public Builder mergeUserForcedOffline(UserForcedOffline value) {
      copyOnWrite();
      instance.mergeUserForcedOffline(value);
      return this;
    }

    public Builder clearGroupStatusMessage() {
      copyOnWrite();
      instance.clearGroupStatusMessage();
      return this;
    }


    @Override
    public PaymentNoticeMessage getPaymentNoticeMessage() {
      return instance.getPaymentNoticeMessage();
    }

    @Override
    public InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
      return instance.getInviteJoinGroupBlackFriendMessage();
    }

    public Builder clearOutGroupMessage() {
      copyOnWrite();
      instance.clearOutGroupMessage();
      return this;
    }


    public Builder setGroupTipChatMessage(GroupTipChatMessage value) {
      copyOnWrite();
      instance.setGroupTipChatMessage(value);
      return this;
    }

    @Override
    public FriendDelMessage getFriendDelMessage() {
      return instance.getFriendDelMessage();
    }

    @Override
    public ByteString getToSourceBytes() {
      return instance.getToSourceBytes();
    }

    public Builder setReceiveRedPacketMessage(
        ReceiveRedPacketMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setReceiveRedPacketMessage(builderForValue.build());
      return this;
    }


    /**
     * This takes the raw enum number rather than an enum constant. It can therefore store a number
     * that no constant in this build's enum matches, which keeps values from newer peers intact.
     */
    public Builder setSMsgTypeValue(int value) {
      copyOnWrite();
      instance.setSMsgTypeValue(value);
      return this;
    }

    @Override
    public boolean hasNoticeMessage() {
      return instance.hasNoticeMessage();
    }


    public Builder setCheckUserAuthority(
        CheckUserAuthority.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckUserAuthority(builderForValue.build());
      return this;
    }

    @Override
    public boolean hasKickGroupMessage() {
      return instance.hasKickGroupMessage();
    }

    public Builder mergeJoinReqGroupMessage(JoinReqGroupMessage value) {
      copyOnWrite();
      instance.mergeJoinReqGroupMessage(value);
      return this;
    }


    public Builder mergeFriendLineStatus(FriendLineStatus value) {
      copyOnWrite();
      instance.mergeFriendLineStatus(value);
      return this;
    }


    public Builder clearCheckUserAuthority() {
      copyOnWrite();
      instance.clearCheckUserAuthority();
      return this;
    }

    public Builder setFriendBlackMessage(
        FriendBlackMessage value) {
      copyOnWrite();
      instance.setFriendBlackMessage(value);
      return this;
    }


    public Builder clearUserTranslateConfigUploadMessage() {
      copyOnWrite();
      instance.clearUserTranslateConfigUploadMessage();
      return this;
    }


    @Override
    public ServerChatMessage getServerChatMessage() {
      return instance.getServerChatMessage();
    }

    @Override
    public SynchroMessage getSynchroMessage() {
      return instance.getSynchroMessage();
    }

    @Override
    public FriendConfirmMessage getFriendConfirmMessage() {
      return instance.getFriendConfirmMessage();
    }

    public Builder clearGroupHairMessage() {
      copyOnWrite();
      instance.clearGroupHairMessage();
      return this;
    }


    public Builder mergeReceiveRedPacketMessage(ReceiveRedPacketMessage value) {
      copyOnWrite();
      instance.mergeReceiveRedPacketMessage(value);
      return this;
    }

    /**
     * A merge can only add to or overwrite the existing synchro message. To drop fields it set
     * earlier, call clearSynchroMessage or the setter.
     */
    public Builder mergeSynchroMessage(SynchroMessage value) {
      copyOnWrite();
      instance.mergeSynchroMessage(value);
      return this;
    }

    public Builder clearReCallNoticeMessage() {
      copyOnWrite();
      instance.clearReCallNoticeMessage();
      return this;
    }

    public Builder clearScheduleDeleteMessage() {
      copyOnWrite();
      instance.clearScheduleDeleteMessage();
      return this;
    }


    @Override
    public boolean hasScheduleDeleteMessage() {
      return instance.hasScheduleDeleteMessage();
    }

    @Override
    public InviteJoinRepGroupMessage getInviteJoinRepGroupMessage() {
      return instance.getInviteJoinRepGroupMessage();
    }

    public Builder clearCustomEvent() {
      copyOnWrite();
      instance.clearCustomEvent();
      return this;
    }


    public Builder setTransferOwnerMessage(
        TransferOwnerMessage value) {
      copyOnWrite();
      instance.setTransferOwnerMessage(value);
      return this;
    }

    public Builder setJoinReqGroupMessage(
        JoinReqGroupMessage value) {
      copyOnWrite();
      instance.setJoinReqGroupMessage(value);
      return this;
    }

    public Builder setNameGroupMessage(
        NameGroupMessage value) {
      copyOnWrite();
      instance.setNameGroupMessage(value);
      return this;
    }

    public Builder mergeMsgHaveReadMessage(MsgHaveReadMessage value) {
      copyOnWrite();
      instance.mergeMsgHaveReadMessage(value);
      return this;

    }

    @Override
    public NameGroupMessage getNameGroupMessage() {
      return instance.getNameGroupMessage();
    }

    public Builder setJoinConfirmGroupMessage(
        JoinConfirmGroupMessage value) {
      copyOnWrite();
      instance.setJoinConfirmGroupMessage(value);
      return this;
    }

    @Override
    public FriendMessage getFriendMessage() {
      return instance.getFriendMessage();
    }

    /**
     * The byte form of setTo; it takes bytes instead of a String. Both write the same field.
     */
    public Builder setToBytes(
        ByteString value) {
      copyOnWrite();
      instance.setToBytes(value);
      return this;
    }

    public Builder setUserGroupUserEventMessage(UserGroupUserEventMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setUserGroupUserEventMessage(builderForValue.build());
      return this;
    }

    public Builder mergeOutGroupMessage(OutGroupMessage value) {
      copyOnWrite();
      instance.mergeOutGroupMessage(value);
      return this;
    }



    @Override
    public RegisterWelcomeMessage getRegisterWelcomeMessage() {
      return instance.getRegisterWelcomeMessage();
    }

    public Builder setScheduleDeleteMessage(
        ScheduleDeleteMessage value) {
      copyOnWrite();
      instance.setScheduleDeleteMessage(value);
      return this;
    }


    public Builder mergeUserGroupsEventMessage(UserGroupsEventMessage value) {
      copyOnWrite();
      instance.mergeUserGroupsEventMessage(value);
      return this;
    }

    public Builder setDelMsgMessage(
        DelMsgMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setDelMsgMessage(builderForValue.build());
      return this;
    }

    /**
     * The byte form of the icon setter. getIcon reads the same field back as a String.
     */
    public Builder setIconBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIconBytes(value);
      return this;
    }

    /**
     * The message id is stored as given. No uniqueness or format check happens in this builder, so
     * duplicates must be handled by whoever consumes the message.
     */
    public Builder setSMsgId(
        String value) {
      copyOnWrite();
      instance.setSMsgId(value);
      return this;
    }

    public Builder setAdminGroupMessage(
        AdminGroupMessage value) {
      copyOnWrite();
      instance.setAdminGroupMessage(value);
      return this;
    }

    @Override
    public UserGroupUserEventMessage getUserGroupUserEventMessage() {
      return instance.getUserGroupUserEventMessage();
    }


    public Builder setOutGroupMessage(
        OutGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setOutGroupMessage(builderForValue.build());
      return this;
    }

    @Override
    public boolean hasSignInReminderMessage() {
      return instance.hasSignInReminderMessage();
    }

    public Builder clearJoinConfirmGroupMessage() {
      copyOnWrite();
      instance.clearJoinConfirmGroupMessage();
      return this;
    }

    /**
     * Like the other clear calls, this copies first, so a message built earlier still keeps its
     * read-updates payload.
     */
    public Builder clearUpdateMsgReads() {
      copyOnWrite();
      instance.clearUpdateMsgReads();
      return this;
    }
    // Construct using com.owen.im.proto.message.IMServerMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public MessageBodyCase
        getMessageBodyCase() {
      return instance.getMessageBodyCase();
    }

    public Builder clearMessageBody() {
      copyOnWrite();
      instance.clearMessageBody();
      return this;
    }
    /**
     * <code>string nick = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNick() {
      copyOnWrite();
      instance.clearNick();
      return this;
    }
    /**
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     * @return This builder for chaining.
     */
    public Builder setNickBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickBytes(value);
      return this;
    }
    /**
     * <code>string icon = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIcon() {
      copyOnWrite();
      instance.clearIcon();
      return this;
    }
    /**
     * <code>string to = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTo() {
      copyOnWrite();
      instance.clearTo();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
     * @return The sMsgType.
     */
    @java.lang.Override
    public com.owen.im.proto.message.IMServerMessage.ServerMsgType getSMsgType() {
      return instance.getSMsgType();
    }
    /**
     * <code>int64 send_time = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSendTime() {
      copyOnWrite();
      instance.clearSendTime();
      return this;
    }
    /**
     * <code>string s_msg_id = 7;</code>
     * @param value The bytes for sMsgId to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgIdBytes(value);
      return this;
    }
    /**
     * <code>string to_source = 33;</code>
     * @param value The toSource to set.
     * @return This builder for chaining.
     */
    public Builder setToSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setToSource(value);
      return this;
    }
    /**
     * <code>string to_source = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearToSource() {
      copyOnWrite();
      instance.clearToSource();
      return this;
    }

    /**
     * <code>string to_channel = 64;</code>
     * @return The toChannel.
     */
    @java.lang.Override
    public java.lang.String getToChannel() {
      return instance.getToChannel();
    }
    /**
     * <code>string to_channel = 64;</code>
     * @param value The toChannel to set.
     * @return This builder for chaining.
     */
    public Builder setToChannel(
        java.lang.String value) {
      copyOnWrite();
      instance.setToChannel(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.CreateGroupMessage createGroupMessage = 8;</code>
     */
    public Builder setCreateGroupMessage(com.owen.im.proto.message.CreateGroupMessage value) {
      copyOnWrite();
      instance.setCreateGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
     */
    public Builder clearJoinReqGroupMessage() {
      copyOnWrite();
      instance.clearJoinReqGroupMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    public Builder setJoinConfirmGroupMessage(
        com.owen.im.proto.message.JoinConfirmGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setJoinConfirmGroupMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
     */
    public Builder mergeJoinConfirmGroupMessage(com.owen.im.proto.message.JoinConfirmGroupMessage value) {
      copyOnWrite();
      instance.mergeJoinConfirmGroupMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
     */
    @java.lang.Override
    public boolean hasOutGroupMessage() {
      return instance.hasOutGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.OutGroupMessage getOutGroupMessage() {
      return instance.getOutGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
     */
    public Builder setOutGroupMessage(com.owen.im.proto.message.OutGroupMessage value) {
      copyOnWrite();
      instance.setOutGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.KickGroupMessage getKickGroupMessage() {
      return instance.getKickGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
     */
    public Builder setKickGroupMessage(com.owen.im.proto.message.KickGroupMessage value) {
      copyOnWrite();
      instance.setKickGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
     */
    public Builder mergeKickGroupMessage(com.owen.im.proto.message.KickGroupMessage value) {
      copyOnWrite();
      instance.mergeKickGroupMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
     */
    @java.lang.Override
    public boolean hasDelGroupMessage() {
      return instance.hasDelGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
     */
    public Builder setDelGroupMessage(
        com.owen.im.proto.message.DelGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setDelGroupMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
     */
    public Builder mergeDelGroupMessage(com.owen.im.proto.message.DelGroupMessage value) {
      copyOnWrite();
      instance.mergeDelGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.TransferOwnerMessage getTransferOwnerMessage() {
      return instance.getTransferOwnerMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     */
    public Builder setTransferOwnerMessage(
        com.owen.im.proto.message.TransferOwnerMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setTransferOwnerMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
     */
    public Builder mergeTransferOwnerMessage(com.owen.im.proto.message.TransferOwnerMessage value) {
      copyOnWrite();
      instance.mergeTransferOwnerMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.GroupStatusMessage groupStatusMessage = 15;</code>
     */
    @java.lang.Override
    public boolean hasGroupStatusMessage() {
      return instance.hasGroupStatusMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.GroupStatusMessage groupStatusMessage = 15;</code>
     */
    public Builder setGroupStatusMessage(
        com.owen.im.proto.message.GroupStatusMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupStatusMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupStatusMessage groupStatusMessage = 15;</code>
     */
    public Builder mergeGroupStatusMessage(com.owen.im.proto.message.GroupStatusMessage value) {
      copyOnWrite();
      instance.mergeGroupStatusMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
     */
    @java.lang.Override
    public boolean hasNoticeGroupMessage() {
      return instance.hasNoticeGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
     */
    public Builder setNoticeGroupMessage(com.owen.im.proto.message.NoticeGroupMessage value) {
      copyOnWrite();
      instance.setNoticeGroupMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    @java.lang.Override
    public boolean hasNameGroupMessage() {
      return instance.hasNameGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    public Builder setNameGroupMessage(
        com.owen.im.proto.message.NameGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setNameGroupMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.NameGroupMessage nameGroupMessage = 17;</code>
     */
    public Builder mergeNameGroupMessage(com.owen.im.proto.message.NameGroupMessage value) {
      copyOnWrite();
      instance.mergeNameGroupMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
     */
    @java.lang.Override
    public boolean hasAdminGroupMessage() {
      return instance.hasAdminGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
     */
    public Builder setAdminGroupMessage(
        com.owen.im.proto.message.AdminGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setAdminGroupMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
     */
    public Builder mergeAdminGroupMessage(com.owen.im.proto.message.AdminGroupMessage value) {
      copyOnWrite();
      instance.mergeAdminGroupMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     */
    @java.lang.Override
    public boolean hasInviteJoinRepGroupMessage() {
      return instance.hasInviteJoinRepGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
     */
    public Builder mergeInviteJoinRepGroupMessage(com.owen.im.proto.message.InviteJoinRepGroupMessage value) {
      copyOnWrite();
      instance.mergeInviteJoinRepGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
      return instance.getInviteConfirmGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    public Builder setInviteConfirmGroupMessage(com.owen.im.proto.message.InviteConfirmGroupMessage value) {
      copyOnWrite();
      instance.setInviteConfirmGroupMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    public Builder setInviteConfirmGroupMessage(
        com.owen.im.proto.message.InviteConfirmGroupMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setInviteConfirmGroupMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
     */
    public Builder clearInviteConfirmGroupMessage() {
      copyOnWrite();
      instance.clearInviteConfirmGroupMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
     */
    public Builder mergeGroupTipChatMessage(com.owen.im.proto.message.GroupTipChatMessage value) {
      copyOnWrite();
      instance.mergeGroupTipChatMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
     */
    @java.lang.Override
    public boolean hasFriendInviteMessage() {
      return instance.hasFriendInviteMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
     */
    public Builder clearFriendInviteMessage() {
      copyOnWrite();
      instance.clearFriendInviteMessage();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    @java.lang.Override
    public boolean hasFriendConfirmMessage() {
      return instance.hasFriendConfirmMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    public Builder setFriendConfirmMessage(com.owen.im.proto.message.FriendConfirmMessage value) {
      copyOnWrite();
      instance.setFriendConfirmMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
     */
    public Builder mergeFriendConfirmMessage(com.owen.im.proto.message.FriendConfirmMessage value) {
      copyOnWrite();
      instance.mergeFriendConfirmMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.FriendDelMessage friendDelMessage = 26;</code>
     */
    public Builder mergeFriendDelMessage(com.owen.im.proto.message.FriendDelMessage value) {
      copyOnWrite();
      instance.mergeFriendDelMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    @java.lang.Override
    public boolean hasFriendSayMessage() {
      return instance.hasFriendSayMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.FriendSayMessage friendSayMessage = 27;</code>
     */
    public Builder mergeFriendSayMessage(com.owen.im.proto.message.FriendSayMessage value) {
      copyOnWrite();
      instance.mergeFriendSayMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.NoticeMessage noticeMessage = 28;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.NoticeMessage getNoticeMessage() {
      return instance.getNoticeMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.NoticeMessage noticeMessage = 28;</code>
     */
    public Builder setNoticeMessage(com.owen.im.proto.message.NoticeMessage value) {
      copyOnWrite();
      instance.setNoticeMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
     */
    public Builder setUserForcedOffline(com.owen.im.proto.message.UserForcedOffline value) {
      copyOnWrite();
      instance.setUserForcedOffline(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
     */
    public Builder clearUserForcedOffline() {
      copyOnWrite();
      instance.clearUserForcedOffline();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.SynchroMessage synchroMessage = 30;</code>
     */
    public Builder clearSynchroMessage() {
      copyOnWrite();
      instance.clearSynchroMessage();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    @java.lang.Override
    public boolean hasRegisterWelcomeMessage() {
      return instance.hasRegisterWelcomeMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    public Builder setRegisterWelcomeMessage(com.owen.im.proto.message.RegisterWelcomeMessage value) {
      copyOnWrite();
      instance.setRegisterWelcomeMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    public Builder setRegisterWelcomeMessage(
        com.owen.im.proto.message.RegisterWelcomeMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setRegisterWelcomeMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
     */
    public Builder clearRegisterWelcomeMessage() {
      copyOnWrite();
      instance.clearRegisterWelcomeMessage();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
     */
    @java.lang.Override
    public boolean hasServerChatMessage() {
      return instance.hasServerChatMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
     */
    public Builder mergeServerChatMessage(com.owen.im.proto.message.ServerChatMessage value) {
      copyOnWrite();
      instance.mergeServerChatMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
     */
    public Builder clearServerChatMessage() {
      copyOnWrite();
      instance.clearServerChatMessage();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    @java.lang.Override
    public boolean hasDelGroupNotice() {
      return instance.hasDelGroupNotice();
    }
    /**
     * <code>.com.owen.im.proto.message.DelGroupNotice delGroupNotice = 34;</code>
     */
    public Builder setDelGroupNotice(com.owen.im.proto.message.DelGroupNotice value) {
      copyOnWrite();
      instance.setDelGroupNotice(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserPcLineStatus userPcLineStatus = 35;</code>
     */
    public Builder setUserPcLineStatus(com.owen.im.proto.message.UserPcLineStatus value) {
      copyOnWrite();
      instance.setUserPcLineStatus(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserPcLineStatus userPcLineStatus = 35;</code>
     */
    public Builder setUserPcLineStatus(
        com.owen.im.proto.message.UserPcLineStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setUserPcLineStatus(builderForValue.build());
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.DelMsgMessage delMsgMessage = 36;</code>
     */
    @java.lang.Override
    public boolean hasDelMsgMessage() {
      return instance.hasDelMsgMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.DelMsgMessage delMsgMessage = 36;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.DelMsgMessage getDelMsgMessage() {
      return instance.getDelMsgMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.SnapchatMessage getSnapchatMessage() {
      return instance.getSnapchatMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    public Builder setSnapchatMessage(com.owen.im.proto.message.SnapchatMessage value) {
      copyOnWrite();
      instance.setSnapchatMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    public Builder setSnapchatMessage(
        com.owen.im.proto.message.SnapchatMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setSnapchatMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
     */
    public Builder clearSnapchatMessage() {
      copyOnWrite();
      instance.clearSnapchatMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.GroupSingleForbidMessage getGroupSingleForbidMessage() {
      return instance.getGroupSingleForbidMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
     */
    public Builder setGroupSingleForbidMessage(
        com.owen.im.proto.message.GroupSingleForbidMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupSingleForbidMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.FriendMessage friendMessage = 39;</code>
     */
    public Builder setFriendMessage(
        com.owen.im.proto.message.FriendMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setFriendMessage(builderForValue.build());
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.IMChatMessage chatMessage = 42;</code>
     */
    @java.lang.Override
    public boolean hasChatMessage() {
      return instance.hasChatMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.IMChatMessage chatMessage = 42;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.IMChatMessage getChatMessage() {
      return instance.getChatMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.ReCallNoticeMessage getReCallNoticeMessage() {
      return instance.getReCallNoticeMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
     */
    public Builder mergeReCallNoticeMessage(com.owen.im.proto.message.ReCallNoticeMessage value) {
      copyOnWrite();
      instance.mergeReCallNoticeMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.GroupShockMessage groupShockMessage = 46;</code>
     */
    @java.lang.Override
    public boolean hasGroupShockMessage() {
      return instance.hasGroupShockMessage();
    }

    /**
     * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
     */
    @java.lang.Override
    public boolean hasChatMessageError() {
      return instance.hasChatMessageError();
    }
    /**
     * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.ChatMessageError getChatMessageError() {
      return instance.getChatMessageError();
    }
    /**
     * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
     */
    public Builder setChatMessageError(com.owen.im.proto.message.ChatMessageError value) {
      copyOnWrite();
      instance.setChatMessageError(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
     */
    public Builder mergeChatMessageError(com.owen.im.proto.message.ChatMessageError value) {
      copyOnWrite();
      instance.mergeChatMessageError(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.CustomEvent customEvent = 48;</code>
     */
    public Builder mergeCustomEvent(com.owen.im.proto.message.CustomEvent value) {
      copyOnWrite();
      instance.mergeCustomEvent(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
     */
    public Builder setMsgHaveReadMessage(
        com.owen.im.proto.message.MsgHaveReadMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMsgHaveReadMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.FriendBlackMessage friendBlackMessage = 51;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.FriendBlackMessage getFriendBlackMessage() {
      return instance.getFriendBlackMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.FriendBlackMessage friendBlackMessage = 51;</code>
     */
    public Builder setFriendBlackMessage(
        com.owen.im.proto.message.FriendBlackMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setFriendBlackMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.FriendBlackMessage friendBlackMessage = 51;</code>
     */
    public Builder clearFriendBlackMessage() {
      copyOnWrite();
      instance.clearFriendBlackMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
     */
    public Builder clearInviteJoinGroupNoFriendMessage() {
      copyOnWrite();
      instance.clearInviteJoinGroupNoFriendMessage();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    @java.lang.Override
    public boolean hasAvatarGroupMessage() {
      return instance.hasAvatarGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.AvatarGroupMessage getAvatarGroupMessage() {
      return instance.getAvatarGroupMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
     */
    public Builder clearAvatarGroupMessage() {
      copyOnWrite();
      instance.clearAvatarGroupMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
     */
    public Builder setUpdateMsgReads(
        com.owen.im.proto.message.UpdateMsgReads.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateMsgReads(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
     */
    public Builder mergeUpdateMsgReads(com.owen.im.proto.message.UpdateMsgReads value) {
      copyOnWrite();
      instance.mergeUpdateMsgReads(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
     */
    public Builder mergeScheduleDeleteMessage(com.owen.im.proto.message.ScheduleDeleteMessage value) {
      copyOnWrite();
      instance.mergeScheduleDeleteMessage(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.GroupHairMessage groupHairMessage = 56;</code>
     */
    @java.lang.Override
    public boolean hasGroupHairMessage() {
      return instance.hasGroupHairMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.GroupHairMessage groupHairMessage = 56;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.GroupHairMessage getGroupHairMessage() {
      return instance.getGroupHairMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.UserAccountClose userAccountClose = 57;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.UserAccountClose getUserAccountClose() {
      return instance.getUserAccountClose();
    }
    /**
     * <code>.com.owen.im.proto.message.UserAccountClose userAccountClose = 57;</code>
     */
    public Builder setUserAccountClose(com.owen.im.proto.message.UserAccountClose value) {
      copyOnWrite();
      instance.setUserAccountClose(value);
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.CheckUserAuthority checkUserAuthority = 58;</code>
     */
    @java.lang.Override
    public boolean hasCheckUserAuthority() {
      return instance.hasCheckUserAuthority();
    }

    /**
     * <code>.com.owen.im.proto.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    @java.lang.Override
    public boolean hasSystemBannedMessage() {
      return instance.hasSystemBannedMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.SystemBannedMessage getSystemBannedMessage() {
      return instance.getSystemBannedMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.SystemBannedMessage systemBannedMessage = 59;</code>
     */
    public Builder mergeSystemBannedMessage(com.owen.im.proto.message.SystemBannedMessage value) {
      copyOnWrite();
      instance.mergeSystemBannedMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
     */
    public Builder clearUserGroupUserEventMessage() {
      copyOnWrite();
      instance.clearUserGroupUserEventMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
     */
    public Builder setUserTranslateConfigUploadMessage(
        com.owen.im.proto.message.UserTranslateConfigUploadMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setUserTranslateConfigUploadMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.UserOperationStatus userOperationStatus = 66;</code>
     */
    @java.lang.Override
    public com.owen.im.proto.message.UserOperationStatus getUserOperationStatus() {
      return instance.getUserOperationStatus();
    }
    /**
     * <code>.com.owen.im.proto.message.UserOperationStatus userOperationStatus = 66;</code>
     */
    public Builder clearUserOperationStatus() {
      copyOnWrite();
      instance.clearUserOperationStatus();
      return this;
    }

    /**
     * <code>.com.owen.im.proto.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
     */
    @java.lang.Override
    public boolean hasDialogReadTagChangeEventMessage() {
      return instance.hasDialogReadTagChangeEventMessage();
    }

    /**
     * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
     */
    @java.lang.Override
    public boolean hasPaymentNoticeMessage() {
      return instance.hasPaymentNoticeMessage();
    }
    /**
     * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
     */
    public Builder setPaymentNoticeMessage(com.owen.im.proto.message.PaymentNoticeMessage value) {
      copyOnWrite();
      instance.setPaymentNoticeMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
     */
    public Builder mergePaymentNoticeMessage(com.owen.im.proto.message.PaymentNoticeMessage value) {
      copyOnWrite();
      instance.mergePaymentNoticeMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
     */
    public Builder clearPaymentNoticeMessage() {
      copyOnWrite();
      instance.clearPaymentNoticeMessage();
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.ReceiveRedPacketMessage receiveRedPacketMessage = 69;</code>
     */
    public Builder setReceiveRedPacketMessage(com.owen.im.proto.message.ReceiveRedPacketMessage value) {
      copyOnWrite();
      instance.setReceiveRedPacketMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     */
    public Builder setGroupAllForbidMessage(com.owen.im.proto.message.GroupAllForbidMessage value) {
      copyOnWrite();
      instance.setGroupAllForbidMessage(value);
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     */
    public Builder setGroupAllForbidMessage(
        com.owen.im.proto.message.GroupAllForbidMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupAllForbidMessage(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
     */
    public Builder mergeGroupAllForbidMessage(com.owen.im.proto.message.GroupAllForbidMessage value) {
      copyOnWrite();
      instance.mergeGroupAllForbidMessage(value);
      return this;
    }
  }

  private IMServerMessage() {
    from_ = "";
    nick_ = "";
    icon_ = "";
    to_ = "";
    sMsgId_ = "";
    toSource_ = "";
    toChannel_ = "";
  }

  public static final int FROM_FIELD_NUMBER = 1;
  /**
   * <code>string from = 1;</code>
   * @param value The bytes for from to set.
   */
  private void setFromBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    from_ = value.toStringUtf8();
    
  }

  public static final int NICK_FIELD_NUMBER = 2;
  /**
   * <code>string nick = 2;</code>
   * @return The bytes for nick.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nick_);
  }
  /**
   * <code>string nick = 2;</code>
   * @param value The nick to set.
   */
  private void setNick(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    nick_ = value;
  }

  public static final int ICON_FIELD_NUMBER = 3;
  /**
   * <code>string icon = 3;</code>
   * @return The icon.
   */
  @java.lang.Override
  public java.lang.String getIcon() {
    return icon_;
  }
  /**
   * <code>string icon = 3;</code>
   * @return The bytes for icon.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIconBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(icon_);
  }
  /**
   * <code>string icon = 3;</code>
   */
  private void clearIcon() {
    
    icon_ = getDefaultInstance().getIcon();
  }

  public static final int TO_FIELD_NUMBER = 4;
  /**
   * <code>string to = 4;</code>
   * @return The to.
   */
  @java.lang.Override
  public java.lang.String getTo() {
    return to_;
  }

  public static final int S_MSG_TYPE_FIELD_NUMBER = 5;
  /**
   * <code>.com.owen.im.proto.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
   * @return The enum numeric value on the wire for sMsgType.
   */
  @java.lang.Override
  public int getSMsgTypeValue() {
    return sMsgType_;
  }
  /**
   * <code>.com.owen.im.proto.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
   * @return The sMsgType.
   */
  @java.lang.Override
  public com.owen.im.proto.message.IMServerMessage.ServerMsgType getSMsgType() {
    com.owen.im.proto.message.IMServerMessage.ServerMsgType result = com.owen.im.proto.message.IMServerMessage.ServerMsgType.forNumber(sMsgType_);
    return result == null ? com.owen.im.proto.message.IMServerMessage.ServerMsgType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.owen.im.proto.message.IMServerMessage.ServerMsgType s_msg_type = 5;</code>
   */
  private void clearSMsgType() {
    
    sMsgType_ = 0;
  }

  public static final int SEND_TIME_FIELD_NUMBER = 6;
  /**
   * <code>int64 send_time = 6;</code>
   * @param value The sendTime to set.
   */
  private void setSendTime(long value) {
    
    sendTime_ = value;
  }
  /**
   * <code>int64 send_time = 6;</code>
   */
  private void clearSendTime() {
    
    sendTime_ = 0L;
  }

  public static final int S_MSG_ID_FIELD_NUMBER = 7;
  /**
   * <code>string s_msg_id = 7;</code>
   * @return The sMsgId.
   */
  @java.lang.Override
  public java.lang.String getSMsgId() {
    return sMsgId_;
  }
  /**
   * <code>string s_msg_id = 7;</code>
   * @return The bytes for sMsgId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sMsgId_);
  }
  /**
   * <code>string s_msg_id = 7;</code>
   * @param value The sMsgId to set.
   */
  private void setSMsgId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    sMsgId_ = value;
  }

  public static final int TO_SOURCE_FIELD_NUMBER = 33;
  /**
   * <code>string to_source = 33;</code>
   * @return The toSource.
   */
  @java.lang.Override
  public java.lang.String getToSource() {
    return toSource_;
  }
  /**
   * <code>string to_source = 33;</code>
   */
  private void clearToSource() {
    
    toSource_ = getDefaultInstance().getToSource();
  }

  public static final int TO_CHANNEL_FIELD_NUMBER = 64;
  /**
   * <code>string to_channel = 64;</code>
   * @return The toChannel.
   */
  @java.lang.Override
  public java.lang.String getToChannel() {
    return toChannel_;
  }
  /**
   * <code>string to_channel = 64;</code>
   * @return The bytes for toChannel.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getToChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(toChannel_);
  }
  /**
   * <code>string to_channel = 64;</code>
   */
  private void clearToChannel() {
    
    toChannel_ = getDefaultInstance().getToChannel();
  }
  /**
   * <code>string to_channel = 64;</code>
   * @param value The bytes for toChannel to set.
   */
  private void setToChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    toChannel_ = value.toStringUtf8();
    
  }

  public static final int CREATEGROUPMESSAGE_FIELD_NUMBER = 8;
  /**
   * <code>.com.owen.im.proto.message.CreateGroupMessage createGroupMessage = 8;</code>
   */
  @java.lang.Override
  public boolean hasCreateGroupMessage() {
    return messageBodyCase_ == 8;
  }
  /**
   * <code>.com.owen.im.proto.message.CreateGroupMessage createGroupMessage = 8;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.CreateGroupMessage getCreateGroupMessage() {
    if (messageBodyCase_ == 8) {
       return (com.owen.im.proto.message.CreateGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.CreateGroupMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.CreateGroupMessage createGroupMessage = 8;</code>
   */
  private void setCreateGroupMessage(com.owen.im.proto.message.CreateGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 8;
  }
  /**
   * <code>.com.owen.im.proto.message.CreateGroupMessage createGroupMessage = 8;</code>
   */
  private void clearCreateGroupMessage() {
    if (messageBodyCase_ == 8) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int JOINREQGROUPMESSAGE_FIELD_NUMBER = 9;
  /**
   * <code>.com.owen.im.proto.message.JoinReqGroupMessage joinReqGroupMessage = 9;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.JoinReqGroupMessage getJoinReqGroupMessage() {
    if (messageBodyCase_ == 9) {
       return (com.owen.im.proto.message.JoinReqGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.JoinReqGroupMessage.getDefaultInstance();
  }

  public static final int JOINCONFIRMGROUPMESSAGE_FIELD_NUMBER = 10;
  /**
   * <code>.com.owen.im.proto.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
   */
  private void setJoinConfirmGroupMessage(com.owen.im.proto.message.JoinConfirmGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 10;
  }
  /**
   * <code>.com.owen.im.proto.message.JoinConfirmGroupMessage joinConfirmGroupMessage = 10;</code>
   */
  private void clearJoinConfirmGroupMessage() {
    if (messageBodyCase_ == 10) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int OUTGROUPMESSAGE_FIELD_NUMBER = 11;
  /**
   * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
   */
  @java.lang.Override
  public boolean hasOutGroupMessage() {
    return messageBodyCase_ == 11;
  }
  /**
   * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.OutGroupMessage getOutGroupMessage() {
    if (messageBodyCase_ == 11) {
       return (com.owen.im.proto.message.OutGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.OutGroupMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
   */
  private void setOutGroupMessage(com.owen.im.proto.message.OutGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 11;
  }
  /**
   * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
   */
  private void mergeOutGroupMessage(com.owen.im.proto.message.OutGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 11 &&
        messageBody_ != com.owen.im.proto.message.OutGroupMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.OutGroupMessage.newBuilder((com.owen.im.proto.message.OutGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 11;
  }
  /**
   * <code>.com.owen.im.proto.message.OutGroupMessage outGroupMessage = 11;</code>
   */
  private void clearOutGroupMessage() {
    if (messageBodyCase_ == 11) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int KICKGROUPMESSAGE_FIELD_NUMBER = 12;
  /**
   * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
   */
  @java.lang.Override
  public boolean hasKickGroupMessage() {
    return messageBodyCase_ == 12;
  }
  /**
   * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.KickGroupMessage getKickGroupMessage() {
    if (messageBodyCase_ == 12) {
       return (com.owen.im.proto.message.KickGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.KickGroupMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.KickGroupMessage kickGroupMessage = 12;</code>
   */
  private void clearKickGroupMessage() {
    if (messageBodyCase_ == 12) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELGROUPMESSAGE_FIELD_NUMBER = 13;
  /**
   * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
   */
  @java.lang.Override
  public boolean hasDelGroupMessage() {
    return messageBodyCase_ == 13;
  }
  /**
   * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
   */
  private void mergeDelGroupMessage(com.owen.im.proto.message.DelGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 13 &&
        messageBody_ != com.owen.im.proto.message.DelGroupMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.DelGroupMessage.newBuilder((com.owen.im.proto.message.DelGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 13;
  }
  /**
   * <code>.com.owen.im.proto.message.DelGroupMessage delGroupMessage = 13;</code>
   */
  private void clearDelGroupMessage() {
    if (messageBodyCase_ == 13) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int TRANSFEROWNERMESSAGE_FIELD_NUMBER = 14;
  /**
   * <code>.com.owen.im.proto.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
   */
  @java.lang.Override
  public boolean hasTransferOwnerMessage() {
    return messageBodyCase_ == 14;
  }
  /**
   * <code>.com.owen.im.proto.message.TransferOwnerMessage transferOwnerMessage = 14;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.TransferOwnerMessage getTransferOwnerMessage() {
    if (messageBodyCase_ == 14) {
       return (com.owen.im.proto.message.TransferOwnerMessage) messageBody_;
    }
    return com.owen.im.proto.message.TransferOwnerMessage.getDefaultInstance();
  }

  public static final int GROUPSTATUSMESSAGE_FIELD_NUMBER = 15;
  /**
   * <code>.com.owen.im.proto.message.GroupStatusMessage groupStatusMessage = 15;</code>
   */
  private void mergeGroupStatusMessage(com.owen.im.proto.message.GroupStatusMessage value) {
    value.getClass();
  if (messageBodyCase_ == 15 &&
        messageBody_ != com.owen.im.proto.message.GroupStatusMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.GroupStatusMessage.newBuilder((com.owen.im.proto.message.GroupStatusMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 15;
  }

  public static final int NOTICEGROUPMESSAGE_FIELD_NUMBER = 16;
  /**
   * <code>.com.owen.im.proto.message.NoticeGroupMessage noticeGroupMessage = 16;</code>
   */
  @java.lang.Override
  public boolean hasNoticeGroupMessage() {
    return messageBodyCase_ == 16;
  }

  public static final int NAMEGROUPMESSAGE_FIELD_NUMBER = 17;
  /**
   * <code>.com.owen.im.proto.message.NameGroupMessage nameGroupMessage = 17;</code>
   */
  private void setNameGroupMessage(com.owen.im.proto.message.NameGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 17;
  }
  /**
   * <code>.com.owen.im.proto.message.NameGroupMessage nameGroupMessage = 17;</code>
   */
  private void clearNameGroupMessage() {
    if (messageBodyCase_ == 17) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int ADMINGROUPMESSAGE_FIELD_NUMBER = 18;
  /**
   * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
   */
  @java.lang.Override
  public boolean hasAdminGroupMessage() {
    return messageBodyCase_ == 18;
  }
  /**
   * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.AdminGroupMessage getAdminGroupMessage() {
    if (messageBodyCase_ == 18) {
       return (com.owen.im.proto.message.AdminGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.AdminGroupMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.AdminGroupMessage adminGroupMessage = 18;</code>
   */
  private void mergeAdminGroupMessage(com.owen.im.proto.message.AdminGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 18 &&
        messageBody_ != com.owen.im.proto.message.AdminGroupMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.AdminGroupMessage.newBuilder((com.owen.im.proto.message.AdminGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 18;
  }

  public static final int INVITEJOINREPGROUPMESSAGE_FIELD_NUMBER = 19;
  /**
   * <code>.com.owen.im.proto.message.InviteJoinRepGroupMessage inviteJoinRepGroupMessage = 19;</code>
   */
  private void setInviteJoinRepGroupMessage(com.owen.im.proto.message.InviteJoinRepGroupMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 19;
  }

  public static final int INVITECONFIRMGROUPMESSAGE_FIELD_NUMBER = 20;
  /**
   * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
   */
  @java.lang.Override
  public boolean hasInviteConfirmGroupMessage() {
    return messageBodyCase_ == 20;
  }
  /**
   * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.InviteConfirmGroupMessage getInviteConfirmGroupMessage() {
    if (messageBodyCase_ == 20) {
       return (com.owen.im.proto.message.InviteConfirmGroupMessage) messageBody_;
    }
    return com.owen.im.proto.message.InviteConfirmGroupMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.InviteConfirmGroupMessage inviteConfirmGroupMessage = 20;</code>
   */
  private void clearInviteConfirmGroupMessage() {
    if (messageBodyCase_ == 20) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPTIPCHATMESSAGE_FIELD_NUMBER = 21;
  /**
   * <code>.com.owen.im.proto.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
   */
  @java.lang.Override
  public boolean hasGroupTipChatMessage() {
    return messageBodyCase_ == 21;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupTipChatMessage groupTipChatMessage = 21;</code>
   */
  private void setGroupTipChatMessage(com.owen.im.proto.message.GroupTipChatMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 21;
  }

  public static final int GROUPCLOSESEARCHUSERMESSAGE_FIELD_NUMBER = 22;
  /**
   * <code>.com.owen.im.proto.message.GroupCloseSearchUserMessage groupCloseSearchUserMessage = 22;</code>
   */
  private void clearGroupCloseSearchUserMessage() {
    if (messageBodyCase_ == 22) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDINVITEMESSAGE_FIELD_NUMBER = 24;
  /**
   * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
   */
  @java.lang.Override
  public boolean hasFriendInviteMessage() {
    return messageBodyCase_ == 24;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.FriendInviteMessage getFriendInviteMessage() {
    if (messageBodyCase_ == 24) {
       return (com.owen.im.proto.message.FriendInviteMessage) messageBody_;
    }
    return com.owen.im.proto.message.FriendInviteMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
   */
  private void setFriendInviteMessage(com.owen.im.proto.message.FriendInviteMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 24;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendInviteMessage friendInviteMessage = 24;</code>
   */
  private void mergeFriendInviteMessage(com.owen.im.proto.message.FriendInviteMessage value) {
    value.getClass();
  if (messageBodyCase_ == 24 &&
        messageBody_ != com.owen.im.proto.message.FriendInviteMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.FriendInviteMessage.newBuilder((com.owen.im.proto.message.FriendInviteMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 24;
  }

  public static final int FRIENDCONFIRMMESSAGE_FIELD_NUMBER = 25;
  /**
   * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
   */
  @java.lang.Override
  public boolean hasFriendConfirmMessage() {
    return messageBodyCase_ == 25;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
   */
  private void setFriendConfirmMessage(com.owen.im.proto.message.FriendConfirmMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 25;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
   */
  private void mergeFriendConfirmMessage(com.owen.im.proto.message.FriendConfirmMessage value) {
    value.getClass();
  if (messageBodyCase_ == 25 &&
        messageBody_ != com.owen.im.proto.message.FriendConfirmMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.FriendConfirmMessage.newBuilder((com.owen.im.proto.message.FriendConfirmMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 25;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendConfirmMessage friendConfirmMessage = 25;</code>
   */
  private void clearFriendConfirmMessage() {
    if (messageBodyCase_ == 25) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDDELMESSAGE_FIELD_NUMBER = 26;
  /**
   * <code>.com.owen.im.proto.message.FriendDelMessage friendDelMessage = 26;</code>
   */
  @java.lang.Override
  public boolean hasFriendDelMessage() {
    return messageBodyCase_ == 26;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendDelMessage friendDelMessage = 26;</code>
   */
  private void mergeFriendDelMessage(com.owen.im.proto.message.FriendDelMessage value) {
    value.getClass();
  if (messageBodyCase_ == 26 &&
        messageBody_ != com.owen.im.proto.message.FriendDelMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.FriendDelMessage.newBuilder((com.owen.im.proto.message.FriendDelMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 26;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendDelMessage friendDelMessage = 26;</code>
   */
  private void clearFriendDelMessage() {
    if (messageBodyCase_ == 26) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDSAYMESSAGE_FIELD_NUMBER = 27;
  /**
   * <code>.com.owen.im.proto.message.FriendSayMessage friendSayMessage = 27;</code>
   */
  @java.lang.Override
  public boolean hasFriendSayMessage() {
    return messageBodyCase_ == 27;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendSayMessage friendSayMessage = 27;</code>
   */
  private void clearFriendSayMessage() {
    if (messageBodyCase_ == 27) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int NOTICEMESSAGE_FIELD_NUMBER = 28;
  /**
   * <code>.com.owen.im.proto.message.NoticeMessage noticeMessage = 28;</code>
   */
  private void mergeNoticeMessage(com.owen.im.proto.message.NoticeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 28 &&
        messageBody_ != com.owen.im.proto.message.NoticeMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.NoticeMessage.newBuilder((com.owen.im.proto.message.NoticeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 28;
  }

  public static final int USERFORCEDOFFLINE_FIELD_NUMBER = 29;
  /**
   * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
   */
  @java.lang.Override
  public boolean hasUserForcedOffline() {
    return messageBodyCase_ == 29;
  }
  /**
   * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
   */
  private void setUserForcedOffline(com.owen.im.proto.message.UserForcedOffline value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 29;
  }
  /**
   * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
   */
  private void mergeUserForcedOffline(com.owen.im.proto.message.UserForcedOffline value) {
    value.getClass();
  if (messageBodyCase_ == 29 &&
        messageBody_ != com.owen.im.proto.message.UserForcedOffline.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.UserForcedOffline.newBuilder((com.owen.im.proto.message.UserForcedOffline) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 29;
  }
  /**
   * <code>.com.owen.im.proto.message.UserForcedOffline userForcedOffline = 29;</code>
   */
  private void clearUserForcedOffline() {
    if (messageBodyCase_ == 29) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SYNCHROMESSAGE_FIELD_NUMBER = 30;
  /**
   * <code>.com.owen.im.proto.message.SynchroMessage synchroMessage = 30;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.SynchroMessage getSynchroMessage() {
    if (messageBodyCase_ == 30) {
       return (com.owen.im.proto.message.SynchroMessage) messageBody_;
    }
    return com.owen.im.proto.message.SynchroMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.SynchroMessage synchroMessage = 30;</code>
   */
  private void mergeSynchroMessage(com.owen.im.proto.message.SynchroMessage value) {
    value.getClass();
  if (messageBodyCase_ == 30 &&
        messageBody_ != com.owen.im.proto.message.SynchroMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.SynchroMessage.newBuilder((com.owen.im.proto.message.SynchroMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 30;
  }
  /**
   * <code>.com.owen.im.proto.message.SynchroMessage synchroMessage = 30;</code>
   */
  private void clearSynchroMessage() {
    if (messageBodyCase_ == 30) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int REGISTERWELCOMEMESSAGE_FIELD_NUMBER = 31;
  /**
   * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
   */
  @java.lang.Override
  public boolean hasRegisterWelcomeMessage() {
    return messageBodyCase_ == 31;
  }
  /**
   * <code>.com.owen.im.proto.message.RegisterWelcomeMessage registerWelcomeMessage = 31;</code>
   */
  private void mergeRegisterWelcomeMessage(com.owen.im.proto.message.RegisterWelcomeMessage value) {
    value.getClass();
  if (messageBodyCase_ == 31 &&
        messageBody_ != com.owen.im.proto.message.RegisterWelcomeMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.RegisterWelcomeMessage.newBuilder((com.owen.im.proto.message.RegisterWelcomeMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 31;
  }

  public static final int SERVERCHATMESSAGE_FIELD_NUMBER = 32;
  /**
   * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
   */
  @java.lang.Override
  public boolean hasServerChatMessage() {
    return messageBodyCase_ == 32;
  }
  /**
   * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
   */
  private void mergeServerChatMessage(com.owen.im.proto.message.ServerChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 32 &&
        messageBody_ != com.owen.im.proto.message.ServerChatMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.ServerChatMessage.newBuilder((com.owen.im.proto.message.ServerChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 32;
  }
  /**
   * <code>.com.owen.im.proto.message.ServerChatMessage serverChatMessage = 32;</code>
   */
  private void clearServerChatMessage() {
    if (messageBodyCase_ == 32) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELGROUPNOTICE_FIELD_NUMBER = 34;
  /**
   * <code>.com.owen.im.proto.message.DelGroupNotice delGroupNotice = 34;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.DelGroupNotice getDelGroupNotice() {
    if (messageBodyCase_ == 34) {
       return (com.owen.im.proto.message.DelGroupNotice) messageBody_;
    }
    return com.owen.im.proto.message.DelGroupNotice.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.DelGroupNotice delGroupNotice = 34;</code>
   */
  private void clearDelGroupNotice() {
    if (messageBodyCase_ == 34) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERPCLINESTATUS_FIELD_NUMBER = 35;
  /**
   * <code>.com.owen.im.proto.message.UserPcLineStatus userPcLineStatus = 35;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserPcLineStatus getUserPcLineStatus() {
    if (messageBodyCase_ == 35) {
       return (com.owen.im.proto.message.UserPcLineStatus) messageBody_;
    }
    return com.owen.im.proto.message.UserPcLineStatus.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UserPcLineStatus userPcLineStatus = 35;</code>
   */
  private void clearUserPcLineStatus() {
    if (messageBodyCase_ == 35) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int DELMSGMESSAGE_FIELD_NUMBER = 36;
  /**
   * <code>.com.owen.im.proto.message.DelMsgMessage delMsgMessage = 36;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.DelMsgMessage getDelMsgMessage() {
    if (messageBodyCase_ == 36) {
       return (com.owen.im.proto.message.DelMsgMessage) messageBody_;
    }
    return com.owen.im.proto.message.DelMsgMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.DelMsgMessage delMsgMessage = 36;</code>
   */
  private void clearDelMsgMessage() {
    if (messageBodyCase_ == 36) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SNAPCHATMESSAGE_FIELD_NUMBER = 37;
  /**
   * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.SnapchatMessage getSnapchatMessage() {
    if (messageBodyCase_ == 37) {
       return (com.owen.im.proto.message.SnapchatMessage) messageBody_;
    }
    return com.owen.im.proto.message.SnapchatMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.SnapchatMessage snapchatMessage = 37;</code>
   */
  private void mergeSnapchatMessage(com.owen.im.proto.message.SnapchatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 37 &&
        messageBody_ != com.owen.im.proto.message.SnapchatMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.SnapchatMessage.newBuilder((com.owen.im.proto.message.SnapchatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 37;
  }

  public static final int GROUPSINGLEFORBIDMESSAGE_FIELD_NUMBER = 38;
  /**
   * <code>.com.owen.im.proto.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
   */
  @java.lang.Override
  public boolean hasGroupSingleForbidMessage() {
    return messageBodyCase_ == 38;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupSingleForbidMessage groupSingleForbidMessage = 38;</code>
   */
  private void mergeGroupSingleForbidMessage(com.owen.im.proto.message.GroupSingleForbidMessage value) {
    value.getClass();
  if (messageBodyCase_ == 38 &&
        messageBody_ != com.owen.im.proto.message.GroupSingleForbidMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.GroupSingleForbidMessage.newBuilder((com.owen.im.proto.message.GroupSingleForbidMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 38;
  }

  public static final int FRIENDMESSAGE_FIELD_NUMBER = 39;
  /**
   * <code>.com.owen.im.proto.message.FriendMessage friendMessage = 39;</code>
   */
  @java.lang.Override
  public boolean hasFriendMessage() {
    return messageBodyCase_ == 39;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendMessage friendMessage = 39;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.FriendMessage getFriendMessage() {
    if (messageBodyCase_ == 39) {
       return (com.owen.im.proto.message.FriendMessage) messageBody_;
    }
    return com.owen.im.proto.message.FriendMessage.getDefaultInstance();
  }

  public static final int FRIENDLINESTATUS_FIELD_NUMBER = 40;
  /**
   * <code>.com.owen.im.proto.message.FriendLineStatus friendLineStatus = 40;</code>
   */
  @java.lang.Override
  public boolean hasFriendLineStatus() {
    return messageBodyCase_ == 40;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendLineStatus friendLineStatus = 40;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.FriendLineStatus getFriendLineStatus() {
    if (messageBodyCase_ == 40) {
       return (com.owen.im.proto.message.FriendLineStatus) messageBody_;
    }
    return com.owen.im.proto.message.FriendLineStatus.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.FriendLineStatus friendLineStatus = 40;</code>
   */
  private void setFriendLineStatus(com.owen.im.proto.message.FriendLineStatus value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 40;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendLineStatus friendLineStatus = 40;</code>
   */
  private void mergeFriendLineStatus(com.owen.im.proto.message.FriendLineStatus value) {
    value.getClass();
  if (messageBodyCase_ == 40 &&
        messageBody_ != com.owen.im.proto.message.FriendLineStatus.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.FriendLineStatus.newBuilder((com.owen.im.proto.message.FriendLineStatus) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 40;
  }

  public static final int CHATMESSAGE_FIELD_NUMBER = 42;
  /**
   * <code>.com.owen.im.proto.message.IMChatMessage chatMessage = 42;</code>
   */
  private void mergeChatMessage(com.owen.im.proto.message.IMChatMessage value) {
    value.getClass();
  if (messageBodyCase_ == 42 &&
        messageBody_ != com.owen.im.proto.message.IMChatMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.IMChatMessage.newBuilder((com.owen.im.proto.message.IMChatMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 42;
  }
  /**
   * <code>.com.owen.im.proto.message.IMChatMessage chatMessage = 42;</code>
   */
  private void clearChatMessage() {
    if (messageBodyCase_ == 42) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int RECALLNOTICEMESSAGE_FIELD_NUMBER = 43;
  /**
   * <code>.com.owen.im.proto.message.ReCallNoticeMessage reCallNoticeMessage = 43;</code>
   */
  private void clearReCallNoticeMessage() {
    if (messageBodyCase_ == 43) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPSHOCKMESSAGE_FIELD_NUMBER = 46;
  /**
   * <code>.com.owen.im.proto.message.GroupShockMessage groupShockMessage = 46;</code>
   */
  private void setGroupShockMessage(com.owen.im.proto.message.GroupShockMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 46;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupShockMessage groupShockMessage = 46;</code>
   */
  private void mergeGroupShockMessage(com.owen.im.proto.message.GroupShockMessage value) {
    value.getClass();
  if (messageBodyCase_ == 46 &&
        messageBody_ != com.owen.im.proto.message.GroupShockMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.GroupShockMessage.newBuilder((com.owen.im.proto.message.GroupShockMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 46;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupShockMessage groupShockMessage = 46;</code>
   */
  private void clearGroupShockMessage() {
    if (messageBodyCase_ == 46) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int CHATMESSAGEERROR_FIELD_NUMBER = 47;
  /**
   * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
   */
  @java.lang.Override
  public boolean hasChatMessageError() {
    return messageBodyCase_ == 47;
  }
  /**
   * <code>.com.owen.im.proto.message.ChatMessageError chatMessageError = 47;</code>
   */
  private void mergeChatMessageError(com.owen.im.proto.message.ChatMessageError value) {
    value.getClass();
  if (messageBodyCase_ == 47 &&
        messageBody_ != com.owen.im.proto.message.ChatMessageError.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.ChatMessageError.newBuilder((com.owen.im.proto.message.ChatMessageError) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 47;
  }

  public static final int CUSTOMEVENT_FIELD_NUMBER = 48;
  /**
   * <code>.com.owen.im.proto.message.CustomEvent customEvent = 48;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.CustomEvent getCustomEvent() {
    if (messageBodyCase_ == 48) {
       return (com.owen.im.proto.message.CustomEvent) messageBody_;
    }
    return com.owen.im.proto.message.CustomEvent.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.CustomEvent customEvent = 48;</code>
   */
  private void setCustomEvent(com.owen.im.proto.message.CustomEvent value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 48;
  }
  /**
   * <code>.com.owen.im.proto.message.CustomEvent customEvent = 48;</code>
   */
  private void mergeCustomEvent(com.owen.im.proto.message.CustomEvent value) {
    value.getClass();
  if (messageBodyCase_ == 48 &&
        messageBody_ != com.owen.im.proto.message.CustomEvent.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.CustomEvent.newBuilder((com.owen.im.proto.message.CustomEvent) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 48;
  }
  /**
   * <code>.com.owen.im.proto.message.CustomEvent customEvent = 48;</code>
   */
  private void clearCustomEvent() {
    if (messageBodyCase_ == 48) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int MSGHAVEREADMESSAGE_FIELD_NUMBER = 50;
  /**
   * <code>.com.owen.im.proto.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.MsgHaveReadMessage getMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
       return (com.owen.im.proto.message.MsgHaveReadMessage) messageBody_;
    }
    return com.owen.im.proto.message.MsgHaveReadMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
   */
  private void setMsgHaveReadMessage(com.owen.im.proto.message.MsgHaveReadMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 50;
  }
  /**
   * <code>.com.owen.im.proto.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
   */
  private void mergeMsgHaveReadMessage(com.owen.im.proto.message.MsgHaveReadMessage value) {
    value.getClass();
  if (messageBodyCase_ == 50 &&
        messageBody_ != com.owen.im.proto.message.MsgHaveReadMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.MsgHaveReadMessage.newBuilder((com.owen.im.proto.message.MsgHaveReadMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 50;
  }
  /**
   * <code>.com.owen.im.proto.message.MsgHaveReadMessage msgHaveReadMessage = 50;</code>
   */
  private void clearMsgHaveReadMessage() {
    if (messageBodyCase_ == 50) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int FRIENDBLACKMESSAGE_FIELD_NUMBER = 51;
  /**
   * <code>.com.owen.im.proto.message.FriendBlackMessage friendBlackMessage = 51;</code>
   */
  private void setFriendBlackMessage(com.owen.im.proto.message.FriendBlackMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 51;
  }
  /**
   * <code>.com.owen.im.proto.message.FriendBlackMessage friendBlackMessage = 51;</code>
   */
  private void clearFriendBlackMessage() {
    if (messageBodyCase_ == 51) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITEJOINGROUPNOFRIENDMESSAGE_FIELD_NUMBER = 52;
  /**
   * <code>.com.owen.im.proto.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
   */
  private void setInviteJoinGroupNoFriendMessage(com.owen.im.proto.message.InviteJoinGroupNoFriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 52;
  }
  /**
   * <code>.com.owen.im.proto.message.InviteJoinGroupNoFriendMessage inviteJoinGroupNoFriendMessage = 52;</code>
   */
  private void clearInviteJoinGroupNoFriendMessage() {
    if (messageBodyCase_ == 52) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int AVATARGROUPMESSAGE_FIELD_NUMBER = 53;
  /**
   * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
   */
  @java.lang.Override
  public boolean hasAvatarGroupMessage() {
    return messageBodyCase_ == 53;
  }
  /**
   * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
   */
  private void mergeAvatarGroupMessage(com.owen.im.proto.message.AvatarGroupMessage value) {
    value.getClass();
  if (messageBodyCase_ == 53 &&
        messageBody_ != com.owen.im.proto.message.AvatarGroupMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.AvatarGroupMessage.newBuilder((com.owen.im.proto.message.AvatarGroupMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 53;
  }
  /**
   * <code>.com.owen.im.proto.message.AvatarGroupMessage avatarGroupMessage = 53;</code>
   */
  private void clearAvatarGroupMessage() {
    if (messageBodyCase_ == 53) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int UPDATEMSGREADS_FIELD_NUMBER = 54;
  /**
   * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
   */
  @java.lang.Override
  public boolean hasUpdateMsgReads() {
    return messageBodyCase_ == 54;
  }
  /**
   * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UpdateMsgReads getUpdateMsgReads() {
    if (messageBodyCase_ == 54) {
       return (com.owen.im.proto.message.UpdateMsgReads) messageBody_;
    }
    return com.owen.im.proto.message.UpdateMsgReads.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
   */
  private void setUpdateMsgReads(com.owen.im.proto.message.UpdateMsgReads value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 54;
  }
  /**
   * <code>.com.owen.im.proto.message.UpdateMsgReads updateMsgReads = 54;</code>
   */
  private void mergeUpdateMsgReads(com.owen.im.proto.message.UpdateMsgReads value) {
    value.getClass();
  if (messageBodyCase_ == 54 &&
        messageBody_ != com.owen.im.proto.message.UpdateMsgReads.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.UpdateMsgReads.newBuilder((com.owen.im.proto.message.UpdateMsgReads) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 54;
  }

  public static final int SCHEDULEDELETEMESSAGE_FIELD_NUMBER = 55;
  /**
   * <code>.com.owen.im.proto.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.ScheduleDeleteMessage getScheduleDeleteMessage() {
    if (messageBodyCase_ == 55) {
       return (com.owen.im.proto.message.ScheduleDeleteMessage) messageBody_;
    }
    return com.owen.im.proto.message.ScheduleDeleteMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
   */
  private void mergeScheduleDeleteMessage(com.owen.im.proto.message.ScheduleDeleteMessage value) {
    value.getClass();
  if (messageBodyCase_ == 55 &&
        messageBody_ != com.owen.im.proto.message.ScheduleDeleteMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.ScheduleDeleteMessage.newBuilder((com.owen.im.proto.message.ScheduleDeleteMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 55;
  }
  /**
   * <code>.com.owen.im.proto.message.ScheduleDeleteMessage scheduleDeleteMessage = 55;</code>
   */
  private void clearScheduleDeleteMessage() {
    if (messageBodyCase_ == 55) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int GROUPHAIRMESSAGE_FIELD_NUMBER = 56;
  /**
   * <code>.com.owen.im.proto.message.GroupHairMessage groupHairMessage = 56;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.GroupHairMessage getGroupHairMessage() {
    if (messageBodyCase_ == 56) {
       return (com.owen.im.proto.message.GroupHairMessage) messageBody_;
    }
    return com.owen.im.proto.message.GroupHairMessage.getDefaultInstance();
  }

  public static final int USERACCOUNTCLOSE_FIELD_NUMBER = 57;
  /**
   * <code>.com.owen.im.proto.message.UserAccountClose userAccountClose = 57;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserAccountClose getUserAccountClose() {
    if (messageBodyCase_ == 57) {
       return (com.owen.im.proto.message.UserAccountClose) messageBody_;
    }
    return com.owen.im.proto.message.UserAccountClose.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UserAccountClose userAccountClose = 57;</code>
   */
  private void mergeUserAccountClose(com.owen.im.proto.message.UserAccountClose value) {
    value.getClass();
  if (messageBodyCase_ == 57 &&
        messageBody_ != com.owen.im.proto.message.UserAccountClose.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.UserAccountClose.newBuilder((com.owen.im.proto.message.UserAccountClose) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 57;
  }

  public static final int CHECKUSERAUTHORITY_FIELD_NUMBER = 58;
  /**
   * <code>.com.owen.im.proto.message.CheckUserAuthority checkUserAuthority = 58;</code>
   */
  @java.lang.Override
  public boolean hasCheckUserAuthority() {
    return messageBodyCase_ == 58;
  }
  /**
   * <code>.com.owen.im.proto.message.CheckUserAuthority checkUserAuthority = 58;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.CheckUserAuthority getCheckUserAuthority() {
    if (messageBodyCase_ == 58) {
       return (com.owen.im.proto.message.CheckUserAuthority) messageBody_;
    }
    return com.owen.im.proto.message.CheckUserAuthority.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.CheckUserAuthority checkUserAuthority = 58;</code>
   */
  private void setCheckUserAuthority(com.owen.im.proto.message.CheckUserAuthority value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 58;
  }

  public static final int SYSTEMBANNEDMESSAGE_FIELD_NUMBER = 59;
  /**
   * <code>.com.owen.im.proto.message.SystemBannedMessage systemBannedMessage = 59;</code>
   */
  @java.lang.Override
  public boolean hasSystemBannedMessage() {
    return messageBodyCase_ == 59;
  }
  /**
   * <code>.com.owen.im.proto.message.SystemBannedMessage systemBannedMessage = 59;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.SystemBannedMessage getSystemBannedMessage() {
    if (messageBodyCase_ == 59) {
       return (com.owen.im.proto.message.SystemBannedMessage) messageBody_;
    }
    return com.owen.im.proto.message.SystemBannedMessage.getDefaultInstance();
  }

  public static final int USERGROUPSEVENTMESSAGE_FIELD_NUMBER = 60;
  /**
   * <code>.com.owen.im.proto.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
   */
  @java.lang.Override
  public boolean hasUserGroupsEventMessage() {
    return messageBodyCase_ == 60;
  }
  /**
   * <code>.com.owen.im.proto.message.UserGroupsEventMessage userGroupsEventMessage = 60;</code>
   */
  private void setUserGroupsEventMessage(com.owen.im.proto.message.UserGroupsEventMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 60;
  }

  public static final int USERGROUPUSEREVENTMESSAGE_FIELD_NUMBER = 61;
  /**
   * <code>.com.owen.im.proto.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
   */
  @java.lang.Override
  public boolean hasUserGroupUserEventMessage() {
    return messageBodyCase_ == 61;
  }
  /**
   * <code>.com.owen.im.proto.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserGroupUserEventMessage getUserGroupUserEventMessage() {
    if (messageBodyCase_ == 61) {
       return (com.owen.im.proto.message.UserGroupUserEventMessage) messageBody_;
    }
    return com.owen.im.proto.message.UserGroupUserEventMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
   */
  private void mergeUserGroupUserEventMessage(com.owen.im.proto.message.UserGroupUserEventMessage value) {
    value.getClass();
  if (messageBodyCase_ == 61 &&
        messageBody_ != com.owen.im.proto.message.UserGroupUserEventMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.UserGroupUserEventMessage.newBuilder((com.owen.im.proto.message.UserGroupUserEventMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 61;
  }
  /**
   * <code>.com.owen.im.proto.message.UserGroupUserEventMessage userGroupUserEventMessage = 61;</code>
   */
  private void clearUserGroupUserEventMessage() {
    if (messageBodyCase_ == 61) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int SIGNINREMINDERMESSAGE_FIELD_NUMBER = 62;
  /**
   * <code>.com.owen.im.proto.message.SignInReminderMessage signInReminderMessage = 62;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.SignInReminderMessage getSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
       return (com.owen.im.proto.message.SignInReminderMessage) messageBody_;
    }
    return com.owen.im.proto.message.SignInReminderMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.SignInReminderMessage signInReminderMessage = 62;</code>
   */
  private void clearSignInReminderMessage() {
    if (messageBodyCase_ == 62) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USERTRANSLATECONFIGUPLOADMESSAGE_FIELD_NUMBER = 63;
  /**
   * <code>.com.owen.im.proto.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
   */
  @java.lang.Override
  public boolean hasUserTranslateConfigUploadMessage() {
    return messageBodyCase_ == 63;
  }
  /**
   * <code>.com.owen.im.proto.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage() {
    if (messageBodyCase_ == 63) {
       return (com.owen.im.proto.message.UserTranslateConfigUploadMessage) messageBody_;
    }
    return com.owen.im.proto.message.UserTranslateConfigUploadMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UserTranslateConfigUploadMessage userTranslateConfigUploadMessage = 63;</code>
   */
  private void clearUserTranslateConfigUploadMessage() {
    if (messageBodyCase_ == 63) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int INVITEJOINGROUPBLACKFRIENDMESSAGE_FIELD_NUMBER = 65;
  /**
   * <code>.com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
       return (com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage) messageBody_;
    }
    return com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
   */
  private void setInviteJoinGroupBlackFriendMessage(com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 65;
  }
  /**
   * <code>.com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage inviteJoinGroupBlackFriendMessage = 65;</code>
   */
  private void clearInviteJoinGroupBlackFriendMessage() {
    if (messageBodyCase_ == 65) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static final int USEROPERATIONSTATUS_FIELD_NUMBER = 66;
  /**
   * <code>.com.owen.im.proto.message.UserOperationStatus userOperationStatus = 66;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.UserOperationStatus getUserOperationStatus() {
    if (messageBodyCase_ == 66) {
       return (com.owen.im.proto.message.UserOperationStatus) messageBody_;
    }
    return com.owen.im.proto.message.UserOperationStatus.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.UserOperationStatus userOperationStatus = 66;</code>
   */
  private void setUserOperationStatus(com.owen.im.proto.message.UserOperationStatus value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 66;
  }

  public static final int DIALOGREADTAGCHANGEEVENTMESSAGE_FIELD_NUMBER = 67;
  /**
   * <code>.com.owen.im.proto.message.DialogReadTagChangeEventMessage dialogReadTagChangeEventMessage = 67;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage() {
    if (messageBodyCase_ == 67) {
       return (com.owen.im.proto.message.DialogReadTagChangeEventMessage) messageBody_;
    }
    return com.owen.im.proto.message.DialogReadTagChangeEventMessage.getDefaultInstance();
  }

  public static final int PAYMENTNOTICEMESSAGE_FIELD_NUMBER = 68;
  /**
   * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
   */
  @java.lang.Override
  public boolean hasPaymentNoticeMessage() {
    return messageBodyCase_ == 68;
  }
  /**
   * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
   */
  @java.lang.Override
  public com.owen.im.proto.message.PaymentNoticeMessage getPaymentNoticeMessage() {
    if (messageBodyCase_ == 68) {
       return (com.owen.im.proto.message.PaymentNoticeMessage) messageBody_;
    }
    return com.owen.im.proto.message.PaymentNoticeMessage.getDefaultInstance();
  }
  /**
   * <code>.com.owen.im.proto.message.PaymentNoticeMessage paymentNoticeMessage = 68;</code>
   */
  private void setPaymentNoticeMessage(com.owen.im.proto.message.PaymentNoticeMessage value) {
    value.getClass();
  messageBody_ = value;
    messageBodyCase_ = 68;
  }

  public static final int RECEIVEREDPACKETMESSAGE_FIELD_NUMBER = 69;
  /**
   * <code>.com.owen.im.proto.message.ReceiveRedPacketMessage receiveRedPacketMessage = 69;</code>
   */
  @java.lang.Override
  public boolean hasReceiveRedPacketMessage() {
    return messageBodyCase_ == 69;
  }
  /**
   * <code>.com.owen.im.proto.message.ReceiveRedPacketMessage receiveRedPacketMessage = 69;</code>
   */
  private void mergeReceiveRedPacketMessage(com.owen.im.proto.message.ReceiveRedPacketMessage value) {
    value.getClass();
  if (messageBodyCase_ == 69 &&
        messageBody_ != com.owen.im.proto.message.ReceiveRedPacketMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.ReceiveRedPacketMessage.newBuilder((com.owen.im.proto.message.ReceiveRedPacketMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 69;
  }

  public static final int GROUPALLFORBIDMESSAGE_FIELD_NUMBER = 70;
  /**
   * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
   */
  @java.lang.Override
  public boolean hasGroupAllForbidMessage() {
    return messageBodyCase_ == 70;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
   */
  private void mergeGroupAllForbidMessage(com.owen.im.proto.message.GroupAllForbidMessage value) {
    value.getClass();
  if (messageBodyCase_ == 70 &&
        messageBody_ != com.owen.im.proto.message.GroupAllForbidMessage.getDefaultInstance()) {
      messageBody_ = com.owen.im.proto.message.GroupAllForbidMessage.newBuilder((com.owen.im.proto.message.GroupAllForbidMessage) messageBody_)
          .mergeFrom(value).buildPartial();
    } else {
      messageBody_ = value;
    }
    messageBodyCase_ = 70;
  }
  /**
   * <code>.com.owen.im.proto.message.GroupAllForbidMessage groupAllForbidMessage = 70;</code>
   */
  private void clearGroupAllForbidMessage() {
    if (messageBodyCase_ == 70) {
      messageBodyCase_ = 0;
      messageBody_ = null;
    }
  }

  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.owen.im.proto.message.IMServerMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.owen.im.proto.message.IMServerMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.owen.im.proto.message.IMServerMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static com.google.protobuf.Parser<IMServerMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  static {
    registerDefaultInstance(IMServerMessage.class, DEFAULT_INSTANCE);
  }
}
