package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * 网络质量检测器
 * <p>
 * Probes the IM TCP servers of a server list, scores them and tells its listener when the list or
 * the navigation nodes should be fetched again, or when a better server than the current one was
 * found. ConnectConfigManager creates it and hands it to IMServerListManager.
 */
public interface NetworkQualityDetector {

    /**
     * @return 是否需要刷新IM服务器列表
     */
    boolean shouldRefreshIMServerList();

    /**
     * @return 是否需要刷新导航节点
     */
    boolean shouldRefreshNavigationNodes();

    /**
     * @return 当前质量最好的服务器，没有时返回null
     */
    IMServerListEntity.IMServerEndpoint getBestAvailableServer();

    /**
     * @return 当前质量最好的服务器的质量数据，没有时返回null
     */
    ServerQualityData getBestAvailableQualityData();

    /**
     * @return 比当前服务器更好的服务器，没有时返回null
     */
    IMServerListEntity.IMServerEndpoint checkForBetterServer();

    /**
     * 开始检测
     *
     * @param serverList IM服务器列表
     */
    void startDetection(IMServerListEntity serverList);

    /**
     * 停止检测
     */
    void stopDetection();

    /**
     * @return 是否已有可用的检测结果
     */
    boolean hasAvailableResults();

    /**
     * 设置检测监听器
     */
    void setDetectionListener(NetworkQualityListener listener);

    /**
     * 检测结果监听器，回调在主线程
     */
    interface NetworkQualityListener {
        /**
         * 需要重新获取导航节点
         */
        void onNeedRefreshNavigationNodes();

        /**
         * 需要重新获取IM服务器列表
         */
        void onNeedRefreshIMServerList();

        /**
         * 发现更优的服务器
         */
        void onBetterServerFound(IMServerListEntity.IMServerEndpoint betterServer);
    }
}
