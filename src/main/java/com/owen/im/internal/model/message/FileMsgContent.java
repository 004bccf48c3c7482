/*
 * Holds a file message both as plain fields and as the FileMessage protobuf that is sent. There
 * are three ways in: from a local path, which reads name, type and size from disk; from a size,
 * name and path supplied by the caller; or from received bytes. Each of these fills mFileMessage.
 * setNetPath rebuilds the protobuf with a new path while keeping name and size.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.proto.message.FileMessage;

import java.io.File;

/**
 * @module 文件消息类
 **/

public class FileMsgContent extends MsgContent {
    private String path;
    private String name;
    /**
     * Derived from name by MessageCacheUtil.buildNoCacheName. The (size, name, path) constructor
     * does not set it, so it stays null there unless setNoCacheName is called.
     */
    private String noCacheName;
    /**
     * Set only by the path and bytes constructors. The (size, name, path) constructor puts a type
     * into the protobuf but leaves this field null.
     */
    private String type;
    private long size;
    private FileMessage mFileMessage;

    public FileMessage getFileMessage() {
        return mFileMessage;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static FileMsgContent obtain(String path) {
        return new FileMsgContent(path);
    }

    public FileMsgContent(String path) {
        this.path = path;
        this.name = FileUtil.getFileName(path);
        this.noCacheName = MessageCacheUtil.buildNoCacheName(this.name);
        this.type = FileUtil.getFileType(this.name);
        // File.length returns 0 for a missing file, so a bad path yields size 0 rather than an
        // exception.
        this.size = new File(path).length();
        mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size).build();
    }

    public FileMsgContent(long size, String name, String path) {
        this.path = path;
        this.size = size;
        this.name = name;
        mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size).build();
    }

    public void setNoCacheName(String noCacheName) {
        this.noCacheName = noCacheName;
    }

    /**
     * On invalid bytes the exception is printed and every field stays null or 0, including
     * noCacheName.
     */
    public FileMsgContent(byte[] bArr) {
        try {
            mFileMessage = FileMessage.parseFrom(bArr);
            path = mFileMessage.getPath();
            name = mFileMessage.getName();
            noCacheName = MessageCacheUtil.buildNoCacheName(this.name);
            type = mFileMessage.getType();
            size = mFileMessage.getSize();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "FileMsgContent{" +
                "path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", noCacheName='" + noCacheName + '\'' +
                ", type='" + type + '\'' +
                ", size=" + size +
                ", mFileMessage=" + mFileMessage +
                '}';
    }

    public String getNoCacheName() {
        return noCacheName;
    }

    public static FileMsgContent from(byte[] bArr) {
        return new FileMsgContent(bArr);
    }

    /**
     * Only the protobuf changes: the path field keeps its earlier value, and the type is
     * recomputed from name.
     */
    public void setNetPath(String path) {
        this.mFileMessage = FileMessage.newBuilder().setPath(path).setName(name).setType(FileUtil.getFileType(name)).setSize(size).build();
    }

    public static FileMsgContent obtain(long size, String name, String path) {
        return new FileMsgContent(size, name, path);
    }

}
