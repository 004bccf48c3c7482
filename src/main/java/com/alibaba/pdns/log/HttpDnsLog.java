/*
 * Sends each message to every registered ILogger, prefixed with a level tag such as [E] or [D];
 * with no loggers registered, every call does nothing. Loggers are kept in a static HashSet, so a
 * logger added twice still receives each message once. The enable flag is only stored and read
 * back through isPrint, and the logging methods do not check it.
 */
package com.alibaba.pdns.log;

import android.util.Log;

import java.util.HashSet;

public class HttpDnsLog {

    public static final String TAG = "pdns";
    private static boolean printEnabled;
    private static final HashSet<ILogger> loggers = new HashSet<ILogger>();

    public static boolean isPrint() {
        return printEnabled;
    }

    /**
     * Joins the elements with commas inside brackets: {"a","b"} gives "[a,b]" and an empty array
     * gives "[]".
     */
    public static String wrap(String[] array) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(array[i]);
        }
        sb.append("]");
        return sb.toString();
    }

    public static void e(String msg, Throwable e) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[E]" + msg);
            }
            // The stack trace goes to each logger as one extra message, after the prefixed line.
            logStackTrace(e);
        }

    }

    public static void e(String msg) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[E]" + msg);
            }
        }
    }

    public static void d(String msg) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[D]" + msg);
            }
        }
    }

    public static void w(String msg) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[W]" + msg);
            }
        }
    }

    public static void setLogger(ILogger log) {
        if (log == null) return;
        loggers.add(log);
    }

    public static void i(String msg) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[I]" + msg);
            }
        }
    }

    public static void w(String msg, Throwable e) {
        if (loggers.size() > 0) {
            for (ILogger logger : loggers
            ) {
                logger.log("[W]" + msg);
            }
            logStackTrace(e);
        }

    }

    private static void logStackTrace(Throwable e) {
        if (loggers.size() > 0) {
            // Log.getStackTraceString turns the throwable into one multi-line string.
            String trace = Log.getStackTraceString(e);
            for (ILogger logger : loggers
            ) {
                logger.log(trace);
            }
        }
    }

    public static void enable(boolean enable) {
        printEnabled = enable;
    }

    public static void removeLogger(ILogger log) {
        if (log == null) return;
        loggers.remove(log);
    }
}
