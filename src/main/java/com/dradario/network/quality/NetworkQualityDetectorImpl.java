/*
 * Decides when an IM client should refresh its IM server list or redo its navigation-node race,
 * and picks the best-scoring reachable server. startDetection keeps only the servers whose
 * protocols contain "tcp" and rebuilds a quality record for each active one. It then marks
 * detection active and hands the list to a detection service; until then, and after stopDetection,
 * the decision and selection methods return false or null. The refresh checks run in a fixed order
 * and change shared counters and baselines, which the record methods and triggerNetworkChange also
 * write. Probing, listener delivery and statistics are passed on to the detection service obtained
 * in the constructor.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.IMServerListEntity;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络质量检测器实现类
 * <p>
 * 实现IM模块的网络质量检测和服务选择逻辑
 * 负责判断是否需要刷新IM服务器列表等导航节点
 */
public class NetworkQualityDetectorImpl implements NetworkQualityDetector {

    private static final String TAG = "NetWork->NetworkQualityDetectorImpl";

    // 服务质量阈值配置
    private static final int QUALITY_SCORE_THRESHOLD = 70;                // 质量评分最低阈值
    // 最大可接受延迟（毫秒）
    public static final long MAX_ACCEPTABLE_LATENCY = 600;
    /**
     * Number of below-threshold quality scores in a row needed before
     * shouldRefreshByQualityDegradation fires; any passing score sets the streak back to zero.
     */
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5;          // 连续低质量次数阈值
    /**
     * Compared with >= in shouldRefreshByServerStatus, so the third recorded timeout since the
     * last success or reset triggers a refresh.
     */
    private static final int CONNECTION_TIMEOUT_COUNT = 3;                // 连接超时次数阈值
    /**
     * Also compared with >=, so the third failure recorded since the last success or reset
     * triggers a refresh.
     */
    private static final int CONSECUTIVE_FAILURES_COUNT = 3;              // 连续失败次数阈值
    /**
     * Measured from mConnectionStartTime, which is set only by startDetection.
     */
    private static final long MAX_CONNECTION_DURATION = 7200000L;         // 最大连接持续时间（2小时）
    /**
     * Measured from mLastRefreshTime, which shouldRefreshByTime moves forward each time this
     * interval fires.
     */
    private static final long PERIODIC_REFRESH_INTERVAL = 1800000L;       // 定期刷新间隔（30分钟）
    private static final long MAX_CACHE_DURATION = 3600000L;              // 最大缓存持续时间（60分钟）
    
    // 刷新条件配置
    private static final int QUALITY_IMPROVEMENT_THRESHOLD = 20;          // 质量评分提升阈值
    /**
     * A rise of more than 1000 ms between two latency readings of the current server counts as a
     * spike; for example 200 to 1250 fires, while 200 to 1200 (a rise of exactly 1000) does not.
     */
    private static final long LATENCY_SPIKE_THRESHOLD = 1000;             // 延迟突增阈值（毫秒）

    private final Context mContext;
    /**
     * Holds the detection service that runs probing and statistics for this detector.
     */
    private final NetworkQualityDetectionService mDetectionService;
    /**
     * Gates every decision and selection method; set by startDetection and cleared by
     * stopDetection.
     */
    private final AtomicBoolean mIsDetectionActive;
    private NetworkQualityDetector.NetworkQualityListener mListener;

    // 连接状态跟踪
    private final AtomicLong mConnectionStartTime;        // 连接开始时间
    /**
     * Zero until startDetection runs, which keeps the periodic refresh check from firing before
     * detection starts.
     */
    private final AtomicLong mLastRefreshTime;            // 上次刷新时间

    // 内部数据
    private IMServerListEntity mAllServers;                        // 所有可用服务器
    /**
     * Set only by checkForBetterServer and cleared by stopDetection; updateCurrentServer does not
     * touch this field.
     */
    private IMServerListEntity.IMServerEndpoint mCurrentServer;    // 当前使用的服务器
    /**
     * Baseline for network-change detection, written by the constructor,
     * shouldRefreshByNetworkChange and triggerNetworkChange.
     */
    private String mLastNetworkType;                      // 上次网络类型
    
    // 服务器质量数据管理
    private final java.util.List<ServerQualityData> mServerQualityData;  // 服务器质量数据列表
    
    // 刷新条件计数器
    private int mConsecutiveHighLatencyCount;             // 连续低质量次数
    /**
     * Raised by recordConnectionTimeout and cleared by recordConnectionSuccess, stopDetection or a
     * status-triggered refresh.
     */
    private int mConnectionTimeoutCount;                  // 连接超时次数
    /**
     * Raised by recordConnectionFailure and cleared the same ways as the timeout count.
     */
    private int mConsecutiveFailuresCount;                // 连续失败次数
    /**
     * Latency seen at the last degradation check; zero means no baseline, which turns off the
     * spike test.
     */
    private long mLastLatencyCheck;                       // 上次检查时的延迟

    public NetworkQualityDetectorImpl(Context context) {
        this.mContext = context;
        // The service must be obtained first because the quality list assigned below comes from
        // it.
        this.mDetectionService = NetworkQualityDetectionService.getInstance(context, this);
        this.mIsDetectionActive = new AtomicBoolean(false);
        this.mConnectionStartTime = new AtomicLong(0);
        this.mLastRefreshTime = new AtomicLong(0);

        // 初始化服务器质量数据列表
        this.mServerQualityData = mDetectionService.getServerMetrics();
        
        // 初始化刷新条件计数器
        this.mConsecutiveHighLatencyCount = 0;
        this.mConnectionTimeoutCount = 0;
        this.mConsecutiveFailuresCount = 0;
        this.mLastLatencyCheck = 0;
        
        // 初始化网络状态
        initializeNetworkState();
    }

    @Override
    public boolean shouldRefreshIMServerList() {
        // An inactive detector never asks for a refresh. The checks below stop at the first hit,
        // so a time or network-change hit skips the quality and status checks for that call and
        // leaves their counters as they were.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 条件1: 时间条件 - 连接时长超限或到达定期刷新间隔
        if (shouldRefreshByTime()) {
            Logger.noticeWithTag(TAG, "shouldRefreshIMServerList: 时间条件触发 - 需要刷新IM服务器列表");
            // Each hit is also recorded through RecordHelper as an error event that carries the
            // JSON of the server list and the quality records.
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "刷新IM服务器列表-shouldRefreshByTime-时间条件触发, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // 条件2: 网络变化 - 网络类型发生变化
        if (shouldRefreshByNetworkChange()) {
            Logger.noticeWithTag(TAG, "shouldRefreshIMServerList: 网络变化条件触发 - 需要刷新IM服务器列表");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "刷新IM服务器列表-shouldRefreshByNetworkChange-网络变化条件触发, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // 条件3: 质量下降 - 当前服务器质量持续偏低或延迟明显上升时刷新
        if (shouldRefreshByQualityDegradation()) {
            Logger.noticeWithTag(TAG, "shouldRefreshIMServerList: 质量下降条件触发 - 需要刷新IM服务器列表");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "刷新IM服务器列表-shouldRefreshByQualityDegradation-质量下降条件触发, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // 条件4: 服务器状态 - 连接超时或连续失败次数达到阈值
        if (shouldRefreshByServerStatus()) {
            Logger.noticeWithTag(TAG, "shouldRefreshIMServerList: 服务器状态条件触发 - 需要刷新IM服务器列表");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "刷新IM服务器列表-shouldRefreshByServerStatus-服务器状态条件触发, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        return false;
    }

    @Override
    public boolean shouldRefreshNavigationNodes() {
        // An inactive detector never asks for a new race.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 条件1: 所有IM服务器节点均无法访问
        if (shouldRefreshByAllServersUnreachable()) {
            Logger.noticeWithTag(TAG, "shouldRefreshNavigationNodes: 所有服务器不可达 - 需要重新HTTPDNS竞速");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "重新HTTPDNS竞速-shouldRefreshByAllServersUnreachable-所有服务器不可达, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // 条件2: 外部触发手动刷新
        if (shouldRefreshByManualTrigger()) {
            Logger.noticeWithTag(TAG, "shouldRefreshNavigationNodes: 手动触发 - 需要重新HTTPDNS竞速");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "重新HTTPDNS竞速-shouldRefreshByManualTrigger-手动触发, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // 条件3: 应用状态变化（前台/后台）
        if (shouldRefreshByAppStateChange()) {
            Logger.noticeWithTag(TAG, "shouldRefreshNavigationNodes: 应用状态变化 - 需要重新HTTPDNS竞速");
            RecordHelper.getInstance().recordError("NetworkQualityDetectorImpl", "重新HTTPDNS竞速-shouldRefreshByAppStateChange-应用状态变化, " +
                    "imServers=" + GsonUtils.toJson(mAllServers) + ", quality= " + GsonUtils.toJson(mServerQualityData));
            return true;
        }
        
        // Of the three checks only the unreachable check can return true; the manual and app-state
        // checks always return false.
        return false;
    }

    /**
     * 通过时间条件判断是否需要刷新
     */
    private boolean shouldRefreshByTime() {
        // Once the 2-hour limit has passed, this branch returns true on every call, because only
        // startDetection resets the start time.
        long currentTime = System.currentTimeMillis();
        
        // 连接持续时间超过阈值
        if (mConnectionStartTime.get() > 0 && 
            (currentTime - mConnectionStartTime.get()) > MAX_CONNECTION_DURATION) {
            return true;
        }
        
        // 定期刷新间隔
        if (mLastRefreshTime.get() > 0 && 
            (currentTime - mLastRefreshTime.get()) > PERIODIC_REFRESH_INTERVAL) {
            // Moving the refresh time forward makes the periodic branch fire at most once per
            // window; for example, after a start at time t it fires on the first call after
            // t+1,800,000 ms and then again only 30 minutes later.
            mLastRefreshTime.set(currentTime);
            return true;
        }
        
        return false;
    }
    
    /**
     * 通过网络变化判断是否需要刷新
     */
    private boolean shouldRefreshByNetworkChange() {
        String currentNetworkType = getCurrentNetworkType();
        // getCurrentNetworkType never returns null, so equals is always called on a string.
        // Storing the new type makes one change yield exactly one true; the first call compares
        // against the type read in the constructor.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            return true;
        }
        return false;
    }
    
    /**
     * 通过质量下降判断是否需要刷新
     */
    private boolean shouldRefreshByQualityDegradation() {
        // 检查当前服务器质量
        int currentQuality = getCurrentServerQualityScore();
        // A score under 70 adds to the streak, and the fifth low score in a row returns true and
        // resets it; for example, scores 60, 65, 50, 40 and 55 fire on the fifth call, while a
        // score of 75 in between starts the streak over.
        if (currentQuality < QUALITY_SCORE_THRESHOLD) {
            mConsecutiveHighLatencyCount++;
            if (mConsecutiveHighLatencyCount >= CONSECUTIVE_HIGH_LATENCY_COUNT) {
                mConsecutiveHighLatencyCount = 0; // 重置计数器
                return true;
            }
        } else {
            mConsecutiveHighLatencyCount = 0; // 质量好转，重置计数器
        }
        
        // 检查延迟突增
        long currentLatency = getCurrentServerLatency();
        // When a spike is found the method returns before updating the baseline, so the older
        // latency stays the point of comparison for the next call. A zero baseline, as when there
        // is no current server, skips this test.
        if (mLastLatencyCheck > 0 && (currentLatency - mLastLatencyCheck) > LATENCY_SPIKE_THRESHOLD) {
            return true;
        }
        
        mLastLatencyCheck = currentLatency;
        return false;
    }
    
    /**
     * 通过服务器状态判断是否需要刷新
     */
    private boolean shouldRefreshByServerStatus() {
        // 检查连接超时次数
        if (mConnectionTimeoutCount >= CONNECTION_TIMEOUT_COUNT) {
            // Timeouts are checked first. If both counters are at their threshold, the first call
            // resets only the timeout count, and the failure count fires on the next call.
            mConnectionTimeoutCount = 0; // 重置计数器
            return true;
        }
        
        // 检查连续失败次数
        if (mConsecutiveFailuresCount >= CONSECUTIVE_FAILURES_COUNT) {
            mConsecutiveFailuresCount = 0; // 重置计数器
            return true;
        }
        
        return false;
    }
    
    /**
     * 通过所有服务器不可达判断是否需要刷新
     * <p>
     * 条件1: 所有IM服务器节点均无法访问
     */
    private boolean shouldRefreshByAllServersUnreachable() {
        // 检查所有可用服务器是否均无法访问
        List<IMServerListEntity.IMServerEndpoint> availableServers = getAvailableServers();
        
        // Servers without a quality record are not counted as unreachable, so one unmeasured
        // active server keeps the result false. With no active servers at all, 0 >= 0 holds and
        // the method returns true.
        int unreachableCount = 0;
        for (IMServerListEntity.IMServerEndpoint server : availableServers) {
            ServerQualityData qualityData = findServerQualityData(server.getServerId());
            if (qualityData != null && !qualityData.isConnected()) {
                unreachableCount++;
            }
        }
        
        // 如果所有服务器都不可达，则需要重新竞速
        return unreachableCount >= availableServers.size();
    }
    
    /**
     * 通过手动触发判断是否需要刷新
     * <p>
     * 条件2: 外部主动触发
     */
    private boolean shouldRefreshByManualTrigger() {
        // 始终返回false，手动刷新由triggerManualRefresh方法直接交给检测服务
        return false;
    }
    
    /**
     * 通过应用状态变化判断是否需要刷新
     * <p>
     * 条件3: 前后台切换不触发HTTPDNS竞速
     */
    private boolean shouldRefreshByAppStateChange() {
        return false;
    }
    
    /**
     * 获取当前服务器质量评分
     */
    private int getCurrentServerQualityScore() {
        // Without a current server the score is 0, which is below the threshold of 70, so each
        // degradation check counts it as low.
        if (mCurrentServer == null) {
            return 0;
        }
        
        // 从服务质量列表中查找当前服务器的质量评分
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        // The measured score from the quality record takes priority; the weight and load estimate
        // is used only when no record exists for this id.
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }
        
        // 如果没有质量数据，使用基础评分
        return calculateBaseQualityScore(mCurrentServer);
    }
    
    /**
     * 获取当前服务器延迟
     */
    private long getCurrentServerLatency() {
        // Without a current server the latency is 0; this is also stored as the baseline, which
        // turns the spike test off.
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        if (qualityData != null) {
            return qualityData.getLatency();
        }
        
        // Falls back to the latency carried on the endpoint itself.
        return mCurrentServer.getLatency();
    }

    @Override
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Selection needs both an active detector and a server list, because the winning record is
        // mapped back to an endpoint in mAllServers.
        if (!mIsDetectionActive.get() || mAllServers == null) {
            Logger.debugWithTag(TAG, "getBestAvailableServer: 检测器未运行或无服务器列表");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            Logger.debugWithTag(TAG, "getBestAvailableServer: 无质量数据");
            return null;
        }
        
        // 使用服务质量列表查找最佳服务器
        ServerQualityData bestQualityData = null;
        // The highest score starts below zero and the lowest latency at Long.MAX_VALUE, so the
        // first connected record sets both.
        int highestScore = -1;
        long lowestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData qualityData : mServerQualityData) {
            if (!qualityData.isConnected()) {
                continue; // 跳过未连通的服务器
            }
            
            int score = qualityData.calculateQualityScore();
            long latency = qualityData.getLatency();
            
            // 优先选择评分最高的，评分相同时选择延迟最低的
            if (score > highestScore || (score == highestScore && latency < lowestLatency)) {
                highestScore = score;
                lowestLatency = latency;
                bestQualityData = qualityData;
            }
        }
        
        // 根据质量数据找到对应的服务器端点
        IMServerListEntity.IMServerEndpoint bestEndpoint =
                bestQualityData != null ? findServerById(bestQualityData.getServerId()) : null;
        // If no endpoint in mAllServers has the winner's id, null is returned even though a
        // connected record was found.
        if (bestEndpoint != null) {
            Logger.debugWithTag(TAG, "getBestAvailableServer: 找到最佳服务器 - " + 
                    bestEndpoint.getServerId() + ", 质量评分: " + highestScore + ", 延迟: " + lowestLatency + "ms");
            return bestEndpoint;
        }
        
        Logger.debugWithTag(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        return null;
    }
    
    @Override
    public ServerQualityData getBestAvailableQualityData() {
        // Uses the same selection as getBestAvailableServer but returns the quality record itself,
        // so it does not need mAllServers.
        if (!mIsDetectionActive.get()) {
            Logger.debugWithTag(TAG, "getBestAvailableQualityData: 检测器未运行");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            Logger.debugWithTag(TAG, "getBestAvailableQualityData: 无质量数据");
            return null;
        }
        
        // 查找评分最高的服务器
        ServerQualityData bestQualityData = null;
        int highestScore = -1;
        long lowestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData qualityData : mServerQualityData) {
            if (!qualityData.isConnected()) {
                continue; // 跳过未连通的服务器
            }
            
            int score = qualityData.calculateQualityScore();
            long latency = qualityData.getLatency();
            
            // 优先选择评分最高的，评分相同时选择延迟最低的
            if (score > highestScore || (score == highestScore && latency < lowestLatency)) {
                highestScore = score;
                lowestLatency = latency;
                bestQualityData = qualityData;
            }
        }
        
        if (bestQualityData != null) {
            Logger.debugWithTag(TAG, "getBestAvailableQualityData: 找到最佳质量数据 - " + 
                    bestQualityData.getServerId() + ", 质量评分: " + highestScore + ", 延迟: " + lowestLatency + "ms");
            return bestQualityData;
        }
        
        Logger.debugWithTag(TAG, "getBestAvailableQualityData: 未找到可用的最佳质量数据");
        return null;
    }

    @Override
    public IMServerListEntity.IMServerEndpoint checkForBetterServer() {
        // Nothing is reported before startDetection has stored a server list.
        if (!mIsDetectionActive.get() || mAllServers == null) {
            return null;
        }
        
        // The choice comes from the detection service, not from this class's own
        // getBestAvailableServer.
        IMServerListEntity.IMServerEndpoint bestServer = mDetectionService.getBestAvailableServer();
        if (bestServer == null) {
            Logger.noticeWithTag(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }
        
        // 尚无当前服务器时只记录最佳服务器，不作为切换结果返回
        if (mCurrentServer == null) {
            // The first result only seeds mCurrentServer and returns null, so a switch is reported
            // only when a later result has a different id.
            mCurrentServer = bestServer;
            Logger.noticeWithTag(TAG, "checkForBetterServer: 暂未找到更优的服务器");
            return null;
        }
        
        // Servers are compared by id, so a new endpoint object with the same id is not reported as
        // a switch.
        if (!bestServer.getServerId().equals(mCurrentServer.getServerId())) {
            mCurrentServer = bestServer;
            Logger.noticeWithTag(TAG, "checkForBetterServer: 发现更优服务器 - " + bestServer.getServerId());
            return bestServer;
        }
        
        Logger.noticeWithTag(TAG, "checkForBetterServer: 暂未找到更优的服务器");
        return null;
    }

    @Override
    public void startDetection(IMServerListEntity serverList) {
        // An empty or missing list returns early and leaves any earlier state, including the
        // active flag, unchanged.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            Logger.traceWithTag(TAG, "startDetection: 启动网络质量检测 - 服务器列表为空");
            return;
        }
        
        // 过滤出TCP协议的服务器
        List<IMServerListEntity.IMServerEndpoint> tcpServers = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
            // Null entries and servers without protocols are dropped along with servers that do
            // not offer tcp.
            if (server != null && server.getProtocols() != null && server.getProtocols().contains("tcp")) {
                tcpServers.add(server);
            }
        }
        
        if (tcpServers.isEmpty()) {
            Logger.traceWithTag(TAG, "startDetection: 启动网络质量检测 - 过滤后无TCP协议服务器");
            return;
        }
        
        // 创建过滤后的服务器列表
        IMServerListEntity filteredServerList = new IMServerListEntity();
        filteredServerList.setImServers(tcpServers);
        
        // This must be set before initializeServerQualityData, which builds the records from it.
        this.mAllServers = filteredServerList;
        
        // 初始化服务器质量数据
        initializeServerQualityData();
        
        // The flag and both timestamps are set before the service starts, so the time checks
        // measure from this start and queries are already enabled when the service begins
        // reporting.
        this.mIsDetectionActive.set(true);
        this.mConnectionStartTime.set(System.currentTimeMillis());
        this.mLastRefreshTime.set(System.currentTimeMillis());
        
        // 启动检测服务
        mDetectionService.startDetection(filteredServerList);
        
        Logger.noticeWithTag(TAG, "startDetection: 启动网络质量检测 - 服务器数量: " + tcpServers.size());
    }

    @Override
    public void stopDetection() {
        // Clearing the flag first makes the decision methods return early from now on. Only the
        // counters and the current server are reset; mLastLatencyCheck, mAllServers, the quality
        // records and mConnectionStartTime stay until the next start.
        mIsDetectionActive.set(false);
        mDetectionService.stopDetection();
        
        // 重置状态
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mCurrentServer = null;
        
        Logger.noticeWithTag(TAG, "stopDetection: 停止网络质量检测");
    }

    @Override
    public boolean hasAvailableResults() {
        // Returns true only when detection is active and at least one quality record is marked
        // connected.
        if (!mIsDetectionActive.get()) {
            return false;
        }
        
        // 检查是否有缓存的检测结果
        if (mServerQualityData.isEmpty()) {
            return false;
        }
        
        // 检查是否有连通的服务器
        for (ServerQualityData data : mServerQualityData) {
            if (data.isConnected()) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        // The same listener is passed to the service, which delivers the detection callbacks.
        this.mListener = listener;
        // 同时设置给检测服务
        mDetectionService.setDetectionListener(listener);
    }

    /**
     * 更新当前服务器
     * 
     * @param newServer 新的服务器
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint newServer) {
        Logger.debugWithTag(TAG, "updateCurrentServer: 外部更新当前服务器 - " + (newServer != null ? newServer.getServerId() : "null"));
        // Only the service is told; mCurrentServer here keeps its value until checkForBetterServer
        // or stopDetection changes it.
        mDetectionService.updateCurrentServer(newServer);
    }
    
    /**
     * 恢复网络质量检测
     */
    public void resumeDetection() {
        Logger.debugWithTag(TAG, "resumeDetection: 恢复网络质量检测");
        mDetectionService.resumeDetection();
    }
    
    /**
     * 暂停网络质量检测
     */
    public void pauseDetection() {
        Logger.debugWithTag(TAG, "pauseDetection: 暂停网络质量检测");
        mDetectionService.pauseDetection();
    }
    
    /**
     * 记录连接成功
     */
    public void recordConnectionSuccess() {
        // A success clears both counters, so each threshold counts timeouts or failures since the
        // last success.
        mConsecutiveFailuresCount = 0;
        mConnectionTimeoutCount = 0;
        Logger.noticeWithTag(TAG, "recordConnectionSuccess: 记录连接成功 - 重置失败计数");
    }
    
    /**
     * 记录连接超时
     */
    public void recordConnectionTimeout() {
        // Timeouts and failures are counted separately; neither method resets the other's counter.
        mConnectionTimeoutCount++;
        Logger.noticeWithTag(TAG, "recordConnectionTimeout: 记录连接超时 - 次数: " + mConnectionTimeoutCount);
    }
    
    /**
     * 记录连接失败
     */
    public void recordConnectionFailure() {
        mConsecutiveFailuresCount++;
        Logger.noticeWithTag(TAG, "recordConnectionFailure: 记录连接失败 - 次数: " + mConsecutiveFailuresCount);
    }
    
    /**
     * 更新服务器质量数据
     * 
     * @param serverId 服务器ID
     * @param latency 延迟时间
     * @param isConnected 是否连通
     */
    public void updateServerQuality(String serverId, long latency, boolean isConnected) {
        // Updates for an id with no quality record are ignored without logging.
        ServerQualityData qualityData = findServerQualityData(serverId);
        if (qualityData != null) {
            qualityData.updateQuality(latency, isConnected);
            Logger.debugWithTag(TAG, "updateServerQuality: 更新服务器质量 - " + serverId + 
                    ", 延迟: " + latency + "ms, 连通: " + isConnected);
        }
    }
    
    /**
     * 手动触发刷新
     */
    public void triggerManualRefresh() {
        Logger.debugWithTag(TAG, "triggerManualRefresh: 外部触发手动刷新");
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            // With no connected active network, the service is not asked to refresh.
            Logger.debugWithTag(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }
        
        // 触发检测服务的手动刷新
        mDetectionService.triggerManualRefresh();
    }
    
    /**
     * 触发网络变化
     */
    public void triggerNetworkChange() {
        Logger.debugWithTag(TAG, "triggerNetworkChange: 外部触发网络变化");
        
        // 更新网络状态
        String currentNetworkType = getCurrentNetworkType();
        // Storing the new type here means a later shouldRefreshByNetworkChange sees no difference
        // for this change.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            Logger.debugWithTag(TAG, "triggerNetworkChange: 网络类型已变化 - " + currentNetworkType);
        }
        
        // 触发检测服务的网络变化
        mDetectionService.triggerNetworkChange();
    }
    
    /**
     * 触发应用状态变化
     */
    public void triggerAppStateChange() {
        Logger.debugWithTag(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        
        // 检查网络状态
        if (!isNetworkAvailable()) {
            // With no connected active network, the app-state change is not passed on to the
            // service.
            Logger.debugWithTag(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }
        
        // 触发检测服务的应用状态变化
        mDetectionService.triggerAppStateChange();
    }
    
    /**
     * 获取网络质量统计信息
     */
    public String getNetworkQualityStatistics() {
        // 从检测服务获取统计信息
        return mDetectionService.getNetworkQualityStatistics();
    }
    
    /**
     * 获取本检测器内部的统计信息
     */
    private String getInternalNetworkQualityStatistics() {
        if (!mIsDetectionActive.get()) {
            return "网络质量检测未启动";
        }
        
        StringBuilder sb = new StringBuilder();
        sb.append("网络质量检测统计信息:\n");
        sb.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        // The connection time is whole seconds since mConnectionStartTime, using integer division.
        sb.append("连接时长: ").append((System.currentTimeMillis() - mConnectionStartTime.get()) / 1000).append("秒\n");
        sb.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        sb.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        sb.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        sb.append("网络类型: ").append(mLastNetworkType).append("\n");
        return sb.toString();
    }
    
    /**
     * 检查网络连接
     */
    private boolean isNetworkAvailable() {
        // Any exception while querying the system service is logged and treated as no network.
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) 
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        return false;
    }
    
    /**
     * 初始化网络状态
     */
    private void initializeNetworkState() {
        // Sets the baseline at construction, so the first network-change check compares against
        // the type seen then.
        mLastNetworkType = getCurrentNetworkType();
    }
    
    /**
     * 初始化服务器质量数据
     * <p>
     * 将IMServerEndpoint转换为ServerQualityData
     * </p>
     */
    private void initializeServerQualityData() {
        // The list is cleared in place and refilled; only non-null active servers get a record, so
        // inactive servers never take part in selection or reachability counts.
        mServerQualityData.clear();
        
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                if (server != null && server.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(server);
                    mServerQualityData.add(qualityData);
                }
            }
        }
        
        Logger.debugWithTag(TAG, "initializeServerQualityData: 初始化了 " + mServerQualityData.size() + " 个服务器质量数据");
    }
    
    /**
     * 获取当前网络类型
     */
    private String getCurrentNetworkType() {
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) 
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    // The type name, such as "WIFI" or "MOBILE", is compared as a string; with no
                    // active network or on error the result is "UNKNOWN".
                    return activeNetwork.getTypeName();
                }
            }
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "getCurrentNetworkType: 获取网络类型失败 - " + e.getMessage());
        }
        return "UNKNOWN";
    }
    
    /**
     * 获取可用服务器列表
     */
    private List<IMServerListEntity.IMServerEndpoint> getAvailableServers() {
        // Filters mAllServers by isActive, which matches the set of servers that
        // initializeServerQualityData gave records.
        List<IMServerListEntity.IMServerEndpoint> availableServers = new ArrayList<>();
        
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                if (server.isActive()) {
                    availableServers.add(server);
                }
            }
        }
        
        return availableServers;
    }
    
    /**
     * 根据服务器ID查找服务器
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                // Returns the first endpoint with a matching id, in list order.
                if (server != null && server.getServerId().equals(serverId)) {
                    return server;
                }
            }
        }
        return null;
    }
    
    /**
     * 计算服务器质量评分
     * <p>
     * 有质量数据时使用质量数据评分，否则使用基础评分
     * </p>
     */
    private int calculateServerQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // Uses the measured score when a record exists, otherwise the estimate from weight and
        // load.
        ServerQualityData qualityData = findServerQualityData(server.getServerId());
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }
        return calculateBaseQualityScore(server);
    }
    
    /**
     * 计算服务器基础质量评分
     * <p>
     * 根据服务器的配置参数计算基础评分
     * </p>
     */
    private int calculateBaseQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // 基于权重计算基础评分（权重越高，评分越高）
        int baseScore = 50 + (server.getWeight() - 50) / 2;
        
        // 考虑服务器负载（负载越高，评分越低）
        int load = server.getLoad();
        // Weight moves the score away from 50 by half its distance from 50, with integer division;
        // for example, weight 80 and load 30 give 50+15=65, minus 3 = 62. The result is clamped to
        // 0..100, so weight 300 with no load gives 175, stored as 100.
        if (load > 0) {
            baseScore -= (load / 10); // 每10点负载扣1分
        }
        
        // 限制评分范围
        return Math.max(0, Math.min(100, baseScore));
    }
    
    /**
     * 查找服务器质量数据
     * <p>
     * 根据服务器ID查找对应的质量数据
     * </p>
     */
    private ServerQualityData findServerQualityData(String serverId) {
        // Linear scan in list order; if ids repeat, the first matching record is returned.
        for (ServerQualityData qualityData : mServerQualityData) {
            if (qualityData.getServerId().equals(serverId)) {
                return qualityData;
            }
        }
        return null;
    }
    
}
