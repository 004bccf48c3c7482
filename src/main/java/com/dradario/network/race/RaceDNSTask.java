/*
 * Resolves a domain against an HTTP resolve endpoint as one entrant in a race, and returns the
 * response body parsed as a JSON string array. execute signs a query for AAAA records, then hands
 * the URL to a Netty-based client or to OkHttp depending on useNetty. Both paths check the
 * transport, then the status, the body and the decoding, in that order. Every failure is built by
 * updateConnectError with code 00, and only the cancellation cases pass false as the third
 * argument. The client or call is kept in a field so that cancel can stop a request while it is in
 * flight.
 */
package com.dradario.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.netty.CustomHttpResponse;
import com.dradario.network.netty.NettyHttpClient;
import com.dradario.network.netty.RequestCancelledException;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.DecoderUtil;

import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RaceDNSTask extends BaseRaceTask<String[]> {
    /**
     * 取消标志
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final String uid;
    public final String domain;
    public final String ak;
    public final String secretKey;
    public final String baseUrl;
    public final boolean useNetty;
    /**
     * Assigned only on the OkHttp path, just before execute, so that cancel can reach an in-flight
     * call.
     */
    public Call call;
    /**
     * Built anew in each resolveByNetty run around the shared cancelled flag. cancel checks it for
     * null because cancel may run before the client exists.
     */
    public NettyHttpClient httpClient;

    public RaceDNSTask(String uid, String ak, String secretKey, String baseUrl, String domain, boolean useNetty, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.uid = uid;
        this.ak = ak;
        this.secretKey = secretKey;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.useNetty = useNetty;
    }

    @Override
    public String getTag() {
        // For example, useNetty true and baseUrl B give netty-B, so the two transports to one
        // endpoint get distinct tags.
        return (useNetty ? "netty" : "http") + "-" + baseUrl;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String[] execute() throws Exception {
        // Whole seconds. The same value feeds both the digest and the ts parameter, so the two
        // always match.
        long time = System.currentTimeMillis() / 1000;
        // The concatenation order is uid, secretKey, time, domain, ak. Only the digest goes into
        // the URL, never secretKey itself.
        String key = DecoderUtil.digest(uid + secretKey + time + domain + ak);
        // 构建解析请求 URL
        String apiUrl = String.format("%s/resolve?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1", baseUrl, domain, uid, ak, key, time);
        if (useNetty) {
            return resolveByNetty(apiUrl);
        } else {
            return resolveByOkHttp(apiUrl);
        }
    }

    /**
     * Transport errors are classified inside the try. Status, body and JSON are then checked in
     * that order, and each check fails with its own message.
     */
    public final String[] resolveByNetty(String url) throws Exception {
        int statusCode = -1;
        String statusMessage = null;
        String response = null;
        try {
            // 解析URL
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // getPort returns -1 when the URL has no port, so an https URL falls back to 443 and
            // any other scheme to 80. An explicit :8080 is kept.
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(scheme) ? 443 : 80);
            // The raw forms keep the query exactly as String.format built it, appended to the path
            // after a question mark.
            String path = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");

            // 使用自定义NettyHttpClient
            httpClient = new NettyHttpClient(15000, 15000, 15000, cancelled);

            // 设置SSL支持
            boolean useSsl = "https".equals(scheme);
            httpClient.setUseSsl(useSsl);

            // 发送GET请求
            CustomHttpResponse httpResponse = httpClient.sendGetRequest(host, port, path);

            statusCode = httpResponse.getStatusCode();
            statusMessage = httpResponse.getStatusMessage();
            response = httpResponse.getContent();

        } catch (RequestCancelledException | ClosedChannelException | InterruptedException | RejectedExecutionException e) {
            // These exception types count as cancellation. The message omits the exception and
            // false is passed, unlike the generic failures.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (IllegalStateException e) {
            // An executor that refuses work is recognised only by this message text. Any other
            // IllegalStateException is an ordinary failure.
            if (e.getMessage() != null && e.getMessage().contains("executor not accepting a task")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("cancel")) {
                if (e.getMessage().contains("cancel")) {
                    throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
                }
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }
        // 检查状态码
        if (statusCode < 200 || statusCode >= 300) {
            // 请求失败
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", statusMessage= " + statusMessage);
        }

        // Only reached on a 2xx status. For example, a 204 with no body fails here, while a 301
        // has already failed above.
        if (TextUtils.isEmpty(response)) {
            // 请求成功,但body为空
            throw updateConnectError("00", "RaceDNSTask failed, body is null or empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }

        String[] result = null;
        try {
            // The body must be a JSON string array; for example, ["a","b"] gives two entries. []
            // or null fails the length check, and malformed JSON lands in the catch.
            result = GsonUtils.fromJson(response, String[].class);
            if (result == null || result.length <= 0) {
                // 解析结果为空
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", result= " + Arrays.toString(result));
            }
        } catch (Exception e) {
            // 解析失败
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + response);
        }
        return result;
    }

    /**
     * Runs the same checks as resolveByNetty over a fresh OkHttpClient with 15 s connect and read
     * timeouts. The write timeout stays at the library default.
     */
    public final String[] resolveByOkHttp(String url) throws Exception {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(15000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        OkHttpClient client = okHttpClientBuilder.build();

        // 构建请求
        Request request = new Request.Builder().url(url).get().build();

        // 发送请求
        Response response = null;
        try {
            call = client.newCall(request);
            response = call.execute();
        } catch (InterruptedIOException e) {
            // SocketTimeoutException extends InterruptedIOException, so a timeout is also reported
            // through this cancellation branch.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (Exception e) {
            // Beyond that, cancellation is recognised only by message text. An exception whose
            // text matches none of these is recorded with the exception appended.
            if (e.getMessage() != null &&
                    (e.getMessage().contains("cancel") ||
                            e.getMessage().contains("Canceled") ||
                            e.getMessage().contains("Socket closed") ||
                            e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }
        if (!response.isSuccessful()) {
            // 请求失败
            response.close();  // 释放连接回连接池
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        if (response.body() == null) {
            // 请求成功, 但body为空
            throw updateConnectError("00", "RaceDNSTask failed, body is null, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }

        // string() reads the whole body into memory and closes it, so the body can be consumed
        // only once.
        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }

        String[] result = null;
        try {
            result = GsonUtils.fromJson(responseStr, String[].class);
            if (result == null || result.length <= 0) {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", result= " + Arrays.toString(result));
            }
        } catch (Exception e) {
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + response + ", responseStr= " + responseStr);
        }
        return result;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures for this task go to the list returned by getOssFailure, a different getter from
        // the ones the other race tasks use.
        return connectError.getOssFailure();
    }

    @Override
    public void cancel() {
        // On the Netty path the flag is set before httpClient is read, so a client created
        // afterwards still starts with the flag true. The OkHttp path skips a call that is already
        // cancelled.
        if (useNetty) {
            cancelled.set(true);
            if (httpClient != null) {
                httpClient.cancel();
            }
        } else {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
    }
}
