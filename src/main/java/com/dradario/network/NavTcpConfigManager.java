package com.dradario.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.race.RaceDNSTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;
import com.drasano.Logger;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 导航节点配置管理器
 * <p>
 * Finds the navigation nodes: the region's navigation domain is resolved through the main and the
 * backup DNS-over-HTTPS service (RaceDNSTask, AAAA, short answers), each answer address becoming a
 * node on the navigation port. The fallback nodes are the endpoints the last navigation response
 * returned (kept in MMKV), else the configured ones.
 * <p>
 * Settings ({@link Utils#getSetting}; defaults point at this machine's server replacement):
 * <ul>
 * <li>{@code network.doh.url} main DoH base URL, default {@code http://127.0.0.1:8053}</li>
 * <li>{@code network.doh.backup.url} backup DoH base URL, default {@code http://127.0.0.1:8053}</li>
 * <li>{@code network.doh.uid}, {@code network.doh.ak}, {@code network.doh.secret} DoH account, default empty</li>
 * <li>{@code network.nav.domain.cn}, {@code network.nav.domain.overseas} navigation domain per region,
 * {@code network.nav.domain.secondary} the secondary one; defaults nav-cn.localhost, nav-overseas.localhost,
 * nav-secondary.localhost</li>
 * <li>{@code network.nav.port} port of the nodes a DoH answer gives, default 8590</li>
 * <li>{@code network.nav.nodes} fallback nodes, comma-separated ip:port, default {@code 127.0.0.1:8590}</li>
 * </ul>
 * Sub-module codes written to the error entity: first digit 4 = main and backup DoH answered,
 * 5 = only main, 6 = only backup, 0 = none, 7 = no DoH used (stored or configured fallback nodes);
 * second digit 1 = nodes found (NavigationRaceManager writes 0 once the fallback is exhausted).
 */
public class NavTcpConfigManager {

    private static final String TAG = "NetWork->NavTcpConfigManager";
    private static final String KEY_FALLBACK_PREFIX = "fallback_endpoints_";
    private static final long DNS_TIMEOUT_SECONDS = 15L;

    public static volatile NavTcpConfigManager instance;
    public MMKV kvStore;

    public static NavTcpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavTcpConfigManager.class) {
                if (instance == null) {
                    instance = new NavTcpConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 解析地区对应的导航域名（主备DoH同时解析）
     *
     * @param region      地区，CN 为国内，其余为海外
     * @param errorEntity 错误实体
     * @return 导航节点，失败时为空列表
     */
    public List<NavigationNodeEntity> resolveDns(String region, ConnectErrorEntity errorEntity) {
        String domain = "CN".equalsIgnoreCase(region)
                ? Utils.getSetting("network.nav.domain.cn", "nav-cn.localhost")
                : Utils.getSetting("network.nav.domain.overseas", "nav-overseas.localhost");
        return resolveDomain(domain, errorEntity);
    }

    /**
     * 解析备用导航域名
     */
    public List<NavigationNodeEntity> resolveSecondaryDns(ConnectErrorEntity errorEntity) {
        return resolveDomain(Utils.getSetting("network.nav.domain.secondary", "nav-secondary.localhost"), errorEntity);
    }

    /**
     * 获取兜底导航节点：上次导航返回的降级端点，没有时使用配置的节点
     *
     * @param region      地区
     * @param errorEntity 错误实体
     * @return 兜底节点（source 为 FALLBACK）
     */
    public List<NavigationNodeEntity> getFallbackNavigationNodes(String region, ConnectErrorEntity errorEntity) {
        List<String> endpoints = getFallbackEndpoints(regionKey(region));
        if (endpoints.isEmpty()) {
            endpoints = Arrays.asList(Utils.getSetting("network.nav.nodes", "127.0.0.1:8590").split(","));
        }
        List<NavigationNodeEntity> nodes = new ArrayList<>();
        for (String endpoint : endpoints) {
            if (TextUtils.isEmpty(endpoint.trim())) {
                continue;
            }
            NavigationNodeEntity node = new NavigationNodeEntity(endpoint.trim());
            node.setRegion(region);
            node.setSource("FALLBACK");
            nodes.add(node);
        }
        if (errorEntity != null && !nodes.isEmpty()) {
            errorEntity.getErrorCodeBuilder().withInitializationSubModule("71");
        }
        Logger.discard(TAG, "getFallbackNavigationNodes, region=" + region + ", nodes=" + nodes);
        return nodes;
    }

    /**
     * 保存导航返回的降级端点
     *
     * @param regionKey "CN" 或 "OVERSEAS"
     * @param endpoints ip:port 列表
     */
    public void setFallbackEndpoints(String regionKey, List<String> endpoints) {
        getKvStore().putString(KEY_FALLBACK_PREFIX + regionKey, GsonUtils.toJson(endpoints));
        Logger.discard(TAG, "setFallbackEndpoints, region=" + regionKey + ", endpoints=" + endpoints);
    }

    private List<String> getFallbackEndpoints(String regionKey) {
        String json = getKvStore().getString(KEY_FALLBACK_PREFIX + regionKey, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> endpoints = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return endpoints != null ? endpoints : new ArrayList<>();
    }

    private static String regionKey(String region) {
        return "CN".equalsIgnoreCase(region) ? "CN" : "OVERSEAS";
    }

    private List<NavigationNodeEntity> resolveDomain(String domain, ConnectErrorEntity errorEntity) {
        String uid = Utils.getSetting("network.doh.uid", "");
        String ak = Utils.getSetting("network.doh.ak", "");
        String secret = Utils.getSetting("network.doh.secret", "");
        RaceDNSTask mainTask = new RaceDNSTask(uid, ak, secret, Utils.getSetting("network.doh.url", "http://127.0.0.1:8053"),
                domain, false, 2, errorEntity);
        RaceDNSTask backupTask = new RaceDNSTask(uid, ak, secret, Utils.getSetting("network.doh.backup.url", "http://127.0.0.1:8053"),
                domain, true, 1, errorEntity);
        List<String[]> answers = new ArrayList<>();
        boolean[] answered = new boolean[2];
        List<RaceTask<String[]>> tasks = new ArrayList<>();
        tasks.add(mainTask);
        tasks.add(backupTask);
        new RaceExecutor<>("NavTcpConfigManager", tasks, DNS_TIMEOUT_SECONDS, TimeUnit.SECONDS,
                errorEntity.getDnsFailure()).executeAllWithCallback(new RaceExecutor.TaskCallback<String[]>() {
            @Override
            public void onTaskComplete(RaceTask<String[]> task, String[] result, long costTimeMs) {
                synchronized (answers) {
                    answered[task == mainTask ? 0 : 1] = true;
                    answers.add(result);
                }
            }

            @Override
            public void onTaskFailed(RaceTask<String[]> task, Exception e, long costTimeMs) {
            }

            @Override
            public void onAllComplete(EnhancedRaceResult<String[]> result) {
            }
        });

        int port = Integer.parseInt(Utils.getSetting("network.nav.port", "8590"));
        Set<String> addresses = new LinkedHashSet<>();
        synchronized (answers) {
            for (String[] answer : answers) {
                for (String address : answer) {
                    if (!TextUtils.isEmpty(address)) {
                        addresses.add(address.trim());
                    }
                }
            }
        }
        List<NavigationNodeEntity> nodes = new ArrayList<>();
        for (String address : addresses) {
            NavigationNodeEntity node = new NavigationNodeEntity(address, port);
            node.setDomain(domain);
            nodes.add(node);
        }
        String dnsCode = answered[0] && answered[1] ? "4" : answered[0] ? "5" : answered[1] ? "6" : "0";
        errorEntity.getErrorCodeBuilder().withInitializationSubModule(dnsCode + (nodes.isEmpty() ? "0" : "1"));
        if (nodes.isEmpty()) {
            errorEntity.getDnsFailure().add(new RaceFailure(TAG, new RuntimeException("no address for " + domain)));
        }
        Logger.discard(TAG, "resolveDomain, domain=" + domain + ", nodes=" + nodes);
        return nodes;
    }

    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network");
            }
        }
        return kvStore;
    }
}
