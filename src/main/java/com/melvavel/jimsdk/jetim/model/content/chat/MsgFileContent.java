/*
 * Describes a file attached to a chat message: local and origin paths, a display name, a name
 * built for the cache, the extension as type, the byte size and a MessageFileExt. createFromPath
 * fills it from a file on disk and the setters fill the rest. The Parcel constructor and
 * writeToParcel move the same fields in one order. The preview path is the local copy, while the
 * source and display paths are both the origin path.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.jetim.model.content.chat.ext.MessageFileExt;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.io.File;

public class MsgFileContent extends MsgBaseContent implements Parcelable {
    private String localPath;
    private String originPath;
    private String name;
    private String noCacheName;
    /**
     * 文件类型
     */
    private String type;
    /**
     * 文件大小
     */
    private long size;
    /**
     * createFromPath sets its file path to the same local path. It is parceled last through
     * writeParcelable and read back with MessageFileExt's class loader.
     */
    private MessageFileExt ext;

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginPath() {
        return originPath;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public MsgFileContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.originPath = in.readString();
        this.name = in.readString();
        this.noCacheName = in.readString();
        this.type = in.readString();
        this.size = in.readLong();
        this.ext = in.readParcelable(MessageFileExt.class.getClassLoader());
    }

    public MsgFileContent() {
        // Element type 5 marks file content. The Parcel constructor does not run this; it reads
        // the type back from the parcel instead.
        setElementType(5);
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String getPreviewPath() {
        return getLocalPath();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getSourcePath() {
        return getOriginPath();
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String getQuoteText() {
        // A null name is appended as the text null by string concatenation.
        return StringUtils.getString(R.string.chat_quote_content_file) + getName();
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getDisplayPath() {
        return getOriginPath();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.originPath);
        dest.writeString(this.name);
        dest.writeString(this.noCacheName);
        dest.writeString(this.type);
        dest.writeLong(this.size);
        dest.writeParcelable(this.ext, flags);
    }

    public static final Creator<MsgFileContent> CREATOR = new Creator<MsgFileContent>() {
        @Override
        public MsgFileContent createFromParcel(Parcel source) {
            return new MsgFileContent(source);
        }

        @Override
        public MsgFileContent[] newArray(int size) {
            return new MsgFileContent[size];
        }
    };

    /**
     * Returns null when path does not name an existing file, so callers must check the result
     * before using it.
     */
    public static MsgFileContent createFromPath(String shortName, String path) {
        if (!FileUtils.isFileExists(path)) {
            return null;
        }
        MsgFileContent content = new MsgFileContent();
        content.localPath = path;
        File file = new File(path);
        content.name = shortName;
        // size is File.length at the moment of the call. originPath stays null until setOriginPath
        // runs, so getSourcePath and getDisplayPath return null for a freshly built file.
        content.size = file.length();
        // The extension comes from the path on disk, not from shortName, so a path ending in
        // report.pdf gives pdf even if shortName differs.
        content.type = FileUtils.getFileExtension(file);
        content.noCacheName = MessageCacheUtil.buildNoCacheName(shortName);
        MessageFileExt ext = new MessageFileExt();
        ext.setFilePath(path);
        content.ext = ext;
        return content;
    }
}
