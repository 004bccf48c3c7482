/*
 * Maps failures from the TCP-carried HTTP layer, and plain Java or Android exceptions, onto the
 * HTTP library's exception family, so callers see one set of types with localized messages.
 * handle() delegates to convertException, which tests the throwable against a fixed sequence of
 * types and returns the first match. A throwable that is already an HttpException passes through
 * untouched. The message helpers look up string resources through the app context and fall back to
 * built-in Chinese text if that lookup throws.
 */
package com.melvavel.jimsdk.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.DataException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ResponseException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.exception.FailHttpRequestException;
import com.owen.im.internal.connect.http.request.IExceptionHandler;
import com.owen.im.proto.message.ResponseMessage;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * TCP HTTP异常处理器
 * 实现IExceptionHandler接口，将各种异常转换为统一的异常类型
 */
@SuppressLint("DefaultLocale")
public class TcpHttpExceptionHandler implements IExceptionHandler {

    @Override
    public Exception handle(Throwable th, String url) {
        return convertException(th, url);
    }

    /**
     * 将各种异常转换为HttpException子类
     */
    public static Exception convertException(Throwable th, String url) {
        // A null throwable still yields a non-null HttpException, so callers never get null back.
        if (th == null) {
            return new HttpException("Unknown error occurred");
        }

        if (th instanceof HttpException) {
            return (Exception) th;
        }

        if (th instanceof FailHttpCodeException) {
            FailHttpCodeException exception = (FailHttpCodeException) th;
            int code = exception.getCode();
            String msg = exception.getMsg();

            // Order matters here, because 408, 444 and 499 are picked out before the general 4xx
            // branch. For example, 503 with msg "busy" becomes a ServerException reading "<server
            // error text> (503: busy)". 404 becomes a ResponseException, and 302 falls through to
            // "HTTP error: 302 <msg>".
            if (code >= 500) {
                String serverMessage = getServerErrorWithCode(code, msg);
                return new ServerException(serverMessage, th);
            } else if (code == 408) {
                String timeoutMessage = getTimeoutMessage();
                return new TimeoutException(timeoutMessage, th);
            } else if (code == 444) {
                String networkMessage = getNetworkErrorMessage();
                return new NetworkException(networkMessage, th);
            } else if (code == 499) {
                String cancelMessage = getCancelMessage();
                return new CancelException(cancelMessage, th);
            } else if (code >= 400) {
                String responseMessage = getResponseErrorMessage(code, msg);
                // The ResponseException is built with a null response, so code that reads its
                // response must expect null for these.
                return new ResponseException(responseMessage, th, null);
            } else {
                String httpMessage = String.format("HTTP error: %d %s", code, msg);
                return new HttpException(httpMessage, th);
            }
        }

        if (th instanceof FailHttpRequestException) {
            FailHttpRequestException exception = (FailHttpRequestException) th;
            String message = exception.getMessage();
            ResponseMessage response = exception.getResponse();

            // Message keywords are checked before the status code, in the order timeout, network,
            // cancel, parse. A message such as "Connection timeout" therefore becomes a
            // TimeoutException, not a NetworkException. The English keywords match in any case
            // because of toLowerCase.
            if (message != null) {
                String lowerMessage = message.toLowerCase();
                
                if (lowerMessage.contains("timeout") || lowerMessage.contains("超时")) {
                    String timeoutMessage = getTimeoutMessage();
                    return new TimeoutException(timeoutMessage, th);
                }

                if (lowerMessage.contains("network") || lowerMessage.contains("connection") ||
                        lowerMessage.contains("网络") || lowerMessage.contains("连接")) {
                    String networkMessage = getNetworkErrorMessage();
                    return new NetworkException(networkMessage, th);
                }

                if (lowerMessage.contains("cancel") || lowerMessage.contains("取消")) {
                    String cancelMessage = getCancelMessage();
                    return new CancelException(cancelMessage, th);
                }

                if (lowerMessage.contains("parse") || lowerMessage.contains("json") ||
                        lowerMessage.contains("解析")) {
                    String dataMessage = getDataErrorMessage();
                    return new DataException(dataMessage, th);
                }
            }

            // Reached only when the message is null or matched no keyword. Unlike the
            // FailHttpCodeException path, 444 and 499 get no special type here and land in the 4xx
            // ResponseException branch.
            if (response != null) {
                int code = response.getStatus();
                if (code >= 500) {
                    String serverMessage = getServerErrorWithCode(code, response.getBody());
                    return new ServerException(serverMessage, th);
                } else if (code == 408) {
                    String timeoutMessage = getTimeoutMessage();
                    return new TimeoutException(timeoutMessage, th);
                } else if (code >= 400) {
                    String responseMessage = getResponseErrorMessage(code, response.getBody());
                    return new ResponseException(responseMessage, th, null);
                }
            }

            // A status below 400, or no response at all, ends as a generic HttpException carrying
            // the original message, or a fixed text when that is null.
            String requestMessage = (message != null) ? message : "TCP HTTP request failed";
            return new HttpException(requestMessage, th);
        }

        // 基于异常类型的判定
        if (th instanceof SocketTimeoutException || th instanceof java.util.concurrent.TimeoutException) {
            String timeoutMessage = getTimeoutMessage();
            return new TimeoutException(timeoutMessage, th);
        }

        // SocketTimeoutException, ConnectException and UnknownHostException are all IOException
        // subclasses. These specific checks must stay ahead of the IOException branch below, or
        // they would be reported as generic I/O errors.
        if (th instanceof ConnectException) {
            String networkMessage = getNetworkErrorMessage();
            return new NetworkException(networkMessage, th);
        }

        if (th instanceof UnknownHostException) {
            // DNS解析失败通常是网络问题，除非网络连接良好但服务器不存在
            try {
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                        Utils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no default network, which is why
                // the null check comes before isConnected().
                android.net.NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    // 网络连接正常但DNS解析失败，可能是服务器地址问题
                    String serverMessage = getServerErrorMessage();
                    return new ServerException(serverMessage, th);
                } else {
                    // 网络连接不可用
                    String networkMessage = getNetworkErrorMessage();
                    return new NetworkException(networkMessage, th);
                }
            } catch (Exception ex) {
                // 如果获取网络状态失败，默认认为是网络问题
                String networkMessage = getNetworkErrorMessage();
                return new NetworkException(networkMessage, th);
            }
        }

        // JsonSyntaxException is a runtime Gson error, not an IOException, so its position
        // relative to the IOException check does not change the outcome.
        if (th instanceof JsonSyntaxException) {
            String dataMessage = getDataErrorMessage();
            return new DataException(dataMessage, th);
        }

        if (th instanceof IOException) {
            String message = th.getMessage();
            // An I/O failure counts as a cancellation only when its message contains "cancel" in
            // any case, such as okhttp's "Canceled". Every other IOException maps to the generic
            // I/O error text.
            if (message != null && message.toLowerCase().contains("cancel")) {
                String cancelMessage = getCancelMessage();
                return new CancelException(cancelMessage, th);
            } else {
                String ioMessage = getIoErrorMessage();
                return new HttpException(ioMessage, th);
            }
        }

        // An interrupted thread is reported as a cancelled request rather than as an error.
        if (th instanceof InterruptedException) {
            String cancelMessage = getCancelMessage();
            return new CancelException(cancelMessage, th);
        }

        // Anything unmatched keeps its own message, or "Unknown error" when it has none.
        String unknownMessage = (th.getMessage() != null) ? th.getMessage() : "Unknown error";
        return new HttpException(unknownMessage, th);
    }

    public static String getTimeoutMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_out_time);
        } catch (Exception e) {
            return "请求超时";
        }
    }

    public static String getNetworkErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_network_error);
        } catch (Exception e) {
            return "网络连接异常";
        }
    }

    public static String getServerErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_server_error);
        } catch (Exception e) {
            return "服务器异常";
        }
    }

    /**
     * Appends the status and, when it is non-empty, the server text. For example, 502 with "bad
     * gateway" gives "<base> (502: bad gateway)", while an empty or null message gives "<base>
     * (502)". The fallback format always includes both parts.
     */
    public static String getServerErrorWithCode(int code, String message) {
        try {
            String baseMessage = Utils.getApp().getString(R.string.http_server_error);
            if (!TextUtils.isEmpty(message)) {
                return String.format("%s (%d: %s)", baseMessage, code, message);
            }
            return String.format("%s (%d)", baseMessage, code);
        } catch (Exception e) {
            return String.format("服务器异常 (%d: %s)", code, message);
        }
    }

    /**
     * The resource string serves as a format template that takes the code and then the message; a
     * null or empty message is passed as an empty string. If the lookup or the formatting throws,
     * a fixed Chinese template is used instead.
     */
    public static String getResponseErrorMessage(int code, String message) {
        try {
            String baseMessage = Utils.getApp().getString(R.string.http_response_error);
            if (!TextUtils.isEmpty(message)) {
                return String.format(baseMessage, code, message);
            } else {
                return String.format(baseMessage, code, "");
            }
        } catch (Exception e) {
            return String.format("请求失败 (%d: %s)", code, message);
        }
    }

    public static String getDataErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_data_explain_error);
        } catch (Exception e) {
            return "数据解析异常";
        }
    }

    public static String getCancelMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_cancel);
        } catch (Exception e) {
            return "请求已取消";
        }
    }

    public static String getIoErrorMessage() {
        try {
            return Utils.getApp().getString(R.string.http_request_io_fail);
        } catch (Exception e) {
            return "请求IO异常";
        }
    }
}
