/*
 * Fetches navigation config over HTTP from a URL held in a setting, through a lazily created
 * singleton. isHttpNavEnabled only checks that the setting is non-empty. getHttpNavConfig then
 * parses the URL, adds an id query parameter, makes one blocking GET and maps the JSON body with
 * Gson. Failures are recorded in the OSS failure list of the caller's error entity, and the method
 * returns null instead of throwing.
 */
package com.welnetia.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.welnetia.network.entity.NavConfigEntity;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 导航：从 {@code network.nav.http.url}（{@link Utils#getSetting}）以 GET ?id= 取得导航配置 JSON。
 * Off while that setting is empty, which is the default.
 */
public class NavHttpConfigManager {

    private static final String TAG = "NetWork->NavHttpConfigManager";

    public static volatile NavHttpConfigManager instance;

    /**
     * Double-checked locking: the volatile field makes the instance visible to other threads only
     * after it is fully built.
     */
    public static NavHttpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavHttpConfigManager.class) {
                if (instance == null) {
                    instance = new NavHttpConfigManager();
                }
            }
        }
        return instance;
    }

    public boolean isHttpNavEnabled() {
        return !TextUtils.isEmpty(Utils.getSetting("network.nav.http.url", ""));
    }

    /**
     * @return 导航配置，失败时为 null（失败记入 errorEntity）
     */
    public NavConfigEntity getHttpNavConfig(String id, ConnectErrorEntity errorEntity) {
        // A non-empty but malformed URL also parses to null, so isHttpNavEnabled returning true
        // does not guarantee this step succeeds.
        HttpUrl url = HttpUrl.parse(Utils.getSetting("network.nav.http.url", ""));
        if (url == null) {
            errorEntity.getOssFailure().add(new RaceFailure(TAG, new IllegalStateException("no HTTP navigation url")));
            return null;
        }
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url.newBuilder().addQueryParameter("id", id).build()).get().build();
        // execute blocks the calling thread, and try-with-resources closes the response. A non-2xx
        // status is turned into an exception so that the catch records it.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("response= " + response);
            }
            return GsonUtils.fromJson(response.body().string(), NavConfigEntity.class);
        } catch (Exception e) {
            errorEntity.getOssFailure().add(new RaceFailure(TAG, e));
            return null;
        }
    }
}
