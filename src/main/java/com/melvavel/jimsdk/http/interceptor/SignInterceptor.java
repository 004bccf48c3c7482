package com.melvavel.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.owen.im.internal.tool.TimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Signs every request with LatMHttpUtils (headers "timestamp" and "signature", over the path and the
 * server-synced time) and decrypts the encrypted "data" of its JSON response.
 */
public class SignInterceptor implements Interceptor {

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        long timestamp = TimeUtils.getCurrentTime();
        Request signed = request.newBuilder()
                .header("timestamp", String.valueOf(timestamp))
                .header("signature", LatMHttpUtils.getInstance().signRequest(path, timestamp))
                .build();

        Response response = chain.proceed(signed);
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        MediaType type = body.contentType();
        // Files and images pass as they are; only JSON answers carry encrypted data.
        if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
            return response;
        }
        String text = LatMHttpUtils.getInstance().decryptResponse(path, body.string());
        return response.newBuilder().body(ResponseBody.create(text, type)).build();
    }
}
