package com.melvavel.im.chat.utils;

import com.melvavel.jimsdk.jetim.JIMSdk;

/**
 * The signed-in user as the chat screens need it.
 */
public class UserInfoUtil {
    public static String getUserId() {
        return JIMSdk.getInstance().getConfigManager().getUserUid();
    }
}
