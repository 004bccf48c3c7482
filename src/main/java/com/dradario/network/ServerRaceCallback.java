/*
 * Turns each TCP race outcome of a server check into a ConnectCheckResultEntity, appends it to the
 * list shared with ServerCheckTask and forwards it to the manager's current listener. Once all
 * tasks finish, it marks the CheckServerEntity successful if any recorded entry succeeded.
 */
package com.dradario.network;

import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckServerEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.RaceTcpByECDHTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;

import java.util.List;

// 服务器连接检测的竞速回调
class ServerRaceCallback implements RaceExecutor.TaskCallback<RaceTcpResultEntity> {
    private final ServerCheckTask owner;
    private final List<CheckBaseEntity.ConnectCheckResultEntity> results;
    private final RaceExecutor<RaceTcpResultEntity> executor;
    private final CheckServerEntity serverEntity;

    ServerRaceCallback(ServerCheckTask owner, List<CheckBaseEntity.ConnectCheckResultEntity> results, RaceExecutor<RaceTcpResultEntity> executor, CheckServerEntity serverEntity) {
        this.owner = owner;
        this.results = results;
        this.executor = executor;
        this.serverEntity = serverEntity;
    }

    @Override
    public void onTaskComplete(RaceTask<RaceTcpResultEntity> task, RaceTcpResultEntity result, long timeConsuming) {
        // Only RaceTcpByECDHTask outcomes are recorded; on success the URL comes from the race
        // result.
        if (task instanceof RaceTcpByECDHTask) {
            CheckBaseEntity.ConnectCheckResultEntity resultEntity = new CheckBaseEntity.ConnectCheckResultEntity(true, CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_SUCCESS);
            resultEntity.setUrl(result.getUrl());
            resultEntity.setTimeConsuming(timeConsuming);
            results.add(resultEntity);
            if (ConnectCheckManager.getListener(owner.manager) != null) {
                ConnectCheckManager.getListener(owner.manager).onCheckResult(resultEntity);
            }
        }
    }

    @Override
    public void onTaskFailed(RaceTask<RaceTcpResultEntity> task, Exception error, long timeConsuming) {
        if (task instanceof RaceTcpByECDHTask) {
            // A timeout is reported as TYPE_SERVER_UNCONNECT and any other failure as
            // TYPE_SERVER_KEY; since a failure carries no result, the entry's URL is the task's
            // tag.
            boolean timeoutError = executor.isTimeout(error, timeConsuming);
            int resultType = timeoutError ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT : CheckBaseEntity.ConnectCheckResultEntity.TYPE_SERVER_KEY;
            CheckBaseEntity.ConnectCheckResultEntity entity = new CheckBaseEntity.ConnectCheckResultEntity(false, resultType);
            entity.setUrl(((RaceTcpByECDHTask) task).getTag());
            entity.setTimeConsuming(timeConsuming);
            results.add(entity);
            if (ConnectCheckManager.getListener(owner.manager) != null) {
                ConnectCheckManager.getListener(owner.manager).onCheckResult(entity);
            }
        }
    }

    /**
     * Raises the server check's success flag for a successful result; never clears it.
     */
    static void applyServerResult(CheckServerEntity serverEntity, CheckBaseEntity.ConnectCheckResultEntity item) {
        if (item.isSuccess()) {
            serverEntity.setSuccess(true);
        }
    }

    /**
     * This only ever raises the flag: entries [timeout, success] set success to true, while a list
     * where every entry failed leaves the entity's flag as it was.
     */
    @Override
    public void onAllComplete(EnhancedRaceResult<RaceTcpResultEntity> result) {
        // 只要有一个服务器连接成功即视为成功
        results.forEach(item -> {
            if (item.isSuccess()) {
                serverEntity.setSuccess(true);
            }
        });
    }
}
