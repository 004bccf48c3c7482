/*
 * Fills a video message's holder with its thumbnail, the video's width and height, and a formatted
 * duration read from the message's video content.
 */
package com.melvavel.im.chat.handler;

import android.util.Pair;

import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.viewholder.MessageVideoHolder;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 视频
 */
public class MessageVideoHandler extends MessageHandler {

    public MessageVideoHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        if (holder instanceof MessageVideoHolder) {
            MessageVideoHolder videoHolder = (MessageVideoHolder) holder;
            // The cast assumes any message bound to a video holder carries MsgVideoContent.
            MsgVideoContent messageTypeBaseModel = (MsgVideoContent) message.getMessageTypeBaseModel();
            // The pair's second value is the thumbnail source and its first value is a flag passed
            // as the last argument of setVideo.
            Pair<Boolean, String> pair = MessageExtUtils.getVideoThumb(message, true);
            videoHolder.setVideo(pair.second, messageTypeBaseModel.getWidth(), messageTypeBaseModel.getHeight(), pair.first);
            // The duration is narrowed to int before TimeUtils formats it.
            videoHolder.setDuration(TimeUtils.formatDuration((int) messageTypeBaseModel.getDuring()));
        }
    }
}
