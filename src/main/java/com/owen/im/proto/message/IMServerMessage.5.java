package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class IMServerMessage extends
    GeneratedMessageLite<IMServerMessage, IMServerMessage.Builder> implements
    IMServerMessageOrBuilder {

  /**
   * Mutable front for building an IMServerMessage. Every setter, merger and clearer writes through
   * to the wrapped instance, and every getter and has-check reads from it. Each mutator returns
   * this, so calls can be chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        IMServerMessage, Builder> implements
      IMServerMessageOrBuilder {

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

  }
  
}
