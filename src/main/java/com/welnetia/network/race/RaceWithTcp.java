/*
 * Races TCP endpoints from the OSS result in tiers. collectEndpoints flattens the DNS and IP node
 * lists, groupAndSort splits them by sort value, and raceTcp runs one RaceExecutor per group in
 * ascending sort order. The first group that yields a winner ends the search, and each group
 * without one adds a failure to connectError's TCP list and falls through to the next. When no
 * group wins, or there are no endpoints, raceTcp returns null and sets initialization error type
 * "20" on connectError.
 */
package com.welnetia.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * TCP 连接竞速执行器
 */
public class RaceWithTcp {
    public final String tag;
    public final ConnectErrorEntity connectError;
    public final RaceOssResultEntity ossResult;


    public RaceWithTcp(String tag, RaceOssResultEntity ossResult, ConnectErrorEntity connectError) {
        this.tag = tag;
        this.ossResult = ossResult;
        this.connectError = connectError;
    }

    /**
     * Groups by sort value and orders the groups by ascending key, and entries keep their input
     * order within a group. Example: sorts 2, 1, 2 give [[the 1], [first 2, second 2]].
     */
    public final List<List<NetRaceEntity>> groupAndSort(List<NetRaceEntity> items) {
        return items.stream()
                .collect(Collectors.groupingBy(NetRaceEntity::getSort))
                .entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    /**
     * race tcp url list
     *
     * @return excute tcp race result
     */
    public RaceTcpResultEntity raceTcp() {
        // Resets the error type left by an earlier call, so a success here leaves none set.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        List<NetRaceEntity> list = collectEndpoints(ossResult.getEndpoints().getTcp());
        // Holds the URLs of every endpoint across all groups, so the winner receives this full
        // list and not just its own group's.
        List<String> items = new ArrayList<>();
        for (NetRaceEntity entity : list) {
            items.add(entity.getUrl());
        }
        List<List<NetRaceEntity>> groups = groupAndSort(list);
        List<RaceTask<RaceTcpResultEntity>> tasks = new ArrayList<>();
        for (List<NetRaceEntity> group : groups) {
            // Reusing one task list works because RaceExecutor copies it into a new sorted list in
            // its constructor.
            tasks.clear();
            for (NetRaceEntity item : group) {
                // Every task gets priority 1, so priority does not reorder tasks within a group.
                tasks.add(new RaceTcpByPingTask(tag, item.getUrl(), 1, connectError));
            }
            // An empty group has nothing to race, so it is skipped here.
            if (tasks.isEmpty()) {
                Logger.discard("NetWork->RaceWithTcp", "executeRace failed, race task is empty");
                connectError.getTcpFailure().add(new RaceFailure("NetWork->RaceWithTcp", new RuntimeException("executeRace failed, race task is empty")));
                continue;
            }
            // Each group gets its own executor and a 10-second limit, and the failures the
            // executor records go to the shared TCP failure list.
            RaceExecutor<RaceTcpResultEntity> executor = new RaceExecutor<>("TcpRace", tasks, 10, TimeUnit.SECONDS, connectError.getTcpFailure());
            EnhancedRaceResult<RaceTcpResultEntity> executeRace = executor.executeRace();
            if (executeRace.getFastestResult() != null) {
                executeRace.getFastestResult().setUrlList(items);
                return executeRace.getFastestResult();
            } else {
                connectError.getTcpFailure().add(new RaceFailure("NetWork->RaceWithTcp", new RuntimeException("executeRace failed, all tasks are timeout. Metrics= " + Utils.formatMetrics("NetWork->RaceWithTcp", executeRace.getMetrics()))));
            }
        }
        // Reached only when no group produced a winner, and groups is empty only when the endpoint
        // list was empty.
        if (groups.isEmpty()) {
            Logger.traceWithTag("NetWork->RaceWithTcp", "tcp list is empty");
            connectError.getTcpFailure().add(new RaceFailure("RaceWithTcp", new IllegalArgumentException("tcp list is empty")));
        }
        connectError.getErrorCodeBuilder().withInitializationErrorType("20");
        return null;
    }

    /**
     * A null or empty node list is skipped, and DNS nodes come before IP nodes, each tagged "dns"
     * or "ip" with the node's sort value.
     */
    public final List<NetRaceEntity> collectEndpoints(RaceOssResultEntity.EndpointBean endpoints) {
        List<NetRaceEntity> list = new ArrayList<>();
        List<RaceOssResultEntity.NodeInfo> dnsList = endpoints.getDnsList();
        if (dnsList != null && !dnsList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo node : dnsList) {
                list.add(new NetRaceEntity(node.getIp(), "dns", node.getSort()));
            }
        }
        List<RaceOssResultEntity.NodeInfo> ipList = endpoints.getIpList();
        if (ipList != null && !ipList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo node : ipList) {
                list.add(new NetRaceEntity(node.getIp(), "ip", node.getSort()));
            }
        }
        return list;
    }
}
