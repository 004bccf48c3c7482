/*
 * Configures the Logan library and writes typed JSON log entries and uploads through a lazily
 * created singleton. Every builder reads the static config, which initConfig must set before the
 * first getInstance call, because the constructor dereferences it. configureLogan must then run
 * before any write: each write method checks Logan.isInit() and drops the entry otherwise. A write
 * fills an entity, serializes it with Gson and passes it to Logan.w with a type code: 0 for custom
 * and login entries, 1 for exceptions, 2 for Netty and 3 for HTTP. Uploads flush, send one day's
 * file through Logan.s and report back through OnPublishListener.
 */
package com.drasano;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.google.gson.Gson;
import com.drasano.entity.LogBaseEntity;
import com.drasano.entity.LogCustomEntity;
import com.drasano.entity.LogExceptionEntity;
import com.drasano.entity.LogFileHeaderEntity;
import com.drasano.entity.LogHttpEntity;
import com.drasano.entity.LogLoginEntity;
import com.drasano.entity.LogNettyEntity;
import com.drasano.util.NetworkUtils;
import com.drasano.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** 日志辅助类，负责配置和写入日志 */
public class LoganHelper {
    public final SharedPreferences prefs;
    /**
     * Shared by every builder and assigned only by initConfig.
     */
    public static Config config;

    private LoganHelper() {
        // With config still null this throws inside the holder's static initializer, which leaves
        // the singleton unusable for the rest of the process.
        this.prefs = config.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }

    /** 日志文件头 */
    public final String buildFileHeaderJson() {
        // Header JSON handed to Logan, holding the app version code and name plus the SIM operator
        // details read from the context.
        LogFileHeaderEntity logFileHeaderEntity = new LogFileHeaderEntity();
        logFileHeaderEntity.setAppVersionCode(Utils.getVersionCode(config.getContext()) + "");
        logFileHeaderEntity.setAppVersionName(Utils.getVersionName(config.getContext()));
        logFileHeaderEntity.setSimOperator(Utils.getSimOperator2(config.getContext()));
        logFileHeaderEntity.setOperatorName(Utils.getSimOperatorName2(config.getContext()));
        try {
            return new Gson().toJson(logFileHeaderEntity);
        } catch (Exception e) {
            // If Gson fails, the error text itself becomes the header, so configuration still goes
            // ahead.
            return "buildLoganFileHeader failed, e= " + e.getMessage();
        }
    }


    /** 配置日志 */
    public void configureLogan(boolean isDebug,String loganPath,String loganName) {
        // The log path is loganName joined to config's logFileName, and loganPath is the cache
        // directory.
        LoganConfig loganConfig = new LoganConfig.Builder()
                .setCachePath(loganPath)
                .setPath(loganName + File.separator + config.getLogFileName())
                .setEncryptKey16(config.getEncryptKey().getBytes())
                .setEncryptIV16(config.getEncryptKey().getBytes())
                .setFileHeader(buildFileHeaderJson())
                .build();

        Logan.init(loganConfig);
        Logan.setDebug(isDebug);
        // Status callbacks go to logProtocolStatus, which writes them back into Logan as custom
        // entries through Logger.info.
        Logan.setOnLoganProtocolStatus((cmd, ret) -> logProtocolStatus(cmd, ret));
    }

    /** Logan协议状态回调 */
    public static void logProtocolStatus(String cmd, int code) {
        Logger.info("clogan > cmd : " + cmd + " | code : " + code);
    }

    public Config getConfig() {
        return config;
    }

    /** 公共方法 - 记录不同类型的情况 */
    public void writeNettyEvent(String project, String event, int eventCode, final String content) {
        if (Logan.isInit()) {
            // Shares type 2 with writeNettyLog but also records the event name and code.
            Logan.w(buildNettyEventJson(project, event, eventCode, content), 2);
        }
    }

    public void writeNettyLog(String project, final String content) {
        if (Logan.isInit()) {
            Logan.w(buildNettyJson(project, content), 2);
        }
    }

    public void writeExceptionLog(String project, final String content) {
        if (Logan.isInit()) {
            Logan.w(buildExceptionJson(project, content), 1);
            // Flushing at once pushes the exception entry out of Logan's buffer without waiting
            // for a later flush.
            Logan.f(); // 立即刷新日志
        }
    }

    public void writeCustomLog(String project, final String content) {
        if (Logan.isInit()) {
            Logan.w(buildCustomJson(project, content), 0);
        }
    }

    public final String buildCustomJson(String project, String content) {
        LogCustomEntity logCustomEntity = new LogCustomEntity();
        fillBaseEntity(logCustomEntity, project, content);
        return new Gson().toJson(logCustomEntity);
    }

    public void writeHttpLog(String project, final String content) {
        if (Logan.isInit()) {
            Logan.w(buildHttpJson(project, content), 3);
        }
    }

    public final String buildHttpJson(String project, String content) {
        LogHttpEntity logHttpEntity = new LogHttpEntity();
        fillBaseEntity(logHttpEntity, project, content);
        return new Gson().toJson(logHttpEntity);
    }

    /** 写入包含请求和响应信息的HTTP日志 */
    public void writeHttpRequestLog(String project, String requestUrl, String requestMethod, String requestBody, String requestId, String response) {
        if (Logan.isInit()) {
            // Sets response and leaves exception null; writeHttpResponseLog mirrors this with only
            // exceptionMessage.
            Logan.w(buildHttpRequestJson(project, requestUrl, requestMethod, requestBody, requestId, response, null), 3);
        }
    }

    /** 写入包含请求和异常信息的HTTP日志 */
    public void writeHttpResponseLog(String project, String requestUrl, String requestMethod, String requestBody, String requestId, String exceptionMessage) {
        if (Logan.isInit()) {
            Logan.w(buildHttpRequestJson(project, requestUrl, requestMethod, requestBody, requestId, null, exceptionMessage), 3);
        }
    }

    public final String buildHttpRequestJson(String project, String requestUrl, String requestMethod, String requestBody, String requestId, String response, String exceptionMessage) {
        LogHttpEntity logHttpEntity = new LogHttpEntity();
        // Content is "" because the request fields carry the detail. Gson leaves null fields out
        // by default, so only one of response and exception appears in the JSON.
        fillBaseEntity(logHttpEntity, project, "");
        logHttpEntity.setZtid(requestId);
        logHttpEntity.setRequestPath(requestUrl);
        logHttpEntity.setRequestMethod(requestMethod);
        logHttpEntity.setRequestParams(requestBody);
        logHttpEntity.setResponse(response);
        logHttpEntity.setException(exceptionMessage);

        return new Gson().toJson(logHttpEntity);
    }

    /** 更新用户信息 */
    public void updateUser(String userId, String userName) {
        // config is updated even when Logan is not initialized, so later entries carry the new
        // user; the login entry itself is written only when Logan is ready.
        config.setUserId(userId);
        config.setUserName(userName);
        if (Logan.isInit()) {
            // 记录用户更新事件
            Logan.w(buildLoginJson(), 0);
        }
    }

    /** 更新日志上传URL */
    public static void updatePublishUrl(String newUrl) {
        if (TextUtils.isEmpty(newUrl)) {
            return;
        }

        // Only a URL that differs from the cached one is persisted and copied into config, so
        // passing the already-cached URL leaves config's publishUrl as it is.
        String cachedUrl = getCachedPublishUrl();
        if (!newUrl.equals(cachedUrl)) {
            cachePublishUrl(newUrl);
            Logger.info("Logan URL cached: " + cachedUrl + " -> " + newUrl);

            config.setPublishUrl(newUrl);
            Logger.info("Logan URL updated: " + cachedUrl + " -> " + newUrl);
        }
    }

    /** 缓存URL */
    public static void cachePublishUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Kept in the default utilcode SPUtils store, separate from the logan_config
            // preferences held in prefs.
            SPUtils.getInstance().put("cached_logan_publish_url", url);
        }
    }

    /** 获取缓存的URL */
    public static String getCachedPublishUrl() {
        return SPUtils.getInstance().getString("cached_logan_publish_url", "");
    }

    public static Config initConfig(Context context) {
        // Replaces the shared config on every call. The singleton reads through this static field,
        // so a later call switches every builder to the new Config.
        LoganHelper.config = new Config(context);
        return config;
    }

    /** 登录日志 */
    public final String buildLoginJson() {
        // Carries the user name, id and token from config, with none of the base fields.
        LogLoginEntity logLoginEntity = new LogLoginEntity();
        logLoginEntity.setUserName(config.getUserName());
        logLoginEntity.setUserId(config.getUserId());
        logLoginEntity.setToken(config.getToken());
        return new Gson().toJson(logLoginEntity);
    }

    /** 异常日志 */
    public final String buildExceptionJson(String project, String content) {
        LogExceptionEntity logExceptionEntity = new LogExceptionEntity();
        fillBaseEntity(logExceptionEntity, project, content);
        return new Gson().toJson(logExceptionEntity);
    }

    /** Netty日志 */
    public final String buildNettyJson(String project, String content) {
        LogNettyEntity logNettyEntity = new LogNettyEntity();
        fillBaseEntity(logNettyEntity, project, content);
        return new Gson().toJson(logNettyEntity);
    }

    public final String buildNettyEventJson(String project, String event, int eventCode, String content) {
        LogNettyEntity logNettyEntity = new LogNettyEntity();
        fillBaseEntity(logNettyEntity, project, content);
        logNettyEntity.setEvent(event);
        logNettyEntity.setEventCode(eventCode);
        return new Gson().toJson(logNettyEntity);
    }

    /** 设置IP */
    public void setIp(String ip) {
        if (config != null) {
            config.setIp(ip);
        }
    }

    /** 刷新日志 */
    public void flushLogs() {
        if (Logan.isInit()) {
            Logan.f();
        }
    }

    /** 获取日志文件统计 */
    @SuppressWarnings("unchecked")
    public HashMap<String, Long> getLogStats() {
        try {
            // Any exception returns null, so callers must handle null as well as a map.
            return (HashMap<String, Long>) Logan.getAllFilesInfo();
        } catch (Exception e) {
            return null;
        }
    }


    /** 填充基础实体字段 */
    public final void fillBaseEntity(LogBaseEntity entity, String project, String content) {
        entity.setLogTag(project);
        entity.setLogContent(content);
        // Gson serializes a null extra as the string "null".
        entity.setLogExtInfo(new Gson().toJson(config.getExtra()));
        // An unset or empty IP is logged as "未知IP".
        entity.setNetIp(TextUtils.isEmpty(config.getIp()) ? "未知IP" : config.getIp());
        // The network type is stored as its enum constant name.
        entity.setNetType(NetworkUtils.getNetType(config.getContext()).name());
    }

    /** 日志上传回调接口 */
    public interface OnPublishListener {
        /**
         * Both callbacks receive the yyyy-MM-dd date string that names the uploaded file.
         */
        void onSuccess(String date);

        void onFailure(String date);
    }

    /** 单例模式入口 */
    public static LoganHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 单例模式实现 - 静态内部类方式，只要使用到该内部类才会加载，从而实现延迟加载
     */
    public static class SingletonHolder {
        public static final LoganHelper INSTANCE;

        static {
            // The JVM initializes the holder on the first getInstance call, running the
            // constructor once under its thread-safe class-initialization rules.
            INSTANCE = new LoganHelper();
        }

        public static LoganHelper getInstance() {
            return INSTANCE;
        }
    }

    /** 上传最近两天的日志 */
    public void publishRecently(OnPublishListener listener) {
        Logger.info("上传最近两天的日志");
        List<String> dates = new ArrayList<>();
        // Today and the date from Utils.getYesterday() are both formatted as yyyy-MM-dd in the
        // default locale. Each date gets its own upload, so listener is called once per date.
        dates.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        dates.add(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Utils.getYesterday()));
        for (String date : dates) {
            Logger.info("日志名称= " + date);
            LoganHelper.getInstance().publishLog(date, new OnPublishListener() {
                @Override
                public void onSuccess(String date) {
                    Logger.info("publishRecently，日志上传成功，日志名称= " + date);
                    if (listener != null) {
                        listener.onSuccess(date);
                    }
                }

                @Override
                public void onFailure(String date) {
                    Logger.notice("publishRecently，日志上传失败，日志名称= " + date);
                    if (listener != null) {
                        listener.onFailure(date);
                    }
                }
            });
        }
    }

    /** 上传日志到服务器 */
    public void publishLog(String date, OnPublishListener listener) {
        try {
            final String packageName = Utils.getPackageName(config.getContext());
            final String deviceId = config.getDeviceId();
            final String appId = config.getAppId();
            final String osVersion = Build.VERSION.RELEASE;
            final String appVersion = Utils.getVersionName(config.getContext());

            // Flushing first writes the buffered entries into the file before it is uploaded.
            Logan.f();

            // Upload metadata comes from config and the device; the asynchronous result goes to
            // handlePublishResult.
            Logan.s(config.getPublishUrl(), date, packageName, deviceId, appId, osVersion, appVersion, (statusCode, data) -> handlePublishResult(listener, date, statusCode, data));
        } catch (Exception e) {
            // Exceptions thrown before the upload starts report failure synchronously.
            if (listener != null) {
                listener.onFailure(date);
            }
        }
    }

    public static void handlePublishResult(OnPublishListener listener, String date, int status, byte[] data) {
        // The response bytes are decoded with the platform charset, only for this log line.
        Logger.info("日志上传结果, http状态码: " + status + ", 详细: " + (data != null ? new String(data) : ""));
        if (listener == null) {
            return;
        }
        // Only exactly 200 counts as success; 204 and 500 both report failure.
        if (status == 200) {
            listener.onSuccess(date);
        } else {
            listener.onFailure(date);
        }
    }

    /** 上传今天的日志 */
    public void publishTodayLog(OnPublishListener listener) {
        Logger.info("上传今天的日志");
        // The upLoadLogan flag stays true until an upload of today's file succeeds, so a failed
        // upload leaves it set.
        SPUtils.getInstance().put("upLoadLogan", true, true);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Logger.info("日志名称= " + date);
        LoganHelper.getInstance().publishLog(date, new OnPublishListener() {
            @Override
            public void onSuccess(String date) {
                Logger.info("publishRecently，日志上传成功，日志名称= " + date);
                // The flag is cleared only here, on success.
                SPUtils.getInstance().put("upLoadLogan", false, true);
                if (listener != null) {
                    listener.onSuccess(date);
                }
            }

            @Override
            public void onFailure(String date) {
                Logger.notice("publishRecently，日志上传失败，日志名称= " + date);
                if (listener != null) {
                    listener.onFailure(date);
                }
            }
        });
    }

}
