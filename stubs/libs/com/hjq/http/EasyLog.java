/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the request log, written to logcat when enabled. */
package com.hjq.http;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.http.request.HttpRequest;

/**
 * Writes request logs to logcat under the configured tag, only when logging is enabled.
 */
public final class EasyLog {

    private EasyLog() {}

    private static boolean isEnabled() {
        EasyConfig config = EasyConfig.peekInstance();
        return config != null && config.isLogEnabled();
    }

    private static String tag() {
        EasyConfig config = EasyConfig.peekInstance();
        return config == null ? "EasyHttp" : config.getLogTag();
    }

    /**
     * Logs a line of text.
     */
    public static void printLog(HttpRequest<?> httpRequest, String log) {
        if (!isEnabled() || log == null) {
            return;
        }
        Log.i(tag(), log);
    }

    /**
     * Logs JSON text indented; text that is not JSON is logged as it is.
     */
    public static void printJson(HttpRequest<?> httpRequest, String json) {
        if (!isEnabled() || json == null) {
            return;
        }
        String text = json;
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject() || element.isJsonArray()) {
                text = new GsonBuilder().setPrettyPrinting().create().toJson(element);
            }
        } catch (RuntimeException ignored) {
            // Not JSON: logged as it is.
        }
        Log.i(tag(), text);
    }

    /**
     * Logs a key and its value.
     */
    public static void printKeyValue(HttpRequest<?> httpRequest, String key, String value) {
        printLog(httpRequest, key + " = " + value);
    }

    /**
     * Logs a throwable with its stack trace.
     */
    public static void printThrowable(HttpRequest<?> httpRequest, Throwable throwable) {
        if (!isEnabled() || throwable == null) {
            return;
        }
        Log.e(tag(), throwable.getMessage(), throwable);
    }
}
