/*
 * Holds global debug and level settings. The tag-based methods discard their input, and print
 * writes to standard output only when LOG_LEVEL exceeds INFO.
 */
package com.alibaba.pdns.log;

public class Logger {

    /**
     * Other classes print caught stack traces only when this is true.
     */
    public static boolean IS_DEBUG = false;
    public static int VERBOS = 5;
    public static int DEBUG = 4;
    public static int INFO = 3;
    public static int WARN = 2;
    public static int ERROR = 1;
    public static int LOG_LEVEL = 0;

    public static int getLogLevel() {
        return Logger.LOG_LEVEL;
    }

    public static void setLogLevel(int value) {
        Logger.LOG_LEVEL = value;
    }

    public static void v(String tag, String definable) {
    }

    public static void d(String tag, String definable) {
    }

    public static void i(String tag, String definable) {
    }

    public static void w(String tag, String definable) {
    }

    public static void e(String tag, String definable) {
    }

    public static void print(String msg) {
        // Only levels 4 and 5 print; the default of 0 prints nothing.
        if (LOG_LEVEL > INFO) {
            System.out.println(msg);
        }
    }
}
