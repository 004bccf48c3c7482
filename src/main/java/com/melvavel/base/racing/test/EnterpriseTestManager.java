/*
 * Checks whether a URL can be reached through a given proxy by running one GET request off the
 * main thread and reporting a boolean back on the main thread. testProxyUrl builds an OkHttp
 * client with 10-second timeouts and wraps it with ProxyManager for the supplied config. The test
 * passes only when the response is successful and its body text is non-empty. For SOCKS5 configs
 * the config is placed in a thread-local for the duration of the call and cleared afterwards.
 */
package com.melvavel.base.racing.test;

import android.text.TextUtils;

import com.melvavel.base.racing.interfaces.TestCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.proxy.ThreadLocalAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EnterpriseTestManager {
    public static volatile EnterpriseTestManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static EnterpriseTestManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseTestManager.class) {
                if (instance == null) {
                    instance = new EnterpriseTestManager();
                }
            }
        }
        return instance;
    }

    public void testProxyUrl(ProxyConfig proxyConfig,String url, TestCallback testCallback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {

                boolean result = false;
                try {
                        // The thread-local must be set on the same pool thread that runs the
                        // blocking call, so this happens inside the runnable rather than in the
                        // caller.
                        if(proxyConfig!=null&&proxyConfig.type== ProxyManager.ProxyType.SOCKS5) {
                            ThreadLocalAuthenticator.setThreadProxyConfig(proxyConfig);
                        }
                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                    builder
                            .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                            .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                            .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
                    OkHttpClient proxyClient = ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build(), proxyConfig);

                    Request request = new Request.Builder()
                            .url(url)
                            .get().build();
                    // execute() blocks this pool thread, and try-with-resources closes the
                    // response; any exception, including a timeout or a null config, leaves result
                    // false.
                    try (Response response = proxyClient.newCall(request).execute()) {
                        if (response.isSuccessful()) {
                            if (!TextUtils.isEmpty(response.body().string())) {
                                result = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Cleared in finally so a reused pool thread does not carry this config into
                    // its next task, even when the request throws.
                    ThreadLocalAuthenticator.clearThreadProxyConfig();
                }
                // Copied into an effectively final local so the lambda can capture it; the message
                // argument passed to the callback is always empty.
                boolean finalResult = result;
                ThreadUtils.getMainHandler().post(() -> {
                    if (testCallback != null) {
                        testCallback.onResult(finalResult, "");
                    }
                });
            }
        });
    }


}
