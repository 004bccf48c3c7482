/*
 * Static helpers: reflective access to the Android ActivityThread so the current Application can
 * be had without a Context, a mapping from short result codes to paired codes, and the last host
 * label of an endpoint. getApplication relies on getActivityThread, which tries the static field
 * first and the static method second.
 */
package com.melvavel.base.oss.core.internal;

import android.app.Application;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {

    /**
     * Returns the first non-null result of the two lookups, or null when both fail; each lookup
     * catches its own exceptions.
     */
    public static Object getActivityThread() {
        Object object = getActivityThreadFromField();
        if (object != null) {
            return object;
        }

        object = getActivityThreadFromMethod();
        if(object != null){
            return object;
        }

        return null;
    }

    public static Object getActivityThreadFromMethod(){
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method activityThreadMethod = activityThreadClass
                    .getMethod("currentActivityThread");
            return activityThreadMethod.invoke(null);
        } catch (Exception e) {
            new StringBuilder().append("getActivityThreadInActivityThreadStaticMethod: ").append(e.getMessage());
            return null;
        }
    }

    public static Object getActivityThreadFromField(){
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            return sCurrentActivityThreadField.get(null);
        }catch (Exception e){
            new StringBuilder().append("getActivityThreadInActivityThreadStaticField: ").append(e.getMessage());
            return null;
        }
    }

    /**
     * Each of "0" to "4" maps to a pair, the first for success and the second for failure, e.g.
     * "1" with success false gives "31". Any other code gives "", and a null code throws
     * NullPointerException from the switch.
     */
    public static String mapResultCode(String code, boolean success) {
        switch (code){
            case "0":
                return success ? "10" : "11";
            case "1":
                return success ? "30" : "31";
            case "2":
                return success ? "20" : "21";
            case "3":
                return success ? "40" : "41";
            case "4":
                return success ? "50" : "51";
            default:
                return "";
        }
    }

    /**
     * Returns null when no ActivityThread is found or the reflective getApplication call throws.
     */
    public static Application getApplication(){
        try {
            Class app=Class.forName("android.app.ActivityThread");//获取ActivityThread这个类的Class
            Object activityThread = Utils.getActivityThread();
            if (activityThread == null) return null;
            Object object=app.getMethod("getApplication").invoke(activityThread);//执行getApplication这个方法
            return ((Application)object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the suffix wherever it appears, then keeps the text after the last dot, e.g.
     * "s3.region-1" plus the suffix gives "region-1"; with no dot lastIndexOf is -1, so the whole
     * string is kept.
     */
    public static String getLastHostLabel(String endPoint) {
        if (TextUtils.isEmpty(endPoint)) return "";
        endPoint = endPoint.replace(".amazonaws.com", "");
        return endPoint.substring(endPoint.lastIndexOf(".") + 1);
    }

}
