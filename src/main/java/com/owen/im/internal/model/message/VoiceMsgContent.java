/*
 * Voice message body holding a local path, a duration and a file name next to a VoiceMessage
 * protobuf. obtain(localPath) measures a local file, and from(byte[]) parses received bytes.
 * setNetPath later replaces the protobuf's name with a remote path while path keeps the local one.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.tool.MediaUtils;
import com.owen.im.proto.message.VoiceMessage;

import java.io.File;

public class VoiceMsgContent extends MsgContent {
    private String path;
    private long length;

    public String getName() {
        return name;
    }

    private String name;

    private VoiceMessage mVoiceMessage;

    /**
     * Puts the proto name into path and leaves name null. A parse failure is printed, length stays
     * 0 and mVoiceMessage stays null.
     */
    public VoiceMsgContent(byte[] data) {
        try {
            mVoiceMessage = VoiceMessage.parseFrom(data);
            path = mVoiceMessage.getName();
            length = mVoiceMessage.getLength();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public VoiceMsgContent(String path) {
        this.path = path;
        File file = new File(path);
        name = file.getName();
        // Duration is read by MediaUtils.getAudioDuration here and again for the protobuf below.
        this.length = MediaUtils.getAudioDuration(path);

        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getAudioDuration(path))
                .setName(path)
                .build();
    }

    public long getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "VoiceMsgContent{" +
                "path='" + path + '\'' +
                ", length=" + length +
                ", name='" + name + '\'' +
                ", mVoiceMessage=" + mVoiceMessage +
                '}';
    }

    public VoiceMessage getVoiceMessage() {
        return mVoiceMessage;
    }

    /**
     * Duration is recomputed from the local this.path, not copied from length; the argument goes
     * only into the protobuf.
     */
    public void setNetPath(String path) {
        mVoiceMessage = VoiceMessage.newBuilder()
                .setLength(MediaUtils.getAudioDuration(this.path))
                .setName(path)
                .build();
    }

    public static VoiceMsgContent obtain(String localPath) {
        return new VoiceMsgContent(localPath);
    }

    public String getPath() {
        return path;
    }

    public static VoiceMsgContent from(byte[] data) {
        return new VoiceMsgContent(data);
    }
}
