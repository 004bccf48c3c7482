/*
 * Resolves and caches the connection settings for an id by chaining several races: it gets a nav
 * config (TCP first, HTTP as fallback), races OSS with it, then races HTTP and TCP endpoints using
 * the OSS result. freshConnectConfig drives the chain and passes one ConnectErrorEntity through
 * every step, so all failures and error codes end up either on the returned entity or in the
 * thrown ConnectException. On failure it hands the id to the shared ConnectConfigUpdater, which
 * retries on a background thread by calling freshConnectConfig again with isAsync true. Only a
 * complete result is written to the MMKV cache, keyed by id.
 */
package com.welnetia.network;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.race.base.RaceFailure;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.race.RaceWithHttp;
import com.welnetia.network.race.RaceWithOss;
import com.welnetia.network.race.RaceWithTcp;
import com.drasano.Logger;
import com.tencent.mmkv.MMKV;

public class ConnectConfigManager {

    private static final String TAG = "NetWork->ConnectConfigManager";

    public MMKV kvStore;

    /**
     * Opens the "KV_Network" MMKV store on first use and reuses it afterwards. The method lock
     * serialises the null check, so one manager opens only one store.
     */
    public final synchronized MMKV getKvStore() {
        if (kvStore == null) {
            synchronized (MMKV.class) {
                kvStore = MMKV.mmkvWithID("KV_Network");
            }
        }
        return kvStore;
    }

    public ConnectConfigManager() {
    }

    public static ConnectConfigManager instance = null;

    /**
     * Lazily creates the process-wide manager with a double null check, so the class lock is taken
     * only while instance is still null. The updater reaches the manager through here, so both
     * share one updater.
     */
    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * 只有在成功获取了链接参数后，才会更新缓存，否则不更新缓存
     * <p>
     * 需要在connectConfig中携带上错误码信息
     */
    public ConnectConfigEntity freshConnectConfig(String id, RaceOssResultEntity raceOssResultEntity, boolean isAsync) throws ConnectException {
        Logger.debugWithTag(TAG, "freshConnectConfig, id= " + id + ", freshByUpdater= " + isAsync);
        // The one error entity created here is passed to getNavOssInfo and to every race. It
        // collects sub-module and error-type codes plus failure lists, and ends up either in the
        // exception or on the returned entity.
        ConnectErrorEntity errorEntity = new ConnectErrorEntity();
        RaceOssResultEntity raceOssResult;

        Logger.discard(TAG, "freshConnectConfig, start getNavOssInfo");
        // With no OSS result given, one is derived from a nav config. A given result skips the nav
        // lookup and is tagged with sub-module "77".
        if (raceOssResultEntity == null) {
            Logger.discard(TAG, "freshConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, errorEntity);
            // Null means no nav config could be obtained at all. This case throws without
            // scheduling a background retry.
            if (getNavOssInfoResult == null) {
                Logger.debugWithTag(TAG, "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, return exception");
                errorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null", errorEntity);
            }
            if (getNavOssInfoResult.second != null) {
                raceOssResult = getNavOssInfoResult.second;
            } else {
                // A nav config existed but its OSS race failed. A background refresh is requested
                // before throwing; it is ignored when isAsync is true. The caller still sees the
                // failure immediately.
                Logger.debugWithTag(TAG, "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfigSync, return exception");
                errorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                freshConnectConfigSync(id, null, isAsync);
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null", errorEntity);
            }
        } else {
            Logger.discard(TAG, "freshConnectConfig, ossConfig not null, use it");
            errorEntity.getErrorCodeBuilder().withInitializationSubModule("77");
            raceOssResult = raceOssResultEntity;
        }

        Logger.discard(TAG, "freshConnectConfig, getNavOssInfo success, start racingConnect");
        ConnectConfigEntity racingWithNav = racingConnectWithNav(id, raceOssResult, errorEntity);
        if (racingWithNav == null) {
            // The retry gets the caller's original OSS argument, not raceOssResult. So when that
            // argument was null, the updater repeats the nav lookup from scratch.
            Logger.debugWithTag(TAG, "freshConnectConfig, racingWithNav failed, start freshConnectConfigSync, return exception");
            freshConnectConfigSync(id, raceOssResultEntity, isAsync);
            throw new ConnectException("freshConnectConfig, racingWithNav is null", errorEntity);
        }

        Logger.discard(TAG, "freshConnectConfig, racingWithNav success, update cache, return result");

        // Every failure path above throws before reaching this line. So the cache is written only
        // after both HTTP and TCP races succeed, and an earlier cached entry stays in place on
        // failure.
        updateConnectConfigCache(id, racingWithNav);

        // Carries the error codes gathered so far onto the result, for example sub-module "77"
        // when an OSS result was supplied.
        racingWithNav.setErrorCodeBuilder(errorEntity.getErrorCodeBuilder());
        return racingWithNav;
    }

    public final ConnectConfigEntity racingConnectWithNav(String id, RaceOssResultEntity raceOssResult, ConnectErrorEntity errorEntity) {
        Logger.debugWithTag(TAG, "racingConnectWithNav, id= " + id);
        RaceHttpResultEntity raceWithHttp;
        RaceTcpResultEntity raceWithTcp;
        Logger.discard(TAG, "racingConnectWithNav, raceWithOss success, start raceWithHttp");
        // HTTP is raced before TCP, and a failed HTTP race means TCP is never attempted. An HTTP
        // result counts as failed only if it or its URL is null, while the TCP check also rejects
        // an empty URL.
        raceWithHttp = new RaceWithHttp(id, raceOssResult, errorEntity).raceHttp();
        if (raceWithHttp == null || raceWithHttp.getUrl() == null) {
            Logger.debugWithTag(TAG, "racingConnectWithNav, raceWithHttp failed, return null");
            errorEntity.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("racingConnectWithNav, raceWithHttp failed,")));
            return null;
        }
        Logger.discard(TAG, "racingConnectWithNav, raceWithHttp success, start raceWithTcp");

        raceWithTcp = new RaceWithTcp(id, raceOssResult, errorEntity).raceTcp();
        if (raceWithTcp == null || TextUtils.isEmpty(raceWithTcp.getUrl())) {
            Logger.debugWithTag(TAG, "racingConnectWithNav, raceWithTcp failed, return null");
            errorEntity.getTcpFailure().add(new RaceFailure(TAG, new RuntimeException("racingConnectWithNav, raceWithTcp failed,")));
            return null;
        }
        Logger.discard(TAG, "racingConnectWithNav, raceWithTcp success, return result");

        // Bundles the input OSS result with both race winners. The caller then adds error codes
        // and caches the bundle.
        ConnectConfigEntity entity = new ConnectConfigEntity();
        entity.setRaceOssResult(raceOssResult);
        entity.setRacHttpResult(raceWithHttp);
        entity.setRacTcpResult(raceWithTcp);
        return entity;
    }

    /**
     * Runs one OSS race with the given nav config. getNavOssInfo passes true for the TCP nav
     * config and false for the HTTP one. It returns null on failure without adding a failure
     * record; the callers record that themselves.
     */
    public RaceOssResultEntity racingOssWithNav(String id, boolean isTcp, NavConfigEntity navConfig, ConnectErrorEntity errorEntity) {
        Logger.debugWithTag(TAG, "racingOssWithNav, id= " + id + ", useTcp= " + isTcp);

        RaceOssResultEntity raceOssResult = new RaceWithOss(id, isTcp, navConfig, errorEntity).raceOss();
        if (raceOssResult == null) {
            Logger.debugWithTag(TAG, "racingOssWithNav, raceWithOss failed, return null");
            return null;
        } else {
            return raceOssResult;
        }
    }

    /**
     * 由更新任务触发时直接返回，否则启动异步更新任务
     */
    public void freshConnectConfigSync(String id, RaceOssResultEntity raceOssResultEntity, boolean isAsync) {
        // isAsync true means the call came from the updater's own task. Returning here keeps a
        // failing retry from scheduling another update for itself.
        if (isAsync) {
            return;
        }
        Logger.debugWithTag(TAG, "freshConnectConfigSync, id= " + id);
        updater.startConnectConfigUpdate(id, raceOssResultEntity);
    }

    /**
     * 返回结果中如果navConfig = null || raceOssResult = null，则直接返回异常，不会再继续流程
     */
    @SuppressWarnings("unchecked")
    public final Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfo(String id, ConnectErrorEntity errorEntity) {
        // Result contract: null when no usable nav config was found; a pair with a null second
        // when a config was found but its OSS race failed; a full pair on success. Example: the
        // TCP nav config is found but its race fails, HTTP nav is enabled, and the HTTP config's
        // race succeeds, giving a pair of the HTTP config and its OSS result.
        NavConfigEntity tcpNavConfig = NavTcpConfigManager.getInstance().getTcpNavConfig(id, errorEntity);
        if (tcpNavConfig != null) {
            Logger.discard(TAG, "getNavOssInfo, getTcpNavConfig success, start racingOss");

            RaceOssResultEntity raceOssResult = racingOssWithNav(id, true, tcpNavConfig, errorEntity);
            if (raceOssResult != null) {
                Logger.discard(TAG, "getNavOssInfo, racingOss with tcpNavConfig success, return result");
                return new Pair(tcpNavConfig, raceOssResult);
            }

            // With HTTP nav disabled, the failed race on the TCP config is final.
            if (!NavHttpConfigManager.getInstance().isHttpNavEnabled()) {
                Logger.traceWithTag(TAG, "getNavOssInfo, racingOss with tcpNavConfig failed, return null");
                errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, racingOss with tcpNavConfig failed")));
                return new Pair(tcpNavConfig, null);
            }

            Logger.traceWithTag(TAG, "getNavOssInfo, racingOss with tcpNavConfig failed, and start getHttpNavConfig");
        } else {
            // No TCP config and no HTTP fallback: sub-module "00" marks the failure, and null
            // tells freshConnectConfig to throw without a background retry.
            if (!NavHttpConfigManager.getInstance().isHttpNavEnabled()) {
                errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, getTcpNavConfig failed")));
                errorEntity.getErrorCodeBuilder().withInitializationSubModule("00");
                Logger.debugWithTag(TAG, "getNavOssInfo, getTcpNavConfig failed, return exception");
                return null;
            }
            Logger.traceWithTag(TAG, "getNavOssInfo, getTcpNavConfig failed, and start getHttpNavConfig");
        }

        // Reached when the TCP path failed either way and HTTP nav is enabled.
        NavConfigEntity httpNavConfig = NavHttpConfigManager.getInstance().getHttpNavConfig(id, errorEntity);
        if (httpNavConfig == null) {
            errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, getHttpNavConfig failed")));
            errorEntity.getErrorCodeBuilder().withInitializationSubModule("00");
            Logger.debugWithTag(TAG, "getNavOssInfo, getHttpNavConfig failed, return exception");
            return null;
        }

        RaceOssResultEntity http_raceOssResult = racingOssWithNav(id, false, httpNavConfig, errorEntity);
        if (http_raceOssResult != null) {
            Logger.discard(TAG, "getNavOssInfo, racingOss with httpNavConfig success, return result");
            return new Pair(httpNavConfig, http_raceOssResult);
        }

        Logger.traceWithTag(TAG, "getNavOssInfo, racingOss with httpNavConfig failed, return null");
        errorEntity.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("getNavOssInfo, racingOss with httpNavConfig failed")));
        return new Pair(httpNavConfig, null);
    }

    /**
     * One updater per manager. Through the singleton, this gives every id a single shared
     * background queue.
     */
    public final ConnectConfigUpdater updater = new ConnectConfigUpdater();

    /**
     * The method lock serialises cache writes. An empty or null id is ignored. The key is
     * "connect_config" plus the id, for example id "7" gives "connect_config7". A null config
     * removes the entry instead of storing it. Serialization or storage errors are logged and
     * swallowed, so callers never see them.
     */
    public final synchronized void updateConnectConfigCache(String id, ConnectConfigEntity connectConfig) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        try {
            String key = "connect_config" + id;

            if (connectConfig == null) {
                getKvStore().remove(key);
            } else {
                String jsonStr = GsonUtils.toJson(connectConfig);
                getKvStore().putString(key, jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.traceWithTag(TAG, "updateConnectConfigCache failed, id= " + id + ", e= " + e);
        }
    }
}
