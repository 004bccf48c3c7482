package com.melvavel.base.oss.minio.thread;

import android.text.TextUtils;

import com.melvavel.base.oss.minio.model.Config;
import com.melvavel.base.oss.minio.model.SubTaskModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends one part of a file to the MinIO gateway: to /file/multi/upload with the upload id and
 * part number when the model has an upload id, else the whole file to /file/upload. The body is
 * the raw bytes; the answer's text goes to onSuccess. Counts the model's latch down when done.
 */
public class SubUploadTask implements Runnable {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final SubTaskModel model;
    private final SubUploadTakCallback callback;

    public SubUploadTask(SubTaskModel model, SubUploadTakCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        boolean stopped = false;
        try {
            connection = (HttpURLConnection) new URL(buildUrl()).openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setReadTimeout(60 * 1000);
            long length = model.getEndPos() - model.getStartPos();
            connection.setFixedLengthStreamingMode(length);
            connection.setRequestProperty("Content-type", "application/octet-stream");
            connection.setRequestProperty("osToken", model.getOsToken());
            connection.setRequestProperty("osFileName", model.getObjectName());
            try (RandomAccessFile file = new RandomAccessFile(model.getFilePath(), "r");
                 OutputStream os = connection.getOutputStream()) {
                file.seek(model.getStartPos());
                byte[] buffer = new byte[BUFFER_SIZE];
                long left = length;
                while (left > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        stopped = true;
                        callback.stop();
                        return;
                    }
                    int read = file.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (read < 0) {
                        break;
                    }
                    os.write(buffer, 0, read);
                    left -= read;
                    callback.onProgress(read);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFail("part " + model.getPartName() + " responseCode= " + code);
                return;
            }
            StringBuilder body = new StringBuilder();
            try (InputStream is = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            callback.onSuccess(body.toString());
        } catch (Exception e) {
            if (!stopped) {
                callback.onFail("part " + model.getPartName() + " failed: " + e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (model.getLatch() != null) {
                model.getLatch().countDown();
            }
        }
    }

    private String buildUrl() throws Exception {
        StringBuilder url = new StringBuilder(Config.baseUrl);
        if (TextUtils.isEmpty(model.getUploadId())) {
            url.append("/file/upload?bucketName=").append(model.getBucketName());
        } else {
            url.append("/file/multi/upload?bucketName=").append(model.getBucketName())
                    .append("&uploadId=").append(URLEncoder.encode(model.getUploadId(), "UTF-8"))
                    .append("&partNumber=").append(model.getPartIndex() + 1);
        }
        url.append("&fileUri=").append(URLEncoder.encode(model.getObjectName(), "UTF-8"));
        return url.toString();
    }

    public interface SubUploadTakCallback {
        void onSuccess(String result);

        void onFail(String message);

        void onProgress(long progress);

        void stop();
    }
}
