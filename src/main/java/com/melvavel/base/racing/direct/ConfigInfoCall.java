package com.melvavel.base.racing.direct;

import android.text.TextUtils;

import com.melvavel.base.http.api.Api;
import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.base.utils.GsonUtils;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fetches the system config from a server address (POST url + getSystemConfig). The report carries
 * a BootInfo whose config has the address as its HTTP url, or no data when the request failed.
 * The config's data may come LatM-encoded, as in enterprise racing.
 */
public class ConfigInfoCall implements Callable<BootErrorInfo> {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final String url;
    private final String traceId;

    public ConfigInfoCall(String url, String traceId) {
        this.url = url;
        this.traceId = traceId;
    }

    @Override
    public BootErrorInfo call() throws Exception {
        long start = System.currentTimeMillis();
        BootErrorInfo info = new BootErrorInfo()
                .setType(BootErrorInfo.HTTP)
                .setUrl(url)
                .setOriginUrl(url)
                .setTraceId(traceId);
        // signed as every API request is (SignInterceptor)
        long timestamp = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url + Api.getSystemConfig)
                .header("traceId", traceId)
                .header("timestamp", String.valueOf(timestamp))
                .header("signature", LatMHttpUtils.getInstance().signRequest(Api.getSystemConfig, timestamp))
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            info.setElapsedTime(System.currentTimeMillis() - start);
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                return info.setCode(String.valueOf(response.code())).setServerMsg(body).setSuccess(false);
            }
            JSONObject json = new JSONObject(body);
            info.setCode(json.optString("code")).setServerMsg(json.optString("msg"));
            Object data = json.opt("data");
            String configJson = null;
            if (data instanceof JSONObject) {
                configJson = data.toString();
            } else if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                configJson = ((String) data).startsWith("{") ? (String) data
                        : LatM.getInstance().dis(Utils.getApp(), (String) data);
            }
            RaceHttpResultEntity config = configJson == null ? null
                    : GsonUtils.getGson().fromJson(configJson, RaceHttpResultEntity.class);
            if (config == null) {
                return info.setSuccess(false);
            }
            config.setUrl(url);
            BootInfo bootInfo = new BootInfo();
            bootInfo.setConfigInfo(config);
            info.setData(bootInfo);
            return info.setSuccess(true);
        }
    }
}
