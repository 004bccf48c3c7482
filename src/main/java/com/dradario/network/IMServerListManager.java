/*
 * Provides the IM server list for an appId, cache first. getIMServerList returns the cached list
 * when forceRefresh is false and the entry is present, non-empty and valid by isCacheValid.
 * Otherwise it runs a navigation race through fetchIMServerListFromNavigation, stores a successful
 * result with a fresh cache time, and on failure records an oss failure and an initialization
 * error type "00" in the given ConnectErrorEntity. Entries are stored as JSON in the MMKV store
 * "KV_Network_IMServer" under the key "im_server_list_" plus appId. The instance is a lazily
 * created singleton, and the store is opened once through getKvStore.
 */
package com.dradario.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.NavigationRaceManager;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * IM服务器列表管理器
 *
 */
public class IMServerListManager {

    public static IMServerListManager instance;
    /**
     * Opened lazily by getKvStore; every cache method reads it through that getter, never
     * directly.
     */
    public MMKV kvStore;

    //网络质量检测器
    public NetworkQualityDetector qualityDetector;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from creating two instances.
     */
    public static IMServerListManager getInstance() {
        if (instance == null) {
            synchronized (IMServerListManager.class) {
                if (instance == null) {
                    instance = new IMServerListManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从缓存中获取有效的IM服务器列表
     *
     * @param appId appId
     * @return 有效的IM服务器列表或null
     */
    public IMServerListEntity getCachedIMServerList(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        try {
            // For appId "abc" the key is "im_server_list_abc"; caching and clearing build the same
            // key.
            String key = "im_server_list_" + appId;
            String cachedData = getKvStore().getString(key, "");
            if (TextUtils.isEmpty(cachedData)) {
                return null;
            }
            // A parse error from GsonUtils.fromJson is caught below and reported as null.
            IMServerListEntity result = GsonUtils.fromJson(cachedData, IMServerListEntity.class);
            // 检查数据有效性
            if (result == null || result.getImServers() == null || result.getImServers().isEmpty()) {
                // A list that deserialises but has a null or empty imServers is treated as
                // missing.
                Logger.discard("NetWork->IMServerListManager", "getCachedIMServerList, cached data is invalid, appId=" + appId);
                return null;
            }
            Logger.discard("NetWork->IMServerListManager", "getCachedIMServerList, get cached IM server list success, appId=" + appId);
            // Expiry is not checked here; getIMServerList applies isCacheValid afterwards.
            return result;
        } catch (Exception e) {
            Logger.traceWithTag("NetWork->IMServerListManager", "getCachedIMServerList failed, appId=" + appId + ", e=" + e);
            return null;
        }
    }

    /**
     * 缓存IM服务器列表到本地
     *
     * @param appId      appId
     * @param serverList IM服务器列表实体
     */
    public void cacheIMServerList(String appId, IMServerListEntity serverList) {
        if (TextUtils.isEmpty(appId) || serverList == null) {
            return;
        }
        try {
            // 设置缓存时间
            serverList.setCacheTime(System.currentTimeMillis());
            // 保存到MMKV缓存
            String key = "im_server_list_" + appId;
            // setCacheTime above changes the passed entity itself, so both the stored JSON and the
            // caller's object carry the new timestamp.
            String serverListJson = GsonUtils.toJson(serverList);
            getKvStore().putString(key, serverListJson);

            Logger.discard("NetWork->IMServerListManager", "cacheIMServerList success, appId=" + appId);
        } catch (Exception e) {
            Logger.traceWithTag("NetWork->IMServerListManager", "cacheIMServerList failed, appId=" + appId + ", e=" + e);
        }
    }

    /**
     * 清除指定appId的IM服务器列表缓存
     *
     * @param appId appId
     */
    public void clearCache(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        try {
            String key = "im_server_list_" + appId;
            getKvStore().remove(key);
            Logger.discard("NetWork->IMServerListManager", "clearCache success, appId=" + appId);
        } catch (Exception e) {
            Logger.traceWithTag("NetWork->IMServerListManager", "clearCache failed, appId=" + appId + ", e=" + e);
        }
    }

    /**
     * 清除所有缓存
     */
    public void clearAllCache() {
        try {
            // clearAll removes every key in the "KV_Network_IMServer" store, not only the IM
            // server list entries.
            getKvStore().clearAll();
            getKvStore().clearMemoryCache();
            Logger.discard("NetWork->IMServerListManager", "clearAllCache success");
        } catch (Exception e) {
            Logger.traceWithTag("NetWork->IMServerListManager", "clearAllCache failed, e=" + e);
        }
    }

    /**
     * 获取IM服务器列表
     * 优先使用缓存，旨在快速获取im服务器列表
     *
     * @param appId           appId
     * @param navigationNodes 导航节点列表
     * @param region          服务器区域
     * @param forceRefresh    是否强制重新拉取链接配置
     * @param errorEntity     连接错误实体
     * @return IM服务器列表实体
     */
    public IMServerListEntity getIMServerList(String appId,
                                              List<NavigationNodeEntity> navigationNodes,
                                              String region,
                                              boolean forceRefresh,
                                              ConnectErrorEntity errorEntity) {
        Logger.debugWithTag("NetWork->IMServerListManager", "getIMServerList, appId=" + appId + ", region=" + region + ", forceFresh=" + forceRefresh);

        // 1. 先尝试从缓存获取
        if (!forceRefresh) {
            // forceRefresh=true skips the cache completely and always runs the race.
            IMServerListEntity cachedList = getCachedIMServerList(appId);
            if (cachedList != null && cachedList.isCacheValid()) {
                Logger.debugWithTag("NetWork->IMServerListManager", "getIMServerList, use cached IM server list, appId=" + appId);
                return cachedList;
            } else {
                Logger.discard("NetWork->IMServerListManager", "getIMServerList, cached IM server list is invalid or expired, appId=" + appId);
            }
        }
        // 2. 缓存获取失败，执行导航竞速
        IMServerListEntity result =
                fetchIMServerListFromNavigation(appId,
                        navigationNodes,
                        region,
                        errorEntity);
        // 3. 导航竞速成功，缓存结果
        if (result != null) {
            // Only a non-null race result overwrites the cache; after a failure the earlier entry
            // stays as it was.
            cacheIMServerList(appId, result);
            Logger.debugWithTag("NetWork->IMServerListManager", "getIMServerList, fetch and cache IM server list success, appId=" + appId);

        } else {
            Logger.traceWithTag("NetWork->IMServerListManager", "getIMServerList, fetch IM server list failed, appId=" + appId);
            //init-00
            errorEntity.getOssFailure().add(new RaceFailure("NetWork->IMServerListManager",
                    new RuntimeException("fetch IM server list failed")));
            // errorEntity is only used on this failure path, so a null errorEntity throws
            // NullPointerException here whenever the race yields nothing.
            errorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
        }
        return result;
    }

    public void setNetworkQualityDetector(NetworkQualityDetector detector) {
        this.qualityDetector = detector;
        // The detector is only stored and returned by the getter; nothing else in this class reads
        // it.
        Logger.discard("NetWork->IMServerListManager", "setNetworkQualityDetector, detector=" + (detector != null ? detector.getClass().getSimpleName() : "null"));
    }

    public NetworkQualityDetector getNetworkQualityDetector() {
        return qualityDetector;
    }


    /**
     * The method holds the manager's lock and also locks MMKV.class while opening, so the store is
     * opened once and reused after that.
     */
    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network_IMServer");
            }
        }
        return kvStore;
    }

    /**
     * 从导航节点获取IM服务器列表
     * <p>
     * 执行导航竞速策略获取最新的IM服务器列表
     *
     * @param appId           appId
     * @param navigationNodes 导航节点列表
     * @param region          服务器区域
     * @param errorEntity     连接错误实体
     * @return IM服务器列表实体，失败返回null
     */
    public final IMServerListEntity fetchIMServerListFromNavigation(String appId,
                                                                    List<NavigationNodeEntity> navigationNodes,
                                                                    String region,
                                                                    ConnectErrorEntity errorEntity) {
        Logger.discard("NetWork->IMServerListManager", "fetchIMServerListFromNavigation, appId=" + appId + ", navigationNodes size=" + (navigationNodes != null ? navigationNodes.size() : 0));

        IMServerListEntity result = null;
        // A null or empty node list skips the race and returns null, which the caller then records
        // as a failure.
        if (navigationNodes != null && !navigationNodes.isEmpty()) {
            // 执行导航竞速策略
            NavigationRaceManager navigationRaceManager = new NavigationRaceManager(appId, region, navigationNodes, errorEntity);
            // A new NavigationRaceManager is built for each call, so no race state carries over
            // between fetches.
            result = navigationRaceManager.startNavigationRace();
        } else {
            Logger.traceWithTag("NetWork->IMServerListManager", "fetchIMServerListFromNavigation, navigationNodes is empty");
        }
        return result;
    }
}
