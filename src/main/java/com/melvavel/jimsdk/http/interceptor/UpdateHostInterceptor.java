/*
 * An OkHttp interceptor that retries a request once on another server after a socket timeout, a
 * refused connection or a TLS handshake failure. switchHost asks IDNodeCache for a replacement
 * domain for the current host and app name. It stores that domain as the EasyConfig server,
 * rebuilds the shared client, and rewrites the request's host and port. When no replacement
 * request can be built, the failure is logged to both LoganHelper and RecordHelper and a
 * NoAvailableNodeException is thrown. Any other IOException from the first attempt passes straight
 * to the caller.
 */
package com.melvavel.jimsdk.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvavel.imsdk.BuildConfig;
import com.melvavel.jimsdk.dynamic.IDNodeCache;
import com.melvavel.jimsdk.http.core.RequestServer;
import com.melvavel.jimsdk.http.exception.NoAvailableNodeException;
import com.melvavel.base.utils.SpManager;
import com.hjq.http.EasyConfig;
import com.hjq.http.body.JsonBody;

import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpdateHostInterceptor  implements Interceptor {

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Stays null unless one of the three caught failures happened and switchHost produced a
        // rewritten request.
        Request newReq_p = null;
        try {
            // 执行请求
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            Logger.notice("UpdateHostInterceptor Request timed out: " + e.getMessage());
            // 处理超时异常
            newReq_p = switchHost(request);
        } catch (ConnectException e) {
            Logger.notice("UpdateHostInterceptor  Connection failed: " + e.getMessage());
            newReq_p = switchHost(request);
            // 处理连接失败异常
        } catch (SSLHandshakeException e) {
            Logger.notice("UpdateHostInterceptor SSLHandshakeException Connection failed: " + e.getMessage());
            newReq_p = switchHost(request);
        }
        // Reached only after a caught failure, when switchHost returned null because the node
        // cache had no domain or the parsed port was outside 1..65535.
        if (null == newReq_p) {
            recordFailure(request,new NoAvailableNodeException("There are currently no available nodes"));
            throw new NoAvailableNodeException("There are currently no available nodes");
        }
        // The retry is not wrapped in a try, so a failure on the new host goes to the caller and
        // no further host is tried in this call.
        return chain.proceed(newReq_p);
    }


    /**
     * Renders a body as loggable text. A form with a=1 and b=2 gives "[a:1],[b:2]". Multipart
     * parts become "{Part #i,Content-Type: ...,Body: ...}" by recursing into each part. JsonBody
     * gives its JSON, any other non-null body gives its toString, and null gives "".
     */
    private String buildBodyString(RequestBody body) {
        StringBuilder builder = new StringBuilder();
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                builder.append("[").append(formBody.name(i)).append(":").append(formBody.value(i)).append("]");
                if (i < formBody.size() - 1) {
                    builder.append(",");
                }
            }
        } else if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;
            for (int i = 0; i < multipartBody.size(); i++) {
                RequestBody part = multipartBody.part(i).body();
                builder.append("{").append("Part #").append(i)
                        .append(",").append("Content-Type: ").append(part.contentType())
                        .append(",").append("Body: ").append(buildBodyString(part)).append("}");
                if (i < multipartBody.size() - 1) {
                    builder.append(",");
                }
            }
        } else if (body instanceof JsonBody) {
            builder.append(((JsonBody) body).getJson());
        } else {
            if (null != body) {
                builder.append(body);
            }
        }
        return builder.toString();
    }

    /**
     * Builds one failure record from the URL, method, rendered body and ZTID header, and writes it
     * to both logging helpers.
     */
    private void recordFailure(Request request,Exception e) {
        HttpUrl url = request.url();
        String method = request.method();
        String param = buildBodyString(request.body());
        String ztid = getZtid(request);
        String error = "";
        if (e != null) error = "exception: " + e.getMessage();
        LoganHelper.getInstance().writeHttpResponseLog("『IM-BUSINESS』", url.toString(), method, param, ztid, error);
        RecordHelper.getInstance().recordHttp(url.toString(), method, param, ztid, null, e);
    }

    /**
     * Compares header names ignoring case and returns "" when no ZTID header is present.
     */
    private String getZtid(Request request) {
        Headers headers = request.headers();
        for (String name : headers.names()) {
            if ("ZTID".equalsIgnoreCase(name)) {
                return headers.get(name);
            }
        }
        return "";
    }

    public final Request switchHost(Request request) {

        String host = request.url().host();
        String appName = SpManager.getInstance().getAppName();
        String newHost = IDNodeCache.getInstance().selectDomain(appName,host);
        if (TextUtils.isEmpty(newHost)) return null;
        // The new server is stored globally before the URL is parsed, so it stays set even if this
        // method later returns null for a bad port.
        EasyConfig.getInstance().setServer(new RequestServer(newHost));

        OkHttpClient.Builder clientBuilder = EasyConfig.getInstance().getClient().newBuilder();
        // Proxy.NO_PROXY makes the rebuilt client connect directly and ignore any system proxy.
        if (BuildConfig.DISABLE_PROXY) {
            // 关闭代理并绕过抓包工具
            clientBuilder.proxy(Proxy.NO_PROXY);
        }
        EasyConfig.getInstance().setClient(clientBuilder.build());

        String clearedIp = newHost.trim();
        // clearedIp    http://192.168.194.234:888/
        if (clearedIp.startsWith("http://") || clearedIp.startsWith("https://")) {
            clearedIp = clearedIp.replace("http://", "");
            clearedIp = clearedIp.replace("https://", "");
        }
        // clearedIp    192.168.194.234:888/
        int firstSlashIndex = clearedIp.indexOf('/');
        if (firstSlashIndex != -1) clearedIp = clearedIp.substring(0, firstSlashIndex);
        clearedIp = clearedIp.replace("/", "").trim();
        // clearedIp    192.168.194.234:888
        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        if (clearedIp.contains(":")) {
            // 如果包含，尝试将字符串转换为端口号
            String[] arr = clearedIp.split(":");
            String ip = arr[0];
            // Only the first two ":" segments are used, and a non-numeric port makes parseInt
            // throw NumberFormatException, which this method does not catch.
            int port = Integer.parseInt(arr[1]);
            if (port < 1 || port > 65535) {
                Logger.notice("newHost: " + clearedIp + "====Invalid port: " + port);
                return null;
            }
            httpUrlBuilder.host(ip).port(port);
        } else {
            httpUrlBuilder.host(clearedIp);
        }
        HttpUrl newUrl = httpUrlBuilder.build();
        return request.newBuilder().url(newUrl).build();
    }
}
