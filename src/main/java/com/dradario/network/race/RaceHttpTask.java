/*
 * Probes one race node by POSTing a signed request to its getSystemConfig endpoint over OkHttp. It
 * returns the node's config payload stamped with the node URL. execute rewrites the node entity's
 * URL first, so getTag and the result both show the rewritten form afterwards. The response's data
 * field is either plain JSON parsed straight into RaceHttpResultEntity, or a string passed through
 * LatM's dis and then parsed. cancel may run at any time; the volatile call and canceled fields
 * let it stop a request whether it arrives before or after the call is created.
 */
package com.dradario.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.doo.lat.LatM;
import com.google.gson.reflect.TypeToken;
import com.dradario.network.BuildConfig;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.NetRaceEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RaceHttpTask extends BaseRaceTask<RaceHttpResultEntity> {
    /**
     * 竞速节点信息
     */
    public NetRaceEntity raceEntity;
    /**
     * OkHttp Call对象，用于取消网络请求
     */
    public volatile Call call;
    /**
     * 是否已请求取消
     */
    private volatile boolean canceled;

    @Override
    public String getTag() {
        // Returns the entity URL as it stands. Before execute this is the raw node URL; after it,
        // it is the value withDefaultPort produced.
        return raceEntity.getUrl();
    }

    /**
     * 构造函数
     *
     * @param raceEntity   竞速节点信息
     * @param priority     优先级
     * @param connectError 错误实体
     */
    public RaceHttpTask(NetRaceEntity raceEntity, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.raceEntity = raceEntity;
    }

    /**
     * 获取任务优先级
     *
     * @return 任务优先级
     */
    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getHttpFailure();
    }

    /**
     * 取消任务执行
     * 取消当前正在执行的HTTP请求
     */
    @Override
    public void cancel() {
        // The flag is set before call is read. So a cancel that finds call still null is caught by
        // the check in execute right after newCall.
        canceled = true;
        // Reads the volatile field once, so the null check and cancel act on the same Call.
        Call currentCall = call;
        // 检查call对象是否存在且未被取消
        if (currentCall != null && !currentCall.isCanceled()) {
            // 取消网络请求
            currentCall.cancel();
        }
    }

    @Override
    public RaceHttpResultEntity execute() throws Exception {
        boolean isIp = Utils.isIpType(raceEntity.getNodeType()); // 是否IP类型节点
        String rawUrl = Utils.normalizeNodeUrl(this.raceEntity.getUrl(), isIp);
        // Mutates the shared entity. The rewritten URL replaces the original, and later it is
        // copied into the result.
        this.raceEntity.setUrl(Utils.withDefaultPort(rawUrl)); // 更新节点URL为带端口的格式
        rawUrl = this.raceEntity.getUrl() + "/biz/system/v2/getSystemConfig"; // 拼接完整API地址

        // 创建OkHttpClient.Builder
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // 设置读取超时时间
        okHttpClientBuilder.readTimeout(10*1000, TimeUnit.MILLISECONDS);
        // 设置写入超时时间
        okHttpClientBuilder.writeTimeout(10*1000, TimeUnit.MILLISECONDS);
        // 设置连接超时时间
        okHttpClientBuilder.connectTimeout(10*1000, TimeUnit.MILLISECONDS);
        // 按构建配置禁用系统代理
        if (BuildConfig.DISABLE_PROXY) {
            // Proxy.NO_PROXY makes OkHttp connect directly even when the system has a proxy
            // configured.
            okHttpClientBuilder.proxy(Proxy.NO_PROXY);
        }
        // 构建OkHttpClient实例
        OkHttpClient client = okHttpClientBuilder.build();

        // 创建媒体类型，指定JSON格式
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // 构建请求体，包含空的项目ID
        JSONObject entity = new JSONObject();
        entity.put("projectId", "");
        // 获取当前时间戳
        long timestamp = System.currentTimeMillis();
        // 生成ISV签名，用于请求验证
        String isv = LatM.getInstance().isv(com.blankj.utilcode.util.Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timestamp);
        // 创建请求体
        RequestBody body = RequestBody.create(String.valueOf(entity), mediaType);

        // 构建HTTP POST请求
        Request request = new Request.Builder()
                .addHeader("ZTID", raceEntity.getTraceId()) // 添加追踪ID头
                .addHeader("timestamp", "" + timestamp) // 添加时间戳头
                .addHeader("signature", isv) // 添加签名头
                .url(rawUrl) // 设置请求URL
                .post(body) // 设置POST请求体
                .build(); // 构建请求

        Response response = null;
        // 执行请求并获取响应
        try {
            call = client.newCall(request);
            // Covers a cancel that ran before call was assigned. The fresh call is cancelled here,
            // so execute fails instead of reaching the node.
            if (canceled) {
                call.cancel();
            }
            response = call.execute();
        } catch (InterruptedIOException e) {
            // SocketTimeoutException is an InterruptedIOException, so timeouts also land in this
            // branch and are recorded with false, like cancellations.
            throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + rawUrl, false);
        } catch (Exception e) {
            if (e.getMessage() != null &&
                    (e.getMessage().contains("cancel") ||
                            e.getMessage().contains("Canceled") ||
                            e.getMessage().contains("Socket closed") ||
                            e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + rawUrl, false);
            }
            throw updateConnectError("10", "HttpRace failed, call is throw exception, url= " + rawUrl + ", e= " + e);
        }
        if (!response.isSuccessful()) {
            // 请求失败
            response.close();  // 释放连接回连接池
            throw updateConnectError("10", "HttpRace failed, request failed, response= " + response);
        }
        if (response.body() == null) {
            // 请求成功, 但body为空
            throw updateConnectError("10", "HttpRace failed, body is null, response= " + response);
        }

        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("10", "HttpRace failed, body is empty, response= " + response);
        }

        RaceHttpResultEntity raceHttpResultEntity = null;
        boolean decryptFailed = false;
        // 获取 data，并处理需解密的情况
        try {
            JSONObject responseJson = new JSONObject(responseStr);
            String dataStr = responseJson.optString("data", "");
            // 判断 data 是否为字符串类型且不以 { 开头（未解密）
            if (!TextUtils.isEmpty(dataStr) && responseJson.opt("data") instanceof String && !dataStr.startsWith("{")) {
                HttpDataEntity<String> httpDataEntity = GsonUtils.fromJson(responseStr, new TypeToken<HttpDataEntity<String>>() {
                }.getType());
                try {
                    // 进行解密
                    String decryptData = LatM.getInstance().dis(com.blankj.utilcode.util.Utils.getApp(), httpDataEntity.getData());
                    RaceHttpResultEntity decryptedEntity = GsonUtils.fromJson(decryptData, RaceHttpResultEntity.class);
                    decryptedEntity.setUrl(raceEntity.getUrl());
                    Logger.debugWithTag(TAG, "HttpRace success, url= " + rawUrl + ", result= " + responseStr);
                    return decryptedEntity;
                } catch (Exception e) {
                    // Set before throwing so the outer catch rethrows this error unchanged.
                    // Without it, a second parse failure would be recorded for the same response.
                    decryptFailed = true;
                    throw updateConnectError("11", "HttpRace response decrypt failed, url= " + rawUrl + ", e=" + e.getMessage());
                }
            }
            // 已经是明文，直接解析
            HttpDataEntity<RaceHttpResultEntity> dataEntity = GsonUtils.fromJson(responseStr, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
            }.getType());
            // A missing or null data yields null here. The setUrl below then throws, and the catch
            // records that as a parse failure with code 11.
            raceHttpResultEntity = dataEntity.getData();

            raceHttpResultEntity.setUrl(raceEntity.getUrl());
            Logger.debugWithTag(TAG, "HttpRace success, url= " + rawUrl + ", result= " + responseStr);
        } catch (Exception e) {
            if (decryptFailed) {
                throw e;
            }
            throw updateConnectError("11", "HttpRace response parsed failed, url= " + rawUrl + ", e=" + e.getMessage());
        }

        return raceHttpResultEntity;
    }
}
