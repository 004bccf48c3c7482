/*
 * Builds one HTTP race task per endpoint from the OSS result, runs them together and returns the
 * first successful result. DNS entries are added before IP entries. Each endpoint's normalized
 * URL, with a default port, is collected alongside its task, and that full list is attached to the
 * winning result. The initialization error type is reset at the start and set to 10 when there is
 * nothing to race.
 */
package com.welnetia.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.NetRaceEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.race.RaceHttpTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;
import com.drasano.Logger;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * HTTP 竞速：向 OSS 配置中的全部 HTTP 端点请求系统配置，最先成功的端点胜出
 */
public class RaceWithHttp {
    public final String tag;
    public final RaceOssResultEntity ossResult;
    public final ConnectErrorEntity connectError;

    public RaceWithHttp(String tag, RaceOssResultEntity ossResult, ConnectErrorEntity connectError) {
        this.tag = tag;
        this.ossResult = ossResult;
        this.connectError = connectError;
    }

    /**
     * @return 胜出端点的系统配置（url 为胜出端点，urlList 为全部端点），全部失败时为 null
     */
    public RaceHttpResultEntity raceHttp() {
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        List<NetRaceEntity> nodes = new ArrayList<>();
        // A missing endpoints object, http section or either list counts as empty rather than as
        // an error.
        RaceOssResultEntity.EndpointBean endpoints = ossResult.getEndpoints() == null ? null : ossResult.getEndpoints().getHttp();
        if (endpoints != null) {
            if (endpoints.getDnsList() != null) {
                for (RaceOssResultEntity.NodeInfo node : endpoints.getDnsList()) {
                    nodes.add(new NetRaceEntity(node.getIp(), NetRaceEntity.NodeType.DNS, node.getSort()));
                }
            }
            if (endpoints.getIpList() != null) {
                for (RaceOssResultEntity.NodeInfo node : endpoints.getIpList()) {
                    nodes.add(new NetRaceEntity(node.getIp(), NetRaceEntity.NodeType.IP, node.getSort()));
                }
            }
        }
        List<RaceTask<RaceHttpResultEntity>> tasks = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // The task priority is the negated sort, so sorts 1 and 3 become priorities -1 and -3. The
        // URL list keeps node order, not sort order.
        for (NetRaceEntity node : nodes) {
            urls.add(Utils.withDefaultPort(Utils.normalizeNodeUrl(node.getUrl(), Utils.isIpType(node.getNodeType()))));
            // A lower sort value is tried first.
            tasks.add(new RaceHttpTask(node, -node.getSort(), connectError));
        }
        if (tasks.isEmpty()) {
            Logger.traceWithTag("NetWork->RaceWithHttp", "http list is empty");
            connectError.getErrorCodeBuilder().withInitializationErrorType("10");
            return null;
        }
        // Passes a ten-second limit and the error entity's HTTP failure list to the executor.
        EnhancedRaceResult<RaceHttpResultEntity> result = new RaceExecutor<>("HttpRace", tasks, 10, TimeUnit.SECONDS,
                connectError.getHttpFailure()).executeRace();
        RaceHttpResultEntity winner = result.getFastestResult();
        if (winner != null) {
            winner.setUrlList(urls);
        }
        return winner;
    }
}
