package com.melvavel.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records every request that fails on the way (an IOException) or comes back with an HTTP error
 * status, in the Logan log and the request recorder. The failure still reaches the caller.
 */
public class RequestFailInterceptor implements Interceptor {

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            recordFailure(request, "exception: " + e.getMessage(), e);
            throw e;
        }
        if (!response.isSuccessful()) {
            recordFailure(request, "code: " + response.code() + ", message: " + response.message(), null);
        }
        return response;
    }

    private void recordFailure(Request request, String error, Exception e) {
        String url = request.url().toString();
        String ztid = request.header("ZTID");
        if (ztid == null) {
            ztid = "";
        }
        LoganHelper.getInstance().writeHttpResponseLog("『IM-BUSINESS』", url, request.method(), "", ztid, error);
        RecordHelper.getInstance().recordHttp(url, request.method(), "", ztid, null, e);
    }
}
