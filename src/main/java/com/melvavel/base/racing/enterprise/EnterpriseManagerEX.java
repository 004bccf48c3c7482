/*
 * Brings the app into an enterprise session and keeps its connection data current. A racing call
 * picks server endpoints on an IO thread, points the HTTP engine at the chosen node and opens the
 * IM TCP connection. Only after that connection reports success does it fetch the system config,
 * build a BootInfo and pass it to the RacingCallback on the main thread. Failures in these steps
 * go into a shared error code builder, are recorded, mapped to a user-visible message and reported
 * through the same callback with a null BootInfo. While in the enterprise, a network quality
 * detector can ask for navigation or IM server list refreshes, which run one at a time under the
 * refreshing flag and rewrite the cached BootInfo, base URL and TCP servers. A separate scheduler,
 * started by restartConfigPull, fetches the system config and role data again every one to five
 * minutes until a full exit shuts it down.
 */
package com.melvavel.base.racing.enterprise;

import android.content.Context;
import android.text.TextUtils;

import com.melvavel.base.R;
import com.melvavel.base.helper.TextFilter;
import com.melvavel.base.http.api.GetConfigApi;
import com.melvavel.base.http.api.GroupActiveConfigurationApi;
import com.melvavel.base.http.api.UserRoleAuthorityApi;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.racing.interfaces.RacingCallback;
import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LoggerUploadUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.dradario.network.ConnectConfigManager;
import com.dradario.network.IMServerListManager;
import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.owen.im.OIM;
import com.owen.im.internal.listener.ConnectListener;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class EnterpriseManagerEX {
    /**
     * Text shown to the user for the last failure. It is reset to empty at the start of each
     * racing attempt and filled by updateErrorMessage from the error type code just before the
     * callback is posted.
     */
    private String errorMessage = "";

    /**
     * Error code state of the current attempt. It is created with module "01" when racing starts,
     * then replaced by the builder carried inside whichever ConnectException
     * handleConnectException processes, so later reads see that failure's own codes.
     */
    private volatile ErrorCodeBuilder errorCodeBuilder = null;
    /**
     * Handle of the next pending config pull. Each pull run overwrites it with its own rescheduled
     * future, so cancelTimers only has to cancel the latest one.
     */
    private ScheduledFuture<?> pullTimer;
    /**
     * Single-thread scheduler for the periodic config pull. Only restartConfigPull creates it;
     * cancelTimers and restartConfigPull shut it down without clearing it, so the pull task checks
     * isShutdown before rescheduling.
     */
    private ScheduledExecutorService scheduler;

    /**
     * 刷新互斥标志
     * 防止刷新中重复触发
     */
    private volatile boolean refreshing = false;
    /**
     * True from a successful completeConnect until exitEnterpriseWith(true). While it is false,
     * detection setup, both refresh requests and updateBusinessCache return without doing
     * anything.
     */
    private volatile boolean inEnterprise = false;

    /**
     * One listener instance serves every attempt. setRequest overwrites its appId, config and
     * callback, so a new racing call retargets it.
     */
    private final TcpConnectListener tcpListener = new TcpConnectListener();

    /**
     * Bridges detector events to the guarded refresh requests. A better server is only logged;
     * nothing switches to it here.
     */
    private final NetworkQualityDetector.NetworkQualityListener networkQualityListener =
            new NetworkQualityDetector.NetworkQualityListener() {
                @Override
                public void onNeedRefreshNavigationNodes() {
                    Logger.discard(TAG, "onNeedRefreshNavigationNodes triggered");
                    requestNavigationRefresh();
                }

                @Override
                public void onNeedRefreshIMServerList() {
                    Logger.discard(TAG, "onNeedRefreshIMServerList triggered");
                    requestImServerListRefresh();
                }

                @Override
                public void onBetterServerFound(IMServerListEntity.IMServerEndpoint betterServer) {
                    Logger.discard(TAG, "onBetterServerFound: " + betterServer);
                }
            };

    private static volatile EnterpriseManagerEX instance;

    /**
     * Double-checked locking: the volatile instance lets the unlocked first read skip the lock
     * once the object exists. The second check inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static EnterpriseManagerEX getInstance() {
        if (instance == null) {
            synchronized (EnterpriseManagerEX.class) {
                if (instance == null) {
                    instance = new EnterpriseManagerEX();
                }
            }
        }

        return instance;
    }

    /**
     * 更新错误用户可见消息
     */
    private void updateErrorMessage() {
        // Maps the two-character error type to a message. For example, a TCP failure marked "21"
        // shows boot_im_connect_error, and a wrapped non-connect exception marked "10" shows
        // boot_get_config_error. An unlisted code leaves errorMessage as it was, which after
        // startRacingInternal is empty.
        String type = errorCodeBuilder.getErrorTypeCode();
        switch (type) {
            case "00":
            case "02":
            case "03":
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
                break;

            case "01":
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
                break;

            case "10":
            case "11":
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
                break;

            case "20":
            case "21":
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
                break;

            default:
                break;
        }
    }

    /**
     * 进入企业数据任务，V3模式
     */
    public void startRacing(Context context,
            String appId,
            boolean isTcp,
            RacingCallback callback) {
        // Normal mode: with no server list and no region, getConnectConfig pulls navigation nodes
        // remotely.
        startRacingInternal(context, appId, null, null, isTcp, callback);
    }

    /**
     * 通过 IMServerListEntity 开启竞速
     */
    public void startRacingWithEntity(Context context,
            String appId,
            IMServerListEntity entity,
            boolean isTcp,
            RacingCallback callback) {
        // The given server list selects the QR code branch in getConnectConfig, which is checked
        // before the region branch.
        startRacingInternal(context, appId, entity, null, isTcp, callback);
    }

    /**
     * 开启竞速，可指定 IMServerListEntity 或区域
     */
    private void startRacingInternal(Context context,
            String appId,
            IMServerListEntity entity,
            String region,
            boolean isTcp,
            RacingCallback callback) {
        // Message and builder are reset before the async work, so this attempt's callback starts
        // without earlier codes or text.
        errorMessage = "";
        errorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("01");
        // Set before dispatch so navigation and IM list refresh requests are skipped while racing
        // is in progress. The failure handlers and completeConnect clear it again.
        refreshing = true;

        // The mode only feeds the log. An entity wins over a region, and a null or empty region
        // means normal mode.
        String mode = entity != null ? "qr_code" : (region != null && !region.isEmpty() ? "region_specified" : "normal");
        Logger.discard(TAG, "racing V3 start, appId=" + appId
                    + ", mode=" + mode
                    + ", region=" + region
                    + ", hasIMServerList=" + (entity != null)
                    + ", forceFresh=" + isTcp);

        // Racing and the blocking config calls run on the IO pool instead of the caller's thread.
        ThreadUtils.getIoPool().execute(() -> getConnectConfig(entity, appId, isTcp, region, callback));
    }

    /**
     * 获取竞速配置
     * - 二维码模式：使用传入的 IMServerListEntity
     * - 指定区域模式：按区域获取
     * - 普通模式：从远程拉取导航节点
     */
    private void getConnectConfig(IMServerListEntity localEndpoints,
            String appId,
            boolean isTcp,
            String region,
            RacingCallback callback) {
        // Stops any race still running from a previous attempt before this one starts.
        ConnectConfigManager.getInstance().cancelRacing();
        try {
            ConnectConfigEntity connectConfig;

            if (localEndpoints != null) {
                // 二维码模式
                connectConfig = ConnectConfigManager.getInstance().getConnectConfigFromQRCode(appId,
                        localEndpoints, isTcp);
                Logger.discard(TAG, "getConnectConfigFromQRCode V3 success, config=" + connectConfig.toString());
            } else if (region != null && !region.isEmpty()) {
                // 指定区域模式
                connectConfig = ConnectConfigManager.getInstance().getConnectConfigWithRegion(
                        appId, region, null, isTcp);
                Logger.discard(TAG, "getConnectConfigWithRegion V3 success, config=" + connectConfig.toString());
            } else {
                // 普通模式:从远程拉取导航节点
                connectConfig = ConnectConfigManager.getInstance().getConnectConfig(appId, isTcp);
                Logger.discard(TAG, "getConnectConfig V3 success, config=" + connectConfig.toString());
            }

            // fetchSystemConfig goes to the raced HTTP node: HttpEngine reads its base url from SpManager
            SpManager.getInstance().setBaseUrl(connectConfig.getRacHttpResult().getUrl());
            // Must follow setBaseUrl; called earlier, it would leave the engine on the previous
            // base URL.
            HttpEngine.prepare();
            // The request is stored before the listener is registered and connect2 is called, so
            // the status event for this connection finds this attempt's appId, config and
            // callback.
            tcpListener.setRequest(appId, connectConfig, callback);
            OIM.getInstance().getConnectionManager().addConnectListener(tcpListener);
            OIM.getInstance().setActive(false);
            // The connection result is not returned here. It reaches tcpListener, which either
            // continues with completeConnect or takes the failure path.
            OIM.getInstance().getConnectionManager().connect2(
                    connectConfig.getRacTcpResult().getUrl(),
                    connectConfig.getRacTcpResult().getUrlList());

        } catch (Exception e) {
            // Unregisters the listener so a later status event is not delivered to it for this
            // failed attempt.
            OIM.getInstance().getConnectionManager().removeConnectListener(tcpListener);
            e.printStackTrace();
            Logger.traceWithTag(TAG, "getConnectConfig V3 failed, e=" + e);
            handleConnectException(appId, "getConnectConfig V3 failed", e);
            // A null BootInfo marks the attempt as failed; notifyCallback then attaches the built
            // error info.
            postCallback(appId, null, null, callback);
            refreshing = false;
        }
    }

    /**
     * Continues a racing attempt once the IM connection reports. Event 1 moves on to the system
     * config, while event 2 or onError ends the attempt with type "21". Other event values are
     * ignored.
     */
    private class TcpConnectListener implements ConnectListener {

        private String appId = null;
        private ConnectConfigEntity connectConfig = null;
        private RacingCallback callback = null;

        /**
         * Runs on the IO pool because fetchSystemConfig blocks. inEnterprise is set before
         * setupNetworkQualityListener because that method returns early while the flag is false.
         * The callback is posted after the finally block, so refreshing is already cleared; on
         * failure info stays null.
         */
        private void completeConnect() {
            BootInfo info = null;
            try {
                RaceHttpResultEntity racHttpResult = fetchSystemConfig(connectConfig);
                info = buildBootInfo(connectConfig, racHttpResult);
                inEnterprise = true;
                if (info.getIMServerListEntity() != null) {
                    setupNetworkQualityListener(info.getIMServerListEntity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.traceWithTag(TAG,
                        "getConnectConfig V3 failed, e=" + e);
                handleConnectException(appId,
                        "getConnectConfig V3 failed", e);
            } finally {
                refreshing = false;
            }

            postCallback(appId, info, null, callback);
        }

        @Override
        public void onConnectStatusChanged(int event) {
            // The listener is removed first so later status changes on the live connection no
            // longer drive this attempt.
            if (1 == event) {
                OIM.getInstance().getConnectionManager().removeConnectListener(tcpListener);
                ThreadUtils.getIoPool().execute(() -> completeConnect());
            } else if (2 == event) {
                // Stops racing, timers and detection and closes the socket before reporting, so
                // the failed attempt leaves no session behind.
                exitEnterprise();
                OIM.getInstance().getConnectionManager().close2();
                // Type "21" set here becomes the current code once handleConnectException adopts
                // this builder, and postCallback turns it into boot_im_connect_error.
                connectConfig.getConnectError().getErrorCodeBuilder()
                        .withInitializationErrorType("21");
                handleConnectException(appId, "getConnectConfig V3 failed",
                        new ConnectException("TCP connection error before getSystemConfig",
                           connectConfig.getConnectError()));
                refreshing = false;
                postCallback(appId, null, null, callback);
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Same teardown and reporting as event 2, with a message describing a disconnect.
            exitEnterprise();
            OIM.getInstance().getConnectionManager().close2();
            connectConfig.getConnectError().getErrorCodeBuilder()
                    .withInitializationErrorType("21");
            handleConnectException(appId, "getConnectConfig V3 failed",
                    new ConnectException("TCP connection disconnect before getSystemConfig",
                            connectConfig.getConnectError()));
            refreshing = false;
            postCallback(appId, null, null, callback);
        }

        /**
         * Called from getConnectConfig before the listener is registered. The fields are read
         * later on connection callback and IO threads.
         */
        public void setRequest(String appId,
                ConnectConfigEntity connectConfig,
                RacingCallback callback) {
            this.appId = appId;
            this.connectConfig = connectConfig;
            this.callback = callback;
        }
    }

    /**
     * 获取系统配置
     */
    private RaceHttpResultEntity fetchSystemConfig(ConnectConfigEntity config) throws Exception {
        // Blocking request for the system config, sent through the engine just pointed at the
        // raced node. A failed request or parse ends as a null result, which closes the TCP
        // connection, marks type "21" and throws, so the caller never receives null.
        RaceHttpResultEntity racHttpResult = null;
        try {
            String body = HttpEngine.requestSync(ApplicationLifecycle.getInstance(),
                    new GetConfigApi(), new ResponseClass<String>(){});
            if (null != body) {
                JSONObject jsonObject = new JSONObject(body);
                String data = jsonObject.optString("data", "");
                // optString turns a JSON object in data into text starting with "{". Only a plain
                // string value therefore takes the LatM decode branch; an object is parsed
                // directly below.
                if (!TextUtils.isEmpty(data) && jsonObject.opt("data") instanceof String && !data.startsWith("{")) {
                    HttpDataEntity<String> result = GsonUtils.fromJson(body, new TypeToken<HttpDataEntity<String>>() {
                    }.getType());
                    try {
                        // A decode or parse failure is swallowed here and leaves the result null,
                        // which the checks below turn into a failure.
                        String decrypt = LatM.getInstance().dis(Utils.getApp(), result.getData());
                        racHttpResult = GsonUtils.fromJson(decrypt, RaceHttpResultEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    HttpDataEntity<RaceHttpResultEntity> result = GsonUtils.fromJson(body, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                    }.getType());
                    racHttpResult = result.getData();
                }
                if (racHttpResult != null) {
                    // The raced HTTP URL and URL list are copied into the parsed result so
                    // buildBootInfo stores them with the config.
                    racHttpResult.setUrl(config.getRacHttpResult().getUrl());
                    racHttpResult.setUrlList(config.getRacHttpResult().getUrlList());
                }
            }
            // Records why parsing produced nothing; the throw below carries this failure inside
            // the connect error.
            if (racHttpResult == null) {
                config.getConnectError().getTcpFailure().add(new RaceFailure(TAG,
                        new RuntimeException("get system config failed, parse response failed")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            config.getConnectError().getTcpFailure().add(new RaceFailure(TAG,
                    new RuntimeException("get system config failed, e=" + e)));
        }
        // A failed config after a successful TCP connect undoes the whole session before throwing,
        // so completeConnect only has to report.
        if (racHttpResult == null) {
            exitEnterprise();
            // 退出连接 tcp 连接
            OIM.getInstance().getConnectionManager().close2();
            config.getConnectError().getErrorCodeBuilder()
                    .withInitializationErrorType("21");
            throw new ConnectException("Failed to get get system config",
                    config.getConnectError());
        }
        return racHttpResult;
    }

    /**
     * Full exit: also clears inEnterprise, timers and network detection.
     */
    public void exitEnterprise() {
        exitEnterpriseWith(true);
    }

    /**
     * 退出企业流程
     *
     * @param cancelSchedulers 是否取消所有定时器
     */
    public void exitEnterpriseWith(boolean cancelSchedulers) {
        // Racing is cancelled in both modes. With false, only an in-flight race stops, while
        // timers, detection and inEnterprise are kept.
        ConnectConfigManager.getInstance().cancelRacing();
        if (cancelSchedulers) {
            inEnterprise = false;
            cancelTimers();
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
        }
    }

    /**
     * 取消已调度的定时任务
     */
    public void cancelTimers() {
        if (null != pullTimer) {
            // true interrupts a pull run in progress. The shutdownNow below then makes further
            // schedules fail, which the pull task avoids by checking isShutdown.
            pullTimer.cancel(true);
        }
        // 关闭旧线程池
        if (null != scheduler) {
            scheduler.shutdownNow();
        }
    }

    /**
     * 重新启动配置拉取
     */
    public void restartConfigPull(String appId) {
        // Refreshes the upload config at once; each later pull run refreshes it again.
        UploadManager.getInstance().loadConfig();
        // 取消旧调度器并重新创建后重新调度定时拉取
        if (null != scheduler) {
            scheduler.shutdownNow();
        }
        // A new executor is needed because a shut-down one accepts no tasks, and
        // startPullSystemConfigTimer schedules on this field.
        scheduler = Executors.newScheduledThreadPool(1);
        startPullSystemConfigTimer(appId);
    }

    private BootInfo buildBootInfo(ConnectConfigEntity connectConfig,
            RaceHttpResultEntity racHttpResult) {
        // Starts from a new object with no OSS info and the current server list. This object is
        // kept when racHttpResult is given, or when no cached config exists.
        BootInfo bootInfo = new BootInfo();
        bootInfo.setOssInfo(null);
        bootInfo.setIMServerListEntity(connectConfig.getImServerList());
        if (null != racHttpResult) {
            // A cached BootInfo with config replaces the fresh object. Only its server list and
            // HTTP url fields are overwritten here, and the TCP addresses below.
            bootInfo.setConfigInfo(racHttpResult);
        } else if (connectConfig.getRacHttpResult() != null) {
            BootInfo oldInfo = SpManager.getInstance().getBootInfo();
            if (null != oldInfo && oldInfo.getConfigInfo() != null) {
                bootInfo = oldInfo;
                bootInfo.setIMServerListEntity(connectConfig.getImServerList());
                bootInfo.getConfigInfo().setUrl(connectConfig.getRacHttpResult().getUrl());
                bootInfo.getConfigInfo().setUrlList(connectConfig.getRacHttpResult().getUrlList());
            }
        }

        // When a TCP race result exists, its address and list replace any TCP data, including data
        // from a cached BootInfo.
        if (connectConfig.getRacTcpResult() != null) {
            bootInfo.setTcpAddress(connectConfig.getRacTcpResult().getUrl());
            bootInfo.setTcpList(connectConfig.getRacTcpResult().getUrlList());
        }
        Logger.discard(TAG, "buildBootInfo success, tcpUrl="
                + bootInfo.getTcpAddress()
                + ", hasHttpConfig=" + (bootInfo.getConfigInfo() != null));
        return bootInfo;
    }

    /**
     * 处理连接异常并记录错误信息
     *
     * @param appId 应用ID，用于日志记录
     * @param operation 操作描述信息
     * @param e 异常对象
     */
    private void handleConnectException(String appId, String operation, Exception e) {
        ConnectException exception;
        // A ConnectException already carries a builder with its type and failures. Any other
        // exception, such as a NullPointerException from buildBootInfo, gets a new entity marked
        // "10" and listed as an HTTP failure.
        if (e instanceof ConnectException) {
            exception = (ConnectException) e;
        } else {
            // 对于非ConnectException，创建一个包含错误信息的ConnectException
            ConnectErrorEntity errorEntity = new ConnectErrorEntity();
            errorEntity.getErrorCodeBuilder().withInitializationErrorType("10");
            errorEntity.getHttpFailure().add(new RaceFailure("handleException", e));
            // A null e yields "null" for both the message and the stack text.
            exception = new ConnectException(operation + ", e= " + (e == null ? "null" : e.getMessage()) + ", stack= " + (e != null ? Arrays.toString(e.getStackTrace()) : "null"), errorEntity);
        }

        // 使用exception中的错误信息更新当前实例
        this.errorCodeBuilder = exception.getConnectError().getErrorCodeBuilder();

        // errorMessage here still holds the text from before this failure, because
        // updateErrorMessage runs later in postCallback. It is recorded together with the full
        // code and the current IM token.
        RecordHelper.getInstance().recordEnterprise(appId,
                exception.toString(), errorMessage,
                errorCodeBuilder.buildInfo().getFullCode(), OIM.getInstance().getToken());
    }

    private void postCallback(String appId, BootInfo info, List<BootErrorInfo> errorInfo, RacingCallback callback) {
        // The message is remapped only when a type code is present; with an empty code it stays as
        // it was.
        if (!"".equals(errorCodeBuilder.getErrorTypeCode())) {
            updateErrorMessage();
        }

        // The callback runs on the main thread, whichever IO or connection thread finished the
        // attempt.
        ThreadUtils.getMainHandler().post(() -> notifyCallback(callback, info, errorInfo));
    }

    private void notifyCallback(RacingCallback callback, BootInfo info, List<BootErrorInfo> errorInfo) {
        if (callback != null) {
            // Error info is built only for a failed attempt; success passes null. Every caller in
            // this class passes null for errorInfo.
            callback.onResult(info, errorInfo, errorMessage, info != null ? null : errorCodeBuilder.buildInfo());
        }
    }

    private static String TAG = "NetWork->EnterpriseManagerEX";

    /**
     * 定时拉取系统配置
     */
    private void startPullSystemConfigTimer(String appId) {
        Logger.debug("startPullSystemConfigTimer V3, host=" + appId);
        // Each run starts the config request and, for a logged-in user, the role and group
        // requests. It then reschedules itself at once, so the timing does not wait for responses.
        Runnable pullRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    HttpEngine.request(new GetConfigApi(), new SimpleHttpCallback<String>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(String data) {
                            if (null != data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String encryptedData = jsonObject.optString("data", "");
                                    RaceHttpResultEntity result = null;
                                    // Same decode rule as fetchSystemConfig: a plain string data
                                    // value is decoded, while an object is parsed directly.
                                    if (!TextUtils.isEmpty(encryptedData) && jsonObject.opt("data") instanceof String && !encryptedData.startsWith("{")) {
                                        HttpDataEntity<String> dataEntity = GsonUtils.fromJson(data, new TypeToken<HttpDataEntity<String>>() {
                                        }.getType());
                                        try {
                                            String decrypt = LatM.getInstance().dis(Utils.getApp(), dataEntity.getData());
                                            result = GsonUtils.fromJson(decrypt, RaceHttpResultEntity.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        HttpDataEntity<RaceHttpResultEntity> dataEntity = GsonUtils.fromJson(data, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                                        }.getType());
                                        result = dataEntity.getData();
                                    }
                                    if (result != null) {
                                        result.setUrl(appId);
                                        // Stores the group message interval as the send timeout
                                        // before the BootInfo is updated.
                                        SpManager.getInstance().setSendTimeout(result.getGroupMessageInterval());
                                        //更新boot
                                        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                                        // Tenant change check: a missing cached config, or a
                                        // tenant code different from the new one, makes
                                        // HttpEngine.onTenantChanged run after the new config is
                                        // saved. For example, cached tenant A with new tenant B
                                        // gives true, while A with A gives false.
                                        boolean forceRefreshTokenDb = false;
                                        if (bootInfo.getConfigInfo() != null) {
                                            String currentTenant = bootInfo.getConfigInfo().getTenantCode();
                                            forceRefreshTokenDb = !Objects.equals(currentTenant, result.getTenantCode());
                                        } else {
                                            forceRefreshTokenDb = true;
                                        }
                                        bootInfo.setConfigInfo(result);
                                        SpManager.getInstance().saveBootInfo(bootInfo);
                                        if (forceRefreshTokenDb) {
                                            HttpEngine.onTenantChanged();
                                        }
                                        UploadManager.getInstance().loadConfig();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            e.printStackTrace();
                        }
                    });

                    LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
                    // The role and group requests need a logged-in user UID; without one, only the
                    // config request runs.
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserUID())) {
                        TextFilter.reload();
                        HttpEngine.request(new UserRoleAuthorityApi().setUserUid(loginInfo.getUserUID()),
                                new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                                    @Override
                                    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> response) {
                                        if (response != null && null != response.getData()) {
                                            SpManager.getInstance().saveRolePermissions(response.getData());

                                            // 刷新群资料显示
                                            LiveDataBus.getInstance()
                                                    .with("updateChatUpFile")
                                                    .setValue("");
                                            LiveDataBus.getInstance()
                                                    .with("showTeam")
                                                    .setValue("");
                                            // An event fires only when translateSwitch differs
                                            // from the last announced value held in groupFlag.
                                            // Syncing groupFlag first means the same value is not
                                            // announced again on later pulls.
                                            if (SpManager.groupFlag != SpManager.translateSwitch) {
                                                SpManager.groupFlag = SpManager.translateSwitch;
                                                LiveDataBus.getInstance()
                                                        .with("updateTranslateSwitch")
                                                        .setValue("");
                                            }
                                            if (SpManager.roleFlag != SpManager.showFileAssistant) {
                                                SpManager.roleFlag = SpManager.showFileAssistant;
                                                LiveDataBus.getInstance()
                                                        .with("showFileHelper")
                                                        .setValue("");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        if (e != null && e.getMessage() != null) {
                                            LoggerUploadUtil.uploadLogsOnError(e);
                                        }
                                    }
                                });

                        HttpEngine.get(new GroupActiveConfigurationApi(),
                                new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {
                                    @Override
                                    public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> response) {
                                        if (response != null && null != response.getData()) {
                                            GroupActiveConfigurationApi.Result activeConfig = response.getData();
                                            SpManager.getInstance().saveGroupActiveConfig(activeConfig);
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        // 群组配置获取失败不影响主流程
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // 任务结束后检查 executor 状态，避免 shutdownNow 后抛 RejectedExecutionException
                    // 随机延迟 1～5 分钟，分散请求压力
                    if (!scheduler.isShutdown()) {
                        // Worked example: Math.random() of 0.25 gives 60,000 + 0.25 × 240,000 =
                        // 120,000 ms, two minutes.
                        long dynamicDelay = (long) (60 * 1000 + Math.random() * (4 * 60 * 1000));
                        // The task schedules itself again, so the chain continues until the
                        // scheduler is shut down, with pullTimer pointing at the newest future.
                        pullTimer = scheduler.schedule(this, dynamicDelay, TimeUnit.MILLISECONDS);
                    }
                }
            }
        };
        // 初始延迟：1～5分钟之间的随机时间
        long initialDelay = (long) (60 * 1000 + Math.random() * (4 * 60 * 1000));
        // Start of the self-rescheduling chain. Until it fires, only the loadConfig call in
        // restartConfigPull has refreshed anything.
        pullTimer = scheduler.schedule(pullRunnable, initialDelay, TimeUnit.MILLISECONDS);
    }

    // ==================== 网络质量检测相关方法 ====================
    /**
     * 设置网络质量检测监听器
     * 在获取到配置后调用
     */
    private void setupNetworkQualityListener(IMServerListEntity imServerList) {
        // Returns early before the first successful connect and after a full exit, so a late
        // refresh does not restart detection for an ended session.
        if (!inEnterprise) {
            Logger.discard(TAG, "setupNetworkQualityListener: not enter enterprise, skip");
            return;
        }
        if (imServerList == null) {
            Logger.discard(TAG, "setupNetworkQualityListener failed: imServerList is null");
            return;
        }
        try {
            // Detection is skipped only when the navigation config turns it off; with no meta or
            // config present, it starts.
            if(imServerList.getNavigationMeta() !=null && imServerList.getNavigationMeta().getConfig()!=null){
                // config.isEnableNetworkDetect 为 false 则不开启检测
                boolean isEnableNetworkDetect = imServerList.getNavigationMeta().getConfig().isEnableNetworkDetect();
                if (!isEnableNetworkDetect) {
                    Logger.discard(TAG,"NavigationConfig: EnableNetworkDetect is false");
                    return;
                }
            }
            // 关闭之前的网络质量检测
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
            // 传递服务器列表给底层管理器
            ConnectConfigManager.getInstance().startNetworkQualityDetection(imServerList);
            // The listener is attached to whatever detector IMServerListManager holds after
            // starting; if that is null, no refresh events reach this class.
            if (IMServerListManager.getInstance().getNetworkQualityDetector()!= null) {
                IMServerListManager.getInstance().getNetworkQualityDetector().setDetectionListener(networkQualityListener);
                Logger.discard(TAG, "NetworkQualityListener setup success, list= " + imServerList);
            } else {
                Logger.noticeWithTag(TAG, "setupNetworkQualityListener failed: detector is null");
            }

        } catch (Exception e) {
            Logger.traceWithTag(TAG, "setupNetworkQualityListener failed, e=" + e);
        }
    }

    /**
     * 带互斥的导航节点刷新请求，防止同时触发多次刷新
     */
    private void requestNavigationRefresh() {
        if (!inEnterprise) {
            Logger.discard(TAG, "refreshNavigationNodes: not enter enterprise, skip");
            return;
        }
        // refreshing is checked and set here on the calling thread before dispatch, so a repeated
        // trigger while the job is queued or running is skipped. Racing also holds this flag.
        if (refreshing) {
            Logger.discard(TAG, "refreshNavigationNodes: already refreshing, skip");
            return;
        }
        // Uses the stored enterprise id and passes it along, so updateBusinessCache can detect an
        // enterprise switch in the meantime.
        String currentAppId = SpManager.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            Logger.noticeWithTag(TAG, "refreshNavigationNodes: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        Logger.discard(TAG, "refreshNavigationNodes start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> refreshNavigationNodes(currentAppId));
    }

    /**
     * 执行导航节点全量刷新
     * 成功后更新 SpManager 中缓存的 BootInfo
     */
    private void refreshNavigationNodes(String currentAppId) {
        try {
            // Dropping the cached navigation data forces a remote pull. The IM list refresh skips
            // this step and only forces the config call.
            ConnectConfigManager.getInstance().invalidateCache(currentAppId);
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().getConnectConfig(currentAppId, true);
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(currentAppId, connectConfig);
            } else {
                Logger.noticeWithTag(TAG, "refreshNavigationNodes failed: connectConfig is null");
            }
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "refreshNavigationNodes failed, e=" + e);
        } finally {
            // Cleared before detection restarts, so refreshes triggered by the new detector are
            // not rejected.
            refreshing = false;
        }

        // Detection restarts from the saved BootInfo even when the refresh failed; in that case it
        // uses the previous server list.
        BootInfo refreshBootInfo = SpManager.getInstance().getBootInfo();
        if (refreshBootInfo != null && refreshBootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(refreshBootInfo.getIMServerListEntity());
        }
    }

    /**
     * 带互斥的 IM 节点刷新请求，防止同时触发多次刷新
     */
    private void requestImServerListRefresh() {
        if (!inEnterprise) {
            Logger.discard(TAG, "refreshIMServerList: not enter enterprise, skip");
            return;
        }
        if (refreshing) {
            Logger.discard(TAG, "refreshIMServerList: already refreshing, skip");
            return;
        }
        String currentAppId = SpManager.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            Logger.noticeWithTag(TAG, "refreshIMServerList: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        Logger.discard(TAG, "refreshIMServerList start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> refreshImServerList(currentAppId));
    }

    /**
     * 执行 IM 服务器列表全量刷新
     * 成功后更新 SpManager 中缓存的 BootInfo
     */
    private void refreshImServerList(String currentAppId) {
        try {
            // Unlike refreshNavigationNodes, this does not invalidate the cache first.
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().getConnectConfig(currentAppId, true);
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(currentAppId, connectConfig);
            } else {
                Logger.noticeWithTag(TAG, "refreshIMServerList failed: connectConfig is null");
            }
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "refreshIMServerList failed, e=" + e);
        } finally {
            refreshing = false;
        }

        BootInfo refreshBootInfo = SpManager.getInstance().getBootInfo();
        if (null != refreshBootInfo && refreshBootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(refreshBootInfo.getIMServerListEntity());
        }
    }

    /**
     * 用刷新得到的节点数据更新业务侧缓存（BootInfo、base url、TCP 地址）
     */
    private void updateBusinessCache(String currentAppId, ConnectConfigEntity connectConfig) {
        if (!inEnterprise) {
            Logger.discard(TAG, "updateBusinessCache: not enter enterprise, skip");
            return;
        }
        String curAppId = SpManager.getInstance().getEnterpriseId();
        // The id captured when the refresh was requested must still match the stored one;
        // otherwise the results belong to an enterprise that is no longer current.
        if (currentAppId==null || curAppId==null || !currentAppId.equals(curAppId)) {
            Logger.noticeWithTag(TAG, "updateBusinessCache: appId is not equals curAppId, skip");
            return;
        }
        try {
            // Passing a null config result makes buildBootInfo keep the cached HTTP config and
            // replace only the server list, URLs and TCP addresses. Without a cached config, the
            // saved BootInfo has none.
            BootInfo bootInfo = buildBootInfo(connectConfig, null);
            Logger.discard(TAG, "updateBusinessCache success, " + bootInfo);
            SpManager.getInstance().saveBootInfo(bootInfo);
            // This runs after saveBootInfo because HttpEngine reads the base url back from SpManager.
            HttpEngine.prepare();
            // 更新 TCP 地址
            OIM.getInstance().getConnectionManager().updateServers(bootInfo.getTcpAddress(), bootInfo.getTcpList());
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "updateBusinessCache failed, e=" + e);
        }
    }
}
