/*
 * Carries a voice message: duration, local and origin audio paths, a MessageVoiceExt holding the
 * sound path, and playback state for the UI (playing flag, hide-status flag, progress). create
 * builds it from an existing local file and measures the duration; the origin path stays null
 * until set. The playback state is also written to parcels, so a rebuilt copy keeps it. Display
 * and source both use the origin path, and preview uses the local path.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.jetim.model.content.chat.ext.MessageVoiceExt;
import com.melvavel.jimsdk.jetim.utils.MediaUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

public class MsgVoiceContent extends MsgBaseContent implements Parcelable {
	private long during;
	private boolean isPlay;
	private boolean isHidePlayStatus;
	/**
	 * Has no accessor here; it is only carried through the parcel.
	 */
	private int currentProgress;
	private String localPath;
	private String originPath;

	private MessageVoiceExt ext;

	public MsgVoiceContent() {
		super();
		// Only this constructor sets element type 4; the Parcel constructor does not call it.
		setElementType(4);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor must read these fields in this exact order, after the base
		// fields.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.during);
		dest.writeString(this.localPath);
		dest.writeString(this.originPath);
		dest.writeByte((byte) (this.isPlay ? 1 : 0));
		dest.writeByte((byte) (this.isHidePlayStatus ? 1 : 0));
		dest.writeInt(this.currentProgress);
		dest.writeParcelable(this.ext, flags);
	}

	public MsgVoiceContent(Parcel in) {
		super(in);
		this.during = in.readLong();
		this.localPath = in.readString();
		this.originPath = in.readString();
		this.isPlay = in.readByte() != 0;
		this.isHidePlayStatus = in.readByte() != 0;
		this.currentProgress = in.readInt();
		this.ext = in.readParcelable(MessageVoiceExt.class.getClassLoader());
	}

	public static final Creator<MsgVoiceContent> CREATOR = new Creator<MsgVoiceContent>() {
		@Override
		public MsgVoiceContent createFromParcel(Parcel source) {
			return new MsgVoiceContent(source);
		}

		@Override
		public MsgVoiceContent[] newArray(int size) {
			return new MsgVoiceContent[size];
		}
	};

	public static MsgVoiceContent create(String filePath) {
		// A missing file gives null, so callers must check the result.
		if(!FileUtils.isFileExists(filePath)) {
			return null;
		}

		MsgVoiceContent msgContent = new MsgVoiceContent();
		msgContent.localPath = filePath;
		// Duration comes from MediaUtils for the local file, in that method's unit.
		msgContent.during = MediaUtils.getDuration(msgContent.localPath);

		MessageVoiceExt ext = new MessageVoiceExt();
		// Only the sound path goes into ext; origin path and playback state are left at their
		// defaults.
		ext.setSoundPath(filePath);
		msgContent.ext = ext;

		return msgContent;
	}

	public boolean isPlaying() {
		return isPlay;
	}

	public void setPlaying(boolean isPlay) {
		this.isPlay = isPlay;
	}

	public boolean isHidePlayStatus() {
		return isHidePlayStatus;
	}

	public void setHidePlayStatus(boolean isHidePlayStatus) {
		this.isHidePlayStatus = isHidePlayStatus;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getOriginPath() {
		return originPath;
	}

	public void setOriginPath(String originPath) {
		this.originPath = originPath;
	}

	public long getDuring() {
		return during;
	}

	public void setDuring(long duringTime) {
		this.during = duringTime;
	}


	@Override
	public String getDisplayPath() {
		// Display and source are both the origin path, so both are null until setOriginPath is
		// called.
		return getOriginPath();
	}

	@Override
	public String getSourcePath() {
		return getOriginPath();
	}

	@Override
	public String getPreviewPath() {
		return getLocalPath();
	}

	@Override
	public String getQuoteText() {
		return StringUtils.getString(R.string.chat_quote_content_voice);
	}
}
