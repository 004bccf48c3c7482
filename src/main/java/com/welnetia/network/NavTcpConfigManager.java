package com.welnetia.network;

import android.text.TextUtils;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.welnetia.network.entity.NavConfigEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * TCP 版本的导航配置：存储桶地址列表。
 * <p>
 * The buckets come from the setting {@code network.oss.buckets} (comma-separated URLs of the
 * connection config JSON; {@link Utils#getSetting}), default
 * {@code http://127.0.0.1:8080/oss/config.json}, this machine's server replacement. They form the
 * main list.
 */
public class NavTcpConfigManager {

    public static volatile NavTcpConfigManager instance;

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
     * @return 导航配置，没有存储桶时为 null
     */
    public NavConfigEntity getTcpNavConfig(String id, ConnectErrorEntity errorEntity) {
        List<NavConfigEntity.NavBucket> buckets = new ArrayList<>();
        for (String url : Utils.getSetting("network.oss.buckets", "http://127.0.0.1:8080/oss/config.json").split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                buckets.add(new NavConfigEntity.NavBucket(url.trim(), "main"));
            }
        }
        if (buckets.isEmpty()) {
            errorEntity.getOssFailure().add(new RaceFailure("NetWork->NavTcpConfigManager",
                    new IllegalStateException("no bucket configured, id=" + id)));
            return null;
        }
        NavConfigEntity navConfig = new NavConfigEntity();
        navConfig.setMainList(buckets);
        return navConfig;
    }
}
