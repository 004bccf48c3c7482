/*
 * Turns app diagnostics (crashes, custom errors, channel closes, uploads, HTTP calls, images,
 * socket messages, enterprise logs) into entity objects, serializes each to JSON, and sends it as
 * a Sentry event. The same JSON is written to the Logan local log and kept in a short in-memory
 * list of recent messages. A static RecordConfig, set by initConfig, supplies the context, the DSN
 * (record name), user identity and server fields that most methods read. record starts the Sentry
 * SDK through configureOptions, which installs beforeSend so each outgoing event gets
 * network-state extras. Each recordX method builds an entity through its createX factory, then
 * calls captureEvent with a transaction name and a lambda that sets the event's Request URL;
 * failures are logged, not thrown. updateDsn reapplies the configuration only when the new DSN
 * differs from the one cached in SharedPreferences.
 */
package com.drasano;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.drasano.entity.RecordCrashEntity;
import com.drasano.entity.RecordEnterpriseEntity;
import com.drasano.entity.RecordErrorEntity;
import com.drasano.entity.RecordHttpEntity;
import com.drasano.entity.RecordImageEntity;
import com.drasano.entity.RecordTcpEntity;
import com.drasano.entity.RecordUploadEntity;
import com.drasano.util.Utils;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Geo;
import io.sentry.protocol.Message;
import io.sentry.protocol.Request;
import io.sentry.protocol.User;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RecordHelper {
    /**
     * Newest first: captureEvent inserts at index 0 and drops the last entry once size exceeds
     * 100, so the list tops out at 101 entries. The field is public, but captureEvent and
     * getRecentMessages change and read it under this object's lock, and direct access bypasses
     * that lock.
     */
    public List<String> recentMessages = new ArrayList<>();

    /**
     * Delegates to SingletonHolder, whose static INSTANCE is created when that holder class is
     * first initialized, so every caller shares one RecordHelper.
     */
    public static RecordHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Shared by the singleton and the static methods, and null until initConfig runs. The create
     * and wrap helpers check for null, but record, configureOptions and updateDsn dereference it
     * directly, so initConfig must come first.
     */
    public static RecordConfig config;

    /**
     * Each call replaces the shared config outright; nothing from an earlier config is carried
     * over.
     */
    public static RecordConfig initConfig(Context context) {
        config = new RecordConfig(context);
        return config;
    }

    public RecordConfig getConfig() {
        return config;
    }

    private RecordHelper() {
    }

    public final RecordCrashEntity createCrashEntity(String content, final Throwable exception) {
        RecordCrashEntity crashEntity = new RecordCrashEntity();
        crashEntity.setContent(content);
        crashEntity.setException(exception);
        return crashEntity;
    }

    public final RecordErrorEntity createErrorEntity(String content) {
        RecordErrorEntity errorEntity = new RecordErrorEntity();
        errorEntity.setContent(content);
        // curServer comes from the config's file suffix, or an empty string before initConfig; the
        // crash and image factories leave curServer unset.
        errorEntity.setCurServer(config == null ? "" : config.getFileSuffix());
        return errorEntity;
    }

    public final RecordUploadEntity createUploadEntity(String tag, String message, Throwable exception) {
        RecordUploadEntity uploadEntity = new RecordUploadEntity();
        uploadEntity.setTag(tag);
        uploadEntity.setContent(message);
        uploadEntity.setException(exception);
        uploadEntity.setCurServer(config == null ? "" : config.getFileSuffix());
        return uploadEntity;
    }

    public final RecordTcpEntity createTcpEntity(Object msg, String message, Throwable exception, String port) {
        RecordTcpEntity tcpEntity = new RecordTcpEntity();
        // The message object is serialized to JSON with GsonUtils and then passed through
        // Utils.compressString before storing. curServer is the caller's port, not the config
        // suffix.
        tcpEntity.setMsg(Utils.compressString(GsonUtils.toJson(msg)));
        tcpEntity.setContent(message);
        tcpEntity.setException(exception);
        tcpEntity.setCurServer(port);
        return tcpEntity;
    }

    public final RecordHttpEntity createHttpEntity(String url, String method, String param, String ztid, String returnObj, Throwable exception) {
        RecordHttpEntity httpEntity = new RecordHttpEntity();
        httpEntity.setZtid(ztid);
        httpEntity.setRequestUrl(url);
        httpEntity.setRequestMethod(method);
        httpEntity.setRequestParams(param);
        httpEntity.setResponse(returnObj);
        httpEntity.setException(exception);
        httpEntity.setCurServer(config == null ? "" : config.getFileSuffix());
        return httpEntity;
    }

    public final RecordImageEntity createImageEntity(String url, String uploadImagePrams, Throwable exception) {
        RecordImageEntity errorEntity = new RecordImageEntity();
        errorEntity.setUrl(url);
        errorEntity.setDesc(uploadImagePrams);
        errorEntity.setException(exception);
        return errorEntity;
    }

    /**
     * Arguments land in differently named fields: url becomes id, the compressed subMessage
     * becomes bootInfo, rightMessage becomes errorInfo, and the fourth argument becomes errorCode.
     * recordEnterprise passes its errMessage in that fourth position.
     */
    public final RecordEnterpriseEntity createEnterpriseEntity(String url, String subMessage, String rightMessage, String wrongCount) {
        RecordEnterpriseEntity tcpEntity = new RecordEnterpriseEntity();
        tcpEntity.setId(url);
        tcpEntity.setBootInfo(Utils.compressString(subMessage));
        tcpEntity.setErrorInfo(rightMessage);
        tcpEntity.setErrorCode(wrongCount);
        return tcpEntity;
    }

    public void record(boolean cloudSwitch, boolean isSDKLogOn) {
        // Initialization is abandoned with a notice when there is no context or the DSN is empty,
        // so the Sentry SDK stays uninitialized.
        if (config.getContext() == null) {
            Logger.noticeWithTag("RecordHelper", "context is null");
            return;
        }

        if (TextUtils.isEmpty(config.getRecordName())) {
            Logger.noticeWithTag("RecordHelper", "dsn is null");
            return;
        }

        try {
            // The options lambda runs during SentryAndroid.init, so the values configureOptions
            // reads from config are captured at this moment. Any exception thrown by init is
            // caught and logged.
            SentryAndroid.init(config.getContext(), options -> configureOptions(cloudSwitch, isSDKLogOn, options));

        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record init fail, e= " + e);
        }

    }

    public final void configureOptions(boolean cloudSwitch, boolean isSDKLogOn, SentryAndroidOptions options) {
        // cloudSwitch false keeps the SDK initialized but disabled, so events are not sent.
        // isSDKLogOn only toggles the SDK's own debug output.
        options.setEnabled(cloudSwitch);
        options.setDebug(isSDKLogOn);
        options.setDsn(config.getRecordName());
        options.setDiagnosticLevel(SentryLevel.INFO);

        options.setSendDefaultPii(true);
        // Routes every event the SDK is about to send through beforeSend, including events
        // captured by Sentry itself, not only those from captureEvent.
        options.setBeforeSend((event, hint) -> beforeSend(event, hint));
    }

    /**
     * 本地缓存 Sentry DSN 所用的 SharedPreferences key
     */
    private static final String KEY_CACHED_SENTRY_DSN = "cached_sentry_dsn";

    /**
     * 缓存 Sentry DSN
     */
    public static void cacheSentryDsn(String dsn) {
        // Null or empty values are ignored, so the cache keeps the last non-empty DSN.
        if (!TextUtils.isEmpty(dsn)) {
            SPUtils.getInstance().put(KEY_CACHED_SENTRY_DSN, dsn);
        }
    }

    /**
     * 获取本地缓存的 Sentry DSN
     */
    public static String getCachedDsn() {
        // Falls back to an empty string when nothing has been cached yet.
        return SPUtils.getInstance().getString(KEY_CACHED_SENTRY_DSN, "");
    }

    /**
     * 更新 Sentry DSN，仅在 DSN 发生变化时进行更新操作
     */
    public static void updateDsn(String newDsn) {
        if (TextUtils.isEmpty(newDsn)) {
            return;
        }

        String cachedDsn = getCachedDsn();
        // An unchanged DSN skips reinitialization entirely, which keeps repeated calls with the
        // same value cheap.
        if (newDsn.equals(cachedDsn)) {
            // DSN 未发生变化，不执行更新操作
            return;
        }

        // 重新初始化 Record，使新 DSN 生效
        try {
            // setRecordName returns the config, so applyRecord runs on the updated name. The cache
            // is written only after this call returns without throwing; a failure leaves the old
            // cached value, so the next call with the same DSN tries again.
            config.setRecordName(newDsn)
                    .applyRecord(true, false);
            Logger.info("Record reinitialized with new DSN: " + newDsn);

            // 更新本地缓存
            cacheSentryDsn(newDsn);
            Logger.info("Sentry DSN cached: " + cachedDsn + " -> " + newDsn);
        } catch (Exception e) {
            Logger.notice("Failed to reinitialize Record: " + e.getMessage());
        }
    }

    //记录崩溃信息
    public void recordCrash(String msg, Throwable exception) {
        try {
            RecordCrashEntity recordEntity = createCrashEntity(msg, exception);
            // The pattern shared by every record method: the entity's recordSimpleTime becomes the
            // tag (stored as the geo city), then come the transaction name and the entity JSON.
            // accountName and errCode are empty here, so the user name is an empty string rather
            // than "unKnow", which wrapUserAndGeo uses only for null.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_crash",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachCrashRequest(exception, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordCrashException fail, e= " + e);
        }
    }

    //记录设置异常信息
    public void recordError(String url, String msg) {
        try {
            RecordErrorEntity recordEntity = createErrorEntity(msg);
            // The request lambda records the given url, or "unKnow" when it is null.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_error",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachCustomErrorRequest(url, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordCustomError fail, e= " + e);
        }
    }

    //记录关闭通道信息
    public void recordChannelClose(String url, String msg) {
        try {
            RecordErrorEntity recordEntity = createErrorEntity(msg);
            // Built like recordError and shares its entity type; only the transaction name and the
            // interceptor differ.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_channel_close",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachChannelCloseRequest(url, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordChannelClose fail, e= " + e);
        }
    }

    //记录上传信息
    public void recordUpload(String tag, String message, Throwable exception) {
        try {
            RecordUploadEntity recordEntity = createUploadEntity(tag, message, exception);
            // The tag is both stored in the entity and used as the event's Request URL.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_upload",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachUploadRequest(tag, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordUploadException fail, e= " + e);
        }
    }

    //记录用户请求信息
    public void recordHttp(String url, String method, String param, String ztid, String returnObj, Throwable exception) {
        try {
            RecordHttpEntity recordEntity = createHttpEntity(url, method, param, ztid, returnObj, exception);
            // The Request URL keeps only the parsed path of url, so query parameters stay out of
            // that field; the full url still travels inside the JSON.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_http",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachHttpRequest(url, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordHttpException fail, e= " + e);
        }
    }

    //记录上传图片信息
    public void recordImage(String url, String uploadImagePrams, Throwable exception) {
        try {
            RecordImageEntity recordEntity = createImageEntity(url, uploadImagePrams, exception);
            // The image URL is reduced to its path the same way as in recordHttp.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_image",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachImageRequest(url, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordMessageImageException fail, e= " + e);
        }
    }

    //记录收送信息信息
    public void recordMessage(String type, Object msg, String content, Throwable exception, String port) {
        try {
            RecordTcpEntity recordEntity = createTcpEntity(msg, content, exception, port);
            // The Request URL is the message type, not a network address.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_message",
                    new Gson().toJson(recordEntity),
                    "", "",
                    event -> attachMessageRequest(type, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordMessageSendException fail, e= " + e);
        }
    }

    //企业级定制日志
    public void recordEnterprise(String url, String subMessage, String rightMessage, String errMessage, String wrongCount) {
        try {
            RecordEnterpriseEntity recordEntity = createEnterpriseEntity(url, subMessage, rightMessage, errMessage);
            // errMessage plays two roles: it becomes the entity's errorCode and captureEvent's
            // accountName, so it ends up as the Sentry user name. wrongCount becomes the "tag"
            // tag.
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_enterprise",
                    new Gson().toJson(recordEntity),
                    errMessage, wrongCount,
                    event -> attachEnterpriseRequest(url, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    //收送信息信息
    public void recordMessageUpload(String type, Object msg, String content, String port, Throwable exception) {
        try {
            // The port is not stored in the entity, whose curServer is empty here. It is passed as
            // accountName instead, so it appears as the Sentry user name.
            RecordTcpEntity recordEntity = createTcpEntity(msg, content, exception, "");
            captureEvent(
                    recordEntity.getRecordSimpleTime(),
                    "event_message_upload",
                    new Gson().toJson(recordEntity),
                    port, "",
                    event -> attachMessageUploadRequest(type, event));
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "record recordMessageUploadException fail, e= " + e);
        }
    }


    /**
     * Holder idiom: INSTANCE is built lazily and thread-safely by JVM class initialization.
     */
    public static class SingletonHolder {
        public static final RecordHelper INSTANCE = new RecordHelper();

        public static RecordHelper getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * Returning the event unchanged means nothing is ever dropped here; the hook only adds the
     * unprefixed network extras.
     */
    public final SentryEvent beforeSend(SentryEvent event, Hint hint) {
        attachNetworkInfo(event, true);
        return event;
    }


    /**
     * Each probe sits in its own try block, so one failing probe still lets the rest be recorded.
     * withoutPrefix false prefixes every key with "capture_", for example "capture_connectType"
     * instead of "connectType".
     */
    public final void attachNetworkInfo(SentryEvent event, boolean withoutPrefix) {
        try {
            String keyQ = "connectIp";
            if (!withoutPrefix) {
                keyQ = "capture_connectIp";
            }
            // connectIp is whatever setConfigValue stored in the config's rootDir, or an empty
            // string when unset.
            setExtra(event, keyQ, config == null || config.getRootDir() == null ? "" : config.getRootDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "connectType";
            if (!withoutPrefix) {
                keyQ = "capture_connectType";
            }
            setExtra(event, keyQ, NetworkUtils.getNetworkType().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "connectIsConnected";
            if (!withoutPrefix) {
                keyQ = "capture_connectIsConnected";
            }
            // Booleans are turned into strings by concatenation, so extras hold "true" or "false".
            setExtra(event, keyQ, NetworkUtils.isConnected() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "connectionIsWifiAvailable";
            if (!withoutPrefix) {
                keyQ = "capture_connectionIsWifiAvailable";
            }
            setExtra(event, keyQ, NetworkUtils.getWifiEnabled() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "connectionIsProxy";
            if (!withoutPrefix) {
                keyQ = "capture_connectionIsProxy";
            }
            setExtra(event, keyQ, NetworkUtils.isBehindProxy() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "connectionIsVPN";
            if (!withoutPrefix) {
                keyQ = "capture_connectionIsVPN";
            }
            setExtra(event, keyQ, NetworkUtils.isUsingVPN() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "isBlockedBySecurityApp";
            if (!withoutPrefix) {
                keyQ = "capture_isBlockedBySecurityApp";
            }
            // These three probes dereference config without a null check. When config is null, the
            // surrounding catch absorbs the exception and the probe is skipped.
            setExtra(event, keyQ, com.drasano.util.NetworkUtils.isBlockedBySecurityApp(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "isBackgroundDataRestricted";
            if (!withoutPrefix) {
                keyQ = "capture_isBackgroundDataRestricted";
            }
            setExtra(event, keyQ, com.drasano.util.NetworkUtils.isBackgroundDataRestricted(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String keyQ = "isNetworkActive";
            if (!withoutPrefix) {
                keyQ = "capture_isNetworkActive";
            }
            setExtra(event, keyQ, com.drasano.util.NetworkUtils.isNetworkActive(config.getContext()) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTag(SentryEvent event, String key, String value) {
        // Null events and empty keys are silently ignored; a null value is stored as an empty
        // string, so the key still appears.
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setTag(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setExtra(SentryEvent event, String key, String value) {
        // Same guards as setTag, but the value goes into the event's extras instead of its tags.
        if (event == null || TextUtils.isEmpty(key)) return;
        try {
            event.setExtra(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses any user and geo already on the event, otherwise creates them. The Sentry fields are
     * repurposed: user name is accountName, username and id come from config, geo city is the tag,
     * countryCode is the config file path and region is the config version. Nulls become "unKnow".
     */
    public final void wrapUserAndGeo(String tag, SentryEvent event, String accountName, String errCode) {
        if (event == null) return;

        User user = event.getUser();
        if (user == null) {
            user = new User();
            event.setUser(user);
        }
        user.setName(accountName == null ? "unKnow" : accountName);
        // errCode is stored under the tag key "tag", for example recordEnterprise's wrongCount.
        setTag(event, "tag", errCode == null ? "" : errCode);

        try {
            if (config != null) {
                user.setUsername(config.getUserName() != null ? config.getUserName() : "unKnow");
                user.setId(config.getUserId() != null ? config.getUserId() : "unKnow");
            }
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "captureEvent wrapUser config fail, e= " + e);
        }

        Geo geo = user.getGeo();
        if (geo == null) {
            geo = new Geo();
            user.setGeo(geo);
        }

        try {
            geo.setCity(tag);
            if (config != null) {
                geo.setCountryCode(config.getFilePath() != null ? config.getFilePath() : "unKnow");
                geo.setRegion(config.getVersion() != null ? config.getVersion() : "unKnow");
            }
        } catch (Exception e) {
            Logger.noticeWithTag("RecordHelper", "captureEvent wrapUser geo fail, e= " + e);
        }
    }

    /**
     * Synchronized so that concurrent record calls cannot interleave their updates to
     * recentMessages. Steps run in order: level, transaction name, user and geo, message JSON,
     * interceptor, send, local log write, then the recent list.
     */
    public final synchronized void captureEvent(String tag, String event, String json, String accountName, String errCode, CaptureInterceptor captureInterceptor) {
        SentryEvent sentryEvent = new SentryEvent();
        sentryEvent.setLevel(SentryLevel.WARNING);
        sentryEvent.setTransaction(event);
        wrapUserAndGeo(tag, sentryEvent, accountName, errCode);

        Message message = new Message();
        message.setMessage(json);
        sentryEvent.setMessage(message);

        // The interceptor runs after the message is set and before sending, so any Request it
        // attaches goes out with the event. A null interceptor is allowed.
        if (captureInterceptor != null) {
            captureInterceptor.onCapture(sentryEvent);
        }

        // Network extras are not added here; beforeSend adds them when the SDK processes this
        // event.
        Sentry.captureEvent(sentryEvent);

        // write json data to disk
        Logan.w(json, 4);
        // The local log is flushed after every event, so the JSON reaches disk without waiting for
        // the log buffer.
        Logan.f();

        // Trim before insert: at size 100 nothing is removed and the list grows to 101; at 101 the
        // oldest entry goes first, then the new one keeps it at 101.
        if (recentMessages.size() > 100) {
            recentMessages.remove(recentMessages.size() - 1);
        }
        recentMessages.add(0, json);
    }


    //返回最近记录的日志消息
    public synchronized List<String> getRecentMessages() {
        // Returns a snapshot of the list that captureEvent keeps changing under this object's lock.
        return new ArrayList<>(recentMessages);
    }

    /**
     * Callback given the fully built event just before it is sent. The record methods use it only
     * to attach a Request.
     */
    public interface CaptureInterceptor {
        void onCapture(SentryEvent event);
    }

    public static void attachCrashRequest(Throwable exception, SentryEvent event) {
        Request request = new Request();
        // Uses the exception's simple class name, for example "NullPointerException", as the URL
        // so crashes group by exception type.
        request.setUrl(exception == null ? "unKnow" : exception.getClass().getSimpleName());
        event.setRequest(request);
    }

    public static void attachCustomErrorRequest(String url, SentryEvent event) {
        Request request = new Request();
        request.setUrl(url == null ? "unKnow" : url);
        event.setRequest(request);
    }

    public static void attachChannelCloseRequest(String path, SentryEvent event) {
        Request request = new Request();
        request.setUrl(path == null ? "unKnow" : path);
        event.setRequest(request);
    }

    public static void attachUploadRequest(String path, SentryEvent event) {
        Request request = new Request();
        request.setUrl(path == null ? "unKnow" : path);
        event.setRequest(request);
    }

    /**
     * Keeps only the URL path: a URL with path /api/login and a query string records just
     * /api/login. A null or unparseable string makes the URL constructor throw, and the raw
     * string, or "unKnow" for null, is used instead.
     */
    public static void attachHttpRequest(String url, SentryEvent event) {
        Request request = new Request();
        try {
            URL parsedUrl = new URL(url);
            request.setUrl(parsedUrl.getPath());
        } catch (Exception e) {
            request.setUrl(url == null ? "unKnow" : url);
        }
        event.setRequest(request);
    }

    /**
     * A relative string such as "img/a.png" fails to parse and is recorded whole.
     */
    public static void attachImageRequest(String url, SentryEvent event) {
        Request request = new Request();
        try {
            URL parsedUrl = new URL(url);
            request.setUrl(parsedUrl.getPath());
        } catch (Exception e) {
            request.setUrl(url == null ? "unKnow" : url);
        }
        event.setRequest(request);
    }

    /**
     * Like the other path-based attachers, a null argument becomes "unKnow".
     */
    public static void attachEnterpriseRequest(String path, SentryEvent event) {
        Request request = new Request();
        request.setUrl(path == null ? "unKnow" : path);
        event.setRequest(request);
    }

    /**
     * Receives the message type from recordMessageUpload, not a port or address.
     */
    public static void attachMessageUploadRequest(String path, SentryEvent event) {
        Request request = new Request();
        request.setUrl(path == null ? "unKnow" : path);
        event.setRequest(request);
    }

    public static void attachMessageRequest(String path, SentryEvent event) {
        Request request = new Request();
        request.setUrl(path == null ? "unKnow" : path);
        event.setRequest(request);
    }

    /**
     * Stores the connect IP in the config's rootDir, which attachNetworkInfo reports as connectIp.
     * The call is ignored before initConfig.
     */
    public void setConfigValue(String connectIp) {
        if (config != null) config.setRootDir(connectIp);
    }
}
