/*
 * Writes a throwable's printed stack trace to LoganHelper's exception log, but only after
 * setEnabled(true), since the flag starts false. A null throwable is written as an empty string.
 */
package com.melvavel.jimsdk.utils;

import com.drasano.LoganHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LoggerUploadUtil {

    public static boolean enabled;

    /**
     * 开启时记录异常日志
     * @param error 错误数据
     */
    public static void uploadLogsOnError(Throwable error) {
        if (enabled) {
            LoganHelper.getInstance().writeExceptionLog("", stackTraceOf(error));
        }
    }

    private static String stackTraceOf(Throwable error) {
        if (error == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void setEnabled(boolean enabled) {
        LoggerUploadUtil.enabled = enabled;
    }
}
