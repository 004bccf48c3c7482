package com.owen.im.proto.message;

public final class IMServerMessage extends
        com.google.protobuf.GeneratedMessageLite<
                IMServerMessage, IMServerMessage.Builder> implements
        IMServerMessageOrBuilder {
  private static final IMServerMessage DEFAULT_INSTANCE = new IMServerMessage();

  private int messageBodyCase_ = 0;
  private Object messageBody_;

  private long sendTime_;
  private String from_ = "";
  private String icon_ = "";

  private String to_ = "";

  private String toChannel_ = "";

  private String toSource_ = "";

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

}
