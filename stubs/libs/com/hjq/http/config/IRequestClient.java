/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the OkHttpClient a request uses. */
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient a request is sent with; by default the configured one.
 */
public interface IRequestClient {

    @NonNull
    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
