package com.melvavel.jimsdk.jetim.utils;

import com.melvavel.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.owen.im.internal.model.message.call.BizCallEvent;

/**
 * Turns the IM SDK's message models into the app's message contents.
 */
public final class OIMMsgBeanConverterUtils {

    private OIMMsgBeanConverterUtils() {
    }

    /**
     * The call content of a call event; null for no event.
     */
    public static MsgBizCallContent convertBizCallEvent(BizCallEvent event) {
        if (event == null) {
            return null;
        }
        MsgBizCallContent content = new MsgBizCallContent();
        content.setInitiatorId(event.getInitiatorId());
        content.setOperatorId(event.getOperatorId());
        content.setChatId(event.getChatId());
        content.setCallId(event.getCallId());
        content.setRoomId(event.getRoomId());
        content.setToken(event.getToken());
        content.setStatus(event.getStatus());
        content.setCallType(event.getCallType());
        content.setDuration(event.getDuration());
        content.setTimeout(event.getTimeout());
        content.setChatType(event.getChatType());
        content.setRoomUsers(event.getRoomUsers());
        content.setOperatedUsers(event.getOperatedUsers());
        return content;
    }
}
