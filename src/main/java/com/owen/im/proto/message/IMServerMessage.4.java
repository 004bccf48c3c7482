package com.owen.im.proto.message;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable server-side message. All changes go through Builder, and IMServerMessageOrBuilder lets
 * callers read a message and a builder the same way.
 */
public final class IMServerMessage extends GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements IMServerMessageOrBuilder {

  /**
   * Builder that forwards every getter and setter to the wrapped message instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMServerMessage, Builder> implements
      IMServerMessageOrBuilder {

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
  }

}
