package com.melvavel.im.chat.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.melvavel.im.chat.R;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgTextContent;

/**
 * Text and sender helpers for message models.
 */
public class MessageExtUtils {

    /**
     * The sender's shown name and uid. For a message the user sent, withSelf picks the user
     * himself; without it the pair is empty.
     */
    public static Pair<String, String> getUserPair(MessageModel msg, boolean withSelf) {
        if (msg.isMeSend() && !withSelf) {
            return new Pair<>("", "");
        }
        String uid = msg.isMeSend() ? UserInfoUtil.getUserId() : msg.getSenderId();
        return new Pair<>(msg.getSenderRealShowName(), uid);
    }

    /**
     * The one-line text of a message: the text itself for text messages (types 0 and 10), the
     * content's own quote text for the others, or a type label.
     */
    public static String getContentText(MessageModel msg, boolean forQuote) {
        MsgBaseContent content = msg.getMessageTypeBaseModel();
        if (content instanceof MsgTextContent) {
            return ((MsgTextContent) content).getContent();
        }
        if (content != null) {
            String text = content.getQuoteText();
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return StringUtils.getString(R.string.chat_message_unsupported);
    }
}
