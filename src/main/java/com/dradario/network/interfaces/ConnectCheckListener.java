package com.dradario.network.interfaces;

import com.dradario.network.entity.CheckBaseEntity;

/**
 * 网络检测监听器
 * <p>
 * onCheckResult gets each single result as it comes (on a worker thread); onCheckComplete gets
 * the whole result of one check (network, DNS, navigation or server) on the main thread.
 */
public interface ConnectCheckListener {

    void onCheckResult(CheckBaseEntity.ConnectCheckResultEntity resultEntity);

    void onCheckComplete(CheckBaseEntity entity);
}
