/*
 * Holds a game sticker payload made of an int type, a result string and an ext string, and parcels
 * those three after the base elementType. The three-argument constructor, also reached through
 * create, substitutes "0" for a null ext. It also builds a GameStickersMessage from the same three
 * values. That message is kept only in memory, is not parceled and is read only by toString.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.GameStickersMessage;

public class MsgGameStickersContent extends MsgBaseContent implements Parcelable {
    private int type;
    private String result;
    //扩展字段
    private String ext = "-1";
    private GameStickersMessage mGameStickersMessage;

    /**
     * Leaves elementType at 0 and mGameStickersMessage null. setType2, setResult2 and setExt2
     * change the fields but never rebuild the message.
     */
    public MsgGameStickersContent() {

    }

    public void setType2(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MsgGameStickersContent(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_stickers);
    }

    @Override
    public String getDisplayPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    public void setResult2(String result) {
        this.result = result;
    }

    public MsgGameStickersContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        // For example, create(1, r, null) stores ext "0" and passes "0" to the builder. result
        // goes to the generated protobuf setter unchanged, and those setters throw on null, so
        // result must be non-null here.
        this.ext = ext == null ? "0" : ext;

        mGameStickersMessage = GameStickersMessage.newBuilder()
                .setType(this.type)
                .setResult(this.result)
                .setExt(this.ext)
                .build();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only type, result and ext are written, so a copy rebuilt from the parcel has
        // mGameStickersMessage null.
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
    }

    public String getResult() {
        return result;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    public void setExt2(String ext) {
        this.ext = ext;
    }

    public static MsgGameStickersContent create(int type, String result, String ext) {
        return new MsgGameStickersContent(type, result, ext);
    }

    public int getType() {
        return type;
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

    public static final Creator<MsgGameStickersContent> CREATOR = new Creator<MsgGameStickersContent>() {
        @Override
        public MsgGameStickersContent createFromParcel(Parcel source) {
            return new MsgGameStickersContent(source);
        }

        @Override
        public MsgGameStickersContent[] newArray(int size) {
            return new MsgGameStickersContent[size];
        }
    };

}
