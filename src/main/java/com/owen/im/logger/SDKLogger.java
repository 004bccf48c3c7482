/*
 * Builds a caller tag of the form SimpleClassName.method(Line:n) from the stack. For e, i and
 * ePush it writes the tagged message to LoganHelper along with the connection's uid and cid, and
 * ePush then publishes the day's log.
 */
package com.owen.im.logger;

import com.drasano.LoganHelper;
import com.owen.im.OIM;

public class SDKLogger {

    private static final String TAG = "『IM-SDK』";

    private SDKLogger() {

    }
    
    public static void d(String message) {
        String tag = generateTag();
        new StringBuilder().append(tag).append(message);
    }

    public static void e(String message) {
       
        String tag = generateTag();
        new StringBuilder().append(tag).append(message);
        // Falls back to an empty uid and a cid of -1 when OIM has no connection manager yet, so
        // logging still works before a connection exists.
        String lUid = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getUid();
        int lCid = OIM.getInstance().getConnectionManager() == null ? -1 : OIM.getInstance().getConnectionManager().getCid();
        LoganHelper.getInstance().writeNettyEvent(TAG, lUid, lCid, tag + message);
    }
    
    public static void ePush(String message) {
       
        String tag = generateTag();
        new StringBuilder().append(tag).append(message);
        String lUid = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getUid();
        int lCid = OIM.getInstance().getConnectionManager() == null ? -1 : OIM.getInstance().getConnectionManager().getCid();

        LoganHelper.getInstance().writeNettyEvent(TAG, lUid, lCid, tag + message);
        // Unlike e, this also calls publishTodayLog once the event has been written.
        LoganHelper.getInstance().publishTodayLog(null);
    }

    private static void writeLog(String tag, String message) {
       
    }

    public static void i(String message) {
        String tag = generateTag();
        new StringBuilder().append(tag).append(message);
        String lUid = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getUid();
        int lCid = OIM.getInstance().getConnectionManager() == null ? -1 : OIM.getInstance().getConnectionManager().getCid();
        LoganHelper.getInstance().writeNettyEvent(TAG, lUid, lCid, tag + message);
    }

    private static String generateTag() {
        // Index 2 skips generateTag itself (0) and the public logging method (1), landing on the
        // code that called d, e, i or ePush; calling generateTag through an extra helper would
        // shift this and tag the wrong frame.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(Line:%d):  ";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        return tag;
    }

    public static void logCustomOnlyTest(String tag, String message) {
    }

}
