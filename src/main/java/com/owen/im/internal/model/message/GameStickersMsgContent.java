/*
 * Carries a game sticker message as an int type, a result string and an ext string, mirrored in a
 * GameStickersMessage protobuf. obtain and the three-value constructor build the protobuf from
 * values, while from and the byte constructor parse received bytes and copy the fields out. The
 * setters change only the plain fields, never the stored protobuf.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GameStickersMessage;

/**
 * @module 游戏表情消息
 **/

public class GameStickersMsgContent extends MsgContent {
    private int type;
    private String result;
    /**
     * The "-1" default survives only when byte parsing fails before getExt; the value constructor
     * replaces a null ext with "0".
     */
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public GameStickersMsgContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        // Protobuf string setters reject null, so a missing ext is stored and sent as "0".
        this.ext = ext == null ? "0" : ext;
        this.mGameStickersMessage = GameStickersMessage.newBuilder().setType(this.type).setResult(this.result).setExt(this.ext).build();
    }

    @Override
    public String toString() {
        return "StickersMsgContent{" +
                ", type='" + type + '\'' +
                ", result=" + result +
                ", ext=" + ext +
                ", mGameStickersMessage=" + mGameStickersMessage +
                '}';
    }

    public void setResult(String result) {
        this.result = result;
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }

    /**
     * Swapping the protobuf does not update type, result or ext.
     */
    public void setGameStickersMessage(GameStickersMessage mStickersMessage) {
        this.mGameStickersMessage = mStickersMessage;
    }

    public static GameStickersMsgContent from(byte[] protos) {
        return new GameStickersMsgContent(protos);
    }

    public int getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * On invalid bytes the exception is printed, leaving type 0, result null and ext "-1".
     */
    public GameStickersMsgContent(byte[] protos) {
        try {
            this.mGameStickersMessage = GameStickersMessage.parseFrom(protos);
            this.type = mGameStickersMessage.getType();
            this.result = mGameStickersMessage.getResult();
            this.ext = mGameStickersMessage.getExt();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static GameStickersMsgContent obtain(int type, String result, String ext) {
        return new GameStickersMsgContent(type, result, ext);
    }
}
