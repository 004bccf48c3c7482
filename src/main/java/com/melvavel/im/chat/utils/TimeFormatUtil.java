package com.melvavel.im.chat.utils;

import com.melvavel.jimsdk.jetim.model.MessageModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of the message list.
 */
public class TimeFormatUtil {
    /** A message less than this much newer than the one before it shows no time label. */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    /**
     * The label shown above msg: empty when prev is less than five minutes older, else the time of
     * day for a message of today and the date with the time for an older one.
     */
    public static String formatMessageTime(MessageModel msg, MessageModel prev) {
        long time = msg.getMsgTime();
        if (prev != null && time - prev.getMsgTime() < TIME_GAP) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        String pattern = today ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
