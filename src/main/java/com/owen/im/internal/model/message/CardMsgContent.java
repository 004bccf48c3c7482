/*
 * Wraps a business-card protobuf (CardMessage) and exposes the card's user id, avatar URL and
 * nickname as fields. The byte-array constructor, also reached through from, parses the bytes and
 * copies those three fields. The no-arg constructor with setters builds one by hand. The setters
 * and the stored protobuf are not kept in sync with each other.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.CardMessage;

/**
 * @module 名片消息Content
 **/

public class CardMsgContent {
    private String id;
    private String avatar;
    private String nickName;
    private CardMessage mCardMessage;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * On invalid bytes the exception is only printed, and id, avatar, nickName and mCardMessage
     * all stay null; the caller still gets an object, not an error.
     */
    public CardMsgContent(byte[] bArr) {
        try {
            mCardMessage = CardMessage.parseFrom(bArr);
            id = mCardMessage.getUserId();
            avatar = mCardMessage.getHeadPicUrl();
            nickName = mCardMessage.getNickName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replacing the protobuf does not refresh id, avatar or nickName.
     */
    public void setmCardMessage(CardMessage mCardMessage) {
        this.mCardMessage = mCardMessage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public CardMsgContent() {
    }

    @Override
    public String toString() {
        return "CardMsgContent{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mCardMessage=" + mCardMessage +
                '}';
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CardMessage getmCardMessage() {
        return mCardMessage;
    }

    public static CardMsgContent from(byte[] bArr) {
        return new CardMsgContent(bArr);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
