/*
 * Races navigation requests across a list of nodes to get an IM server list, and falls back at
 * most once to nodes supplied by NavTcpConfigManager when the first race gives no result. Each
 * usable node becomes a NavigationRequestTask, and RaceExecutor runs the tasks under a 10-second
 * limit and exposes the fastest result. The shared ConnectErrorEntity gathers RaceFailure entries
 * and error codes along the whole path. On success, the response's fallback endpoints are filtered
 * and stored per region before the list is returned.
 */
package com.dradario.network.race;

import com.dradario.network.NavTcpConfigManager;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 导航竞速管理器
 *
 */
public class NavigationRaceManager {

    private static final String TAG = "NetWork->NavigationRaceManager";
    private static final String DEFAULT_ERROR_TYPE = "00";
    private static final String INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED = "0";
    /**
     * One limit for both the first race and the fallback race, so a full failure can take about
     * two of these windows.
     */
    private static final long RACE_TIMEOUT_SECONDS = 10L;

    public final String appId;
    public final String region;
    public final List<NavigationNodeEntity> navigationNodes;
    public final ConnectErrorEntity connectError;

    public NavigationRaceManager(String appId, String region,
                                 List<NavigationNodeEntity> navigationNodes,
                                 ConnectErrorEntity connectError) {
        this.appId = appId;
        this.region = region;
        this.navigationNodes = navigationNodes;
        this.connectError = connectError;
    }

    /**
     * 启动导航竞速
     */
    public IMServerListEntity startNavigationRace() {
        Logger.debugWithTag(TAG, "Navigation Racing: Starting with " + navigationNodes.size() + " nodes");

        // 清除初始化错误类型
        connectError.getErrorCodeBuilder().clearInitializationErrorType();

        // 参数校验
        if (navigationNodes == null || navigationNodes.isEmpty()) {
            // An empty list records a failure and error type "00" but leaves the submodule code as
            // it is, unlike the fallback failure paths.
            Logger.traceWithTag(TAG, "Navigation Racing FAILED: No navigation nodes available");
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("navigationNodes is empty")));
            connectError.getErrorCodeBuilder().withInitializationErrorType(DEFAULT_ERROR_TYPE);
            return null;
        }

        //检查当前使用的是不是缓存节点
        boolean isUsingFallback = isUsingFallbackNodes();

        // 创建竞速任务
        List<RaceTask<IMServerListEntity>> tasks = createNavigationTasks(false);

        // Tasks can be empty even with a non-empty list when every node is null or has an empty
        // address.
        if (tasks.isEmpty()) {
            Logger.traceWithTag(TAG, "Navigation Racing FAILED: No valid navigation tasks");
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("no valid navigation tasks")));
            connectError.getErrorCodeBuilder().withInitializationErrorType(DEFAULT_ERROR_TYPE);
            return null;
        }

        // 执行竞速
        RaceExecutor<IMServerListEntity> executor = new RaceExecutor<>(
                TAG,
                tasks,
                RACE_TIMEOUT_SECONDS,
                TimeUnit.SECONDS,
                connectError.getOssFailure()
        );

        // 执行竞速
        EnhancedRaceResult<IMServerListEntity> result = executor.executeRace();

        // A null fastest result means no task produced a server list within the limit; the shared
        // failure list is handed to the executor so its details can join the others.
        if (result.getFastestResult() != null) {
            IMServerListEntity serverEntity = result.getFastestResult();
            Logger.debugWithTag(TAG, "Navigation Racing SUCCESS: Got " + serverEntity.getImServers().size() + " IM servers");
            // Fallback endpoints are stored before returning, so the config manager has them for
            // later use.
            updateFallbackEndpoints(serverEntity);
            return serverEntity;
        }

        // 竞速失败，尝试降级到备用导航节点
        Logger.discard(TAG, "Navigation Racing: First attempt failed, trying fallback");
        // The flag comes from the first node list, so when that list was already made of fallback
        // nodes, tryFallbackRetry gives up at once instead of racing the same kind of nodes again.
        return tryFallbackRetry(isUsingFallback);
    }

    /**
     * 创建导航请求任务列表
     *
     * @param useInnerProxy 是否使用内网代理
     * @return 竞速任务列表
     */
    public final List<RaceTask<IMServerListEntity>> createNavigationTasks(boolean useInnerProxy) {
        List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();

        // 为每个导航节点创建竞速任务
        for (int i = 0; i < navigationNodes.size(); i++) {
            // Task numbers come from the list position plus one, so skipped nodes leave gaps:
            // nodes [A, null, C] become tasks 1 and 3.
            NavigationNodeEntity node = navigationNodes.get(i);
            if (node == null || node.getAddress().isEmpty()) {
                continue;
            }

            NavigationRequestTask task = new NavigationRequestTask(
                    appId,
                    node,
                    region,
                    useInnerProxy,
                    i + 1, // 从1开始编号
                    connectError
            );

            tasks.add(task);
        }

        Logger.discard(TAG, "createNavigationTasks, created " + tasks.size() + " tasks, useInnerProxy=" + useInnerProxy);
        return tasks;
    }

    /**
     * 尝试降级到备用导航节点
     *
     * @param isUsingFallback 是否已经使用备用节点
     * @return 导航响应结果，失败返回null
     */
    public final IMServerListEntity tryFallbackRetry(boolean isUsingFallback) {
        Logger.discard(TAG, "tryFallbackRetry start, appId=" + appId + ", region=" + region
                + ", isUsingFallback=" + isUsingFallback);

        // 防重复检查
        if (isUsingFallback) {
            Logger.traceWithTag(TAG, "tryFallbackRetry failed, already using fallback nodes, no more fallback available");
            connectError.getOssFailure().add(new RaceFailure(TAG,
                    new RuntimeException("already using fallback nodes, no more fallback available")));

            // With a stored submodule of "35" this writes "30"; with null, "" or a single
            // character such as "7" it writes "00".
            String subModuleCode = getSubModuleCodePrefix(connectError);
            connectError.getErrorCodeBuilder()
                    .withInitializationSubModule(subModuleCode + INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED)
                    .withInitializationErrorType(DEFAULT_ERROR_TYPE);
            return null;
        }

        try {
            // The config manager also receives connectError, so its own problems can be recorded
            // in the same entity.
            List<NavigationNodeEntity> fallbackNodes = NavTcpConfigManager.getInstance()
                    .getFallbackNavigationNodes(region, connectError);

            if (fallbackNodes == null || fallbackNodes.isEmpty()) {
                Logger.traceWithTag(TAG, "tryFallbackRetry failed, no fallback nodes available");
                connectError.getOssFailure().add(new RaceFailure(TAG,
                        new RuntimeException("no fallback nodes available")));

                String subModuleCode = getSubModuleCodePrefix(connectError);
                connectError.getErrorCodeBuilder()
                        .withInitializationSubModule(subModuleCode + INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED)
                        .withInitializationErrorType(DEFAULT_ERROR_TYPE);
                return null;
            }

            Logger.discard(TAG, "tryFallbackRetry, got fallback nodes count=" + fallbackNodes.size());

            // 使用备用节点创建任务, 不使用内网代理
            List<RaceTask<IMServerListEntity>> fallbackTasks = createDefaultNodeTasks(fallbackNodes);

            if (fallbackTasks.isEmpty()) {
                Logger.traceWithTag(TAG, "tryFallbackRetry failed, no valid fallback tasks");
                connectError.getOssFailure().add(new RaceFailure(TAG,
                        new RuntimeException("no valid fallback tasks")));

                String subModuleCode = getSubModuleCodePrefix(connectError);
                connectError.getErrorCodeBuilder()
                        .withInitializationSubModule(subModuleCode + INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED)
                        .withInitializationErrorType(DEFAULT_ERROR_TYPE);
                return null;
            }

            // 执行竞速
            RaceExecutor<IMServerListEntity> executor = new RaceExecutor<>(
                    TAG,
                    fallbackTasks,
                    RACE_TIMEOUT_SECONDS,
                    TimeUnit.SECONDS,
                    connectError.getOssFailure()
            );

            EnhancedRaceResult<IMServerListEntity> result = executor.executeRace();


            if (result.getFastestResult() != null) {
                IMServerListEntity serverEntity = result.getFastestResult();
                Logger.debugWithTag(TAG, "tryFallbackRetry success, appId=" + appId
                        + ", result=" + serverEntity);
                updateFallbackEndpoints(serverEntity);
                return serverEntity;
            } else {
                Logger.traceWithTag(TAG, "tryFallbackRetry failed, all fallback tasks timeout, appId=" + appId);
                // The executor's metrics are formatted into the failure message, so the timeout
                // record shows how each task ended.
                connectError.getOssFailure().add(new RaceFailure(TAG,
                        new RuntimeException("all fallback tasks timeout, appId="
                        + appId + ", Metrics=" + Utils.formatMetrics(TAG, result.getMetrics()))));

                String subModuleCode = getSubModuleCodePrefix(connectError);
                connectError.getErrorCodeBuilder()
                        .withInitializationSubModule(subModuleCode + INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED)
                        .withInitializationErrorType(DEFAULT_ERROR_TYPE);
                return null;
            }

        } catch (Exception e) {
            Logger.traceWithTag(TAG, "tryFallbackRetry exception, appId=" + appId + ", e=" + e);
            connectError.getOssFailure().add(new RaceFailure(TAG,
                    new RuntimeException("tryFallbackRetry exception, appId=" + appId + ", e=" + e)));

            String subModuleCode = getSubModuleCodePrefix(connectError);
            connectError.getErrorCodeBuilder()
                    .withInitializationSubModule(subModuleCode + INIT_SUBMODULE_SUFFIX_FALLBACK_EXHAUSTED)
                    .withInitializationErrorType(DEFAULT_ERROR_TYPE);
            return null;
        }
    }

    /**
     * Builds tasks for a given node list with the inner proxy always off.
     */
    public final List<RaceTask<IMServerListEntity>> createDefaultNodeTasks(List<NavigationNodeEntity> nodes) {
        return createNavigationTasksWithNodes(nodes, false);
    }

    /**
     * 使用指定节点列表创建导航请求任务
     *
     * @param nodes         导航节点列表
     * @param useInnerProxy 是否使用内网代理
     * @return 竞速任务列表
     */
    public final List<RaceTask<IMServerListEntity>> createNavigationTasksWithNodes(List<NavigationNodeEntity> nodes, boolean useInnerProxy) {
        List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();

        // 为每个导航节点创建竞速任务
        for (int i = 0; i < nodes.size(); i++) {
            NavigationNodeEntity node = nodes.get(i);
            if (node == null || node.getAddress().isEmpty()) {
                continue;
            }

            NavigationRequestTask task = new NavigationRequestTask(
                    appId,
                    node,
                    region,
                    useInnerProxy,
                    i + 1, // 从1开始编号
                    connectError
            );

            tasks.add(task);
        }

        Logger.discard(TAG, "createNavigationTasksWithNodes, created " + tasks.size() + " tasks, useInnerProxy=" + useInnerProxy);
        return tasks;
    }

    /**
     * 更新降级端口
     */
    public final void updateFallbackEndpoints(IMServerListEntity serverEntity) {
        // With no response or no fallback endpoints, the method returns without calling the config
        // manager.
        if (serverEntity == null || serverEntity.getFallbackEndpoints() == null) {
            Logger.discard(TAG, "updateFallbackEndpointsIfNeeded, no fallback endpoints to check");
            return;
        }

        try {
            IMServerListEntity.FallbackEndpoints fallbackEndpoints = serverEntity.getFallbackEndpoints();
            NavTcpConfigManager configManager = NavTcpConfigManager.getInstance();

            // 检查并更新国内降级端口
            if (fallbackEndpoints.getDomesticEndpoints() != null && !fallbackEndpoints.getDomesticEndpoints().isEmpty()) {
                List<String> filteredDomestic = filter8088Ports(fallbackEndpoints.getDomesticEndpoints());
                configManager.setFallbackEndpoints("CN", filteredDomestic);
            }

            // 检查并更新海外降级端口
            if (fallbackEndpoints.getOverseasEndpoints() != null && !fallbackEndpoints.getOverseasEndpoints().isEmpty()) {
                List<String> filteredOverseas = filter8088Ports(fallbackEndpoints.getOverseasEndpoints());
                configManager.setFallbackEndpoints("OVERSEAS", filteredOverseas);
            }

            Logger.discard(TAG, "updateFallbackEndpointsIfNeeded completed");
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "updateFallbackEndpointsIfNeeded failed, e=" + e);
        }
    }

    /**
     * 过滤掉以:8088结尾的端点
     *
     * @param endpoints 原始端点列表
     * @return 过滤后的端点列表
     */
    public final List<String> filter8088Ports(List<String> endpoints) {
        List<String> filtered = new ArrayList<>();
        for (String endpoint : endpoints) {
            // Only the exact ":8088" suffix is dropped: ["a:443", "b:8088", null, "", "c:80880"]
            // becomes ["a:443", "c:80880"].
            if (endpoint != null && !endpoint.isEmpty() && !endpoint.endsWith(":8088")) {
                filtered.add(endpoint);
            }
        }
        Logger.discard(TAG, "filter8088Ports: " + endpoints.size() + " -> " + filtered.size());
        return filtered;
    }

    // 取子模块码的首位，长度不足时返回"0"
    public final String getSubModuleCodePrefix(ConnectErrorEntity errorEntity) {
        String subModuleCode = errorEntity.getErrorCodeBuilder().getSubModuleCode();
        // The code needs at least two characters before its first one is used; for shorter or null
        // codes the method returns "0".
        if (subModuleCode != null && subModuleCode.length() > 1) {
            return subModuleCode.substring(0, 1);
        }
        return "0";
    }

    /**
     * 检查当前是否使用缓存节点
     * <p>
     * 通过校验导航节点的isFallback标识判断是否使用缓存节点
     *
     * @return true表示当前正在使用缓存节点，false表示未使用缓存节点
     */
    public final boolean isUsingFallbackNodes() {
        // A single flagged node is enough for the whole list to count as fallback nodes; null
        // entries are skipped.
        if (navigationNodes != null && !navigationNodes.isEmpty()) {
            for (NavigationNodeEntity node : navigationNodes) {
                if (node != null && node.isFallback()) {
                    Logger.discard(TAG, "isUsingFallbackNodes, found fallback node=" + node.getAddress());
                    return true;
                }
            }
        }
        return false;
    }

}
