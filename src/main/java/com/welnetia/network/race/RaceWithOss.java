/*
 * Gathers the storage buckets listed in a navigation config, downloads each bucket's JSON
 * connection config in parallel through a RaceExecutor, and returns the first parsed result.
 * raceOss turns the four bucket lists into OssDownloadTask objects, and the executor runs them
 * under a 10-second limit. The empty-list failure is added straight to the shared
 * ConnectErrorEntity's OSS failure list, and the executor is handed that same list. Each task
 * keeps its OkHttp Call so that cancel() can abort a download still in flight.
 */
package com.welnetia.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.EnhancedRaceResult;
import com.dradario.network.race.base.RaceExecutor;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.race.base.RaceTask;
import com.drasano.Logger;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OSS 竞速：从导航配置的各存储桶下载连接配置（JSON），最先成功的桶胜出。
 * Buckets are tried in the order main, backup, AWS, inner.
 */
public class RaceWithOss {
    public final String tag;
    public final boolean isTcp;
    public final NavConfigEntity navConfig;
    /**
     * Shared with every task, whose getFailureList returns this entity's OSS failure list.
     */
    public final ConnectErrorEntity connectError;

    public RaceWithOss(String tag, boolean isTcp, NavConfigEntity navConfig, ConnectErrorEntity connectError) {
        this.tag = tag;
        this.isTcp = isTcp;
        this.navConfig = navConfig;
        this.connectError = connectError;
    }

    /**
     * @return 胜出桶的连接配置（bucket 为胜出的桶），全部失败时为 null
     */
    public RaceOssResultEntity raceOss() {
        Logger.discard("NetWork->RaceWithOss", "raceOss, tag=" + tag + ", tcpNav=" + isTcp);
        List<NavConfigEntity.NavBucket> buckets = new ArrayList<>();
        addAll(buckets, navConfig.getMainList());
        addAll(buckets, navConfig.getBackList());
        addAll(buckets, navConfig.getAwsList());
        addAll(buckets, navConfig.getInnerList());
        List<RaceTask<RaceOssResultEntity>> tasks = new ArrayList<>();
        for (int i = 0; i < buckets.size(); i++) {
            // Priority counts down with list order: with four buckets, the first main-list entry
            // gets 4 and the last inner-list entry gets 1.
            tasks.add(new OssDownloadTask(buckets.get(i), buckets.size() - i, connectError));
        }
        // Reached when every list is null or empty or no bucket has a URL; the executor is not
        // started and the reason is logged as an OSS failure.
        if (tasks.isEmpty()) {
            connectError.getOssFailure().add(new RaceFailure("NetWork->RaceWithOss", new IllegalArgumentException("bucket list is empty")));
            return null;
        }
        // All tasks share one 10-second race limit and report failures into the same list the
        // empty case uses.
        EnhancedRaceResult<RaceOssResultEntity> result = new RaceExecutor<>("OssRace", tasks, 10, TimeUnit.SECONDS,
                connectError.getOssFailure()).executeRace();
        return result.getFastestResult();
    }

    /**
     * Keeps only non-null buckets with a non-empty URL, since each one becomes a GET request built
     * from that URL; a null source list adds nothing.
     */
    private static void addAll(List<NavConfigEntity.NavBucket> to, List<NavConfigEntity.NavBucket> from) {
        if (from != null) {
            for (NavConfigEntity.NavBucket bucket : from) {
                if (bucket != null && !TextUtils.isEmpty(bucket.getUrl())) {
                    to.add(bucket);
                }
            }
        }
    }

    /**
     * Downloads one bucket's connection config.
     */
    public static class OssDownloadTask extends BaseRaceTask<RaceOssResultEntity> {
        public final NavConfigEntity.NavBucket bucket;
        /**
         * Volatile because execute() sets it on the task's thread while cancel() may read it from
         * another.
         */
        public volatile Call call;

        public OssDownloadTask(NavConfigEntity.NavBucket bucket, int priority, ConnectErrorEntity connectError) {
            super(priority, connectError);
            this.bucket = bucket;
        }

        @Override
        public String getTag() {
            return bucket.getUrl();
        }

        @Override
        public List<RaceFailure> getFailureList() {
            return connectError.getOssFailure();
        }

        @Override
        public RaceOssResultEntity execute() throws Exception {
            // A fresh client per task, so each download has its own 10-second connect and read
            // limits.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            call = client.newCall(new Request.Builder().url(bucket.getUrl()).get().build());
            Response response;
            try {
                response = call.execute();
            } catch (Exception e) {
                // A failure after cancel() is reported with its own message and the extra false
                // argument, keeping it apart from a real network error.
                if (call.isCanceled()) {
                    throw updateConnectError("00", "OssRace failed, call is canceled, url= " + bucket.getUrl(), false);
                }
                throw updateConnectError("00", "OssRace failed, url= " + bucket.getUrl() + ", e= " + e);
            }
            String body;
            // Try-with-resources closes the response whether the status check throws or the body
            // is read.
            try (Response r = response) {
                if (!r.isSuccessful() || r.body() == null) {
                    throw updateConnectError("00", "OssRace failed, response= " + r);
                }
                body = r.body().string();
            }
            RaceOssResultEntity result;
            // Gson errors are turned into null, so malformed JSON, an empty body and a config
            // without endpoints all end in the same parse error below.
            try {
                result = GsonUtils.fromJson(body, RaceOssResultEntity.class);
            } catch (Exception e) {
                result = null;
            }
            if (result == null || result.getEndpoints() == null) {
                throw updateConnectError("00", "OssRace failed, config parse failed, url= " + bucket.getUrl());
            }
            // Records which bucket produced the config, so the caller can tell the winner.
            result.setBucket(bucket);
            return result;
        }

        @Override
        public void cancel() {
            // The call is null when cancel() comes before execute() has built the request; the
            // isCanceled check skips a second cancel.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
    }
}
