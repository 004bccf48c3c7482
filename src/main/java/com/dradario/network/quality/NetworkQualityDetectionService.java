/*
 * Periodically probes IM server endpoints on a dedicated background looper thread and turns the
 * results into reconnection signals. startDetection fingerprints the server list, rebuilds one
 * quality record per active endpoint when the list has changed, then either starts the loop or
 * reschedules it. Each round connects to every endpoint in turn and records its latency. When the
 * last probe finishes, the detector is asked which reconnection action, if any, to announce, and
 * the listener receives it on the main thread. Atomic running, paused and detecting flags gate
 * every round, and loss of network pauses the loop until a later check sees connectivity again.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.drasano.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 网络质量检测服务
 * 周期性检测服务器质量并检查跳出条件
 */
public class NetworkQualityDetectionService {
    
    private static final String TAG = "NetWork->NetworkQualityDetectionService";
    
    // 检测参数常量
    private static final long DETECTION_INTERVAL = 50000; // 50秒
    
    // 跳出重连条件常量
    private static final long MAX_ACCEPTABLE_LATENCY = 600; // 最大可接受延迟600ms
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5; // 连续高延迟次数阈值
    private static final int CONSECUTIVE_FAILURES_COUNT = 3; // 连续失败次数阈值
    private static final int CONNECTION_TIMEOUT_COUNT = 3; // 连接超时次数阈值
    private static final long MAX_CONNECTION_DURATION = 2 * 60 * 60 * 1000; // 最大连接时长2小时
    private static final long SERVER_LIST_CHANGE_THRESHOLD = 5000; // 服务器列表变化阈值（5秒）
    private static final long PERIODIC_REFRESH_INTERVAL = 30 * 60 * 1000; // 定期刷新间隔（30分钟）

    private static final long LATENCY_SPIKE_THRESHOLD = 1000; // 延迟突然升高阈值（1秒）
    
    /**
     * Shared instance. It is volatile so that the unlocked first check in getInstance(Context,
     * ...) sees an object fully built inside the synchronized block.
     */
    private static volatile NetworkQualityDetectionService sInstance;
    private static final Object sLock = new Object();
    
    /**
     * Supplies the exit decisions consulted after each round; its checks run on the detection
     * thread.
     */
    private final NetworkQualityDetector mDetector;
    private final Context mContext;
    /**
     * Set by startService and cleared by stopDetection. performDetection and scheduleNextDetection
     * do nothing while it is false, which is what ends the periodic chain.
     */
    private final AtomicBoolean mIsRunning;
    /**
     * While true, performDetection returns without rescheduling. The loop continues only after
     * something clears the flag and posts a new round, such as resumeDetection,
     * triggerNetworkChange or checkNetworkAndResume.
     */
    private final AtomicBoolean mIsPaused;
    /**
     * True from the start of a round until onDetectionCompleted runs, so any round posted in
     * between is skipped and only reschedules.
     */
    private final AtomicBoolean mIsDetecting;  // 检测进行中标志
    /**
     * Wall-clock start of the current run, used for the uptime line of the statistics report.
     */
    private final AtomicLong mServiceStartTime;
    /**
     * Stamped when the service starts and again after each completed round.
     */
    private final AtomicLong mLastDetectionTime;
    
    // 检测线程和Handler
    private HandlerThread mDetectionThread;
    /**
     * Posts to the background looper. Rounds, individual probes and network rechecks all run on
     * this one thread, so probes execute one after another.
     */
    private Handler mDetectionHandler;
    /**
     * Main-looper handler used only to deliver listener callbacks.
     */
    private Handler mMainHandler;
    
    // 当前状态
    private IMServerListEntity mCurrentServerList;
    /**
     * Set through updateCurrentServer and reset to null when the list changes; in this class it is
     * read only by the statistics report.
     */
    private IMServerListEntity.IMServerEndpoint mCurrentServer;
    private NetworkQualityDetector.NetworkQualityListener mListener;
    /**
     * Starts null, so the first startDetection always counts as a list change. stopDetection nulls
     * it again to force a rebuild on the next start.
     */
    private String mLastServerListHash; // 上次服务器列表的哈希值
    
    // Ping检测结果收集
    private final List<ServerQualityData> mServerMetrics;
    
    // 各种计数器
    private int mConsecutiveHighLatencyCount;
    /**
     * These counters are reset by stopCurrentDetection and shown in the statistics report.
     */
    private int mConnectionTimeoutCount;
    private int mConsecutiveFailuresCount;
    
    /**
     * Each is set to true by its matching trigger method before that method checks the network.
     */
    private final AtomicBoolean mManualRefreshTriggered;
    private final AtomicBoolean mAppStateChangeTriggered;
    private final AtomicBoolean mNetworkChangeTriggered;

    /**
     * 根据serverid查找到IMServerEndpoint
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        // With no list yet, no metric can be mapped back to an endpoint.
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null) {
            return null;
        }
        // Linear scan by id; the first non-null endpoint with an equal id wins, so duplicate ids
        // resolve to the earliest one.
        for (IMServerListEntity.IMServerEndpoint endpoint : mCurrentServerList.getImServers()) {
            if (endpoint != null && endpoint.getServerId().equals(serverId)) {
                return endpoint;
            }
        }
        return null;
    }

    /**
     * 获取当前最佳可用服务器
     * 根据最新的Ping检测结果返回质量最好的服务器
     * @return 当前最佳服务器，如果没有可用服务器则返回null
     */
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Metrics are empty before the first startDetection, after stopDetection, and briefly
        // while a list change rebuilds them.
        if (!mIsRunning.get() || mServerMetrics.isEmpty()) {
            Logger.debugWithTag(TAG, "getBestAvailableServer: 服务未运行或无质量数据");
            return null;
        }
        
        ServerQualityData bestServer = null;
        // Starts below any connected score, which is clamped to 0..100, so the first connected
        // metric is always taken.
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData serverMetric : mServerMetrics) {
            if (!serverMetric.isConnected()) {
                continue;
            }
            
            int score = calculateServerScore(serverMetric);
            long latency = serverMetric.getLatency();
            
            // 选择质量评分最高的，如果评分相同则选择延迟最低的
            if (score > bestScore || (score == bestScore && latency < bestLatency)) {
                // Ties on score fall back to lower latency: two servers under 600ms both score
                // 100, and the one at 90ms beats the one at 120ms.
                bestServer = serverMetric;
                bestScore = score;
                bestLatency = latency;
            }
        }
        
        if (bestServer != null) {
            // Maps the winner back through the current list; if that id is no longer in the list,
            // null is returned even though a connected metric was found.
            IMServerListEntity.IMServerEndpoint endpoint = findServerById(bestServer.getServerId());
            if (endpoint != null) {
                Logger.debugWithTag(TAG, "getBestAvailableServer: 当前最佳服务器 - " + endpoint.getServerId() + 
                    ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
                return endpoint;
            }
        }
        
        Logger.debugWithTag(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        return null;
    }

    /**
     * 设置检测监听器
     */
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        // The listener is read on the detection thread and invoked on the main thread; with a null
        // listener, signals are dropped.
        mListener = listener;
    }
    
    /**
     * 更新当前使用的服务器
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint server) {
        mCurrentServer = server;
    }

    /**
     * 启动网络质量检测服务
     * 服务器列表变化时重新初始化质量数据
     */
    public void startDetection(IMServerListEntity serverList) {
        // An empty or missing list is ignored and leaves any running loop untouched.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            Logger.traceWithTag(TAG, "startDetection: 服务器列表为空");
            return;
        }

        Logger.debugWithTag(TAG, "startDetection: 启动网络质量检测服务 - 服务器数量: " + serverList.getImServers().size());
        
        // 检查服务器列表是否发生变化
        String newListHash = generateServerListHash(serverList);
        // Only a changed id:ip:port sequence rebuilds the metrics. Restating the same list keeps
        // the accumulated history and just reschedules.
        if (!newListHash.equals(mLastServerListHash)) {
            Logger.debugWithTag(TAG, "startDetection: 检测到服务器列表变化，停止之前的检测并重新初始化");
            // Drops queued rounds and probes before the records they would update are replaced.
            stopCurrentDetection();
            clearPreviousResults();
            mLastServerListHash = newListHash;
            
            // 重新初始化服务器质量数据
            initializeServerMetrics(serverList);
        }
        
        // Stored after the rebuild. Metrics cover only active endpoints, while findServerById and
        // the round guard look at the whole list.
        mCurrentServerList = serverList;
        
        // A first start posts an immediate round. An already running loop is cleared instead, and
        // its next round waits the full 50-second interval.
        if (!mIsRunning.get()) {
            startService();
        } else {
            // 服务已运行时重新开始检测
            restartDetection();
        }
    }
    
    /**
     * 停止网络质量检测服务
     */
    public void stopDetection() {
        Logger.debugWithTag(TAG, "stopDetection: 停止网络质量检测服务");
        // The flags drop before cleanup so that a round still executing on the thread cannot
        // reschedule through scheduleNextDetection.
        mIsRunning.set(false);
        mIsPaused.set(false);
        mIsDetecting.set(false);
        // Forces the next startDetection to treat its list as new and rebuild the metrics.
        mLastServerListHash = null;
        cleanupService();
    }
    
    /**
     * 暂停网络质量检测服务
     */
    public void pauseDetection() {
        Logger.debugWithTag(TAG, "pauseDetection: 暂停网络质量检测服务");
        mIsPaused.set(true);
        // Clearing this flag keeps the first round after resuming from being skipped as
        // overlapping.
        mIsDetecting.set(false);  // 暂停时立即清除检测进行中的标志
    }
    
    /**
     * 恢复网络质量检测服务
     */
    public void resumeDetection() {
        Logger.debugWithTag(TAG, "resumeDetection: 恢复网络质量检测服务");
        mIsPaused.set(false);
        
        // 检查网络状态，如果可用则立即开始检测
        if (isNetworkAvailable()) {
            // performDetection still returns at once unless the service is running.
            if (mDetectionHandler != null) {
                mDetectionHandler.post(() -> performDetection());
            }
        } else {
            Logger.debugWithTag(TAG, "resumeDetection: 网络不可用，无法恢复检测");
        }
    }

    /**
     * 触发网络变化事件
     */
    public void triggerNetworkChange() {
        Logger.debugWithTag(TAG, "triggerNetworkChange: 外部触发网络变化");
        
        // The flag is recorded even when the network turns out to be down.
        mNetworkChangeTriggered.set(true);
        
        // 检查网络是否可用，如果可用则立即执行检测，否则暂停检测
        if (isNetworkAvailable()) {
            Logger.debugWithTag(TAG, "triggerNetworkChange: 网络已恢复，继续检测");
            // A live network clears any pause, including one set by performDetection, and runs a
            // round immediately. A dead network pauses the loop, so queued rounds return without
            // work.
            mIsPaused.set(false);
            if (mDetectionHandler != null) {
                mDetectionHandler.post(() -> performDetection());
            }
        } else {
            Logger.debugWithTag(TAG, "triggerNetworkChange: 网络不可用，暂停检测");
            mIsPaused.set(true);
        }
    }
    
    /**
     * 触发应用状态变化事件
     */
    public void triggerAppStateChange() {
        Logger.debugWithTag(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        
        // Unlike triggerNetworkChange, this neither sets nor clears the pause flag, so a paused
        // service stays paused and the posted round returns at once.
        mAppStateChangeTriggered.set(true);
        
        // 检查网络可用性，如果不可用直接返回
        if (!isNetworkAvailable()) {
            Logger.debugWithTag(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }
        
        // 立即执行检测
        if (mDetectionHandler != null) {
            mDetectionHandler.post(() -> performDetection());
        }
    }
    
    /**
     * 触发手动刷新事件
     */
    public void triggerManualRefresh() {
        Logger.debugWithTag(TAG, "triggerManualRefresh: 外部触发手动刷新");
        
        // Behaves like triggerAppStateChange: the posted round does work only if the service is
        // running and not paused.
        mManualRefreshTriggered.set(true);
        
        // 检查网络可用性，如果不可用直接返回
        if (!isNetworkAvailable()) {
            Logger.debugWithTag(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }
        
        // 立即执行检测
        if (mDetectionHandler != null) {
            mDetectionHandler.post(() -> performDetection());
        }
    }

    
    /**
     * 获取当前服务器质量数据列表
     */
    public List<ServerQualityData> getServerMetrics() {
        // Returns the live list itself. Because it is copy-on-write, callers iterate a snapshot,
        // but any change they make alters what the detection thread uses.
        return mServerMetrics;
    }
    
    /**
     * 获取全局运行中的NetworkQualityDetectionService实例
     */
    public static NetworkQualityDetectionService getInstance() {
        // Returns null until the two-argument getInstance has run, and again after
        // destroyInstance.
        return sInstance;
    }
    
    /**
     * 销毁实例
     */
    public static void destroyInstance() {
        // Stopping before clearing the field quits the detection thread; a later getInstance then
        // builds a fresh instance with a new thread.
        synchronized (sLock) {
            if (sInstance != null) {
                sInstance.stopDetection();
                sInstance = null;
                Logger.debugWithTag(TAG, "destroyInstance: 销毁网络质量检测服务单例实例");
            }
        }
    }

    /**
     * 获取网络质量统计信息
     * @return 统计信息字符串
     */
    public String getNetworkQualityStatistics() {
        if (!mIsRunning.get()) {
            return "网络质量检测服务未启动";
        }
        
        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测服务统计信息:\n");
        // Uptime is truncated to whole seconds; for example, 125,400ms since start prints 125.
        stats.append("服务运行时长: ").append((System.currentTimeMillis() - mServiceStartTime.get()) / 1000).append("秒\n");
        stats.append("服务状态: ").append(mIsRunning.get() ? "运行中" : "已停止").append("\n");
        stats.append("暂停状态: ").append(mIsPaused.get() ? "已暂停" : "未暂停").append("\n");
        stats.append("检测状态: ").append(mIsDetecting.get() ? "检测中" : "空闲").append("\n");
        stats.append("网络状态: ").append(isNetworkAvailable() ? "已连接" : "未连接").append("\n");
        stats.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        // Counts every endpoint in the list, active or not, whereas the metrics line below counts
        // only active ones.
        stats.append("服务器总数: ").append(mCurrentServerList != null ? mCurrentServerList.getImServers().size() : 0).append("\n");
        stats.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("服务器质量数据: ").append(mServerMetrics.size()).append("个\n");
        
        // 添加最佳服务器信息
        IMServerListEntity.IMServerEndpoint bestServer = getBestAvailableServer();
        // getBestAvailableServer logs its own outcome each time the report is built.
        if (bestServer != null) {
            stats.append("最佳可用服务器: ").append(bestServer.getServerId()).append("\n");
        } else {
            stats.append("最佳可用服务器: 无\n");
        }
        
        return stats.toString();
    }

    /**
     * 私有构造函数
     */
    private NetworkQualityDetectionService(Context context, NetworkQualityDetector detector) {
        // The context is kept for the ConnectivityManager lookup in every network check.
        mContext = context;
        mDetector = detector;
        mIsRunning = new AtomicBoolean(false);
        mIsPaused = new AtomicBoolean(false);
        mIsDetecting = new AtomicBoolean(false);
        mServiceStartTime = new AtomicLong(0);
        mLastDetectionTime = new AtomicLong(0);
        mServerMetrics = new CopyOnWriteArrayList<>();
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mManualRefreshTriggered = new AtomicBoolean(false);
        mAppStateChangeTriggered = new AtomicBoolean(false);
        mNetworkChangeTriggered = new AtomicBoolean(false);
        
        // The background thread starts at construction, before any list is known, and stays alive
        // until stopDetection.
        initializeService();
    }
    
    /**
     * 获取单例实例
     */
    public static NetworkQualityDetectionService getInstance(Context context, NetworkQualityDetector detector) {
        // Double-checked locking. Only the first call uses its arguments; later calls return the
        // existing instance and ignore them.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new NetworkQualityDetectionService(context, detector);
                    Logger.debugWithTag(TAG, "getInstance: 创建网络质量检测服务单例实例");
                }
            }
        }
        return sInstance;
    }
    
    /**
     * 初始化服务
     */
    private void initializeService() {
        // Called from the constructor, and again by startService once stopDetection has quit and
        // dropped the thread. Each call replaces both handlers.
        mDetectionThread = new HandlerThread("NetworkQualityDetection");
        mDetectionThread.start();
        mDetectionHandler = new Handler(mDetectionThread.getLooper());
        mMainHandler = new Handler(Looper.getMainLooper());
        
        Logger.debugWithTag(TAG, "initializeService: 网络质量检测服务初始化完成");
    }
    
    /**
     * 启动网络质量检测服务
     */
    private void startService() {
        // This guard keeps a second start from posting a second detection chain.
        if (mIsRunning.get()) {
            return;
        }
        
        if (mDetectionThread == null || !mDetectionThread.isAlive()) {
            initializeService();
        }
        
        mIsRunning.set(true);
        mServiceStartTime.set(System.currentTimeMillis());
        mLastDetectionTime.set(System.currentTimeMillis());
        
        // 开始检测循环
        if (mDetectionHandler != null) {
            // The first round runs immediately; later rounds are spaced by scheduleNextDetection.
            mDetectionHandler.post(() -> performDetection());
        }
        
        Logger.debugWithTag(TAG, "startService: 网络质量检测服务已启动");
    }
    
    /**
     * 清理服务资源
     */
    private void cleanupService() {
        if (mDetectionHandler != null) {
            // Drops queued rounds, probes and network rechecks; quitSafely then ends the looper
            // after the message currently executing.
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        
        if (mDetectionThread != null && mDetectionThread.isAlive()) {
            mDetectionThread.quitSafely();
        }
        mDetectionThread = null;
        
        mServerMetrics.clear();
        
        Logger.debugWithTag(TAG, "cleanupService: 网络质量检测服务资源已清理");
    }
    
    /**
     * 执行检测
     */
    private void performDetection() {
        // A paused or stopped service returns here without rescheduling, so the chain ends until
        // something posts a new round.
        if (!mIsRunning.get() || mIsPaused.get()) {
            return;
        }
        
        // 检查网络可用性，如果不可用则暂停检测
        if (!isNetworkAvailable()) {
            Logger.debugWithTag(TAG, "performDetection: 无网络连接，暂停检测");
            // Loss of network hands control to checkNetworkAndResume, first after 2 seconds and
            // then every 10 seconds.
            mIsPaused.set(true);
            // 设置一个延迟检查，如果网络恢复则自动恢复检测
            mDetectionHandler.postDelayed(() -> checkNetworkAndResume(), 2000); // 2秒后检查网络状态
            return;
        }
        
        // The list is re-read each round because startDetection may replace it in between; an
        // empty list keeps the timer alive without probing.
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null || mCurrentServerList.getImServers().isEmpty()) {
            Logger.traceWithTag(TAG, "performDetection: 服务器列表为空");
            scheduleNextDetection();
            return;
        }
        
        // 检查是否已经有检测在进行中
        if (mIsDetecting.get()) {
            // An overlapping request starts no probes but does queue another round 50 seconds
            // later.
            Logger.debugWithTag(TAG, "performDetection: 检测正在进行中，跳过本次检测");
            scheduleNextDetection();
            return;
        }
        
        Logger.debugWithTag(TAG, "performDetection: 开始执行网络质量检测 - 服务器数量: " + mCurrentServerList.getImServers().size());
        
        try {
            // 开始检测
            mIsDetecting.set(true);
            
            // 执行异步Ping检测
            performPingDetectionAsync();
            
        } catch (Exception e) {
            // If starting the probes throws, the flag is released here, because no completion
            // callback can be relied on.
            Logger.traceWithTag(TAG, "performDetection: 检测过程中发生异常 - " + e.getMessage());
            mIsDetecting.set(false);
            scheduleNextDetection();
        }
    }

    /**
     * 异步执行Ping检测
     */
    private void performPingDetectionAsync() {
        // Metrics can be empty even when the list is not, if no endpoint is active.
        if (mServerMetrics.isEmpty()) {
            Logger.debugWithTag(TAG, "performPingDetectionAsync: 没有服务器需要检测");
            mIsDetecting.set(false);
            scheduleNextDetection();
            return;
        }

        Logger.debugWithTag(TAG, "performPingDetectionAsync: 开始检测 " + mServerMetrics.size() + " 个服务器");

        // 创建计数器，用于跟踪异步检测完成情况
        AtomicInteger completedCount = new AtomicInteger(0);
        // The total is fixed before posting, and only the probe that brings the shared counter up
        // to it runs onDetectionCompleted; with 3 records, the third probe to finish does.
        final int totalCount = mServerMetrics.size();

        // 异步执行Ping检测
        for (ServerQualityData serverMetric : mServerMetrics) {
            // Each probe is a separate message on the detection thread, so other messages, such as
            // a stop, can run between probes.
            mDetectionHandler.post(() -> {
                // -1 marks failure. It stays -1 when execute returns null or throws.
                long latency = -1;
                try {
                    ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
                    // Latency is the wall-clock time of one blocking execute against ip:port.
                    RaceTcpByECDHTask raceTcpByECDHTask = new RaceTcpByECDHTask("appId", serverMetric.getIp()+":"+serverMetric.getPort(),1,connectErrorEntity);
                    long startTime = System.currentTimeMillis();
                    RaceTcpResultEntity result = raceTcpByECDHTask.execute();
                    if (result == null){
                        Logger.debugWithTag(TAG,"检测失败，结果为null tcp="+serverMetric.getIp()+":"+serverMetric.getPort());
                    }else{
                        latency = System.currentTimeMillis() - startTime;
                    }
                } catch (Exception e) {
                   Logger.debugWithTag(TAG,"检测失败 tcp="+serverMetric.getIp()+":"+serverMetric.getPort()+"  e="+e);
                }
                // Connected means a positive latency, so a failed probe counts against the record
                // through updateQuality.
                serverMetric.updateQuality(latency, latency > 0);
                Logger.debugWithTag(TAG, "performPingDetectionAsync: 检测服务器 " + serverMetric.getServerId() +
                        " 延迟: " + latency + "ms" + ", 连通: " + (latency > 0));
                // Runs exactly once per round, whatever order the probes finish in.
                if (completedCount.incrementAndGet() >= totalCount) {
                    // 所有检测完成，在检测线程中执行检查逻辑
                    onDetectionCompleted();
                }
            });
        }
    }

    /**
     * 检测完成后的处理逻辑
     */
    private void onDetectionCompleted() {
        Logger.debugWithTag(TAG, "onDetectionCompleted: 所有服务器检测完成，开始检查跳出条件");
        
        try {
            // 检查跳出条件
            checkExitConditions();
            
            // 更新最后检测时间
            mLastDetectionTime.set(System.currentTimeMillis());
            
        } catch (Exception e) {
            // Errors from the detector checks are only logged. The finally block still clears the
            // flag and schedules the next round, so one failure does not stop the loop.
            Logger.traceWithTag(TAG, "onDetectionCompleted: 检查跳出条件时发生异常 - " + e.getMessage());
        } finally {
            // 检测完成后重置检测状态
            mIsDetecting.set(false);
            
            // 安排下次检测
            scheduleNextDetection();
        }
    }

    /**
     * 计算服务器质量评分
     */
    private int calculateServerScore(ServerQualityData serverMetric) {
        // -1 keeps a disconnected server below every connected one, since connected scores are at
        // least 0.
        if (!serverMetric.isConnected()) {
            return -1;
        }
        
        // Example: 850ms latency, no failures and 6 consecutive successes give 100 - 25 + 3 = 78.
        int score = 100;
        
        // 根据延迟扣分
        if (serverMetric.getLatency() > MAX_ACCEPTABLE_LATENCY) {
            // One point per 10ms above 600ms, truncated; for example, 655ms costs 5 points.
            score -= (int)((serverMetric.getLatency() - MAX_ACCEPTABLE_LATENCY) / 10);
        }
        
        // 根据连续失败次数扣分
        if (serverMetric.getConsecutiveFailures() > 0) {
            // Five points are lost per consecutive failure.
            score -= serverMetric.getConsecutiveFailures() * 5;
        }
        
        // 根据连续成功次数加分
        if (serverMetric.getConsecutiveSuccesses() > 3) {
            // The bonus grows by one per success beyond three and is capped at 10 from the
            // thirteenth success on.
            score += Math.min(10, serverMetric.getConsecutiveSuccesses() - 3);
        }
        
        // The result is clamped to 0..100, so the bonus matters only after a deduction: 100 + 3
        // still yields 100.
        return Math.max(0, Math.min(100, score));
    }

    /**
     * 检查跳出条件
     */
    private void checkExitConditions() {
        // 检查是否需要刷新IM服务器列表（优先级最高）
        if (mDetector.shouldRefreshIMServerList()) {
            // Checks run in priority order and each refresh branch returns, so at most one signal
            // is posted per round.
            Logger.debugWithTag(TAG, "checkExitConditions: 触发刷新IM服务器列表条件");
            if (mListener != null) {
                // Posting to the main thread means listener code never runs on the detection
                // thread.
                mMainHandler.post(() -> {
                    mListener.onNeedRefreshIMServerList();
                });
            }
            return;
        }
        
        // 检查是否需要重新HTTPDNS竞速（优先级第二）
        if (mDetector.shouldRefreshNavigationNodes()) {
            Logger.debugWithTag(TAG, "checkExitConditions: 触发重新HTTPDNS竞速条件");
            if (mListener != null) {
                mMainHandler.post(() -> {
                    mListener.onNeedRefreshNavigationNodes();
                });
            }
            return;
        }
        
        // 检查是否发现更优服务器
        IMServerListEntity.IMServerEndpoint  betterServer = mDetector.checkForBetterServer();
        // A better server is looked for only when neither refresh condition held.
        if (betterServer != null) {
            Logger.debugWithTag(TAG, "checkExitConditions: 发现更优服务器 - " + betterServer.getServerId());
            if (mListener != null) {
                mMainHandler.post(() -> {
                    mListener.onBetterServerFound(betterServer);
                });
            }
        }
    }

    /**
     * 安排下次检测
     */
    private void scheduleNextDetection() {
        // A stopped service schedules nothing, which ends the chain after stopDetection.
        if (!mIsRunning.get()) {
            return;
        }
        
        // 重新安排下次检测
        mDetectionHandler.postDelayed(() -> performDetection(), DETECTION_INTERVAL);
    }
    
    /**
     * 初始化服务器质量数据
     * 为新的服务器列表中的活跃服务器创建质量数据
     */
    private void initializeServerMetrics(IMServerListEntity serverList) {
        // Only non-null, active endpoints get a record; inactive ones are never probed or scored.
        mServerMetrics.clear();
        
        if (serverList != null && serverList.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
                if (server != null && server.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(server);
                    mServerMetrics.add(qualityData);
                }
            }
        }
        
        Logger.debugWithTag(TAG, "initializeServerMetrics: 初始化了 " + mServerMetrics.size() + " 个服务器质量数据");
    }
    
    /**
     * 检查网络可用性
     */
    private boolean isNetworkAvailable() {
        try {
            // Any exception, or a missing ConnectivityManager, is reported as no network.
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // Only the active network is considered, and it must be fully connected; still
                // connecting counts as unavailable.
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        return false;
    }
    
    /**
     * 生成服务器列表的哈希值，用于检测变化
     */
    private String generateServerListHash(IMServerListEntity serverList) {
        // A missing list yields the empty string.
        if (serverList == null || serverList.getImServers() == null) {
            return "";
        }
        
        StringBuilder hashBuilder = new StringBuilder();
        for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
            if (server != null) {
                // The fingerprint is order-sensitive: the same endpoints in a different order
                // produce a different string and so count as a changed list.
                hashBuilder.append(server.getServerId())
                         .append(":")
                         .append(server.getIp())
                         .append(":")
                         .append(server.getPort())
                         .append(";");
            }
        }
        // The 32-bit String hash is compared as text; two lists whose strings hash equally are
        // treated as unchanged.
        return String.valueOf(hashBuilder.toString().hashCode());
    }
    
    /**
     * 重新开始检测
     */
    private void restartDetection() {
        // Clearing callbacks also discards any queued probes of a round in progress, so that round
        // never reaches onDetectionCompleted; this is why stopCurrentDetection clears the
        // detecting flag.
        Logger.debugWithTag(TAG, "restartDetection: 重新开始检测");
        
        // 停止当前的检测循环
        stopCurrentDetection();
        
        // 重新安排检测
        scheduleNextDetection();
    }
    
    /**
     * 检查网络状态并在网络恢复时恢复检测
     */
    private void checkNetworkAndResume() {
        // Rechecks every 10 seconds while the network stays down; stopDetection ends this chain by
        // removing the pending recheck.
        if (isNetworkAvailable()) {
            Logger.debugWithTag(TAG, "checkNetworkAndResume: 网络已恢复，继续检测");
            mIsPaused.set(false);
            // 立即执行一次检测
            mDetectionHandler.post(() -> performDetection());
        } else {
            Logger.debugWithTag(TAG, "checkNetworkAndResume: 网络仍未恢复，继续等待");
            // 10秒后再次检查网络状态
            mDetectionHandler.postDelayed(() -> checkNetworkAndResume(), 10000);
        }
    }
    
    /**
     * 停止当前检测
     * 清除现有的检测循环
     */
    private void stopCurrentDetection() {
        Logger.debugWithTag(TAG, "stopCurrentDetection: 停止当前检测");
        
        // 清除检测相关的消息
        if (mDetectionHandler != null) {
            // Removes every pending message on the handler, including network rechecks, not only
            // detection rounds.
            mDetectionHandler.removeCallbacksAndMessages(null);
        }
        mIsDetecting.set(false);
        
        // 重置计数器
        mConsecutiveHighLatencyCount = 0;
        // The counters are reset on each list change or restart.
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }
    
    /**
     * 清除之前的检测结果
     * 在服务器列表变化时调用
     */
    private void clearPreviousResults() {
        // Called only when startDetection sees a changed list, right before the metrics are
        // rebuilt.
        Logger.debugWithTag(TAG, "clearPreviousResults: 清除之前的检测结果");
        
        // 清除服务器指标数据
        mServerMetrics.clear();
        
        // 重置当前服务器
        mCurrentServer = null;
    }

}
