/*
 * Static logging facade: each method prefixes the message with the caller's class, method and line
 * and passes it to the LoganHelper singleton. Levels map to entry types. info and notice go to
 * custom entries, debug and trace to HTTP entries, warn to Netty entries, and error to exception
 * entries, which are flushed at once. ignore and discard write nothing.
 */
package com.drasano;

/** 日志工具类，提供便捷的日志记录方法 */
public class Logger {

    private static final String TAG_LOGAN = "『LOGAN』";

    /** info级别日志 */
    public static void info(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeCustomLog(TAG_LOGAN, tagInfo + logInfo);
    }

    /** debug级别日志 */
    public static void debug(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeHttpLog(TAG_LOGAN, tagInfo + logInfo);
    }

    /** notice级别日志 */
    public static void notice(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeCustomLog(TAG_LOGAN, tagInfo + logInfo);
    }

    /** warn级别日志 */
    public static void warn(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeNettyLog(TAG_LOGAN, tagInfo + logInfo);
    }

    public static void warnWithCaller(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeNettyLog(TAG_LOGAN, tagInfo + logInfo);
    }

    /** error级别日志 */
    public static void error(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeExceptionLog(TAG_LOGAN, tagInfo + logInfo);
    }

    public static void trace(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeHttpLog(TAG_LOGAN, tagInfo + logInfo);
    }

    /** 忽略日志（不记录） */
    public static void ignore(String logInfo) {
        discard(TAG_LOGAN, logInfo);
    }

    public static void discard(String tag, String logInfo) {
    }

    /** 带标签的info日志 */
    public static void infoWithTag(String tag, String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeCustomLog(tag, tagInfo + logInfo);
    }

    /** 获取调用者标签 */
    public static String getCallerTag() {
        // Index 2 skips getCallerTag and the Logger method that called it, so the tag names that
        // method's caller; calling getCallerTag from anywhere else shifts the frame it reports.
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
        String className = stackTraceElement.getClassName();
        className = className.substring(className.lastIndexOf(".") + 1);
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();
        return String.format("%s.%s(Line:%d):  ", className, methodName, lineNumber);
    }

    /** 带标签的debug日志 */
    public static void debugWithTag(String tag, String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeHttpLog(tag, tagInfo + logInfo);
    }

    /** 带标签的notice日志 */
    public static void noticeWithTag(String tag, String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeCustomLog(tag, tagInfo + logInfo);
    }

    /** 带标签的trace日志 */
    public static void traceWithTag(String tag, String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeHttpLog(tag, tagInfo + logInfo);
    }

    /** 调试日志并立即上传 */
    public static void debugAndPublish(String logInfo) {
        String tagInfo = getCallerTag();
        LoganHelper.getInstance().writeHttpLog(TAG_LOGAN, tagInfo + logInfo);
        // publishTodayLog flushes before uploading, so the entry just written is included.
        LoganHelper.getInstance().publishTodayLog(null);
    }
}
