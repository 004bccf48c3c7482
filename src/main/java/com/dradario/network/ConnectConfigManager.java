/*
 * Turns an app ID into a complete connect configuration. fetch picks navigation nodes, unless a
 * usable cached server list makes them unneeded, and asks IMServerListManager for the server list.
 * racingConnect then races the list's HTTP endpoints and, only after that succeeds, its TCP
 * endpoints. One ConnectErrorEntity per call gathers codes and failures from every step and ends
 * up in either the returned entity or the thrown ConnectException. The singleton's runningTasks
 * list is shared by every race running at the same time so cancelRacing can reach them, and its
 * updater is started by a failed caller-side fetch and stopped by cancelRacing.
 */
package com.dradario.network;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.entity.NetRaceEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.quality.NetworkQualityDetectionService;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.quality.NetworkQualityDetectorImpl;
import com.dradario.network.race.RaceHttpTask;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 连接配置管理器
 * <p>
 * Resolves what the app connects to: the IM server list (IMServerListManager: cache, then the
 * navigation race, then the fallback nodes), then the HTTP API endpoints raced with the system
 * config request (RaceHttpTask) and the IM TCP endpoints raced with the ECDH probe
 * (RaceTcpByECDHTask). A failed fetch throws ConnectException carrying the error codes and starts
 * the background ConnectConfigUpdater.
 */
public class ConnectConfigManager {

    private static final String TAG = "NetWork->ConnectConfigManager";
    /**
     * Time limit given to RaceExecutor for each race; a full racingConnect runs two such races one
     * after the other.
     */
    private static final long RACE_TIMEOUT_SECONDS = 10L;

    /**
     * volatile is what makes the double-checked locking in getInstance sound, so no thread sees a
     * partly built manager.
     */
    public static volatile ConnectConfigManager instance;

    /**
     * One updater per manager: a caller-side fetch that fails starts it, and cancelRacing stops
     * it.
     */
    public final ConnectConfigUpdater updater = new ConnectConfigUpdater();

    /**
     * Tasks of the HTTP and TCP races now running; cancelRacing cancels them.
     */
    public final List<RaceTask<?>> runningTasks = new CopyOnWriteArrayList<>();

    /**
     * The lock is taken only while instance is still null, so later calls return without
     * synchronizing.
     */
    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取连接配置，地区由出口IP判断（CN/US）
     *
     * @param appId        企业ID
     * @param forceRefresh 是否跳过IM服务器列表缓存
     */
    public ConnectConfigEntity getConnectConfig(String appId, boolean forceRefresh) throws ConnectException {
        // Anything but a China result maps to "US". Navigation nodes are passed as null, so fetch
        // resolves them itself when the cache can't be used.
        String region = Utils.isInChina() ? "CN" : "US";
        return getConnectConfigWithRegion(appId, region, null, forceRefresh);
    }

    /**
     * 按指定地区获取连接配置
     *
     * @param appId           企业ID
     * @param region          地区
     * @param navigationNodes 导航节点，为null时通过DoH解析地区导航域名获得
     * @param forceRefresh    是否跳过IM服务器列表缓存
     */
    public ConnectConfigEntity getConnectConfigWithRegion(String appId, String region,
                                                          List<NavigationNodeEntity> navigationNodes,
                                                          boolean forceRefresh) throws ConnectException {
        // Always a caller-side fetch (isAsync false), so a failure here starts the background
        // updater.
        return fetch(appId, region, navigationNodes, forceRefresh, false);
    }

    /**
     * 使用二维码中的IM服务器列表获取连接配置，不请求导航
     */
    public ConnectConfigEntity getConnectConfigFromQRCode(String appId, IMServerListEntity serverList,
                                                          boolean forceRefresh) throws ConnectException {
        Logger.debugWithTag(TAG, "getConnectConfigFromQRCode, appId=" + appId + ", forceFresh=" + forceRefresh);
        // This path bypasses fetch, so a failure here does not start the updater; sub-module code
        // "77" marks QR-based configs in the error entity.
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        errorEntity.getErrorCodeBuilder().withInitializationSubModule("77");
        // The passed entity is changed in place when it carries no app ID.
        if (TextUtils.isEmpty(serverList.getAppId())) {
            serverList.setAppId(appId);
        }
        return racingConnect(appId, serverList, errorEntity);
    }

    /**
     * 重新拉取连接配置（跳过缓存）
     *
     * @param isAsync 由后台刷新任务调用时为true，此时失败不再启动刷新任务
     * @return 连接配置，失败时抛出 ConnectException
     */
    public ConnectConfigEntity fetchConnectConfig(String appId, String region, boolean isAsync) throws ConnectException {
        // forceRefresh true skips the cache check, so navigation nodes are always resolved through
        // findNavigationNodes here.
        return fetch(appId, region, null, true, isAsync);
    }

    /**
     * 取消正在进行的竞速和后台刷新
     */
    public void cancelRacing() {
        // Iteration runs over a snapshot of the CopyOnWriteArrayList, so races finishing and
        // removing their tasks meanwhile do not disturb it; tasks added after the loop starts are
        // not cancelled.
        for (RaceTask<?> task : runningTasks) {
            task.cancel();
        }
        // Stopping the updater too means both foreground races and the background refresh are
        // asked to end.
        updater.stopConnectConfigUpdate();
    }

    /**
     * 清除企业的IM服务器列表缓存
     */
    public void invalidateCache(String appId) {
        IMServerListManager.getInstance().clearCache(appId);
    }

    /**
     * 开始网络质量检测，检测器交给 IMServerListManager
     */
    public void startNetworkQualityDetection(IMServerListEntity serverList) {
        // Each start builds a fresh detector on the application context and replaces the one
        // IMServerListManager held; the previous detector is not stopped here, so
        // stopNetworkQualityDetection belongs before a restart.
        NetworkQualityDetector detector = new NetworkQualityDetectorImpl(com.blankj.utilcode.util.Utils.getApp());
        IMServerListManager.getInstance().setNetworkQualityDetector(detector);
        detector.startDetection(serverList);
    }

    /**
     * 停止网络质量检测并释放检测线程
     */
    public void stopNetworkQualityDetection() {
        NetworkQualityDetector detector = IMServerListManager.getInstance().getNetworkQualityDetector();
        if (detector != null) {
            detector.stopDetection();
        }
        // The service's thread ends with stopDetection; the next start builds a new service.
        NetworkQualityDetectionService.destroyInstance();
        // Clearing the reference leaves IMServerListManager without the stopped detector until the
        // next start.
        IMServerListManager.getInstance().setNetworkQualityDetector(null);
    }

    /**
     * Shared body of the public getters. Every ConnectException, whether from the server-list step
     * or a race, passes the catch below: a caller-side fetch (isAsync false) starts the updater
     * for this appId and region before rethrowing, while the updater's own fetch (isAsync true)
     * only rethrows, so a failing refresh does not start another refresh.
     */
    public final ConnectConfigEntity fetch(String appId, String region, List<NavigationNodeEntity> navigationNodes,
                                           boolean forceRefresh, boolean isAsync) throws ConnectException {
        Logger.debugWithTag(TAG, "fetch, appId=" + appId + ", region=" + region + ", forceFresh=" + forceRefresh
                + ", freshByUpdater=" + isAsync);
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        try {
            List<NavigationNodeEntity> nodes = navigationNodes;
            if (nodes == null) {
                // The nodes are looked up only when the cached list can't be used.
                IMServerListEntity cached = forceRefresh ? null : IMServerListManager.getInstance().getCachedIMServerList(appId);
                // Example: forceRefresh false with a cached list whose isCacheValid is true passes
                // an empty list and skips DoH; no cache, an invalid one, or forceRefresh true
                // makes findNavigationNodes run.
                nodes = cached != null && cached.isCacheValid() ? Collections.emptyList() : findNavigationNodes(region, errorEntity);
            }
            IMServerListEntity serverList = IMServerListManager.getInstance()
                    .getIMServerList(appId, nodes, region, forceRefresh, errorEntity);
            // The exception carries the error codes gathered so far, and the catch below turns it
            // into an updater start for caller-side fetches.
            if (serverList == null) {
                throw new ConnectException("fetch IM server list failed, appId=" + appId, errorEntity);
            }
            return racingConnect(appId, serverList, errorEntity);
        } catch (ConnectException e) {
            if (!isAsync) {
                updater.startConnectConfigUpdate(appId, region);
            }
            throw e;
        }
    }

    /**
     * DoH 解析的导航节点，解析不到时使用兜底节点
     */
    public final List<NavigationNodeEntity> findNavigationNodes(String region, ConnectErrorEntity errorEntity) {
        // The fallback is used only when DoH gives null or no nodes; it can itself be empty when
        // the configured node string holds only blank entries.
        List<NavigationNodeEntity> nodes = NavTcpConfigManager.getInstance().resolveDns(region, errorEntity);
        if (nodes == null || nodes.isEmpty()) {
            nodes = NavTcpConfigManager.getInstance().getFallbackNavigationNodes(region, errorEntity);
        }
        return nodes;
    }

    /**
     * HTTP 端点请求系统配置竞速，TCP 端点 ECDH 探测竞速
     */
    public final ConnectConfigEntity racingConnect(String appId, IMServerListEntity serverList,
                                                   ConnectErrorEntity errorEntity) throws ConnectException {
        // The TCP race starts only after the HTTP race produced a URL, so an HTTP failure leaves
        // no TCP codes in the error entity.
        RaceHttpResultEntity httpResult = raceHttp(serverList, errorEntity);
        if (httpResult == null || httpResult.getUrl() == null) {
            // This entry sits beside the executor's own failures so the entity states why
            // racingConnect stopped.
            errorEntity.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("raceHttp failed, appId=" + appId)));
            throw new ConnectException("racingConnect, raceHttp failed, appId=" + appId, errorEntity);
        }
        RaceTcpResultEntity tcpResult = raceTcp(appId, serverList, errorEntity);
        // The TCP URL must also be non-empty, which is stricter than the null check on the HTTP
        // URL.
        if (tcpResult == null || TextUtils.isEmpty(tcpResult.getUrl())) {
            errorEntity.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("raceTcp failed, appId=" + appId)));
            throw new ConnectException("racingConnect, raceTcp failed, appId=" + appId, errorEntity);
        }
        ConnectConfigEntity entity = new ConnectConfigEntity();
        entity.setImServerList(serverList);
        entity.setRacHttpResult(httpResult);
        entity.setRacTcpResult(tcpResult);
        // The error entity travels on success too, so codes set along the way stay readable.
        entity.setConnectError(errorEntity);
        Logger.debugWithTag(TAG, "racingConnect success, appId=" + appId + ", http=" + httpResult.getUrl()
                + ", tcp=" + tcpResult.getUrl());
        return entity;
    }

    public final RaceHttpResultEntity raceHttp(IMServerListEntity serverList, ConnectErrorEntity errorEntity) {
        List<RaceTask<RaceHttpResultEntity>> tasks = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint endpoint : serverList.getHttpEndpoints()) {
            String address = endpoint.getIp() + ":" + endpoint.getPort();
            String nodeType = isIpAddress(endpoint.getIp()) ? NetRaceEntity.NodeType.IP : NetRaceEntity.NodeType.DNS;
            // The candidate list gets the normalized address with a default port, while the task
            // gets the raw ip:port; list order follows endpoint order.
            urls.add(Utils.withDefaultPort(Utils.normalizeNodeUrl(address, Utils.isIpType(nodeType))));
            tasks.add(new RaceHttpTask(new NetRaceEntity(address, nodeType), endpoint.getWeight(), errorEntity));
        }
        // With no HTTP endpoints no race runs: error type "10" is set and null returned, which
        // racingConnect turns into a ConnectException.
        if (tasks.isEmpty()) {
            errorEntity.getErrorCodeBuilder().withInitializationErrorType("10");
            return null;
        }
        RaceHttpResultEntity result = runRace("HttpRace", tasks, errorEntity.getHttpFailure());
        if (result != null) {
            // The list holds every candidate, not only the winner, and is attached only when some
            // task won.
            result.setUrlList(urls);
        }
        return result;
    }

    public final RaceTcpResultEntity raceTcp(String appId, IMServerListEntity serverList, ConnectErrorEntity errorEntity) {
        List<RaceTask<RaceTcpResultEntity>> tasks = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint endpoint : serverList.getTcpEndpoints()) {
            // The TCP URL is used unchanged both as candidate and as the ECDH probe target.
            urls.add(endpoint.getTcpUrl());
            tasks.add(new RaceTcpByECDHTask(appId, endpoint.getTcpUrl(), endpoint.getWeight(), errorEntity));
        }
        if (tasks.isEmpty()) {
            // With no TCP endpoints error type "20" is set and null returned without racing.
            errorEntity.getErrorCodeBuilder().withInitializationErrorType("20");
            return null;
        }
        RaceTcpResultEntity result = runRace("TcpRace", tasks, errorEntity.getTcpFailure());
        if (result != null) {
            result.setUrlList(urls);
        }
        return result;
    }

    /**
     * Tasks are registered before the race so cancelRacing can cancel them midway; the finally
     * removes them even if the executor throws.
     */
    private <T> T runRace(String tag, List<RaceTask<T>> tasks, List<RaceFailure> failures) {
        runningTasks.addAll(tasks);
        try {
            EnhancedRaceResult<T> result = new RaceExecutor<>(tag, tasks, RACE_TIMEOUT_SECONDS, TimeUnit.SECONDS, failures).executeRace();
            // A race with no winner logs its metrics at trace level and returns null to the
            // caller.
            if (result.getFastestResult() == null) {
                Logger.traceWithTag(TAG, tag + " failed, metrics=" + Utils.formatMetrics(TAG, result.getMetrics()));
            }
            return result.getFastestResult();
        } finally {
            runningTasks.removeAll(tasks);
        }
    }

    private static boolean isIpAddress(String host) {
        return host != null && (host.matches("\\d{1,3}(\\.\\d{1,3}){3}") || host.contains(":"));
    }
}
