/*
 * Keeps one process-wide offset between the server and device clocks, set from an HTTP Date header
 * and added to the device clock. Also parses time strings and formats durations.
 */
package com.owen.im.internal.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具：以服务端时间校准的当前时间
 */
public final class TimeUtils {

    /**
     * 服务端时间减本地时间(ms)
     */
    private static volatile long serverOffset = 0;

    private TimeUtils() {
    }

    /**
     * 按服务端HTTP响应头 date (RFC 1123) 校准时间
     */
    public static void syncServerTime(String httpDate) {
        // The offset is server minus device time, so a header 5000 ms ahead gives +5000. An
        // unparseable header leaves the previous offset in place.
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = format.parse(httpDate);
            if (date != null) {
                serverOffset = date.getTime() - System.currentTimeMillis();
            }
        } catch (ParseException ignored) {
        }
    }

    /**
     * 校准后的当前时间(ms)
     */
    public static long getCurrentTime() {
        // The offset is volatile, so a sync on one thread is seen by others. Until a sync
        // succeeds, this is plain device time.
        return System.currentTimeMillis() + serverOffset;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 或毫秒数字符串转毫秒
     */
    public static long parseToMillis(String time) throws ParseException {
        // A number is tried first, so " 1500 " gives 1500. Anything else is parsed with the
        // pattern in the default time zone, and a failure is thrown.
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
            return date == null ? 0 : date.getTime();
        }
    }

    /**
     * 秒数格式化为 mm:ss，一小时以上为 H:mm:ss
     */
    public static String formatDuration(int seconds) {
        // For example, 3725 gives 1 h, 2 min and 5 s, shown as "1:02:05"; 65 gives "01:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
