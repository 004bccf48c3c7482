/*
 * Resolves boot configuration for a server address and hands a BootInfo back to the caller on the
 * main thread. getBootInfo2 does all network work on the IO pool: it initializes the remote
 * certificate, fetches the config (trying https and then http for an address without a scheme),
 * saves the boot info, fetches the TCP address list from the config url, builds an IM server
 * endpoint list, saves again and dispatches. requestConfigInfo and getTcpInfo each submit a
 * callable to the IO pool and block on its Future. They then post a list of status records as JSON
 * on the UI thread to the LiveDataBus key "getBootInfoStatus". getBootInfoWithPort only joins the
 * address and port before delegating.
 */
package com.melvavel.base.racing.direct;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.melvavel.base.racing.interfaces.DirectCallback;
import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.base.racing.models.TcpBean;
import com.melvavel.base.racing.models.TcpResponse;
import com.melvavel.base.utils.DeviceUtils;
import com.melvavel.base.utils.GsonUtils;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.https.HttpsManager;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class DirectManager {

    /**
     * Holder idiom: the instance is built when getInstance first touches Holder, and class
     * initialization makes that thread-safe.
     */
    public static class Holder {
        public static final DirectManager instance = new DirectManager();
    }

    private DirectManager() {
    }

    public static DirectManager getInstance() {
        return Holder.instance;
    }


    public void getBootInfo2(Context ctx, final String address, DirectCallback callback) {
        // The callback always receives its result through dispatchBootInfo on the main thread,
        // even though this work runs off it.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger.info("getBootInfo(String address), address= " + address);

                // A certificate setup failure is only logged, and the config requests are still
                // attempted.
                try {
                    HttpsManager.getInstance().initRemoteCertificate();
                } catch (Exception e) {
                    Logger.error("getBootInfo, initHttpsConfig failed, host= " + address + ", exception= " +e);
                }

                RaceHttpResultEntity configInfo = null;
                if (address.startsWith("http://") || address.startsWith("https://")) {
                        configInfo = requestConfigInfo(ctx, address);
                } else {
                    String httpUrl = "https://" + address;
                    String httpAppUrl = "http://" + address;
                    configInfo = requestConfigInfo(ctx, httpUrl);
                    if (configInfo == null || configInfo.getUrl() == null) {
                        configInfo = requestConfigInfo(ctx, httpAppUrl);
                    }
                }

                // The BootInfo is built even on failure, so the callback receives one whose config
                // may be null.
                BootInfo bootInfo = new BootInfo();
                bootInfo.setConfigInfo(configInfo);

                // On failure the result is dispatched at once, with nothing saved and no TCP
                // lookup.
                if (configInfo == null || configInfo.getUrl() == null) {
                    dispatchBootInfo(bootInfo, callback);
                    return;
                }
                // saved first: the tcp list request is signed with the tenant code read from it
                SpManager.getInstance().saveBootInfo(bootInfo);
                List<String> tcpList = getTcpInfo(configInfo.getUrl());
                String tcpAddress = "";
                // The first TCP address becomes the primary one, and an empty list leaves it as an
                // empty string.
                if (!tcpList.isEmpty()) {
                    tcpAddress = tcpList.get(0);
                }
                bootInfo.setTcpAddress(tcpAddress);
                bootInfo.setTcpList(tcpList);
                // buildImServerList returns null for an empty TCP list, so the IM server entity
                // may be null.
                IMServerListEntity imServerListEntity = buildImServerList(configInfo.getUrl(), tcpList);
                bootInfo.setIMServerListEntity(imServerListEntity);
                // The second save persists the TCP fields that were added after the first save.
                SpManager.getInstance().saveBootInfo(bootInfo);
                dispatchBootInfo(bootInfo, callback);
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public IMServerListEntity buildImServerList(String httpAddress, List<String> tcpList) {
        // With no TCP addresses, no endpoint list is built at all, not even the HTTP entry.
        if (tcpList.isEmpty()) {
            return null;
        }
        IMServerListEntity imServerListEntity = new IMServerListEntity();
        List<IMServerListEntity.IMServerEndpoint> imServerEndpoints = new ArrayList<>();

        // 将httpAddress拆分host和port，然后将其放在imServerEndpoints的第一个位置
        try {
            IMServerListEntity.IMServerEndpoint serverEndpoint = new IMServerListEntity.IMServerEndpoint();
            Utils.HostPortInfo info = Utils.parseHostPort(httpAddress);
            serverEndpoint.setIp(info.getHost());
            serverEndpoint.setPort(info.getPort());
            serverEndpoint.setLoad(30);
            serverEndpoint.setWeight(50);
            serverEndpoint.setLatency(50L);
            serverEndpoint.setStatus("ACTIVE");
            serverEndpoint.setServerId("im-server-001");
            List<String> protocols = new ArrayList<>();
            protocols.add("http");
            serverEndpoint.setProtocols(protocols);
            imServerEndpoints.add(serverEndpoint);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TCP ids count from 002, so index 0 becomes "im-server-002" and index 1 becomes
        // "im-server-003", padded to three digits. A skipped address still uses up its number, so
        // if index 1 fails to parse the ids run 002, 004.
        for (int i = 0; i < tcpList.size(); i++) {
            String tcpAddress = tcpList.get(i);
            IMServerListEntity.IMServerEndpoint serverEndpoint = new IMServerListEntity.IMServerEndpoint();
            try {
                Utils.HostPortInfo info = Utils.parseHostPort(tcpAddress);
                serverEndpoint.setIp(info.getHost());
                serverEndpoint.setPort(info.getPort());
                serverEndpoint.setLoad(30);
                serverEndpoint.setWeight(50);
                serverEndpoint.setLatency(50L);
                serverEndpoint.setStatus("ACTIVE");
                serverEndpoint.setServerId("im-server-" + String.format("%03d", i + 2));
                List<String> protocols = new ArrayList<>();
                protocols.add("tcp");
                serverEndpoint.setProtocols(protocols);
                imServerEndpoints.add(serverEndpoint);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        imServerListEntity.setImServers(imServerEndpoints);

        return imServerListEntity;
    }

    /**
     * 确保所有配置信息都在主线程发送， 即使配置信息请求是在后台线程
     */
    public static void postConfigStatus(List<BootErrorInfo> configList) {
        // postConfigStatus, postTcpErrorStatus and postTcpStatus all publish to the same key in
        // the same form. Callers invoke them through ThreadUtils.runOnUiThread.
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(configList));
    }

    /**
     * 确保所有tcp错误信息都在主线程发送， 即使tcp信息请求是在后台线程
     */
    public static void postTcpErrorStatus(List<BootErrorInfo> configList) {
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(configList));
    }

    /**
     * 确保所有tcp信息都在主线程发送， 即使tcp信息请求是在后台线程
     */
    public static void postTcpStatus(List<BootErrorInfo> configList) {
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(configList));
    }


    public final List<String> getTcpInfo(String httpAddress) {
        Logger.warnWithCaller("getTcpInfo, baseUrl= " + httpAddress);

        TcpBean tcpBean = new TcpBean(httpAddress);

        // The trace id is the device id joined directly to the current milliseconds, with no
        // separator.
        String traceId = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        Future<TcpResponse> future = ThreadUtils.getIoPool().submit(new TcpInfoCall(tcpBean, traceId));
        TcpResponse response = null;

        String exceptionMsg = "";
        // 收集到所有错误信息后再发送到前台
        List<BootErrorInfo> errorInfoList = new ArrayList<>();
        try {
            // Blocks the calling thread until TcpInfoCall completes on the IO pool.
            response = future.get();
            BootErrorInfo errorInfo = response.getBootErrorInfo();
            errorInfoList.add(errorInfo);

        } catch (ExecutionException e) {
            exceptionMsg = e.getMessage();
            e.printStackTrace();
            Logger.warn("getTcpInfo throw ExecutionException, e= " + e.getLocalizedMessage());
        } catch (InterruptedException e) {
            exceptionMsg = e.getMessage();
            e.printStackTrace();
            Logger.warn("getTcpInfo throw InterruptedException, e= " + e.getLocalizedMessage());
        }

        // When the call returns its own status record, that record is posted. Otherwise a type "2"
        // failure record carrying the exception message and trace id is added and posted.
        if(response != null && response.getBootErrorInfo() != null ){
            ThreadUtils.runOnUiThread(()->postTcpStatus(errorInfoList));
        }else {
            BootErrorInfo bootErrorInfo = new BootErrorInfo();
            bootErrorInfo.setType("2")
                    .setUrl(httpAddress)
                    .setServerMsg(exceptionMsg)
                    .setCode("error").setSuccess(false)
                    .setTraceId(traceId);
            errorInfoList.add(bootErrorInfo);
            ThreadUtils.runOnUiThread(()->postTcpErrorStatus(errorInfoList));
        }

        Logger.warnWithCaller("getTcpInfo result, result= " + response);
        // Returns an empty list instead of null so that getBootInfo2 can call isEmpty directly.
        if (response == null) {
            return new ArrayList<>();
        }
        return response.getList();
    }


    public final void dispatchBootInfo(final BootInfo bootInfo, final DirectCallback callback) {
        // Posting to the main handler puts the callback on the main thread, and a null callback is
        // silently skipped.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(bootInfo);
                }
            }
        });
    }

    public final RaceHttpResultEntity requestConfigInfo(Context ctx, String url) {
        Logger.info("getConfig, address= " + url);

        BootErrorInfo errorInfo = null;
        // 收集到所有错误信息后再发送到前台
        List<BootErrorInfo> errorInfoList = new ArrayList<>();

        String traceId = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        // Same blocking pattern as getTcpInfo, but any Exception turns into a type "2" failure
        // record.
        Future<BootErrorInfo> future = ThreadUtils.getIoPool().submit(new ConfigInfoCall(url, traceId));
        try {
            errorInfo = future.get();
            errorInfoList.add(errorInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("getConfig throw ExecutionException, e= " + e.getLocalizedMessage());
            String exceptionMsg = e.getMessage();

            errorInfo = new BootErrorInfo();
            errorInfo
                .setType("2")
                .setUrl(url)
                .setServerMsg(exceptionMsg)
                .setCode("error").setSuccess(false)
                .setTraceId(traceId)
            ;
            errorInfoList.add(errorInfo);

        }
        // Exactly one status record is posted, whether the call succeeded or failed.
        ThreadUtils.runOnUiThread(()->postConfigStatus(errorInfoList));

        Logger.info("getConfig result, address= " + url + ", ConfigInfo= " + errorInfo);

        // The config sits inside the BootInfo carried as the record's data, and no data means null
        // is returned.
        BootInfo bootInfo = errorInfo.getData();
        if (bootInfo == null) {
            return null;
        }
        return bootInfo.getConfigInfo();
    }


    public void getBootInfoWithPort(final Context ctx, final String addr, final String port, final DirectCallback callback) {
        Logger.info("getBootInfo(String address, String port), address= " + addr + ", port= " + port);
        StringBuilder builder = new StringBuilder(addr);
        // A colon and the port are added only when the port is non-empty. For example, "host" with
        // "8080" gives "host:8080", while an empty port leaves "host" unchanged.
        if (!TextUtils.isEmpty(port)) {
            builder.append(":");
            builder.append(port);
        }
        getBootInfo2(ctx, builder.toString(), callback);
    }

}
