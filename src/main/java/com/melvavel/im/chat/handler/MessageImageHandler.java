package com.melvavel.im.chat.handler;

import android.util.Pair;

import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.viewholder.MessageVideoHolder;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;

/**
 * 图片: the picture (its thumbnail or the file on the device, else its address) in the row's
 * media frame.
 */
public class MessageImageHandler extends MessageHandler {

    public MessageImageHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        if (holder instanceof MessageVideoHolder) {
            MsgImageContent content = (MsgImageContent) message.getMessageTypeBaseModel();
            Pair<Boolean, String> source = MessageExtUtils.getImageSource(message, false);
            ((MessageVideoHolder) holder).setVideo(source.first ? source.second : MessageExtUtils.getImageUrl(source.second),
                    content.getWidth(), content.getHeight(), source.first);
            ((MessageVideoHolder) holder).setDuration("");
        }
    }
}
