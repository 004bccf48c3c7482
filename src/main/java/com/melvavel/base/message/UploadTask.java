/*
 * Holds one upload's file path, type, tag and message. UploadProductThread builds thumbnail tasks
 * from these, reusing the type and message and suffixing the tag. The fields are public, and path
 * also has a setter.
 */
package com.melvavel.base.message;

import com.melvavel.jimsdk.jetim.model.MessageModel;

public class UploadTask {
    public String path;
    public int type;
    public String tag;
    public MessageModel message;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public UploadTask(String path, int type, String tag, MessageModel message) {
        this.path = path;
        this.type = type;
        this.tag = tag;
        this.message = message;
    }

    public MessageModel getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}
