/*
 * Read-only accessors for a server message: several string fields such as from, to and nick, a
 * send time, a server message type and id, and many nested event payloads, most of them with a has
 * and get method. Declaring them on one interface lets callers read a built message or a builder
 * still being filled in through the same type. The body case accessor reports which member of the
 * message body oneof is set, so dispatching code can switch on it once instead of trying has
 * methods in turn.
 */
package com.owen.im.proto.message;

/**
 * Extending MessageLiteOrBuilder ties these accessors to the protobuf lite runtime, which also
 * supplies the default instance for the type and the isInitialized check.
 */
public interface IMServerMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * In protobuf generated code this enum names the oneof member currently set, or a not-set value
   * when none is; setting another member of the same oneof replaces the earlier one.
   */
  IMServerMessage.MessageBodyCase getMessageBodyCase();

  /**
   * The String and ByteString forms read the same field; the bytes form is its UTF-8 encoding, so
   * code writing raw bytes can use it without encoding the text again.
   */
  java.lang.String getFrom();

  com.google.protobuf.ByteString getFromBytes();

  java.lang.String getNick();

  /**
   * For an unset message field the getter returns that type's default instance, never null, so use
   * the matching has method to tell an absent payload from an empty one.
   */
  JoinConfirmGroupMessage getJoinConfirmGroupMessage();

  DelGroupMessage getDelGroupMessage();

  /**
   * Only message-typed fields carry has methods here; string and numeric fields such as from or
   * sendTime have none, so an empty string or zero is indistinguishable from never set.
   */
  boolean hasGroupStatusMessage();

  NoticeGroupMessage getNoticeGroupMessage();

  NameGroupMessage getNameGroupMessage();

  boolean hasInviteJoinRepGroupMessage();

  InviteJoinRepGroupMessage getInviteJoinRepGroupMessage();

  boolean hasGroupCloseSearchUserMessage();

  GroupCloseSearchUserMessage getGroupCloseSearchUserMessage();

  FriendDelMessage getFriendDelMessage();

  FriendSayMessage getFriendSayMessage();

  NoticeMessage getNoticeMessage();

  ServerChatMessage getServerChatMessage();

  boolean hasSynchroMessage();

  boolean hasSnapchatMessage();

  GroupSingleForbidMessage getGroupSingleForbidMessage();

  GroupShockMessage getGroupShockMessage();

  boolean hasUserOperationStatus();

  boolean hasGroupHairMessage();

  ReceiveRedPacketMessage getReceiveRedPacketMessage();

  AvatarGroupMessage getAvatarGroupMessage();

  InviteJoinGroupNoFriendMessage getInviteJoinGroupNoFriendMessage();

  UserGroupsEventMessage getUserGroupsEventMessage();

  boolean hasUserAccountClose();

  RegisterWelcomeMessage getRegisterWelcomeMessage();

  boolean hasJoinConfirmGroupMessage();

  boolean hasFriendBlackMessage();

  com.google.protobuf.ByteString getToBytes();

  boolean hasNoticeMessage();

  boolean hasDelMsgMessage();

  GroupAllForbidMessage getGroupAllForbidMessage();

  boolean hasNameGroupMessage();

  IMChatMessage getChatMessage();

  boolean hasChatMessage();

  boolean hasReCallNoticeMessage();

  boolean hasInviteJoinGroupBlackFriendMessage();

  GroupStatusMessage getGroupStatusMessage();

  boolean hasDelGroupNotice();

  UserForcedOffline getUserForcedOffline();

  com.google.protobuf.ByteString getToSourceBytes();

  FriendBlackMessage getFriendBlackMessage();

  boolean hasDialogReadTagChangeEventMessage();

  boolean hasMsgHaveReadMessage();

  boolean hasGroupShockMessage();

  boolean hasJoinReqGroupMessage();

  boolean hasSignInReminderMessage();

  ChatMessageError getChatMessageError();

  GroupTipChatMessage getGroupTipChatMessage();

  boolean hasCustomEvent();

  FriendConfirmMessage getFriendConfirmMessage();

  boolean hasScheduleDeleteMessage();

  boolean hasUserPcLineStatus();

  ReCallNoticeMessage getReCallNoticeMessage();

  /**
   * Reads a 64-bit integer field; it is zero when the sender never set it.
   */
  long getSendTime();

  boolean hasInviteJoinGroupNoFriendMessage();

  com.google.protobuf.ByteString getNickBytes();

  java.lang.String getIcon();

  com.google.protobuf.ByteString getIconBytes();

  java.lang.String getTo();

  /**
   * Returns the raw enum number, including numbers this build's enum does not declare; getSMsgType
   * maps those to UNRECOGNIZED, so use this form to keep or forward an unknown type unchanged.
   */
  int getSMsgTypeValue();

  IMServerMessage.ServerMsgType getSMsgType();

  java.lang.String getSMsgId();

  com.google.protobuf.ByteString getSMsgIdBytes();

  java.lang.String getToSource();

  java.lang.String getToChannel();

  com.google.protobuf.ByteString getToChannelBytes();

  boolean hasCreateGroupMessage();

  CreateGroupMessage getCreateGroupMessage();

  JoinReqGroupMessage getJoinReqGroupMessage();

  boolean hasOutGroupMessage();

  OutGroupMessage getOutGroupMessage();

  boolean hasKickGroupMessage();

  KickGroupMessage getKickGroupMessage();

  boolean hasDelGroupMessage();

  boolean hasTransferOwnerMessage();

  TransferOwnerMessage getTransferOwnerMessage();

  boolean hasNoticeGroupMessage();

  boolean hasAdminGroupMessage();

  AdminGroupMessage getAdminGroupMessage();

  boolean hasInviteConfirmGroupMessage();

  InviteConfirmGroupMessage getInviteConfirmGroupMessage();

  boolean hasGroupTipChatMessage();

  boolean hasFriendInviteMessage();

  FriendInviteMessage getFriendInviteMessage();

  boolean hasFriendConfirmMessage();

  boolean hasFriendDelMessage();

  boolean hasFriendSayMessage();

  boolean hasUserForcedOffline();

  SynchroMessage getSynchroMessage();

  boolean hasRegisterWelcomeMessage();

  boolean hasServerChatMessage();

  DelGroupNotice getDelGroupNotice();

  UserPcLineStatus getUserPcLineStatus();

  DelMsgMessage getDelMsgMessage();

  SnapchatMessage getSnapchatMessage();

  boolean hasGroupSingleForbidMessage();

  boolean hasFriendMessage();

  FriendMessage getFriendMessage();

  boolean hasFriendLineStatus();

  FriendLineStatus getFriendLineStatus();

  boolean hasChatMessageError();

  CustomEvent getCustomEvent();

  MsgHaveReadMessage getMsgHaveReadMessage();

  boolean hasAvatarGroupMessage();

  boolean hasUpdateMsgReads();

  UpdateMsgReads getUpdateMsgReads();

  ScheduleDeleteMessage getScheduleDeleteMessage();

  GroupHairMessage getGroupHairMessage();

  UserAccountClose getUserAccountClose();

  boolean hasCheckUserAuthority();

  CheckUserAuthority getCheckUserAuthority();

  boolean hasSystemBannedMessage();

  SystemBannedMessage getSystemBannedMessage();

  boolean hasUserGroupsEventMessage();

  boolean hasUserGroupUserEventMessage();

  UserGroupUserEventMessage getUserGroupUserEventMessage();

  SignInReminderMessage getSignInReminderMessage();

  boolean hasUserTranslateConfigUploadMessage();

  UserTranslateConfigUploadMessage getUserTranslateConfigUploadMessage();

  InviteJoinGroupBlackFriendMessage getInviteJoinGroupBlackFriendMessage();

  UserOperationStatus getUserOperationStatus();

  DialogReadTagChangeEventMessage getDialogReadTagChangeEventMessage();

  boolean hasPaymentNoticeMessage();

  PaymentNoticeMessage getPaymentNoticeMessage();

  boolean hasReceiveRedPacketMessage();

  /**
   * Has and get methods are interleaved rather than grouped by field, so find a payload's pair by
   * name, not by position.
   */
  boolean hasGroupAllForbidMessage();

}
