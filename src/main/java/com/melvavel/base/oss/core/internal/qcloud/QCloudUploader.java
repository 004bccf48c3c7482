package com.melvavel.base.oss.core.internal.qcloud;

import com.melvavel.base.oss.core.RealBaseUploader;
import com.melvavel.base.oss.core.UploadClient;
import com.melvavel.base.oss.core.UploadModel;
import com.melvavel.base.oss.core.UploadResult;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Tencent COS upload with the STS credentials: a PUT Object request to
 * scheme://bucket.host/key of the endpoint, signed with COS's q-sign (HMAC-SHA1) scheme.
 */
public class QCloudUploader extends RealBaseUploader {
    /**
     * Starts at 0, so the first progress event always passes the one-second throttle.
     */
    public long lastProgressTime = 0L;

    public QCloudUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Checks the fields and then uploads on the calling thread.
     */
    @Override
    public void onCancel() {
        if (hasMissingFields()) {
            if (callback != null) {
                callback.onFail(model.getTag(), new IllegalArgumentException(String.format(
                        "Missing required upload parameters,bucket：%s,endPoint：%s", model.getBucketName(), model.getEndPoint())));
            }
            return;
        }
        try {
            upload();
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(model.getTag(), e);
            }
        }
    }

    private void upload() throws Exception {
        Object path = model.getParams().get("path");
        File file = new File(path == null ? model.getFilePath() : (String) path);
        String key = model.getObjectKey().startsWith("/") ? model.getObjectKey() : "/" + model.getObjectKey();
        String scheme = getScheme2(model.getEndPoint());
        String host = model.getBucketName() + "." + getHost2(model.getEndPoint());
        String url = (scheme == null ? "https" : scheme) + "://" + host + key;

        long now = System.currentTimeMillis() / 1000;
        String keyTime = now + ";" + (now + 3600);
        String signKey = hmacSha1Hex(model.getAccessKeySecret(), keyTime);
        String httpString = "put\n" + URI.create(url).getRawPath() + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
        String signature = hmacSha1Hex(signKey, stringToSign);
        String authorization = "q-sign-algorithm=sha1&q-ak=" + model.getAccessKeyId()
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + signature;

        OkHttpClient http = new OkHttpClient.Builder()
                .connectTimeout(client.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(client.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(client.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", authorization)
                .header("x-cos-security-token", model.getSecurityToken())
                .put(new ProgressBody(file))
                .build();
        try (Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("COS put failed, code= " + response.code() + ", body= "
                        + (response.body() == null ? "" : response.body().string()));
            }
        }
        UploadResult result = new UploadResult();
        result.setUrl(url);
        if (callback != null) {
            callback.onSuccess(model.getTag(), result);
        }
    }

    private static String hmacSha1Hex(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String sha1Hex(String data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The file as request body, reporting progress at most once a second.
     */
    private final class ProgressBody extends RequestBody {
        private final File file;

        ProgressBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.get("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            try (Source source = Okio.source(file)) {
                long read;
                while ((read = source.read(sink.getBuffer(), 64 * 1024)) != -1) {
                    sink.flush();
                    sent += read;
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastProgressTime > 1000) {
                        lastProgressTime = currentTime;
                        if (callback != null) {
                            callback.onProgress(model.getTag(), total, sent);
                        }
                    }
                }
            }
        }
    }
}
