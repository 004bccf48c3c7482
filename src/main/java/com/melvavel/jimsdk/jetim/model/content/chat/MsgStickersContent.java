/*
 * Describes a sticker message: id, name, thumbnail and full image references, pixel size, byte
 * size, and whether the sticker belongs to a set. The full constructor, also reached through
 * create, replaces null strings with empty ones and builds a StickersMessage protobuf from the
 * normalized values. That protobuf is not written to the parcel, so an instance rebuilt from a
 * Parcel or made with the no-argument constructor has mStickersMessage null. The setters change
 * only the plain fields and leave an existing protobuf as it was built. The display path is the
 * thumbnail and the source path is the full image.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.proto.message.StickersMessage;

public class MsgStickersContent extends MsgBaseContent implements Parcelable {
	private int width;
	private int height;
	private long size;
	private String id;
	private String name;
	private String thumbImg;
	private String img;
	private boolean isStickersSet;
	/**
	 * Built only in the full constructor from the normalized fields; it is not parcelled, so it is
	 * null after a Parcel round trip.
	 */
	private StickersMessage mStickersMessage;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base fields come first; the fields after them must be read back in this exact order
		// by the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeLong(this.size);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.thumbImg);
		dest.writeString(this.img);
		// The boolean is stored as one byte, 1 or 0.
		dest.writeByte((byte) (this.isStickersSet ? 1 : 0));
	}

	/**
	 * Leaves every string null and mStickersMessage null, unlike the full constructor.
	 */
	public MsgStickersContent() {
		super();
	}

	public MsgStickersContent(Parcel in) {
		super(in);
		this.width = in.readInt();
		this.height = in.readInt();
		this.size = in.readLong();
		this.id = in.readString();
		this.name = in.readString();
		this.thumbImg = in.readString();
		this.img = in.readString();
		this.isStickersSet = in.readByte() != 0;
	}

	public static final Parcelable.Creator<MsgStickersContent> CREATOR = new Parcelable.Creator<MsgStickersContent>() {
		@Override
		public MsgStickersContent createFromParcel(Parcel source) {
			return new MsgStickersContent(source);
		}

		@Override
		public MsgStickersContent[] newArray(int size) {
			return new MsgStickersContent[size];
		}
	};

	public MsgStickersContent(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
		this.width = width;
		this.height = height;
		this.size = size;
		// Nulls become empty strings before the builder call, because generated protobuf string
		// setters throw NullPointerException on null.
		this.id = (null == id ? "" : id);
		this.name = (null == name ? "" : name);
		this.thumbImg = (null == thumbImg ? "" : thumbImg);
		this.img = (null == img ? "" : img);
		this.isStickersSet = isStickersSet;
		// A snapshot of the current values; later setter calls do not update it.
		mStickersMessage = StickersMessage.newBuilder().setId(this.id).setName(this.name).setThumbImg(this.thumbImg).setImg(this.img).setWidth(this.width).setHeight(this.height).setSize(this.size).setIsStickersSet(this.isStickersSet).build();
	}

	/**
	 * Same as the full constructor, so null strings are normalized here too.
	 */
	public static MsgStickersContent create(String id, String name, String thumbImg, String img, int width, int height, long size, boolean isStickersSet) {
		return new MsgStickersContent(id, name, thumbImg, img, width, height, size, isStickersSet);
	}

	public boolean isStickersSet() {
		return isStickersSet;
	}

	public void setStickersSet(boolean stickersSet) {
		isStickersSet = stickersSet;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// No null normalization here, unlike the full constructor.
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumbImg() {
		return thumbImg;
	}

	public void setThumbImg(String thumbImg) {
		this.thumbImg = thumbImg;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	@Override
	public String getDisplayPath() {
		return getThumbImg();
	}

	@Override
	public String getPreviewPath() {
		return null;
	}

	@Override
	public String getSourcePath() {
		return getImg();
	}

	@Override
	public String getQuoteText() {
		// Resolves a localized string resource at call time.
		return StringUtils.getString(R.string.chat_quote_content_stickers);
	}

	@Override
	public String toString() {
		// Includes the protobuf, which prints as null when the instance came from a Parcel or from
		// the no-argument constructor.
		return "StickersMsgContent{" +
				"width=" + width +
				", height=" + height +
				", size=" + size +
				", id='" + id + '\'' +
				", name='" + name + '\'' +
				", thumbImg='" + thumbImg + '\'' +
				", img='" + img + '\'' +
				", isStickersSet=" + isStickersSet +
				", mStickersMessage=" + mStickersMessage +
				'}';
	}
}
