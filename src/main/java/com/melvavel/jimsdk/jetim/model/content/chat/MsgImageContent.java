/*
 * Describes an image in a chat message: pixel width and height, byte size, local file and
 * thumbnail paths, thumbPath, originPath and a MessageImageExt. createFromFiles builds one from an
 * image and an optional thumbnail on disk, reading only the image bounds. The Parcel constructor
 * and writeToParcel move the fields in one order. Preview uses the local file, display uses
 * thumbPath and the source path is originPath; the last two stay null until their setters run.
 */
package com.melvavel.jimsdk.jetim.model.content.chat;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.jetim.model.content.chat.ext.MessageImageExt;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;

public class MsgImageContent extends MsgBaseContent implements Parcelable {
    private int width;
    private int height;
    private long size;
    private String localPath;
    private String thumbLocalPath;
    private String thumbPath;
    private String originPath;
    private MessageImageExt ext;

    @Override
    public String getSourcePath() {
        return getOriginPath();
    }

    /**
     * Returns null when image does not exist. thumb may be null, and then the thumbnail path and
     * name stay null in both the content and its ext.
     */
    public static MsgImageContent createFromFiles(File image, File thumb) {
        if (!FileUtils.isFileExists(image)) {
            return null;
        }
        MsgImageContent content = new MsgImageContent();
        content.localPath = image.getPath();
        content.thumbLocalPath = thumb != null ? thumb.getPath() : null;
        content.size = image.length();
        // 只读取图片尺寸，不解码像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no bitmap and only fills outWidth and
        // outHeight. If the file cannot be decoded, both are -1, so a non-image file gives width
        // and height of -1.
        BitmapFactory.decodeFile(image.getPath(), options);
        content.width = options.outWidth;
        content.height = options.outHeight;
        MessageImageExt ext = new MessageImageExt();
        // The ext copies the image's full path and its last name segment; for example,
        // /sdcard/a/b.jpg gives path /sdcard/a/b.jpg and name b.jpg.
        ext.setOriginFilePath(image.getPath());
        ext.setOriginFileName(image.getName());
        ext.setThumbnailFilePath(thumb != null ? thumb.getPath() : null);
        ext.setThumbnailFileName(thumb != null ? thumb.getName() : null);
        content.ext = ext;
        return content;
    }

    @Override
    public String getDisplayPath() {
        return getThumbPath();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints, a long, four strings and the ext follow elementType, and the Parcel
        // constructor reads them in that same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeLong(this.size);
        dest.writeString(this.localPath);
        dest.writeString(this.thumbLocalPath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.originPath);
        dest.writeParcelable(this.ext, flags);
    }

    public int getHeight() {
        return height;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    @Override
    public String getQuoteText() {
        return StringUtils.getString(R.string.chat_quote_content_image);
    }

    public MsgImageContent() {
        // Element type 1 marks image content; copies built from a parcel read it back through
        // super(in) instead.
        setElementType(1);
    }

    @Override
    public String getPreviewPath() {
        return getLocalPath();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWidth() {
        return width;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public MsgImageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.localPath = in.readString();
        this.thumbLocalPath = in.readString();
        this.thumbPath = in.readString();
        this.originPath = in.readString();
        this.ext = in.readParcelable(MessageImageExt.class.getClassLoader());
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public static final Creator<MsgImageContent> CREATOR = new Creator<MsgImageContent>() {
        @Override
        public MsgImageContent[] newArray(int size) {
            return new MsgImageContent[size];
        }

        @Override
        public MsgImageContent createFromParcel(Parcel source) {
            return new MsgImageContent(source);
        }
    };
}
