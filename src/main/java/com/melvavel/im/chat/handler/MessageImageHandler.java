/*
 * Fills a media-frame row holder with a picture. A sticker is shown from its converted image
 * address. An image message is shown from its file on the device when one exists, else from its
 * server address. The duration label is cleared because a still picture has none. Holders of any
 * other kind are left untouched.
 */
package com.melvavel.im.chat.handler;

import android.util.Pair;

import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.viewholder.MessageVideoHolder;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgStickersContent;

/**
 * 图片: the picture (its thumbnail or the file on the device, else its address) in the row's
 * media frame; a sticker shows its picture there too.
 */
public class MessageImageHandler extends MessageHandler {

    public MessageImageHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        // A sticker is always loaded from its address, so the last argument says the source is not
        // a local file.
        if (holder instanceof MessageVideoHolder && message.getMessageTypeBaseModel() instanceof MsgStickersContent) {
            MsgStickersContent sticker = (MsgStickersContent) message.getMessageTypeBaseModel();
            ((MessageVideoHolder) holder).setVideo(MessageExtUtils.getImageUrl(sticker.getImg()), sticker.getWidth(), sticker.getHeight(), false);
            ((MessageVideoHolder) holder).setDuration("");
        } else if (holder instanceof MessageVideoHolder) {
            // Any content other than a sticker in a media-frame holder must be an image content
            // for this cast to hold.
            MsgImageContent content = (MsgImageContent) message.getMessageTypeBaseModel();
            // first tells whether second is a path on the device; only a server path goes through
            // getImageUrl, which puts the base URL before a relative path.
            Pair<Boolean, String> source = MessageExtUtils.getImageSource(message, false);
            ((MessageVideoHolder) holder).setVideo(source.first ? source.second : MessageExtUtils.getImageUrl(source.second),
                    content.getWidth(), content.getHeight(), source.first);
            ((MessageVideoHolder) holder).setDuration("");
        }
    }
}
