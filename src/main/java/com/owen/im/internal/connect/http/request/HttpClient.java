/*
 * Sends a request described by RequestParams and turns the JSON reply into a typed result. All
 * state is static: baseUrl and okHttpClient must be set through their setters before any HTTP
 * call. useTcp is on by default and hands both sendRequest and sendRequestOrFallback to
 * TcpHttpClient instead. On the HTTP path, sendRequest always POSTs, while sendRequestOrFallback
 * either POSTs form data or issues a GET with the params in the query string. Both recycle the
 * RequestParams before executing and pass the reply body to parseResponse, which checks the
 * reply's code and decodes its data field.
 */
package com.owen.im.internal.connect.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    /**
     * Prefix that buildUrl places directly in front of each request path.
     */
    public static String        baseUrl;
    public static OkHttpClient  okHttpClient;
    /**
     * Shared instance for writing request JSON and parsing replies; prettyGson is only used to
     * format text.
     */
    public static final Gson    gson       = GsonFactory.getSingletonGson();
    public static       Gson    prettyGson = new GsonBuilder().setPrettyPrinting().create();
    public static       boolean useTcp     = true; // 默认启用TCP请求

    // 设置是否使用TCP请求
    public static void setUseTcp(boolean useTcp) {
        HttpClient.useTcp = useTcp;
    }

    // 检查是否使用TCP请求
    public static boolean isUseTcp() {
        return useTcp;
    }

    /**
     * Turns a JSON object string into URL-encoded key=value pairs appended to the baseUrl
     * parameter, not the static field. For example, 'x/list' with {"a":"1","b":"c d"} becomes
     * 'x/list?a=1&b=c+d'. Null or empty input, a JSON null or empty object, or any parse or
     * encoding error returns baseUrl unchanged.
     */
    public static String appendQueryParams(String baseUrl, String jsonData) {
        if (jsonData == null || jsonData.isEmpty()) {
            return baseUrl;
        }
        try {
            Map<String, Object> params = gson.fromJson(jsonData, Map.class);
            if (params == null || params.isEmpty()) {
                return baseUrl;
            }

            StringBuilder sb = new StringBuilder(baseUrl);
            // 检查 baseUrl 是否已经有查询参数
            boolean hasQuery = baseUrl.contains("?");
            // With no '?' present, one is added. If a query already exists and the URL does not
            // end in '&' or '?', an '&' joins the new pairs, so 'x?k=1' becomes 'x?k=1&a=1'.
            if (!hasQuery) {
                sb.append("?");
            } else if (!baseUrl.endsWith("&") && !baseUrl.endsWith("?")) {
                 sb.append("&");
            }

            boolean first = true;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!first) {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                  .append(URLEncoder.encode(queryValue(entry.getValue()), "UTF-8"));
                first = false;
            }
            return sb.toString();
        } catch (Exception e) {
            // 解析失败，直接返回原URL
            return baseUrl;
        }
    }

    /**
     * A Double with no fractional part is written without one, e.g. 3.0 becomes '3' while 2.5
     * stays '2.5'. Everything else, null included, goes through String.valueOf, so null becomes
     * 'null'.
     */
    private static String queryValue(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == (long) d) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(value);
    }

    /**
     * Result hook; resolveResponseType reads its type argument from the implementing class.
     */
    public interface Callback<T> {
        void onSuccess(T response);

        void onFailure(Exception e);
    }

    /**
     * Values go through String.valueOf; a null value is skipped. params must not be null.
     */
    public static FormBody buildFormBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }


    public static void setBaseUrl(String baseUrl) {
        HttpClient.baseUrl = baseUrl;
    }


    /**
     * Same as sendRequest without forcing HTTP, so it takes the TCP route while useTcp is on.
     */
    public static <T> T requestSync(RequestParams requestParams, TypeToken<T> typeToken) throws Exception {
        return sendRequest(requestParams, false, typeToken);
    }

    /**
     * Concatenates without adding a separator, so baseUrl 'x/api' and path '/list' give
     * 'x/api/list'.
     */
    public static String buildUrl(String path) {
        if (baseUrl == null||baseUrl.isEmpty()) {
            throw new IllegalArgumentException("使用前请先调用setBaseUrl方法");
        }
        return String.format("%s%s", baseUrl, path);
    }

    /**
     * forceHttp skips the TCP route even when useTcp is on. The HTTP path throws
     * IllegalArgumentException if okHttpClient or baseUrl is unset, IOException on a non-2xx
     * status, and FailHttpCodeException when the reply's code is anything but 10000.
     */
    public static <T> T sendRequest(RequestParams requestParams, boolean forceHttp, TypeToken<T> typeToken)
            throws Exception {
        // 启用TCP且未强制HTTP时，使用TCP请求
        if (useTcp && !forceHttp) {
            return TcpHttpClient.post(requestParams, typeToken);
        }
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }
        // FORM params become a form body. Otherwise an explicit RequestBody wins, and without one
        // the params map is sent as JSON. A null paramType counts as not FORM.
        RequestBody body = requestParams.getParamType() == ParamType.FORM
                ? buildFormBody(requestParams.getParams())
                : requestParams.getBody() != null
                ? requestParams.getBody()
                : RequestBody.create(gson.toJson(requestParams.getParams()),
                                     MediaType.parse("application/json; charset=utf-8"));
        String url = buildUrl(requestParams.getPath());
        String requestInfo = String.format("request url: %s\nrequest params: %s",
                url, prettyGson.toJson(requestParams.getParams()));

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // recycle clears path, params and body, so it must come after url and body are built. From
        // here on the caller must not touch requestParams, because another obtain may hand it out.
        requestParams.recycle();

        Response response = okHttpClient.newCall(request).execute();

        try {
            // string() reads the whole body into memory; a missing body is treated as an empty
            // string.
            String responseBody = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String failInfo = String.format("response url: %s\nresponse content: %s",
                        url, responseBody);
                // The exception message carries OkHttp's description of the Response, not the body
                // text.
                throw new IOException("Unexpected code " + response);
            }
            try {
                // Parsing the body here means a reply that is not JSON fails with Gson's parse
                // exception before parseResponse runs.
                String responseInfo = String.format("response url: %s\nresponse content: %s",
                        url, prettyGson.toJson(JsonParser.parseString(responseBody)));
                Object parsedResponse = parseResponse(responseBody, typeToken.getType());
                return (T) parsedResponse;
            } catch (FailHttpCodeException e) {
                // Both catch blocks print the stack trace and rethrow the same exception
                // unchanged.
                e.printStackTrace();
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        } finally {
            // Closing in finally releases the response on every exit, including the throws above.
            response.close();
        }
    }

    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        HttpClient.okHttpClient = okHttpClient;
    }

    /**
     * Raw-typed entry to resolveResponseType for callers that hold an unparameterized Callback.
     */
    public static Type resolveCallbackType(Callback callback) {
        return resolveResponseType(callback);
    }

    // 辅助方法：从Callback<T>中提取T的实际类型
    public static <T> Type resolveResponseType(Callback<T> callback) {
        // Reads the first interface declared by the callback's own class, so an anonymous new
        // Callback<User>(){...} yields User. A lambda fails with ClassCastException. A class that
        // gets Callback only through a superclass fails with ArrayIndexOutOfBoundsException.
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        ParameterizedType parameterizedType = (ParameterizedType) genericInterfaces[0];
        return parameterizedType.getActualTypeArguments()[0];
    }

    // 通用响应解析
    @SuppressWarnings("unchecked")
    public static <T> T parseResponse(String responseBody, Type responseType)
            throws FailHttpCodeException {
        // The reply must be a JSON object with an integer code field; a missing code field, or a
        // null or empty body, ends in a NullPointerException.
        JsonObject jsonObject = gson.fromJson(responseBody, JsonObject.class);
        int code = jsonObject.get("code").getAsInt();

        // Any code other than 10000 becomes a FailHttpCodeException carrying that code and the
        // reply's message field.
        if (code != 10000) {
            String message = jsonObject.get("message").getAsString();
            throw new FailHttpCodeException(code, message);
        }

        // 处理data字段
        if (jsonObject.has("data")) {
            JsonElement dataElement = jsonObject.get("data");

            // A JSON null data field yields null, whatever responseType is.
            if (dataElement.isJsonNull()) {
                return null;
            }

            // 直接使用gson解析目标类型
            return (T) gson.fromJson(dataElement, responseType);
        } else {
            // Without a data field the literal true is decoded, so Boolean gives TRUE and String
            // gives "true"; a type that cannot be read from a boolean makes Gson throw.
            return (T) gson.fromJson("true", responseType);
        }
    }

    // 通用响应解析
    public static Object parseResponseAsObject(String responseBody, Type responseType) throws FailHttpCodeException {
        return parseResponse(responseBody, responseType);
    }
    /**
     * 发送请求，启用TCP时走TCP，否则走HTTP
     *
     * @param requestParams 请求参数
     * @param typeToken     返回类型
     */
    public static <T> T sendRequestOrFallback(RequestParams requestParams, TypeToken<T> typeToken, boolean useHttp)
            throws Exception {
        // 启用TCP时使用TCP请求
        if (useTcp) {
            // 使用TcpHttpClient发送请求
            return TcpHttpClient.executeGet(requestParams,typeToken, useHttp);
        }

        // 使用HTTP请求
        if (okHttpClient == null) {
            throw new IllegalArgumentException("使用前请先调用setOkhttpClient方法");
        }

        // 构建请求体
        Request httpRequest;
        // The url is taken now, before recycle clears the path.
        String url = buildUrl(requestParams.getPath());

        if (requestParams.getParamType() == ParamType.FORM) {
            // 构建FormBody请求
            FormBody formBody = buildFormBody(requestParams.getParams());
            httpRequest = new Request.Builder().url(url).post(formBody).build();
        } else {
            // 构建带查询参数的GET请求
            String jsonParams = gson.toJson(requestParams.getParams());
            // Params are converted to JSON so appendQueryParams can read them back as a map; if
            // that fails, the GET goes to the bare url.
            String queryUrl = appendQueryParams(url, jsonParams);

            httpRequest = new Request.Builder().url(queryUrl).build();
        }

        String requestInfo = String.format("request url: %s\nrequest params: %s",
                url, prettyGson.toJson(requestParams.getParams()));

        // Both request kinds are already built, so recycling is safe here; as in sendRequest,
        // requestParams must not be used afterwards.
        requestParams.recycle();
        // 发起同步请求
        Response response = okHttpClient.newCall(httpRequest).execute();
        try {
            String responseBody = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                String failInfo = String.format("response url: %s\nresponse content: %s",
                        url, responseBody);
                throw new IOException("Unexpected code " + response);
            }
            // Any failure here, including FailHttpCodeException, is thrown to the caller.
            String responseInfo = String.format("response url: %s\nresponse content: %s",
                    url, prettyGson.toJson(JsonParser.parseString(responseBody)));
            Object parsedResponse = parseResponse(responseBody, typeToken.getType());
            return (T)parsedResponse;
        }finally {
            response.close();
        }

    }
}
