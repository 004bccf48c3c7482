/*
 * Static helpers for the network layer: a region lookup that fetches JSON from a configurable
 * IP-data endpoint and reads ipinfo.cnip, random id and string generators, URL fixes that add a
 * scheme or a default port, a host:port parser and a metrics formatter. Both region lookups find
 * their endpoint through getSetting, which checks system properties first and then the
 * "network_settings" SharedPreferences. No method keeps state, so they can be called in any order.
 * The region lookups block on a synchronous OkHttp call, so they must run off Android's main
 * thread.
 */
package com.dradario.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dradario.network.BuildConfig;
import com.dradario.network.entity.NetRaceEntity;
import com.dradario.network.race.base.TaskMetrics;
import com.drasano.Logger;

import java.net.Proxy;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    /**
     * Returns (lookupSucceeded, inChina). The first value is true only when the body parsed and
     * ipinfo.cnip was read as a boolean. Any failure ends in the catch and gives (false, false): a
     * timeout, a null or non-JSON body, a missing ipinfo object or a missing cnip field. Callers
     * can therefore tell "not in China" from "unknown" by the first value. A non-2xx response is
     * still parsed and fails only if its body lacks these fields.
     */
    public static Pair<Boolean, Boolean> queryIsInChina() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置超时时间
        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);

        // 设置网络代理
        if (BuildConfig.DISABLE_PROXY) {
            // With the build flag set, connections go direct and ignore any configured proxy.
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient client = builder.build();

        // 使用IP查询服务来判断国内国际
        String url = getSetting("network.ipdata.url", "http://127.0.0.1:8080/ipdata");
        Request request = new Request.Builder()
                .url(url)
                .build();

        // try-with-resources closes the Response on both the return and the exception path,
        // releasing its connection.
        try (Response response = client.newCall(request).execute()) {
            String jsonData = response.body().string();
            JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
            JsonObject ipinfo = jsonObject.getAsJsonObject("ipinfo");
            boolean isChina = ipinfo.get("cnip").getAsBoolean();
            Logger.discard("isInChina", "url= " + url + " , json= " + jsonData + "isChina= " + isChina);
            return new Pair<>(true, isChina);
        } catch (Exception e) {
            // 如果请求异常，默认返回国际
            return new Pair<>(false, false);
        }
    }

    public static String randomUuid() {
        // UUID text is 36 characters with four dashes; removing them leaves 32 hex characters.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    /**
     * Builds a string of exactly length characters, each drawn independently from the 36
     * characters 0-9 and a-z. Zero or a negative length throws IllegalArgumentException.
     */
    public static String randomString(int length) {
        if (length <= 0) {
            throw new IllegalArgumentException("长度必须大于0");
        }

        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            sb.append(chars.charAt(index));
        }

        return sb.toString();
    }

    public static boolean isIpType(@NetRaceEntity.NodeType String type) {
        // Exact, case-sensitive match, so "IP" and null both give false.
        return "ip".equals(type);
    }

    /**
     * 对URL或域名补充端口号
     * 如果已包含端口号，直接返回原内容
     * 否则根据协议类型添加默认端口：https默认443，http默认80
     *
     * @param url URL或域名
     * @return 包含端口号的URL或域名
     */
    public static String withDefaultPort(String url) {
        // Null and empty input both return "" rather than a port-only value.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // 协议部分的冒号不算端口号
        String hostPart = url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
        // 路径部分不参与端口判断，端口需补在主机之后、路径之前
        int pathIndex = hostPart.indexOf('/');
        String path = pathIndex >= 0 ? hostPart.substring(pathIndex) : "";
        if (pathIndex >= 0) {
            hostPart = hostPart.substring(0, pathIndex);
        }
        // Any colon left in the host part is taken as an existing port, so "a.com:8080/x" comes
        // back unchanged.
        if (hostPart.contains(":")) {
            return url;
        }
        String base = url.substring(0, url.length() - path.length());
        return url.contains("https://") ? base + ":443" + path : base + ":80" + path;
    }

    /**
     * 标准化URL格式，确保与检测时的格式一致
     */
    public static String normalizeUrl(String url, boolean isHttps) {
        // Null or empty input becomes "".
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (isHttps) {
            // 如果是HTTPS，确保URL以https://开头
            if (url.startsWith("http://")) {
                url = url.replace("http://", "https://");
            } else if (!url.startsWith("https://")) {
                url = "https://" + url;
            }
        } else {
            // 如果不是HTTPS且没有协议，补充https://
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
        }

        return url;
    }

    /**
     * 补全节点URL的协议：已带协议的保持不变，IP节点补 http://，域名节点补 https://
     *
     * @param url  节点地址
     * @param isIp 是否IP类型节点
     * @return 带协议的URL
     */
    public static String normalizeNodeUrl(String url, boolean isIp) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return (isIp ? "http://" : "https://") + url;
    }

    /**
     * 读取设置：系统属性优先，其次 SharedPreferences "network_settings" 中同名的值，最后默认值
     *
     * @param key          设置名
     * @param defaultValue 默认值
     * @return 设置值
     */
    public static String getSetting(String key, String defaultValue) {
        String value = System.getProperty(key);
        // An empty system property counts as unset and falls through to the preferences.
        if (TextUtils.isEmpty(value)) {
            try {
                // If getApp() or the preference read throws, for example before the app is
                // registered with the utilcode library, the catch turns the lookup into the
                // default.
                value = com.blankj.utilcode.util.Utils.getApp()
                        .getSharedPreferences("network_settings", Context.MODE_PRIVATE).getString(key, null);
            } catch (Exception e) {
                value = null;
            }
        }
        // An empty stored string also yields defaultValue, so a setting can never be made "".
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * 判断是否在中国境内
     *
     * @return 是否在中国境内
     */
    public static boolean isInChina() {
        // Sends the same request and parses it the same way as queryIsInChina, but returns only
        // the cnip flag, so a failed lookup and a real false both give false.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置超时时间
        builder.readTimeout(5000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);

        // 设置网络代理
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient client = builder.build();

        // 使用IP查询服务来判断国内国际
        String url = getSetting("network.ipdata.url", "http://127.0.0.1:8080/ipdata");
        Request request = new Request.Builder()
                .url(url)
                .build();

        try (Response response = client.newCall(request).execute()) {
            String jsonData = response.body().string();
            JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
            JsonObject ipinfo = jsonObject.getAsJsonObject("ipinfo");
            boolean isInChina = ipinfo.get("cnip").getAsBoolean();
            Logger.discard("isInChina", "url= " + url + " , json= " + jsonData + "isChina= " + isInChina);
            return isInChina;
        } catch (Exception e) {
            // 如果请求异常，默认返回国际
            return false;
        }
    }

    /**
     * 解析URL或域名中的主机和端口
     *
     * @param url URL或域名
     * @return 主机和端口信息
     * @throws IllegalArgumentException 当URL格式不正确时抛出
     */
    public static HostPortInfo parseHostPort(String url) {
        // Null or empty input throws before any parsing.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("URL cannot be null or empty");
        }

        try {
            String host;
            int port;

            // 处理有协议的URL
            if (url.contains("://")) {
                // 移除协议部分
                String[] parts = url.split("://", 2);
                if (parts.length != 2) {
                    throw new IllegalArgumentException("Invalid URL format with protocol: " + url);
                }

                // 分离主机和端口
                String[] hostPort = parts[1].split(":");
                if (hostPort.length != 2) {
                    throw new IllegalArgumentException("Invalid host:port format: " + url);
                }

                host = hostPort[0];
                // A path after the port, as in "a.com:80/x", reaches parseInt as "80/x" and
                // throws.
                port = Integer.parseInt(hostPort[1]);
            } else {
                // 处理没有协议的URL
                String[] parts = url.split(":");
                // Without a scheme the whole input must be host:port. "a.com:" splits to one
                // piece, because split drops trailing empty strings, and throws.
                if (parts.length != 2) {
                    throw new IllegalArgumentException("Invalid URL format: " + url);
                }

                host = parts[0];
                port = Integer.parseInt(parts[1]);
            }
            return new HostPortInfo(host, port);
        } catch (NumberFormatException e) {
            // Non-numeric ports are rethrown as IllegalArgumentException with the cause kept, so
            // callers handle one exception type.
            throw new IllegalArgumentException("Invalid port number in URL: " + url, e);
        }
    }

    /**
     * Immutable host and port pair; toString rebuilds "host:port" without any scheme.
     */
    public static class HostPortInfo {
        public final String host;
        public final int port;

        public HostPortInfo(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        @Override
        public String toString() {
            return host + ":" + port;
        }
    }


    /**
     * 格式化指标信息，用于日志记录
     *
     * @param tag     日志标签
     * @param metrics 指标列表
     * @return 格式化后的指标信息
     */

    @SuppressLint("DefaultLocale")
    public static String formatMetrics(String tag, List<TaskMetrics> metrics) {
        // A null or empty list gives "" and logs nothing.
        if (metrics == null || metrics.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        int size = metrics.size();

        for (int i = 0; i < size; i++) {
            TaskMetrics metric = metrics.get(i);
            String status = metric.isSuccess() ? "成功" : "失败";
            // Each entry reads like "[dns] 成功耗时12ms"; two metrics give "[dns] 成功耗时12ms; [tcp]
            // 失败耗时30ms", with the separator skipped after the last entry. %d is formatted in the
            // default locale, which the lint suppression accepts.
            String line = String.format("[%s] %s耗时%dms", metric.getTag(), status, metric.getCostTimeMs());
            Logger.discard(tag, line);
            result.append(line);
            if (i < size - 1) {
                result.append("; ");
            }
        }

        return result.toString();
    }
}
