/*
 * Shows a group notice row as a title line, then the notice text below it.
 */
package com.melvavel.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.im.chat.R;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;

/**
 * A group notice row: the notice's text under a title.
 */
public class MessageGroupNoticeHolder extends BaseMessageHolder {

    public MessageGroupNoticeHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setNotice(MessageModel message) {
        // The cast assumes the row was chosen for a group notice message.
        MsgGroupNoticeContent content = (MsgGroupNoticeContent) message.getMessageTypeBaseModel();
        contentView.setText(itemView.getContext().getString(R.string.chat_group_notice_title) + "\n" + content.getContent());
    }
}
