/*
 * Fetches a GlideUrl over OkHttp and hands Glide the stream returned by XORCipherUtil.decrypt.
 * Glide calls loadData, which stores the callback and enqueues the call with this object as the
 * OkHttp callback. The result later arrives on an OkHttp thread in onResponse or onFailure, and
 * both report through the stored callback. The response body and wrapped stream are kept in fields
 * so cleanup can close them once Glide is done. cancel reaches the in-flight call through the
 * volatile field.
 */
package com.melvavel.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * @描述 Glide自定义stream网络请求，加载并解密网络图片
 */

public class CustomGlideStreamFetcher implements DataFetcher<InputStream>, okhttp3.Callback {

    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    /**
     * Volatile because cancel may run on a different thread from loadData, which assigns it.
     */
    public volatile okhttp3.Call call;

    // 返回的Stream流对象
    public InputStream responseStream;
    // 返回的Body对象
    public ResponseBody responseBody;
    // 异步请求的回调
    public DataCallback<? super InputStream> callback;

    public CustomGlideStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancel() {
        okhttp3.Call localCall = call;
        if (localCall != null) {
            localCall.cancel();
        }
    }

    /**
     * 清理工作
     */
    @Override
    public void cleanup() {
        // The stream is closed before the body, and a close failure is ignored, so the body is
        // still closed and the callback still released.
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    /**
     * 获取数据类型
     */
    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * 获取数据源，判断数据是通过远程，还是本地（文件等）
     */
    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    /**
     * 请求加载数据
     */
    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(glideUrl.toStringUrl());
        // Every header carried by the GlideUrl is copied onto the request; addHeader keeps
        // repeated names rather than replacing them.
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            builder.addHeader(key, headerEntry.getValue());
        }
        okhttp3.Request request = builder.build();
        // The callback must be stored before enqueueing, because the response may arrive on
        // another thread as soon as the call starts.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
        // Kept in a field even when the status is an error, so cleanup can close it.
        responseBody = response.body();
        //这次请求成功的回调
        if (response.isSuccessful()) {
            // OkHttp reports -1 when the length is unknown; that value is passed unchanged to both
            // the length-checking wrapper and decrypt.
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            responseStream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            //加密文件解密
            try {
                // Any exception from decryption is reported to Glide first, then written to both
                // logging helpers along with the URL and length.
                callback.onDataReady(XORCipherUtil.decrypt(responseStream, contentLength));
            } catch (Exception e) {
                callback.onLoadFailed(e);
                LoganHelper.getInstance().writeCustomLog("EncryptFile",
                        String.format("文件解密失败，调用类：%s,失败原因：%s", CustomGlideStreamFetcher.class.getSimpleName(), e.toString()));
                RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(), "onResponse XOR decrypt failed, contentLength: " + contentLength, e);
            }

        } else {
            //失败的回调
            HttpException e = new HttpException(response.message(), response.code());
            // A non-2xx status, for example 404, becomes an HttpException carrying the response
            // message and code.
            callback.onLoadFailed(e);
            RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(), "onResponse not successful", e);
        }
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
        // Network errors and calls stopped by cancel arrive here; the failure is recorded before
        // Glide is told.
        RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(), "onFailure", e);
        callback.onLoadFailed(e);
    }
}
