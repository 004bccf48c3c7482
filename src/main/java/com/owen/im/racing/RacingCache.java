/*
 * Chooses a server address from a list of nodes. If exactly one node parses, its host:port is
 * returned with no race. Otherwise the nodes are grouped by their sort key, lowest key first, and
 * each group is raced over TCP in turn. The result is the URL of the fastest responder in the
 * first group that produces one, or an empty string. getInstance lazily creates a shared instance,
 * which holds a cached thread pool and the start time of the latest race.
 */
package com.owen.im.racing;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.Domain;
import com.owen.im.racing.model.NodeInfo;

import java.util.stream.Collectors;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


public class RacingCache {

    public static volatile RacingCache instance;

    public static Object lock = new Object();

    public ExecutorService executor = Executors.newCachedThreadPool();

    public long startTime;

    /**
     * Double-checked locking is sound here because instance is volatile, so another thread never
     * sees a partly built object.
     */
    public static RacingCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RacingCache();
                }
            }
        }
        return instance;
    }

    /**
     * Recreates the pool if it is null or was shut down, so racing still works after a shutdown.
     */
    public final void ensureExecutor() {
        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newCachedThreadPool();
        }
    }

    public String startRacing(List<NodeInfo> nodes) {
        this.startTime = System.currentTimeMillis();
        this.ensureExecutor();
        List<Domain> domains = parseDomains(nodes);
        // The shortcut counts parsed domains, not nodes. If three nodes are given and two fail to
        // parse, the one survivor is returned without racing.
        if (domains.size() == 1) {
            Domain domain = domains.get(0);
            return domain.getHost() + ":" + domain.getPort();
        }
        String returnUrl = this.raceIfAny(toDomainGroups(this.groupNodes(nodes)));
        SDKLogger.i("startRacing result: " + returnUrl);
        return returnUrl;
    }

    /**
     * Groups keep the input order of their nodes. For example, sorts 2, 1, 2 give [[node with sort
     * 1], [both sort-2 nodes]].
     */
    public final List<List<NodeInfo>> groupNodes(List<NodeInfo> nodes) {
        return nodes.stream().collect(Collectors.groupingBy(NodeInfo::getSort))
                .entrySet().stream().sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue).collect(Collectors.toList());
    }

    public final List<List<Domain>> toDomainGroups(List<List<NodeInfo>> groupedNodes) {
        List<List<Domain>> domainGroups = new ArrayList<>();
        for (List<NodeInfo> group : groupedNodes) {
            domainGroups.add(this.parseDomains(group));
        }
        return domainGroups;
    }

    public final List<Domain> parseDomains(List<NodeInfo> nodes) {
        List<Domain> domains = new ArrayList<>();
        for (NodeInfo node : nodes) {
            String domainStr = node.getIp();
            if (!domainStr.startsWith("http")) {
                domainStr = "http://" + domainStr;
            }
            try {
                URL url = new URL(domainStr);
                Domain domain = new Domain(url.getHost(), String.valueOf(url.getPort()));
                domains.add(domain);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                SDKLogger.e("parseDomain: " + e.getLocalizedMessage());
            }
        }
        return domains;
    }

    public final String raceDomainGroups(List<List<Domain>> domainGroups) {
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        // One callable list is cleared and refilled for each group, while a single error entity is
        // shared by every task in every group.
        List callables = new ArrayList<>();
        // 逐组比较，返回第一个有结果的组中最快的URL
        for (List<Domain> group : domainGroups) { // 逐个服务组
            callables.clear();
            for (Domain domain : group) { // 逐个服务项
                if (TextUtils.isEmpty(domain.getHost()) || TextUtils.isEmpty(domain.getPort())) {
                    continue;
                }
                String url = String.format("%s:%s", domain.getHost(), domain.getPort());
                RaceTcpByECDHTask readTask = new RaceTcpByECDHTask("",url, 1, errorEntity);
                callables.add(readTask);
            }
            // Each group gets at most 10 seconds; if it yields no fastest result, the loop moves
            // on to the next group.
            EnhancedRaceResult raceResult = new RaceExecutor<>("SDK RacingCache", callables, 10L, TimeUnit.SECONDS, errorEntity.getTcpFailure()).executeRace();
            if (raceResult.getFastestResult() != null) {
                return ((RaceTcpResultEntity) raceResult.getFastestResult()).getUrl();
            }
        }
        return "";
    }

    public final String raceIfAny(List<List<Domain>> domainGroups) {
        // Null or empty input returns the same empty-string "no result" value used by
        // raceDomainGroups.
        if (domainGroups == null || domainGroups.isEmpty()) {
            return "";
        }
        return raceDomainGroups(domainGroups);
    }
}
