/*
 * Carries a video message: frame size, duration, byte size, local and origin paths for the video
 * and its thumbnail, their file extensions, and a MessageVideoExt with the paths and names. create
 * builds it from two files on disk, measuring the duration through MediaUtils and the thumbnail's
 * pixel size through BitmapFactory. It leaves the origin paths null for later setters. Display
 * uses the thumbnail origin path, preview uses the local video path, and source uses the origin
 * video path. The Parcel read order mirrors the write order and ends with the ext parcelable.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.jetim.model.content.chat.ext.MessageVideoExt;
import com.melvavel.jimsdk.jetim.utils.MediaUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

public class MsgVideoContent extends MsgBaseContent implements Parcelable {
	private int width;
	private int height;
	/**
	 * Whatever MediaUtils.getDuration returns for the video, in that method's unit.
	 */
	private long during;
	private long size;
	private String videoLocalPath;
	private String thumbLocalPath;
	private String videoFileType;
	private String thumbFileTyp;
	private String videoOriginPath;
	private String thumbOriginPath;

	private MessageVideoExt ext;

	public MsgVideoContent() {
		super();
		// Only this constructor sets element type 2; the Parcel constructor does not call it.
		setElementType(2);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeLong(this.during);
		dest.writeLong(this.size);
		dest.writeString(this.videoLocalPath);
		dest.writeString(this.thumbLocalPath);
		dest.writeString(this.videoFileType);
		dest.writeString(this.thumbFileTyp);
		dest.writeString(this.videoOriginPath);
		dest.writeString(this.thumbOriginPath);
		// writeParcelable records the class name, so reading back needs MessageVideoExt's class
		// loader; a null ext is written and read back as null.
		dest.writeParcelable(this.ext, flags);
	}

	public MsgVideoContent(Parcel in) {
		super(in);
		this.width = in.readInt();
		this.height = in.readInt();
		this.during = in.readLong();
		this.size = in.readLong();
		this.videoLocalPath = in.readString();
		this.thumbLocalPath = in.readString();
		this.videoFileType = in.readString();
		this.thumbFileTyp = in.readString();
		this.videoOriginPath = in.readString();
		this.thumbOriginPath = in.readString();
		this.ext = in.readParcelable(MessageVideoExt.class.getClassLoader());
	}

	public static final Parcelable.Creator<MsgVideoContent> CREATOR = new Parcelable.Creator<MsgVideoContent>() {
		@Override
		public MsgVideoContent createFromParcel(Parcel source) {
			return new MsgVideoContent(source);
		}

		@Override
		public MsgVideoContent[] newArray(int size) {
			return new MsgVideoContent[size];
		}
	};

	public static MsgVideoContent create(File videoFile, File thumbFile) {
		// If either file is missing, the result is null, so callers must check it before use.
		if((!FileUtils.isFileExists(videoFile)) || (!FileUtils.isFileExists(thumbFile))) {
			return null;
		}

		MsgVideoContent msgContent = new MsgVideoContent();
		msgContent.videoLocalPath = videoFile.getPath();
		msgContent.thumbLocalPath = thumbFile.getPath();
		// Extensions are taken from the paths, not from the file contents.
		msgContent.videoFileType = FileUtils.getFileExtension(videoFile.getPath());
		msgContent.thumbFileTyp = FileUtils.getFileExtension(thumbFile.getPath());

		msgContent.during = MediaUtils.getDuration(videoFile.getPath());
		// Byte size of the video file only; the thumbnail's size is not recorded.
		msgContent.size = videoFile.length();

		// read only the thumbnail's dimensions without decoding the pixels
		BitmapFactory.Options bmpOpts = new BitmapFactory.Options();
		bmpOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(thumbFile.getPath(), bmpOpts);
		// If the thumbnail cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1,
		// so width and height become -1.
		msgContent.width = bmpOpts.outWidth;
		msgContent.height = bmpOpts.outHeight;

		// Stores paths and file names again in the ext object, which is parcelled with the
		// content.
		MessageVideoExt ext = new MessageVideoExt();
		ext.setVideoPath(videoFile.getPath());
		ext.setVideoName(videoFile.getName());
		ext.setSnapshotPath(thumbFile.getPath());
		ext.setSnapshotName(thumbFile.getName());
		msgContent.ext = ext;

		return msgContent;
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

	public long getDuring() {
		return during;
	}

	public void setDuring(long duringTime) {
		this.during = duringTime;
	}

	public String getVideoLocalPath() {
		return videoLocalPath;
	}

	public void setVideoLocalPath(String videoLocalPath) {
		this.videoLocalPath = videoLocalPath;
	}

	public String getThumbLocalPath() {
		return thumbLocalPath;
	}

	public void setThumbLocalPath(String thumbLocalPath) {
		this.thumbLocalPath = thumbLocalPath;
	}

	public String getVideoOriginPath() {
		return videoOriginPath;
	}

	public void setVideoOriginPath(String videoOriginPath) {
		this.videoOriginPath = videoOriginPath;
	}

	public String getThumbOriginPath() {
		return thumbOriginPath;
	}

	public void setThumbOriginPath(String thumbOriginPath) {
		this.thumbOriginPath = thumbOriginPath;
	}

	@Override
	public String getDisplayPath() {
		// Origin paths are null until set, so for content fresh from create the display and source
		// paths are null while the preview path is the local file.
		return getThumbOriginPath();
	}

	@Override
	public String getPreviewPath() {
		return getVideoLocalPath();
	}

	@Override
	public String getSourcePath() {
		return getVideoOriginPath();
	}

	@Override
	public String getQuoteText() {
		return StringUtils.getString(R.string.chat_quote_content_video);
	}
}
