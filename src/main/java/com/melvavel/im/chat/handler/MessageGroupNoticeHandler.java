/*
 * Binds a group notice by handing the whole message to the notice holder; any other holder type
 * gets only the shared header binding.
 */
package com.melvavel.im.chat.handler;

import com.melvavel.im.chat.viewholder.MessageGroupNoticeHolder;

/**
 * 群公告消息
 */
public class MessageGroupNoticeHandler extends MessageHandler {

    public MessageGroupNoticeHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        if (holder instanceof MessageGroupNoticeHolder) {
            MessageGroupNoticeHolder groupNoticeHolder = (MessageGroupNoticeHolder) holder;
            groupNoticeHolder.setNotice(message);
        }
    }
}
