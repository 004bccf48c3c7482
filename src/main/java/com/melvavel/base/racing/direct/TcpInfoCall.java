package com.melvavel.base.racing.direct;

import com.melvavel.base.racing.models.BootErrorInfo;
import com.melvavel.base.racing.models.TcpBean;
import com.melvavel.base.racing.models.TcpResponse;
import com.melvavel.jimsdk.utils.LatMHttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the HTTP server of a directly typed address for its IM TCP addresses ("host:port").
 */
public class TcpInfoCall implements Callable<TcpResponse> {
    /** Path of the TCP address list, relative to the HTTP address. */
    public static final String PATH = "/biz/system/getTcpList";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final TcpBean tcpBean;
    private final String traceId;

    public TcpInfoCall(TcpBean tcpBean, String traceId) {
        this.tcpBean = tcpBean;
        this.traceId = traceId;
    }

    @Override
    public TcpResponse call() throws Exception {
        long start = System.currentTimeMillis();
        String url = tcpBean.getAddress();
        BootErrorInfo info = new BootErrorInfo()
                .setType(BootErrorInfo.TCP)
                .setUrl(url)
                .setOriginUrl(url)
                .setTraceId(traceId);
        tcpBean.setBootErrorInfo(info);
        // signed as every API request is (SignInterceptor)
        long timestamp = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url + PATH)
                .header("traceId", traceId)
                .header("timestamp", String.valueOf(timestamp))
                .header("signature", LatMHttpUtils.getInstance().signRequest(PATH, timestamp))
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8")))
                .build();
        List<String> list = new ArrayList<>();
        try (Response response = CLIENT.newCall(request).execute()) {
            info.setElapsedTime(System.currentTimeMillis() - start);
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                info.setCode(String.valueOf(response.code())).setServerMsg(body).setSuccess(false);
                return new TcpResponse(list, info);
            }
            JSONObject json = new JSONObject(body);
            JSONArray array = json.optJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            }
            info.setCode(json.optString("code")).setServerMsg(json.optString("msg")).setSuccess(!list.isEmpty());
        }
        return new TcpResponse(list, info);
    }
}
