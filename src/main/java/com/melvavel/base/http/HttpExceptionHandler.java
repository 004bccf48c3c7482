package com.melvavel.base.http;

import android.text.TextUtils;

import com.melvavel.base.R;
import com.melvavel.base.utils.ToastUtil;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;

/**
 * Tells the user why a request failed. Cancelled requests (the screen went away) stay silent;
 * EasyHttp exceptions and business failures (ResultException) carry a message already made
 * readable by the request handler; anything else gets the generic network message.
 */
public class HttpExceptionHandler {

    public static void handle(Exception e) {
        if (e == null || e instanceof CancelException) {
            return;
        }
        String message = e instanceof HttpException ? e.getMessage() : null;
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showUpperToast(R.string.http_request_failed);
        } else {
            ToastUtil.showUpperToast(message);
        }
    }
}
