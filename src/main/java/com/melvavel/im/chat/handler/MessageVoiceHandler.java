/*
 * Sets a voice message's duration, playing state and play-status indicator from its
 * MsgVoiceContent, hiding the indicator in plain mode.
 */
package com.melvavel.im.chat.handler;

import com.melvavel.im.chat.viewholder.MessageVoiceHolder;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgVoiceContent;

public class MessageVoiceHandler extends MessageHandler {

    public MessageVoiceHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        if (holder instanceof MessageVoiceHolder) {
            MessageVoiceHolder voiceHolder = (MessageVoiceHolder) holder;
            MsgVoiceContent messageTypeBaseModel = (MsgVoiceContent) message.getMessageTypeBaseModel();
            // The duration is narrowed to int before it reaches the holder.
            voiceHolder.setDuration((int) messageTypeBaseModel.getDuring());
            voiceHolder.setPlaying(messageTypeBaseModel.isPlaying());
            // Plain mode always hides the play status; otherwise it shows unless the content marks
            // it hidden.
            if (isPlainMode) {
                voiceHolder.setPlayStatusVisible(false);
            } else {
                voiceHolder.setPlayStatusVisible(!messageTypeBaseModel.isHidePlayStatus());
            }
        }
    }
}
