/*
 * Serves as the HTTP library's request handler. It turns an okhttp Response into the requested
 * Java type, maps failures onto the library's exception types with localized messages, and reads
 * and writes a JSON cache keyed through HttpCacheManager. requestSucceed is the main path: for
 * HttpData envelopes it records the server date and throws ResultException for failed business
 * codes. requestFail logs HttpException-family failures to Logan and RecordHelper through
 * logRequestFailure. downloadFail reuses requestFail for anything outside its three
 * download-specific exceptions.
 */
package com.melvavel.jimsdk.http.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.imsdk.R;
import com.melvavel.jimsdk.http.exception.NoAvailableNodeException;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyLog;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.FileMD5Exception;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.NullBodyException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.request.HttpRequest;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;
import com.owen.im.internal.tool.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.ResponseTypeResolver;

/**
 * 请求处理类
 *
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    /**
     * Replaces the messages of ResponseException, NullBodyException and FileMD5Exception with
     * localized text and returns the same instance. The ResponseException must carry a response,
     * whose code and reason fill the template. Everything else goes through requestFail().
     */
    @Override
    @NonNull
    public Exception downloadFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {

         if (e instanceof ResponseException) {

            ResponseException exception = (ResponseException) e;
            Response response = exception.getResponse();

            exception.setMessage(
                    String.format(mApplication.getString(R.string.http_response_error),
                            response.code(), response.message()));
            return exception;
        } else if (e instanceof NullBodyException) {

            NullBodyException exception = (NullBodyException) e;
            exception.setMessage(
                    mApplication.getString(R.string.http_response_null_body));
            return exception;
        } else if (e instanceof FileMD5Exception) {

            FileMD5Exception exception = (FileMD5Exception) e;
            exception.setMessage(
                    mApplication.getString(R.string.http_response_md5_error));
            return exception;
        } else {

            // 其余异常按请求异常统一处理
            return requestFail(request, e);
        }
    }

    /**
     * 请求异常处理
     */
    @Override
    @NonNull
    public Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {

        // Only this branch logs. HttpException instances are returned unchanged after logging,
        // while the raw exceptions below are converted without a log entry.
        if (e instanceof HttpException) {

            logRequestFailure(request, e);
            return e;
        } else if (e instanceof SocketTimeoutException) {

            // SocketTimeoutException is an IOException, so it must be tested before the
            // IOException branch.
            return new TimeoutException(mApplication.getString(R.string.http_server_out_time), e);
        } else if (e instanceof UnknownHostException) {

            ConnectivityManager cm = (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            // A connected network means DNS could not resolve the server, so this is reported as a
            // server error; otherwise it is a network error. A null active network counts as
            // disconnected.
            if (networkInfo != null && networkInfo.isConnected()) {
                return new ServerException(mApplication.getString(R.string.http_server_error), e);
            } else {
                return new NetworkException(mApplication.getString(R.string.http_network_error), e);
            }
        } else if (e instanceof com.melvavel.jimsdk.http.exception.NoAvailableNodeException) {
            // NoAvailableNodeException is passed through untouched and unlogged, ahead of the
            // IOException check.
            return e;
        } else if (e instanceof IOException) {
            // Only a cancelled call ("Canceled") counts as a cancel; any other I/O failure is an error.
            if (e.getMessage() != null && e.getMessage().toLowerCase().contains("cancel")) {
                return new CancelException(mApplication.getString(R.string.http_request_cancel), e);
            }
            return new HttpException(mApplication.getString(R.string.http_request_io_fail), e);
        }

        return new HttpException(e.getMessage(), e);
    }

    @Nullable
    @Override
    public Object readCache(@NonNull HttpRequest<?> httpRequest,
                    @NonNull Type type, long l) {

        // The key comes from HttpCacheManager, so readCache and writeCache hit the same entry for
        // the same request.
        String cacheKey = HttpCacheManager.getCacheKey(httpRequest);
        String cacheValue = HttpCacheManager.getCachePrefs().getString(cacheKey, null);

        // A stored value that is null, empty or the literal "{}" counts as a miss and null is
        // returned. This mirrors writeCache, which refuses to store those values.
        if (cacheValue != null && !"".equals(cacheValue) && !"{}".equals(cacheValue)) {

            EasyLog.printLog(httpRequest, "----- readCache cacheKey -----");
            EasyLog.printJson(httpRequest, cacheKey);

            EasyLog.printLog(httpRequest, "----- readCache cacheValue -----");
            EasyLog.printJson(httpRequest, cacheValue);

            return GsonFactory.getSingletonGson().fromJson(cacheValue, type);
        }

        return null;
    }

    @Override
    @NonNull
    public Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response,
                    @NonNull Type type) throws Exception {

        // Type checks run from raw to parsed. A raw Response is returned before the status check,
        // so callers asking for Response also receive unsuccessful replies. Every other type fails
        // on a non-2xx status with a ResponseException.
        if (Response.class.equals(type)) {
            return response;
        }

        if (!response.isSuccessful()) {
            String errorMessage = String.format(mApplication.getString(R.string.http_response_error),
                    response.code(), response.message());
            throw new ResponseException(errorMessage, response);
        }

        if (Headers.class.equals(type)) {
            return response.headers();
        }

        ResponseBody body = response.body();
        if (body == null) {
            String nullBodyMessage = mApplication.getString(R.string.http_response_null_body);
            throw new NullBodyException(nullBodyMessage);
        }

        if (ResponseBody.class.equals(type)) {
            return body;
        }

        // byte[] is recognised only when the type arrives as a GenericArrayType whose component is
        // byte.
        if (type instanceof GenericArrayType && byte.class.equals(((GenericArrayType) type).getGenericComponentType())) {
            return body.bytes();
        }

        // InputStream, Bitmap and the earlier raw types return before the body is read as text, so
        // none of them is JSON-logged.
        if (InputStream.class.equals(type)) {
            return body.byteStream();
        }

        if (Bitmap.class.equals(type)) {
            return BitmapFactory.decodeStream(body.byteStream());
        }

        String text;
        try {
            // string() reads the whole body once, and an I/O failure while reading becomes a
            // DataException.
            text = body.string();
        } catch (IOException e) {
            String dataError = mApplication.getString(R.string.http_data_explain_error);
            throw new DataException(dataError, e);
        }

        EasyLog.printJson(httpRequest, text);

        if (String.class.equals(type)) {
            return text;
        }

        Object result;
        try {
            // Malformed JSON becomes a DataException with the localized parse-error text; other
            // exception types are not caught here.
            result = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonSyntaxException e) {
            String jsonError = mApplication.getString(R.string.http_data_explain_error);
            throw new DataException(jsonError, e);
        }

        if (result instanceof HttpData) {

            HttpData<?> model = (HttpData<?>) result;

            // The server's HTTP "date" header, possibly null, is stored on the envelope and handed
            // to TimeUtils.syncServerTime. This happens before the business code is checked, so
            // failed responses pass it on too.
            String responseDate = response.header("date");
            ((HttpData<?>) result).setResponseDate(responseDate);
            TimeUtils.syncServerTime(responseDate);

            // These three codes are returned as normal results even though isSuccess() is false,
            // so callers must inspect the code themselves. Any other code that is not 10000, for
            // example 40001, throws a ResultException whose text comes from BusinessCodeManager
            // for that code and the server message.
            if ((model.getCode() == 40015) || (model.getCode() == 40029) || (model.getCode() == 40030)) {
                return result;
            }

            if (!model.isSuccess()) {
                String message = BusinessCodeManager.getInstance().getMessage(model.getCode(), model.getMsg());
                throw new ResultException(message, model);
            }
        }

        return result;
    }

    @Override
    public boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object o) {

        String cacheKey = HttpCacheManager.getCacheKey(httpRequest);
        // Values that serialize to null, empty or "{}" are not stored and false is returned, so
        // readCache never sees them through this path.
        String cacheValue = GsonFactory.getSingletonGson().toJson(o);

        if (cacheValue == null || "".equals(cacheValue) || "{}".equals(cacheValue)) {
            return false;
        }

        EasyLog.printLog(httpRequest, "----- writeCache cacheKey -----");
        EasyLog.printJson(httpRequest, cacheKey);

        EasyLog.printLog(httpRequest, "----- writeCache cacheValue -----");
        EasyLog.printJson(httpRequest, cacheValue);

        // The return value is the result of commit() on the cache store.
        return HttpCacheManager.getCachePrefs().putString(cacheKey, cacheValue).commit();
    }

    @Override
    public Type getType(Object api) {
        // Type resolution is delegated to ResponseTypeResolver, which receives this handler and
        // the api object.
        return ResponseTypeResolver.resolveType(this, api);
    }

    /**
     * 记录请求失败日志到 Logan
     */
    public final void logRequestFailure(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {

        // The logged URL is the request host joined directly to the api path, with no separator
        // added.
        String apiUrl = httpRequest.getRequestHost().getHost() + httpRequest.getRequestApi().getApi();
        String requestKey = httpRequest.getRequestMethod();

        // 获取请求参数
        String requestParams = "";
        try {
            // The api object itself is serialized as the request parameters. If serialization
            // throws, an empty string is logged instead.
            requestParams = GsonUtils.toJson(httpRequest.getRequestApi());
        } catch (Exception ex) {
            // 忽略序列化异常
        }

        String traceId = "";
        String errorInfo = "";

        // Only ResultException carries a server envelope, so only it contributes a trace id and a
        // business code. Other exceptions log an empty trace id and their message.
        if (e instanceof ResultException) {
            HttpData<?> httpData = ((ResultException) e).getHttpData();
            traceId = httpData.getTraceId();
            errorInfo = "code: " + httpData.getCode() + ", message: " + httpData.getMessage();
        } else {
            // 不是 ResultException，使用异常信息
            errorInfo = "exception: " + e.getMessage();
        }

        // 记录到 Logan
        LoganHelper.getInstance().writeHttpResponseLog(
                "『IM-BUSINESS』",
                apiUrl,
                requestKey,
                requestParams,
                traceId,
                errorInfo
        );

        // 记录到 RecordHelper
        RecordHelper.getInstance().recordHttp(
                apiUrl,
                requestKey,
                requestParams,
                traceId,
                errorInfo,
                null
        );

    }
}
