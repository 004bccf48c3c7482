/*
 * Runs four separate connectivity checks on cached background threads through ThreadUtils: device
 * network, DNS resolution, navigation node requests and IM server TCP connections. Each check
 * method tests and sets its own busy flag, so a second call during a run returns at once, and the
 * task's onDone clears that flag again. Each step reports a ConnectCheckResultEntity to the shared
 * listener as soon as it is built, and the task's onSuccess then delivers the combined entity
 * through onCheckComplete. Started tasks are kept in tasks, and races share the cancellables
 * holder, so cancelAll (also run by setListener) can stop them together.
 */
package com.dradario.network;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.entity.CheckBaseEntity;
import com.dradario.network.entity.CheckDNSEntity;
import com.dradario.network.entity.CheckNavEntity;
import com.dradario.network.entity.CheckNetworkEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.interfaces.ConnectCheckListener;
import com.dradario.network.race.NavigationRequestTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceTask;
import com.dradario.network.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 网络再次连接检测
 */
public class ConnectCheckManager {

    /**
     * Created lazily by getInstance; volatile so that the double-checked locking there publishes a
     * fully built instance to other threads.
     */
    public static volatile ConnectCheckManager instance;

    /**
     * Every callback reads this field when it produces a result rather than capturing it when the
     * check starts, so a running check reports to whichever listener is set at that moment.
     */
    public ConnectCheckListener listener;

    /**
     * Busy flag for checkNetwork: it is set on the calling thread before the task is queued and
     * cleared in that task's onDone; the other three flags follow the same pattern for their own
     * checks.
     */
    public boolean networkChecking = false;

    public boolean dnsChecking = false;

    public boolean navChecking = false;

    /**
     * Set by checkServer and cleared by ServerCheckTask.onDone through setServerChecking.
     */
    public boolean serverChecking = false;

    /**
     * Holds each task started by a check method until cancelAll cancels the whole list and clears
     * it.
     */
    public List<ThreadUtils.Task> tasks = new ArrayList<>();

    /**
     * One-slot holder passed to RaceExecutor.executeAllWithCallback by the nav and server checks;
     * cancelAll cancels whatever Cancellable sits in slot 0.
     */
    public RaceExecutor.Cancellable[] cancellables = new RaceExecutor.Cancellable[1];

    /**
     * 获取实体单例
     *
     * @return 实体单例
     */
    public static ConnectCheckManager getInstance() {
        // The outer null test skips locking once the instance exists; the inner one, under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ConnectCheckManager.class) {
                if (instance == null) {
                    instance = new ConnectCheckManager();
                }
            }
        }
        return instance;
    }

    /**
     * These static accessors let ServerCheckTask and ServerRaceCallback reach this manager's
     * fields; each setter stores the flag and returns the value it was given.
     */
    public static ConnectCheckListener getListener(ConnectCheckManager manager) {
        return manager.listener;
    }

    public static boolean setNetworkChecking(ConnectCheckManager manager, boolean networkChecking) {
        manager.networkChecking = networkChecking;
        return networkChecking;
    }

    public static boolean setDnsChecking(ConnectCheckManager manager, boolean dnsChecking) {
        manager.dnsChecking = dnsChecking;
        return dnsChecking;
    }

    public static RaceExecutor.Cancellable[] getCancellables(ConnectCheckManager manager) {
        return manager.cancellables;
    }

    public static boolean setNavChecking(ConnectCheckManager manager, boolean navChecking) {
        manager.navChecking = navChecking;
        return navChecking;
    }

    public static boolean setServerChecking(ConnectCheckManager manager, boolean serverChecking) {
        manager.serverChecking = serverChecking;
        return serverChecking;
    }
    /**
     * 监听器
     *
     * @param listener 监听器
     */
    public synchronized void setListener(ConnectCheckListener listener) {
        this.listener = listener;
        // Cancels every check started so far; since both methods are synchronized on this
        // instance, swapping the listener and cancelling cannot interleave with another
        // setListener or cancelAll.
        this.cancelAll();
    }
    /**
     * 链接服务器（error）
     *
     * @param serverEntity 服务器实体
     */
    public void checkServer(IMServerListEntity serverEntity) {
        // A call made while a server check is running is dropped without any callback.
        if (serverChecking) return;
        serverChecking = true;
        // The per-endpoint TCP race and all result reporting happen inside ServerCheckTask.
        final ServerCheckTask task = new ServerCheckTask(this, serverEntity);
        tasks.add(task);
        ThreadUtils.executeByCached(task);
    }
    /**
     * 请求navUrl（error）
     *
     * @param appId             appId
     * @param region            region
     * @param navigationNodeEntities navUrls
     */
    public void checkNav(String appId, String region, List<NavigationNodeEntity> navigationNodeEntities) {
        // As with the other checks, a call made while a nav check is running is dropped without
        // any callback.
        if (navChecking) return;
        navChecking = true;
        final CheckNavEntity checkNavEntity = new CheckNavEntity();
        final List<CheckBaseEntity.ConnectCheckResultEntity> entities = new ArrayList<>();
        // One-element arrays let the anonymous task and its callback change values that the method
        // must declare final; any onTaskComplete sets the flag, and so does a failure accepted as
        // success further down.
        final boolean[] navSuccess = new boolean[1];
        // 如果appId为空，使用随机字符串代替
        final boolean needSetStatusCodeError = TextUtils.isEmpty(appId);
        // Filled in doInBackground, so onTaskFailed can ask that same executor whether an error
        // counts as a timeout.
        final RaceExecutor<IMServerListEntity>[] raceExecutor = new RaceExecutor[1];
        ThreadUtils.SimpleTask<CheckNavEntity> task = new ThreadUtils.SimpleTask<CheckNavEntity>() {

            @Override
            public void onDone() {
                super.onDone();
                navChecking = false;
            }

            @Override
            public CheckNavEntity doInBackground() {
                try {
                    ConnectErrorEntity errorEntity = new ConnectErrorEntity();
                    // With an empty appId, a three-character random string is sent in its place,
                    // and needSetStatusCodeError later lets status code 400002 count as a success.
                    String finalAppId = !needSetStatusCodeError ? appId : Utils.randomString(3);
                    List<RaceTask<IMServerListEntity>> tasks = new ArrayList<>();
                    // Null nodes and nodes with an empty address are skipped, but the task number
                    // stays i + 1, the 1-based position in the input list; for [A, null, C] the
                    // tasks are numbered 1 and 3.
                    for (int i = 0; i < navigationNodeEntities.size(); i++) {
                        NavigationNodeEntity navigationNodeEntity = navigationNodeEntities.get(i);
                        if (navigationNodeEntity != null && !navigationNodeEntity.getAddress().isEmpty()) {
                            NavigationRequestTask task = new NavigationRequestTask(finalAppId, navigationNodeEntity, region, false, i + 1, errorEntity);
                            tasks.add(task);
                        }
                    }
                    // Races every node request with a 10-second limit.
                    raceExecutor[0] = new RaceExecutor("NetWork->ConnectCheckManager", tasks, 10, TimeUnit.SECONDS, errorEntity.getOssFailure());
                    raceExecutor[0].executeAllWithCallback(new RaceExecutor.TaskCallback<IMServerListEntity>() {
                        @Override
                        public void onTaskComplete(RaceTask<IMServerListEntity> task, IMServerListEntity result, long timeConsuming) {
                            if (task instanceof NavigationRequestTask) {
                                CheckBaseEntity.ConnectCheckResultEntity entity;
                                navSuccess[0] = true;
                                // Fallback nodes get the FALLBACK success type and all other nodes
                                // get the NORMAL type.
                                int resultType = ((NavigationRequestTask) task).getNode().isFallback() ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_FALLBACK : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL;
                                entity = new CheckBaseEntity.ConnectCheckResultEntity(true, resultType);
                                entity.setUrl(((NavigationRequestTask) task).getNode().getAddress());
                                entity.setTimeConsuming(timeConsuming);
                                entities.add(entity);
                                if (listener != null) {
                                    listener.onCheckResult(entity);
                                }
                            }
                        }

                        @Override
                        public void onTaskFailed(RaceTask<IMServerListEntity> task, Exception error, long timeConsuming) {
                            if (task instanceof NavigationRequestTask) {
                                boolean isFallback = ((NavigationRequestTask) task).getNode().isFallback();
                                // A status code above zero selects the STATE_CODE types, but
                                // timeoutError is tested first, so a request that timed out and
                                // also carries a code is classed as a timeout.
                                boolean statusCodeError = ((NavigationRequestTask) task).getStatusCode() > 0;
                                boolean timeoutError = raceExecutor[0].isTimeout(error, timeConsuming);
                                boolean code400002 = needSetStatusCodeError && (((NavigationRequestTask) task).getStatusCode() == 400002);
                                // 既非超时也无状态码时视为禁用
                                boolean result = false;
                                // Example: a normal node that fails before the limit with status
                                // code 0 keeps this preset and is reported as
                                // TYPE_NAV_FAIL_NORMAL_DISABLED with result false.
                                int resultType = isFallback ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_DISABLED : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_DISABLED;
                                if (timeoutError) {
                                    // 超时
                                    result = false;
                                    resultType = isFallback ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_TIMEOUT : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_TIMEOUT;
                                } else if (statusCodeError) {
                                    // 如果是错误码检测
                                    if (needSetStatusCodeError && code400002) {
                                        // With an empty appId, code 400002 is reported as a nav
                                        // success and also sets navSuccess, so it counts toward
                                        // the overall result just like an onTaskComplete.
                                        navSuccess[0] = true;
                                        result = true;
                                        // 状态码400002
                                        resultType = isFallback ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_FALLBACK : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL;
                                    } else {
                                        // 状态码
                                        result = false;
                                        resultType = isFallback ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_STATE_CODE : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_STATE_CODE;
                                    }
                                }
                                CheckBaseEntity.ConnectCheckResultEntity entity = new CheckBaseEntity.ConnectCheckResultEntity(result, resultType);
                                entity.setUrl(((NavigationRequestTask) task).getNode().getAddress());
                                entity.setTimeConsuming(timeConsuming);
                                // The status code is stored as decimal text on every failure
                                // entry, whichever type was chosen.
                                entity.setStatusCode(((NavigationRequestTask) task).getStatusCode() + "");
                                entities.add(entity);
                                if (listener != null) {
                                    listener.onCheckResult(entity);
                                }
                            }
                        }

                        @Override
                        public void onAllComplete(EnhancedRaceResult<IMServerListEntity> raceResult) {
                            // Only the fastest result is kept as the nav result; the outcome of
                            // each node lives in entities.
                            checkNavEntity.setNavResult(raceResult.getFastestResult());
                        }
                    }, cancellables);
                } catch (Exception e) {
                    // Any exception while building or running the race makes the nav check fail,
                    // but entries that were already added stay in the result list.
                    navSuccess[0] = false;
                }
                // These reads happen after executeAllWithCallback returns, so the returned entity
                // reflects the callbacks that have run up to that point.
                checkNavEntity.setSuccess(navSuccess[0]);
                checkNavEntity.setResultList(entities);
                return checkNavEntity;
            }

            @Override
            public void onSuccess(CheckNavEntity result) {
                if (listener != null && result != null) {
                    listener.onCheckComplete(result);
                }
            }
        };
        // The task is registered before it is executed, so cancelAll can reach it even before it
        // starts.
        tasks.add(task);
        ThreadUtils.executeByCached(task);
    }
    /**
     * 域名解析
     *
     * @param domain 域名
     */
    public void checkDns(String domain) {
        // As with the other checks, a call made while a DNS check is running is dropped without
        // any callback.
        if (dnsChecking) return;
        dnsChecking = true;
        final CheckDNSEntity checkDNSEntity = new CheckDNSEntity();
        final List<CheckBaseEntity.ConnectCheckResultEntity> entities = new ArrayList<>();
        ThreadUtils.SimpleTask<CheckDNSEntity> task = new ThreadUtils.SimpleTask<CheckDNSEntity>() {

            @Override
            public void onDone() {
                super.onDone();
                dnsChecking = false;
            }

            @Override
            public CheckDNSEntity doInBackground() {
                // bActiveDnsSuccess decides the MAIN result entry and mDnsSuccess the BACKUP
                // entry; both stay false unless the sub-module code below sets them.
                boolean mDnsSuccess = false;
                boolean bActiveDnsSuccess = false;
                try {
                    List<NavigationNodeEntity> dnsResult = new ArrayList<>();
                    ConnectErrorEntity errorEntity = new ConnectErrorEntity();
                    // 主域名
                    List<NavigationNodeEntity> mDnsResult = NavTcpConfigManager.getInstance().resolveDns(domain, errorEntity);
                    if (mDnsResult != null) {
                        dnsResult.addAll(mDnsResult);
                    }
                    // 4: 主备均成功，5: 仅主成功，6: 仅备成功
                    String subModuleErrorCode = errorEntity.getErrorCodeBuilder().getSubModuleCode();
                    // Only the first character is tested, and any other leading character leaves
                    // both flags false; for example, a code starting with "5" gives MAIN success,
                    // BACKUP failure and an overall false.
                    if (subModuleErrorCode.startsWith("4")) {
                        bActiveDnsSuccess = true;
                        mDnsSuccess = true;
                    } else if (subModuleErrorCode.startsWith("5")) {
                        bActiveDnsSuccess = true;
                    } else if (subModuleErrorCode.startsWith("6")) {
                        mDnsSuccess = true;
                    }
                    // Secondary resolution runs after the code has been read, so it only adds
                    // nodes and does not change either flag.
                    List<NavigationNodeEntity> sDnsResult = NavTcpConfigManager.getInstance().resolveSecondaryDns(errorEntity);
                    if (sDnsResult != null) {
                        dnsResult.addAll(sDnsResult);
                    }
                    checkDNSEntity.setDnsResult(dnsResult);
                } catch (Exception e) {
                    // On an exception no DNS node list is stored, and both entries are reported as
                    // failures.
                    bActiveDnsSuccess = false;
                    mDnsSuccess = false;
                }
                CheckBaseEntity.ConnectCheckResultEntity mResultEntity = new CheckBaseEntity.ConnectCheckResultEntity(bActiveDnsSuccess, bActiveDnsSuccess ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_SUCCESS_MAIN : CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_FAIL_MAIN);
                entities.add(mResultEntity);
                // With no listener the task returns null right after the MAIN entry is built, so
                // no BACKUP entry is built and onSuccess delivers nothing.
                if (listener == null) return null;
                listener.onCheckResult(mResultEntity);
                CheckBaseEntity.ConnectCheckResultEntity bResultEntity = new CheckBaseEntity.ConnectCheckResultEntity(mDnsSuccess, mDnsSuccess ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_SUCCESS_BACKUP : CheckBaseEntity.ConnectCheckResultEntity.TYPE_DNS_FAIL_BACKUP);
                entities.add(bResultEntity);
                if (listener == null) return null;
                listener.onCheckResult(bResultEntity);
                // Overall DNS success needs both entries to succeed, which only a code starting
                // with "4" provides.
                checkDNSEntity.setSuccess(mDnsSuccess && bActiveDnsSuccess);
                // 注入结果
                checkDNSEntity.setResultList(entities);
                return checkDNSEntity;
            }

            @Override
            public void onSuccess(CheckDNSEntity result) {
                if (listener != null && result != null) {
                    listener.onCheckComplete(result);
                }
            }
        };
        tasks.add(task);
        ThreadUtils.executeByCached(task);
    }
    /**
     * 网络连接
     */
    public void checkNetwork() {
        // As with the other checks, a call made while a network check is running is dropped
        // without any callback.
        if (networkChecking) return;
        networkChecking = true;
        final CheckNetworkEntity entity = new CheckNetworkEntity();
        final List<CheckBaseEntity.ConnectCheckResultEntity> entities = new ArrayList<>();
        ThreadUtils.SimpleTask<CheckNetworkEntity> task = new ThreadUtils.SimpleTask<CheckNetworkEntity>() {

            @Override
            public void onDone() {
                super.onDone();
                networkChecking = false;
            }

            @Override
            public CheckNetworkEntity doInBackground() {
                // 是否联网
                boolean netWorkSuccess = true;
                boolean connectSuccess = true;
                try {
                    // Tests only whether Wi-Fi or mobile data is switched on; a thrown exception
                    // counts as no network.
                    netWorkSuccess = NetworkUtils.getWifiEnabled() || NetworkUtils.getMobileDataEnabled();
                } catch (Exception e) {
                    netWorkSuccess = false;
                }
                CheckBaseEntity.ConnectCheckResultEntity netWorkResultEntity = new CheckBaseEntity.ConnectCheckResultEntity(netWorkSuccess, netWorkSuccess ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_INTERNET : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_FAIL_INTERNET);
                entities.add(netWorkResultEntity);
                // Without a listener the task returns null here, so the connect step never runs
                // and onSuccess delivers nothing.
                if (listener == null) return null;
                listener.onCheckResult(netWorkResultEntity);
                // 判断是否IM连接，isInChina
                try {
                    // The pair's first value becomes the connect result and its second picks the
                    // stored region: "CN" when true, otherwise "US".
                    Pair<Boolean, Boolean> pair = Utils.queryIsInChina();
                    connectSuccess = pair.first;
                    // 将CN/US地区存储
                    entity.setRegion(pair.second ? "CN" : "US");
                } catch (Exception e) {
                    // On an exception the region falls back to "US" and the connect step is
                    // reported as failed.
                    entity.setRegion("US");
                    connectSuccess = false;
                }
                CheckBaseEntity.ConnectCheckResultEntity connectResultEntity = new CheckBaseEntity.ConnectCheckResultEntity(connectSuccess, connectSuccess ? CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_CONNECT : CheckBaseEntity.ConnectCheckResultEntity.TYPE_NETWORK_FAIL_CONNECT);
                entities.add(connectResultEntity);
                if (listener == null) return null;
                listener.onCheckResult(connectResultEntity);
                // 注入结果
                entity.setSuccess(netWorkSuccess && connectSuccess);
                entity.setResultList(entities);
                return entity;
            }

            @Override
            public void onSuccess(CheckNetworkEntity result) {
                if (listener != null && result != null) {
                    listener.onCheckComplete(result);
                }
            }
        };
        tasks.add(task);
        ThreadUtils.executeByCached(task);
    }
    /**
     * 取消所有
     */
    public synchronized void cancelAll() {
        // Cancels every tracked task first, then the current race if one has put a Cancellable
        // into slot 0.
        ThreadUtils.cancel(tasks);
        if (cancellables[0] != null) {
            cancellables[0].cancel();
        }
        tasks.clear();
        // Replacing the array rather than nulling slot 0 gives races started later a fresh, empty
        // holder.
        cancellables = new RaceExecutor.Cancellable[1];
    }
}
