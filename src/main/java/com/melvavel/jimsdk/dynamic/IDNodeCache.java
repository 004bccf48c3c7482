/*
 * Picks server domains from cached node statistics and keeps those statistics refreshed on a
 * timer. One lazily created instance, built by getInstance after setAppContext, does all node
 * reads and deletes through its IDNodeCacheManage. updateNodes reconciles the stored domains with
 * a new list and starts a Timer running a ScheduleTask over the nodes. selectDomain hands out the
 * best-ranked domain that is neither already used nor the current one, and records it in
 * usedDomains until resetUsedDomains clears that set.
 */
package com.melvavel.jimsdk.dynamic;

import android.content.Context;

import com.melvavel.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.melvavel.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.melvavel.jimsdk.dynamic.model.ConcurrentHashSet;
import com.melvavel.jimsdk.dynamic.model.NodeModel;
import com.melvavel.jimsdk.dynamic.schedule.ScheduleTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.stream.Collectors;

import unnamed.NodeModelFilter;

public class IDNodeCache {

    public static Object lock = new Object();
    public static volatile IDNodeCache instance;
    public IDNodeCacheManage cacheManage = null;
    public RefreshNodeCallback refreshCallback;
    public static Context appContext;
    public ConcurrentHashSet<String> usedDomains = new ConcurrentHashSet<>(); // 已使用的域名集合
    public Timer timer;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Throws IllegalArgumentException unless setAppContext ran first, because the cache manager
     * needs a Context to open its database.
     */
    public IDNodeCache() {
        if (appContext == null) throw new IllegalArgumentException("context is null");
        cacheManage = new IDNodeCacheManage(appContext);
    }

    /**
     * Double-checked locking: the volatile read skips the lock once instance is set, and the
     * second check stops two threads that both saw null from building two instances.
     */
    public static IDNodeCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new IDNodeCache();
                }
            }
        }
        return instance;
    }

    /**
     * Example: sorted nodes [a, b], currentDomain a, nothing used yet: a is skipped, b is returned
     * and marked used, and the next call returns null until resetUsedDomains runs.
     */
    public String selectDomain(String serverID, String currentDomain) {
        // 从缓存管理器中读取指定 serverID 的所有节点信息
        List<NodeModel> nodeModels = getSortedNodes(serverID);

        // 如果没有节点信息，则返回 null
        if (nodeModels.isEmpty()) {
            return null;
        }

        // 遍历节点信息列表，按照成功次数从大到小、总耗时时间从小到大的顺序选择域名
        for (NodeModel nodeModel : nodeModels) {
            String domain = nodeModel.getNodeAddress();
            // Checking and adding under one lock keeps two callers from receiving the same domain.
            synchronized (usedDomains) {
                if (!usedDomains.contains(domain) && !domain.equals(currentDomain)) {
                    // 将该域名添加到已使用集合中，并返回该域名
                    usedDomains.add(domain);
                    return domain;
                }
            }
        }

        return null;
    }

    /**
     * Order example: (successTimes 5, totalTime 300) comes before (5, 500), which comes before (2,
     * 100).
     */
    public final List<NodeModel> getSortedNodes(String serverId) {
        // 从缓存管理器中读取指定 serverId 的所有节点信息
        List<NodeModel> nodeModels = cacheManage.loadNodes(serverId);

        // 如果没有节点信息，则返回空列表
        if (nodeModels.isEmpty()) {
            return Collections.emptyList();
        }

        // 创建新的节点信息列表
        List<NodeModel> nodeModelsCopy = nodeModels.stream()
                .filter(new NodeModelFilter())
                .sorted(Comparator.comparing(NodeModel::getSuccessTimes, Comparator.reverseOrder())
                        .thenComparingLong(NodeModel::getTotalTime))  // 按照成功次数从大到小、总耗时时间从小到大的顺序进行排序
                .collect(Collectors.toList());

        return nodeModelsCopy;
    }

    public void resetUsedDomains() {
        usedDomains.clear();
    }

    public static boolean isNodeAvailable(NodeModel nodeModel) {
        // 成功次数大于 0 且最近可用的节点才为可用节点
        return hasRecentSuccess(nodeModel);
    }


    // 域名列表与数据库中的不一致时清除旧节点；没有节点信息时按域名创建初始节点，然后启动定时刷新
    public void updateNodes(String serverID, List<String> domains, int interval) {
        // Compared as multisets, so [a, b] stored and [b, a] passed in keep the existing nodes and
        // their statistics.
        List<String> domainsFromDB = cacheManage.queryDomains(serverID);
        if (!haveSameElements(domainsFromDB, domains)) {
            cacheManage.removeNodes(serverID);
        }
        List<NodeModel> nodes = cacheManage.loadNodes(serverID);
        // New nodes start at zero successes and zero time, and are handed only to the refresh
        // task, not saved here.
        if (nodes.isEmpty()) {
            for (String domain : domains) {
                NodeModel node = new NodeModel();
                node.setServerId(serverID);
                node.setNodeAddress(domain);
                nodes.add(node);
            }
        }

        scheduleRefresh(nodes, interval);
    }

    public final void scheduleRefresh(List<NodeModel> nodes, int interval) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        ScheduleTask task = new ScheduleTask(nodes, cacheManage);

        // 启动定时任务，每隔 interval 秒更新一次节点信息，如果 interval 不大于 0，默认五分钟
        long refreshInterval = interval > 0 ? interval * 1000 : 5 * 60 * 1000L;
        // The interval is in seconds, so 30 gives 30000 ms; the first run starts at once.
        timer.schedule(task, 0, refreshInterval);
    }


    public void setRefreshCallback(RefreshNodeCallback callback) {
        refreshCallback = callback;
    }


    /**
     * Sizes must match and each element of list1 must occur equally often in both, so [a, a, b]
     * against [a, b, b] fails on a (2 against 1).
     */
    public final <T> boolean haveSameElements(List<T> list1, List<T> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }

        for (T element : list1) {
            if (Collections.frequency(list1, element) != Collections.frequency(list2, element)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Nodes read back from the database have recentAvailable false, so they fail this check until
     * it is set.
     */
    public static boolean hasRecentSuccess(NodeModel node) {
        return node.getSuccessTimes() > 0 && node.isRecentAvailable();
    }


}
