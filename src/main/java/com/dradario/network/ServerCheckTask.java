/*
 * Runs the IM server part of the connectivity check on a background thread started by
 * ConnectCheckManager.checkServer. Each usable TCP endpoint becomes a RaceTcpByECDHTask tagged
 * "ip:port", and these tasks race with a 10-second limit while ServerRaceCallback records each
 * outcome and raises the success flag. When there is no endpoint list or no usable endpoint, a
 * single unconnected entry is reported instead. onDone clears the manager's serverChecking flag,
 * and onSuccess passes the collected entity to the listener.
 */
package com.dradario.network;

import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckServerEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

// 服务器连接检测任务
class ServerCheckTask extends ThreadUtils.SimpleTask<CheckServerEntity> {
    /**
     * Package-private, so ServerRaceCallback can reach the manager and its listener through its
     * owner.
     */
    final ConnectCheckManager manager;
    private final IMServerListEntity serverList;

    ServerCheckTask(ConnectCheckManager manager, IMServerListEntity serverList) {
        this.manager = manager;
        this.serverList = serverList;
    }

    @Override
    public void onDone() {
        super.onDone();
        // Cleared through the static setter so that a later checkServer call can start again.
        ConnectCheckManager.setServerChecking(manager, false);
    }

    @Override
    public CheckServerEntity doInBackground() {
        final CheckServerEntity checkServerEntity = new CheckServerEntity();
        final List<CheckBaseEntity.ConnectCheckResultEntity> entities = new ArrayList<>();
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        try {
            if (serverList != null && serverList.getTcpEndpoints() != null) {
                List<RaceTask<RaceTcpResultEntity>> tasks = new ArrayList<>();
                for (int i = 0; i < serverList.getTcpEndpoints().size(); i++) {
                    IMServerListEntity.IMServerEndpoint server = serverList.getTcpEndpoints().get(i);
                    // Endpoints that are null or have an empty IP are skipped, and numbering keeps
                    // the 1-based list position i + 1.
                    if (server != null && !server.getIp().isEmpty()) {
                        RaceTask<RaceTcpResultEntity> task = new RaceTcpByECDHTask(serverList.getAppId(), server.getIp() + ":" + server.getPort(), i + 1, errorEntity);
                        tasks.add(task);
                    }
                }
                // Every endpoint was skipped, so the outcome is one TYPE_SERVER_UNCONNECT failure
                // with an empty URL, the same as when the endpoint list itself is missing.
                if (tasks.isEmpty()) {
                    CheckBaseEntity.ConnectCheckResultEntity raceResultEntity = new CheckBaseEntity.ConnectCheckResultEntity(false, CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT);
                    raceResultEntity.setUrl("");
                    entities.add(raceResultEntity);
                    if (ConnectCheckManager.getListener(manager) != null) {
                        ConnectCheckManager.getListener(manager).onCheckResult(raceResultEntity);
                    }
                    checkServerEntity.setSuccess(false);
                } else {
                    // Races all endpoint connections with a 10-second limit; the manager's current
                    // cancellables holder is handed over so cancelAll can stop this race.
                    RaceExecutor<RaceTcpResultEntity> raceExecutor = new RaceExecutor("NetWork->ConnectCheckManager", tasks, 10, TimeUnit.SECONDS, errorEntity.getOssFailure());
                    // 服务器检测需要每个结果，不使用fastestResult
                    raceExecutor.executeAllWithCallback(new ServerRaceCallback(this, entities, raceExecutor, checkServerEntity), ConnectCheckManager.getCancellables(manager));
                }
            } else {
                CheckBaseEntity.ConnectCheckResultEntity entity = new CheckBaseEntity.ConnectCheckResultEntity(false, CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT);
                entity.setUrl("");
                entities.add(entity);
                if (ConnectCheckManager.getListener(manager) != null) {
                    ConnectCheckManager.getListener(manager).onCheckResult(entity);
                }
                checkServerEntity.setSuccess(false);
            }
            // Set after either branch, so the result carries every entry added so far, including
            // those the callback appended.
            checkServerEntity.setResultList(entities);
        } catch (Exception e) {
            // On an exception the check fails, but the entries already collected are kept.
            checkServerEntity.setSuccess(false);
            checkServerEntity.setResultList(entities);
        }
        return checkServerEntity;
    }

    @Override
    public void onSuccess(CheckServerEntity result) {
        if (ConnectCheckManager.getListener(manager) != null && result != null) {
            ConnectCheckManager.getListener(manager).onCheckComplete(result);
        }
    }
}
